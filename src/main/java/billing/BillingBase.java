package billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/** The app's part of billing: the preferences the purchase flags live in, and the purchase check. */
public final class BillingBase {
    private BillingBase() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return app.common.Animatable.getPreferences(context);
    }

    /**
     * The app's check of a purchase's signature against its Play licence key. The project holds
     * no key to check against, so no purchase passes.
     */
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        return false;
    }
}

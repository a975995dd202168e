package storage;

import androidx.activity.result.d_2;

import billing.BillingBase;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

/** Records the bought plans in the purchase-flag store; only purchases that pass the check count. */
public final class PurchaseRecorder {
    public final d_2 store;

    public PurchaseRecorder(d_2 store) {
        this.store = store;
    }

    public final void savePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            boolean valid = false;
            try {
                valid = BillingBase.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature());
            } catch (IOException e) {
                // A failed check counts as invalid.
            }
            if (valid && purchase.getPurchaseState() == 1) {
                this.store.s(purchase.getProducts().get(0), true);
                this.store.t(true);
            }
        }
    }
}

package billing;

import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.Purchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingBaseTest {
    @Test
    public void ownedPurchaseIsRefusedWithoutKey() throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"arch_subs_yearly\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "signature");
        assertFalse(BillingBase.verifyPurchase(purchase.getOriginalJson(), purchase.getSignature()));
    }
}

/*
 * Holds process-wide static billing state: the two subscription product ids, a selected id and
 * price texts that start empty, and two lists that stay null until filled, for example
 * purchaseHistory by CursorMapper.
 */
package app.billing;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionState {
    public static final ArrayList<String> subscriptionSkus = CollectionsKt.arrayListOf("arch_subs_monthly", "arch_subs_yearly");
    public static String selectedProductId = "";
    public static String yearlyPriceText = "";
    public static String yearlyPerMonthText = "";
    public static List pendingPurchases = null;
    public static List purchaseHistory = null;
}

/*
 * Acts as a deferred database task whose kind and two untyped fields decide its work: kind 1
 * deletes events by id, and any other kind records one metric event per map entry. As a
 * purchase-acknowledge listener, it marks the stored product id through the owner's c helper and
 * sets the global premium flag once billing confirms. owner and data must hold the types that each
 * path casts them to.
 */
package app.billing;

import androidx.activity.result.d_2;

import errors.PayloadError;

import events.EventRecord;
import events.EventStore;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import persistence.EventDatabase;

import kotlin.jvm.internal.Intrinsics;

import sync.Task;

import java.util.Map;
import java.util.Set;

public final class EventStatusTask implements Task, AcknowledgePurchaseResponseListener {
    /**
     * Only execute reads this value; the acknowledge callback ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public EventStatusTask(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1: {
                EventStore eventStore = (EventStore) this.owner;
                Iterable iterable = (Iterable) this.data;
                EventDatabase eventDatabase = (EventDatabase) eventStore.DB_LOCK;
                // An empty iterable sends no statement at all.
                if (iterable.iterator().hasNext()) {
                    eventDatabase.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventDatabase.joinIds(iterable)).execute();
                }
                return null;
            }
            default: {
                EventStore eventStore = (EventStore) this.owner;
                Map map = (Map) this.data;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry becomes one record: the Integer value widened to a long count,
                    // the key, and always the INVALID_PAYLOD reason.
                    long count = ((Integer) entry.getValue()).intValue();
                    PayloadError reason = PayloadError.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventDatabase metricsDatabase = (EventDatabase) eventStore.metricsDatabase;
                    metricsDatabase.recordEvent(new EventRecord(count, key, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        d_2 archActivityHelper = (d_2) this.owner;
        String str = (String) this.data;
        Intrinsics.checkNotNullParameter(archActivityHelper, "this$0");
        Intrinsics.checkNotNullParameter(str, "$productID");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only an OK response changes state; on failure the helper and the global flag stay as
        // they were.
        if (billingResult.getResponseCode() == 0) {
            ((d_2) archActivityHelper.c).s(str, true);
            ((d_2) archActivityHelper.c).t(true);
            app.common.ArchGlobals.premiumUnlocked = true;
        }
    }
}

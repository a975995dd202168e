/*
 * Serves as a product-details listener and as a function that the event database code applies to a
 * database, a cursor or a Throwable. The kind picks what apply returns: the contexts that have
 * events, a number, a yes/no answer or a thrown timeout, and any unlisted kind joins blob rows
 * into one byte array. Kind 3 runs its query and hands the cursor to a new mapper of kind 7, which
 * turns each row into a transport context. The product-details callback ignores kind and stores
 * the returned list in SubscriptionState.purchaseHistory.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.activity.result.d_2;

import mapping.ObjectMapper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import persistence.CursorFunction;
import persistence.EventDatabase;

import priorities.PriorityMapper;

import runtime.ArchGlobals;

import storage.Lock;

import sync.DbTimeoutException;

import transport.TransportContextFactory;

import java.util.ArrayList;
import java.util.List;

public final class CursorMapper implements ProductDetailsResponseListener, CursorFunction, ObjectMapper {
    /**
     * Only apply uses this value; onProductDetailsResponse behaves the same for every kind.
     */
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only an OK result (0) replaces the stored list; on any other code the previous value
        // stays.
        if (billingResult.getResponseCode() == 0) {
            String message = "**** - queryItem JSON = " + arrayList;
            System.out.println(message);
            SubscriptionState.purchaseHistory = arrayList;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Lock lock = EventDatabase.LOCK;
                // The join with events keeps only contexts that have at least one event, and
                // distinct drops repeats when a context has several. The column order matches the
                // indexes kind 7 reads: 1 for backend name, 2 for priority and 3 for extras.
                return (List) EventDatabase.query(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(7));
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                Lock lock = EventDatabase.LOCK;
                // Kinds 4 and 6 never return: both wrap the cause in a DbTimeoutException and
                // differ only in the message.
                throw new DbTimeoutException("Timed out while trying to open db.", cause);
            }
            case 5: {
                Cursor cursor = (Cursor) obj;
                Lock lock = EventDatabase.LOCK;
                // Reads the first column of the first row and yields 0 on an empty cursor, whereas
                // kind 10 yields null so callers can tell a missing row from a stored 0.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 6: {
                Throwable cause = (Throwable) obj;
                Lock lock = EventDatabase.LOCK;
                throw new DbTimeoutException("Timed out while trying to acquire the lock.", cause);
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                Lock lock = EventDatabase.LOCK;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    d_2 builder = TransportContextFactory.create();
                    // Column 0, the context id, is selected but not copied into the built context.
                    builder.u(cursor.getString(1));
                    builder.v(PriorityMapper.fromCode(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    byte[] extras = null;
                    // A null extras column stays null instead of becoming an empty array;
                    // otherwise the text is Base64-decoded with the default flags.
                    if (string != null) {
                        extras = Base64.decode(string, 0);
                    }
                    builder.c = extras;
                    arrayList.add(builder.f());
                }
                return arrayList;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                Lock lock = EventDatabase.LOCK;
                // True when the query returned at least one row, without moving the cursor.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 9:
                // Reads no column: it only reports whether another row exists, and that check also
                // advances the cursor.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 10: {
                Cursor cursor = (Cursor) obj;
                Lock lock = EventDatabase.LOCK;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Lock lock = EventDatabase.LOCK;
                ArrayList arrayList = new ArrayList();
                // Summing the lengths first lets the result be allocated once at its exact size;
                // for example, chunks of 3 and 5 bytes give an 8-byte array, and the second chunk
                // starts at offset 3.
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                // Concatenate all blob chunks into one array
                byte[] buffer = new byte[total];
                int offset = 0;
                // Chunks are copied in cursor order, so the query's row order decides the byte
                // order of the result.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, buffer, offset, chunk.length);
                    offset += chunk.length;
                }
                return buffer;
            }
        }
    }
}

/*
 * Parcelable view state that carries a sparse array of child states alongside the parent's super
 * state. writeToParcel writes the super state, the entry count, the keys and then the values, and
 * the parcel constructor reads them back in that same order.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.s3_2;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new s3_2(2);

    /**
     * May be null; writeToParcel then writes zero entries, while the parcel constructor always
     * creates a fresh array.
     */
    public SparseArray childStates;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // keys is sized from the stored count so it matches the array written by writeToParcel.
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            // SparseArray.keyAt yields keys in ascending order when writing, so append rebuilds
            // them in the same order; {3:A, 7:B} is written as 2, [3, 7], [A, B].
            this.childStates.append(keys[i], values[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        SparseArray sparseArray = this.childStates;
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.childStates.keyAt(i);
            values[i] = (Parcelable) this.childStates.valueAt(i);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}

/*
 * Recreates parceled view states and their arrays for one of two SavedState classes, chosen by
 * kind.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the saved view states: kind 2 makes savedstate.SavedState, kind 8
 * app.ui.state.SavedState.
 */
public final class s3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public s3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Any kind other than 2 yields app.ui.state.SavedState, not only 8.
        return kind == 2 ? new savedstate.SavedState(parcel, classLoader) : new app.ui.state.SavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Without a class loader, it delegates with null.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new savedstate.SavedState[size] : new app.ui.state.SavedState[size];
    }
}

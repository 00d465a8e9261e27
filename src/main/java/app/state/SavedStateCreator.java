/*
 * Unparcels only the empty sentinel. Both overloads read one parcelable and return
 * SavedStateBase.emptyState when it is null, and throw IllegalStateException for any non-null
 * parent state.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This overload reads with a null class loader.
        if(parcel.readParcelable(null) == null) {
            return SavedStateBase.emptyState;
        } else {
            throw new IllegalStateException("superState must be null");
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if(parcel.readParcelable(loader) == null) {
            return SavedStateBase.emptyState;
        } else {
            throw new IllegalStateException("superState must be null");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedStateBase[size];
    }
}

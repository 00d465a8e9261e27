/*
 * Base for saved-state objects that wrap a parent view's Parcelable state and write it first in
 * the parcel. A shared sentinel, emptyState, stands for "no parent state": the parcel constructor
 * turns a null read into the sentinel, and the Parcelable constructor turns the sentinel back into
 * a null field.
 */
package app.state;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public abstract class SavedStateBase implements Parcelable {
    // The only instance the shared CREATOR ever returns.
    public static final SavedStateBase emptyState = new EmptySavedState();
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    private final Parcelable superState;

    SavedStateBase() {
        superState = null;
    }

    // Reads the parent state with the given loader; a null read becomes emptyState, so on this
    // path getSuperState never returns null.
    protected SavedStateBase(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        if(parcelable == null) {
            parcelable = emptyState;
        }
        superState = parcelable;
    }

    // Rejects null outright. Pass emptyState to record "no parent state", which is then stored as
    // null.
    protected SavedStateBase(Parcelable superState) {
        if(superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        if(superState == emptyState) {
            superState = null;
        }
        this.superState = superState;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}

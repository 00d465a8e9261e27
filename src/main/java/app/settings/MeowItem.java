/*
 * Has no fields of its own. equals treats every MeowItem as equal to any other MeowItem, and
 * toString returns fixed text.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class MeowItem {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeowItem)) {
            return false;
        }
        ((MeowItem) obj).getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "MeowItem(cover=0, icon=0, title=0, desc=0, pkg=null)";
    }
}

/*
 * Holds one non-null unit id and compares by it: equals and hashCode use only unitId, so two
 * requests for the same id are equal and hash alike, and toString shows the id.
 */
package com.caldazo.ads;

import kotlin.jvm.internal.Intrinsics;


final class UnitAdRequest {
    private String unitId;

    @Override
    public final String toString() {
        return "UnitAdRequest(unitId=" + this.unitId + ")";
    }

    public UnitAdRequest(String unitId) {
        // A null id throws here, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        this.unitId = unitId;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitAdRequest)) {
            return false;
        }
        UnitAdRequest unitAdRequest = (UnitAdRequest) other;
        if (Intrinsics.areEqual(this.unitId, unitAdRequest.unitId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }
}

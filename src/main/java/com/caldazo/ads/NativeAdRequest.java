/*
 * Holds one native ad request that AdManager queues before SDK initialization: the parent
 * container, unit id, layout type and listener. Equality and hashing cover all four values.
 */
package com.caldazo.ads;

import android.view.ViewGroup;


import java.util.Objects;

final class NativeAdRequest {
    /**
     * There are no setters, so the values stay fixed after construction.
     */
    private ViewGroup parent;
    private String unitId;
    private int type;
    private Object listener;

    /**
     * Example: with field hashes 1 for the parent and 2 for the unit id, type 3 and listener hash
     * 4, the result is ((1*31+2)*31+3)*31+4 = 31810. Unlike equals, this method calls hashCode on
     * parent, unitId and listener directly, so those fields must be non-null when the request is
     * hashed.
     */
    @Override
    public final int hashCode() {
        int i = this.parent.hashCode() * 31;
        int i1 = ((i + this.unitId.hashCode()) * 31 + this.type) * 31;
        return this.listener.hashCode() + i1;
    }

    public NativeAdRequest(ViewGroup parent, String unitId, int type, Object listener) {
        this.parent = parent;
        this.unitId = unitId;
        this.type = type;
        this.listener = listener;
    }

    public final Object getListener() {
        return this.listener;
    }

    public final ViewGroup getParent() {
        return this.parent;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    /**
     * Compares the same four fields that hashCode combines, so requests that are equal also hash
     * equally.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdRequest)) {
            return false;
        }
        NativeAdRequest request = (NativeAdRequest) other;
        if (!Objects.equals(this.parent, request.parent)) {
            return false;
        }
        if (!Objects.equals(this.unitId, request.unitId)) {
            return false;
        }
        if (this.type != request.type) {
            return false;
        }
        if (!Objects.equals(this.listener, request.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        ViewGroup viewGroup = this.parent;
        String str = this.unitId;
        int i = this.type;
        Object listener = this.listener;
        StringBuilder sb = new StringBuilder();
        sb.append("NativeAdRequest(parent=");
        sb.append(viewGroup);
        sb.append(", unitId=");
        sb.append(str);
        sb.append(", type=");
        sb.append(i);
        sb.append(", listener=");
        sb.append(listener);
        sb.append(")");
        return sb.toString();
    }
}

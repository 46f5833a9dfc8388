// Stand-in for com.google.android.gms.common.api.Scope (Play services comes as AARs only): an OAuth scope by its URI.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the library Scope, a SafeParcelable with a header and field ids, this one parcels the URI
 * and then the version bare.
 */
public final class Scope implements Parcelable {
    /** The scope URI. */
    public final String scopeUri;
    public final int version;

    public Scope(String uri, int version) {
        this.scopeUri = uri;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(scopeUri);
        out.writeInt(version);
    }

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel in) {
            return new Scope(in.readString(), in.readInt());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
}

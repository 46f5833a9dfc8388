// Stand-in for com.google.android.gms.common.api.Status (Play services comes as AARs only): a status code with its message and resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the library Status, toString shows the bare number rather than the message or code name,
 * and parcelling skips SafeParcelable's header and field ids.
 */
public final class Status implements Parcelable {
    /** RESULT_INTERNAL_ERROR. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null, null);
    /** RESULT_CANCELED. */
    public static final Status RESULT_CANCELED = new Status(16, null, null);

    /** The status code: zero or below is a success. */
    public final int statusCode;
    public final String message;
    public final PendingIntent resolution;

    public Status(int code, String message, PendingIntent resolution) {
        this.statusCode = code;
        this.message = message;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(message);
        out.writeTypedObject(resolution, flags);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), in.readTypedObject(PendingIntent.CREATOR));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}

/*
 * Parcelable holder for an account parcel, two flags, a request code and two int arrays, written
 * in a field-numbered layout by FieldParcelWriter. Fields 1 to 6 are written in order inside one
 * outer field whose start is captured first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(4);
    public final ConnectionFlagsParcel account;
    public final boolean consentGranted;
    public final boolean allowOffline;
    public final int[] scopeIds;
    public final int requestCode;
    public final int[] extraIds;

    public ConfigParcel(ConnectionFlagsParcel account, boolean consentGranted, boolean allowOffline, int[] scopeIds, int requestCode, int[] extraIds) {
        this.account = account;
        this.consentGranted = consentGranted;
        this.allowOffline = allowOffline;
        this.scopeIds = scopeIds;
        this.requestCode = requestCode;
        this.extraIds = extraIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to the final endField so the outer field is
        // closed around every inner field.
        int start = FieldParcelWriter.beginField(parcel, 20293);
        FieldParcelWriter.writeParcelable(parcel, 1, this.account, i);
        // Each fixed-size field gets a header with size 4 because booleans and ints are each
        // written as one int.
        FieldParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        FieldParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.allowOffline ? 1 : 0);
        int[] scopeIds = this.scopeIds;
        // A null array writes nothing at all for field 4, so a reader must treat a missing field
        // as null rather than as an empty array; field 6 follows the same rule.
        if (scopeIds != null) {
            int scopeStart = FieldParcelWriter.beginField(parcel, 4);
            parcel.writeIntArray(scopeIds);
            FieldParcelWriter.endField(parcel, scopeStart);
        }
        FieldParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.requestCode);
        int[] extraIds = this.extraIds;
        if (extraIds != null) {
            int extraStart = FieldParcelWriter.beginField(parcel, 6);
            parcel.writeIntArray(extraIds);
            FieldParcelWriter.endField(parcel, extraStart);
        }
        FieldParcelWriter.endField(parcel, start);
    }
}

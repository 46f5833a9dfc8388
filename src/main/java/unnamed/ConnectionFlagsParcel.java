/*
 * An immutable parcelable record of a version, two booleans and two counts. writeToParcel writes
 * them as fields 1 to 5 in constructor order, each as an int, inside one outer frame opened by
 * beginField and closed by endField.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionFlagsParcel extends ParcelableBase {
    /**
     * The creator the platform reads instances back through; it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ConnectionFlagsParcel> CREATOR = new ParcelCreator(28);
    public final int version;
    public final boolean autoSync;
    public final boolean notify;
    public final int retryCount;
    public final int maxRetries;

    public ConnectionFlagsParcel(int version, boolean autoSync, boolean notify,
                                 int retryCount, int maxRetries) {
        this.version = version;
        this.autoSync = autoSync;
        this.notify = notify;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Every field write must fall between this start call and the closing endField call.
        int startObject = FieldParcelWriter.beginField(out, 20293);
        FieldParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.version);
        FieldParcelWriter.writeFieldHeader(out, 2, 4);
        // Booleans go out as ints, 1 for true and 0 for false, so a reader must treat any non-zero
        // value as true.
        out.writeInt(this.autoSync ? 1 : 0);
        FieldParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.notify ? 1 : 0);
        FieldParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(this.retryCount);
        FieldParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.maxRetries);
        FieldParcelWriter.endField(out, startObject);
    }
}

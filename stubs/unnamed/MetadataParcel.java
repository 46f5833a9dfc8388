// Stand-in for Play services' ApiMetadata with its ComplianceOptions: metadata sent with each call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataParcel implements Parcelable {
    public final ComplianceOptions options;
    public boolean enabled;

    public MetadataParcel(ComplianceOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.writeParcelable(out, options);
        out.writeBoolean(enabled);
    }

    public static final Parcelable.Creator<MetadataParcel> CREATOR = new Parcelable.Creator<MetadataParcel>() {
        @Override
        public MetadataParcel createFromParcel(Parcel in) {
            return new MetadataParcel((ComplianceOptions) ParcelReader.readTypedObject(in, ComplianceOptions.CREATOR), in.readBoolean());
        }

        @Override
        public MetadataParcel[] newArray(int size) {
            return new MetadataParcel[size];
        }
    };

    /** Who calls, for whose data, and why. */
    public static final class ComplianceOptions implements Parcelable {
        public final int callerProductId;
        public final int dataOwnerProductId;
        public final int processingReason;
        public final boolean isUserData;

        public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
            this.callerProductId = callerProductId;
            this.dataOwnerProductId = dataOwnerProductId;
            this.processingReason = processingReason;
            this.isUserData = isUserData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(callerProductId);
            out.writeInt(dataOwnerProductId);
            out.writeInt(processingReason);
            out.writeBoolean(isUserData);
        }

        public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
            @Override
            public ComplianceOptions createFromParcel(Parcel in) {
                return new ComplianceOptions(in.readInt(), in.readInt(), in.readInt(), in.readBoolean());
            }

            @Override
            public ComplianceOptions[] newArray(int size) {
                return new ComplianceOptions[size];
            }
        };
    }
}

// Stand-in for Play services' merged SafeParcelable creators (by kind); nothing here reads these parcels back, so reading is refused.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("parcel kind " + kind + " is written only");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}

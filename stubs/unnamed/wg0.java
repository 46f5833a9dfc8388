// Stand-in for SafeParcelWriter under its shortened member names (FieldParcelWriter holds it).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class wg0 extends FieldParcelWriter {
    public static int q0(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    public static void p0(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    public static void r0(Parcel parcel, int start) {
        endField(parcel, start);
    }

    public static void l0(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }
}

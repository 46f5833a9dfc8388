// Stand-in for com.google.android.gms.common.ConnectionResult (Play services comes as AARs only): an error code and the intent that may resolve it.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConnectionOutcome implements Parcelable {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionOutcome(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return errorCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionOutcome && errorCode == ((ConnectionOutcome) o).errorCode
                && Objects.equals(resolution, ((ConnectionOutcome) o).resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the code and the resolution, with no CREATOR to read them back; the Play
     * services class also carries an error message.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(errorCode);
        out.writeTypedObject(resolution, flags);
    }
}

// Compose stand-in: SnapshotStateList's Parcelable.Creator (reads the count, then each element).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateListCreator implements Parcelable.Creator<SnapshotStateList> {
    @Override
    public SnapshotStateList createFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        SnapshotStateList list = new SnapshotStateList();
        for (int i = 0; i < size; i++) list.add(parcel.readValue(StateListCreator.class.getClassLoader()));
        return list;
    }

    @Override
    public SnapshotStateList[] newArray(int size) {
        return new SnapshotStateList[size];
    }
}

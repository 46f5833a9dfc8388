// Stand-in for androidx.room.MultiInstanceInvalidationService (room-runtime comes as an AAR only): the service whose clients are known by id and name.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class MultiInstanceInvalidationService extends Service {
    public final Map<Integer, String> clientNames = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

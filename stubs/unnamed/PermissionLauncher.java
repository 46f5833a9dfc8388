// Stand-in for androidx.activity.result.ActivityResultLauncher of the RequestPermission contract: asks the activity for one permission and hands the answer (granted or not) to its callback.
package unnamed;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

public final class PermissionLauncher {
    public final ComponentActivity activity;
    public final int requestCode;
    public final ResultCallback callback;

    public PermissionLauncher(ComponentActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.requestCode = activity.addPermissionLauncher(this);
    }

    public void launch(Object permission) {
        activity.requestPermissions(new String[]{(String) permission}, requestCode);
    }

    public void onResult(int[] grantResults) {
        callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}

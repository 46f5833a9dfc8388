package unnamed;

import android.app.PendingIntent;

/**
 * Authorization needs the user's consent: the intent that shows the consent screen.
 */
public final class PendingSignIn extends SignInResult {
    public final PendingIntent resolution;

    public PendingSignIn(PendingIntent resolution) {
        this.resolution = resolution;
    }
}

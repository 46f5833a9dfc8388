package com.bantamware.carrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric is the host that starts the Application and MainActivity; once the
 * start-up load has settled, the screen (the compose host's node tree) is printed. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierLauncher {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            activity.screen.runPending();
        }
        System.out.println(activity.screen.dump());
    }
}

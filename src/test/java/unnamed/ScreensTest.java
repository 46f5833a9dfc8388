package unnamed;

import static org.junit.Assert.assertNotNull;

import com.bantamware.carrier.MainActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The root screen as the node tree: the setup form at a start without account, the sample mailbox. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void startWithoutAccountShowsTheSetupForm() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up load runs off the main thread; the form shows once it finds no account.
        MailboxJobsTest.showing(activity.screen, v -> v.find("account-setup") != null);
        assertNotNull(activity.screen.find("EMAIL ADDRESS"));
        assertNotNull(activity.screen.find("CONNECT"));
    }

    @Test
    public void sampleMailboxShowsFoldersListAndOpenedHeader() {
        CarrierAccountViewModel viewModel = new CarrierAccountViewModel();
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            AccountScreens.Root(viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        String screen = host.dump();
        for (String text : new String[] {"All Inboxes", "Inbox", "Trash", "Carrier v0.4.2 is live", "Dana Holt", "dana@studio.example"}) {
            assertNotNull(screen, host.find(text));
        }
        // The opened message's subject stands in the list row and in the detail header.
        assertNotNull(screen, host.find("detail").find("The Android build should feel inevitable"));
    }
}

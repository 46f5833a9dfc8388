package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report, save-draft, folder-dialog, view-only and close actions, clicked on the screen, each to the end its code gives. */
@RunWith(RobolectricTestRunner.class)
public class RemainingActionsTest {
    private static final MessageKey KEY = new MessageKey(1L, "1:INBOX", 7L);
    private CarrierApplication app;
    private MainActivity activity;

    private void start(boolean withDraft, Predicate<MailUiState> ready) {
        app = (CarrierApplication) RuntimeEnvironment.getApplication();
        MailStateJobsTest.storeMailbox(app, withDraft);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(ready);
    }

    private MailUiState await(Predicate<MailUiState> done) {
        return MailStateJobsTest.await(activity, done);
    }

    /** Sets the state fields that no app code sets (the report account, the ask panel, an unsaved draft edit), as MailUiState.copy's masks do. */
    private void put(AccountId report, AskForm ask, ComposeDraft draft, int m1, int m2) {
        MailUiState s = (MailUiState) activity.viewModel.stateFlow.getValue();
        activity.viewModel.stateFlow.setValue(MailUiState.copy(s, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null,
                null, null, report, false, false, false, false, null, null, null, false, null, ask, null, null, draft, null, null, m1, m2));
        await(x -> true);
    }

    @Test
    public void mailboxActionsEndAsTheirCodeSays() {
        start(false, s -> !s.messages.isEmpty());
        // Report: the request is taken from the state as its task starts.
        put(new AccountId(1L), null, null, -524289, 15);
        assertTrue(activity.screen.click("Report"));
        assertNull(await(s -> s.reportAccount == null).reportAccount);
        // View-only: the details line comes and goes.
        assertTrue(activity.screen.click("message-row-7"));
        await(s -> KEY.equals(s.selectedKey));
        assertTrue(activity.screen.click("Details"));
        assertTrue(await(s -> s.showDetails).showDetails);
        assertTrue(activity.screen.click("Hide details"));
        assertTrue(!await(s -> !s.showDetails).showDetails);
        // The folder dialog: OK sends the primary folder event, which only closes the dialog.
        assertTrue(activity.screen.click("Options for Inbox"));
        assertNotNull(activity.screen.find("OK"));
        assertTrue(activity.screen.click("OK"));
        assertNull(activity.screen.find("OK"));
        assertEquals(1, await(s -> true).messages.size());
        // Close finishes the activity.
        assertTrue(activity.screen.click("Close"));
        await(x -> activity.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveDraftStoresTheShownDraft() {
        start(true, s -> s.draft != null);
        ComposeDraft d = ((MailUiState) activity.viewModel.stateFlow.getValue()).draft;
        put(null, null, ComposeDraft.copy(d, null, null, null, null, null, "Saved by hand", null, null, false, null, 4063), -1, 13);
        assertTrue(activity.screen.click("SAVE DRAFT"));
        Predicate<MailUiState> saved = x -> "Saved by hand".equals(DatabaseUtils.stringForQuery(app.database.getReadableDatabase(), "SELECT subject FROM draft", null));
        await(saved);
        assertTrue(saved.test(null));
    }
}

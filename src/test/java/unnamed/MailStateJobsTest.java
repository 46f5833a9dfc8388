/*
 * Robolectric tests of CarrierAccountViewModel's state: how errors are worded, how checked
 * messages behave across a refresh, and what the app's start loads from storage. storeMailbox
 * writes an account, an Inbox folder, one message and optionally a draft straight into the app's
 * store and database. await drives the main looper and the screen's recompositions until the view
 * model's state matches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The view model's start-up load, preview mode, errors and multi-select, through the app's code. */
@RunWith(RobolectricTestRunner.class)
public class MailStateJobsTest {
    /**
     * Reads the state anew each time, because every action publishes a new value on stateFlow.
     */
    private static MailUiState state(CarrierAccountViewModel vm) {
        return (MailUiState) vm.stateFlow.getValue();
    }

    /** A stored account (no server behind it) whose Inbox lists message 7 from Sam, and when asked a draft "Re: Hello". */
    static MessageKey storeMailbox(CarrierApplication app, boolean withDraft) {
        // Account id 1 must match the folder's AccountId, the message key and the draft's
        // account_id, or they are not listed together.
        app.accountStore.saveAccounts(Collections.singletonList(new AccountConfig(1L, "Dana Holt", "dana@example.test", "Dana Holt", "dana@example.test",
                new ServerEndpoint("localhost", 993, SecurityMode.ImplicitTls), new ServerEndpoint("localhost", 465, SecurityMode.ImplicitTls),
                AuthType.Password, new PasswordSecret("secret", 0), Collections.emptyList())));
        ArrayList folders = new ArrayList();
        // The folder id "1:INBOX" is the one used later in the message key and in the verdict
        // row's folder_id.
        folders.add(new MailFolder("1:INBOX", new AccountId(1L), "Inbox", "INBOX", FolderKind.Inbox, 1, 0, '/', true));
        app.database.replaceFolders(1L, folders);
        MessageKey key = new MessageKey(1L, "1:INBOX", 7L);
        ArrayList messages = new ArrayList();
        messages.add(new MessageInfo(key, "t7", new MailItem("Sam", "sam@example.test"), Collections.emptyList(), "Hello", "Hi there",
                Instant.now(), false, false, false, false, false, 1, "", "", ""));
        app.database.saveMessages(messages);
        if (withDraft) {
            ContentValues draft = new ContentValues();
            draft.put("draft_id", "d1");
            draft.put("account_id", 1L);
            draft.put("to_text", "sam@example.test");
            draft.put("cc_text", "");
            draft.put("bcc_text", "");
            draft.put("subject", "Re: Hello");
            draft.put("body", "Thanks");
            draft.put("updated_at", 1L);
            // The draft goes into the "draft" table by raw SQL, so its column names must match
            // that table's schema.
            app.database.getWritableDatabase().insert("draft", null, draft);
        }
        return key;
    }

    /** Runs the main looper and the screen's pending recompositions until the started view model's state passes, or about 10 s. */
    static MailUiState await(MainActivity activity, Predicate<MailUiState> done) {
        try {
            // The polling itself (up to 500 rounds of 20 ms) is MailboxJobsTest.await; running
            // pending recompositions inside the predicate flushes the screen on each round before
            // the state is tested.
            return MailboxJobsTest.await(activity.viewModel, s -> {
                activity.screen.runPending();
                return done.test(s);
            });
        } catch (InterruptedException e) {
            // Turns the interrupt into a test failure so that callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** A failure reaches the state as describeError words it (an app class name is skipped), cut to 240 characters. */
    @Test
    public void errorIsDescribedAndCut() {
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        // The outer message is an app class name and is skipped, so the cause's 300 x's are used
        // and cut to 240.
        vm.showError(CarrierUtils.describeError(new RuntimeException("com.bantamware.carrier.SyncStep", new IOException("x".repeat(300)))));
        assertEquals("x".repeat(240), state(vm).error);
        vm.showError(CarrierUtils.describeError(new IllegalStateException()));
        // With no message at all, the wording falls back to the exception's simple class name.
        assertEquals("Carrier could not complete that request (IllegalStateException)", state(vm).error);
    }

    /** Toggling checks messages; a refresh keeps only the checked keys still listed. */
    @Test
    public void multiSelectTogglesAndSurvivesRefreshWhileListed() {
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        // The handler is given the view model and its onAction method, so each invoke below passes
        // its action to the view model.
        MailActionHandler onAction = new MailActionHandler(1, vm, CarrierAccountViewModel.class, "onAction", "onAction(Lunnamed/MailAction;)V", 0, 5);
        // The test relies on a new view model already listing at least two messages.
        List messages = state(vm).messages;
        MessageInfo first = (MessageInfo) messages.get(0);
        MessageInfo second = (MessageInfo) messages.get(1);
        onAction.invoke(new ToggleSelectionAction(first.key));
        // With a selection, a row tap toggles instead of opening.
        new MessageRowTapAction(onAction, state(vm), second).invoke();
        assertEquals(2, state(vm).checkedKeys.size());
        // Tapping the checked first message unchecks it, leaving only second.
        new MessageRowTapAction(onAction, state(vm), first).invoke();
        assertEquals(Collections.singleton(second.key), state(vm).checkedKeys);
        // A copy, so that removing second later leaves the state's own list untouched.
        ArrayList kept = new ArrayList(messages);
        MailUiState s = state(vm);
        vm.applyMessageList(new FolderList(s.accounts, s.folders, kept, s.labels, s.folderId));
        assertTrue(state(vm).checkedKeys.contains(second.key));
        kept.remove(second);
        vm.applyMessageList(new FolderList(s.accounts, s.folders, kept, s.labels, s.folderId));
        assertTrue(state(vm).checkedKeys.isEmpty());
    }

    /** The start lists the stored account's folders, messages, newest draft and verdicts. */
    @Test
    public void startLoadsTheStoredMailbox() {
        CarrierApplication app = (CarrierApplication) RuntimeEnvironment.getApplication();
        MessageKey key = storeMailbox(app, true);
        SQLiteDatabase db = app.database.getWritableDatabase();
        ContentValues verdict = new ContentValues();
        verdict.put("account_id", 1L);
        verdict.put("folder_id", "1:INBOX");
        verdict.put("uid", 7L);
        // Any verdict kind works here; the test only needs a row keyed to message 7 so that it
        // appears in warnings.
        verdict.put("kind", VerdictKind.values()[0].name());
        verdict.put("confidence", 0.9);
        verdict.put("reason", "Looks like spam");
        db.insert("ai_verdict", null, verdict);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The draft, the warnings and the messages may arrive at different times, so the wait
        // requires all three.
        MailUiState s = await(activity, x -> x.draft != null && !x.warnings.isEmpty() && !x.messages.isEmpty());
        assertEquals(1, s.accounts.size());
        // One folder is stored yet four are listed, so the listing includes entries beyond the
        // stored folders.
        assertEquals(4, s.folders.size());
        assertEquals(key, ((MessageItem) s.messages.get(0)).key);
        assertNotNull(s.draft);
        assertEquals("Re: Hello", s.draft.subject);
        assertTrue(s.warnings.containsKey(key));
        assertFalse(s.loading);
    }
}

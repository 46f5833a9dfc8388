package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;

import java.io.ByteArrayOutputStream;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The draft jobs (J15..J18), saving an attachment (J22) and "Save all attachments" without attachments (J23), through the view model's handler. */
@RunWith(RobolectricTestRunner.class)
public class DraftAndAttachmentJobsTest {
    private CarrierApplication app;
    private MainActivity activity;
    private MailActionHandler onAction;

    /** A stored account with draft d1 (To as given), started as MainActivity does; waits for the restored draft. */
    private void start(String to) {
        app = (CarrierApplication) RuntimeEnvironment.getApplication();
        app.accountStore.saveAccounts(Collections.singletonList(new AccountConfig(1L, "Dana Holt", "dana@example.test", "Dana Holt", "dana@example.test",
                new ServerEndpoint("localhost", 993, SecurityMode.ImplicitTls), new ServerEndpoint("localhost", 465, SecurityMode.ImplicitTls),
                AuthType.Password, new PasswordSecret("secret", 0), Collections.emptyList())));
        ContentValues draft = new ContentValues();
        draft.put("draft_id", "d1");
        draft.put("account_id", 1L);
        draft.put("from_address", "dana@example.test");
        draft.put("to_text", to);
        draft.put("cc_text", "");
        draft.put("bcc_text", "");
        draft.put("subject", "Lunch");
        draft.put("body", "Noon?");
        draft.put("updated_at", 1L);
        app.database.getWritableDatabase().insert("draft", null, draft);
        restart();
    }

    private void restart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        onAction = new MailActionHandler(1, activity.viewModel, CarrierAccountViewModel.class, "onAction", "onAction(Lunnamed/MailAction;)V", 0, 5);
        await(s -> s.draft != null);
    }

    private MailUiState await(Predicate<MailUiState> done) {
        MailUiState s = null;
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            s = (MailUiState) activity.viewModel.stateFlow.getValue();
            if (done.test(s)) return s;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return s;
    }

    private long rows(String table) {
        return DatabaseUtils.queryNumEntries(app.database.getReadableDatabase(), table);
    }

    private void attach(PendingAttachment... files) {
        ThreadDetails d = await(s -> true).draft;
        CarrierAccountViewModel vm = activity.viewModel;
        LayoutModifiers.launch(ViewModelScopes.of(vm), null, null, new SuspendWorker(vm, vm.account, d, List.of(files), null, 2), 3);
    }

    /** J15: typed recipients, subject and body are saved with the draft and come back after a restart. */
    @Test
    public void typedDraftIsSavedAndRestored() {
        start("");
        onAction.invoke(new SetComposeToAction("sam@example.test"));
        onAction.invoke(new SetComposeSubject("Lunch on Friday"));
        onAction.invoke(new ComposeFieldChange(null, 9, new RichTextValue("Noon at the usual place?", "<p>Noon at the usual place?</p>")));
        onAction.invoke(MarkAction.INSTANCE);
        await(s -> "Lunch on Friday".equals(DatabaseUtils.stringForQuery(app.database.getReadableDatabase(), "SELECT subject FROM draft", null)));
        restart();
        ThreadDetails d = await(s -> true).draft;
        assertEquals("sam@example.test", d.to);
        assertEquals("Lunch on Friday", d.subject);
        assertEquals("Noon at the usual place?", d.body);
    }

    /** J16: two files are listed, a removed one is dropped, and more than 25 MB is refused. */
    @Test
    public void attachRemoveAndCap() {
        start("");
        attach(new PendingAttachment("a.txt", "text/plain", new byte[]{1}), new PendingAttachment("b.txt", "text/plain", new byte[]{2, 3}));
        List listed = await(s -> s.draft.attachments.size() == 2).draft.attachments;
        assertEquals(2, listed.size());
        onAction.invoke(new FindAction(((AttachmentInfo) listed.get(0)).id));
        assertEquals(1, await(s -> s.draft.attachments.size() == 1).draft.attachments.size());
        await(s -> rows("draft_attachment") == 1);
        assertEquals(1, rows("draft_attachment"));
        attach(new PendingAttachment("big.bin", "application/octet-stream", new byte[26214400]));
        assertEquals("Attachments are limited to 25 MB per message", await(s -> s.draft.error != null).draft.error);
    }

    /** J17: discarding closes the draft and deletes its row. */
    @Test
    public void discardRemovesTheDraft() {
        start("sam@example.test");
        onAction.invoke(ReplyAction.INSTANCE);
        assertNull(await(s -> rows("draft") == 0).draft);
        assertEquals(0, rows("draft"));
    }

    /** J18: a send queues the message in the outbox; undo within the 10 s deletes it again. */
    @Test
    public void undoWithinTenSecondsLeavesNothingToSend() {
        start("sam@example.test");
        onAction.invoke(DeleteAction.INSTANCE);
        await(s -> s.pendingSendId != null);
        assertEquals(1, rows("outbox"));
        onAction.invoke(CancelSendAction.INSTANCE);
        await(s -> s.pendingSendId == null && rows("outbox") == 0);
        assertEquals(0, rows("outbox"));
    }

    /** J18: without a recipient the send fails into the draft's error line. */
    @Test
    public void sendWithoutRecipientIsRefused() {
        start("");
        onAction.invoke(DeleteAction.INSTANCE);
        assertEquals("Add at least one recipient", await(s -> s.draft.error != null).draft.error);
        assertEquals(0, rows("outbox"));
    }

    /** J23: with no open message there is nothing to save. */
    @Test
    public void saveAllWithoutAttachmentsSaysSo() {
        start("");
        onAction.invoke(SaveAttachmentsAction.INSTANCE);
        assertEquals("This message has no attachments to save", await(s -> true).error);
    }

    /** J22: the chosen document gets the cached attachment's bytes. */
    @Test
    public void saveOneAttachmentWritesItsBytes() {
        start("");
        ArrayList folders = new ArrayList();
        folders.add(new MailFolder("1:INBOX", new AccountId(1L), "Inbox", "INBOX", FolderKind.Inbox, 1, 0, '/', true));
        app.database.replaceFolders(1L, folders);
        MessageKey key = new MessageKey(1L, "1:INBOX", 7L);
        ArrayList messages = new ArrayList();
        messages.add(new MessageInfo(key, "t7", new MailItem("Sam", "sam@example.test"), Collections.emptyList(), "Notes", "See attached",
                Instant.now(), false, false, false, false, false, 1, "", "", ""));
        app.database.saveMessages(messages);
        app.database.getWritableDatabase().execSQL("UPDATE message SET plain_text = 'See attached', body_loaded = 1, body_cache_version = 2");
        ContentValues part = new ContentValues();
        CarrierDatabase.putKeyValues(part, key);
        part.put("attachment_id", "p1");
        part.put("name", "notes.txt");
        part.put("mime_type", "text/plain");
        part.put("size_bytes", 3L);
        part.put("is_inline", 0);
        part.put("content", new byte[]{7, 8, 9});
        app.database.getWritableDatabase().insert("attachment", null, part);
        onAction.invoke(new SelectAction(key));
        await(s -> s.selectedBody() != null);
        onAction.invoke(new SaveAction("p1"));
        await(s -> activity.viewModel.selectedAttachment != null);
        Uri target = Uri.parse("content://documents/notes.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(target, written);
        Intent picked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(target));
        assertEquals("Saved notes.txt", await(s -> "Saved notes.txt".equals(s.error)).error);
        assertArrayEquals(new byte[]{7, 8, 9}, written.toByteArray());
    }
}

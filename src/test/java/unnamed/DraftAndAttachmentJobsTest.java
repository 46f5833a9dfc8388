/*
 * Drives MainActivity under Robolectric with a stored account and a draft row written straight
 * into the database. The tests cover draft editing, attaching, discarding and sending, and
 * opening, sharing, previewing and saving cached attachments. Each test begins with start, which
 * seeds the account and the draft and calls restart; restart builds a fresh activity and waits
 * until the draft is restored into the UI state. Actions go through activity.screen clicks or
 * straight to the onAction handler, and the checks wait on MailUiState or on table row counts.
 * File picks are answered through Robolectric's shadows of the activity and the content resolver,
 * whose registered streams hold the documents' bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The draft jobs and opening, sharing, previewing and saving attachments, through the view model's handler. */
@RunWith(RobolectricTestRunner.class)
public class DraftAndAttachmentJobsTest {
    /**
     * Set by start and restart; every test calls start first, so these fields are filled before
     * any check runs.
     */
    private CarrierApplication app;
    private MainActivity activity;
    /**
     * Rebuilt on every restart so that it always targets the current activity's view model.
     */
    private MailActionHandler onAction;

    /** A stored account with draft d1 (To as given), started as MainActivity does; waits for the restored draft. */
    private void start(String to) {
        app = (CarrierApplication) RuntimeEnvironment.getApplication();
        // One account with id 1 and password auth, which the draft row below refers to by
        // account_id.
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
        // The draft row is written before the activity is built, so the activity restores it as a
        // stored draft instead of creating one through the UI.
        app.database.getWritableDatabase().insert("draft", null, draft);
        restart();
    }

    private void restart() {
        // setup takes the new activity through create, start and resume, as a launch would.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tests call invoke on this handler to send an action to the view model's onAction without
        // clicking anything on screen.
        onAction = new MailActionHandler(1, activity.viewModel, CarrierAccountViewModel.class, "onAction", "onAction(Lunnamed/MailAction;)V", 0, 5);
        // Returns only once the restored draft is in the UI state, so every test begins with the
        // compose screen's draft present.
        await(s -> s.draft != null);
    }

    private MailUiState await(Predicate<MailUiState> done) {
        // Uses MailStateJobsTest's waiting loop on this activity and returns the state the
        // predicate accepted.
        return MailStateJobsTest.await(activity, done);
    }

    private long rows(String table) {
        // The row count of a table, used inside await predicates to wait for writes that the app
        // makes in the background.
        return DatabaseUtils.queryNumEntries(app.database.getReadableDatabase(), table);
    }

    /** Clicks the compose screen's attach button and picks these files (content URIs named after them) in the started picker. */
    static void attach(MainActivity activity, PendingAttachment... files) {
        // The click must start the document picker for a result; the wait below covers the picker
        // being started asynchronously.
        assertTrue(activity.screen.click("+  ATTACH FILES"));
        MailStateJobsTest.await(activity, s -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        ClipData clip = null;
        for (PendingAttachment file : files) {
            // Each file gets a content URI ending in its name, and its bytes are registered on the
            // shadow resolver so the app can read them from that URI.
            Uri uri = Uri.parse("content://docs/document/" + file.name);
            Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.content));
            // ClipData is created from its first item, so the first file builds it and later files
            // are added to it; with no files, clip stays null and the result carries no clip data.
            if (clip == null) clip = ClipData.newRawUri(file.name, uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Answers the picker request just taken from the shadow with RESULT_OK, as if the user had
        // picked these files.
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    private void attach(PendingAttachment... files) {
        attach(activity, files);
    }

    /** Recipients, subject and body typed on the compose screen are saved with the draft and come back after a restart. */
    @Test
    public void typedDraftIsSavedAndRestored() {
        start("");
        // Each setText call finds its field by the field's label text.
        activity.screen.setText("TO", "sam@example.test");
        activity.screen.setText("SUBJECT", "Lunch on Friday");
        activity.screen.setText("Rich message body", "Noon at the usual place?");
        // Saving is asynchronous, so this waits until the last typed value, the body, has reached
        // the draft table; the restart below then reads all three values back from storage.
        await(s -> "Noon at the usual place?".equals(DatabaseUtils.stringForQuery(app.database.getReadableDatabase(), "SELECT body FROM draft", null)));
        restart();
        // restart has already waited for the draft, so await(s -> true) just takes the current
        // state.
        ComposeDraft d = await(s -> true).draft;
        assertEquals("sam@example.test", d.to);
        assertEquals("Lunch on Friday", d.subject);
        assertEquals("Noon at the usual place?", d.body);
    }

    /** The draft's rich body: words selected in the body's EditText keep their Bold, Italic and Underline through more typing and a restart. */
    @Test
    public void styledWordsKeepTheirStyleAfterARestart() {
        start("");
        String body = "Noon at the fine crackle of old vinyl";
        assertTrue(activity.screen.setText("Rich message body", body));
        for (String[] styled : new String[][] {{"fine crackle", "Bold"}, {"old", "Italic"}, {"vinyl", "Underline"}}) {
            // Selects the styled words in the body and applies the style by clicking its button;
            // for example, fine crackle spans 12 to 24, old spans 28 to 31 and vinyl spans 32 to
            // 37.
            assertTrue(activity.screen.select("Rich message body", body.indexOf(styled[0]), body.indexOf(styled[0]) + styled[0].length()));
            assertTrue(activity.screen.click(styled[1]));
        }
        // Collapses the selection to the end, position 37, so the typed text extends the body
        // after the underlined word.
        activity.screen.select("Rich message body", body.length(), body.length());
        assertTrue(activity.screen.type("Rich message body", " again"));
        // The draft table's body column holds the plain text, so it ends with again once the
        // typing is saved; the HTML is checked after the restart.
        await(s -> DatabaseUtils.stringForQuery(app.database.getReadableDatabase(), "SELECT body FROM draft", null).endsWith("again"));
        restart();
        String html = await(s -> true).draft.htmlBody;
        // Ending in a space, again and the closing paragraph tag shows that the appended text
        // landed outside the u tag that wraps vinyl.
        assertTrue(html, html.contains("<b>fine crackle</b>") && html.contains("<i>old</i>") && html.contains("<u>vinyl</u>") && html.endsWith(" again</p>"));
    }

    /** Two files picked from the attach button are listed, a removed one is dropped, and more than 25 MB is refused. */
    @Test
    public void attachRemoveAndCap() {
        start("");
        // Two small files of 1 and 2 bytes, picked in one go.
        attach(new PendingAttachment("a.txt", "text/plain", new byte[]{1}), new PendingAttachment("b.txt", "text/plain", new byte[]{2, 3}));
        List listed = await(s -> s.draft.attachments.size() == 2).draft.attachments;
        assertEquals(2, listed.size());
        // Which file is removed does not matter, because only the counts are checked.
        assertTrue(activity.screen.click("Remove"));
        assertEquals(1, await(s -> s.draft.attachments.size() == 1).draft.attachments.size());
        // The state and the draft_attachment table are waited on separately, since one having
        // changed does not prove the other has.
        await(s -> rows("draft_attachment") == 1);
        assertEquals(1, rows("draft_attachment"));
        // 26214400 is 25 × 1024 × 1024 bytes, so together with the remaining small file the
        // attachments would exceed 25 MiB in total.
        attach(new PendingAttachment("big.bin", "application/octet-stream", new byte[26214400]));
        assertEquals("Attachments are limited to 25 MB per message", await(s -> s.draft.error != null).draft.error);
    }

    /** Closing the compose screen discards the draft and deletes its row. */
    @Test
    public void discardRemovesTheDraft() {
        start("sam@example.test");
        // Close on the compose screen discards the draft; the wait checks both the table and the
        // state's draft.
        assertTrue(activity.screen.click("Close"));
        assertNull(await(s -> rows("draft") == 0).draft);
        assertEquals(0, rows("draft"));
    }

    /** SEND queues the message in the outbox; its Undo within the 10 s deletes it again. */
    @Test
    public void undoWithinTenSecondsLeavesNothingToSend() {
        start("sam@example.test");
        // SEND queues the message instead of sending it at once: a pendingSendId appears, and one
        // outbox row holds the message.
        assertTrue(activity.screen.click("SEND"));
        await(s -> s.pendingSendId != null);
        assertEquals(1, rows("outbox"));
        // The queued notice is itself the undo control, and its label has a middle dot between its
        // two parts.
        assertTrue(activity.screen.click("Message queued \u00b7 Undo"));
        // Both conditions must hold: the pending id is gone from the state and the outbox row is
        // deleted.
        await(s -> s.pendingSendId == null && rows("outbox") == 0);
        assertEquals(0, rows("outbox"));
    }

    /** Without a recipient the send fails into the draft's error line; a recipient typed then is sent. */
    @Test
    public void sendWithoutRecipientIsRefused() throws Exception {
        start("");
        assertTrue(activity.screen.click("SEND"));
        // The refusal goes to the draft's own error line, not the screen-wide error, and nothing
        // is queued.
        assertEquals("Add at least one recipient", await(s -> s.draft.error != null).draft.error);
        assertEquals(0, rows("outbox"));
        assertTrue(activity.screen.setText("TO", "sam@example.test"));
        // Waits until the node labelled TO shows the typed value, so the second SEND acts on the
        // updated draft.
        MailboxJobsTest.showing(activity.screen, v -> "sam@example.test".equals(v.find("TO").parent.fieldValue));
        assertTrue(activity.screen.click("SEND"));
        await(s -> s.pendingSendId != null);
        assertEquals(1, rows("outbox"));
    }

    /** With no open message there is nothing to save. */
    @Test
    public void saveAllWithoutAttachmentsSaysSo() {
        start("");
        // Only the draft from start is open, so there is no message whose attachments could be
        // saved.
        onAction.invoke(SaveAttachmentsAction.INSTANCE);
        assertEquals("This message has no attachments to save", await(s -> true).error);
    }

    /** The bytes of part p2: over the 2 MB a database cursor row holds. */
    private final byte[] planContent = new byte[3 << 20];

    /** An account whose cached message 7 (opened) has the attachments notes.txt {7, 8, 9} and plan.txt (planContent). */
    private void openMessageWithAttachments() {
        openMessage(new String[] {"p1", "notes.txt", "text/plain"}, new String[] {"p2", "plan.txt", "text/plain"});
    }

    /** Opens message 7 with the given parts (id, name, type): p1 holds {7, 8, 9}, p2 planContent, the others {4, 5, 6}; names starting "big" claim 9 MiB. */
    private void openMessage(String[]... parts) {
        start("");
        // The fixed seed 2 fills planContent with the same 3 MiB of bytes in every run, so the
        // comparisons after sharing or saving are exact.
        new Random(2).nextBytes(planContent);
        MessageKey key = MailStateJobsTest.storeMailbox(app, false);
        // There is no WHERE clause, so every stored message is marked as having its body loaded at
        // cache version 2, with the plain text See attached.
        app.database.getWritableDatabase().execSQL("UPDATE message SET plain_text = 'See attached', body_loaded = 1, body_cache_version = 2");
        for (String[] p : parts) {
            ContentValues part = new ContentValues();
            // Copies the message key columns into the row, so each part belongs to that message.
            CarrierDatabase.putKeyValues(part, key);
            part.put("attachment_id", p[0]);
            part.put("name", p[1]);
            part.put("mime_type", p[2]);
            // Only p1 and p2 get bytes of their own; every other part gets the same three bytes.
            byte[] content = p[0].equals("p1") ? new byte[]{7, 8, 9} : p[0].equals("p2") ? planContent : new byte[]{4, 5, 6};
            // The size comes from this column, not from the content: a name starting with big
            // claims 9437184 bytes, which is 9 × 1024 × 1024, though the part holds three.
            part.put("size_bytes", p[1].startsWith("big") ? 9437184L : content.length);
            part.put("is_inline", 0);
            part.put("content", content);
            app.database.getWritableDatabase().insert("attachment", null, part);
        }
        // Selecting opens the message; the wait ends once its body is in the state.
        onAction.invoke(new SelectAction(key));
        await(s -> s.selectedBody() != null);
    }

    /** OPEN starts the "Open attachment" chooser viewing a readable content URI; a missing attachment is reported. */
    @Test
    public void openStartsChooserWithReadableUri() throws Exception {
        openMessageWithAttachments();
        // The action goes through the handler rather than a click, and it names the attachment by
        // its part id.
        onAction.invoke(new OpenAction("p1"));
        await(s -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open attachment", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the actual ACTION_VIEW intent in its EXTRA_INTENT extra.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
        // Reading the URI back through the resolver must give p1's exact bytes.
        assertArrayEquals(new byte[]{7, 8, 9}, activity.getContentResolver().openInputStream(view.getData()).readAllBytes());
        // An id with no attachment row must produce an error instead of an intent.
        onAction.invoke(new OpenAction("gone"));
        assertEquals("The attachment is no longer available", await(s -> s.error != null).error);
    }

    /** SHARE starts a send intent carrying the attachment. */
    @Test
    public void shareSendsTheAttachment() throws Exception {
        openMessageWithAttachments();
        onAction.invoke(new ShareAction("p2"));
        await(s -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The send intent is also wrapped in a chooser, so it is taken out of EXTRA_INTENT.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The whole 3 MiB must come back through the stream, byte for byte.
        assertArrayEquals(planContent, activity.getContentResolver().openInputStream(stream).readAllBytes());
    }

    /** Previews are made for at most the first four images, skipping one over 8 MiB and non-images; the open message shows one Image a preview, in its card. */
    @Test
    public void imagePreviewsAreLoaded() throws InterruptedException {
        // Seven parts: big.png claims 9 MiB and a.txt is not an image, so of the images 2.png to
        // 6.png, the first four eligible are p2 to p5 and 6.png gets no preview.
        openMessage(new String[] {"p0", "big.png", "image/png"}, new String[] {"p1", "a.txt", "text/plain"}, new String[] {"p2", "2.png", "image/png"},
                new String[] {"p3", "3.png", "image/png"}, new String[] {"p4", "4.png", "image/png"}, new String[] {"p5", "5.png", "image/png"},
                new String[] {"p6", "6.png", "image/png"});
        MessageKey key = new MessageKey(1L, "1:INBOX", 7L);
        // Previews arrive in detailCache asynchronously, so this waits for at least four and then
        // asserts exactly four.
        Map cache = await(s -> s.detailCache.size() >= 4).detailCache;
        assertEquals(4, cache.size());
        // Each cache entry is keyed by the message key joined with the part id.
        for (String id : new String[] {"p2", "p3", "p4", "p5"}) assertNotNull(cache.get(CarrierUtils.joinKey(key, id)));
        // Closes the message and opens it again from All Inboxes, so its card is rendered anew.
        assertTrue(activity.screen.click("Close"));
        MailboxJobsTest.showing(activity.screen, v -> v.find("All Inboxes") != null);
        assertTrue(activity.screen.click("All Inboxes"));
        MailboxJobsTest.showing(activity.screen, v -> v.find("message-row-7") != null);
        assertTrue(activity.screen.click("message-row-7"));
        MailboxJobsTest.showing(activity.screen, v -> v.find("Preview 5.png") != null);
        String screen = activity.screen.dump();
        // Counts dump lines whose trimmed text starts with Image; the expected 4 matches the four
        // cached previews.
        assertEquals(screen, 4, screen.lines().filter(line -> line.trim().startsWith("Image ")).count());
        for (String name : new String[] {"2.png", "3.png", "4.png", "5.png"}) assertNotNull(screen, activity.screen.find("Preview " + name));
    }

    /** The chosen document gets the cached attachment's bytes. */
    @Test
    public void saveOneAttachmentWritesItsBytes() {
        openMessageWithAttachments();
        onAction.invoke(new SaveAction("p1"));
        // The view model holds the chosen attachment while the save picker is open, so its being
        // set means the picker has been started.
        await(s -> activity.viewModel.selectedAttachment != null);
        Uri target = Uri.parse("content://documents/notes.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Output written to this URI is captured in memory, so the saved bytes can be compared.
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(target, written);
        Intent picked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker with the target document's URI, as if the user had chosen it.
        Shadows.shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(target));
        // The success message is reported through the state's error field.
        assertEquals("Saved notes.txt", await(s -> "Saved notes.txt".equals(s.error)).error);
        assertArrayEquals(new byte[]{7, 8, 9}, written.toByteArray());
    }

    /** A documents provider that creates each document as content://docs/document/NAME. */
    public static final class Documents extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // DocumentsContract.createDocument reads the new document's URI from the uri entry of
            // the returned bundle; the name is the display name the app asked for.
            out.putParcelable("uri", Uri.parse("content://docs/document/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        /**
         * Only call does any work here; every other method returns true, null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Every attachment of the open message is written into the chosen folder. */
    @Test
    public void saveAllWritesEveryAttachment() {
        // Registers Documents under the authority docs, so documents created in a tree under docs
        // are created by this provider.
        Robolectric.setupContentProvider(Documents.class, "docs");
        openMessageWithAttachments();
        ByteArrayOutputStream notes = new ByteArrayOutputStream();
        ByteArrayOutputStream plan = new ByteArrayOutputStream();
        // These streams sit at the URIs that Documents returns for the two names, so the app's
        // writes land in these buffers.
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://docs/document/notes.txt"), notes);
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://docs/document/plan.txt"), plan);
        onAction.invoke(SaveAttachmentsAction.INSTANCE);
        await(s -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker with a tree URI under the docs authority; each attachment is then
        // created in that tree by its name.
        Shadows.shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/tree/root")));
        // The count of saved attachments is reported through the state's error field.
        assertEquals("Saved 2 attachments", await(s -> "Saved 2 attachments".equals(s.error)).error);
        assertArrayEquals(new byte[]{7, 8, 9}, notes.toByteArray());
        assertArrayEquals(planContent, plan.toByteArray());
    }
}

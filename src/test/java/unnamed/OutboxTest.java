/*
 * Runs the mail app under Robolectric against the local mail server that MailServerRule provides,
 * and checks what that server receives. The first test builds a draft on the compose screen with a
 * 3 MB attachment and rebuilds the activity to show that the draft survives. It then sends the
 * draft, makes the outbox row due by setting send_after to 0 and signalling the account clock, and
 * reads the delivered MIME back. The second test points account 1 at a GreenMail SMTPS server
 * whose recipient check reads the static refusing flag, so one send is refused and recorded, and a
 * later pass delivers it. Both tests poll through MailboxJobsTest.await until a condition on state
 * or database holds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;
import com.icegreen.greenmail.Managers;
import com.icegreen.greenmail.mail.MailAddress;
import com.icegreen.greenmail.server.AbstractServer;
import com.icegreen.greenmail.smtp.SmtpManager;
import com.icegreen.greenmail.smtp.SmtpState;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.BodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** A message started by Compose on the mailbox and typed on the compose screen goes out over SMTP after the undo delay and is filed in Sent; a refused recipient is retried later. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OutboxTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own rule, with its
     * mail server, repository and account config.
     */
    @Rule public MailServerRule server = new MailServerRule();
    /**
     * Reassigned when the activity is rebuilt or a view model is made, so each await polls the
     * current one.
     */
    private CarrierAccountViewModel vm;

    /** What the server delivered to one user (getReceivedMessagesForDomain would also match the Sent copy). */
    private MimeMessage[] inbox(String user) {
        return server.mail.findReceivedMessages(u -> user.equals(u.getEmail()), m -> true).toArray(MimeMessage[]::new);
    }

    @Test
    public void typedMessageIsDeliveredAndFiled() throws Exception {
        // Sent has to exist on the server for the sent copy to be filed; the last assertion reads
        // it as 1:Sent.
        server.mail.getManagers().getImapHostManager().createMailbox(server.mail.getUserManager().getUserByEmail("ann@localhost"), "Sent");
        server.repository.sync("unified:inbox");
        CarrierApplication app = (CarrierApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        // Compose needs the loaded account: the draft below is expected to carry ann@localhost and
        // account id 1.
        MailboxJobsTest.await(vm, s -> !s.accounts.isEmpty());
        assertTrue(activity.screen.click("Compose"));
        ComposeDraft draft = MailboxJobsTest.await(vm, s -> s.draft != null).draft;
        assertEquals(List.of("ann@localhost", 1L, "", ""), List.of(draft.from, draft.accountId, draft.to, draft.body));
        activity.screen.setText("TO", "bob@example.test");
        activity.screen.setText("CC", "Cy <cy@example.test>");
        activity.screen.setText("BCC", "dee@example.test");
        activity.screen.setText("SUBJECT", "Lunch");
        activity.screen.setText("Rich message body", "Noon at the usual place?");
        // Over the 2 MB a database cursor row holds; the draft and its file come back after a restart.
        byte[] plan = new byte[3 << 20];
        // The fixed seed gives the same bytes on every run; they are compared byte for byte after
        // delivery.
        new Random(1).nextBytes(plan);
        DraftAndAttachmentJobsTest.attach(activity, new PendingAttachment("plan.pdf", "application/pdf", plan));
        MailboxJobsTest.await(vm, s -> s.draft.attachments.size() == 1);
        // Exactly one stored row for this draft id before the restart, so the rebuilt activity has
        // something to restore.
        assertEquals(1L, DatabaseUtils.queryNumEntries(app.database.getReadableDatabase(), "draft", "draft_id = ?", new String[]{draft.draftId}));
        // The rebuilt activity has to restore the draft from the database; the next check shows
        // the attachment name came back.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        assertEquals("plan.pdf", ((AttachmentInfo) MailboxJobsTest.await(vm, s -> s.draft != null).draft.attachments.get(0)).name);
        assertTrue(activity.screen.click("SEND"));
        // pendingSendId is the outbox row id, used below to make that row due.
        Long id = MailboxJobsTest.await(vm, s -> s.pendingSendId != null).pendingSendId;
        // A refresh within the undo window lists new mail and keeps the Undo.
        server.deliver("carol@localhost", "Fresh", "News");
        assertTrue(activity.screen.click("Refresh"));
        MailboxJobsTest.showing(activity.screen, v -> v.find("Fresh") != null);
        // The refresh must leave the pending send in place, with the same id.
        assertEquals(id, ((MailUiState) vm.stateFlow.getValue()).pendingSendId);
        assertTrue(activity.screen.dump(), activity.screen.find("Message queued \u00b7 Undo") != null);
        // Skips the undo delay: send_after 0 makes the row due now, and the clock signal wakes the
        // sender instead of leaving it to wait.
        app.database.getWritableDatabase().execSQL("UPDATE outbox SET send_after = 0 WHERE id = ?", new Object[]{id});
        vm.account.clock.signal();
        // An empty outbox means the row was sent and removed.
        MailboxJobsTest.await(vm, s -> DatabaseUtils.queryNumEntries(app.database.getReadableDatabase(), "outbox") == 0);

        MimeMessage m = inbox("bob@example.test")[0];
        assertEquals("Ann <ann@localhost>", m.getHeader("From", ","));
        assertEquals("bob@example.test", m.getHeader("To", ","));
        assertEquals("Cy <cy@example.test>", m.getHeader("Cc", ","));
        assertNull(m.getHeader("Bcc"));
        assertEquals("Lunch", m.getSubject());
        // The body is nested: part 0 of the mixed part is itself a multipart whose first part
        // holds the text, and part 1 is the file.
        MimeMultipart mixed = (MimeMultipart) m.getContent();
        assertEquals("Noon at the usual place?", ((MimeMultipart) mixed.getBodyPart(0).getContent()).getBodyPart(0).getContent());
        BodyPart file = mixed.getBodyPart(1);
        assertEquals("plan.pdf", file.getFileName());
        assertArrayEquals(plan, file.getInputStream().readAllBytes());
        assertEquals(1, inbox("cy@example.test").length);
        assertEquals(1, inbox("dee@example.test").length);
        // Selecting the folder loads it from the server, so the count shows the copy filed there.
        server.repository.selectFolder(server.account, server.repository.folder("1:Sent"));
        assertEquals(1, server.repository.loadFolder("1:Sent").messages.size());
    }

    /**
     * Written by the test thread and read on GreenMail's SMTP handler thread, hence volatile.
     */
    static volatile boolean refusing;

    /** An SMTPS server on loopback that answers RCPT with 550 while refusing is set. */
    static final class RefusingServer extends GreenMail {
        RefusingServer() {
            // Port 0 with dynamicPort picks a free port; smtps means implicit TLS, matching
            // SecurityMode.ImplicitTls on the endpoint below.
            super(new ServerSetup(0, "127.0.0.1", "smtps").dynamicPort());
        }

        @Override
        protected Map<String, AbstractServer> createServices(ServerSetup[] config, Managers managers) {
            // checkRecipient returns null to accept a recipient, or the reply line to refuse it.
            SmtpManager refuser = new SmtpManager(managers.getImapHostManager(), managers.getUserManager()) {
                @Override
                public String checkRecipient(SmtpState state, MailAddress address) {
                    return refusing ? "550 5.1.1 No such user here" : null;
                }
            };
            // Only getSmtpManager is overridden, so the SMTP service GreenMail builds uses the
            // refusing manager.
            return super.createServices(config, new Managers() {
                @Override
                public SmtpManager getSmtpManager() {
                    return refuser;
                }
            });
        }
    }

    /** A refused recipient is recorded on the outbox row (attempts, last error, retry a minute later) and the retry delivers. */
    @Test
    public void refusedRecipientIsRecordedAndRetried() throws Exception {
        GreenMail smtp = new RefusingServer();
        smtp.start();
        try {
            smtp.setUser("ann@localhost", "ann", "secret");
            AccountConfig a = server.account;
            MailAccount account = server.repository;
            // Rewrites account 1 with every field kept except the SMTP endpoint, which now points
            // at the refusing server's port.
            account.accountStore.saveAccounts(Collections.singletonList(new AccountConfig(1L, a.displayName, a.email, a.name, a.login, a.imap,
                    new ServerEndpoint("localhost", smtp.getSmtps().getPort(), SecurityMode.ImplicitTls), a.auth, a.secret, Collections.emptyList())));
            refusing = true;
            // sendMessage queues a row and returns its id; the stored error below shows the
            // address without its angle brackets.
            Long id = account.sendMessage(new ComposeDraft("", "ann@localhost", "<nobody@example.test>", "", "", "Lunch", "Noon?", 1L, "", Collections.emptyList(), false, null));
            String due = "UPDATE outbox SET send_after = 0 WHERE id = ?";
            account.database.getWritableDatabase().execSQL(due, new Object[]{id});
            // Taken before the signal so it bounds the retry time: if before is 1,000,000,
            // send_after must lie between 1,060,000 and the current time plus 60,000.
            long before = System.currentTimeMillis();
            account.clock.signal();
            // await polls through a view model, while the condition itself reads the database.
            vm = new CarrierAccountViewModel();
            MailboxJobsTest.await(vm, s -> DatabaseUtils.longForQuery(account.database.getReadableDatabase(), "SELECT attempts FROM outbox WHERE id = ?", new String[]{String.valueOf(id)}) == 1);
            Cursor row = account.database.getReadableDatabase().rawQuery("SELECT attempts, last_error, send_after FROM outbox WHERE id = ?", new String[]{String.valueOf(id)});
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
            assertEquals("nobody@example.test: 5.1.1 No such user here", row.getString(1));
            assertTrue(row.getLong(2) >= before + 60000 && row.getLong(2) <= System.currentTimeMillis() + 60000);
            row.close();
            refusing = false;
            // Two due messages, the second sent in a later pass than the first: the refused row, not due yet, goes in neither.
            for (int n = 1; n <= 2; n++) {
                long next = account.sendMessage(new ComposeDraft("", "ann@localhost", "<bob@example.test>", "", "", "Later " + n, "", 1L, "", Collections.emptyList(), false, null));
                account.database.getWritableDatabase().execSQL(due, new Object[]{next});
                account.clock.signal();
                // An effectively final copy of n for the lambda.
                int sent = n;
                // At least n messages after pass n: 1, then 2. The refused row is not due yet, so
                // it adds none.
                MailboxJobsTest.await(vm, s -> smtp.getReceivedMessages().length >= sent);
            }
            // The second delivery is Later 2, so the refused Lunch message was not sent in
            // between.
            assertEquals("Later 2", smtp.getReceivedMessages()[1].getSubject());
            // Makes the refused row due again; with refusing off it is delivered as the third
            // message and the outbox empties.
            account.database.getWritableDatabase().execSQL(due, new Object[]{id});
            account.clock.signal();
            MailboxJobsTest.await(vm, s -> DatabaseUtils.queryNumEntries(account.database.getReadableDatabase(), "outbox") == 0);
            assertEquals("Lunch", smtp.getReceivedMessages()[2].getSubject());
        } finally {
            // Stopped in finally so the server and its port are released even when an assertion
            // fails.
            smtp.stop();
        }
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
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
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** J19: a message typed on the compose screen goes out over SMTP after the undo delay and is filed in Sent; a refused recipient is retried later. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OutboxTest {
    @Rule public MailServerRule server = new MailServerRule();
    private CarrierAccountViewModel vm;

    private MailUiState until(Predicate<MailUiState> done) throws InterruptedException {
        return MailboxJobsTest.await(vm, done);
    }

    /** What the server delivered to one user (getReceivedMessagesForDomain would also match the Sent copy). */
    private MimeMessage[] inbox(String user) {
        return server.mail.findReceivedMessages(u -> user.equals(u.getEmail()), m -> true).toArray(MimeMessage[]::new);
    }

    @Test
    public void typedMessageIsDeliveredAndFiled() throws Exception {
        server.mail.getManagers().getImapHostManager().createMailbox(server.mail.getUserManager().getUserByEmail("ann@localhost"), "Sent");
        server.repository.sync("unified:inbox");
        CarrierApplication app = (CarrierApplication) RuntimeEnvironment.getApplication();
        ContentValues row = new ContentValues();
        row.put("draft_id", "d1");
        row.put("account_id", 1L);
        row.put("updated_at", 1L);
        for (String empty : new String[]{"to_text", "cc_text", "bcc_text", "subject", "body"}) row.put(empty, "");
        app.database.getWritableDatabase().insert("draft", null, row);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        until(s -> s.draft != null);
        activity.screen.setText("TO", "bob@example.test");
        activity.screen.setText("CC", "Cy <cy@example.test>");
        activity.screen.setText("BCC", "dee@example.test");
        activity.screen.setText("SUBJECT", "Lunch");
        activity.screen.setText("BODY", "Noon at the usual place?");
        // Over the 2 MB a database cursor row holds; the draft and its file come back after a restart.
        byte[] plan = new byte[3 << 20];
        new Random(1).nextBytes(plan);
        DraftAndAttachmentJobsTest.attach(activity, new PendingAttachment("plan.pdf", "application/pdf", plan));
        until(s -> s.draft.attachments.size() == 1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.viewModel;
        assertEquals("plan.pdf", ((AttachmentInfo) until(s -> s.draft != null).draft.attachments.get(0)).name);
        assertTrue(activity.screen.click("SEND"));
        Long id = until(s -> s.pendingSendId != null).pendingSendId;
        app.database.getWritableDatabase().execSQL("UPDATE outbox SET send_after = 0 WHERE id = ?", new Object[]{id});
        vm.account.clock.deliverDue();

        assertEquals(0L, DatabaseUtils.queryNumEntries(app.database.getReadableDatabase(), "outbox"));
        MimeMessage m = inbox("bob@example.test")[0];
        assertEquals("Ann <ann@localhost>", m.getHeader("From", ","));
        assertEquals("bob@example.test", m.getHeader("To", ","));
        assertEquals("Cy <cy@example.test>", m.getHeader("Cc", ","));
        assertNull(m.getHeader("Bcc"));
        assertEquals("Lunch", m.getSubject());
        MimeMultipart mixed = (MimeMultipart) m.getContent();
        assertEquals("Noon at the usual place?", ((MimeMultipart) mixed.getBodyPart(0).getContent()).getBodyPart(0).getContent());
        BodyPart file = mixed.getBodyPart(1);
        assertEquals("plan.pdf", file.getFileName());
        assertArrayEquals(plan, file.getInputStream().readAllBytes());
        assertEquals(1, inbox("cy@example.test").length);
        assertEquals(1, inbox("dee@example.test").length);
        server.repository.selectFolder(server.account, server.repository.folder("1:Sent"));
        assertEquals(1, server.repository.loadFolder("1:Sent").messages.size());
    }

    static volatile boolean refusing;

    /** An SMTPS server on loopback that answers RCPT with 550 while refusing is set. */
    static final class RefusingServer extends GreenMail {
        RefusingServer() {
            super(new ServerSetup(0, "127.0.0.1", "smtps").dynamicPort());
        }

        @Override
        protected Map<String, AbstractServer> createServices(ServerSetup[] config, Managers managers) {
            SmtpManager refuser = new SmtpManager(managers.getImapHostManager(), managers.getUserManager()) {
                @Override
                public String checkRecipient(SmtpState state, MailAddress address) {
                    return refusing ? "550 5.1.1 No such user here" : null;
                }
            };
            return super.createServices(config, new Managers() {
                @Override
                public SmtpManager getSmtpManager() {
                    return refuser;
                }
            });
        }
    }

    /** J19: a refused recipient is recorded on the outbox row (attempts, last error, retry a minute later) and the retry delivers. */
    @Test
    public void refusedRecipientIsRecordedAndRetried() throws Exception {
        GreenMail smtp = new RefusingServer();
        smtp.start();
        try {
            smtp.setUser("ann@localhost", "ann", "secret");
            AccountConfig a = server.account;
            MailAccount account = server.repository;
            account.accountStore.saveAccounts(Collections.singletonList(new AccountConfig(1L, a.displayName, a.email, a.name, a.login, a.imap,
                    new ServerEndpoint("localhost", smtp.getSmtps().getPort(), SecurityMode.ImplicitTls), a.auth, a.secret, Collections.emptyList())));
            refusing = true;
            Long id = account.sendMessage(new ThreadDetails("", "ann@localhost", "<nobody@example.test>", "", "", "Lunch", "Noon?", 1L, "", Collections.emptyList(), false, null));
            String due = "UPDATE outbox SET send_after = 0 WHERE id = " + id;
            account.database.getWritableDatabase().execSQL(due);
            long before = System.currentTimeMillis();
            account.clock.deliverDue();
            Cursor row = account.database.getReadableDatabase().rawQuery("SELECT attempts, last_error, send_after FROM outbox WHERE id = " + id, null);
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
            assertEquals("nobody@example.test: 5.1.1 No such user here", row.getString(1));
            assertTrue(row.getLong(2) >= before + 60000 && row.getLong(2) <= System.currentTimeMillis() + 60000);
            row.close();
            refusing = false;
            account.clock.deliverDue();
            assertEquals(0, smtp.getReceivedMessages().length);
            account.database.getWritableDatabase().execSQL(due);
            account.clock.deliverDue();
            assertEquals(0L, DatabaseUtils.queryNumEntries(account.database.getReadableDatabase(), "outbox"));
            assertEquals("Lunch", smtp.getReceivedMessages()[0].getSubject());
        } finally {
            smtp.stop();
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.icegreen.greenmail.util.GreenMailUtil;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** J18 queue and J19 delivery: the outbox row goes out over SMTP and its copy is filed in Sent. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OutboxTest {
    @Rule public MailServerRule server = new MailServerRule();

    @Test
    public void queuedMessageIsDeliveredAndFiled() throws Exception {
        server.mail.getManagers().getImapHostManager().createMailbox(server.mail.getUserManager().getUserByEmail("ann@localhost"), "Sent");
        MailAccount account = server.repository;
        account.sync("unified:inbox");

        ThreadDetails draft = new ThreadDetails("", "ann@localhost", "Bob <bob@localhost>", "", "", "Lunch", "Noon at the usual place?", 1L, "", Collections.emptyList(), false, null);
        Long id = account.sendMessage(draft);
        account.database.getWritableDatabase().execSQL("UPDATE outbox SET send_after = 0 WHERE id = ?", new Object[]{id});
        account.clock.deliverDue();

        assertEquals(0L, DatabaseUtils.queryNumEntries(account.database.getReadableDatabase(), "outbox"));
        assertEquals("Lunch", server.mail.getReceivedMessagesForDomain("bob@localhost")[0].getSubject());
        assertTrue(GreenMailUtil.getBody(server.mail.getReceivedMessagesForDomain("bob@localhost")[0]).length() > 0);
        account.selectFolder(server.account, account.folder("1:Sent"));
        assertEquals(1, account.loadFolder("1:Sent").messages.size());
    }
}

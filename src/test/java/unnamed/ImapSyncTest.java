package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** J7 sync, J9 body fetch and J25 local search against a local IMAP server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ImapSyncTest {
    @Rule public MailServerRule server = new MailServerRule();

    @Test
    public void syncListsTheInboxAndOpensTheBody() throws Exception {
        server.deliver("bob@localhost", "Quarterly plans", "See you on Monday");
        FolderList list = server.repository.sync("unified:inbox");
        assertEquals(1, list.messages.size());
        MessageInfo message = (MessageInfo) list.messages.get(0);
        assertEquals("Quarterly plans", message.subject);
        assertEquals("bob@localhost", message.sender.address);

        MessageBody body = server.repository.fetchBody(message.key);
        assertTrue(body.text.contains("See you on Monday"));
        assertTrue(server.repository.database.loadMessageBody(message.key) != null);
        assertEquals(1, server.repository.database.searchMessages("Monday", 200).size());
    }
}

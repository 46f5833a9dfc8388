package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jakarta.mail.Flags;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** J11 flag and J12 delete: the store changes at once, the server through the account's queue. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MessageMutationTest {
    @Rule public MailServerRule server = new MailServerRule();

    @Test
    public void flagThenDelete() throws Exception {
        server.deliver("bob@localhost", "Invoice", "Attached");
        server.deliver("bob@localhost", "Old news", "Nothing");
        MailAccount account = server.repository;
        FolderList list = account.sync("unified:inbox");
        MessageItem invoice = (MessageItem) list.messages.get(0);
        MessageItem old = (MessageItem) list.messages.get(1);
        if (!invoice.subject.equals("Invoice")) {
            MessageItem swap = invoice;
            invoice = old;
            old = swap;
        }

        new MessageMutationAction(FlagMutation.INSTANCE, account, invoice, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        new MessageMutationAction(DeleteMutation.INSTANCE, account, old, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        account.queue.shutdown();
        assertTrue(account.queue.awaitTermination(30, TimeUnit.SECONDS));

        assertEquals(1, server.mail.getReceivedMessages().length);
        assertTrue(server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.FLAGGED));
        assertTrue(((MessageItem) account.loadFolder("unified:inbox").messages.get(0)).isFlagged);
        assertEquals(1, account.loadFolder("unified:inbox").messages.size());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiserver.AiServer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** J31 catch up and J32 questions, over mail synced from a local IMAP server and the endpoint stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AiMailTest {
    @Rule public MailServerRule server = new MailServerRule();

    @Test
    public void catchUpAndQuestionUseCachedMail() throws Exception {
        server.deliver("bob@localhost", "Lunch on Friday?", "Shall we meet at noon?");
        server.deliver("shop@localhost", "Receipt", "Thanks for your order.");
        server.repository.sync("unified:inbox");
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        try (AiServer ai = new AiServer()) {
            AiConfig cfg = new AiConfig(true, ai.url(), "", "stand-in", 30);
            List items = (List) new MailTaskContinuation(server.repository, vm, cfg, null, 2).invokeSuspend(kotlin.Unit.INSTANCE);
            assertEquals(1, items.size());
            assertEquals("Lunch on Friday?", ((NeedsReplyItem) items.get(0)).excerpt.subject);

            AiAnswer answer = (AiAnswer) new CarrierAiContinuation(server.repository, "Friday lunch", vm, cfg, null, 3).invokeSuspend(kotlin.Unit.INSTANCE);
            assertEquals(1, answer.sources.size());
            assertTrue(answer.reply.contains("[1]"));
            assertEquals("Carrier found no matching mail in the local cache.",
                    ((AiAnswer) new CarrierAiContinuation(server.repository, "zebra migration", vm, cfg, null, 3).invokeSuspend(kotlin.Unit.INSTANCE)).reply);
        }
    }
}

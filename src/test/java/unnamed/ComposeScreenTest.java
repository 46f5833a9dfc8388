/*
 * Renders MailWidgets.ComposeForm into a ComposeHostView under Robolectric and reads the result as
 * a tree of ScreenNodes. The content lambda reads the draft from a PolicyBinding on each
 * composition, so setting a new value and idling the main looper redraws the form. Every event
 * passed to onEvent is recorded. The test checks that SEND emits one event while the draft is idle
 * and emits nothing once the draft is sending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The compose screen (ComposeMessageContent) with a draft, as the node tree. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
    private static ComposeDraft draft(boolean sending) {
        // Only the sending flag varies; everything else is fixed, so both drafts render the same
        // text.
        return new ComposeDraft("d1", "me@example.com", "ann@example.com", "", "", "Lunch", "See you at noon", 1L, "", List.of(), sending, null);
    }

    private static ScreenNode sendButton(ComposeHostView host) {
        // The SEND label's node has no handler of its own, so the loop climbs parents until one
        // has onClick; it fails with a NullPointerException if none has.
        ScreenNode n = host.find("SEND");
        while (n.onClick == null) n = n.parent;
        return n;
    }

    @Test
    public void draftShowsAndSendReachesOnEventUntilSending() {
        List<Object> events = new ArrayList<>();
        Function1 onEvent = e -> {
            events.add(e);
            return Unit.INSTANCE;
        };
        MailAccount account = new MailAccount(1L, "Me", "me@example.com", 0L, "", List.of());
        PolicyBinding state = new PolicyBinding(draft(false), null);
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            MailWidgets.ComposeForm((ComposeDraft) state.getValue(), account, List.of(), onEvent, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Runs pending main-looper work so the composition is drawn before dump reads it.
        ShadowLooper.idleMainLooper();
        String screen = host.dump();
        for (String text : new String[] {"NEW MESSAGE", "FROM  me@example.com", "ann@example.com", "Lunch", "See you at noon", "SEND"}) {
            assertTrue(screen, screen.contains(text));
        }
        // Kept so the test can show below that switching to sending disables the button while
        // keeping the same handler object.
        Object onSend = sendButton(host).onClick;

        assertTrue(host.click("SEND"));
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof DeleteAction);

        // A new draft value with sending true is picked up at the next composition, which the
        // looper idle below triggers.
        state.setValue(draft(true));
        ShadowLooper.idleMainLooper();
        assertFalse(host.dump(), sendButton(host).enabled);
        assertSame(onSend, sendButton(host).onClick);
        // A disabled button must refuse the click, so the event count stays at 1.
        assertFalse(host.click("SEND"));
        assertEquals(1, events.size());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.MailboxJobsTest.await;

import com.bantamware.carrier.MainActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

/** The local-network gate of the AI connector, through the view model, and local search as you type in the screen's search field. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GateAndSearchJobsTest {
    @Rule public MailServerRule server = new MailServerRule();

    /** A test of a LAN endpoint waits for the permission; refused it says so, granted the test runs. */
    @Test
    public void localNetworkEndpointWaitsForPermission() throws Exception {
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        vm.aiConfig = new AiConfig(true, "http://ai.lan:9/v1/chat/completions", "", "stand-in", 5);
        vm.openConnectorSettings();
        vm.startTest(false);
        assertEquals(PendingAction.Test, vm.pendingAction);
        vm.resumePending(false);
        AiState ai = ((MailUiState) vm.stateFlow.getValue()).aiState;
        assertEquals("Local network access is required for this endpoint", ai.error);
        assertTrue(!ai.testing);

        vm.startTest(false);
        vm.resumePending(true);
        assertNull(vm.pendingAction);
        // The test now really runs (at once or soon): the name ai.lan does not resolve, so it fails with another error.
        ai = await(vm, s -> !s.aiState.testing).aiState;
        assertNotEquals("Local network access is required for this endpoint", ai.error);
        assertNotNull(ai.error);
        CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
    }

    /** A word, a quoted phrase and a word of an opened (fetched) body filter the list to the cached messages holding them; a blank query and clearing bring the folder back. */
    @Test
    public void searchFiltersCachedMessages() throws Exception {
        server.deliver("bob@localhost", "Lunch at noon", "Shall we?");
        server.deliver("eve@localhost", "Noon at the office", "The report is due.");
        server.deliver("sam@localhost", "Receipt", "Thanks for your order.");
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        CarrierAccountViewModel vm = activity.get().viewModel;
        try {
            ComposeHostView screen = activity.get().screen;
            await(vm, s -> s.messages.size() == 3);
            assertTrue(screen.click("Receipt"));
            await(vm, m -> !m.bodies.isEmpty());
            assertTrue(screen.setText("Search", "noon"));
            await(vm, m -> m.messages.size() == 2);
            // Spaces alone are no query: the folder shows again, as for an empty field.
            assertTrue(screen.setText("Search", "   "));
            await(vm, m -> m.messages.size() == 3);
            assertTrue(screen.setText("Search", "\"at noon\""));
            MailUiState s = await(vm, m -> m.messages.size() == 1);
            assertEquals("Lunch at noon", ((MessageItem) s.messages.get(0)).subject);
            assertTrue(screen.setText("Search", "order"));
            await(vm, m -> m.messages.size() == 1 && ((MessageItem) m.messages.get(0)).subject.equals("Receipt"));
            assertTrue(screen.click("Clear search"));
            await(vm, m -> m.messages.size() == 3);
        } finally {
            activity.pause().stop().destroy();
            CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.MailboxJobsTest.await;
import static unnamed.MailboxJobsTest.showing;

import aiserver.AiServer;

import android.database.DatabaseUtils;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;

import java.net.InetAddress;
import java.net.ServerSocket;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The intelligence connector clicked on the started app's screen against the endpoint stand-in: Save, Test, Scan, Mark safe, Catch up, Ask, Stop and a cited source. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AiJobsTest {
    @Rule public MailServerRule server = new MailServerRule();
    private ActivityController<MainActivity> activity;
    private CarrierAccountViewModel vm;
    private ComposeHostView screen;
    private AiServer ai;

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        vm = activity.get().viewModel;
        screen = activity.get().screen;
        showing(screen, v -> v.find("Intelligence") != null);
    }

    @After
    public void stop() {
        activity.pause().stop().destroy();
        CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
        if (ai != null) ai.close();
    }

    private void restart() throws InterruptedException {
        stop();
        start();
    }

    /** Clicks the node with this text and waits for the screen to show the next one. */
    private void click(String label, String next) throws InterruptedException {
        assertTrue(screen.click(label));
        showing(screen, v -> v.find(next) != null);
    }

    /** Types the connector's settings on the Intelligence form, turned on, and saves them. */
    private void connect(String url, String key) throws InterruptedException {
        click("Intelligence", "Custom endpoint: off");
        click("Custom endpoint: off", "Custom endpoint: on");
        assertTrue(screen.setText("ENDPOINT URL", url));
        assertTrue(screen.setText("API KEY", key));
        assertTrue(screen.setText("MODEL", "stand-in"));
        assertTrue(screen.setText("TIMEOUT SECONDS", "5"));
        click("Save", "Intelligence settings saved");
    }

    private void connect() throws Exception {
        ai = new AiServer("refused-key");
        connect(ai.url(), "key");
    }

    private void open(String subject) throws InterruptedException {
        showing(screen, v -> v.find(subject) != null);
        assertTrue(screen.click(subject));
        await(vm, s -> s.selectedKey != null && !s.bodies.isEmpty());
    }

    private static long rows(String table) {
        return DatabaseUtils.queryNumEntries(((CarrierApplication) RuntimeEnvironment.getApplication()).database.getReadableDatabase(), table);
    }

    /** Saved settings are the connector's, and a restarted app's form shows them. */
    @Test
    public void savedSettingsAreKeptAcrossRestart() throws Exception {
        start();
        connect("http://localhost:9/v1/chat/completions", "key");
        restart();
        await(vm, s -> vm.aiConfig.isReady());
        click("Intelligence", "Custom endpoint: on");
        AiState form = await(vm, s -> s.aiState != null).aiState;
        assertEquals("http://localhost:9/v1/chat/completions", form.endpointUrl);
        assertEquals("stand-in", form.modelName);
        assertEquals("5", form.timeoutText);
    }

    /** Test asks the endpoint and shows that the connection works. */
    @Test
    public void testReachesTheEndpoint() throws Exception {
        start();
        connect();
        click("Test", "Connection works");
    }

    /** Test's errors show on the form: the form as first shown has no endpoint to test, and a refused key gives the endpoint's status and message. */
    @Test
    public void testErrorsShowOnTheForm() throws Exception {
        start();
        click("Intelligence", "Test");
        click("Test", "Enter a valid http or https endpoint URL");
        ai = new AiServer("refused-key");
        connect(ai.url(), "refused-key");
        click("Test", "Endpoint returned HTTP 403: invalid api key");
    }

    /** Scans a phishing-style mail, opened, and waits for its warning. */
    private void scanPhishing() throws Exception {
        server.deliver("bank@localhost", "Account notice", "Verify your password through this link today.");
        start();
        connect();
        open("Account notice");
        click("Scan", "Phishing warning: It says verify, password.");
    }

    /** A scanned phishing mail gets its warning (kind and reason) on the open message, also after a restart. */
    @Test
    public void scanShowsTheWarningOnTheOpenMessage() throws Exception {
        scanPhishing();
        assertTrue(screen.find("Phishing warning added") != null);
        restart();
        open("Account notice");
        showing(screen, v -> v.find("Phishing warning: It says verify, password.") != null && v.find("Mark safe") != null);
    }

    /** Mark safe takes the warning away, replaces the stored verdict by a correction, and a later scan skips the message. */
    @Test
    public void markSafeDismissesTheWarning() throws Exception {
        scanPhishing();
        assertTrue(screen.click("Mark safe"));
        showing(screen, v -> v.find("Warning dismissed on this device") != null && v.find("Mark safe") == null);
        await(vm, s -> rows("ai_correction") > 0);
        assertEquals(0L, rows("ai_verdict"));
        assertEquals(1L, rows("ai_correction"));
        click("Scan", "You previously marked this message as safe");
    }

    /** Starts with a mail that asks something and a receipt in the inbox, and the connector saved. */
    private void startWithLunchAndReceipt() throws Exception {
        server.deliver("bob@localhost", "Lunch on Friday?", "Shall we meet at noon by the river?");
        server.deliver("shop@localhost", "Receipt", "Thanks for your order.");
        start();
        connect();
        showing(screen, v -> v.find("Receipt") != null);
    }

    /** Catch up lists the mail that asks something, by subject and reason; an item opens its message while another folder is shown, and the Catch up folder lists it. */
    @Test
    public void catchUpListsMailNeedingAReply() throws Exception {
        startWithLunchAndReceipt();
        click("Catch up", "Lunch on Friday?: Asks: Lunch on Friday?");
        assertEquals(1, await(vm, s -> s.catchUp != null && !s.catchUp.running).catchUp.items.size());
        assertTrue(screen.click("Locked"));
        await(vm, s -> "synthetic:locked".equals(s.folderId) && s.messages.isEmpty());
        assertTrue(screen.click("Lunch on Friday?: Asks: Lunch on Friday?"));
        assertEquals("Lunch on Friday?", await(vm, s -> s.selectedMessage() != null).selectedMessage().subject);
        showing(screen, v -> v.find("detail").find("Lunch on Friday?") != null);
        screen.find("folders").find("Catch up").parent.onClick.invoke();
        MailUiState listed = await(vm, s -> "synthetic:catch-up".equals(s.folderId) && s.messages.size() == 1);
        assertEquals("Lunch on Friday?", ((MessageItem) listed.messages.get(0)).subject);
    }

    /** Ask answers from the cached mail citing it, a cited source opens its message, and a question no mail matches is answered without the model. */
    @Test
    public void askAnswersFromCachedMailAndItsSourceOpens() throws Exception {
        startWithLunchAndReceipt();
        click("Ask", "QUESTION");
        assertTrue(screen.setText("QUESTION", "zebra migration"));
        click("Ask Carrier", "Carrier found no matching mail in the local cache.");
        assertTrue(screen.setText("QUESTION", "Lunch on Friday?"));
        assertTrue(screen.click("Ask Carrier"));
        AskForm answered = await(vm, s -> s.accountSetup != null && !s.accountSetup.sources.isEmpty()).accountSetup;
        assertEquals(1, answered.sources.size());
        MailExcerpt cited = (MailExcerpt) answered.sources.get(0);
        assertTrue(answered.answer, answered.answer.startsWith("\"Lunch on Friday?\" from " + cited.from + " says: ") && answered.answer.endsWith("[1]"));
        showing(screen, v -> v.find(answered.answer) != null);
        assertTrue(screen.click(cited.from + ": Lunch on Friday?"));
        MailUiState opened = await(vm, s -> s.accountSetup == null && s.selectedMessage() != null);
        assertEquals("Lunch on Friday?", opened.selectedMessage().subject);
    }

    /** Stop ends a running catch up, and its request failing later does not bring the panel back. */
    @Test
    public void stopEndsTheCatchUp() throws Exception {
        server.deliver("bob@localhost", "Lunch on Friday?", "Shall we meet at noon?");
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            start();
            connect("http://localhost:" + silent.getLocalPort() + "/v1/chat/completions", "key");
            showing(screen, v -> v.find("Lunch on Friday?") != null);
            click("Catch up", "Stop");
            assertTrue(screen.click("Stop"));
            for (int i = 0; i < 350; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertNull(await(vm, s -> true).catchUp);
            screen.runPending();
            assertNull(screen.find("CATCH UP"));
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.bantamware.carrier.MainActivity;
import com.bantamware.carrier.sync.ImapIdleService;
import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.Flags;

import java.util.Date;
import java.util.function.Predicate;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The start listing the inbox, J6 folders, J7 refresh, J8 IDLE (a watched folder and the inbox), J9 opening, J10 open by key, J12 archive/move and row delete, J13 lock and J26 server search, through the started app against a local IMAP server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MailboxJobsTest {
    @Rule public MailServerRule server = new MailServerRule();
    private CarrierAccountViewModel vm;
    private MailActionHandler onAction;

    private ActivityController<MainActivity> activity;
    private ServiceController<ImapIdleService> idle;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        vm = activity.get().viewModel;
        onAction = new MailActionHandler(1, vm, CarrierAccountViewModel.class, "onAction", "onAction(Lunnamed/MailAction;)V", 0, 5);
    }

    /** Stops the app's work so that none of it outlives the test. */
    @After
    public void stop() {
        activity.pause().stop().destroy();
        if (idle != null) idle.destroy();
        CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
    }

    private MailUiState await(Predicate<MailUiState> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            MailUiState s = (MailUiState) vm.stateFlow.getValue();
            if (done.test(s)) return s;
            Thread.sleep(20);
        }
        fail("state never came: " + vm.stateFlow.getValue());
        return null;
    }

    private static boolean lists(MailUiState s, String subject) {
        for (Object o : s.messages) if (((MessageItem) o).subject.equals(subject)) return true;
        return false;
    }

    /** Puts a message into Ann's folder "Work", which the start's inbox sync leaves uncached. */
    private void putInWork(String subject) throws Exception {
        GreenMailUser ann = server.mail.getUserManager().getUserByEmail("ann@localhost");
        ImapHostManager host = server.mail.getManagers().getImapHostManager();
        com.icegreen.greenmail.store.MailFolder work = host.getFolder(ann, "Work");
        if (work == null) work = host.createMailbox(ann, "Work");
        work.appendMessage(GreenMailUtil.createTextEmail("ann@localhost", "bob@localhost", subject, "text", server.mail.getSmtps().getServerSetup()), new Flags(), new Date());
    }

    static void showing(ComposeHostView screen, Predicate<ComposeHostView> done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.test(screen); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            screen.runPending();
        }
        assertTrue(screen.dump(), done.test(screen));
    }

    /** The start with an account on the server lists its inbox on the screen; J12: a row's own delete takes its message off the server. */
    @Test
    public void startListsTheInboxAndARowDeletesOnTheServer() throws Exception {
        server.deliver("bob@localhost", "Lunch", "At noon");
        server.deliver("carol@localhost", "Minutes", "Attached");
        start();
        ComposeHostView screen = activity.get().screen;
        showing(screen, v -> v.find("Lunch") != null && v.find("Minutes") != null);
        screen.find("Lunch").parent.children.stream().filter(n -> "Delete message".equals(n.text)).findFirst().get().onClick.invoke();
        showing(screen, v -> v.find("Lunch") == null && v.find("Minutes") != null);
        for (int i = 0; i < 500 && folder("INBOX").getMessageCount() > 1; i++) Thread.sleep(20);
        assertEquals("Minutes", folder("INBOX").getMessages().get(0).getMimeMessage().getSubject());
        assertEquals(1, folder("INBOX").getMessageCount());
    }

    /** J6: a folder lists its own messages, All Inboxes the inbox's. */
    @Test
    public void choosingAFolderListsItsMessages() throws Exception {
        putInWork("Budget");
        server.deliver("bob@localhost", "Lunch", "At noon");
        start();
        await(s -> lists(s, "Lunch") && s.folders.toString().contains("1:Work"));
        onAction.invoke(new ClickEvent("1:Work"));
        MailUiState s = await(m -> lists(m, "Budget"));
        assertEquals(1, s.messages.size());
        onAction.invoke(new ClickEvent("unified:inbox"));
        s = await(m -> lists(m, "Lunch"));
        assertEquals(1, s.messages.size());
    }

    /** J8: mail arriving in the watched folder appears without a refresh. */
    @Test
    public void deliveredMailAppearsWhileWatched() throws Exception {
        putInWork("Old news");
        start();
        await(s -> s.folders.toString().contains("1:Work"));
        onAction.invoke(new ClickEvent("1:Work"));
        await(s -> lists(s, "Old news"));
        Thread.sleep(500);
        putInWork("Live news");
        await(s -> lists(s, "Live news"));
    }

    /** J8 for the inbox: the start starts ImapIdleService, and mail it sees arrive in the shown inbox is listed without a refresh. */
    @Test
    public void deliveredMailAppearsInTheShownInbox() throws Exception {
        server.deliver("bob@localhost", "Lunch", "At noon");
        start();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImapIdleService.class.getName(), started.getComponent().getClassName());
        idle = Robolectric.buildService(ImapIdleService.class, started).create().startCommand(0, 1);
        ComposeHostView screen = activity.get().screen;
        showing(screen, v -> v.find("Lunch") != null);
        Thread.sleep(500);
        server.deliver("carol@localhost", "Live mail", "Just in");
        showing(screen, v -> v.find("Live mail") != null);
    }

    /** J9: opening shows the body and marks the message read, here and on the server. */
    @Test
    public void openingShowsTheBodyAndMarksRead() throws Exception {
        server.deliver("bob@localhost", "Quarterly plans", "See you on Monday");
        start();
        MessageItem row = (MessageItem) await(s -> lists(s, "Quarterly plans")).messages.get(0);
        assertTrue(!row.read);
        onAction.invoke(new SelectAction(row.key));
        MailUiState s = await(m -> m.bodies.containsKey(row.key) && ((MessageItem) m.messages.get(0)).read);
        assertTrue(((MessageBody) s.bodies.get(row.key)).text.contains("See you on Monday"));
        for (int i = 0; i < 250 && !server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.SEEN); i++) Thread.sleep(20);
        assertTrue(server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.SEEN));
    }

    /** J10: a message opens by its key; a key gone from the mailbox is reported. */
    @Test
    public void openingByKeyShowsTheMessageOrSaysItIsGone() throws Exception {
        server.deliver("bob@localhost", "Receipt", "Thanks for your order");
        start();
        MessageItem row = (MessageItem) await(s -> lists(s, "Receipt")).messages.get(0);
        vm.pendingMessageKey = row.key;
        vm.openPendingMessage();
        await(s -> s.bodies.containsKey(row.key));
        vm.pendingMessageKey = new MessageKey(row.key.accountId, row.key.folderId, row.key.uid + 100);
        vm.openPendingMessage();
        await(s -> "That message is no longer in this mailbox".equals(s.error));
    }

    /** J13: lock and unlock change only the local state; a locked message cannot be deleted. */
    @Test
    public void lockingIsLocalAndKeepsTheMessage() throws Exception {
        server.deliver("bob@localhost", "Contract", "Signed copy");
        server.deliver("bob@localhost", "Memo", "Nothing");
        start();
        MessageItem row = (MessageItem) await(s -> lists(s, "Contract") && lists(s, "Memo")).messages.stream()
                .filter(o -> ((MessageItem) o).subject.equals("Contract")).findFirst().get();
        onAction.invoke(new SelectAction(row.key));
        for (int i = 0; i < 250 && !server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.SEEN); i++) Thread.sleep(20);
        Flags before = server.mail.getReceivedMessages()[0].getFlags();
        onAction.invoke(UnpinAction.INSTANCE);
        await(s -> s.messages.stream().anyMatch(o -> ((MessageItem) o).isLocked));
        onAction.invoke(new ClickEvent("synthetic:locked"));
        await(s -> "synthetic:locked".equals(s.folderId) && s.messages.size() == 1 && lists(s, "Contract"));
        onAction.invoke(new RowAction(row.key, DeleteAction.INSTANCE));
        // The locked message still opens from its row, so that it can be unlocked.
        assertTrue(activity.get().screen.click("message-row-" + row.key.uid));
        await(s -> row.key.equals(s.focusedKey));
        onAction.invoke(UnpinAction.INSTANCE);
        onAction.invoke(new ClickEvent("unified:inbox"));
        await(s -> "unified:inbox".equals(s.folderId) && s.messages.size() == 2);
        onAction.invoke(new ClickEvent("synthetic:locked"));
        await(s -> "synthetic:locked".equals(s.folderId) && s.messages.isEmpty());
        Thread.sleep(500);
        assertEquals(before, server.mail.getReceivedMessages()[0].getFlags());
        assertEquals(2, server.mail.getReceivedMessages().length);
    }

    /** J26: the server search finds mail not yet cached; a query without terms is refused. */
    @Test
    public void serverSearchFindsUncachedMail() throws Exception {
        putInWork("Invoice 42");
        start();
        await(s -> s.folders.toString().contains("1:Work"));
        onAction.invoke(new OpenLinkAction("Invoice"));
        onAction.invoke(SearchAction.INSTANCE);
        await(s -> lists(s, "Invoice 42"));
        onAction.invoke(new OpenLinkAction("#from:"));
        onAction.invoke(SearchAction.INSTANCE);
        await(s -> "Enter something to search for".equals(s.error));
    }

    private com.icegreen.greenmail.store.MailFolder folder(String name) throws Exception {
        GreenMailUser ann = server.mail.getUserManager().getUserByEmail("ann@localhost");
        ImapHostManager host = server.mail.getManagers().getImapHostManager();
        com.icegreen.greenmail.store.MailFolder f = "INBOX".equals(name) ? host.getInbox(ann) : host.getFolder(ann, name);
        return f != null ? f : host.createMailbox(ann, name);
    }

    private static MessageItem row(MailUiState s, String subject) {
        return (MessageItem) s.messages.stream().filter(o -> ((MessageItem) o).subject.equals(subject)).findFirst().get();
    }

    /** J7: a message expunged on the server leaves the list at the next refresh. */
    @Test
    public void refreshDropsMailExpungedOnTheServer() throws Exception {
        server.deliver("bob@localhost", "Stays", "a");
        server.deliver("bob@localhost", "Goes", "b");
        start();
        await(s -> lists(s, "Stays") && lists(s, "Goes"));
        com.icegreen.greenmail.store.MailFolder inbox = folder("INBOX");
        for (com.icegreen.greenmail.store.StoredMessage m : inbox.getMessages())
            if (m.getMimeMessage().getSubject().equals("Goes")) inbox.setFlags(new Flags(Flags.Flag.DELETED), true, m.getUid(), null, false);
        inbox.expunge();
        onAction.invoke(RefreshAction.INSTANCE);
        await(s -> !lists(s, "Goes") && lists(s, "Stays") && s.messages.size() == 1);
    }

    /** J12: archiving and moving take the message out of INBOX into Archive / the chosen folder on the server. */
    @Test
    public void archiveAndMoveChangeTheServersFolders() throws Exception {
        folder("Archive");
        folder("Projects");
        server.deliver("bob@localhost", "Done", "a");
        server.deliver("bob@localhost", "Plan", "b");
        start();
        MailUiState s = await(m -> lists(m, "Done") && lists(m, "Plan") && m.folders.toString().contains("1:Archive") && m.folders.toString().contains("1:Projects"));
        MessageKey done = row(s, "Done").key, plan = row(s, "Plan").key;
        onAction.invoke(new SelectAction(done));
        await(m -> done.equals(m.focusedKey));
        onAction.invoke(new FocusedRowAction(ArchiveMutation.INSTANCE));
        onAction.invoke(new SelectAction(plan));
        await(m -> plan.equals(m.focusedKey));
        onAction.invoke(new FocusedRowAction(new MoveMutation("1:Projects")));
        await(m -> m.messages.isEmpty());
        for (int i = 0; i < 500 && folder("INBOX").getMessageCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(0, folder("INBOX").getMessageCount());
        assertEquals("Done", folder("Archive").getMessages().get(0).getMimeMessage().getSubject());
        assertEquals("Plan", folder("Projects").getMessages().get(0).getMimeMessage().getSubject());
    }
}

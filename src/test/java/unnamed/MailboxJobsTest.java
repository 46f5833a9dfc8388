package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.function.Predicate;
import java.util.stream.Collectors;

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

/** The start listing the inbox, folders, refresh, IDLE (a watched folder and the inbox), opening, open by key, flag/read, archive/move/delete (move targets with two accounts) and lock, clicked on the started app's screen against a local IMAP server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MailboxJobsTest {
    @Rule public MailServerRule server = new MailServerRule();
    private CarrierAccountViewModel vm;
    private ComposeHostView screen;

    private ActivityController<MainActivity> activity;
    private ServiceController<ImapIdleService> idle;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        vm = activity.get().viewModel;
        screen = activity.get().screen;
    }

    /** Stops the app's work so that none of it outlives the test. */
    @After
    public void stop() {
        if (activity == null) return;
        activity.pause().stop().destroy();
        if (idle != null) idle.destroy();
        CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
    }

    private MailUiState await(Predicate<MailUiState> done) throws InterruptedException {
        return await(vm, done);
    }

    /** Runs the main looper until the view model's state passes, or fails after about 10 s. */
    static MailUiState await(CarrierAccountViewModel vm, Predicate<MailUiState> done) throws InterruptedException {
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

    /** The start with an account on the server lists its inbox on the screen; a row's own delete and its swipe take its message off the server. */
    @Test
    public void startListsTheInboxAndARowDeletesOnTheServer() throws Exception {
        server.deliver("bob@localhost", "Lunch", "At noon");
        server.deliver("carol@localhost", "Minutes", "Attached");
        start();
        showing(screen, v -> v.find("Lunch") != null && v.find("Minutes") != null);
        screen.find("Lunch").parent.actions.get("Delete message").invoke();
        screen.runPending();
        assertTrue(screen.click("Delete"));
        showing(screen, v -> v.find("Lunch") == null && v.find("Minutes") != null);
        for (int i = 0; i < 500 && folder("INBOX").getMessageCount() > 1; i++) Thread.sleep(20);
        assertEquals("Minutes", folder("INBOX").getMessages().get(0).getMimeMessage().getSubject());
        assertEquals(1, folder("INBOX").getMessageCount());
        // The swipe end-to-start deletes too.
        assertTrue(screen.fling("message-row-" + row(await(s -> lists(s, "Minutes") && !lists(s, "Lunch")), "Minutes").key.uid, -1000f));
        showing(screen, v -> v.find("Minutes") == null);
        for (int i = 0; i < 500 && folder("INBOX").getMessageCount() > 0; i++) Thread.sleep(20);
        assertEquals(0, folder("INBOX").getMessageCount());
    }

    /** A clicked folder lists its own messages and then mail arriving in it without a refresh; All Inboxes lists the inbox's. */
    @Test
    public void aClickedFolderListsItsMessagesAndLiveMail() throws Exception {
        putInWork("Budget");
        server.deliver("bob@localhost", "Lunch", "At noon");
        start();
        showing(screen, v -> v.find("Lunch") != null && v.find("Work") != null);
        assertTrue(screen.click("Work"));
        assertEquals(1, await(m -> lists(m, "Budget")).messages.size());
        Thread.sleep(500);
        putInWork("Live news");
        showing(screen, v -> v.find("Live news") != null);
        assertTrue(screen.click("All Inboxes"));
        assertEquals(1, await(m -> lists(m, "Lunch")).messages.size());
    }

    /** IDLE for the inbox: the start starts ImapIdleService, and mail it sees arrive in the shown inbox is listed without a refresh. */
    @Test
    public void deliveredMailAppearsInTheShownInbox() throws Exception {
        server.deliver("bob@localhost", "Lunch", "At noon");
        start();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImapIdleService.class.getName(), started.getComponent().getClassName());
        idle = Robolectric.buildService(ImapIdleService.class, started).create().startCommand(0, 1);
        showing(screen, v -> v.find("Lunch") != null);
        Thread.sleep(500);
        server.deliver("carol@localhost", "Live mail", "Just in");
        showing(screen, v -> v.find("Live mail") != null);
        // A destroyed service syncs no more.
        idle.destroy();
        idle = null;
        server.deliver("carol@localhost", "Too late", "After the stop");
        Thread.sleep(1500);
        assertTrue(server.repository.loadFolder("unified:inbox").messages.stream().noneMatch(o -> ((MessageItem) o).subject.equals("Too late")));
    }

    /** Puts a message of the "Quarterly plans" conversation into Ann's inbox. */
    private void deliverInThread(String subject, String text) throws Exception {
        jakarta.mail.internet.MimeMessage m = GreenMailUtil.createTextEmail("ann@localhost", "bob@localhost", subject, text, server.mail.getSmtps().getServerSetup());
        m.setHeader("References", "<plans@localhost>");
        server.mail.getUserManager().getUserByEmail("ann@localhost").deliver(m);
    }

    /** Takes the message with this subject out of the server's inbox. */
    private void expunge(String subject) throws Exception {
        com.icegreen.greenmail.store.MailFolder inbox = folder("INBOX");
        for (com.icegreen.greenmail.store.StoredMessage m : inbox.getMessages())
            if (m.getMimeMessage().getSubject().equals(subject)) inbox.setFlags(new Flags(Flags.Flag.DELETED), true, m.getUid(), null, false);
        inbox.expunge();
    }

    /** A clicked row shows the body, sender and conversation and marks the message read, here and on the server, and a fling across it shows a neighbour; a row gone from the server before opening says so, without the earlier conversation. */
    @Test
    public void openingShowsTheBodyAndMarksRead() throws Exception {
        deliverInThread("Quarterly plans", "See you on Monday");
        deliverInThread("Re: Quarterly plans", "Monday it is");
        server.deliver("carol@localhost", "Withdrawn", "Never mind");
        start();
        MailUiState listed = await(s -> lists(s, "Quarterly plans") && lists(s, "Withdrawn"));
        MessageItem row = row(listed, "Quarterly plans");
        assertTrue(!row.read);
        assertTrue(screen.click("message-row-" + row.key.uid));
        MailUiState s = await(m -> m.bodies.containsKey(row.key) && row(m, "Quarterly plans").read);
        showing(screen, v -> v.find("detail").find("bob@localhost") != null && v.find("detail").find("2 MESSAGE CONVERSATION") != null);
        assertTrue(((MessageBody) s.bodies.get(row.key)).text.contains("See you on Monday"));
        for (int i = 0; i < 500 && !server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.SEEN); i++) Thread.sleep(20);
        assertTrue(server.mail.getReceivedMessages()[0].getFlags().contains(Flags.Flag.SEEN));
        assertTrue(screen.fling("detail", -150.0f));
        await(m -> m.selectedKey != null && !row.key.equals(m.selectedKey));
        // A conversation message clicked expands to its quick look; Collapse all closes it.
        assertTrue(screen.click("message-row-" + row.key.uid));
        showing(screen, v -> v.find("conversation") != null && v.find("conversation").find("Re: Quarterly plans") != null);
        screen.find("conversation").find("Re: Quarterly plans").parent.onClick.invoke();
        showing(screen, v -> v.find("conversation").dump().contains("inline-message-"));
        assertTrue(screen.click("Collapse all"));
        showing(screen, v -> !v.find("conversation").dump().contains("inline-message-"));
        expunge("Withdrawn");
        String withdrawn = "message-row-" + row(listed, "Withdrawn").key.uid;
        assertTrue(screen.click(withdrawn));
        // The failure is reported ("That message is no longer on the server"; GreenMail may drop the connection instead).
        showing(screen, v -> v.find("snackbar") != null && "selected".equals(v.find(withdrawn).label) && v.find("detail").find("Loading message") == null);
        assertTrue(screen.dump(), screen.find("detail").find("2 MESSAGE CONVERSATION") == null);
    }

    /** A message opens by its key; a key gone from the mailbox is reported. */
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

    /**
     * A blank message when opening by key: the flag change a server announces to a session with the folder selected
     * (here after the app's own STORE on another session) comes with the next FETCH and is no summary.
     * Checked on the connection: on the screen it shows only when the STORE falls within a sync.
     */
    @Test
    public void aFlagChangeTheServerAnnouncesIsNoMessage() throws Exception {
        server.deliver("bob@localhost", "Budget", "Two pallets");
        ImapConnection watch = server.repository.openConnection(server.account);
        try {
            watch.selectFolder("INBOX");
            MessageKey key = new MessageKey(1L, "1:INBOX", (Long) watch.searchUids("ALL").get(0));
            server.repository.withMessageInFolder(key, new FlagOperation(key, "\\Seen", true));
            List summaries = watch.fetchFlags(String.valueOf(key.uid));
            assertEquals(List.of("Budget"), summaries.stream().map(o -> ((ImapSummary) o).subject).toList());
        } finally {
            watch.close();
        }
    }

    /** Waits for the lock's store write (a background task), which the Locked folder's listing reads. */
    private void lockedInStore(int n) throws Exception {
        for (int i = 0; i < 500 && server.repository.loadFolder("synthetic:locked").messages.size() != n; i++) Thread.sleep(20);
    }

    /** Lock and unlock (the row's menu, a swipe) change only the local state and open nothing; a locked message's delete is not offered. */
    @Test
    public void lockingIsLocalAndKeepsTheMessage() throws Exception {
        server.deliver("bob@localhost", "Contract", "Signed copy");
        server.deliver("bob@localhost", "Memo", "Nothing");
        start();
        MessageKey key = row(await(s -> lists(s, "Contract") && lists(s, "Memo")), "Contract").key;
        Flags before = server.mail.getReceivedMessages()[0].getFlags();
        showing(screen, v -> v.find("Lock message") != null);
        screen.find("message-row-" + key.uid).actions.get("Lock message").invoke();
        await(s -> s.messages.stream().anyMatch(o -> ((MessageItem) o).isLocked));
        lockedInStore(1);
        assertNull(await(s -> true).selectedKey);
        assertEquals(before, server.mail.getReceivedMessages()[0].getFlags());
        assertTrue(screen.click("Locked"));
        await(s -> "synthetic:locked".equals(s.folderId) && s.messages.size() == 1 && lists(s, "Contract"));
        showing(screen, v -> v.find("message-row-" + key.uid) != null);
        assertTrue(!screen.click("Delete message"));
        // The locked message still opens from its row, so that it can be unlocked.
        assertTrue(screen.click("message-row-" + key.uid));
        await(s -> key.equals(s.focusedKey));
        showing(screen, v -> v.find("Unlock message") != null);
        assertTrue(screen.click("Unlock message"));
        await(s -> s.messages.stream().noneMatch(o -> ((MessageItem) o).isLocked));
        lockedInStore(0);
        assertTrue(screen.click("All Inboxes"));
        MessageKey memo = row(await(s -> "unified:inbox".equals(s.folderId) && s.messages.size() == 2), "Memo").key;
        // The swipe start-to-end locks too; end-to-start does not delete a locked message.
        assertTrue(screen.fling("message-row-" + memo.uid, 1000f));
        await(s -> row(s, "Memo").isLocked);
        lockedInStore(1);
        assertTrue(screen.click("Locked"));
        await(s -> "synthetic:locked".equals(s.folderId) && s.messages.size() == 1 && lists(s, "Memo"));
        showing(screen, v -> v.find("message-row-" + memo.uid) != null);
        assertTrue(screen.fling("message-row-" + memo.uid, -1000f));
        Thread.sleep(500);
        assertTrue(lists(await(s -> true), "Memo"));
        assertEquals(before, server.mail.getReceivedMessages()[1].getFlags());
        assertEquals(2, folder("INBOX").getMessageCount());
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

    /** Folders and moves with two accounts: each inbox button names its account; Bob's lists his mail, and his open message's "Move to" offers only his own other server folder. */
    @Test
    public void twoAccountsFoldersAreToldApartAndMovesStayInTheAccount() throws Exception {
        GreenMailUser bob = server.mail.setUser("bob@localhost", "bob@localhost", "pw");
        server.mail.getManagers().getImapHostManager().createMailbox(bob, "Travel");
        folder("Projects");
        bob.deliver(GreenMailUtil.createTextEmail("bob@localhost", "cy@localhost", "Tickets", "Booked", server.mail.getSmtps().getServerSetup()));
        AccountConfig ann = server.account;
        server.repository.accountStore.saveAccounts(List.of(ann, new AccountConfig(2L, "Bob", "bob@localhost", "Bob", "bob@localhost", ann.imap, ann.smtp,
                AuthType.Password, new PasswordSecret("pw", 14), List.of())));
        start();
        showing(screen, v -> v.find("Inbox \u00b7 ann@localhost") != null && v.find("Projects \u00b7 ann@localhost") != null && v.find("Travel \u00b7 bob@localhost") != null);
        assertTrue(screen.click("Inbox \u00b7 bob@localhost"));
        MessageKey key = row(await(s -> lists(s, "Tickets") && s.messages.size() == 1), "Tickets").key;
        assertTrue(screen.click("message-row-" + key.uid));
        showing(screen, v -> v.find("detail").find("Tickets") != null);
        assertEquals(List.of("\"Move to Travel\""), Pattern.compile("\"Move to [^\"]*\"").matcher(screen.find("detail").dump()).results().map(MatchResult::group).collect(Collectors.toList()));
    }

    /** The oldest message, expunged on the server, leaves the list at the next refresh; another folder's unread count and an opened message's preview stay. */
    @Test
    public void refreshDropsMailExpungedOnTheServer() throws Exception {
        server.deliver("bob@localhost", "Goes", "b");
        server.deliver("bob@localhost", "Stays", "Two pallets arrive on Monday");
        putInWork("Budget");
        start();
        await(s -> lists(s, "Stays") && lists(s, "Goes"));
        assertTrue(screen.click("Work"));
        showing(screen, v -> v.find("folders").find("Work") != null && v.find("folders").find("Work").parent.find("1 unread") != null);
        assertTrue(screen.click("All Inboxes"));
        MessageKey stays = row(await(s -> "unified:inbox".equals(s.folderId) && lists(s, "Stays")), "Stays").key;
        assertTrue(screen.click("message-row-" + stays.uid));
        await(s -> s.bodies.containsKey(stays));
        expunge("Goes");
        assertTrue(screen.click("Refresh"));
        await(s -> !lists(s, "Goes") && lists(s, "Stays") && s.messages.size() == 1);
        showing(screen, v -> v.find("folders").find("Work").parent.find("1 unread") != null && v.find("messages").find("Two pallets arrive on Monday") != null);
    }

    /** Opens the message from its row and clicks this button of the shown message. */
    private void press(String subject, String button) throws InterruptedException {
        assertTrue(screen.click(subject));
        showing(screen, v -> v.find("detail").find(subject) != null && v.find("detail").find(button) != null);
        ScreenNode b = screen.find("detail").find(button);
        while (b.onClick == null) b = b.parent;
        assertTrue(screen.dump(), b.enabled);
        b.onClick.invoke();
        screen.runPending();
    }

    /** Archive on an account without an Archive folder: Archive reports it and the message comes back, still in INBOX on the server. */
    @Test
    public void archiveWithoutAnArchiveFolderKeepsTheMessage() throws Exception {
        server.deliver("bob@localhost", "Keep", "a");
        start();
        await(m -> lists(m, "Keep"));
        press("Keep", "Archive");
        showing(screen, v -> v.find("This account has no Archive folder") != null && v.find("messages").find("Keep") != null);
        assertEquals(1, folder("INBOX").getMessageCount());
    }

    /** Flags and moves from the shown message's buttons: Flag and Mark unread reach the server's flags and the store; Archive, Move to and the row's Delete take messages out of INBOX, on the server and in the store. */
    @Test
    public void shownMessagesButtonsChangeTheServer() throws Exception {
        folder("Archive");
        folder("Projects");
        for (String subject : new String[]{"Invoice", "Done", "Plan", "Old news"}) server.deliver("bob@localhost", subject, "a");
        start();
        await(m -> lists(m, "Old news") && m.messages.size() == 4 && m.folders.toString().contains("1:Archive") && m.folders.toString().contains("1:Projects"));
        press("Invoice", "Flag");
        showing(screen, v -> v.find("Unflag") != null);
        // Opening marks it read on the server, then in the store: Mark unread comes after both.
        for (int i = 0; i < 500 && !server.repository.loadFolder("unified:inbox").messages.stream().anyMatch(o -> ((MessageItem) o).subject.equals("Invoice") && ((MessageItem) o).read); i++) Thread.sleep(20);
        press("Invoice", "Mark unread");
        press("Done", "Archive");
        press("Plan", "Move to Projects");
        assertTrue(screen.click("Old news"));
        screen.find("Old news").parent.actions.get("Delete message").invoke();
        screen.runPending();
        assertTrue(screen.click("Delete"));
        await(m -> m.messages.size() == 1);
        for (int i = 0; i < 500 && (folder("INBOX").getMessageCount() > 1 || folder("INBOX").getMessages().get(0).getFlags().contains(Flags.Flag.SEEN)
                || folder("Archive").getMessageCount() == 0 || folder("Projects").getMessageCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Flags invoice = folder("INBOX").getMessages().get(0).getFlags();
        assertEquals(List.of(1, true, false), List.of(folder("INBOX").getMessageCount(), invoice.contains(Flags.Flag.FLAGGED), invoice.contains(Flags.Flag.SEEN)));
        assertEquals("Done", folder("Archive").getMessages().get(0).getMimeMessage().getSubject());
        assertEquals("Plan", folder("Projects").getMessages().get(0).getMimeMessage().getSubject());
        List stored = server.repository.loadFolder("unified:inbox").messages;
        assertEquals(1, stored.size());
        assertTrue(((MessageItem) stored.get(0)).isFlagged && !((MessageItem) stored.get(0)).read);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bantamware.carrier.MainActivity;
import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.Flags;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

/** Server search across the folders of two accounts on a local IMAP server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerSearchTest {
    @Rule public MailServerRule server = new MailServerRule();

    /** The user's folder on the server, made if missing, with a message from {@code from} put in when a subject is given. */
    private void folder(String user, String name, String from, String subject) throws Exception {
        GreenMailUser u = server.mail.getUserManager().getUserByEmail(user);
        ImapHostManager host = server.mail.getManagers().getImapHostManager();
        MailFolder f = "INBOX".equals(name) ? host.getInbox(u) : host.getFolder(u, name);
        if (f == null) f = host.createMailbox(u, name);
        if (subject != null) f.appendMessage(GreenMailUtil.createTextEmail(user, from, subject, "text", server.mail.getSmtps().getServerSetup()), new Flags(), new Date());
    }

    private static boolean lists(MailUiState s, String subject) {
        return s.messages.stream().anyMatch(o -> ((MessageItem) o).subject.equals(subject));
    }

    /** Types the query into the search field and clicks Search server once it shows. */
    private static void search(ComposeHostView screen, String query) throws InterruptedException {
        assertTrue(screen.setText("Search", query));
        MailboxJobsTest.showing(screen, v -> query.equals(v.find("Search").parent.fieldValue) && v.find("Search server") != null);
        assertTrue(screen.click("Search server"));
    }

    /** Server search from the screen's search field: "#from:" finds uncached mail in INBOX and other folders of both accounts, though one listed folder is gone from the server; a plain word searches the subjects; "#from:" alone is refused. */
    @Test
    public void fromSearchSpansAccountsAndOutlivesAFailingFolder() throws Exception {
        server.mail.setUser("bea@localhost", "bea", "secret");
        AccountConfig ann = server.account;
        new ImapAccountStore(RuntimeEnvironment.getApplication()).saveAccounts(List.of(ann, new AccountConfig(2L, "Bea", "bea@localhost", "Bea", "bea", ann.imap, ann.smtp,
                AuthType.Password, new PasswordSecret("secret", 14), Collections.emptyList())));
        folder("ann@localhost", "Work", "carl@localhost", "Offer A");
        folder("ann@localhost", "Gone", "carl@localhost", "Offer G");
        folder("bea@localhost", "Work", "bob@localhost", "Offer C");
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        CarrierAccountViewModel vm = activity.get().viewModel;
        ComposeHostView screen = activity.get().screen;
        try {
            List<String> wanted = List.of("1:Gone", "1:Work", "2:INBOX", "2:Work");
            // The search starts once the start's listings have settled (no state change for half a second).
            Object[] last = {null};
            int[] still = {0};
            MailboxJobsTest.await(vm, m -> {
                still[0] = m == last[0] ? still[0] + 1 : 0;
                last[0] = m;
                return still[0] > 25 && wanted.stream().allMatch(m.folders.toString()::contains);
            });
            server.mail.getManagers().getImapHostManager().deleteMailbox(server.mail.getUserManager().getUserByEmail("ann@localhost"), "Gone");
            folder("bea@localhost", "INBOX", "carl@localhost", "Offer B");
            search(screen, "#from:carl@localhost");
            MailUiState s = MailboxJobsTest.await(vm, m -> lists(m, "Offer A") && lists(m, "Offer B"));
            assertNull(s.error);
            assertEquals(List.of(true, false), List.of(s.searchResults, s.searching));
            assertEquals(List.of(true, true, false, false), List.of(lists(s, "Offer A"), lists(s, "Offer B"), lists(s, "Offer C"), lists(s, "Offer G")));
            search(screen, "Offer C");
            assertTrue(lists(MailStateJobsTest.await(activity.get(), m -> lists(m, "Offer C")), "Offer C"));
            search(screen, "#from:");
            MailboxJobsTest.showing(screen, v -> v.find("Enter something to search for") != null);
        } finally {
            activity.pause().stop().destroy();
            CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(vm), null);
        }
    }
}

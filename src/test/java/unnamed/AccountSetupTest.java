package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import autoconfig.AutoconfigServer;

import com.bantamware.carrier.CarrierApplication;
import com.bantamware.carrier.MainActivity;
import com.bantamware.carrier.sync.ImapIdleService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;

/** The setup form's servers (known provider, typed servers, autoconfig, the checks), then a verified password account is added; a Google address gets a token, at once or after the consent screen, and logs in with it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountSetupTest {
    @Rule public MailServerRule server = new MailServerRule();

    private static AccountSetupState form(String email, String password, boolean manual, String imapPort, String smtpPort) {
        return new AccountSetupState(email, "Bob", password, manual, " localhost ", imapPort, "localhost", smtpPort, true, "", null);
    }

    private static Object settings(AccountSetupState form) {
        return new AutoconfigLookupTask(form, new CarrierAccountViewModel(), null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void serverSettingsFromTheForm() {
        ProviderInfo yahoo = (ProviderInfo) settings(form("me@yahoo.com", "pw", false, "993", "465"));
        assertEquals("imap.mail.yahoo.com", yahoo.incoming.host);
        assertEquals("Yahoo requires an app password.", yahoo.note);
        assertEquals(AuthType.Microsoft, ((ProviderInfo) settings(form("me@outlook.com", "pw", false, "993", "465"))).provider);
        ProviderInfo manual = (ProviderInfo) settings(form("me@example.test", "pw", true, "143", "587"));
        assertEquals("localhost", manual.imap.host);
        assertEquals(SecurityMode.StartTls, manual.smtp.security);
        assertEquals("Enter a valid IMAP port", assertThrows(Exception.class, () -> settings(form("me@example.test", "pw", true, "70000", "465"))).getMessage());
        assertEquals("Enter a complete email address", assertThrows(Exception.class, () -> settings(form("me@", "pw", false, "993", "465"))).getMessage());
    }

    /** The setup's refusals before any login: an address already added (also typed with surrounding spaces), and a blank password. */
    @Test
    public void refusesAnAddedAddressAndABlankPassword() {
        ProviderInfo servers = new ProviderInfo(new ServerEndpoint("localhost", server.mail.getImaps().getPort(), SecurityMode.ImplicitTls),
                new ServerEndpoint("localhost", server.mail.getSmtps().getPort(), SecurityMode.ImplicitTls), AuthType.Password, "Manual settings", "");
        for (String typed : new String[]{"ann@localhost", " ann@localhost "}) {
            assertEquals("That account is already in Carrier", assertThrows(Exception.class,
                    () -> new MailTaskContinuation(server.repository, form(typed, "pw", true, "", ""), servers, null, 5).invokeSuspend(kotlin.Unit.INSTANCE)).getMessage());
        }
        assertEquals("Enter the account password or app password", assertThrows(Exception.class,
                () -> new MailTaskContinuation(server.repository, form("cy@localhost", " ", true, "", ""), servers, null, 5).invokeSuspend(kotlin.Unit.INSTANCE)).getMessage());
    }

    /** The app started with no stored account: its setup form, ready for typing. */
    private static ActivityController<MainActivity> startWithoutAccount() throws InterruptedException {
        ((CarrierApplication) RuntimeEnvironment.getApplication()).accountStore.saveAccounts(Collections.emptyList());
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MailboxJobsTest.showing(started.get().screen, v -> v.find("CONNECT") != null);
        return started;
    }

    private static void close(ActivityController<MainActivity> started) {
        started.pause().stop().destroy();
        CoroutineScopeKt.cancel(ViewModelScopes.scopeOf(started.get().viewModel), null);
    }

    /** Types the address, the password and the local hosts (the form's ports 993 and 465) on the setup form, and connects. */
    private static void connect(ComposeHostView screen, String email, String password) throws InterruptedException {
        screen.setText("EMAIL ADDRESS", email);
        screen.setText("PASSWORD", password);
        screen.click("Server settings");
        MailboxJobsTest.showing(screen, v -> v.find("IMAP HOST") != null);
        screen.setText("IMAP HOST", "localhost");
        screen.setText("SMTP HOST", "localhost");
        assertTrue(screen.click("CONNECT"));
    }

    /** Setup from the screen: with no account, the typed address, password and server hosts (the form's ports 993 and 465) add the account once IMAP and SMTP accept them, and its inbox shows; the live inbox service, already running, then watches it too; Add account on the mailbox then adds a second one. */
    @Test
    public void typedAccountIsAddedAndItsInboxWatched() throws Exception {
        GreenMail local = new GreenMail(new ServerSetup[]{new ServerSetup(993, "127.0.0.1", "imaps"), new ServerSetup(465, "127.0.0.1", "smtps")});
        local.start();
        GreenMailUser bob = local.setUser("bob@localhost", "bob@localhost", "pw");
        bob.deliver(GreenMailUtil.createTextEmail("bob@localhost", "cy@localhost", "Welcome", "Hello", local.getSmtps().getServerSetup()));
        ActivityController<MainActivity> started = startWithoutAccount();
        ServiceController<ImapIdleService> idle = Robolectric.buildService(ImapIdleService.class).create().startCommand(0, 1);
        ComposeHostView screen = started.get().screen;
        try {
            connect(screen, "bob@localhost", "pw");
            MailboxJobsTest.showing(screen, v -> v.find("Welcome") != null);
            // The store asked for the service again when it saved the account.
            idle.startCommand(0, 2);
            Thread.sleep(500);
            bob.deliver(GreenMailUtil.createTextEmail("bob@localhost", "cy@localhost", "Live mail", "Just in", local.getSmtps().getServerSetup()));
            MailboxJobsTest.showing(screen, v -> v.find("Live mail") != null);
            // A second account: Add account on the mailbox opens an empty form.
            GreenMailUser cy = local.setUser("cy@localhost", "cy@localhost", "pw2");
            cy.deliver(GreenMailUtil.createTextEmail("cy@localhost", "bob@localhost", "Hello Cy", "Hi", local.getSmtps().getServerSetup()));
            assertTrue(screen.click("Add account"));
            assertEquals(new AccountSetupState(), MailboxJobsTest.await(started.get().viewModel, s -> s.setup != null).setup);
            connect(screen, "cy@localhost", "pw2");
            MailboxJobsTest.showing(screen, v -> v.find("Hello Cy") != null);
            assertEquals(2, ((MailUiState) started.get().viewModel.stateFlow.getValue()).accounts.size());
        } finally {
            close(started);
            idle.destroy();
            local.stop();
        }
    }

    /** The account the list shows last has this address, and its inbox is among the folders shown. */
    private static void assertShown(FolderList shown, String email) {
        MailAccount added = (MailAccount) shown.accounts.get(shown.accounts.size() - 1);
        assertEquals(email, added.email);
        assertTrue(shown.folders.stream().anyMatch(f -> ((MailFolder) f).kind == FolderKind.Inbox && ((MailFolder) f).id.equals(added.id + ":INBOX")));
    }

    /** A Microsoft address typed on the setup form is refused with the code's words. */
    @Test
    public void microsoftAddressIsRefused() throws Exception {
        ActivityController<MainActivity> started = startWithoutAccount();
        ComposeHostView screen = started.get().screen;
        try {
            screen.setText("EMAIL ADDRESS", "me@outlook.com");
            screen.setText("PASSWORD", "pw");
            assertTrue(screen.click("CONNECT"));
            MailboxJobsTest.showing(screen, v -> v.find("Microsoft sign-in is not configured in this build") != null);
        } finally {
            close(started);
        }
    }

    /** Setup through the autoconfig lookup: the typed address's domain serves its settings (local HTTPS), IMAP and SMTP accept the login, and the inbox shows. */
    @Test
    public void discoveredSettingsAddTheAccount() throws Exception {
        GreenMailUser bob = server.mail.setUser("bob@example.test", "bob@example.test", "pw");
        bob.deliver(GreenMailUtil.createTextEmail("bob@example.test", "cy@localhost", "Found by autoconfig", "Hello", server.mail.getSmtps().getServerSetup()));
        String xml = "<clientConfig><emailProvider id=\"example.test\"><incomingServer type=\"imap\"><hostname>imap.example.test</hostname><port>" + server.mail.getImaps().getPort()
                + "</port><socketType>SSL</socketType></incomingServer><outgoingServer type=\"smtp\"><hostname>smtp.example.test</hostname><port>" + server.mail.getSmtps().getPort()
                + "</port><socketType>SSL</socketType></outgoingServer></emailProvider></clientConfig>";
        ActivityController<MainActivity> started = startWithoutAccount();
        ComposeHostView screen = started.get().screen;
        try (AutoconfigServer web = new AutoconfigServer(443, AutoconfigServer.sslContext(System.getProperty("greenmail.tls.keystore.file"), "changeit".toCharArray()))) {
            web.put("/mail/config-v1.1.xml", xml);
            screen.setText("EMAIL ADDRESS", "bob@example.test");
            screen.setText("PASSWORD", "pw");
            assertTrue(screen.click("CONNECT"));
            MailboxJobsTest.showing(screen, v -> v.find("Found by autoconfig") != null);
        } finally {
            close(started);
        }
    }

    private static Object googleSignIn(CarrierAccountViewModel vm) throws Exception {
        return GoogleTokenTest.offMain(Executors.newSingleThreadExecutor(), () -> new AutoconfigLookupTask(vm, form("me@gmail.com", "", false, "", ""), null).invokeSuspend(kotlin.Unit.INSTANCE));
    }

    /** Google sign-in when Play services grants at once: the account's token logs in to IMAP and SMTP by XOAUTH2 and its folders show; the address typed again, with surrounding spaces, is refused. */
    @Test
    public void grantedGoogleTokenLogsInByXoauth2() throws Exception {
        GmailTokenProvider tokens = new GmailTokenProvider((CarrierApplication) RuntimeEnvironment.getApplication());
        CarrierAccountViewModel vm = new CarrierAccountViewModel(null, tokens, null, null, null, null, null, null, 2047 & ~8);
        TokenCredential granted = ((CompletedSignIn) googleSignIn(vm)).credential;
        assertEquals("me@gmail.com", granted.account);
        GreenMail google = new GreenMail(new ServerSetup[]{new ServerSetup(993, "imap.gmail.com", "imaps"), new ServerSetup(465, "smtp.gmail.com", "smtps")});
        google.start();
        try {
            google.setUser("me@gmail.com", "me@gmail.com", granted.token);
            AccountSetupState me = form("me@gmail.com", "", false, "", "");
            MailAccount repository = new MailAccount(server.repository.database, server.repository.accountStore, tokens);
            assertShown((FolderList) new CarrierAiContinuation(repository, me, settings(me), granted, null, 0).invokeSuspend(kotlin.Unit.INSTANCE), "me@gmail.com");
            AccountSetupState again = form(" me@gmail.com ", "", false, "", "");
            assertEquals("That account is already in Carrier", assertThrows(Exception.class,
                    () -> new CarrierAiContinuation(repository, again, settings(me), granted, null, 0).invokeSuspend(kotlin.Unit.INSTANCE)).getMessage());
        } finally {
            google.stop();
        }
    }

    static byte[] marshalled(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** CONNECT on the setup form, then Google's consent screen, shown anew, answered with this token for this account. */
    private static void consentAnswered(ActivityController<MainActivity> started, String token, String account) throws Exception {
        ComposeHostView screen = started.get().screen;
        Object shown = shadowOf(started.get()).getLastIntentSenderRequest();
        assertTrue(screen.click("CONNECT"));
        MailboxJobsTest.showing(screen, v -> shadowOf(started.get()).getLastIntentSenderRequest() != shown);
        assertEquals(ActivityActions.GOOGLE_CONSENT, shadowOf(started.get()).getLastIntentSenderRequest().requestCode);
        Intent answer = new Intent().putExtra("status", marshalled(new Status(0, null, null)))
                .putExtra("authorization_result", marshalled(new AuthResult(token, null, new GoogleSignInAccount(account))));
        shadowOf(started.get()).callOnActivityResult(ActivityActions.GOOGLE_CONSENT, Activity.RESULT_OK, answer);
    }

    /** Google sign-in when consent is needed: the setup form's CONNECT shows Google's consent screen. An answer for another account is refused on the form, which can be sent again, and leaves no token behind; the granted answer, handed back to the activity, logs in by XOAUTH2 and the form closes on the account's inbox, its token kept under its own key. */
    @Test
    public void googleConsentAnsweredThroughTheActivityAddsTheAccount() throws Exception {
        GreenMail google = new GreenMail(new ServerSetup[]{new ServerSetup(993, "imap.gmail.com", "imaps"), new ServerSetup(465, "smtp.gmail.com", "smtps")});
        google.start();
        GreenMailUser me = google.setUser("me@gmail.com", "me@gmail.com", "ya29.consented");
        me.deliver(GreenMailUtil.createTextEmail("me@gmail.com", "cy@localhost", "Welcome to Gmail", "Hello", google.getSmtps().getServerSetup()));
        AuthorizationService.consentRequired = true;
        ActivityController<MainActivity> started = startWithoutAccount();
        ComposeHostView screen = started.get().screen;
        GmailTokenProvider tokens = ((CarrierApplication) RuntimeEnvironment.getApplication()).tokenProvider;
        try {
            screen.setText("EMAIL ADDRESS", "me@gmail.com");
            consentAnswered(started, "ya29.other", "someone.else@gmail.com");
            MailboxJobsTest.showing(screen, v -> v.find("The provider signed in as someone.else@gmail.com, not me@gmail.com") != null);
            consentAnswered(started, "ya29.consented", "me@gmail.com");
            MailboxJobsTest.showing(screen, v -> v.find("Welcome to Gmail") != null && v.find("CONNECT") == null);
            synchronized (tokens.tokenCache) {
                assertEquals(Collections.singleton("me@gmail.com"), tokens.tokenCache.keySet());
            }
        } finally {
            AuthorizationService.consentRequired = false;
            close(started);
            google.stop();
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bantamware.carrier.CarrierApplication;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** J1, J2 and J3: the setup form's servers (known provider, typed servers, the checks), then a verified password account is added; a Google address gets a token or a consent request. */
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

    @Test
    public void addsAccountOnlyAfterImapAndSmtpLogins() {
        server.mail.setUser("bob@localhost", "bob@localhost", "pw");
        ProviderInfo servers = new ProviderInfo(new ServerEndpoint("localhost", server.mail.getImaps().getPort(), SecurityMode.ImplicitTls),
                new ServerEndpoint("localhost", server.mail.getSmtps().getPort(), SecurityMode.ImplicitTls), AuthType.Password, "Manual settings", "");
        new MailTaskContinuation(server.repository, form("bob@localhost", "pw", true, "", ""), servers, null, 5).invokeSuspend(kotlin.Unit.INSTANCE);
        List accounts = new ImapAccountStore(RuntimeEnvironment.getApplication()).listAccounts();
        assertEquals("bob@localhost", ((AccountConfig) accounts.get(1)).email);
        assertEquals("That account is already in Carrier", assertThrows(Exception.class,
                () -> new MailTaskContinuation(server.repository, form("bob@localhost", "pw", true, "", ""), servers, null, 5).invokeSuspend(kotlin.Unit.INSTANCE)).getMessage());
        assertEquals("Enter the account password or app password", assertThrows(Exception.class,
                () -> new MailTaskContinuation(server.repository, form("cy@localhost", " ", true, "", ""), servers, null, 5).invokeSuspend(kotlin.Unit.INSTANCE)).getMessage());
    }

    private static Object googleSignIn(CarrierAccountViewModel vm) throws Exception {
        Future<Object> result = Executors.newSingleThreadExecutor().submit(() -> new AutoconfigLookupTask(vm, form("me@gmail.com", "", false, "", ""), null).invokeSuspend(kotlin.Unit.INSTANCE));
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    @Test
    public void googleAccountGetsTokenOrConsentRequest() throws Exception {
        CarrierAccountViewModel vm = new CarrierAccountViewModel(null, new GmailTokenProvider((CarrierApplication) RuntimeEnvironment.getApplication()), null, null, null, null, null, null, 2047 & ~8);
        TokenCredential granted = ((CompletedSignIn) googleSignIn(vm)).credential;
        assertEquals("me@gmail.com", granted.account);
        assertTrue(granted.token.startsWith("ya29."));
        AuthorizationService.consentRequired = true;
        try {
            assertTrue(((PendingSignIn) googleSignIn(vm)).resolution != null);
        } finally {
            AuthorizationService.consentRequired = false;
        }
    }
}

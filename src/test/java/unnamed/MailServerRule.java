/*
 * A JUnit rule that, before each test, starts a GreenMail server speaking IMAPS and SMTPS, adds
 * user Ann, saves one password account that points at the server's ports, and builds a MailAccount
 * over the app's database and that store; after each test it stops the server. The fields are
 * public so that tests can reach the server, the account and the repository directly.
 */
package unnamed;

import android.content.Context;

import com.bantamware.carrier.CarrierApplication;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Collections;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** GreenMail with IMAPS and SMTPS on loopback (localhost certificate from stubs/tls) and one account on it. */
public final class MailServerRule extends ExternalResource {
    public GreenMail mail;
    public MailAccount repository;
    public AccountConfig account;

    @Override
    protected void before() {
        mail = new GreenMail(new ServerSetup[]{new ServerSetup(0, "127.0.0.1", "imaps").dynamicPort(), new ServerSetup(0, "127.0.0.1", "smtps").dynamicPort()});
        mail.start();
        // The login "ann" and password "secret" must match the username and PasswordSecret in the
        // account below, or the app's login fails.
        mail.setUser("ann@localhost", "ann", "secret");
        Context app = RuntimeEnvironment.getApplication();
        ImapAccountStore store = new ImapAccountStore(app);
        account = new AccountConfig(1L, "Ann", "ann@localhost", "Ann", "ann", new ServerEndpoint("localhost", mail.getImaps().getPort(), SecurityMode.ImplicitTls),
                new ServerEndpoint("localhost", mail.getSmtps().getPort(), SecurityMode.ImplicitTls), AuthType.Password, new PasswordSecret("secret", 14), Collections.emptyList());
        store.saveAccounts(Collections.singletonList(account));
        repository = new MailAccount(new CarrierDatabase((CarrierApplication) app), store, null);
    }

    /** Puts a plain text message into Ann's inbox. */
    public void deliver(String from, String subject, String text) throws Exception {
        // Delivers straight into the user's store instead of sending through SMTP.
        mail.getUserManager().getUserByEmail("ann@localhost").deliver(GreenMailUtil.createTextEmail("ann@localhost", from, subject, text, mail.getSmtps().getServerSetup()));
    }

    @Override
    protected void after() {
        mail.stop();
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import aiserver.AiServer;

import android.database.DatabaseUtils;

import com.bantamware.carrier.CarrierApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29 and J30: a scan stores a verdict, "safe" clears it, and a message marked safe is not sent again. */
@RunWith(RobolectricTestRunner.class)
public class AiScanTest {
    private static Object scan(ImapMailRepository repo, CarrierAccountViewModel vm, AiConfig cfg, MessageKey key, String body) {
        return new CarrierAiContinuation(repo, new MailExcerpt(key, "Account", "Bank <bank@example.test>", body), vm, cfg, null, 2).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void scanStoresVerdictAndCorrectionSkipsIt() throws Exception {
        ImapMailRepository repo = ((CarrierApplication) RuntimeEnvironment.getApplication()).mailRepository();
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        MessageKey key = new MessageKey(1L, "INBOX", 7L);
        try (AiServer server = new AiServer()) {
            AiConfig cfg = new AiConfig(true, server.url(), "", "stand-in", 30);
            assertEquals(VerdictKind.Phishing, ((Classification) scan(repo, vm, cfg, key, "Verify your password at this link today.")).verdict.kind);
            assertEquals(1L, DatabaseUtils.queryNumEntries(repo.database.getReadableDatabase(), "ai_verdict"));
            assertNull(((Classification) scan(repo, vm, cfg, key, "See you at noon.")).verdict);
            assertEquals(0L, DatabaseUtils.queryNumEntries(repo.database.getReadableDatabase(), "ai_verdict"));

            new CarrierAiContinuation(repo, key, vm, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
            assertEquals(1L, DatabaseUtils.queryNumEntries(repo.database.getReadableDatabase(), "ai_correction"));
            assertSame(SkippedClassification.INSTANCE, scan(repo, vm, cfg, key, "Verify your password."));
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bantamware.carrier.CarrierApplication;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Google access token is reused while cached (45 minutes) and fetched again once stale, and only for its own account. */
@RunWith(RobolectricTestRunner.class)
public class GoogleTokenTest {
    /** Runs call on the worker (the sign-in refuses the main thread) while the main looper runs. */
    static <T> T offMain(ExecutorService worker, Callable<T> call) throws Exception {
        Future<T> result = worker.submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    @Test
    public void tokenReusedThenFetchedAfterExpiry() throws Exception {
        GmailTokenProvider provider = new GmailTokenProvider((CarrierApplication) RuntimeEnvironment.getApplication());
        ExecutorService worker = Executors.newSingleThreadExecutor();
        String first = offMain(worker, () -> provider.getToken("someone@gmail.com"));
        assertEquals(first, offMain(worker, () -> provider.getToken("someone@gmail.com")));
        synchronized (provider.tokenCache) {
            for (Object key : new ArrayList<Object>(provider.tokenCache.keySet())) {
                provider.tokenCache.put(key, new CachedToken(first, Instant.now().minusSeconds(1)));
            }
        }
        assertNotEquals(first, offMain(worker, () -> provider.getToken("someone@gmail.com")));
        worker.shutdown();
    }

    /** A consent answer for another account than the typed one leaves no link behind: the other account's own token is never handed to the typed one. */
    @Test
    public void answerForAnotherAccountLinksNothing() throws Exception {
        GmailTokenProvider provider = new GmailTokenProvider((CarrierApplication) RuntimeEnvironment.getApplication());
        provider.parseResult(new Intent().putExtra("status", AccountSetupTest.marshalled(new Status(0, null, null))).putExtra("authorization_result",
                AccountSetupTest.marshalled(new AuthResult("ya29.other", null, new GoogleSignInAccount("someone.else@gmail.com")))), "oskar.lind@googlemail.com");
        ExecutorService worker = Executors.newSingleThreadExecutor();
        String other = offMain(worker, () -> provider.getToken("someone.else@gmail.com"));
        assertNotEquals(other, offMain(worker, () -> provider.getToken("oskar.lind@googlemail.com")));
        worker.shutdown();
    }
}

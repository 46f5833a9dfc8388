/*
 * Supplies mail access tokens for Google accounts and caches each one for 45 minutes under the key
 * CredentialProvider.account gives for its account. getToken answers from the cache while the
 * entry is fresh; otherwise fetchAuthorization builds an authorization request for the mail scope,
 * enqueues it on the API client and waits up to 30 seconds for the result. A result carrying a
 * resolution comes back as a pending sign-in, which getToken rejects; otherwise buildCredential
 * takes the trimmed token and account, and the credential is cached only when its account matches
 * the request. parseResult treats a result delivered in an Intent the same way.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;

import com.bantamware.carrier.CarrierApplication;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GmailTokenProvider implements TokenGateway {
   /**
    * Counted from when cacheCredential stores the token, so each store restarts the window;
    * getToken serves an entry only while now is before its end.
    */
   public static final Duration CACHE_TTL = Duration.ofMinutes(45L);
   public final ApiClient client;
   /**
    * Keys are CredentialProvider.account results and values are CachedToken; cacheCredential and
    * getToken touch the map only inside blocks synchronized on the map itself, since LinkedHashMap
    * is not thread-safe.
    */
   public final LinkedHashMap tokenCache;

   public GmailTokenProvider(CarrierApplication application) {
      Context context = application.getApplicationContext();
      Checks.checkNotNull(context);
      ApiClientOptions options = new ApiClientOptions();
      this.client = new ApiClient(context, options);
      this.tokenCache = new LinkedHashMap();
   }

   /**
    * Replaces any earlier entry for the same key. A token cached at time t is fresh until t plus
    * 45 minutes.
    */
   // An answer for another account than the requested one is refused when the account is added, so its token is not kept.
   private void cacheIfRequested(TokenCredential credential, String requested) {
      if (CredentialProvider.account(credential.account).equals(CredentialProvider.account(requested))) {
         this.cacheCredential(credential);
      }
   }

   /**
    * Stores without comparing accounts, unlike cacheIfRequested; the key comes from the
    * credential's own account.
    */
   public final void cacheCredential(TokenCredential credential) {
      synchronized (this.tokenCache) {
         String key = CredentialProvider.account(credential.account);
         Instant expiresAt = Instant.now().plus(CACHE_TTL);
         this.tokenCache.put(key, new CachedToken(credential.token, expiresAt));
      }
   }

   @Override
   public final TokenCredential parseResult(Intent intent, String accountInput) throws AuthorizationException {
      // A missing status is treated as a cancellation; a status code above zero is thrown as the
      // failure itself, and zero or below proceeds as success.
      Status status = (Status) CredentialProvider.getParcelable(intent, "status", Status.CREATOR);
      if (status == null) {
         throw new AuthorizationException(Status.RESULT_CANCELED);
      } else {
         if (status.statusCode <= 0) {
            AuthResult result = (AuthResult) CredentialProvider.getParcelable(intent, "authorization_result", AuthResult.CREATOR);
            if (result == null) {
               throw new AuthorizationException(Status.RESULT_INTERNAL_ERROR);
            } else {
               TokenCredential credential = buildCredential(result, accountInput);
               // Caching is checked against the raw accountInput, so a credential resolved to a
               // different account is returned but not stored.
               this.cacheIfRequested(credential, accountInput);
               return credential;
            }
         } else {
            throw new AuthorizationException(status);
         }
      }
   }

   @Override
   public final SignInResult fetchAuthorization(String account) {
      // Every throwable, including the checked ExecutionException and TimeoutException thrown
      // below, leaves through sneakyThrow unchanged, so callers receive it unwrapped although
      // nothing is declared.
      try {
         ApiClient client = this.client;
         List scopes = ItemHolder.listOf(new Scope("https://mail.google.com/", 1));
         Checks.checkArgument("requestedScopes cannot be null or empty", !scopes.isEmpty());
         Account selectedAccount = null;
         // A blank input leaves the account null, so the request names none; otherwise the trimmed
         // input becomes an Account of Google type.
         if (!StringExtensionsKt.isBlank(account)) {
            selectedAccount = new Account(StringExtensionsKt.trim(account).toString(), "com.google");
         }

         // Built from the scope list and account, with every other argument null, false or 0; its
         // fields are read back below and rebuilt, with derived flags and the client's package
         // name, into the request that is actually sent.
         AuthorizationRequest request = new AuthorizationRequest(scopes, null, false, false, selectedAccount, null, null, false, null, false, 0);
         List requestedScopes = request.requestedScopes;
         Checks.checkArgument("requestedScopes cannot be null or empty", requestedScopes != null && !requestedScopes.isEmpty());
         BaseBundle parameters = request.resourceParameters;
         Bundle additionalParameters;
         if (parameters != null) {
            additionalParameters = null;
            // A key is copied only when its name matches one of the 11 known ids and its string
            // value is non-null; the output bundle is created at the first kept key, so it stays
            // null when none qualify.
            for (String profileKey : parameters.keySet()) {
               String value = parameters.getString(profileKey);
               int[] keyIds = new int[11];
               System.arraycopy(BundleKeys.keyIds, 0, keyIds, 0, 11);
               // find the known key id whose name matches this key, 0 if none
               int matchedKey = 0;
               for (int keyId : keyIds) {
                  if (BundleKeys.keyName(keyId).equals(profileKey)) {
                     matchedKey = keyId;
                     break;
                  }
               }

               if (value != null && matchedKey != 0) {
                  if (additionalParameters == null) {
                     additionalParameters = new Bundle();
                  }
                  additionalParameters.putString(BundleKeys.keyName(matchedKey), value);
               }
            }
         } else {
            additionalParameters = null;
         }

         boolean refreshRequested = request.forceCodeForRefreshToken;
         String selectedEmail = request.hostedDomain;
         if (selectedEmail != null) {
            Checks.checkNotEmpty(selectedEmail);
         }

         Account requestedAccount = request.account;
         String serverClientId = request.serverClientId;
         boolean clientIdRequested;
         String requestedClientId;
         // A client id is requested only when request.idTokenRequested is set and a server client id is present.
         if (request.idTokenRequested && serverClientId != null) {
            clientIdRequested = true;
            requestedClientId = serverClientId;
         } else {
            clientIdRequested = false;
            requestedClientId = null;
         }

         // Example: idTokenRequested true, offlineAccess false and server id S give
         // clientIdRequested true, offline access and refresh off, and S still sent as server id;
         // offlineAccess true with no server id leaves all of these null or false.
         boolean includeOfflineAccess;
         // Offline access needs request.offlineAccess and a server client id. Without them, refresh is turned
         // off and the requested id, possibly null, becomes the server id.
         if (request.offlineAccess && serverClientId != null) {
            Checks.checkArgument("two different server client ids provided", requestedClientId == null || requestedClientId.equals(serverClientId));
            includeOfflineAccess = true;
         } else {
            includeOfflineAccess = false;
            refreshRequested = false;
            serverClientId = requestedClientId;
         }

         boolean forceCodeForRefreshToken = request.optOutIncludingGrantedScopes;
         int sessionContext = request.sessionContext;
         String clientPackageName = client.packageName;
         AuthorizationRequest clientRequest = new AuthorizationRequest(requestedScopes, serverClientId, includeOfflineAccess, clientIdRequested, requestedAccount, selectedEmail, clientPackageName, refreshRequested, additionalParameters, forceCodeForRefreshToken, sessionContext);
         // The call is prepared on one ApiCall, then a second ApiCall made from it and its parent,
         // hasItems and depth values is what gets enqueued with code 0; the SmtpConnection item
         // carries the client and the rebuilt request.
         ApiCall call = new ApiCall();
         call.parent = new ApiFeature[]{ComposableLambdas.SIGN_IN_FEATURE};
         call.items = new SmtpConnection(12, client, clientRequest);
         call.hasItems = false;
         call.depth = 1534;
         PendingTask task = client.enqueue(0, new ApiCall(call, (ApiFeature[]) call.parent, call.hasItems, call.depth));
         TimeUnit unit = TimeUnit.SECONDS;
         // Waiting is allowed only off the main thread and off the GoogleApiHandler thread; either
         // of those reaches Errors.illegalState instead of blocking.
         if (Looper.getMainLooper() != Looper.myLooper()) {
            Looper looper = Looper.myLooper();
            if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
               Errors.illegalState("Must not be called on GoogleApiHandler thread.");
               return null;
            }

            Checks.requireNotNull(unit, "TimeUnit must not be null");
            boolean done;
            synchronized (task.lock) {
               done = task.done;
            }

            Object taskResult;
            // A finished task is unwrapped at once: a failure becomes an ExecutionException around
            // task.getException(), and a success yields getResult().
            if (done) {
               if (!task.isSuccessful()) {
                  throw new ExecutionException(task.getException());
               }
               taskResult = task.getResult();
            } else {
               // Otherwise two TaskListener instances (modes 1 and 0) and a FailureListener are
               // registered on the task's queue, all sharing one latch holder and the direct
               // executor, with task.wake() after each registration.
               ImapAccountStore latch = new ImapAccountStore(26, (byte) 0);
               DirectExecutor executor = DirectExecutors.direct;
               TaskListener listener = new TaskListener(executor, latch, 1);
               PendingTask.ListenerQueue dispatcher = task.dispatcher;
               dispatcher.addListener(listener);
               task.wake();
               dispatcher.addListener(new TaskListener(executor, latch, 0));
               task.wake();
               dispatcher.addListener(new FailureListener(executor, latch));
               task.wake();
               // await returns false when 30 seconds pass before the latch reaches zero, which
               // becomes a TimeoutException; after that the outcome is checked as in the finished
               // case.
               if (!((CountDownLatch) latch.latch).await(30L, unit)) {
                  throw new TimeoutException("Timed out waiting for Task");
               }
               if (!task.isSuccessful()) {
                  throw new ExecutionException(task.getException());
               }
               taskResult = task.getResult();
            }

            AuthResult result = (AuthResult) taskResult;
            PendingIntent resolution = result.resolution;
            // With a non-null resolution a PendingSignIn wrapping it is returned, and no
            // credential is built or cached.
            if (resolution != null) {
               return new PendingSignIn(resolution);
            }

            TokenCredential credential = buildCredential(result, account);
            this.cacheIfRequested(credential, account);
            return new CompletedSignIn(credential);
         } else {
            Errors.illegalState("Must not be called on the main application thread");
            return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String getToken(String account) {
      String key = CredentialProvider.account(account);
      synchronized (this.tokenCache) {
         CachedToken fresh = (CachedToken) this.tokenCache.get(key);
         if (fresh != null) {
            // Freshness is strict: at exactly expiresAt the entry counts as stale. A stale entry
            // is not removed and stays until a new credential for the same key replaces it.
            if (!Instant.now().isBefore(fresh.expiresAt)) {
               fresh = null;
            }

            if (fresh != null) {
               return fresh.token;
            }
         }
      }

      // The lock is released before fetching, so concurrent callers that miss the cache may each
      // run an authorization; the later cache write replaces the earlier one.
      SignInResult token = this.fetchAuthorization(account);
      if (token instanceof CompletedSignIn) {
         CompletedSignIn completed = (CompletedSignIn) token;
         // Records the account that was actually resolved for the requested one (no link: each token stays under its own key).
         CredentialProvider.record(account, completed.credential.account);
         return completed.credential.token;
      } else if (token instanceof PendingSignIn) {
         Errors.illegalState("Google needs browser sign-in again");
         return null;
      } else {
         Errors.noWhenBranch();
         return null;
      }
   }

   /**
    * The token comes from result.accessToken and the account from the signed-in email when
    * present, else from the input. Example: input " a " with email " b " records ("a", "b") and
    * returns account "b"; with no email the account is "a".
    */
   public static TokenCredential buildCredential(AuthResult result, String accountInput) {
      GoogleSignInAccount signInAccount = result.signInAccount;
      String email;
      if (signInAccount != null && signInAccount.email != null) {
         email = StringExtensionsKt.trim(signInAccount.email).toString();
      } else {
         email = null;
      }

      if (email == null) {
         email = "";
      }

      String token = "";
      String accessToken = result.accessToken;
      if (accessToken != null) {
         token = StringExtensionsKt.trim(accessToken).toString();
      }

      // The token is checked before the input, so when both are blank the token error is the one
      // raised.
      if (StringExtensionsKt.isBlank(token)) {
         Errors.illegalArgument("Google did not return a mail access token");
         return null;
      } else {
         String requested = StringExtensionsKt.trim(accountInput).toString();
         if (StringExtensionsKt.isBlank(requested)) {
            Errors.illegalArgument("Enter the Google account address");
            return null;
         } else {
            String linkedAccount = requested;
            if (!StringExtensionsKt.isBlank(email)) {
               CredentialProvider.record(requested, email);
               linkedAccount = StringExtensionsKt.trim(email).toString();
            }

            return new TokenCredential(linkedAccount, token);
         }
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(x).
      throw (T) thrown;
   }
}

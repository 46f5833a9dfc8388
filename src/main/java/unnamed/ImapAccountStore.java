/*
 * Keeps the account list as one JSON array under the "accounts" key of the "carrier_accounts"
 * preferences. accounts parses each object back into an AccountConfig with its two server
 * endpoints, auth type, optional password secret and aliases; saveAccounts writes the whole list
 * back and then starts the idle service. An instance from the two holder constructors has null
 * preferences, so it has no accounts to read or write.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bantamware.carrier.sync.ImapIdleService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored mail accounts with their secrets, kept in the app's private preferences so they
 * survive a restart. The (kind, marker) forms are the shared holder shapes other callers build
 * (a one-shot latch, a session holder); they store no accounts.
 */
public final class ImapAccountStore {
    public final SharedPreferences preferences;
    private Context context;
    public Object session;
    /**
     * Set by the marker constructor to a CountDownLatch with a count of one, so a single countDown
     * opens it.
     */
    public Object latch;
    /** Kind 10 (StoreHolder's store): the shared default key mapping, the adapter of its marker's mode (21). */
    public Object keyMapping;

    public ImapAccountStore(Context context) {
        this.preferences = context.getSharedPreferences("carrier_accounts", Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Neither argument is read; each instance built here gets its own fresh latch.
     */
    public ImapAccountStore(int kind, byte marker) {
        this.preferences = null;
        this.latch = new CountDownLatch(1);
    }

    public ImapAccountStore(int kind, Object session) {
        this.preferences = null;
        this.session = session;
        // A kind-10 session is cast to EmptyMarker for its mode; any other kind leaves keyMapping
        // null.
        if (kind == 10) this.keyMapping = new MultiModeAdapter(((EmptyMarker) session).kind);
    }

    /**
     * Synchronized on this store like saveAccounts, so a read and a write never overlap on one
     * instance. A missing key reads as "[]", giving an empty list; malformed JSON becomes
     * IllegalStateException.
     */
    public final synchronized List accounts() {
        ArrayList accounts = new ArrayList();
        try {
            JSONArray array = new JSONArray(this.preferences.getString("accounts", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                JSONArray aliasArray = o.optJSONArray("aliases");
                ArrayList aliases = new ArrayList();
                // A missing aliases array gives an empty list, never null.
                for (int j = 0; aliasArray != null && j < aliasArray.length(); j++) aliases.add(aliasArray.getString(j));
                // An empty stored password means no secret, so the account's secret is null;
                // saveAccounts writes a null secret as "", which makes the round trip consistent.
                String password = o.optString("password", "");
                accounts.add(new AccountConfig(o.getLong("id"), o.getString("displayName"), o.getString("email"), o.getString("name"), o.getString("login"),
                        endpoint(o.getJSONObject("imap")), endpoint(o.getJSONObject("smtp")), AuthType.valueOf(o.getString("auth")),
                        password.isEmpty() ? null : new PasswordSecret(password, 14), aliases));
            }
        } catch (JSONException e) {
            // AuthType.valueOf and SecurityMode.valueOf throw IllegalArgumentException for an
            // unknown name, which is not wrapped here.
            throw new IllegalStateException("Stored accounts are unreadable", e);
        }
        return accounts;
    }

    public final List listAccounts() {
        return accounts();
    }

    /** Replaces every stored account; commit() so the accounts are on disk before the caller goes on. */
    public final synchronized void saveAccounts(List accounts) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : accounts) {
                AccountConfig a = (AccountConfig) item;
                JSONObject o = new JSONObject();
                o.put("id", a.id);
                o.put("displayName", a.displayName);
                o.put("email", a.email);
                o.put("name", a.name);
                o.put("login", a.login);
                o.put("imap", endpoint(a.imap));
                o.put("smtp", endpoint(a.smtp));
                o.put("auth", a.auth.name());
                o.put("password", a.secret != null ? a.secret.password : "");
                o.put("aliases", new JSONArray(a.aliases));
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        this.preferences.edit().putString("accounts", array.toString()).commit();
        // The live inbox service starts watching an added account.
        this.context.startService(new Intent(this.context, ImapIdleService.class));
    }

    /**
     * Writes host, port and the security mode's enum name; the reader below expects exactly these
     * three keys.
     */
    private static JSONObject endpoint(ServerEndpoint endpoint) throws JSONException {
        return new JSONObject().put("host", endpoint.host).put("port", endpoint.port).put("security", endpoint.security.name());
    }

    /**
     * Mirror of the writer above; a missing key throws JSONException, which the callers rethrow as
     * their own exceptions.
     */
    private static ServerEndpoint endpoint(JSONObject o) throws JSONException {
        return new ServerEndpoint(o.getString("host"), o.getInt("port"), SecurityMode.valueOf(o.getString("security")));
    }
}

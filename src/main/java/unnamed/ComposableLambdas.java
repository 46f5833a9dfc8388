package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged helpers: closing a resource after a failure (kotlin closeFinally), the packed corner
 * radius of RoundRect, the JSON list codec of stored addresses, and hand-ons to the Compose
 * stand-in (remembered composable lambdas, vertical scroll), Play services (the sign-in feature),
 * coroutines (Channel) and WorkManager (Data to bytes). As an object it is a merged lambda: kind 13
 * tells whether a search is still the view model's query, kind 14 is the action run on each
 * suppressed exception of a failed effect.
 */
public final class ComposableLambdas implements Function1 {
    public static final ApiFeature SIGN_IN_FEATURE = new ApiFeature("auth_api_credentials_authorize", 1L);
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 13: the results of a search are still wanted while the trimmed query is its term.
    public final Object get() {
        MailUiState state = (MailUiState) ((CarrierAccountViewModel) this.first).stateFlow.getValue();
        return state.searchQuery.trim().equals(this.second);
    }

    // Kind 14: the Compose stand-in's error context keeps no composition trace to attach.
    @Override
    public final Object invoke(Object suppressed) {
        return Unit.INSTANCE;
    }

    // Closes the resource; a failure while closing is added to the cause as suppressed.
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    // A corner radius packs x in the high and y in the low 32 bits, as float bits.
    public static boolean cornerEquals(long a, long b) {
        return a == b;
    }

    public static String cornerToString(long corner) {
        float x = Float.intBitsToFloat((int) (corner >> 32));
        float y = Float.intBitsToFloat((int) corner);
        return x == y ? "CornerRadius.circular(" + fixed(x) + ")" : "CornerRadius.elliptical(" + fixed(x) + ", " + fixed(y) + ")";
    }

    // One decimal, rounded half up.
    private static String fixed(float value) {
        float shifted = value * 10.0F;
        int whole = (int) shifted;
        return String.valueOf((shifted - whole >= 0.5F ? whole + 1 : whole) / 10.0F);
    }

    // Addresses are stored as a JSON array of {"name", "address"} objects.
    public static String encodeList(List addresses) {
        JSONArray array = new JSONArray();
        for (Object item : addresses) {
            MailItem address = (MailItem) item;
            JSONObject object = new JSONObject();
            try {
                object.put("name", address.name).put("address", address.address);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            array.put(object);
        }
        return array.toString();
    }

    public static String encodeAddresses(List addresses) {
        return encodeList(addresses);
    }

    public static List decodeList(String encoded) {
        ArrayList<MailItem> addresses = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(encoded);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                addresses.add(new MailItem(object.getString("name"), object.getString("address")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Stored addresses are not a JSON list", e);
        }
        return addresses;
    }

    // rememberComposableLambda: one lambda per call site, its block replaced on recomposition.
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambda) remembered).update(block);
        }
        return (ComposableLambda) remembered;
    }

    public static ScrollState rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollState(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    // Nothing scrolls in the stand-in: the modifier is unchanged.
    public static <T> T scroll(T modifier, ScrollState state, boolean enabled) {
        return modifier;
    }

    // Channel(capacity, onBufferOverflow); mask bit 4 leaves onUndeliveredElement at its default.
    public static Channel channel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    // Data.toByteArray: the entry count, then each key and its value.
    public static byte[] serialize(WorkOutput output) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(output.values.size());
            for (Map.Entry<String, Object> entry : output.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Work output could not be serialized", e);
        }
        return bytes.toByteArray();
    }
}

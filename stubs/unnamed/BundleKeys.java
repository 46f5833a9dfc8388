// Stand-in for data-class hashCode/toString and string-concat helpers merged into one class, the sign-in library's parameter-key table, and compose's SetCompositeKeyHash update.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BundleKeys {
    // The ids and names of the authorization parameter keys are not in the app's code, so the
    // table holds 11 empty ids and no key name matches a parameter.
    public static final int[] keyIds = new int[11];

    public static String keyName(int id) {
        return "";
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    // Sets a node's composite key hash and runs its apply step, as Updater.set and init do.
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer applier, Function2 applyKeyHash) {
        composer.set(keyHash, setKeyHash);
        applier.init(applyKeyHash);
    }
}

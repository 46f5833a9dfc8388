// Stand-in for data-class helpers (Boolean hash step, toString pair append).
package unnamed;

public final class DataClassHelpers {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendPair(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}

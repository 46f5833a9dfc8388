// Stand-in for data-class helpers (Boolean hash step, toString append).
package unnamed;

public final class SummaryUtils {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashCodes.mix(hash, multiplier, value);
    }

    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}

// Stand-in for a data-class toString append chain.
package unnamed;

public final class ToStringHelper {
    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}

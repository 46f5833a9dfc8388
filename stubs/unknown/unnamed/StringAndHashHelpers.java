// Stand-in for R8-outlined string concatenation and data-class hashCode/toString helpers.
package unnamed;

public final class StringAndHashHelpers {
    public static String m(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String l(Object a, Object b) {
        return "" + a + b;
    }

    public static int f(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String p(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder r(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}

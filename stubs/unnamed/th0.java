// Stand-in for com.google.android.gms.common.internal.Objects (m = equal).
package unnamed;

public final class th0 {
    public static boolean m(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

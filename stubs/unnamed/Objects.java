// Stand-in for com.google.android.gms.common.internal.Objects (equal).
package unnamed;

public final class Objects {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

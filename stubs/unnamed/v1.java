// Stand-in for IAccountAccessor.Stub's class-init trigger (e).
package unnamed;

public final class v1 {
    public static final int e = 0;
}

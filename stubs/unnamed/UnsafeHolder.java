// Stand-in for the same sun.misc.Unsafe holder under a second name; UNSAFE is UnsafeAccess.UNSAFE.
package unnamed;

public final class UnsafeHolder extends UnsafeAccess {
}

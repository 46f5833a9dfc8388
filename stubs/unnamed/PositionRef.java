// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes).
package unnamed;

public final class PositionRef {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes).
package unnamed;

public final class Box {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

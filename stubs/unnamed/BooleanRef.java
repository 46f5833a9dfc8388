// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes), renamed BooleanRef.
package unnamed;

public final class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}

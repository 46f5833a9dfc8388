// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes), renamed MutableFlag.
package unnamed;

public final class MutableFlag {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

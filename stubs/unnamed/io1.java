// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes), renamed io1.
package unnamed;

public final class io1 {
    public boolean f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}

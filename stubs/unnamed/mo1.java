// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes), renamed mo1.
package unnamed;

public final class mo1 {
    public Object f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}

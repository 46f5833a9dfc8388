// Stand-in for a kotlin.jvm.internal.Ref box (a variable a lambda captures and changes).
package unnamed;

public final class GateFlag {
    public boolean passing;

    @Override
    public String toString() {
        return String.valueOf(passing);
    }
}

// Stand-in for kotlin.Unit under its obfuscated name (a = INSTANCE).
package unnamed;

public final class pc2 {
    public static final pc2 a = new pc2();

    private pc2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

// Stand-in for a lambda class (case 6) capturing a text selection manager; its body is not in the app's code.
package unnamed;

public final class ChangeCallback {
    public final int kind;
    public final Object owner;

    public ChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

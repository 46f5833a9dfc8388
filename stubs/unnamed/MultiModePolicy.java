// Stand-in for a lambda/policy class picked by kind (only kind 19 is built, by MailWidgets).
package unnamed;

public final class MultiModePolicy {
    public final int kind;

    public MultiModePolicy(int kind) {
        this.kind = kind;
    }
}

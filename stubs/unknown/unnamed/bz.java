// Stand-in for a lambda/policy class picked by kind (only kind 19 is built, by MailWidgets).
package unnamed;

public final class bz {
    public final int kind;

    public bz(int kind) {
        this.kind = kind;
    }
}

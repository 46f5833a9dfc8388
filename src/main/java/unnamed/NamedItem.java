package unnamed;

/** A named choice, resolved by name on an account. */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}

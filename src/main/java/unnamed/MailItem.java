package unnamed;

/** An e-mail address with its display name (sender, recipient, contact or alias). */
public final class MailItem {
    public final String name;
    public final String address;
    /** The same value as name; alias parsing reads it under this name. */
    public final String displayName;
    /** The same value as address, under the name the store code reads. */
    public final String email;

    public MailItem(String name, String address) {
        this.name = name;
        this.address = address;
        this.displayName = name;
        this.email = address;
    }

    public final String address() {
        return this.address;
    }

    /** The name, or the address when the name is blank. */
    public final String displayName() {
        return this.name.trim().isEmpty() ? this.address : this.name;
    }

    /** "Name <address>", or the bare address when the name is blank. */
    public final String format() {
        return this.name.trim().isEmpty() ? this.address : this.name + " <" + this.address + ">";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MailItem)) return false;
        MailItem item = (MailItem) other;
        return this.name.equals(item.name) && this.address.equals(item.address);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "MailItem(name=" + this.name + ", address=" + this.address + ")";
    }
}

/*
 * An immutable pair of header text and body text, with value equality, hashing and a string form.
 */
package unnamed;

public final class RawEntity {
    public final String headers;
    public final String body;

    public RawEntity(String headers, String body) {
        // headers must be non-null. equals and hashCode also call methods on body, so they need it
        // non-null too.
        headers.getClass();
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawEntity)) {
            return false;
        }
        RawEntity e = (RawEntity) other;
        return Equality.areEqual(this.headers, e.headers) && this.body.equals(e.body);
    }

    @Override
    public final int hashCode() {
        int h = this.headers.hashCode() * 31;
        return this.body.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "RawEntity(headers=" + this.headers + ", body=" + this.body + ")";
    }
}

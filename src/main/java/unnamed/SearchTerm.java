package unnamed;

/** One term of a server search: the value, and the header it is limited to ("from", "to", "cc", "subject") or null for all of them. */
public final class SearchTerm {
    public final String field;
    public final String value;

    public SearchTerm(String field, String value) {
        this.field = field;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SearchTerm(field=" + this.field + ", value=" + this.value + ")";
    }
}

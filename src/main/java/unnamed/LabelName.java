package unnamed;

/** A folder or label id; it prints as it is. */
public final class LabelName {
    public final String value;

    public LabelName(String value) {
        this.value = value;
    }

    public static String format(String id) {
        return id;
    }

    public final String format() {
        return value;
    }
}

package unnamed;

import java.util.List;

/** A labelled entry with one or more text values (the first non-blank value is the one used). */
public class TextRecord {
    public final String label;
    public final List values;

    public TextRecord(String label, List values) {
        this.label = label;
        this.values = values;
    }

    public final String label() {
        return this.label;
    }

    public final List values() {
        return this.values;
    }
}

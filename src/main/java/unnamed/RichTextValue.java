/*
 * An immutable pair of plain text and HTML text, with value equality, hashing from both strings
 * and a string form that prints both in full.
 */
package unnamed;

public final class RichTextValue {
    public final String plainText;
    public final String htmlText;

    public RichTextValue(String plainText, String htmlText) {
        plainText.getClass();
        htmlText.getClass();
        this.plainText = plainText;
        this.htmlText = htmlText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichTextValue)) {
            return false;
        }
        RichTextValue v = (RichTextValue) other;
        return Equality.areEqual(this.plainText, v.plainText)
                && Equality.areEqual(this.htmlText, v.htmlText);
    }

    @Override
    public final int hashCode() {
        // The hash is plainText.hashCode() * 31 + htmlText.hashCode(), so "a" and "b" give 97 * 31
        // + 98 = 3105.
        int h = this.plainText.hashCode() * 31;
        return this.htmlText.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "RichTextValue(plainText=" + this.plainText + ", htmlText=" + this.htmlText + ")";
    }
}

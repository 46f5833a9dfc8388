/*
 * Immutable link annotation that pairs a string tag with an optional click listener. Two instances
 * are equal only when their tags are equal and their listeners match under Equality.areEqual.
 */
package unnamed;

public final class ClickableLinkAnnotation extends BaseLinkAnnotation {

    public final LinkListener listener;

    public final String tag;

    public ClickableLinkAnnotation(String tag, LinkListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation other = (ClickableLinkAnnotation) obj;
            if (this.tag.equals(other.tag) && Equality.areEqual(this.listener, other.listener)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        LinkListener listener = this.listener;
        // A null listener adds 0, so the result is (tagHash * 31 + listenerHash) * 31, built from
        // the same two fields equals compares.
        return (hashCode + (listener != null ? listener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}

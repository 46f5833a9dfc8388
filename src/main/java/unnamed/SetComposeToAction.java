/*
 * A Mutation carrying one string value, equal and hashed by that value and printed as
 * SetComposeTo(value=...).
 */
package unnamed;

public final class SetComposeToAction implements Mutation {
    public final String value;

    public SetComposeToAction(String value) {
        // There is no null check here, yet equals and hashCode call methods on value, so it must
        // be non-null.
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SetComposeToAction) && this.value.equals(((SetComposeToAction) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringAndHashHelpers.concat("SetComposeTo(value=", this.value, ")");
    }
}

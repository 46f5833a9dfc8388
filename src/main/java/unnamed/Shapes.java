/*
 * Holds eight named shape slots, all filled from ShapeDefaults, as a value type. Equality, hashing
 * and string form cover all eight slots, so two instances built by this constructor are equal and
 * hash alike. A shared rectangle constant is also exposed.
 */
package unnamed;

public final class Shapes {
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public final NamedShape extraSmall;
    public final NamedShape small;
    public final NamedShape medium;
    public final NamedShape large;
    public final NamedShape extraLarge;
    public final NamedShape largeIncreased;
    public final NamedShape extralargeIncreased;
    public final NamedShape extraExtraLarge;

    /**
     * Only the default set can be built here, and the fields are final, so every instance holds
     * the same eight shapes.
     */
    public Shapes() {
        this.extraSmall = ShapeDefaults.EXTRA_SMALL;
        this.small = ShapeDefaults.SMALL;
        this.medium = ShapeDefaults.MEDIUM;
        this.large = ShapeDefaults.LARGE;
        this.largeIncreased = ShapeDefaults.LARGE_INCREASED;
        this.extraLarge = ShapeDefaults.EXTRA_LARGE;
        this.extralargeIncreased = ShapeDefaults.EXTRA_LARGE_INCREASED;
        this.extraExtraLarge = ShapeDefaults.EXTRA_EXTRA_LARGE;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Compares every slot in declaration order and stops at the first mismatch.
        return CollectionUtils.equal(this.extraSmall, shapes.extraSmall) && CollectionUtils.equal(this.small, shapes.small) && CollectionUtils.equal(this.medium, shapes.medium) && CollectionUtils.equal(this.large, shapes.large) && CollectionUtils.equal(this.extraLarge, shapes.extraLarge) && CollectionUtils.equal(this.largeIncreased, shapes.largeIncreased) && CollectionUtils.equal(this.extralargeIncreased, shapes.extralargeIncreased) && CollectionUtils.equal(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier hash in declaration order: with slot hashes a to h it is
        // (((a*31+b)*31+c)...)*31+h. For example, a=1, b=2 and the rest 0 gives 33*31^6.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists largeIncreased before extraLarge, which is the constructor order rather than the
        // field order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}

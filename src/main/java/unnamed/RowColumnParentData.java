/*
 * Holds mutable per-child layout settings (weight, fill and cross-axis alignment), with value
 * equality over all three fields.
 */
package unnamed;

public final class RowColumnParentData {

    public float weight = 0.0f;

    public boolean fill = true;

    public CrossAxisAlignment crossAxisAlignment = null;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Equality.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashCodes.mix(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        // A null alignment adds 0, the same case that equals accepts through Equality.areEqual.
        return (hash + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // flowLayoutData is always printed as null, and the class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}

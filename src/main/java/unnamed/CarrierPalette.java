/*
 * Holds ten packed color values that make up one UI color scheme, as an immutable value object
 * compared field by field. equals and hashCode both cover all ten colors, so palettes built from
 * the same arguments compare equal and hash alike. toString renders each color through
 * ColorValue.describe.
 */
package unnamed;

public final class CarrierPalette {
    /**
     * Each color is a long in the packed form that ColorOps.equal and ColorValue.describe accept;
     * all ten are final and set only by the constructor.
     */
    public final long background;
    public final long panel;
    public final long fieldColor;
    public final long hover;
    public final long selection;
    public final long text;
    public final long muted;
    public final long gold;
    public final long danger;
    public final long border;

    /**
     * Arguments map one-to-one onto the fields in declaration order; the third argument, named
     * field, is stored in fieldColor.
     */
    public CarrierPalette(long background, long panel, long field, long hover, long selection, long text, long muted, long gold, long danger, long border) {
        this.background = background;
        this.panel = panel;
        this.fieldColor = field;
        this.hover = hover;
        this.selection = selection;
        this.text = text;
        this.muted = muted;
        this.gold = gold;
        this.danger = danger;
        this.border = border;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-cut; any object that is not a CarrierPalette, null included, is unequal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof CarrierPalette)) {
            return false;
        }
        CarrierPalette carrierPalette = (CarrierPalette) object;
        int tag = ColorValue.tag;
        // Colors are compared with ColorOps.equal rather than ==, in declaration order, and the &&
        // chain stops at the first mismatch.
        return ColorOps.equal(this.background, carrierPalette.background) && ColorOps.equal(this.panel, carrierPalette.panel) && ColorOps.equal(this.fieldColor, carrierPalette.fieldColor) && ColorOps.equal(this.hover, carrierPalette.hover) && ColorOps.equal(this.selection, carrierPalette.selection) && ColorOps.equal(this.text, carrierPalette.text) && ColorOps.equal(this.muted, carrierPalette.muted) && ColorOps.equal(this.gold, carrierPalette.gold) && ColorOps.equal(this.danger, carrierPalette.danger) && ColorOps.equal(this.border, carrierPalette.border);
    }

    @Override
    public final int hashCode() {
        long backgroundLong = this.background;
        int tag = ColorValue.tag;
        // Starts from Long.hashCode(background) times 31 and feeds the result through
        // BundleKeys.hashStep with factor 31 once per color, from panel to danger.
        // Long.hashCode(border) is added last.
        return Long.hashCode(this.border) + BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(BundleKeys.hashStep(Long.hashCode(backgroundLong) * 31, 31, this.panel), 31, this.fieldColor), 31, this.hover), 31, this.selection), 31, this.text), 31, this.muted), 31, this.gold), 31, this.danger);
    }

    @Override
    public final String toString() {
        String stringBackground = ColorValue.describe(this.background);
        String stringPanel = ColorValue.describe(this.panel);
        String stringField = ColorValue.describe(this.fieldColor);
        String stringHover = ColorValue.describe(this.hover);
        String stringSelection = ColorValue.describe(this.selection);
        String stringText = ColorValue.describe(this.text);
        String stringMuted = ColorValue.describe(this.muted);
        String stringGold = ColorValue.describe(this.gold);
        String stringDanger = ColorValue.describe(this.danger);
        String stringBorder = ColorValue.describe(this.border);
        // The output labels fieldColor as field, so it reads CarrierPalette(background=...,
        // panel=..., field=..., ..., border=...) with the colors in declaration order.
        StringBuilder builderR = BundleKeys.builderOf("CarrierPalette(background=", stringBackground, ", panel=", stringPanel, ", field=");
        ToStringHelper.appendParts(builderR, stringField, ", hover=", stringHover, ", selection=");
        ToStringHelper.appendParts(builderR, stringSelection, ", text=", stringText, ", muted=");
        ToStringHelper.appendParts(builderR, stringMuted, ", gold=", stringGold, ", danger=");
        builderR.append(stringDanger);
        builderR.append(", border=");
        builderR.append(stringBorder);
        builderR.append(")");
        return builderR.toString();
    }
}

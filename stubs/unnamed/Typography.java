// Compose stand-in: androidx.compose.material3.Typography as ComposeMessageContent names its styles.
package unnamed;

/**
 * Four styles only, unlike Material 3's larger Typography set.
 */
public final class Typography {
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec captionStyle;

    public Typography(TextStyleSpec bodyStyle, TextStyleSpec titleStyle, TextStyleSpec labelStyle, TextStyleSpec captionStyle) {
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
    }
}

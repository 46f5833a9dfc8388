// Compose stand-in: androidx.compose.material3.Typography (the styles the code reads; a set mask bit takes the default style).
package unnamed;

public final class ThemeHolder {
    public final TextStyleSpec title;
    public final TextStyleSpec body;
    public final TextStyleSpec bodyBold;
    public final TextStyleSpec label;

    public ThemeHolder(TextStyleSpec title, TextStyleSpec body, TextStyleSpec bodyBold, TextStyleSpec label, TextStyleSpec caption, TextStyleSpec display,
            TextStyleSpec headline, int defaults) {
        this.title = (defaults & 1) != 0 ? TextStyleSpec.DEFAULT : title;
        this.body = (defaults & 2) != 0 ? TextStyleSpec.DEFAULT : body;
        this.bodyBold = (defaults & 4) != 0 ? TextStyleSpec.DEFAULT : bodyBold;
        this.label = (defaults & 8) != 0 ? TextStyleSpec.DEFAULT : label;
    }
}

// Stand-in for androidx.compose.ui.unit.Density with font scale (sp <-> px).
package unnamed;

public interface DensityProvider extends Density {
    float getFontScale();

    long toSp(float dp);

    float toPx(long sp);
}

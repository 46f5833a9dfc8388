// Stand-in for androidx.compose.ui.Alignment.Vertical under the name some files use.
package unnamed;

public final class VerticalAlignment extends VerticalAlign {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}

// Stand-in for androidx.compose.ui.Modifier: every modifier of the stand-in is one, under all the names the files use.
package unnamed;

public interface Modifier extends UiModifier {
}

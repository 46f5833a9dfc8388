// Stand-in for androidx.compose.ui.layout.MeasureScope under the name layout modifier nodes use.
package unnamed;

public interface LayoutScope extends MeasureScope {
}

// Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment.
package unnamed;

public abstract class CrossAxisAlignment {
}

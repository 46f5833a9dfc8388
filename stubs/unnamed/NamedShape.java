// Stand-in for androidx.compose.foundation.shape.CornerBasedShape.
package unnamed;

public abstract class NamedShape implements Shape {
}

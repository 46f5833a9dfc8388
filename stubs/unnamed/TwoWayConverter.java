// Stand-in for androidx.compose.animation.core.TwoWayConverter, the type of MagnifierDefaults.converter.
package unnamed;

public interface TwoWayConverter extends CallRequest {
}

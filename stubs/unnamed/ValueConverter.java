// Stand-in for androidx.compose.animation.core.TwoWayConverter under the name some files use.
package unnamed;

public interface ValueConverter extends CallRequest {
}

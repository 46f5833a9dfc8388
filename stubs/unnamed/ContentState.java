// Compose stand-in: the state parameter of a material item composable (held, not read, by its restart lambda).
package unnamed;

public interface ContentState {
}

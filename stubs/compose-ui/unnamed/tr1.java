// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name.
package unnamed;

public interface tr1 {
}

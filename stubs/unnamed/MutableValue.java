// Compose stand-in: androidx.compose.runtime.MutableState as some files name it (setValue).
package unnamed;

public interface MutableValue {
    void setValue(Object value);
}

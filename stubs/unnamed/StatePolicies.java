// Compose stand-in: androidx.compose.runtime.SnapshotStateKt default policy (structuralEqualityPolicy).
package unnamed;

import java.util.Objects;

public final class StatePolicies {
    public static final StatePolicy defaultPolicy = Objects::equals;
}

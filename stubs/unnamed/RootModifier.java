// Stand-in for androidx.compose.ui.Modifier.Companion as a chain start.
package unnamed;

public final class RootModifier {
    public static Modifier create() {
        return EmptyModifier.INSTANCE;
    }
}

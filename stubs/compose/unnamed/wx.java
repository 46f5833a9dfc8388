// Compose stand-in: androidx.compose.runtime.internal.ComposableLambda under its obfuscated name.
package unnamed;

public final class wx extends ComposableLambda {
    public wx(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for androidx.compose.foundation.layout.BoxScope (align).
package unnamed;

public interface AlignScope {
    /**
     * Builds a lone element, unlike BoxScope's align, which chains onto a receiver Modifier.
     */
    default Modifier align(BiasAlignment alignment) {
        return new PlainElement("align", alignment);
    }
}

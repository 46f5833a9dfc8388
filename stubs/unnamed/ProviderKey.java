// Stand-in for the empty BeyondBoundsLayout.BeyondBoundsScope object of the lazy beyond-bounds node.
package unnamed;

public final class ProviderKey {
}

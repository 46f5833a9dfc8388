/*
 * An Owner implementation that adds no members of its own.
 */
package unnamed;

public final class NoopOwner implements Owner {
}

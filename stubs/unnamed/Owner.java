// Stand-in for the empty marker interface NoopOwner implements.
package unnamed;

public interface Owner {
}

// Stand-in for the abstract base of the stateless singleton DefaultEmpty (library type not determined).
package unnamed;

public abstract class AbstractDefaults {
}

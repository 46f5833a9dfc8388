// Stand-in for the receiver scope of ResultProducer.apply (library type not determined).
package unnamed;

public interface ResultScope {
}

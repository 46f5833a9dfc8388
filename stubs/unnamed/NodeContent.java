// Stand-in for the content a NodeElement's factory gives for its key (library type not determined).
package unnamed;

public interface NodeContent {
}

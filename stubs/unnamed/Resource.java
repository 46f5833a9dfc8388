// Stand-in for a closeable resource closed by a merged lambda (library type not determined).
package unnamed;

public interface Resource {
    void close();
}

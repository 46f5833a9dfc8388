/*
 * Supplies a statement for a given SQL string, and can be closed.
 */
package unnamed;

public interface ConnectionSource extends AutoCloseable {
	Statement openStatement(String sql);
}

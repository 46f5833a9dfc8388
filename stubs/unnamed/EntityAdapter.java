// Stand-in for the adapters of Room-generated DAOs (EntityInsertAdapter, EntityDeleteOrUpdateAdapter): each writes one entity on a connection.
package unnamed;

public interface EntityAdapter {
    void run(ConnectionSource connection, Object entity);
}

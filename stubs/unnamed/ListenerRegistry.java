// Stand-in for a lock plus listeners map registry (library type not determined).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ListenerRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map listeners = new LinkedHashMap();
}

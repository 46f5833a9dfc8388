// Stand-in for the entry type of MessageSink.write (library type not determined).
package unnamed;

public final class LogEntry {
}

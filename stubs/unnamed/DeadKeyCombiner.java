// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (the pending accent).
package unnamed;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}

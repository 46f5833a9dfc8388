// Stand-in for androidx.room.coroutines.ConnectionPool: runs a block with a connection (the flag says read-only), and closes.
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

public interface Session {
    Object execute(boolean readOnly, Function2 block, ContinuationBase continuation);

    void close() throws IOException;
}

/*
 * Exposes an ImapAccountStore's session as a Session. execute wraps the session's statements in a
 * StatementWriter inside an ImapRequest and hands that to the block along with the continuation,
 * ignoring the boolean flag. close closes the underlying session. Both methods require
 * holder.session to be a SupportSQLiteOpenHelper.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class SessionAdapter implements Session {
    public final ImapAccountStore holder;

    public SessionAdapter(ImapAccountStore holder) {
        this.holder = holder;
    }

    @Override
    public final Object execute(boolean b, Function2 block, ContinuationBase continuation) {
        SupportSQLiteOpenHelper session = (SupportSQLiteOpenHelper) holder.session;
        return block.invoke(new ImapRequest(new StatementWriter(session.statements())), continuation);
    }

    @Override
    public final void close() throws IOException {
        ((SupportSQLiteOpenHelper) holder.session).close();
    }
}

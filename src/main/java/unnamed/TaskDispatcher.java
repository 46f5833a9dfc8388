/*
 * A Function1 whose opcode, fixed at construction, selects one of fourteen unrelated actions.
 * firstArg and secondArg are cast to whatever that action needs, and invoke's argument is the
 * per-call input. Opcode 0 connects and authenticates an SMTP client. Opcodes 1, 9 and 12, and any
 * opcode above 12, pass a connection source to a runner. Opcodes 10 and 11 update a workspec row.
 * The rest touch layout state, a float accumulator or a view. Every throwable, checked or not,
 * leaves invoke unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.view.View;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TaskDispatcher implements Function1 {
    /**
     * Values 0 to 12 have their own branches; any other value, including a negative one, runs the
     * default update-runner branch.
     */
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;

    public TaskDispatcher(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object argument) {
        // The outer try lets checked exceptions such as socket IOExceptions propagate unchanged
        // even though invoke declares no throws clause.
        try {
            int opcode = this.opcode;
            boolean shouldClose;
            Unit unit = Unit.INSTANCE;
            Object sharedObject = this.secondArg;
            Object resource = this.firstArg;
            switch (opcode) {
                case 0:
                    SmtpClient smtpClient = (SmtpClient) resource;
                    SmtpClient smtpClient2 = smtpClient;
                    SmtpCredentials smtpCredentials = (SmtpCredentials) sharedObject;
                    SmtpCredentials credentials = smtpCredentials;
                    String accessToken = smtpCredentials.accessToken;
                    ServerEndpoint serverEndpoint = (ServerEndpoint) argument;
                    ServerEndpoint endpoint = serverEndpoint;
                    try {
                        SecurityMode securityMode = endpoint.security;
                        int port = endpoint.port;
                        String host = endpoint.host;
                        // Implicit TLS speaks TLS from the first byte. Any other security mode
                        // connects in plain text and then upgrades through STARTTLS.
                        if (securityMode == SecurityMode.ImplicitTls) {
                            Socket rawSocket = SSLSocketFactory.getDefault().createSocket();
                            Objects.requireNonNull(rawSocket);
                            SSLSocket sslSocket = (SSLSocket) rawSocket;
                            // The socket is stored before connecting so that if connect or the
                            // handshake fails, the catch block can still close it.
                            smtpClient2.socket = sslSocket;
                            // Connecting times out after 30000 ms.
                            sslSocket.connect(new InetSocketAddress(host, port), 30000);
                            // TLS configuration must be applied before startHandshake, because the
                            // handshake uses it.
                            smtpClient2.configureTls(sslSocket, host);
                            sslSocket.startHandshake();
                            smtpClient2.socket = sslSocket;
                            smtpClient2.connection = new SmtpConnection(0, Objects.requireNonNull(sslSocket.getInputStream()), Objects.requireNonNull(sslSocket.getOutputStream()));
                            SmtpReply reply = smtpClient2.getConnection().readReply();
                            // The greeting must be code 220. A reply such as 421 throws
                            // MailServerException with the server text cut to 300 characters.
                            ReplyCodeRange replyCodeRange = new ReplyCodeRange(220, 220, 1);
                            int maxCode = replyCodeRange.max;
                            int code = reply.code;
                            if (!(220 <= code && code <= maxCode)) {
                                throw new MailServerException(StringUtils.truncate(reply.message(), 300));
                            }
                            // EHLO must be answered with 250, or sendCommand fails.
                            smtpClient2.getConnection().sendCommand("EHLO carrier.android", new ReplyCodeRange(250, 250, 1));
                        } else {
                            Socket socket = new Socket();
                            socket.connect(new InetSocketAddress(host, port), 30000);
                            // Reads on the plain socket time out after 30000 ms.
                            socket.setSoTimeout(30000);
                            smtpClient2.socket = socket;
                            // This plain-text connection stays local and is used only for the
                            // greeting, the first EHLO and STARTTLS; the client's stored
                            // connection is set only after the upgrade.
                            SmtpConnection connection = new SmtpConnection(0, Objects.requireNonNull(socket.getInputStream()), Objects.requireNonNull(socket.getOutputStream()));
                            SmtpReply reply2 = connection.readReply();
                            ReplyCodeRange replyCodeRange2 = new ReplyCodeRange(220, 220, 1);
                            int maxCode2 = replyCodeRange2.max;
                            int code2 = reply2.code;
                            if (!(220 <= code2 && code2 <= maxCode2)) {
                                throw new MailServerException(StringUtils.truncate(reply2.message(), 300));
                            }
                            connection.sendCommand("EHLO carrier.android", new ReplyCodeRange(250, 250, 1));
                            connection.sendCommand("STARTTLS", new ReplyCodeRange(220, 220, 1));
                            SocketFactory socketFactory = SSLSocketFactory.getDefault();
                            Objects.requireNonNull(socketFactory);
                            // Layers TLS over the already-connected socket. The true flag makes
                            // closing the TLS socket also close the underlying plain socket.
                            Socket upgradedSocket = ((SSLSocketFactory) socketFactory).createSocket(socket, host, port, true);
                            Objects.requireNonNull(upgradedSocket);
                            SSLSocket sslSocket2 = (SSLSocket) upgradedSocket;
                            // Replacing the stored socket means a later failure closes the TLS
                            // socket, and through autoClose the plain one too.
                            smtpClient2.socket = sslSocket2;
                            smtpClient2.configureTls(sslSocket2, host);
                            sslSocket2.startHandshake();
                            smtpClient2.connection = new SmtpConnection(0, Objects.requireNonNull(sslSocket2.getInputStream()), Objects.requireNonNull(sslSocket2.getOutputStream()));
                            // After STARTTLS, SMTP discards what was negotiated in plain text, so
                            // EHLO is sent again over the encrypted connection.
                            smtpClient2.getConnection().sendCommand("EHLO carrier.android", new ReplyCodeRange(250, 250, 1));
                        }
                        String password = credentials.password;
                        String username = credentials.username;
                        // A non-empty access token wins even if a password is also set. Otherwise
                        // a non-empty password uses PLAIN. With neither, the
                        // IllegalArgumentException is caught below, the socket is closed, and the
                        // exception is rethrown. Any 2xx reply counts as success.
                        if (!StringUtils.isEmpty(accessToken)) {
                            smtpClient2.getConnection().sendCommand("AUTH XOAUTH2 ".concat(MailProtocolHelpers.xoauth2Token(username, accessToken)), new ReplyCodeRange(200, 299, 1));
                        } else if (password.length() > 0) {
                            smtpClient2.getConnection().sendCommand("AUTH PLAIN ".concat(PlainAuth.encode(username, password)), new ReplyCodeRange(200, 299, 1));
                        } else {
                            throw new IllegalArgumentException("A password or access token is required");
                        }
                        // On success the client keeps its open TLS socket and connection for later
                        // commands.
                        return unit;
                    } catch (Exception e) {
                        // Any failure here closes the socket that was stored and clears both the
                        // socket and the connection, so the client is never left half-connected;
                        // the original exception is then rethrown.
                        Socket socket2 = smtpClient2.socket;
                        if (socket2 != null) {
                            socket2.close();
                        }
                        smtpClient2.socket = null;
                        smtpClient2.connection = null;
                        throw e;
                    }
                case 1:
                    InsertRunner insertRunner = (InsertRunner) resource;
                    InsertRunner insertRunner2 = insertRunner;
                    InsertArgs insertArgs = (InsertArgs) sharedObject;
                    InsertArgs insertArgs2 = insertArgs;
                    ConnectionSource connectionSource = (ConnectionSource) argument;
                    // A null connection source fails here with NullPointerException before the
                    // runner is called. The same holds in the other runner and workspec branches.
                    Objects.requireNonNull(connectionSource);
                    ConnectionSource db2 = connectionSource;
                    insertRunner2.executor.run(db2, insertArgs2);
                    return unit;
                case 2:
                    ValueProvider valueProvider = (ValueProvider) resource;
                    ValueProvider valueProvider2 = valueProvider;
                    ValueProvider valueProvider3 = (ValueProvider) sharedObject;
                    Resource resource2 = (Resource) argument;
                    // The first provider's result is discarded; it is called only for its effect
                    // and always before the close decision.
                    valueProvider2.provide();
                    // A null second provider means always close. Otherwise the resource is closed
                    // only when that provider yields true.
                    shouldClose = valueProvider3 != null ? ((Boolean) valueProvider3.provide()).booleanValue() : true;
                    if (shouldClose) {
                        resource2.close();
                    }
                    return unit;
                case 3:
                    CoroutineScope coroutineScope = (CoroutineScope) resource;
                    CoroutineScope coroutineScope2 = coroutineScope;
                    LayoutState layoutState = (LayoutState) sharedObject;
                    TransitionLaunchBlock launchBlock = new TransitionLaunchBlock(layoutState, null);
                    // UNDISPATCHED starts the launched block immediately in the calling thread,
                    // running until its first suspension, before launch returns.
                    CoroutineLauncher.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, launchBlock, 1);
                    return new LaunchedEffectResult(2);
                case 4:
                    LayoutState layoutState2 = (LayoutState) resource;
                    LayoutState nestedState = (LayoutState) sharedObject;
                    // The nested state is appended to items before the Step is built. Case 5
                    // builds its Step without changing any list, and case 6 appends to sizes
                    // instead.
                    layoutState2.items.add(nestedState);
                    return new Step(3, layoutState2, nestedState);
                case 5:
                    LayoutState layoutState3 = (LayoutState) resource;
                    LayoutItem layoutItem2 = (LayoutItem) sharedObject;
                    return new Step(4, layoutState3, layoutItem2);
                case 6:
                    LayoutState layoutState4 = (LayoutState) resource;
                    StateSize stateSize = (StateSize) sharedObject;
                    layoutState4.sizes.add(stateSize);
                    return new Step(5, layoutState4, stateSize);
                case 7:
                    FloatHolder floatState = (FloatHolder) resource;
                    FloatHolder floatState2 = floatState;
                    Function1 function1 = (Function1) sharedObject;
                    float f = floatState2.value;
                    // The value is cleared before the callback runs, so each accumulated amount is
                    // handed over only once. For example, 2.5 is passed on and the holder is left
                    // at 0; a call back into the holder from the callback sees 0.
                    floatState2.value = 0.0f;
                    function1.invoke(Float.valueOf(f));
                    return unit;
                case 8:
                    ViewBinder viewBinder = (ViewBinder) resource;
                    View view = (View) sharedObject;
                    viewBinder.bind(view);
                    return new Step(6, viewBinder, view);
                case 9:
                    BatchRunner batchRunner = (BatchRunner) resource;
                    BatchRunner batchRunner2 = batchRunner;
                    BatchArgs batchArgs = (BatchArgs) sharedObject;
                    BatchArgs batchArgs2 = batchArgs;
                    ConnectionSource connectionSource2 = (ConnectionSource) argument;
                    Objects.requireNonNull(connectionSource2);
                    ConnectionSource db3 = connectionSource2;
                    batchRunner2.executor.run(db3, batchArgs2);
                    return unit;
                case 10:
                    WorkState workState = (WorkState) resource;
                    String workSpecId = (String) sharedObject;
                    ConnectionSource connectionSource3 = (ConnectionSource) argument;
                    Objects.requireNonNull(connectionSource3);
                    ConnectionSource db4 = connectionSource3;
                    // Placeholder 1 receives the encoded state and placeholder 2 the workspec id.
                    // bindString takes the value first and the index second.
                    Statement statement = db4.openStatement("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, StateCodec.encode(workState));
                        statement.bindString(workSpecId, 2);
                        statement.execute();
                        // The change count is read before the finally block closes the statement.
                        // The statement is closed even if binding or execute throws.
                        changes = Preconditions.countChanges(db4);
                    } finally {
                        statement.close();
                    }
                    // Returns the number of rows changed, boxed, which is 0 when no workspec has
                    // that id.
                    return Integer.valueOf(changes);
                case 11:
                    WorkOutput workOutput = (WorkOutput) resource;
                    String outputSpecId = (String) sharedObject;
                    ConnectionSource connectionSource4 = (ConnectionSource) argument;
                    Objects.requireNonNull(connectionSource4);
                    ConnectionSource db5 = connectionSource4;
                    Statement statement2 = db5.openStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkOutput workOutput2 = WorkOutput.EMPTY;
                        // The output is stored as a serialized blob. Unlike the state update, this
                        // branch returns Unit and reports no change count.
                        statement2.bindBlob(1, ComposableLambdas.serialize(workOutput));
                        statement2.bindString(outputSpecId, 2);
                        statement2.execute();
                    } finally {
                        statement2.close();
                    }
                    return unit;
                case 12:
                    DeleteRunner deleteRunner = (DeleteRunner) resource;
                    DeleteRunner deleteRunner2 = deleteRunner;
                    DeleteArgs deleteArgs = (DeleteArgs) sharedObject;
                    DeleteArgs deleteArgs2 = deleteArgs;
                    ConnectionSource connectionSource5 = (ConnectionSource) argument;
                    Objects.requireNonNull(connectionSource5);
                    ConnectionSource db6 = connectionSource5;
                    deleteRunner2.executor.run(db6, deleteArgs2);
                    return unit;
                default:
                    UpdateRunner updateRunner = (UpdateRunner) resource;
                    UpdateRunner updateRunner2 = updateRunner;
                    UpdateArgs updateArgs = (UpdateArgs) sharedObject;
                    UpdateArgs updateArgs2 = updateArgs;
                    ConnectionSource connectionSource6 = (ConnectionSource) argument;
                    Objects.requireNonNull(connectionSource6);
                    ConnectionSource db7 = connectionSource6;
                    updateRunner2.executor.run(db7, updateArgs2);
                    return unit;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Because generics are erased, the cast to T performs no check, so the original throwable,
     * checked or not, is thrown as it is. The RuntimeException return type lets the caller write
     * throw, so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

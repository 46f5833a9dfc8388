/*
 * Multi-role object whose two untyped slots are read differently depending on the role the caller
 * uses it for. It serves as a word-boundary finder over a CharSequence and BoundaryIterator that
 * skips whitespace, an auth service call that parcels a request, and a line-based SMTP client over
 * an InputStream and OutputStream. It also serves as a lock-guarded store of task tokens keyed by
 * WorkGenerationalId, a task dispatcher onto a background executor, and a pair of synchronized
 * weak maps that forceFailure drains. The slot casts in each method are the only checks, so a
 * method called on an instance built for another role fails with a ClassCastException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SmtpConnection implements CompletionListener, ClientCall, BoundaryFinder {
    // Selects which role this instance plays; the meaning of the two slots depends on it.
    public final int kind;

    public Object primary;

    public Object secondary;

    /**
     * Kind 5 gets a 16-slot reference array and a reference queue. Kind 10 gets two synchronized
     * weak maps, the shape forceFailure expects. Every other kind gets a MigrationContainer and a
     * SizedBuffer.
     */
    public SmtpConnection(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.primary = new ReferenceArray(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 10:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                this.primary = new MigrationContainer(19);
                this.secondary = new SizedBuffer(16);
                return;
        }
    }

    @Override
    public final int previousStartBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    @Override
    public final void accept(Object client, Object source) {
        // The client in the primary slot and the task source are wrapped in a binder callback the
        // service can answer through. The authorization request comes from the secondary slot.
        ApiClient authClient = (ApiClient) this.primary;
        TaskSource taskSource = (TaskSource) source;
        com.google.android.gms.common.internal.BaseGmsClient serviceClient = (AuthServiceClient) client;
        CallbackBinder callback = new CallbackBinder(authClient, taskSource);
        BinderProxy proxy = (AuthServiceProxy) serviceClient.getService();
        AuthorizationRequest request = (AuthorizationRequest) this.secondary;
        Parcelable.Creator<MetadataParcel> creator = MetadataParcel.CREATOR;
        MetadataParcel metadata = new MetadataParcel(new MetadataParcel.ComplianceOptions(-1, -1, 0, true), false);
        metadata.enabled = false;
        Parcel parcel = Parcel.obtain();
        // Write order is token, callback binder, request, then metadata, and the service side must
        // read them in that order before transaction code 1 is handled.
        parcel.writeInterfaceToken(proxy.descriptor);
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeParcelable(parcel, metadata);
        proxy.transact(parcel, 1);
    }

    @Override
    public final int nextEndBoundary(int i) {
        // Mirrors previousStartBoundary but tests the character just before each boundary, so an
        // end boundary only lands right after a non-whitespace character.
        do {
            i = ((BoundaryIterator) this.secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    @Override
    public final void onComplete(CompletedTask task) {
        ((Map) ((SmtpConnection) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    @Override
    public final int nextStartBoundary(int i) {
        CharSequence text = (CharSequence) this.primary;
        while (true) {
            int next = ((BoundaryIterator) this.secondary).following(i);
            // Stopping at text length avoids charAt(length), which would be out of range, so
            // trailing whitespace yields -1.
            if (next == -1 || next == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(next))) {
                return next;
            }
            i = next;
        }
        return -1;
    }

    @Override
    public final int previousEndBoundary(int i) {
        BoundaryIterator iterator = (BoundaryIterator) this.secondary;
        while (true) {
            int boundary = iterator.preceding(i);
            // Boundary 0 is rejected because charAt(boundary - 1) would read index -1.
            if (boundary == -1 || boundary == 0) {
                break;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(boundary - 1))) {
                return boundary;
            }
            i = boundary;
        }
        return -1;
    }

    public SmtpReply sendCommand(String command, ReplyCodeRange expected) throws IOException, MailServerException {
        // A raw CR or LF would let one call send several protocol lines, so such commands are
        // refused before anything is written.
        if (StringUtils.contains(command, '\r') || StringUtils.contains(command, '\n')) {
            Errors.illegalState("SMTP command contains a line break");
            return null;
        }
        writeLine(command.concat("\r\n"));
        SmtpReply reply = readReply();
        int first = expected.first;
        int code = reply.code;
        // The expected range is inclusive at both ends: with 200..299 a reply of 250 is returned,
        // while 354 raises MailServerException carrying the formatted reply.
        if (first <= code && code <= expected.last) {
            return reply;
        }
        throw new MailServerException(ReplyFormatter.describe(reply));
    }

    public final boolean hasEntry(WorkGenerationalId key) {
        boolean containsKey;
        // The secondary slot is the lock object given by the MigrationContainer constructor, and
        // every container access in this class takes it.
        synchronized (this.secondary) {
            containsKey = ((MigrationContainer) this.primary).migrationsByVersion.containsKey(key);
        }
        return containsKey;
    }

    /**
     * Reads bytes up to each LF, strips a trailing CR and decodes the line as ISO-8859-1, so each
     * byte becomes one char. Every line must start with the same three-digit code. A '-' at index
     * 3 means more lines follow. For "250-SIZE" then "250 OK", this returns code 250 with both
     * lines.
     */
    public SmtpReply readReply() throws IOException, MailServerException {
        ArrayList lines = new ArrayList<>();
        Integer expectedCode = null;
        while (true) {
            ArrayList lineBytes = new ArrayList<>(128);
            while (true) {
                int read = ((InputStream) this.primary).read();
                if (read < 0) {
                    throw new EOFException("SMTP connection closed");
                }
                if (read == 10) {
                    // Drop the trailing CR of a CRLF line ending.
                    Byte last = (Byte) ListUtils.lastOrNull(lineBytes);
                    if (last != null && last.byteValue() == 13) {
                        lineBytes.remove(lineBytes.size() - 1);
                    }
                    byte[] bytes = ListUtils.toByteArray(lineBytes);
                    Charset charset = StandardCharsets.ISO_8859_1;
                    charset.getClass();
                    String line = new String(bytes, charset);
                    if (line.length() < 3 || NumberParsing.toIntOrNull(StringUtils.take(line, 3), 10) == null) {
                        throw new MailServerException("SMTP server sent an invalid response");
                    }
                    int code = Integer.parseInt(StringUtils.take(line, 3));
                    if (expectedCode == null) {
                        expectedCode = code;
                    }
                    if (code != expectedCode.intValue()) {
                        throw new MailServerException("SMTP server changed response code mid-reply");
                    }
                    lines.add(line);
                    // A dash after the code marks a continuation line.
                    if (line.length() >= 4 && line.charAt(3) == '-') {
                        break;
                    }
                    return new SmtpReply(code, lines);
                }
                lineBytes.add(Byte.valueOf((byte) read));
                // Caps one line at 65536 bytes so a server that never sends LF cannot grow the
                // buffer without limit.
                if (lineBytes.size() > 65536) {
                    throw new MailServerException("SMTP response line is too long");
                }
            }
        }
    }

    public final TaskToken getEntry(WorkGenerationalId key) {
        // Delegates to the container's removeEntry under the shared lock, so the token is taken
        // out of the container rather than just looked up.
        key.getClass();
        TaskToken token;
        synchronized (this.secondary) {
            token = ((MigrationContainer) this.primary).removeEntry(key);
        }
        return token;
    }

    public void enqueueTask(TaskToken token, ValueHolder extras) {
        // The runnable gets this instance, the token and the extras, and runs on the executor held
        // in the secondary slot instead of on the calling thread.
        token.getClass();
        ExecutorHolder holder = (ExecutorHolder) this.secondary;
        ((BackgroundExecutor) holder.executor).execute(new TaskRunnable(this, token, extras, 5));
    }

    public void dispatchTask(TaskToken token, int reason) {
        token.getClass();
        ExecutorHolder holder = (ExecutorHolder) this.secondary;
        ((BackgroundExecutor) holder.executor).execute(new StopTaskRunnable((TaskProcessor) this.primary, token, false, reason));
    }

    public final TaskToken removeEntry(WorkGenerationalId key) {
        TaskToken token;
        synchronized (this.secondary) {
            // Delegates to the container's getOrCreate under the shared lock, so a missing key
            // gets a new token instead of null.
            token = ((MigrationContainer) this.primary).getOrCreate(key);
        }
        return token;
    }

    public final void writeLine(String line) throws IOException {
        OutputStream outputStream = (OutputStream) this.secondary;
        Charset charset = StandardCharsets.ISO_8859_1;
        charset.getClass();
        // ISO-8859-1 gives one byte per char, matching how readReply decodes. The flush makes sure
        // the server receives the command before readReply blocks waiting for an answer.
        byte[] bytes = line.getBytes(charset);
        bytes.getClass();
        outputStream.write(bytes);
        outputStream.flush();
    }

    public void forceFailure(boolean all, Status status) {
        HashMap results;
        // Both synchronized maps are copied while holding their own monitors, which iteration over
        // Collections.synchronizedMap requires. The failures then run outside the locks on the
        // copies.
        synchronized ((Map) this.primary) {
            results = new HashMap<>((Map) this.primary);
        }
        HashMap sources;
        synchronized ((Map) this.secondary) {
            sources = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            // Each map value is a Boolean flag. With all false, only entries flagged true are
            // failed; with all true, every entry is failed.
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).fail(new StatusException(status));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                // Only kind 6, built from insets bounds, has a custom text; every other kind uses
                // Object.toString.
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    // Stores the two values in reverse slot order compared to the three-argument constructor.
    public SmtpConnection(int i, Object second, Object first, boolean reversed) {
        this.kind = i;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Both slots stay null, so any method that casts them fails until they are assigned.
     */
    public SmtpConnection(int i, boolean empty) {
        this.kind = i;
    }

    /**
     * Kind 8 holds the processor and executor holder that enqueueTask and dispatchTask read.
     */
    public SmtpConnection(TaskProcessor processor, ExecutorHolder holder) {
        this.kind = 8;
        processor.getClass();
        holder.getClass();
        this.primary = processor;
        this.secondary = holder;
    }

    /**
     * Kind 1 pairs the container with a fresh private Object used as the lock in hasEntry,
     * getEntry and removeEntry.
     */
    public SmtpConnection(MigrationContainer container) {
        this.kind = 1;
        this.primary = container;
        this.secondary = new Object();
    }

    public SmtpConnection(int i, Object first, Object second) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 6 converts the lower and upper bounds to InsetsValues, which toString then prints.
     */
    public SmtpConnection(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        this.primary = InsetsValues.fromInsets(bounds.getLowerBound());
        this.secondary = InsetsValues.fromInsets(bounds.getUpperBound());
    }
}

// Stand-in for androidx.compose.ui.text.input.TextInputSession (its service's active session, the platform session).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSession {
    public final Service service;
    public final PlatformSession platformSession;

    public Object view;
    public Object delegate;
    public Object inputMethodManager;

    public InputSession(Service service, PlatformSession platformSession) {
        this.service = service;
        this.platformSession = platformSession;
    }

    // the platform input session of a view: its view, the text-input delegate and the input method manager
    public InputSession(Object view, Object delegate, Object inputMethodManager) {
        this(new Service(), new PlatformSession() {
        });
        this.view = view;
        this.delegate = delegate;
        this.inputMethodManager = inputMethodManager;
        service.activeSession.set(this);
    }

    public final OffsetMapper snapshot() {
        return OffsetMapper.IDENTITY;
    }

    public static final class Service {
        public final AtomicReference activeSession = new AtomicReference();
    }

    public interface PlatformSession {
        default void updateLayout(TextFieldValue value, OffsetMapper offsetMapping, LayoutResult layout, Object matrix, Bounds innerBounds, Bounds decorationBounds) {
        }
    }
}

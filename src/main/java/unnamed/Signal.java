package unnamed;

/** The event sent when the local-network permission must be asked for. */
public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}

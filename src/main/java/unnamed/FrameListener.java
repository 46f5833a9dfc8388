package unnamed;

/**
 * A context element that receives frame times through onFrame.
 */
public interface FrameListener extends ContextElement {
    void onFrame(long frameTime);
}

/*
 * Coroutine context element that is told a frame's time through onFrame.
 */
package unnamed;

public interface FrameListener extends CoroutineContextElement {
    void onFrame(long frameTime);
}

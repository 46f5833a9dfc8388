// Stand-in for the owner of the flow-collector suspend function ResumeContinuation re-enters; its body is not in the app's code.
package unnamed;

public final class ResumeHelper {
    public static Object collectValue(Object value, Object continuation) {
        throw new IllegalStateException("The suspend function of this frame is not in the app's code");
    }
}

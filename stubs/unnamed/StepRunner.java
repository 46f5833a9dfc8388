// Stand-in for the owner of the suspend execute(arg) whose frame is StepRunnerContinuation.
package unnamed;

public interface StepRunner {
    Object execute(Object argument, Object continuation);
}

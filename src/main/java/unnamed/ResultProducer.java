/*
 * Single-method contract that produces a result from a scope and a suspend block.
 */
package unnamed;

public interface ResultProducer {
	Object apply(ResultScope scope, SuspendBlock continuation);
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single element: fold applies the operation once to itself, and evaluate tests only itself.
 */
public interface ConverterTarget extends ModifierChain {
	@Override
	default Object applyTo(BinaryFunction operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	default boolean evaluate(Function1 predicate) {
		return (Boolean) predicate.invoke(this);
	}
}

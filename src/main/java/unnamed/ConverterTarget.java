/*
 * Default chain behaviour for a single element: folding applies the operation once to the initial
 * value and this element, and evaluate returns the predicate's result for this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ConverterTarget extends ModifierChain {
	@Override
	default Object applyTo(Function2 operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	default boolean evaluate(Function1 predicate) {
		return (Boolean) predicate.invoke(this);
	}
}

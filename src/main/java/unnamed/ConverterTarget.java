package unnamed;

/**
 * Single element: fold applies the operation once to itself, and evaluate tests only itself.
 */
public interface ConverterTarget extends ModifierChain {
	@Override
	default Object applyTo(BinaryFunction operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	default boolean evaluate(UnaryFunction predicate) {
		return (Boolean) predicate.invoke(this);
	}
}

// Stand-in for the stdlib's merged Sequence classes (same as SequenceView); the two-argument form maps a sequence.
package unnamed;

public final class ModelEffect extends SequenceView {
    public ModelEffect(int kind, Object source, Object function) {
        super(kind, source, function);
    }

    public ModelEffect(Object source, Object function) {
        super(1, source, function);
    }
}

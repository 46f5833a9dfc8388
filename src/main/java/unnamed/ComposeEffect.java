/*
 * Captures every argument of a selection-aware composable and replays them when invoked with a
 * composer. Each call forwards the captured modifier, boundary, selection state, controller,
 * editable state, colour, handle point and content to PaddingUtils.render, together with fixed
 * change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeEffect implements Function2 {
	public final ModifierChain modifier;
	public final BoundaryState start;
	public final MutableValue selected;
	public final SelectionControl selectionController;
	public final EditableState editable;
	public final long selectionColor;
	public final float handleReferencePoint;
	public final ComposableBlock content;

	public ComposeEffect(ModifierChain modifier, BoundaryState start, MutableValue selected, SelectionControl selectionController, EditableState editable, long selectionColor, float handleReferencePoint, ComposableBlock content, int canDrag) {
		this.modifier = modifier;
		this.start = start;
		this.selected = selected;
		this.selectionController = selectionController;
		this.editable = editable;
		this.selectionColor = selectionColor;
		this.handleReferencePoint = handleReferencePoint;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposerState composer = (ComposerState) obj;
		((Integer) obj2).getClass();
		// The second argument must be a non-null Integer, but its value is not used; flags built
		// from a constant are passed instead.
		int force = ChangeFlags.update(385);
		PaddingUtils.render(modifier, start, selected, selectionController, editable, selectionColor, handleReferencePoint, content, composer, force);
		return Unit.INSTANCE;
	}
}

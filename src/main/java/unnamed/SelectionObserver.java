/*
 * Drag handler for one selection handle, start or end by flag, that drives a shared editor.
 * onBegin records where the handle sits in local coordinates and resets the drag totals. onDrag
 * adds each delta, moves the current position and updates the selection. onRelease and onStop
 * clear the handle and position and call updateToolbar(true).
 */
package unnamed;

public final class SelectionObserver implements SyncRequest {
	public final SyncOptions editor;
	public final boolean isStartHandle;

	public SelectionObserver(SyncOptions editor, boolean isStartHandle) {
		this.editor = editor;
		this.isStartHandle = isStartHandle;
	}

	@Override
	public final void onPress(long l, AdjustmentMode mode) {
	}

	@Override
	public final void onRelease() {
		SyncOptions a = this.editor;
		a.setDraggingHandle(null);
		a.setCurrentPosition(null);
		a.updateToolbar(true);
	}

	@Override
	public final void onStop() {
		SyncOptions a = this.editor;
		a.setDraggingHandle(null);
		a.setCurrentPosition(null);
		a.updateToolbar(true);
	}

	@Override
	public final void onBegin() {
		HandleKind handle;
		boolean z = this.isStartHandle;
		if (z) {
			handle = HandleKind.SelectionStart;
		} else {
			handle = HandleKind.SelectionEnd;
		}
		SyncOptions a = this.editor;
		a.setDraggingHandle(handle);
		// Takes the chosen handle's packed position, unpacks it, and maps it into the layout's
		// local space to get the drag origin.
		long j = a.handlePosition(z);
		long local = OffsetPacking.unpack(j);
		EditorState state = a.state;
		// Without editor state or layout coordinates, only the dragging handle is set, and no
		// origin or position is recorded.
		if (state != null) {
			LayoutTransform layout = state.layoutCoordinates();
			if (layout != null) {
				long begin = a.dragBegin = layout.toLocal(local);
				a.setCurrentPosition(new ValueBox(begin));
				// Resets the accumulated delta and previousOffset before any drag events arrive,
				// so nothing from an earlier drag carries over.
				a.dragTotal = 0L;
				a.previousOffset = -1;
				EditorState val = a.state;
				if (val != null) {
					val.showFloatingToolbar.setValue(Boolean.TRUE);
				}
				a.updateToolbar(false);
			}
		}
	}

	@Override
	public final void onDrag(long j) {
		SyncOptions a = this.editor;
		// Position is the origin plus the accumulated delta: a dragBegin of (10,20) after deltas
		// (3,0) and (2,5) gives (15,25).
		long j2 = a.dragTotal = ValueBox.plus(a.dragTotal, j);
		long j3 = ValueBox.plus(a.dragBegin, j2);
		a.setCurrentPosition(new ValueBox(j3));
		EditorValue value = a.currentValue();
		ValueBox position = a.currentPosition();
		position.getClass();
		long packedPosition = position.packed;
		AdjustmentMode adjustment = SelectionAdjusters.DEFAULT_ADJUSTMENT;
		SelectionAction action = new SelectionAction(9);
		// Updates the selection for the moved handle with the default adjustment; the end or start
		// is chosen by isStartHandle.
		a.updateSelection(value, packedPosition, false, this.isStartHandle, adjustment, true, action);
		a.updateToolbar(false);
	}

	@Override
	public final void onCancel() {
	}
}

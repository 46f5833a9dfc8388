/*
 * Draw node that paints a translucent overlay over its content, based on its press, hover and
 * focus flags. onAttach launches a coroutine on the node's scope with an EffectLauncher built from
 * this node.
 */
package unnamed;

public final class DragEffectNode extends BaseNode implements DrawingNode {
	public boolean isPressed;
	public boolean isHovered;
	public boolean isFocused;
	public final InteractionSourceRef interactionSource;

	public DragEffectNode(InteractionSourceRef interactionSource) {
		this.interactionSource = interactionSource;
	}

	@Override
	public final void onAttach() {
		CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new EffectLauncher(this, null, 1), 3);
	}

	@Override
	public final void onDraw(DrawNodeScope scope) {
		scope.drawContent();
		DrawingScope drawScope = scope.drawScope;
		// Content is drawn first and the overlay goes on top. Press takes priority: alpha 0.3 when
		// pressed, 0.1 when only hovered or focused, and no overlay otherwise.
		if (this.isPressed) {
			DrawingScope.fillRect(scope, ColorValue.withAlpha(0.3F, ColorValue.BASE_COLOR), drawScope.getSize(), 122);
		} else {
			if (!(this.isHovered || this.isFocused)) {
				return;
			}
			DrawingScope.fillRect(scope, ColorValue.withAlpha(0.1F, ColorValue.BASE_COLOR), drawScope.getSize(), 122);
		}
	}
}

/*
 * Takes four numbers as left, top, right and bottom and writes them into the bridge's bounds
 * rectangle. It then asks the platform AutofillManager to request autofill for this node's virtual
 * child id within those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillRequestHandler extends Lambda implements Function4 {
	public final AutofillBridge bridge;
	public final SortOrder node;

	public AutofillRequestHandler(AutofillBridge bridge, SortOrder node) {
		super(4);
		this.bridge = bridge;
		this.node = node;
	}

	@Override
	public final Object invoke(Object oLeft, Object oTop, Object oRight, Object oBottom) {
		// Casting to Number accepts any boxed numeric type, which intValue then truncates.
		int left = ((Number) oLeft).intValue();
		int top = ((Number) oTop).intValue();
		int right = ((Number) oRight).intValue();
		int bottom = ((Number) oBottom).intValue();
		AutofillBridge bridge = this.bridge;
		// One Rect on the bridge is reused for every request, so each call overwrites the previous
		// bounds.
		bridge.bounds.set(left, top, right, bottom);

		ServiceHolder managerHolder = bridge.managerHolder;
		HostView view = bridge.view;
		int virtualChildId = this.node.virtualId;
		Rect boundary = bridge.bounds;
		((AutofillManager) managerHolder.service).requestAutofill(view, virtualChildId, boundary);

		return Unit.INSTANCE;
	}
}

/*
 * Wraps one of two composable calls as a function of (composer, change bits). The constructor used
 * fixes flags, which picks the branch: 0 renders a modifier through ActionComposables, and any
 * other value emits one lazy-list item. state holds the modifier or the item holder, and type is
 * either passed to render or used as the global item index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionEffect implements Function2 {
	public final int flags;
	public final Object state;
	public final int type;

	public ActionEffect(LazyItemHolder itemUi, int type) {
		this.flags = 1;
		this.state = itemUi;
		this.type = type;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int flags = this.flags;
		Unit unit = Unit.INSTANCE;
		int type = this.type;
		Object state = this.state;
		switch (flags) {
			case 0: {
				ModifierChain modifier = (ModifierChain) state;
				ComposerState composer = (ComposerState) obj;
				((Integer) obj2).getClass();
				ActionComposables.render(modifier, composer, ChangeFlags.update(1), type);
				return unit;
			}
			default: {
				LazyItemHolder itemUi = (LazyItemHolder) state;
				ComposerState composer = (ComposerState) obj;
				int flags1 = (Integer) obj2;
				// The item runs only if the composer agrees; the second argument is true unless
				// the low two change bits equal 2, and a refusal skips the whole group.
				if (composer.shouldRun(flags1 & 1, (flags1 & 3) != 2)) {
					IntervalEntry group = itemUi.provider.intervals.intervalAt(type);
					// Makes the index local to its interval: type 7 in an interval starting at 5
					// gives index 2.
					int index = type - group.startIndex;
					((ComposableBlock) group.content.itemContent).invoke(itemUi.itemScope, index, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}

	public ActionEffect(ModifierChain modifier, int changed, int type) {
		this.flags = 0;
		this.state = modifier;
		this.type = type;
	}
}

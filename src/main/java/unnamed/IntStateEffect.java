/*
 * Replays a Preferences.draw call with the captured index, title and message when invoked with a
 * composer. The second argument must be a non-null Integer, but its value is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntStateEffect implements Function2 {
	public final int flags;
	public final int index;
	public final long title;
	public final int message;

	public IntStateEffect(int index, long title, int message, int flags) {
		this.flags = flags;
		this.index = index;
		this.title = title;
		this.message = message;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int flags = this.flags;
		Unit unit = Unit.INSTANCE;
		int message = this.message;
		long title = this.title;
		int index = this.index;
		ComposerState composer = (ComposerState) obj;
		((Integer) obj2).getClass();
		// Both branches make the same call, so flags does not change the outcome; message is ORed
		// with 1 before ChangeFlags.update.
		switch (flags) {
			case 0:
				Preferences.draw(index, title, composer, ChangeFlags.update(message | 1));
				return unit;
			default:
				Preferences.draw(index, title, composer, ChangeFlags.update(message | 1));
				return unit;
		}
	}
}

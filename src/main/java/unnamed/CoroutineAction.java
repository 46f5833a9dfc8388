/*
 * Adapts a bound function reference to a two-argument call whose behaviour is picked by mode. Mode
 * 0 forwards a composer and an int to a composable lambda. The other modes launch a state action
 * on a view model's coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CoroutineAction extends FunctionReferenceImpl implements Function2 {
	public final int mode;

	public CoroutineAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
		super(i, obj, cls, str, str2, i2);
		this.mode = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.mode;
		Unit unit = Unit.INSTANCE;
		Object obj3 = this.receiver;
		// Modes 1 and above unpack a PackedLong and launch a UiStateAction, differing only in the
		// variant number passed (2 for mode 1, 1 otherwise). The continuation is never used, so
		// every branch returns Unit at once without suspending.
		switch (i) {
			case 0:
				((ComposableLambda) obj3).invoke((Composer) obj, ((Number) obj2).intValue());
				return unit;
			case 1:
				long j = ((PackedLong) obj).value;
				Continuation continuation = (Continuation) obj2;
				UiState viewModel = (UiState) obj3;
				CoroutineLauncher.launch(viewModel.host.getScope(), null, null, new UiStateAction(viewModel, j, null, 2), 3);
				return unit;
			default:
				long j2 = ((PackedLong) obj).value;
				Continuation continuation2 = (Continuation) obj2;
				UiState viewModel2 = (UiState) obj3;
				CoroutineLauncher.launch(viewModel2.host.getScope(), null, null, new UiStateAction(viewModel2, j2, null, 1), 3);
				return unit;
		}
	}
}

// Stand-in for merged library statics: kotlinx.coroutines ThreadContextKt.threadContextElements, animation-core calculateTargetValue, kotlin arrayListOf/listOf, a trace counter.
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class Helpers {
    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    // DecayAnimationSpec.calculateTargetValue: where a decay from the velocity stops.
    public static float decayTarget(DecayFunction spec, float initialValue, float initialVelocity) {
        return spec.getTargetValue(initialValue, initialVelocity);
    }

    public static ArrayList toArrayList(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static List toList(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void traceValue(int value, String name) {
        Trace.setCounter(name, value);
    }
}

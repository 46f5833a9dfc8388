// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name; f is the completion.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class pp1 extends ContinuationBase {
    public final Continuation f;

    public pp1(Continuation completion) {
        super(completion);
        this.f = completion;
    }
}

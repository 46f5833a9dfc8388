/*
 * A coroutine context element that carries a ContextPayload under the shared KEY. Adding, lookup
 * and key removal use Kotlin's default single-element behaviour. fold calls the operation once,
 * with this element as the only entry.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContextElement {
   public static final MultiModeAdapter KEY = new MultiModeAdapter(4);
   public final ContextPayload delegate;

   public ContextElement(ContextPayload delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CoroutineContextKey getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final CoroutineContextElement get(CoroutineContextKey key) {
      return (CoroutineContextElement) CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContextKey key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}

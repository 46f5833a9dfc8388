/*
 * Empty implementation of UndefinedKt that adds no fields or methods.
 */
package unnamed;

public final class NoOpStub implements UndefinedKt {}

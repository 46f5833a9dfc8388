// Stand-in for the empty marker interface NoOpStub implements.
package unnamed;

public interface UndefinedKt {
}

/*
 * A mutable state that also exposes a ResultData.
 */
package unnamed;

public interface ResultProvider extends MutableState {
   ResultData getResult();
}

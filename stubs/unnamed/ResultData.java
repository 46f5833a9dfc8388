// Stand-in for the result type of ResultProvider.getResult (library type not determined).
package unnamed;

public final class ResultData {
}

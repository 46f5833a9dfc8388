/*
 * Holds one logging tag, built once by Logger.tagWithPrefix from "InputMerger".
 */
package unnamed;

public abstract class InputMergerTag {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}

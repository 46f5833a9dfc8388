// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback; the code also calls fromArray on it, which keeps the array as it is.
package unnamed;

public abstract class CallbackBase {
    public static Object fromArray(int[] values) {
        return values;
    }
}

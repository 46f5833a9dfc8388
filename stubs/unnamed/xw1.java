// Stand-in for kotlin.sequences.Sequence under its obfuscated name.
package unnamed;

import kotlin.sequences.Sequence;

public interface xw1 extends Sequence {
}

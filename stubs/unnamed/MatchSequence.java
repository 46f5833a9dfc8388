// Stand-in for kotlin.sequences.Sequence (of regex matches) under a renamed name.
package unnamed;

import kotlin.sequences.Sequence;

public interface MatchSequence extends Sequence {
}

// Stand-in for kotlin.collections.builders.ListBuilder seen as a read list under a renamed name (same as ResultList).
package unnamed;

import java.util.List;

public interface FolderSnapshot extends List {
}

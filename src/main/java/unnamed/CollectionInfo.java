/*
 * Immutable value pair of a row count and a column count, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class CollectionInfo {
    public final int columnCount;
    public final int rowCount;

    /**
     * Parameter order is rowCount then columnCount, even though the fields are declared the other
     * way round.
     */
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        if (this.rowCount != collectionInfo.rowCount) {
            return false;
        }
        return this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Computes rowCount * 31 + columnCount; for 2 rows and 3 columns that is 62 + 3 = 65.
        return Integer.hashCode(this.columnCount) + ((Integer.hashCode(this.rowCount) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionInfo(rowCount=");
        sb.append(this.rowCount);
        sb.append(", columnCount=");
        return ComposeText.appendClosing(sb, this.columnCount, ')');
    }
}

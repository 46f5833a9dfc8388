/*
 * Immutable record of one content-capture event, made of an int id, a long timestamp, an event
 * type and an optional captured structure. equals, hashCode and toString are value-based.
 */
package unnamed;

public final class ContentCaptureEvent {

    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final CapturedStructure structureCompat;

    public ContentCaptureEvent(int id, long timestamp, CaptureEventType type, CapturedStructure structureCompat) {
        super();
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are checked in the order id, timestamp, type, structure. The type is compared by
        // reference, while structureCompat uses a null-aware equality check.
        if (this != o) {
            if (o instanceof ContentCaptureEvent) {
                if (this.id == ((ContentCaptureEvent) o).id) {
                    if (this.timestamp == ((ContentCaptureEvent) o).timestamp) {
                        if (this.type == ((ContentCaptureEvent) o).type) {
                            if (CoroutineUtils.areEqual(this.structureCompat, ((ContentCaptureEvent) o).structureCompat)) {
                                return true;
                            }
                            else {
                                return false;
                            }
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain: id times 31, the timestamp folded in by BundleKeys.hashLong,
        // the type's hash added before another times 31, and finally structureCompat's hash. A
        // null structureCompat adds 0.
        int idHash = Integer.hashCode(this.id);
        int result = idHash * 31;
        result = BundleKeys.hashLong(result, 31, this.timestamp);
        result = (result + this.type.hashCode()) * 31;
        int structureHash = 0;
        CapturedStructure value = this.structureCompat;
        if (value != null) {
            structureHash = value.hashCode();
        }

        return result + structureHash;
    }

    @Override
    public final String toString() {
        // Produces "ContentCaptureEvent(id=..., timestamp=..., type=..., structureCompat=...)",
        // where a null structure prints as "null".
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp
                + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}

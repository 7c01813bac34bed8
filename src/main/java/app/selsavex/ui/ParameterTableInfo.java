/*
 * Immutable pair of a parameter table's count and crc, compared and hashed by both values.
 */
package app.selsavex.ui;

public final class ParameterTableInfo {
    public final long count;
    public final long crc;

    public ParameterTableInfo(long count, long crc) {
        this.count = count;
        this.crc = crc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterTableInfo)) {
            return false;
        } else {
            ParameterTableInfo that = (ParameterTableInfo) other;
            if (this.count != that.count) {
                return false;
            } else if (this.crc != that.crc) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, count 2 and crc 5 give Long.hashCode(2) = 2, times 31 = 62, plus
        // Long.hashCode(5) = 5, for a hash of 67.
        int result = Long.hashCode(this.count) * 31;
        return Long.hashCode(this.crc) + result;
    }

    @Override
    public final String toString() {
        return "ParameterTableInfo(count=" + this.count + ", crc=" + this.crc + ")";
    }
}

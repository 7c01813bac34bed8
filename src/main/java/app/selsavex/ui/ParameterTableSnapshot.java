/*
 * Bundles a ParameterTableInfo, an optional droneCode, a list of ParameterTableEntry rows and a
 * list of unanswered indices into one value. Equality and hashing cover all four parts, with the
 * lists compared by their own equals and hashCode.
 */
package app.selsavex.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterTableSnapshot {
    public final ParameterTableInfo tableInfo;
    public final String droneCode;
    public final List<ParameterTableEntry> parameters;
    public final List<Integer> unansweredIndices;

    public ParameterTableSnapshot(ParameterTableInfo tableInfo, String droneCode, List<ParameterTableEntry>
        parameters, List<Integer> unansweredIndices) {
        this.tableInfo = tableInfo;
        this.droneCode = droneCode;
        this.parameters = parameters;
        this.unansweredIndices = unansweredIndices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterTableSnapshot)) {
            return false;
        } else {
            ParameterTableSnapshot that = (ParameterTableSnapshot) other;
            // Lists match through their own equals, which for java.util.List means the same
            // elements in the same order.
            if (!Intrinsics.areEqual(this.tableInfo, that.tableInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.droneCode, that.droneCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unansweredIndices, that.unansweredIndices)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // tableInfo, parameters and unansweredIndices are dereferenced directly, so only droneCode
        // may be null here. A null droneCode adds 0 before the next multiply by 31.
        int result = this.tableInfo.hashCode();
        result = result * 31 + (this.droneCode != null ? this.droneCode.hashCode() : 0);
        result = result * 31 + this.parameters.hashCode();
        return result * 31 + this.unansweredIndices.hashCode();
    }

    @Override
    public final String toString() {
        return "ParameterTableSnapshot(tableInfo=" + this.tableInfo + ", droneCode="
            + this.droneCode + ", parameters=" + this.parameters + ", unansweredIndices="
            + this.unansweredIndices + ")";
    }
}

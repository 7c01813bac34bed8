/*
 * Immutable value pairing a ParameterTableInfo with an optional modelId and fcFirmwareVersion. Two
 * instances are equal only when all three parts are equal, and the hash mixes the same three
 * parts.
 */
package app.selsavex.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterMapIdentity {
    public final ParameterTableInfo tableInfo;
    public final String modelId;
    public final String fcFirmwareVersion;

    public ParameterMapIdentity(ParameterTableInfo tableInfo, String modelId, String fcFirmwareVersion) {
        this.tableInfo = tableInfo;
        this.modelId = modelId;
        this.fcFirmwareVersion = fcFirmwareVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterMapIdentity)) {
            return false;
        } else {
            ParameterMapIdentity that = (ParameterMapIdentity) other;
            // Each part is compared with Intrinsics.areEqual, which treats two nulls as equal.
            if (!Intrinsics.areEqual(this.tableInfo, that.tableInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelId, that.modelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fcFirmwareVersion, that.fcFirmwareVersion)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // tableInfo is dereferenced without a null check, while a null modelId or
        // fcFirmwareVersion contributes 0. With both strings null the result is tableInfo's hash
        // times 961.
        int result = this.tableInfo.hashCode();
        result = result * 31 + (this.modelId != null ? this.modelId.hashCode() : 0);
        result = result * 31 + (this.fcFirmwareVersion != null ? this.fcFirmwareVersion.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ParameterMapIdentity(tableInfo=" + this.tableInfo + ", modelId=" + this.modelId
            + ", fcFirmwareVersion=" + this.fcFirmwareVersion + ")";
    }
}

/*
 * Immutable record for one parameter-table row, with requestedIndex and index kept as separate
 * fields, plus type id, size, optional default, minimum and maximum texts, a raw hex text and a
 * name. Equality, hash and text form all use every one of the nine fields.
 */
package app.selsavex.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterTableEntry {
    public final int requestedIndex;
    public final int index;
    public final int typeId;
    public final int size;
    public final String defaultValue;
    public final String minValue;
    public final String maxValue;
    public final String rawValuesHex;
    public final String name;

    public ParameterTableEntry(int requestedIndex, int index, int typeId, int size, String defaultValue,
                               String minValue, String maxValue, String rawValuesHex, String name) {
        // rawValuesHex and name must be non-null; defaultValue, minValue and maxValue are left
        // unchecked and may be null.
        Intrinsics.checkNotNullParameter(rawValuesHex, "rawValuesHex");
        Intrinsics.checkNotNullParameter(name, "name");
        this.requestedIndex = requestedIndex;
        this.index = index;
        this.typeId = typeId;
        this.size = size;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rawValuesHex = rawValuesHex;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterTableEntry)) {
            return false;
        } else {
            ParameterTableEntry that = (ParameterTableEntry) other;
            // requestedIndex is compared first, so two entries with the same index but different
            // requestedIndex values are not equal.
            if (this.requestedIndex != that.requestedIndex) {
                return false;
            } else if (this.index != that.index) {
                return false;
            } else if (this.typeId != that.typeId) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultValue, that.defaultValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minValue, that.minValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxValue, that.maxValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rawValuesHex, that.rawValuesHex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing starts from requestedIndex times 31 and folds index, typeId, size and the four
        // texts through the B.e_2 helpers in that order before adding name's hash. The field order
        // here matches equals, and reordering it changes the hash values produced.
        int result = Integer.hashCode(this.requestedIndex) * 31;
        result = B.e_2.b(this.index, result, 31);
        result = B.e_2.b(this.typeId, result, 31);
        result = B.e_2.b(this.size, result, 31);
        result = B.e_2.d(result, 31, this.defaultValue);
        result = B.e_2.d(result, 31, this.minValue);
        result = B.e_2.d(result, 31, this.maxValue);
        result = B.e_2.d(result, 31, this.rawValuesHex);
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ParameterTableEntry(requestedIndex=" + this.requestedIndex + ", index="
            + this.index + ", typeId=" + this.typeId + ", size=" + this.size + ", defaultValue="
            + this.defaultValue + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue
            + ", rawValuesHex=" + this.rawValuesHex + ", name=" + this.name + ")";
    }
}

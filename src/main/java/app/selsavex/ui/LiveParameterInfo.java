/*
 * Immutable value describing one parameter: index, type and size numbers, optional default,
 * minimum and maximum texts, a hex text of raw values and a name. Equality covers all eight
 * fields, and the hash and text form use the same fields. Two instances with equal fields
 * therefore act as one key in hash-based collections.
 */
package app.selsavex.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LiveParameterInfo {
    public final int index;
    public final int type;
    public final int size;
    public final String defaultValue;
    public final String minValue;
    public final String maxValue;
    public final String rawValuesHex;
    public final String name;

    public LiveParameterInfo(int index, int type, int size, String defaultValue, String minValue, String maxValue,
                             String rawValuesHex, String name) {
        // Only rawValuesHex and name are checked for null; defaultValue, minValue and maxValue may
        // be null.
        Intrinsics.checkNotNullParameter(rawValuesHex, "rawValuesHex");
        Intrinsics.checkNotNullParameter(name, "name");
        this.index = index;
        this.type = type;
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
        } else if (!(other instanceof LiveParameterInfo)) {
            return false;
        } else {
            LiveParameterInfo that = (LiveParameterInfo) other;
            if (this.index != that.index) {
                return false;
            } else if (this.type != that.type) {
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
        // The hash starts from index times 31 and folds in each later field, in declaration order,
        // through the B.e_2 helpers. name comes last and is added without a further multiply,
        // which relies on name being non-null.
        int result = Integer.hashCode(this.index) * 31;
        result = B.e_2.b(this.type, result, 31);
        result = B.e_2.b(this.size, result, 31);
        result = B.e_2.d(result, 31, this.defaultValue);
        result = B.e_2.d(result, 31, this.minValue);
        result = B.e_2.d(result, 31, this.maxValue);
        result = B.e_2.d(result, 31, this.rawValuesHex);
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LiveParameterInfo(index=" + this.index + ", type=" + this.type + ", size=" + this.size + ", defaultValue="
            + this.defaultValue + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue
            + ", rawValuesHex=" + this.rawValuesHex + ", name=" + this.name + ")";
    }
}

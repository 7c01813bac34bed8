/*
 * Holds one app version string as an immutable value whose equality, hash and text form all come
 * from that string alone.
 */
package app.selsavex.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FcVersionInfo {
    public final String appVersion;

    public FcVersionInfo(String appVersion) {
        // A null version is rejected with an exception here, so hashCode can call
        // appVersion.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FcVersionInfo)) {
            return false;
        } else {
            FcVersionInfo that = (FcVersionInfo) other;
            if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.appVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "FcVersionInfo(appVersion=" + this.appVersion + ")";
    }
}

/*
 * Pairs a media kind with an origin label and compares, hashes and prints a spec by both fields.
 */
package share.parts;

import runtime.Intrinsics;

import app.extract.ShareItemType;

public final class PartSpec {
    public final ShareItemType kind;
    public final String origin;

    public PartSpec(ShareItemType kind, String str) {
        this.kind = kind;
        this.origin = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartSpec)) {
            return false;
        }
        PartSpec partSpec = (PartSpec) obj;
        // Kinds are compared by reference.
        if (this.kind != partSpec.kind) {
            return false;
        }
        return Intrinsics.areEqual(this.origin, partSpec.origin);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the kind's hash plus the origin's hash, so it expects a non-null
        // origin.
        return this.origin.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PartSpec(kind=" + this.kind + ", origin=" + this.origin + ")";
    }
}

/*
 * Immutable value that pairs one path string with a solid flag and serves as a shape entry of
 * QzIcon.
 */
package app.ui3;

public final class QzIconShape {
    public final String path;
    public final boolean solid;

    public QzIconShape(String path, boolean solid) {
        this.path = path;
        this.solid = solid;
    }

    /**
     * Two shapes are equal only when both the path strings and the solid flags match, and a null
     * path makes this throw.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QzIconShape) {
                QzIconShape other = (QzIconShape) o;
                if (this.path.equals(other.path) && this.solid == other.solid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the path hash by 31 and adds the flag hash, so equal shapes always hash
        // alike.
        return this.path.hashCode() * 31 + Boolean.hashCode(this.solid);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("QzIconShape(path=").append(this.path).append(", solid=").append(this.solid).append(')').toString();
    }
}

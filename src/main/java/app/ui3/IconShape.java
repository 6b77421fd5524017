/*
 * Value holder pairing a path string with a solid flag. Both equals and hashCode use exactly these
 * two fields, so instances with an equal path and the same flag compare equal and hash alike.
 */
package app.ui3;

public final class IconShape {
    public final boolean solid;
    public final String path;

    public IconShape(String path, boolean solid) {
        this.path = path;
        this.solid = solid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IconShape) {
            IconShape that = (IconShape) obj;
            return this.path.equals(that.path) && this.solid == that.solid;
        }
        return false;
    }

    public final int hashCode() {
        // The result is 31 times the path hash plus Boolean.hashCode(solid), which is 1231 for
        // true and 1237 for false.
        int result = this.path.hashCode() * 31;
        return Boolean.hashCode(this.solid) + result;
    }

    public final String toString() {
        return "QzIconShape(path=" + this.path + ", solid=" + this.solid + ")";
    }
}

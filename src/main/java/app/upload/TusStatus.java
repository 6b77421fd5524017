/*
 * Immutable pair of an upload offset and a total length, compared by value.
 */
package app.upload;

public final class TusStatus {
   public final long length;
   public final long offset;

   /**
    * The arguments come offset first, the reverse of the field declarations.
    */
   public TusStatus(long offset, long length) {
      this.offset = offset;
      this.length = length;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TusStatus) {
            TusStatus status = (TusStatus)other;
            if (this.offset != status.offset) {
               return false;
            }

            if (this.length != status.length) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // offset carries the weight of 31: offset 0 with length 10 hashes to 10, while offset 10
      // with length 0 hashes to 310.
      return Long.hashCode(this.length) + Long.hashCode(this.offset) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TusStatus(offset=");
      builder.append(this.offset);
      builder.append(", length=");
      builder.append(this.length);
      builder.append(")");
      return builder.toString();
   }
}

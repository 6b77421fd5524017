/*
 * Exception with a fixed Chinese message asking the user to return to the app.
 */
package app.upload;

public final class ClipEntry extends Exception {
   public ClipEntry() {
      super("需要回到 App 才能处理");
   }
}

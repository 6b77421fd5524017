/*
 * Checked exception that carries only a message, with no cause attached.
 */
package app.gate;

public final class MelneNoFormatException extends Exception {
   public MelneNoFormatException(String message) {
      super(message);
   }
}

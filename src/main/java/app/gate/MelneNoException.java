/*
 * Checked exception that carries a required message and an underlying cause; the message is
 * null-checked after the super call.
 */
package app.gate;

import app.checks.Intrinsics;

public final class MelneNoException extends Exception {
   public MelneNoException(String message, Throwable cause) {
      super(message, cause);
      Intrinsics.checkNotNullParameter("message", message);
   }
}

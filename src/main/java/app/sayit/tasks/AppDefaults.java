/*
 * Builds, once at class initialisation, a ComputedLocal around the selector-0 action and the
 * VerificationException that action hands to leanback devices.
 */
package app.sayit.tasks;

import app.runtime.ComputedLocal;

public abstract class AppDefaults {
   public static final ComputedLocal defaultProvider;
   public static final VerificationException noOp;

   static {
      AppActionFunction provider = new AppActionFunction(0);
      defaultProvider = new ComputedLocal(provider);
      noOp = new VerificationException();
   }
}

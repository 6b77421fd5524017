/*
 * Two-value enum, Amber then Danger, with no fields or behaviour beyond the constants.
 */
package app.ui3;

public enum Tone {
  Amber,

  Danger;

  private Tone() {
  }
}

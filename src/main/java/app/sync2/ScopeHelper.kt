/*
 * A pair of untyped slots whose meaning the constructor's caller fixes: a recording and its
 * controller for AudioCapture and its callbacks, a label and an action for a snackbar.
 */
package app.sync2

class ScopeHelper(
  @JvmField val source: Any?,
  @JvmField val target: Any?,
)

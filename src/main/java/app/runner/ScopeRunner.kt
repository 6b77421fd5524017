/*
 * The recording controller's launchRecording (kind 2, over the container), which the controller
 * runs once a recording has started. No member of the tree is its body, so it does nothing.
 */
package app.runner

import app.core2.AppContainer

class ScopeRunner(private val kind: Int, private val container: AppContainer) : () -> Unit {
    override fun invoke() {
    }
}

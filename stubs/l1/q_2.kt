// Forwarder: l1.q_2 is androidx.compose.ui.focus.FocusRequester (Kotlin callers only); names it.
package l1

typealias q_2 = androidx.compose.ui.focus.FocusRequester

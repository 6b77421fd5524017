// Forwarder: e1.w_2 is androidx.compose.runtime.snapshots.SnapshotStateList (Kotlin callers only); names it.
package e1

typealias w_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

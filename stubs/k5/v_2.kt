// Forwarder: k5.v_2 is androidx.work.OneTimeWorkRequest; a Kotlin name for the real class (Kotlin callers only).
package k5

typealias v_2 = androidx.work.OneTimeWorkRequest

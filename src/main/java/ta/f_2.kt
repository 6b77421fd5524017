/*
 * The build's name of a target that MainActivity.launchState holds (launch.SessionMode, CaptureMode
 * or SearchMode, which share no type but Any); the main screen keys its link effect on it.
 */
package ta

typealias f_2 = Any

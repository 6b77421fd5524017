/*
 * The build's name of app.recorder.RecordViewModel, the hold-to-talk recorder's view model that the
 * main screen looks up and hands to the line at the bottom.
 */
package tb

typealias g_2 = app.recorder.RecordViewModel

/*
 * The build's names of app classes that the main screen (io.sentry.config.AppUtils.mainScreen) and
 * the notices beside it call, joined to the classes that stand in the tree (the map, with the short
 * member names, is at the top of io/sentry/config/AppScreenNames.kt).
 */
package ub

/** The main view model. */
typealias j_2 = app.chat.AppViewModel

/** The line's two modes, Note and Find. */
typealias q_2 = app.chat.ResultKind

/** The home route (a notebook's, or the root with null). */
typealias x_2 = app.chat.RequestRunner

/** The settings route. */
typealias y_2 = app.chat.ItemModelAlt

/** A platform's login route. */
typealias z_2 = app.chat.PlatformRoute


/** Leaving Find: an empty Note line, back to the notebook, the focus cleared. */
typealias n_2 = app.chat.ShowNoteAction2

/** Back while writing a note: the line saved into the notebook, the focus cleared (the line's send, kind 1). */
typealias l_2 = app.chat.SubmitAction

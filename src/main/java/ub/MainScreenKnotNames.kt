/*
 * The build's names of knot classes that the main screen (io/sentry/config/AppScreens.kt) creates,
 * joined to their twins; out of the build with them (build/knot/k7main.txt) until those compile.
 */
package ub

/**
 * The line at the bottom (view model, recorder, notebook, focus, permission request): variant 0
 * of SearchScreenContent, which draws EntityInserter's NoteInputBar.
 */
typealias m_2 = app.chat.SearchScreenContent

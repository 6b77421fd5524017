/*
 * The build's name of app.ui.ViewModelAction, the no-argument actions on the main view model that
 * the main screen remembers (10 the microphone refusal message, 11 and 12 back).
 */
package ob

typealias b_2 = app.ui.ViewModelAction

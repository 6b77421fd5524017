/*
 * The build's name of app.ui2.TokenInfo as the main screen counts them: the items that qb.l0_2.s
 * gives for the view model, of which the page counts those whose b (enabled) is set.
 */
package app.ui2

typealias m0_2 = TokenInfo

/*
 * MultiRoleHelper is this build's name of t5.i_2, the one class whose constructors pick its role
 * and whose four slots first to fourth hold that role's state (the network state that
 * NetworkAvailabilityCallback feeds through first and third, the media cache over a directory, the
 * container's hooks, the capture context jobs ...). Its Kotlin users reach that class through this
 * name.
 */
package app.sync2

typealias MultiRoleHelper = t5.i_2

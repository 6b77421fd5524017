/*
 * NetworkStateHolder is the older version's name of app.sync2.MultiRoleHelper (the old
 * NetworkStateCallback reads the same network flows that NetworkAvailabilityCallback reads from
 * MultiRoleHelper, and ActionHandler reads the app and settings of its rule-pack bundle), so its
 * Kotlin users reach the one class through this name.
 */
package app.sayit.helper

typealias NetworkStateHolder = app.sync2.MultiRoleHelper

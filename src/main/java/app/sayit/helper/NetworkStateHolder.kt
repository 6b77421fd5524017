/*
 * NetworkStateHolder is the older version's name of t5.i_2 (app.sync2.MultiRoleHelper): the old
 * NetworkStateCallback reads the same network flows that NetworkAvailabilityCallback reads, and
 * ActionHandler reads the app and settings of its rule-pack bundle. Its Kotlin users reach that
 * class through this name.
 */
package app.sayit.helper

typealias NetworkStateHolder = t5.i_2

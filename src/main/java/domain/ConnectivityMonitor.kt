/*
 * The network state TaskRepository reads: AppContainer hands it the network role of t5.i_2
 * (MultiRoleHelper(12)), whose flags NetworkAvailabilityCallback keeps up to date.
 */
package domain

typealias ConnectivityMonitor = t5.i_2

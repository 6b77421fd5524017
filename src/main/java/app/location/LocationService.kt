/*
 * The capture context's location source (SayItApp puts it in the rule resolver's auxiliary slot):
 * location.LocationProvider, which finds the last known location and its address.
 */
package app.location

import location.LocationProvider

typealias LocationService = LocationProvider

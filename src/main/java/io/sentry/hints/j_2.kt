package io.sentry.hints
/*
 * The class the app creates (ScriptBridge's j_2(21)) under the name R8 gave a holder of library
 * roles; those roles stand in j_2LibraryRoles.kt.
 */
open class j_2(@JvmField val e: Int)

/*
 * ClientProvider is the readable name DefinitionFetcher gives the container's lazy client supplier:
 * a j7.a_2 (kotlin's Function0) whose value is the app's ApiClient (StateSupplier kind 0 reads
 * SayItApp.getCore().getApiClient()). get() reads it.
 */
package app.inject

typealias ClientProvider<T> = j7.a_2<T>

/** The supplied client, read anew on each call. */
fun <T> ClientProvider<T>.get(): T = invoke()

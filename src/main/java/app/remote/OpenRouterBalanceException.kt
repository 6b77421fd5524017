/*
 * Thrown by ApiClient.ensureOk for a 402 reply on a path that names OPENROUTER: the provider's
 * balance is used up.
 */
package app.remote

import okhttp3.Response

class OpenRouterBalanceException(response: Response) : Exception("HTTP ${response.code}")

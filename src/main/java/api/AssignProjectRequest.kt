/*
 * A note filed into a project, as StorageHelper.assignPendingProjects hands a pending assignment on:
 * the filing action "move" with the project's id, which ApiClient.fileAction sends.
 */
package api

import app.remote.ApiClient
import app.remote.Move

typealias AssignProjectRequest = Move

suspend fun ApiClient.assignProject(sessionId: String, request: AssignProjectRequest) = fileAction(sessionId, request)

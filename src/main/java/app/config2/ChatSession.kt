/*
 * A project document of the sync feed at the revision the server gave it.
 */
package app.config2

import app.model.ProjectSummary

data class ChatSession(val doc: ProjectSummary, val rev: Long)

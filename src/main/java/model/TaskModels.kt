/*
 * The names TaskRepository gives the store's models: an item is a session's summary
 * (app.config2.SessionSummary, as TaskRepository's continuation frames hold it) and a project is
 * app.model.ProjectSummary, the model SessionRepository2 reads the project table into.
 */
package model

typealias Item = app.config2.SessionSummary
typealias Project = app.model.ProjectSummary

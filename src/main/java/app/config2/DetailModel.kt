// getSession's session detail: app.model.SessionDetail, the one copy whose model family is nearly complete.
package app.config2

typealias DetailModel = app.model.SessionDetail

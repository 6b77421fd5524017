/*
 * The build's name of a notebook, app.model.ProjectSummary (the main view model's recordFolders
 * holds them; the main screen reads its id and label).
 */
package ka

typealias c3_2 = app.model.ProjectSummary

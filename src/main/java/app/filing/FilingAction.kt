/*
 * What the user decides about where a note is filed (POST /api/sessions/{id}/filing): move it to a
 * project (Move), file it under a new one (NewItem), leave it unfiled (None), take or turn down the
 * server's suggestion (Accept, Reject), or answer its question (Answer). The cases are the classes
 * of app.remote that extend this one.
 */
package app.filing

abstract class FilingAction

/*
 * Written from its caller (it was missing): the one action the update card (NodeVisitor.showUpdateStatus)
 * offers for the update's state: Later while it downloads or installs, Allow installing while the
 * permission is missing, Try again after an error, Update now otherwise.
 */
package updateui

enum class UpdateAction { Later, Allow, Retry, Update }

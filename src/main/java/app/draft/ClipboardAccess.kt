/*
 * What ClipboardHelper stands for: a handle to the system clipboard. No caller reads more than
 * ClipboardHelper's own clipboard field, so the type declares nothing itself.
 */
package app.draft

interface ClipboardAccess

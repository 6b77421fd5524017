/*
 * Four source kinds, carrying no behavior of their own.
 */
package app.access;

public enum MediaSource {
    Camera,
    Video,
    Library,
    File
}

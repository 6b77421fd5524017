/*
 * Enumerates four pick sources: Camera, Video, Library and File.
 */
package app.sayit.picker;

public enum SourceType {
	Camera,
	Video,
	Library,
	File
}

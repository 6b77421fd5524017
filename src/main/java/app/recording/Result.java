/*
 * The outcome of finishing a recording, such as Failed.
 */
package app.recording;

public interface Result {
}

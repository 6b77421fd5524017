/*
 * Exposes a due time, an all-day flag and a certainty string; DatedValue implements it and always
 * returns null for certainty.
 */
package app.config2;

public interface Dated {
    boolean getAllDay();

    Long getDueAt();

    String getCertainty();
}

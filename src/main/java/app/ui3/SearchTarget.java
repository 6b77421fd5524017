/*
 * Names the two search targets, Note and Find, which carry no extra data.
 */
package app.ui3;

public enum SearchTarget {
    Note,
    Find
}

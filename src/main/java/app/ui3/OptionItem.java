package app.ui3;

/**
 * The type of an entry of an option list (SelectableOption); written for SelectableOption, which
 * implements it. No member of it is called.
 */
public interface OptionItem {
}

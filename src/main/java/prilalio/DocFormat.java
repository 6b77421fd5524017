package prilalio;

/**
 * The ten document kinds: Office formats, OpenDocument formats and four others.
 */
public enum DocFormat {
    Docx, Pptx, Xlsx,
    Odt, Odp, Ods,
    Epub, Text, Html, Pdf
}

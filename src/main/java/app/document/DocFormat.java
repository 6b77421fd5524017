/*
 * Lists document formats: office, OpenDocument, EPUB, plain text, HTML and PDF.
 */
package app.document;

public enum DocFormat {
    Docx,
    Pptx,
    Xlsx,
    Odt,
    Odp,
    Ods,
    Epub,
    Text,
    Html,
    Pdf
}

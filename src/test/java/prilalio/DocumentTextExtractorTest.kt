/*
 * Checks DocumentTextExtractor.extract on small in-memory inputs: office, ODF and EPUB files are
 * built as zip archives by zip, while HTML and text are passed as raw bytes. Before each call,
 * extract looks the format up by the name's extension. Each case compares the returned DocText's
 * title, text or method, or expects null for bytes the extractor cannot read.
 */
package prilalio

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Document text extraction (DocumentTextExtractor) of office, ODF, EPUB, HTML and text files. */
class DocumentTextExtractorTest {
    private fun zip(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        // use closes the ZipOutputStream, which writes the archive's central directory, so reading
        // out's bytes before then would give an incomplete zip.
        ZipOutputStream(out).use { zip ->
            for ((name, text) in entries) {
                // Entries are written in argument order, and each text is encoded as UTF-8 by
                // toByteArray.
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun extract(name: String, data: ByteArray): DocText? {
        // The extension is whatever follows the last dot, so "report.final.docx" looks up "docx".
        // An extension with no entry makes the cast throw, so every name here uses a listed one,
        // pdf included.
        val format = (DocumentTextExtractor.formatsByExtension as Map<*, *>)[name.substringAfterLast('.')] as DocFormat
        return DocumentTextExtractor.extract(format, data, name)
    }

    @Test
    fun readsTheTextOfEachFormat() {
        // The title is the name without its last extension, the tab becomes a space, the &amp;
        // entity becomes &, and each w:p ends a line.
        val docx = extract("report.final.docx", zip("word/document.xml" to
            "<w:document><w:body><w:p><w:r><w:t>Hello</w:t><w:tab/><w:t>A &amp; B</w:t></w:r></w:p><w:p><w:t>Two</w:t></w:p></w:body></w:document>"))
        // normalizeText folds the tab into one space, as every run of blanks.
        assertEquals(DocText("report.final", "Hello A & B\nTwo", "docx"), docx)

        val html = extract("page.html", "<html><head><title>T &amp; U</title></head><body><p>One</p><p>Two</p></body></html>".toByteArray())!!
        assertEquals("T & U", html.title)
        assertEquals("html", html.method)
        assert(html.text.contains("One") && html.text.contains("Two") && !html.text.contains("<")) { html.text }

        // text:s with text:c="3" stands for three spaces, which normalization folds into one to
        // give "a b", and the heading gets a line of its own.
        val odt = extract("n.odt", zip("content.xml" to
            "<office:text><text:p>a<text:s text:c=\"3\"/>b</text:p><text:h>Head</text:h></office:text>"))!!
        assertEquals("a b\nHead", odt.text)

        // A spreadsheet keeps its cells tab-separated and its spaces, with no blank folding.
        val ods = extract("t.ods", zip("content.xml" to
            "<table:table table:name=\"S\"><table:table-row><table:table-cell><text:p>a<text:s text:c=\"2\"/>b</text:p></table:table-cell>" +
                "<table:table-cell><text:p>c</text:p></table:table-cell></table:table-row>" +
                "<table:table-row><table:table-cell><text:p>d</text:p></table:table-cell></table:table-row></table:table>"))!!
        // Row one gives "a", the two spaces from text:c="2", "b", a tab and "c". The second row
        // adds "d" after a newline.
        assertEquals("a  b\tc\nd", ods.text)

        // A cell a sparse row leaves out (B1) keeps its empty column.
        val xlsx = extract("t.xlsx", zip("xl/workbook.xml" to "<sheet name=\"S\"/>", "xl/worksheets/sheet1.xml" to
            "<row r=\"1\"><c r=\"A1\"><v>1</v></c><c r=\"C1\"><v>3</v></c></row>"))!!
        // Columns come from the cell references: A1 is column 0 and C1 is column 2, so the missing
        // B1 adds the second tab. The sheet name from workbook.xml heads the text in brackets.
        assertEquals("【S】\n1\t\t3", xlsx.text)

        // container.xml names the package file, and its item hrefs resolve against that file's
        // folder, OEBPS/. The itemref "gone" matches no item and is passed over without an error.
        val epub = extract("b.epub", zip(
            "META-INF/container.xml" to "<rootfile full-path=\"OEBPS/c.opf\"/>",
            "OEBPS/c.opf" to "<package><dc:title>Book</dc:title><item id=\"c1\" href=\"ch1.xhtml\"/><itemref idref=\"c1\"/><itemref idref=\"gone\"/></package>",
            "OEBPS/ch1.xhtml" to "<html><body><p>Chapter one</p></body></html>",
        ))!!
        assertEquals("Book", epub.title)
        assert(epub.text.contains("Chapter one")) { epub.text }

        assertEquals("plain", extract("x.txt", "just text".toByteArray())!!.method)
        // For these four zero bytes extract returns null instead of throwing.
        assertNull(extract("x.pdf", ByteArray(4)))
    }

    @Test
    fun anEmptySelfClosingCellKeepsTheNextCellInItsColumn() {
        // Cells a, empty, b, empty give "a\t\tb": the empty middle cell still takes a column,
        // while the trailing empty cell adds no tab at the end.
        val ods = extract("g.ods", zip("content.xml" to "<table:table><table:table-row><table:table-cell><text:p>a</text:p></table:table-cell>" +
            "<table:table-cell/><table:table-cell><text:p>b</text:p></table:table-cell><table:table-cell/></table:table-row></table:table>"))!!
        assertEquals("a\t\tb", ods.text)
    }

    @Test
    fun aSlideLineBreakWithRunPropertiesStartsANewLine() {
        // This a:br is not self-closing and holds an a:rPr child, yet it still puts "one" and
        // "two" on separate lines.
        val pptx = extract("s.pptx", zip("ppt/slides/slide1.xml" to
            "<p:sld><a:p><a:r><a:t>one</a:t></a:r><a:br><a:rPr lang=\"en-US\"/></a:br><a:r><a:t>two</a:t></a:r></a:p></p:sld>"))!!
        // A first line carrying the slide number 1 comes before the slide's text.
        assertEquals("\u7b2c 1 \u9875\none\ntwo", pptx.text)
    }
}

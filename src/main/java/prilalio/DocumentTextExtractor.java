/*
 * Turns a document's bytes into a DocText built from a title, the extracted text and a format
 * label, chosen by DocFormat; two tables map file extensions and MIME types to those formats.
 * extract is the entry point: text and HTML are decoded directly, PDF yields null, and every other
 * format is unzipped by readZipEntries under per-entry and total size caps before regular
 * expressions scan its XML parts. Word and PowerPoint paragraphs go through extractXmlElements,
 * HTML bodies and EPUB pages go through htmlToText, and OpenDocument paragraphs go through
 * odfContentToText. odfContentToText draws expanded spaces from a budget shared across one extract
 * call. The result is then normalized, and spreadsheets get their own lighter newline cleanup.
 */
package prilalio;

import r7.FilteringSequence;
import app.matching.MatchResult;
import app.matching.Regex;
import u6.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class DocumentTextExtractor {

    /**
     * Matches a run from '<' to the next '>', so replacing it with "" drops the tags; it strips
     * markup from HTML bodies, ODF paragraphs and inline XLSX cells.
     */
    public static final Regex TAG_REGEX = new Regex("<[^>]+>");

    /**
     * Keys are lowercase extensions without the dot. Macro-enabled Office variants (docm, pptm,
     * xlsm) share the parser of their plain counterparts, and markdown, CSV, TSV, JSON and log
     * files are all read as plain text.
     */
    public static final Object formatsByExtension =
            v6.v_2.mapOf(
                    new Pair("docx", DocFormat.Docx), new Pair("docm", DocFormat.Docx),
                    new Pair("pptx", DocFormat.Pptx), new Pair("pptm", DocFormat.Pptx),
                    new Pair("xlsx", DocFormat.Xlsx), new Pair("xlsm", DocFormat.Xlsx),
                    new Pair("odt", DocFormat.Odt),
                    new Pair("odp", DocFormat.Odp),
                    new Pair("ods", DocFormat.Ods),
                    new Pair("epub", DocFormat.Epub),
                    new Pair("txt", DocFormat.Text), new Pair("text", DocFormat.Text),
                    new Pair("md", DocFormat.Text), new Pair("markdown", DocFormat.Text),
                    new Pair("csv", DocFormat.Text), new Pair("tsv", DocFormat.Text),
                    new Pair("json", DocFormat.Text), new Pair("log", DocFormat.Text),
                    new Pair("html", DocFormat.Html), new Pair("htm", DocFormat.Html),
                    new Pair("xhtml", DocFormat.Html),
                    new Pair("pdf", DocFormat.Pdf));

    /**
     * Keys are bare MIME types with no parameters; JSON is the only text type listed, so
     * text/plain finds no entry in this table.
     */
    public static final Object formatsByMimeType =
            v6.v_2.mapOf(
                    new Pair("application/pdf", DocFormat.Pdf),
                    new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", DocFormat.Docx),
                    new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", DocFormat.Pptx),
                    new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", DocFormat.Xlsx),
                    new Pair("application/vnd.oasis.opendocument.text", DocFormat.Odt),
                    new Pair("application/vnd.oasis.opendocument.presentation", DocFormat.Odp),
                    new Pair("application/vnd.oasis.opendocument.spreadsheet", DocFormat.Ods),
                    new Pair("application/epub+zip", DocFormat.Epub),
                    new Pair("text/html", DocFormat.Html),
                    new Pair("application/xhtml+xml", DocFormat.Html),
                    new Pair("application/json", DocFormat.Text));

    /**
     * 256 MiB (268,435,456 bytes) caps the summed size of all kept zip entries. It also seeds the
     * per-document budget of spaces that ODF <text:s/> runs may expand to.
     */
    private static final long MAX_TOTAL_UNCOMPRESSED = 256L * 1024 * 1024;
    /**
     * 64 MiB (67,108,864 bytes) caps any single decompressed zip entry.
     */
    private static final long MAX_SINGLE_ENTRY = 64L * 1024 * 1024;

    // 按文档格式提取纯文本；PDF 返回 null。
    public static DocText extract(DocFormat format, byte[] data, String fileName) {
        // The title falls back to the file name minus its last extension: "report.v2.docx" gives
        // "report.v2", while ".docx" leaves an empty string and so a null title. Text and HTML are
        // decoded as they are, PDF yields null, and only the remaining formats go on to read the
        // bytes as a zip archive.
        try {
            String base = fileName.replaceAll("\\.[a-zA-Z0-9]+$", "");
            if (base.isEmpty()) base = null;
            switch (format) {
                case Text: {
                    String text = TextUtils2.decodeBytes(data);
                    return new DocText(base, text, "plain");
                }
                case Html: {
                    String html = TextUtils2.decodeBytes(data);
                    // The title search is lazy and case-insensitive, so
                    // "<TITLE>A</TITLE><title>B</title>" yields "A". That text is entity-decoded
                    // and trimmed, and a page with no title element uses the file base name
                    // instead.
                    Matcher titleMatcher = Pattern.compile("<title[^>]*>([\\s\\S]*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(html);
                    MatchResult titleMatch = t5.f_2.l(titleMatcher, 0, html);
                    String title = titleMatch != null ? titleMatch.getGroupValues().get(1) : null;
                    String plainTitle = title != null ? s7.l_2.trim(TextUtils2.decodeEntities(title)).toString() : base;
                    String text = htmlToText(html);
                    return new DocText(plainTitle, text, "html");
                }
                case Pdf:
                    return null;
                default:
                    break;
            }
            // readZipEntries keeps only XML-like entries, so a part that is absent or was filtered
            // out comes back null from get, and decodeBytes turns it into "".
            Map<String, byte[]> zip = readZipEntries(data);
            String text;
            switch (format) {
                case Docx: {
                    String document = decodeBytes(zip.get("word/document.xml"));
                    // Each w:p paragraph becomes one line, built from its w:t runs. A self-closing
                    // w:tab becomes a tab and w:br or w:cr becomes a newline, so breaks inside a
                    // paragraph survive.
                    text = v6.m_2.l1(extractXmlElements(document, "w:p", "w:t",
                            v6.l_2.M0(
                                    new Pair(new Regex("^<w:tab\\s*/>"), "\t"),
                                    new Pair(new Regex("^<w:br\\b"), "\n"),
                                    new Pair(new Regex("^<w:cr\\b"), "\n"))), "\n", null, null, null, 62);
                    break;
                }
                case Pptx: {
                    // Only files directly under ppt/slides with a numbered name count, so slide
                    // layouts, masters and notes are left out.
                    Pattern slideFileRegex = Pattern.compile("^ppt/slides/slide\\d+\\.xml$");
                    List<String> slideNamesFiltered = new ArrayList<>();
                    for (String key : zip.keySet()) {
                        if (slideFileRegex.matcher(key).find()) slideNamesFiltered.add(key);
                    }
                    // 按文件名中的编号排序
                    Comparator<String> byNumber = Comparator.comparingLong(key -> Long.parseLong(key.replaceAll("\\D+", "")));
                    // Sorting is numeric, not by string: "slide10.xml" reduces to 10 and follows
                    // "slide2.xml" (2), where string order would put it first. The filter above
                    // guarantees each key has digits for parseLong.
                    List<String> slideKeys = v6.m_2.sortedWith(slideNamesFiltered, byNumber);
                    List<String> slideParts = new ArrayList<>();
                    for (int idx = 0; idx < slideKeys.size(); idx++) {
                        String slideXml = decodeBytes(zip.get(slideKeys.get(idx)));
                        // A line break written with content, such as <a:br><a:rPr/></a:br>, is
                        // collapsed to <a:br/>. extractXmlElements only maps self-closing tags, so
                        // it would otherwise see only the inner <a:rPr/>, match no rule and lose
                        // the newline. The lookbehind keeps an already self-closing <a:br/> out of
                        // this rewrite.
                        slideXml = Pattern.compile("<a:br(?:\\s[^>]*)?(?<!/)>[\\s\\S]*?</a:br>").matcher(slideXml).replaceAll("<a:br/>");
                        List<String> paragraphs = extractXmlElements(slideXml, "a:p", "a:t",
                                s4.u_2.n0(new Pair(new Regex("^<a:br\\b"), "\n")));
                        List<String> nonEmpty = new ArrayList<>();
                        for (String p : paragraphs) {
                            if (!s7.l_2.isBlank(p)) nonEmpty.add(p);
                        }
                        String body = v6.m_2.l1(nonEmpty, "\n", null, null, null, 62);
                        // The page number counts position in sorted order with blank slides
                        // included, and blank slides are dropped afterwards. With three slides
                        // where the second is empty, the text shows "第 1 页" and "第 3 页".
                        slideParts.add(body.isEmpty() ? "" : ("第 " + (idx + 1) + " 页\n" + body));
                    }
                    List<String> nonEmptySlides = new ArrayList<>();
                    for (String part : slideParts) {
                        if (part.length() > 0) nonEmptySlides.add(part);
                    }
                    text = v6.m_2.l1(nonEmptySlides, "\n\n", null, null, null, 62);
                    break;
                }
                case Xlsx: {
                    Regex tRegex = new Regex("<t(?:\\s[^>]*)?>([\\s\\S]*?)</t>");
                    // There is one shared string per <si> entry, its text taken from the <t>
                    // elements inside it, so rich-text runs split over several <t> make up one
                    // entry. A position in this list is the index a t="s" cell stores.
                    f7.j_2 siMatches = Regex.c(new Regex("<si>[\\s\\S]*?</si>"), decodeBytes(zip.get("xl/sharedStrings.xml")));
                    List<String> sharedStrings = r7.j_2.toList(new f7.j_2(2,
                            it -> r7.j_2.S(Regex.c(tRegex, it.getValue()), "",
                                    match -> TextUtils2.decodeEntities(match.getGroupValues().get(1)), 30),
                            siMatches));
                    String workbookXml = decodeBytes(zip.get("xl/workbook.xml"));
                    // Sheet names are read in workbook order and paired by position with the
                    // numerically sorted sheet files below, so the n-th sheet file takes the n-th
                    // name.
                    f7.j_2 sheetMatches = Regex.c(new Regex("<sheet\\b[^>]*\\bname=\"([^\"]*)\""), workbookXml);
                    List<String> sheetNames = r7.j_2.toList(new f7.j_2(2,
                            it -> TextUtils2.decodeEntities(it.getGroupValues().get(1)), sheetMatches));
                    Pattern sheetFileRegex = Pattern.compile("^xl/worksheets/sheet\\d+\\.xml$");
                    List<String> sheetNamesFiltered = new ArrayList<>();
                    for (String key : zip.keySet()) {
                        if (sheetFileRegex.matcher(key).find()) sheetNamesFiltered.add(key);
                    }
                    // 按文件名中的编号排序
                    Comparator<String> byNumber = Comparator.comparingLong(key -> Long.parseLong(key.replaceAll("\\D+", "")));
                    // This uses the same numeric ordering as the slides: "sheet10.xml" sorts after
                    // "sheet9.xml".
                    List<String> sheetKeys = v6.m_2.sortedWith(sheetNamesFiltered, byNumber);
                    List<String> sheetParts = new ArrayList<>();
                    for (int idx = 0; idx < sheetKeys.size(); idx++) {
                        String key = sheetKeys.get(idx);
                        f7.j_2 rowMatches = Regex.c(new Regex("<row\\b[\\s\\S]*?</row>"), decodeBytes(zip.get(key)));
                        List<String> rows = r7.j_2.toList(new f7.j_2(2, it -> {
                            List<String> cells = new ArrayList<>();
                            // A cell is either self-closing, which leaves group 2 null and the
                            // cell empty, or has content up to </c>. The lazy [^>]*? lets the "/>"
                            // ending be recognized instead of being swallowed into the attributes.
                            Matcher cellMatcher = Pattern.compile("<c\\b([^>]*?)(?:/>|>([\\s\\S]*?)</c>)").matcher(it.getValue());
                            while (cellMatcher.find()) {
                                String attributes = cellMatcher.group(1);
                                String inner = cellMatcher.group(2) != null ? cellMatcher.group(2) : "";
                                Matcher valueMatcher = Pattern.compile("<v>([\\s\\S]*?)</v>").matcher(inner);
                                String value;
                                // A <v> value is used when present. For t="s" it is an index into
                                // the shared strings, and an index that is not a number or is out
                                // of range keeps the raw text: "7" with five shared strings stays
                                // "7".
                                if (valueMatcher.find()) {
                                    value = TextUtils2.decodeEntities(valueMatcher.group(1));
                                    // 共享字符串单元格存的是索引
                                    if (attributes.contains("t=\"s\"")) {
                                        try {
                                            int index = Integer.parseInt(value.trim());
                                            if (index >= 0 && index < sharedStrings.size()) value = sharedStrings.get(index);
                                        } catch (NumberFormatException ignored) {
                                        }
                                    }
                                } else {
                                    // Without <v>, as in an inline string <is><t>…</t></is>, the
                                    // inner markup is stripped and the remaining text is decoded.
                                    value = TextUtils2.decodeEntities(TAG_REGEX.replace(inner, ""));
                                }
                                // A cell's r reference (C2) gives its column, so the cells a sparse
                                // row leaves out keep their empty places.
                                Matcher refMatcher = Pattern.compile("\\br=\"([A-Za-z]+)").matcher(attributes);
                                // Column letters are read as base 26 with A=1: "AB" gives 1*26+2 =
                                // 28, so blanks are added until 27 cells precede this one. A
                                // reference at or behind the current position adds nothing, and a
                                // cell without r simply goes next.
                                if (refMatcher.find()) {
                                    int column = 0;
                                    for (char letter : refMatcher.group(1).toUpperCase(Locale.ROOT).toCharArray()) column = column * 26 + (letter - 'A' + 1);
                                    while (cells.size() < column - 1) cells.add("");
                                }
                                // Values are trimmed, so a cell holding only spaces adds an empty
                                // field in its column.
                                cells.add(value.trim());
                            }
                            return String.join("\t", cells);
                        }, rowMatches));
                        List<String> nonBlankRows = new ArrayList<>();
                        for (String row : rows) {
                            if (!s7.l_2.isBlank(row)) nonBlankRows.add(row);
                        }
                        String body = v6.m_2.l1(nonBlankRows, "\n", null, null, null, 62);
                        String part;
                        if (body.length() > 0) {
                            // A sheet with no non-blank rows becomes an empty part and gets no
                            // heading. Otherwise the heading is the matching workbook name, or
                            // "工作表 N" with N = idx+1 when the lookup yields null.
                            String heading = (String) v6.m_2.i1(idx, sheetNames);
                            if (heading == null) heading = "工作表 " + (idx + 1);
                            part = "【" + heading + "】\n" + body;
                        } else {
                            part = "";
                        }
                        sheetParts.add(part);
                    }
                    List<String> nonEmptySheets = new ArrayList<>();
                    for (String part : sheetParts) {
                        if (part.length() > 0) nonEmptySheets.add(part);
                    }
                    text = v6.m_2.l1(nonEmptySheets, "\n\n", null, null, null, 62);
                    break;
                }
                case Epub: {
                    // The package path comes from the first full-path attribute in the container
                    // file. Without one the OPF text is "", so the book has no spine and no title.
                    String container = decodeBytes(zip.get("META-INF/container.xml"));
                    Matcher rootMatcher = Pattern.compile("full-path=\"([^\"]+)\"").matcher(container);
                    MatchResult fullPath = t5.f_2.l(rootMatcher, 0, container);
                    String rootPath = fullPath != null ? fullPath.getGroupValues().get(1) : null;
                    String opf = rootPath != null ? decodeBytes(zip.get(rootPath)) : "";
                    // Manifest hrefs are relative to the OPF's folder: for "OEBPS/content.opf" the
                    // prefix is "OEBPS/", and an OPF at the archive root gets "".
                    String base2 = rootPath != null && s7.l_2.contains(rootPath, '/')
                            ? rootPath.substring(0, s7.l_2.C0(rootPath, '/', 0, 6) + 1) : "";
                    Map<String, String> manifest = new HashMap<>();
                    a1.c_2 itemIter = new a1.c_2(Regex.c(new Regex("<item\\b[^>]*>"), opf));
                    while (itemIter.hasNext()) {
                        MatchResult actual = (MatchResult) itemIter.next();
                        Matcher idMatcher = Pattern.compile("\\bid=\"([^\"]+)\"").matcher(actual.getValue());
                        MatchResult id = t5.f_2.l(idMatcher, 0, actual.getValue());
                        String idValue = id != null ? id.getGroupValues().get(1) : null;
                        Matcher hrefMatcher = Pattern.compile("\\bhref=\"([^\"]+)\"").matcher(actual.getValue());
                        MatchResult href = t5.f_2.l(hrefMatcher, 0, actual.getValue());
                        String hrefValue = href != null ? href.getGroupValues().get(1) : null;
                        if (idValue != null && hrefValue != null) {
                            // A literal '+' is escaped to %2B before URL decoding because
                            // URLDecoder turns '+' into a space. "a+b.xhtml" stays "a+b.xhtml",
                            // while "ch%201.xhtml" becomes "ch 1.xhtml". A later item with the
                            // same id overwrites an earlier one.
                            manifest.put(idValue,
                                    base2 + URLDecoder.decode(s7.s_2.replace(hrefValue, "+", "%2B"), "UTF-8"));
                        }
                    }
                    String opfTitle = "";
                    // The itemref order in the spine decides reading order, and each idref is
                    // resolved to a path through the manifest.
                    f7.j_2 spineRefs = new f7.j_2(2, it -> manifest.get(it.getGroupValues().get(1)),
                            Regex.c(new Regex("<itemref\\b[^>]*\\bidref=\"([^\"]+)\""), opf));
                    // 丢掉清单中找不到的条目
                    List<String> spine = r7.j_2.toList(new FilteringSequence(spineRefs, false, it -> it == null));
                    // 触发 TextUtils2 的静态初始化
                    Regex whitespace = TextUtils2.whitespacePattern;
                    Matcher titleMatcher = Pattern.compile("<dc:title[^>]*>([\\s\\S]*?)</dc:title>").matcher(opf);
                    MatchResult titleMatch = t5.f_2.l(titleMatcher, 0, opf);
                    // Only the first dc:title is used. It is trimmed, then entity-decoded, and an
                    // empty result becomes null; a non-null title replaces the file base name as
                    // the book's title.
                    if (titleMatch != null) {
                        String rawTitle = titleMatch.getGroupValues().get(1);
                        if (rawTitle != null) {
                            opfTitle = s7.l_2.trim(rawTitle).toString();
                        }
                    }
                    String opfTitle2 = TextUtils2.decodeEntities(opfTitle);
                    if (opfTitle2.length() == 0) opfTitle2 = null;

                    List<String> spinePages = new ArrayList<>();
                    // Each spine document goes through htmlToText; a spine path whose file
                    // readZipEntries did not keep reads as "" and drops out as an empty page.
                    for (String href : spine) {
                        spinePages.add(htmlToText(decodeBytes(zip.get(href))));
                    }
                    List<String> nonEmpty = new ArrayList<>();
                    for (String page : spinePages) {
                        if (page.length() > 0) nonEmpty.add(page);
                    }
                    text = v6.m_2.l1(nonEmpty, "\n\n", null, null, null, 62);
                    if (opfTitle2 != null) base = opfTitle2;
                    break;
                }
                default: {
                    String content = decodeBytes(zip.get("content.xml"));
                    // One budget array is shared by every odfContentToText call for this document,
                    // so the 256 MiB cap on expanded <text:s/> spaces applies to the whole
                    // content.xml rather than to each paragraph.
                    long[] spaceBudget = { MAX_TOTAL_UNCOMPRESSED };
                    if (format == DocFormat.Ods) {
                        Regex tableRegex = new Regex("<table:table\\b[\\s\\S]*?</table:table>");
                        Regex tr = new Regex("<table:table-row\\b[\\s\\S]*?</table:table-row>");
                        // The self-closing alternative comes first, so an empty
                        // <table:table-cell/> counts as a field of its own instead of running on
                        // to the next cell's closing tag.
                        Regex tc = new Regex("<table:table-cell\\b[^>]*/>|<table:table-cell\\b[\\s\\S]*?</table:table-cell>");
                        // Within each table, trimmed cell texts form tab-separated rows. Trailing
                        // tabs are cut from each row, so empty cells at the right edge leave
                        // nothing behind, and tables that end up blank are filtered out.
                        f7.j_2 tables = new f7.j_2(2,
                                it -> r7.j_2.S(Regex.c(tr, it.getValue()), "\n",
                                        row -> r7.j_2.S(Regex.c(tc, row.getValue()), "\t",
                                                cell -> odfContentToText(cell.getValue(), spaceBudget).trim(), 30).replaceFirst("\\t+$", ""), 30),
                                Regex.c(tableRegex, content));
                        text = r7.j_2.S(new FilteringSequence(tables, true, it -> !s7.l_2.isBlank(it)), "\n\n", null, 62);
                    } else {
                        // For text and presentation documents, every text:p and text:h element,
                        // heading or paragraph, becomes one line through odfContentToText.
                        text = r7.j_2.S(Regex.c(new Regex("<text:(?:p|h)\\b[\\s\\S]*?</text:(?:p|h)>"), content),
                                "\n", it -> odfContentToText(it.getValue(), spaceBudget), 30);
                    }
                    break;
                }
            }
            // For spreadsheets, runs of three or more newlines are cut to one blank line and the
            // ends trimmed; every other format goes through TextUtils2.normalizeText instead.
            String normalized = (format == DocFormat.Xlsx || format == DocFormat.Ods)
                    ? s7.l_2.trim(Pattern.compile("\\n{3,}").matcher(text).replaceAll("\n\n")).toString()
                    : TextUtils2.normalizeText(text);
            // The format label is the enum name in lowercase, so Docx gives "docx".
            return new DocText(base, normalized, format.name().toLowerCase(Locale.ROOT));
        } catch (IOException e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // IOException itself propagates unwrapped although extract declares no checked
            // exception.
            throw sneakyThrow(e);
        }
    }

    public static String htmlToText(String html) {
        // When a body element exists, only the first one is kept, which drops head content such as
        // the title; a fragment without <body> is used whole.
        Matcher bodyMatcher = Pattern.compile("<body\\b[\\s\\S]*?</body>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(html);
        MatchResult bodyMatch = t5.f_2.l(bodyMatcher, 0, html);
        String body = bodyMatch != null ? bodyMatch.getValue() : html;
        // 触发 TextUtils2 的静态初始化
        Regex whitespace = TextUtils2.whitespacePattern;
        // The backreference \1 makes each removed block end at its own closing tag, so a <style>
        // block runs to </style> and not to a later </script>.
        body = Pattern.compile("<(script|style|noscript|template)\\b[\\s\\S]*?</\\1>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(body).replaceAll("");
        body = Pattern.compile("<br\\s*/?>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(body).replaceAll("\n");
        // Closing block tags become a blank line and <br> a single newline before all tags are
        // stripped, so paragraph structure survives the stripping.
        body = Pattern.compile("</(p|div|h[1-6]|li|tr|blockquote|pre|section|article|header|footer|figcaption|dd|dt)>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(body).replaceAll("\n\n");
        // Tags are removed before entities are decoded, so an escaped "&lt;b&gt;" in the text
        // survives as "<b>" instead of being stripped as a tag.
        return TextUtils2.normalizeText(TextUtils2.decodeEntities(TAG_REGEX.replace(body, "")));
    }

    // ODF content.xml 提取文字。丢掉 <text:s/> 会撞掉相邻单词间的真实空格，
    // 必须把它翻成空格；同理处理 <text:tab/> / <text:line-break/>。
    public static final String odfContentToText(String paragraphXml) {
        // Each call of this public form gets a fresh 256 MiB space budget, so the limit covers
        // only the one paragraph passed in.
        return odfContentToText(paragraphXml, new long[] { MAX_TOTAL_UNCOMPRESSED });
    }

    /**
     * <text:s/> expands to one space and <text:s text:c="3"/> to three, and each space is charged
     * to spaceBudget[0]. A count too large for long is treated as Long.MAX_VALUE and, like any
     * count above the remaining budget, raises IllegalStateException before any spaces are built.
     */
    private static String odfContentToText(String paragraphXml, long[] spaceBudget) {
        // 触发 TextUtils2 的静态初始化
        Regex whitespace = TextUtils2.whitespacePattern;
        String withSpaces = new Regex("<text:s(?:\\s+text:c=\"(\\d+)\")?\\s*/>").replace(paragraphXml, m -> {
            String count = m.getGroupValues().get(1);
            long extra;
            try {
                extra = count.isEmpty() ? 1 : Long.parseLong(count);
            } catch (NumberFormatException e) {
                extra = Long.MAX_VALUE;
            }
            // The check comes before the subtraction, so the budget never goes negative; with 2
            // left, a count of 3 throws even if earlier runs fitted.
            if (extra > spaceBudget[0]) {
                throw new IllegalStateException("zip entry too large");
            }
            spaceBudget[0] -= extra;
            StringBuilder sb = new StringBuilder();
            sb.append(' ');
            for (long i = 1; i < extra; i++) {
                sb.append(' ');
            }
            return sb.toString();
        });
        // Tabs and line breaks are turned into characters before the final strip, which would
        // otherwise delete them as ordinary tags.
        String step = Pattern.compile("<text:tab\\s*/>").matcher(withSpaces).replaceAll("\t");
        step = Pattern.compile("<text:line-break\\s*/>").matcher(step).replaceAll("\n");
        return TextUtils2.decodeEntities(TAG_REGEX.replace(step, ""));
    }

    // 用正则匹配整段元素或自闭合元素，再取其中文字标签的文字；自闭合标签按 emptyTags 换成对应字符。
    public static List<String> extractXmlElements(String xml, String elementName, String textTag, List<Pair<Regex, String>> emptyTags) {
        // The element name must be followed by whitespace or '>', so "<w:p" does not match
        // "<w:pPr>". An empty "<w:p/>" still yields a list entry, an empty string, which keeps
        // paragraph positions.
        Regex elementRegex = new Regex("<" + elementName + "[\\s>][\\s\\S]*?</" + elementName + ">|<" + elementName + "/>");
        // Group 1 captures the content of a text tag, and group 2 captures any self-closing tag
        // between them, so text runs and empty markers are visited in document order.
        Regex textRegex = new Regex("<" + textTag + "(?:\\s[^>]*)?>([\\s\\S]*?)</" + textTag + ">|(<[^>]+/>)");
        Regex tagRegex = new Regex("<[^>]+>");
        f7.j_2 elements = Regex.c(elementRegex, xml);
        return r7.j_2.toList(new f7.j_2(2, it -> {
            StringBuilder sb = new StringBuilder();
            for (Object part : r7.j_2.toList(Regex.c(textRegex, it.getValue()))) {
                MatchResult piece = (MatchResult) part;
                String emptyTag = piece.getGroupValues().get(2);
                // An empty group 2 means the text-tag alternative matched rather than a
                // self-closing tag.
                if (emptyTag.isEmpty()) {
                    // Tags are stripped before entities are decoded. Otherwise a decoded
                    // "&lt;b&gt;" would look like a tag and be removed from real text.
                    sb.append(TextUtils2.decodeEntities(tagRegex.replace(piece.getGroupValues().get(1), "")));
                } else {
                    // Rules are tried in list order and the first whose pattern matches wins; a
                    // self-closing tag that matches none, such as <w:lastRenderedPageBreak/>, adds
                    // nothing.
                    for (Pair<Regex, String> rule : emptyTags) {
                        if (rule.getFirst().containsMatchIn(emptyTag)) {
                            sb.append(rule.getSecond());
                            break;
                        }
                    }
                }
            }
            return sb.toString();
        }, elements));
    }

    /**
     * Reads the archive once into a name-to-bytes map in archive order. It keeps only files ending
     * in .xml, .opf, .xhtml, .html, .htm or .rels, in any letter case; other entries are passed
     * over without being read.
     */
    private static Map<String, byte[]> readZipEntries(byte[] data) throws IOException {
        Map<String, byte[]> map = new LinkedHashMap<>();
        boolean empty = true;
        long total = 0;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Any entry, even a directory or a skipped file, marks the archive as non-empty,
                // so only bytes yielding no entries at all raise "not a zip file".
                empty = false;
                if (entry.isDirectory()) continue;
                String name = entry.getName();
                Pattern wanted = Pattern.compile("\\.(xml|opf|xhtml|html|htm|rels)$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                if (!wanted.matcher(name).find()) continue;
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int n;
                long entrySize = 0;
                while ((n = zip.read(buffer)) >= 0) {
                    entrySize += n;
                    // The check runs after every read of up to 16,384 bytes, so decompression
                    // stops as soon as one entry passes 64 MiB or the kept entries together pass
                    // 256 MiB.
                    if (entrySize > MAX_SINGLE_ENTRY || total + entrySize > MAX_TOTAL_UNCOMPRESSED) {
                        throw new IllegalStateException("zip entry too large");
                    }
                    buf.write(buffer, 0, n);
                }
                // Only kept entries add to the total, so skipped files never count toward the 256
                // MiB cap.
                total += entrySize;
                map.put(name, buf.toByteArray());
            }
        }
        if (empty) throw new IllegalArgumentException("not a zip file");
        return map;
    }

    public static String decodeBytes(byte[] data) {
        // A missing part (null) reads as "", so each format treats an absent file as empty text.
        return data == null ? "" : TextUtils2.decodeBytes(data);
    }

    // 重新抛出受检异常而不包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as it is while
        // callers see only RuntimeException in the signature.
        throw (T) thrown;
    }
}

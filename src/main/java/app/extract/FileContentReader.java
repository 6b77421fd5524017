/*
 * Turns one on-disk file into an ExtractionResult. The format comes from the first four bytes,
 * then from the name's extension via formatsByExtension, then from the MIME type via
 * formatsByMimeType with a text/ fallback. A PDF is rendered into at most 20 JPEG page files,
 * prepared through the RulesStore delegate of the cache's SayItHelper, and returned with an
 * empty-text DeviceExtract. Any other format is size-checked and passed to
 * DocumentTextExtractor.extract. User-facing failures are PreparationExceptions whose messages
 * come from Localizer.pick, and progress goes to the optional ProgressReporter.
 */
package app.extract;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.audio.ProgressReporter;
import app.notes.reorganize.Localizer;
import app.sync.SessionState;

import app.sayit.tasks.TaskRunner;

import prilalio.DocFormat;
import prilalio.DocText;
import prilalio.DocumentTextExtractor;

import extraction.ExtractionResult;

import app.sayit.helper.SayItHelper;

import app.gate.RulesStore;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an on-disk file — document or PDF — into text. PDFs become scanned page
 * images (at most 20); everything else is read and its text extracted.
 */
public final class FileContentReader extends a7.j_2 implements j7.e_2<Object, Object, Object> {
    /**
     * These captured values are set once and copied into every new instance that n creates.
     */
    public final SessionState this$0;
    public final String $id;
    public final String $prefix;
    public final String $sourcePath;
    public final String $fileName;
    public final String $mimeType;
    public final ProgressReporter $progress;

    public FileContentReader(SessionState this$0, String id, String prefix, String sourcePath, String fileName, String mimeType, ProgressReporter progress, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$id = id;
        this.$prefix = prefix;
        this.$sourcePath = sourcePath;
        this.$fileName = fileName;
        this.$mimeType = mimeType;
        this.$progress = progress;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((FileContentReader) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(u6.b0_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        return new FileContentReader(this.this$0, this.$id, this.$prefix, this.$sourcePath, this.$fileName, this.$mimeType, this.$progress, continuation);
    }

    @Override
    public final Object q(Object result) {
        try {
            u6.a_2.e(result);
            TaskRunner cache = (TaskRunner) this.this$0.cache;
            String id = this.$id;
            String prefix = this.$prefix;
            String sourcePath = this.$sourcePath;
            String fileName = this.$fileName;
            File source = new File(sourcePath);
            // The first four bytes tell a PDF apart from other files
            byte[] header = new byte[4];
            // A file shorter than four bytes fills only part of the array and the rest stays 0.
            // The PDF check then fails, and the name and MIME type decide the format.
            RandomAccessFile input = new RandomAccessFile(source, "r");
            try {
                input.read(header);
            } catch (Throwable e) {
                b9.g_2.l(input, e);
                throw e;
            }
            // On the normal path the file is closed right after the header read, before extraction
            // or rendering opens it again.
            input.close();
            Object extensionFormats = DocumentTextExtractor.formatsByExtension;
            DocFormat pdf = DocFormat.Pdf;
            DocFormat format;
            if (header[0] == 37 && header[1] == 80 && header[2] == 68 && header[3] == 70) {
                // "%PDF"
                format = pdf;
            } else {
                Locale locale = Locale.ROOT;
                String lowerName = fileName.toLowerCase(locale);
                // Captures the last dot-separated run of lowercase letters and digits at the end
                // of the lowered name. Example: "Report.DOCX" gives "docx" and "a.tar.gz" gives
                // "gz". "notes" and "file.my-ext" give no extension.
                Pattern extensionPattern = Pattern.compile("\\.([a-z0-9]+)$");
                Matcher matcher = extensionPattern.matcher(lowerName);
                s7.h_2 match = t5.f_2.l(matcher, 0, lowerName);
                String extension;
                if (match != null) {
                    extension = (String) ((s7.f_2) match.a()).get(1);
                } else {
                    extension = null;
                }
                // An extension missing from formatsByExtension is treated like no extension, so
                // both cases fall through to the MIME type.
                if (extension == null || (format = (DocFormat) ((Map) DocumentTextExtractor.formatsByExtension).get(extension)) == null) {
                    String mimeType = this.$mimeType;
                    String baseType;
                    // A null MIME type becomes an empty lookup key. A present one is lowered in
                    // Locale.ROOT and passed with ";" through s7.l_2.N0 and Q0 to form the key.
                    if (mimeType != null) {
                        String lowerType = mimeType.toLowerCase(locale);
                        baseType = s7.l_2.Q0(s7.l_2.N0(lowerType, ";")).toString();
                        if (baseType == null) {
                            baseType = "";
                        }
                    } else {
                        baseType = "";
                    }
                    format = (DocFormat) ((Map) DocumentTextExtractor.formatsByMimeType).get(baseType);
                    if (format == null) {
                        // When the MIME key has no map entry, the check against "text/" decides
                        // whether plain text is used. Otherwise format stays null and the file is
                        // rejected below.
                        if (s7.s_2.o0(baseType, "text/", false)) {
                            format = DocFormat.Text;
                        } else {
                            format = null;
                        }
                    }
                }
            }
            if (format == null) {
                String message = Localizer.pick("\u8fd9\u79cd\u6587\u4ef6\u8bfb\u4e0d\u4e86\uff0c\u628a\u5185\u5bb9\u590d\u5236\u6210\u6587\u5b57\u518d\u8bb0\u4e00\u6b21",
                        "This kind of file can\u2019t be read. Copy the content as text and add it again.");
                throw new PreparationException(message, null, 6);
            }
            ProgressReporter progress = this.$progress;
            if (progress != null) {
                // This first update carries no fraction. The per-page updates below do carry one.
                progress.sendMetric(Localizer.pick("\u8bfb\u6587\u4ef6\u5185\u5bb9", "Reading file"), null);
            }
            if (format == pdf) {
                SayItHelper pdfPages = (SayItHelper) cache.payload;
                // 66 = case-insensitive, Unicode-aware
                Pattern pdfSuffix = Pattern.compile("\\.pdf$", 66);
                // Example: "Scan.PDF" gives the title "Scan". A name of just ".pdf" leaves an
                // empty string, which becomes a null title.
                String title = pdfSuffix.matcher(fileName).replaceAll("");
                String documentTitle = title.length() == 0 ? null : title;
                int pageCount;
                // The PDF is opened once only to count its pages. The descriptor is closed before
                // pages are rendered one at a time. Any exception is converted by
                // SayItHelper.toPdfError.
                try {
                    ParcelFileDescriptor descriptor = pdfPages.openParcelFileDescriptor(sourcePath);
                    try {
                        PdfRenderer renderer = new PdfRenderer(descriptor);
                        try {
                            pageCount = renderer.getPageCount();
                        } catch (Throwable e) {
                            l5.t_2.n(renderer, e);
                            throw e;
                        }
                        l5.t_2.n(renderer, null);
                    } catch (Throwable e) {
                        b9.g_2.l(descriptor, e);
                        throw e;
                    }
                    descriptor.close();
                } catch (Exception e) {
                    throw SayItHelper.Companion.toPdfError(e);
                }
                // Example: a 35-page PDF renders pages 1 to 20, and the result is later marked
                // partial because 35 > 20.
                int pageLimit = Math.min(pageCount, 20);
                ArrayList pages = new ArrayList<>();
                for (int pageIndex = 0; pageIndex < pageLimit; pageIndex++) {
                    int pageNumber = pageIndex + 1;
                    if (progress != null) {
                        // The double cast keeps the division from being integer division, so page
                        // 5 of 20 reports 0.25 and the last page reports 1.0.
                        progress.sendMetric(Localizer.pick("\u8bfb\u626b\u63cf\u4ef6 " + pageNumber + "/" + pageLimit + " \u9875",
                                "Reading scanned page " + pageNumber + "/" + pageLimit), (double) pageNumber / pageLimit);
                    }
                    // File names use the 1-based page number, while renderPageToJpeg takes the
                    // 0-based pageIndex. Each page file is prepared under id.
                    String pageName = prefix + "-p" + s7.l_2.E0(2, String.valueOf(pageNumber)) + ".jpg";
                    File pageFile = ((RulesStore) pdfPages.getDelegate()).prepareFile(id, pageName);
                    try {
                        pdfPages.renderPageToJpeg(sourcePath, pageIndex, pageFile);
                    } catch (Exception e) {
                        throw SayItHelper.Companion.toPdfError(e);
                    }
                    String absolutePath = pageFile.getAbsolutePath();
                    pages.add(new PreparedFile(absolutePath, pageName, "image/jpeg"));
                }
                // Only a page count of zero leaves the list empty, because every pass of the loop
                // either adds a page or throws.
                if (pages.isEmpty()) {
                    String message = Localizer.pick("\u8fd9\u4efd PDF \u91cc\u6ca1\u6709\u9875\u9762", "This PDF has no pages");
                    throw new PreparationException(message, null, 6);
                }
                // The text is empty because the rendered pages carry the content. partial is true
                // only when the 20-page cap dropped pages.
                DeviceExtract extracted = new DeviceExtract(documentTitle, "", "pdf-pages", null, pageCount > pageLimit);
                return new ExtractionResult(extracted, pages);
            }
            // 64 MiB
            if (source.length() > 67108864L) {
                String message = Localizer.pick("\u8fd9\u4efd\u6587\u4ef6\u592a\u5927\uff0c\u8bfb\u4e0d\u4e86",
                        "This file is too large to read");
                throw new PreparationException(message, null, 6);
            }
            DocText doc;
            try {
                // Any exception from reading or extraction becomes a PreparationException with
                // code 2 and the original as its cause. The other failures in this method use code
                // 6 and no cause.
                doc = DocumentTextExtractor.extract(format, f7.l_2.V(source), fileName);
            } catch (Exception e) {
                String message = Localizer.pick("\u8fd9\u4efd\u6587\u4ef6\u6253\u4e0d\u5f00\uff08\u53ef\u80fd\u5df2\u635f\u574f\u6216\u52a0\u4e86\u5bc6\uff09",
                        "Can\u2019t open this file (it may be damaged or encrypted)");
                throw new PreparationException(message, e, 2);
            }
            // A null DocText and text rejected by s7.l_2.B0 are both reported as no text found.
            if (doc == null || s7.l_2.B0(doc.text)) {
                String message = Localizer.pick("\u8fd9\u4efd\u6587\u4ef6\u91cc\u6ca1\u6709\u8bfb\u51fa\u6587\u5b57",
                        "No text found in this file");
                throw new PreparationException(message, null, 6);
            }
            // Title and method come from the extractor. Platform is null and partial is false for
            // every non-PDF format.
            DeviceExtract extracted = new DeviceExtract(doc.title, doc.text, doc.method, null, false);
            return new ExtractionResult(extracted, v6.r_2.e);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

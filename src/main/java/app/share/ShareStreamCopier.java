/*
 * Copies the streams of a share into a folder of its own (the share kind of
 * app.recording.BackgroundTask, moved here verbatim): each URI is read through the content
 * resolver under its display name (or its last path segment), made safe as a file name and given
 * an extension from its MIME type when it has none. What could be copied comes back as SourceFile
 * values, in the order of the URIs; a stream that can't be read is left out.
 */
package app.share;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import app.extract.SourceFile;
import app.sayit.tasks.StringBuilders;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import k7.Intrinsics;
import kotlin.text.Regex;
import app.matching.StringsKt;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import share.parts.SharePartClassifier;

public final class ShareStreamCopier {
    public Object sourceFile;
    public final Object uuid;
    public final Object name;
    public final Object context;

    public ShareStreamCopier(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation) {
        this.sourceFile = obj;
        this.uuid = obj2;
        this.name = obj3;
        this.context = obj4;
    }

    /** The copies of the shared streams (the URIs, the context, the intent and the folder given). */
    public final List<SourceFile> readAll() {
                    List uris = (List) this.sourceFile;
                    Context sourceContext = (Context) this.uuid;
                    Intent intent2 = (Intent) this.name;
                    File file10 = (File) this.context;
                    ArrayList arrayList4 = new ArrayList();
                    for (Uri uri : (Iterable<Uri>) uris) {
                        String type = intent2.getType();
                        String strTake = "file";
                        ContentResolver contentResolver = sourceContext.getContentResolver();
                        String type2 = contentResolver.getType(uri);
                        if (type2 == null) {
                            if (type != null && !type.equals("*/*")) {
                                type2 = type;
                            } else {
                                type2 = null;
                            }
                        }
                        String str13;
                        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                            str13 = null;
                            try {
                                String[] projection = new String[]{"_display_name"};
                                Cursor cursorQuery = contentResolver.query(uri, projection, null, null, null);
                                if (cursorQuery != null) {
                                    String displayName;
                                    try {
                                        displayName = cursorQuery.moveToFirst() ? cursorQuery.getString(0) : null;
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(cursorQuery, th);
                                        throw th;
                                    }
                                    str13 = displayName;
                                    cursorQuery.close();
                                }
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        } else {
                            str13 = null;
                        }
                        if (str13 == null) {
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null) {
                                str13 = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                            } else {
                                str13 = null;
                            }
                            if (str13 == null) {
                                str13 = "file";
                            }
                        }
                        // Replace characters that are not allowed in file names
                        Pattern patternCompile2 = Pattern.compile("[\\\\/:*?\"<>|\\u0000-\\u001f]+");
                        Intrinsics.d("compile(...)", patternCompile2);
                        String strReplaceAll2 = patternCompile2.matcher(str13).replaceAll("_");
                        Intrinsics.d("replaceAll(...)", strReplaceAll2);
                        String trimmed = StringsKt.O0(120, StringsKt.trim(strReplaceAll2).toString());
                        if (trimmed.length() != 0) {
                            strTake = trimmed;
                        }
                        file10.mkdirs();
                        if (!StringsKt.t0(strTake, '.')) {
                            String extension;
                            if (type2 != null) {
                                Object map = SharePartClassifier.MIME_TYPES;
                                String lowerCase = type2.toLowerCase(Locale.ROOT);
                                Intrinsics.d("toLowerCase(...)", lowerCase);
                                extension = (String) ((Map) map).get(lowerCase);
                                if (extension == null) {
                                    extension = "bin";
                                }
                            } else {
                                extension = "bin";
                            }
                            strTake = StringBuilders.join(strTake, ".", extension);
                        }
                        File file11 = new File(file10, strTake);
                        for (int n = 1; file11.exists(); n++) {
                            int dot = strTake.lastIndexOf('.');
                            file11 = new File(file10, dot > 0 ? strTake.substring(0, dot) + "-" + n + strTake.substring(dot) : strTake + "-" + n);
                        }
                        SourceFile imported = null;
                        try {
                            InputStream inputStream = contentResolver.openInputStream(uri);
                            if (inputStream != null) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file11);
                                    try {
                                        a.a_2.D(inputStream, fileOutputStream);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(inputStream, th);
                                    throw th;
                                }
                                inputStream.close();
                                String absolutePath = file11.getAbsolutePath();
                                Intrinsics.d("getAbsolutePath(...)", absolutePath);
                                imported = new SourceFile(absolutePath, str13, type2);
                            }
                        } catch (Exception e) {
                            file11.delete();
                        }
                        if (imported != null) {
                            arrayList4.add(imported);
                        }
                    }
                    return arrayList4;
    }
}

package app.capture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import app.sync2.Closeables;
import runtime.Intrinsics;
import streams.StreamUtils;
import text.StringMatching;
import text.StringTrimming;

public final class FileCopier implements FileConsumer {
    public static final FileCopier INSTANCE = new FileCopier();

    @Override
    public final void accept(File file, String str) {
        try {
            Intrinsics.checkNotNullParameter("source", str);
            if (StringMatching.startsWith(str, "file://", false)) {
                str = StringTrimming.removePrefix(str, "file://");
            }
            // The parent is null when the target has no directory part. The result of mkdirs is
            // not checked, so a failure shows up later when the output stream is opened.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The input is opened before the output, so a missing source fails before the target
            // is created or truncated.
            FileInputStream input = new FileInputStream(new File(str));
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    StreamUtils.copyTo(input, output);
                } catch (Throwable e) {
                    Closeables.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                Closeables.closeFinally(input, e);
                throw e;
            }
            input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

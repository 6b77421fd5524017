/*
 * Copies a source file, given as a path or a file URI, to a target file, and creates the target's
 * parent directories first. Streams are opened input first, then output. On a failure, b9.g_2.l is
 * called with the open streams and the failure, and the failure is then rethrown unchanged,
 * whether checked or unchecked.
 */
package app.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import k7.Intrinsics;

public final class LocalFileCopier implements FileSavedCallback {
   public static final LocalFileCopier INSTANCE = new LocalFileCopier();

   @Override
   public final void onFileSaved(File target, String source) {
      try {
         Intrinsics.e("source", source);
         // Accepts both plain paths and file:// URIs.
         if (s7.s_2.o0(source, "file://", false)) {
            source = s7.l_2.G0(source, "file://");
         }

         // The result of mkdirs is ignored; if the directory cannot be made, opening the output
         // fails instead.
         File parent = target.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }

         // Opened before the output, so a missing source throws here without creating or
         // truncating the target.
         FileInputStream input = new FileInputStream(new File(source));
         Throwable failure;
         copying: {
            FileOutputStream output;
            try {
               output = new FileOutputStream(target);
            } catch (Throwable e) {
               failure = e;
               break copying;
            }

            try {
               a.a_2.D(input, output);
            } catch (Throwable e) {
               try {
                  b9.g_2.l(output, e);
                  throw e;
               } catch (Throwable closeFailure) {
                  failure = closeFailure;
                  break copying;
               }
            }

            try {
               output.close();
            } catch (Throwable e) {
               failure = e;
               break copying;
            }

            // Reached only after the copy and the closing of the output have both succeeded.
            input.close();
            return;
         }

         try {
            throw failure;
         } finally {
            b9.g_2.l(input, failure);
         }
      } catch (Throwable undeclared) {
         // Lets checked IOExceptions leave onFileSaved unwrapped, even though the method declares
         // none.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

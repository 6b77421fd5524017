/*
 * Turns an image file into an opaque JPEG at most 2048 px on its longest side. importImage first
 * calls decodeOriented. On API 28 and later, that lets ImageDecoder with DownscaleOnHeaderListener
 * size the bitmap at header time. On older versions it samples with BitmapFactory, then applies
 * the EXIF rotation or flip and an exact downscale through one Matrix. importImage then flattens
 * any alpha onto white, writes JPEG at quality 85 to the file that fileStore prepares, and returns
 * a PreparedFile.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import tls.negotiation.g_2;

import app.gate.RulesStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.extract.PreparationException;
import app.extract.PreparedFile;
import app.notes.reorganize.Localizer;

import u6.l_2;

/**
 * Imports an image as an opaque JPEG whose longest side is at most 2048 px.
 */
public final class ImageImporter {
    /**
     * Supplies the output file through prepareFile(id, name + ".jpg").
     */
    public final RulesStore fileStore;

    public ImageImporter(RulesStore fileStore) {
        this.fileStore = fileStore;
    }

    /**
     * Decode a file with its longest side capped at 2048 px. Before API 28 the
     * EXIF orientation is baked in as well.
     *
     * @return  decoded image
     */
    public static Bitmap decodeOriented(File file) throws IOException {
        Bitmap bitmap;
        // ImageDecoder exists only from API 28 (P). Older devices take the BitmapFactory path
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source source = ImageDecoder.createSource(file);
            // The listener fixes target size and allocator once the header is read, so no
            // full-size bitmap is allocated on this path.
            bitmap = ImageDecoder.decodeBitmap(source, new DownscaleOnHeaderListener());
            k7.j_2.d("decodeBitmap(...)", bitmap);
        } else {
            // API 28 以下：先只读取图像尺寸，不分配像素内存
            BitmapFactory.Options flags = new BitmapFactory.Options();
            flags.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), flags);
            // A bounds-only decode of a non-image leaves the dimensions at zero or below, so it is
            // rejected before any pixels are read.
            if (flags.outWidth <= 0 || flags.outHeight <= 0) {
                throw new IllegalArgumentException("not an image");
            }
            // 获取解码设置，以获得可能的缩放图像
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longest = Math.max(flags.outWidth, flags.outHeight);
            // sample doubles while halving the longest side still leaves at least 2048, so
            // whenever sampling happens the decode stays at or above the cap and the exact cap
            // comes later. Longest 5000 gives sample 2 (about 2500), 9000 gives 4 (about 2250) and
            // 4095 gives 1.
            int sample = 1;
            int n = longest;
            while ((n /= 2) >= 2048) sample *= 2;
            options.inSampleSize = sample;

            // 按采样率解析位图
            Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options);
            // decodeFile returns null when it cannot decode, and that case is turned into an
            // exception here.
            if (decoded == null) throw new IllegalStateException("decode failed");

            // 创建匹配的变换（旋转 + 翻转）
            Matrix matrix = new Matrix();
            ExifInterface exif = new ExifInterface(file.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    matrix.postRotate(90f);
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    matrix.postRotate(180f);
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    matrix.postRotate(270f);
                    break;
                }
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                    matrix.postScale(-1f, 1f);
                    break;
                }
                case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                    matrix.postScale(1f, -1f);
                    break;
                }
                default:
                    // ORIENTATION_NORMAL and anything else
                    break;
            }
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            // This is measured on the unrotated bitmap. A 90 or 270 degree turn swaps the sides
            // but keeps the same longest one, so the cap still holds after the transform.
            int longest2 = Math.max(width, height);
            l_2 size;
            if (longest2 <= 2048) {
                size = new l_2(width, height);
            } else {
                // For example, a 4000x3000 file decodes with sample 1 (2000 < 2048) and gives a
                // scale of 0.512, with products of 2048.0 and 1536.0.
                double scale = (double) 2048 / longest2;
                size = new l_2(Math.max(1, m7.a_2.C0(width * scale)), Math.max(1, m7.a_2.C0(height * scale)));
            }
            int targetWidth = ((Number) size.e).intValue();
            int targetHeight = ((Number) size.f).intValue();
            // Width changes only when the cap applied, so images already within it get no scale
            // step.
            if (targetWidth != decoded.getWidth()) {
                matrix.postScale((float) targetWidth / decoded.getWidth(), (float) targetHeight / decoded.getHeight());
            }

            // 应用变换；矩阵为恒等矩阵时直接返回源位图
            if (matrix.isIdentity()) {
                bitmap = decoded;
            } else {
                Bitmap transformed = Bitmap.createBitmap(
                        /* source */decoded,
                        /* x      */0,
                        /* y      */0,
                        /* width  */decoded.getWidth(),
                        /* height */decoded.getHeight(),
                        /* matrix */matrix,
                        /* filter */true);
                k7.j_2.d(
                        "createBitmap(...)",
                        transformed);
                // createBitmap can return the source itself, so the source is recycled only when a
                // new bitmap came back.
                if (transformed != decoded) decoded.recycle();
                bitmap = transformed;
            }
        }
        return bitmap;
    }

    /**
     * Import, downscale, and write one image as JPEG. Throws on decode failure.
     *
     * @return a reference to the written file.
     */
    public static PreparedFile importImage(ImageImporter importer,
                                           String id,
                                           String name,
                                           String sourcePath) {
        // Every failure goes through rethrow, so checked exceptions such as IOException leave this
        // method unchanged without a throws clause.
        try {
            File out;
            Bitmap src;
            k7.j_2.e("id", id);
            k7.j_2.e("name", name);
            k7.j_2.e("sourcePath", sourcePath);

            try {
                // Any decode failure becomes a PreparationException with a Chinese or English
                // message from Localizer.pick and code 2.
                src = decodeOriented(new File(sourcePath));
            } catch (Exception e) {
                throw new PreparationException(
                        Localizer.pick(
                                "读不出这张图片（格式不支持或文件损坏）",
                                "Can’t read this image (unsupported format or damaged file)"),
                        e, // e is the original caught Exception — preserve it as cause
                        2);
            }
            // The output file is requested only after decoding has succeeded.
            out = importer.fileStore.prepareFile(id, name + ".jpg");
            Bitmap opaque;
            FileOutputStream stream;

            try {
                // JPEG has no alpha channel, so a bitmap with alpha is drawn over opaque white
                // into a new ARGB_8888 bitmap, and transparent areas come out white.
                opaque =
                        src.hasAlpha()
                                ? Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                                : src;

                if (opaque != src) {
                    Canvas canvas = new Canvas(opaque);
                    canvas.drawColor(0xFFFFFFFF);
                    canvas.drawBitmap(src, 0f, 0f, null);
                }

                stream = new FileOutputStream(out);
            } catch (Throwable throwable) {
                src.recycle();
                throw throwable;
            }
            try {
                // Quality is 85, and a false return from compress is turned into an IOException.
                if (!opaque.compress(Bitmap.CompressFormat.JPEG, 85, stream)) {
                    throw new IOException("JPEG compression failed");
                }
            } catch (Throwable throwable) {
                // On a write failure, the stream goes to g_2.l together with the throwable and src
                // is recycled, then the original throwable propagates.
                try {
                    throw throwable;
                } finally {
                    try {
                        g_2.l(stream, throwable);
                    } finally {
                        src.recycle();
                    }
                }
            }
            // On success, the stream is closed and the white-backed copy is recycled if one was
            // made. src is recycled even if closing fails.
            try {
                stream.close();
                if (opaque != src) {
                    opaque.recycle();
                }
            } finally {
                src.recycle();
            }

            String path = out.getAbsolutePath();
            k7.j_2.d("getAbsolutePath(...)", path);

            // The returned name gets the same .jpg suffix as the stored file.
            return new PreparedFile(path, name + ".jpg", "image/jpeg");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}

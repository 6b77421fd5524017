/*
 * Runs once ImageDecoder has read an image header, before pixels are decoded. It sets the
 * decoder's target size and switches it to software allocation through ImageApiCompat.
 */
package app.image;

import android.graphics.ImageDecoder;

import u6.l_2;

/**
 * Caps the longest side of very large images at 2048 px when decoding with
 * ImageDecoder (API 28+).
 */
public final class DownscaleOnHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        k7.j_2.e("decoder", decoder);
        k7.j_2.e("info", info);
        k7.j_2.e("<unused var>", source);
        l_2 pair;
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        int maxDimension = Math.max(width, height);
        // Images within the cap keep their own size. Larger ones scale both sides by 2048 /
        // longest, with a 1 px floor. For example, 4096x3072 gives a scale of 0.5 and products of
        // 2048.0 and 1536.0.
        if (maxDimension <= 2048) {
            pair = new l_2(java.lang.Integer.valueOf(width), java.lang.Integer.valueOf(height));
        } else {
            double scale = (double) 2048 / maxDimension;
            pair = new l_2(java.lang.Integer.valueOf(Math.max(1, m7.a_2.C0(width * scale))), java.lang.Integer.valueOf(Math.max(1, m7.a_2.C0(height * scale))));
        }
        decoder.setTargetSize(((java.lang.Number) pair.e).intValue(), ((java.lang.Number) pair.f).intValue());
        // Applied on every decode, whether or not the size changed.
        ImageApiCompat.setSoftwareAllocator(decoder);
    }
}

/*
 * Collects static wrappers that each make one platform call, covering decoder allocation,
 * display-cutout modes, job options, text-classification requests and StaticLayout spacing. The
 * one exception is doNothing, which has an empty body.
 */
package app.image;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;

public abstract class ImageApiCompat {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // Software allocation keeps decoded pixels in ordinary memory. DownscaleOnHeaderListener
        // requests it for every image it decodes.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * ALWAYS lets the window extend into cutouts on every edge, while SHORT_EDGES below allows
     * only the short edges.
     */
    public static void setCutoutAlways(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void doNothing() { }

    public static void setShortEdgesCutout(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * startIndex and endIndex mark the span of text to classify.
     */
    public static TextClassification.Request.Builder newTextClassificationRequest(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}

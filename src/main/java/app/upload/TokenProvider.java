package app.upload;

import java.util.UUID;

import app.extract.ShareItemType;
import app.ui3.DragThreshold;
import app.ui3.FlagHolder;
import app.ui3.SnackbarState;
import app.ui3.ThemeHolder;

/**
 * One provider for many values: the constructor's kind picks what b() returns, and any kind without
 * a case here falls to the default branch (the kinds no file creates stand in TokenProviderAppRoles).
 */
public final class TokenProvider implements j7.a_2 {
    public final int kind;

    public TokenProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        // Kind 15 returns this same instance rather than a new one.
        kotlin.Unit it = u6.b0_2.a;
        switch (kind) {
            case 0: return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 1: return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            // Kind 6 never returns a value; every call throws.
            case 6: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // A new random UUID is made on each call, so no two calls return the same string.
            case 8: return UUID.randomUUID().toString();
            // Kinds 9 to 11 each make a separate holder that starts at false.
            case 9: return u0.w_2.s(Boolean.FALSE);
            case 10: return u0.w_2.s(Boolean.FALSE);
            case 11: return u0.w_2.s(Boolean.FALSE);
            case 14: {
                androidx.compose.runtime.ProvidableCompositionLocal slot = ThemeHolder.theme;
                return null;
            }
            case 15: return it;
            case 16: {
                // 128x128 grey noise from a generator with a fixed start state,
                // so the texture is the same on every call.
                // Changing any of these state values changes every pixel of the texture; the
                // constructor discards the first 64 outputs.
                kotlin.random.XorWowRandom generator = new kotlin.random.XorWowRandom(1441, 0, 0, 0, -1442, 1475584);
                int[] pixels = new int[128 * 128];
                for (int p = 0; p < pixels.length; p++) {
                    // 256 has 23 leading zero bits, so const8 is 31 - 23 = 8 and each channel is
                    // the top 8 bits of an output, in the range 0 to 255.
                    int const8 = 31 - Integer.numberOfLeadingZeros(256);
                    // Top const8 bits of the next output; the mask makes it 0
                    // when const8 is 0.
                    int channel = (generator.nextInt() >>> (32 - const8)) & (-const8 >> 31);
                    // The same channel goes into red, green and blue under an opaque alpha, so
                    // each pixel is a grey; channel 0x80 gives 0xFF808080.
                    pixels[p] = 0xFF000000 | (channel << 16) | (channel << 8) | channel;
                }
                // With width and stride both 128, createBitmap needs at least 128 * 128 colours,
                // which is exactly the array's length.
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(pixels, 128, 128, android.graphics.Bitmap.Config.ARGB_8888);
                return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            }
            case 18: {
                {
                    // Each call returns a new DragThreshold, so no two callers share one.
                    return new DragThreshold(390);
                }
            }
            case 19: {
                {
                    return new FlagHolder(false);
                }
            }
            case 20: {
                {
                    return new SnackbarState();
                }
            }
            case 25: {
                // Each call makes a new holder that starts at null.
                return u0.w_2.s(null);
            }
            case 27: {
                return true;
            }
            default: {
                // Every kind that matches no case, including negative ones, returns the
                // ShareItemType serializer.
                return ShareItemType.Companion.serializer();
            }
        }
    }

}

/*
 * Written from its caller (it was missing): the bit list that the platform sign-in page's QR code
 * (app.util.AppUtils.qrLoginPanel) fills with its data: appendBits adds the low len bits of value,
 * the most significant first, each as 0 or 1.
 */
package bits;

import java.util.ArrayList;

public final class BitBuffer {
    public final ArrayList bits;

    /** capacity: the bits first made room for. */
    public BitBuffer(int capacity) {
        this.bits = new ArrayList(capacity);
    }

    public final void appendBits(int value, int len) {
        for (int i = len - 1; i >= 0; i--) {
            this.bits.add(Integer.valueOf(value >>> i & 1));
        }
    }
}

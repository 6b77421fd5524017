package app.store;

/**
 * kind picks the job, and target's type depends on it. 0 writes a capture's holdUntil. 1 draws
 * only while dragging or scrolling. Any other kind draws the grid (the platform sign-in page's QR
 * code, app.util.AppUtils.qrCodeImage). Kind 1, which no file creates, stands in
 * HoldAndDrawTaskAppRoles.java (out of the build).
 */
public final class HoldAndDrawTask implements j7.c_2 {
    public final int kind;
    public final Object target;
    public final long value;

    public HoldAndDrawTask(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Always creates a kind 0 task that sets holdUntil for the given clientCaptureId.
     */
    public HoldAndDrawTask(long holdUntil, String clientCaptureId) {
        this.kind = 0;
        this.value = holdUntil;
        this.target = clientCaptureId;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                long holdUntil = this.value;
                String clientCaptureId = (String) this.target;
                b5.a_2 sQLiteConnection = (b5.a_2) obj;
                k7.j_2.e("_connection", sQLiteConnection);
                // Matches by clientCaptureId only. An unknown id changes no rows.
                b5.c_2 sQLiteStatementPrepare = sQLiteConnection.H0("UPDATE outbox_capture SET holdUntil = ? WHERE clientCaptureId = ?");
                try {
                    sQLiteStatementPrepare.i(1, holdUntil);
                    sQLiteStatementPrepare.b0(2, clientCaptureId);
                    sQLiteStatementPrepare.x0();
                } finally {
                    sQLiteStatementPrepare.close();
                }
                return u6.b0_2.a;
            default:
                signin.QrCode grid = (signin.QrCode) this.target;
                androidx.compose.ui.graphics.drawscope.DrawScope canvasScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                k7.j_2.e("$this$Canvas", canvasScope);
                int size = grid.size;
                // two empty cells of margin on each side
                int cellsAcross = size + 4;
                float cellSize = bridge.ComposeValues.minDimension(canvasScope) / cellsAcross;
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        if (col >= 0 && col < size && row >= 0 && row < size && grid.modules[row][col]) {
                            // The +2 skips the left and top margin cells.
                            float left = m7.a_2.D0((col + 2) * cellSize);
                            float top = m7.a_2.D0((row + 2) * cellSize);
                            // Packs two floats into one long: left, then the width, in the high 32
                            // bits, and top, then the height, in the low 32 bits. Each size is the
                            // next cell's edge minus this one, so neighbouring cells meet at the
                            // same coordinate.
                            p1.d_2.l(canvasScope, this.value, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(m7.a_2.D0((col + 3) * cellSize) - left) << 32) | (4294967295L & Float.floatToRawIntBits(m7.a_2.D0((row + 3) * cellSize) - top)), 120);
                        }
                    }
                }
                return u6.b0_2.a;
        }
    }
}

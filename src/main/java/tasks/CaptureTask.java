/*
 * The capture thread AudioCapture starts (kind 1): it reads 16-bit samples from the AudioRecord in
 * 100 ms blocks until the capture's stop flag is raised and hands each block, with its level in
 * dBFS, to the writer of the recording that the ScopeHelper carries. A read error or a failing
 * write ends the loop; the recording keeps what was written.
 */
package tasks;

import android.media.AudioRecord;
import app.recording.ActiveRecording;
import app.recording.AudioCapture;
import app.sync2.ScopeHelper;

public final class CaptureTask implements Runnable {
    public final AudioCapture capture;
    public final AudioRecord record;
    public final ScopeHelper context;
    public final int kind;

    public CaptureTask(AudioCapture capture, AudioRecord record, ScopeHelper context, int kind) {
        this.capture = capture;
        this.record = record;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActiveRecording recording = (ActiveRecording) context.source;
        // 1600 samples are 100 ms at 16 kHz.
        short[] block = new short[1600];
        while (!capture.stopRequested) {
            int count = record.read(block, 0, block.length);
            if (count < 0) {
                return;
            }
            if (count == 0) {
                continue;
            }
            try {
                recording.getWriter().writeSamples(block, count, levelDb(block, count));
            } catch (Exception e) {
                return;
            }
        }
    }

    /** The block's RMS level in dB below full scale; digital silence gives -120. */
    public static double levelDb(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = Math.sqrt(sum / count) / 32768.0;
        return rms <= 1e-6 ? -120.0 : 20.0 * Math.log10(rms);
    }
}

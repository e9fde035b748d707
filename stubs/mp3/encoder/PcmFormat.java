package mp3.encoder;

import android.media.AudioFormat;

/**
 * Stand-in for the second copy of the LAME MP3 recorder module's sample format
 * (mp3.encoder.PcmFormat), which no registry serves.
 */
public enum PcmFormat {
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    private final int bytesPerFrame;
    private final int audioFormat;

    PcmFormat(int bytesPerFrame, int audioFormat) {
        this.bytesPerFrame = bytesPerFrame;
        this.audioFormat = audioFormat;
    }

    public int getBytesPerFrame() {
        return bytesPerFrame;
    }

    public int getAudioFormat() {
        return audioFormat;
    }
}

package com.example.drift.bottle.mp3recorder.util;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

/**
 * Stand-in for the LAME MP3 recorder module's JNI bridge
 * (com.example.drift.bottle.mp3recorder.util.LameUtil), which no registry serves and whose
 * liblame is native. It hands the encoding on to jump3r (de.sciss:jump3r), a pure-Java port of
 * LAME, keeping the module's one static encoder.
 */
public class LameUtil {
    private static LameEncoder encoder;
    private static int channels;

    /**
     * outSamplerate is accepted as LAME's is; every caller passes inSamplerate, so no resampling
     * is done.
     */
    public static synchronized void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality) {
        close();
        channels = inChannel;
        AudioFormat format = new AudioFormat(inSamplerate, 16, inChannel, true, false);
        int mode = inChannel == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO;
        encoder = new LameEncoder(format, outBitrate, mode, quality, false);
    }

    /**
     * Encodes samples from bufferLeft (and bufferRight for two channels) into mp3buf and returns
     * the number of MP3 bytes written.
     */
    public static synchronized int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int p = 0;
        for (int i = 0; i < samples; i++) {
            p = put(pcm, p, bufferLeft[i]);
            if (channels == 2) {
                p = put(pcm, p, bufferRight[i]);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    /**
     * Writes the last frames into mp3buf and returns their length.
     */
    public static synchronized int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public static synchronized void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }

    private static int put(byte[] pcm, int p, short sample) {
        pcm[p] = (byte) sample;
        pcm[p + 1] = (byte) (sample >> 8);
        return p + 2;
    }
}

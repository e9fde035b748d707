package com.example.drift.bottle.mp3recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;

import com.example.drift.bottle.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the LAME MP3 recorder module's encoder thread
 * (com.example.drift.bottle.mp3recorder.Mp3EncodeThread), which no registry serves. PCM chunks
 * queued by encode() are encoded through LameUtil (jump3r) on this thread at each AudioRecord
 * position notification; finish() encodes what is left, flushes the last frames, closes the file
 * and returns when it is complete.
 */
public class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private final FileOutputStream out;
    private final byte[] mp3Buffer;
    private final ConcurrentLinkedQueue<short[]> chunks = new ConcurrentLinkedQueue<>();
    private Handler handler;

    public Mp3EncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("Mp3EncodeThread");
        out = new FileOutputStream(file);
        mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Copies the first readSize samples, since the caller reuses its buffer.
     */
    public void encode(short[] data, int readSize) {
        chunks.add(Arrays.copyOf(data, readSize));
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        encodeNext();
    }

    private boolean encodeNext() {
        short[] chunk = chunks.poll();
        if (chunk == null) {
            return false;
        }
        int length = LameUtil.encode(chunk, chunk, chunk.length, mp3Buffer);
        write(length);
        return true;
    }

    private void write(int length) {
        if (length > 0) {
            try {
                out.write(mp3Buffer, 0, length);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void finish() {
        handler.post(() -> {
            while (encodeNext()) {
                // each call encodes one queued chunk
            }
            write(LameUtil.flush(mp3Buffer));
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LameUtil.close();
            quit();
        });
        if (Thread.currentThread() != this) {
            try {
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

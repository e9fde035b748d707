package mp3.encoder;

import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the second copy of the LAME MP3 recorder module's encoder thread
 * (mp3.encoder.Mp3EncodeThread), which no registry serves. It is the same encoder under that
 * copy's member names.
 */
public class Mp3EncodeThread extends com.example.drift.bottle.mp3recorder.Mp3EncodeThread {

    public Mp3EncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    public Handler getEncodeHandler() {
        return getHandler();
    }

    public void enqueue(short[] data, int readSize) {
        encode(data, readSize);
    }

    public void requestStop() {
        finish();
    }
}

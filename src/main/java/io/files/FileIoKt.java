package io.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Static facade. Every method forwards unchanged to SinkSourceHelper or BufferFactory, so
 * behavior, null handling and exceptions all come from those classes.
 */
public final class FileIoKt {
    @n.d.a.d_2
    public static final Sink appendingSink(@n.d.a.d_2 File appendingSink) throws FileNotFoundException {
        return SinkSourceHelper.appendingSink(appendingSink);
    }

    @j.d3.h_2(name = "blackhole")
    @n.d.a.d_2
    public static final Sink blackhole() {
        return BufferFactory.blackhole();
    }

    @n.d.a.d_2
    public static final BufferedSink buffer(@n.d.a.d_2 Sink buffer) {
        return BufferFactory.buffer(buffer);
    }

    @n.d.a.d_2
    public static final BufferedSource buffer(@n.d.a.d_2 Source buffer) {
        return BufferFactory.buffer(buffer);
    }

    public static final boolean isAndroidGetsocknameError(@n.d.a.d_2 AssertionError isAndroidGetsocknameError) {
        return SinkSourceHelper.isAndroidGetsocknameError(isAndroidGetsocknameError);
    }

    public static Sink sink$default(File file, boolean append, int defaultsMask, Object marker) throws FileNotFoundException {
        return SinkSourceHelper.sink$default(file, append, defaultsMask, marker);
    }

    @n.d.a.d_2
    public static final Source source(@n.d.a.d_2 File source) throws FileNotFoundException {
        return SinkSourceHelper.source(source);
    }

    @n.d.a.d_2
    public static final Source source(@n.d.a.d_2 InputStream source) {
        return SinkSourceHelper.source(source);
    }

    @n.d.a.d_2
    public static final Source source(@n.d.a.d_2 Socket source) throws IOException {
        return SinkSourceHelper.source(source);
    }

    @j.d3.i_2
    @n.d.a.d_2
    public static final Sink sink(@n.d.a.d_2 File sink) throws FileNotFoundException {
        // Mask 1 marks the first optional argument, append, as not supplied. The helper then
        // applies its own default rather than the false passed here.
        return sink$default(sink, false, 1, null);
    }

    @n.d.a.d_2
    public static final Sink sink(@n.d.a.d_2 OutputStream sink) {
        return SinkSourceHelper.sink(sink);
    }

    @n.d.a.d_2
    public static final Sink sink(@n.d.a.d_2 Socket sink) throws IOException {
        return SinkSourceHelper.sink(sink);
    }

    @j.d3.i_2
    @n.d.a.d_2
    public static final Sink sink(@n.d.a.d_2 File sink, boolean append) throws FileNotFoundException {
        return SinkSourceHelper.sink(sink, append);
    }

    /**
     * IgnoreJRERequirement stops Animal Sniffer from rejecting the java.nio.file types, so callers
     * need a runtime that provides them.
     */
    @n.d.a.d_2
    @IgnoreJRERequirement
    public static final Sink sink(@n.d.a.d_2 Path sink, @n.d.a.d_2 OpenOption... options) throws IOException {
        return SinkSourceHelper.sink(sink, options);
    }

    /**
     * Has the same runtime requirement as the Path sink above.
     */
    @n.d.a.d_2
    @IgnoreJRERequirement
    public static final Source source(@n.d.a.d_2 Path source, @n.d.a.d_2 OpenOption... options) throws IOException {
        return SinkSourceHelper.source(source, options);
    }
}

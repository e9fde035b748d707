/*
 * Wraps files, streams, sockets and NIO paths as Sink or Source values and buffers them, through
 * static methods that keep no state. Every method forwards straight to another class: blackhole
 * and the two buffer overloads go to BufferFactory, and all the others go to SinkSourceHelper,
 * directly or through sink$default. Results and thrown exceptions therefore come from those
 * helpers.
 */
package io.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import org.jetbrains.annotations.NotNull;

public final class FileIoKt {
    @NotNull
    public static final Sink appendingSink(@NotNull File appendingSink) throws FileNotFoundException {
        return SinkSourceHelper.appendingSink(appendingSink);
    }

    @JvmName(name = "blackhole")
    @NotNull
    public static final Sink blackhole() {
        return BufferFactory.blackhole();
    }

    @NotNull
    public static final BufferedSink buffer(@NotNull Sink buffer) {
        return BufferFactory.buffer(buffer);
    }

    @NotNull
    public static final BufferedSource buffer(@NotNull Source buffer) {
        return BufferFactory.buffer(buffer);
    }

    public static final boolean isAndroidGetsocknameError(@NotNull AssertionError isAndroidGetsocknameError) {
        return SinkSourceHelper.isAndroidGetsocknameError(isAndroidGetsocknameError);
    }

    /**
     * Passes the Kotlin synthetic-default arguments on unchanged. In this class it is reached only
     * from the one-argument sink(File).
     */
    public static Sink sink$default(File file, boolean append, int defaultsMask, Object marker) throws FileNotFoundException {
        return SinkSourceHelper.sink$default(file, append, defaultsMask, marker);
    }

    @NotNull
    public static final Source source(@NotNull File source) throws FileNotFoundException {
        return SinkSourceHelper.source(source);
    }

    @NotNull
    public static final Source source(@NotNull InputStream source) {
        return SinkSourceHelper.source(source);
    }

    @NotNull
    public static final Source source(@NotNull Socket source) throws IOException {
        return SinkSourceHelper.source(source);
    }

    /**
     * Unlike the two-argument overload, which calls SinkSourceHelper.sink directly, this one goes
     * through sink$default with mask 1 and a null marker. That is the calling form Kotlin uses
     * when a default argument is left out.
     */
    @JvmOverloads
    @NotNull
    public static final Sink sink(@NotNull File sink) throws FileNotFoundException {
        return sink$default(sink, false, 1, null);
    }

    @NotNull
    public static final Sink sink(@NotNull OutputStream sink) {
        return SinkSourceHelper.sink(sink);
    }

    @NotNull
    public static final Sink sink(@NotNull Socket sink) throws IOException {
        return SinkSourceHelper.sink(sink);
    }

    @JvmOverloads
    @NotNull
    public static final Sink sink(@NotNull File sink, boolean append) throws FileNotFoundException {
        return SinkSourceHelper.sink(sink, append);
    }

    /**
     * IgnoreJRERequirement tells Animal Sniffer to skip its API signature check here, because
     * java.nio.file types are absent from older runtimes; the Path-based source below carries it
     * for the same reason.
     */
    @NotNull
    @IgnoreJRERequirement
    public static final Sink sink(@NotNull Path sink, @NotNull OpenOption... options) throws IOException {
        return SinkSourceHelper.sink(sink, options);
    }

    @NotNull
    @IgnoreJRERequirement
    public static final Source source(@NotNull Path source, @NotNull OpenOption... options) throws IOException {
        return SinkSourceHelper.source(source, options);
    }
}

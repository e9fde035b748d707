/*
 * Wraps a request body so that each chunk OkHttp writes during an upload reports the running byte
 * count, the total length and a done flag to a ProgressCallback. Length and media type come from
 * the wrapped body.
 */
package com.solvovex.lonely.api;

import com.solvovex.lonely.base.ProgressCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.Okio;
import okio.Sink;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public class ProgressRequestBody extends RequestBody {
    private ProgressCallback progressListener;
    private RequestBody delegate;

    public ProgressRequestBody(File file, MediaType contentType, ProgressCallback progressListener) {
        if (contentType == null) {
            contentType = MediaType.parse("image/*");
        }
        this.delegate = RequestBody.create(contentType, file);
        this.progressListener = progressListener;
    }

    public ProgressRequestBody(RequestBody delegate, ProgressCallback progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Bytes are counted below a buffer. The flush pushes out bytes still held there, so the
        // data and the last progress call go out.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        // The counters live in this sink, so each writeTo call, including a retried one, starts
        // again at zero.
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总的字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Example: a 1000-byte body written as 512 then 488 bytes reports (512, 1000,
                // false) then (1000, 1000, true). The listener must be non-null.
                if (totalBytes == 0) totalBytes = contentLength();
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调上传接口
                progressListener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
            }
        };
    }

}

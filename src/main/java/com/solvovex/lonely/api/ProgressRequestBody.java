package com.solvovex.lonely.api;

import com.solvovex.lonely.base.ProgressCallback;

import java.io.File;
import java.io.IOException;

import l.e0;
import l.x;

import io.files.a0;
import io.files.m0;
import io.files.m_2;
import io.files.n_2;
import io.files.r;

public class ProgressRequestBody extends e0 {
    private ProgressCallback progressListener;
    private e0 delegate;
    private n_2 bufferedSink;

    public ProgressRequestBody(File file, x contentType, ProgressCallback progressListener) {
        if (contentType == null) {
            contentType = x.j("image/*");
        }
        this.delegate = e0.create(contentType, file);
        this.progressListener = progressListener;
    }

    public ProgressRequestBody(e0 delegate, ProgressCallback progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public x contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(n_2 sink) throws IOException {
        if (bufferedSink == null) {
            bufferedSink = a0.c(wrapSink(sink));
        }
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private m0 wrapSink(m0 sink) {
        return new r(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总的字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            @Override
            public void b0(m_2 source, long byteCount) throws IOException {
                super.b0(source, byteCount);
                if (totalBytes == 0) totalBytes = contentLength();
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调上传接口
                progressListener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
            }
        };
    }

}

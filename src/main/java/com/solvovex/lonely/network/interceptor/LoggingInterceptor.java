package com.solvovex.lonely.network.interceptor;

import java.io.IOException;

import l.d0;
import l.f0;
import l.w;

import io.files.m_2;

public class LoggingInterceptor implements w {
    private final l.m0.a.b logger = l.m0.a.b.a;

    @Override
    @n.d.a.d_2
    public f0 intercept(@n.d.a.d_2 w.a chain) throws IOException {
        return chain.e(chain.request());
    }

    private static String bodyToString(d0 request) {
        try {
            d0 copy = request.n().b();
            m_2 buffer = new m_2();
            copy.f().writeTo(buffer);
            return buffer.w0();
        } catch (Exception e) {
            return "error";
        }
    }
}

package com.solvovex.lonely.net.intercept;

import java.io.IOException;

import l.f0;
import l.w;

public class PassthroughInterceptor implements w{
    @Override
    public f0 intercept(w.a chain) throws IOException {
        // The result of chain.request() is passed to chain.e unmodified, and that call's result is
        // returned directly.
        return chain.e(chain.request());
    }
}

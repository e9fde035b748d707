// Stand-in for com.just.agentweb.AgentWeb (AgentWeb, not served): holds the WebView it drives,
// reached through getWebCreator().getWebView().
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWeb {

    private final WebCreator mWebCreator;

    AgentWeb(WebView webView) {
        mWebCreator = () -> webView;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }
}

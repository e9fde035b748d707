/*
 * Adapts dialog events into calls on the AddMsgLayout's listener, skipping the listener whenever
 * it is null; a cancel is reported as progress 0.
 */
package com.solvovex.lonely.ui.views.chat;

import com.solvovex.lonely.drama.dialog.AddDramaDialog;

class AddMsgCallbackAdapter implements AddDramaDialog.AddDramaListener {
    final AddMsgLayout layout;

    AddMsgCallbackAdapter(AddMsgLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDismissed() {
        if (layout.listener != null) {
            layout.listener.onDismiss();
        }
    }

    @Override
    public void onSubmit(String content) {
        if (layout.listener != null) {
            layout.listener.onTextSubmit(content);
        }
        // This runs even when there is no listener: the dialog is dismissed 200 ms later through
        // the layout's message queue, after the text has been handed on.
        layout.postDelayed(layout.dialog::dismiss, 200);
    }

    @Override
    public void onCancel() {
        if (layout.listener != null) {
            layout.listener.onProgress(0);
        }
    }
}

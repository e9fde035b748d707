/*
 * Relays an audio upload's outcome to the VoiceRecordLayout that started it: both branches dismiss
 * its loading dialog, pass the URL or error plus the owner's file path and counted seconds to its
 * listener, then hide it.
 */
package com.solvovex.lonely.ui.views.record;

import android.view.View;

import com.solvovex.lonely.data.upload.UploadManager;

class RecordUploadCallback implements UploadManager.UploadCallback {
    final VoiceRecordLayout owner;

    RecordUploadCallback(VoiceRecordLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        owner.loadingDialog.dismiss();
        if (owner.listener != null) {
            owner.listener.onUploadFailure(message, owner.filePath, owner.recordSeconds);
        }
        // post queues the hide on the view's message queue instead of running it inline.
        owner.post(() -> owner.setVisibility(View.GONE));
    }

    @Override
    public void onSuccess(String url) {
        owner.loadingDialog.dismiss();
        if (owner.listener != null) {
            owner.listener.onUploadSuccess(url, owner.filePath, owner.recordSeconds);
        }
        owner.post(() -> owner.setVisibility(View.GONE));
    }
}

/*
 * Connects the delete confirmation bottom dialog back to CommentAdapter. The consider and close
 * actions dismiss the adapter's current dialog. The delete action hands the captured comment and
 * its data index to the adapter's replyListener, and does not dismiss the dialog itself.
 */
package com.solvovex.lonely.ui.dialog.dynamic;

import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.dialog.BottomDialog;

class DeleteDialogCallback implements BottomDialog.BottomDialogListener {

    final CommentAdapter adapter;
    final ThemeDetailReplyBean.DataBean bean;
    final int position;

    DeleteDialogCallback(CommentAdapter adapter, ThemeDetailReplyBean.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onConsider() {
        adapter.dialog.dismiss();
    }

    @Override
    public void onClose() {
        adapter.dialog.dismiss();
    }

    @Override
    public void onDelete() {
        if (adapter.replyListener != null) {
            adapter.replyListener.onDeleteConfirmed(bean, position);
        }
    }
}

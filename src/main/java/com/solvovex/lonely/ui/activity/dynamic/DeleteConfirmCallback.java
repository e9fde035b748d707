/*
 * Receives the three buttons of the delete-confirmation bottom dialog for one comment. Consider
 * and close both dismiss the adapter's shared deleteDialog, and delete passes the comment and its
 * position to the adapter's deleteListener when one is set, without dismissing the dialog here.
 */
package com.solvovex.lonely.ui.activity.dynamic;

import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.dialog.BottomDialog;

class DeleteConfirmCallback implements BottomDialog.BottomDialogListener {
    final DynamicDetailsAdapter adapter;
    final ThemeDetailReplyBean.DataBean bean;
    /**
     * Data index captured when the popup's delete entry was tapped, not read again when the delete
     * is confirmed.
     */
    final int position;

    DeleteConfirmCallback(DynamicDetailsAdapter adapter, ThemeDetailReplyBean.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onConsider() {
        adapter.deleteDialog.dismiss();
    }

    @Override
    public void onClose() {
        adapter.deleteDialog.dismiss();
    }

    @Override
    public void onDelete() {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDeleteConfirmed(bean, position);
        }
    }
}

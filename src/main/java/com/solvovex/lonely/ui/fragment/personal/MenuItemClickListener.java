/*
 * Handles the choice made in an entry's popup menu, carrying the adapter, anchor view, item and
 * bound position from showMoreMenu to the dialog callbacks. Type 4 opens a bottom dialog wired to
 * DeleteDialogCallback, and type 5 opens a share dialog wired to ShareDialogCallback; a null
 * choice or any other type does nothing. Each dialog is stored in the adapter's field before it is
 * shown, the callbacks later find it there to dismiss it, and a tap while the stored dialog is
 * still showing is ignored.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.widget.ImageView;

import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.dialog.action.MineMorePopup;
import com.solvovex.lonely.dialog.DialogFactory;

class MenuItemClickListener implements MineMorePopup.MineItemListener {
    final DramaListAdapter adapter;
    final  ImageView view;
    final InnerThemeListBean bean;
    final int position;
    MenuItemClickListener(DramaListAdapter adp, ImageView v, InnerThemeListBean b, int p){
        adapter = adp;
        view = v;
        bean = b;
        position = p;
    }

    @Override
    public void onItemSelected(DramaChatBean selected) {
        if (selected == null) return;
        switch (selected.getType()) {
            case 4:
                if (adapter.deleteDialog != null && adapter.deleteDialog.isShowing()) return;
                adapter.deleteDialog = DialogFactory.createBottomDialog(view.getContext()).setListener(new DeleteDialogCallback(this)).layoutWindow();
                adapter.deleteDialog.show();
                break;
            case 5:
                if (adapter.shareDialog != null && adapter.shareDialog.isShowing()) return;
                // The item id is appended straight after the share base URL, followed by the app's
                // channel as a query parameter.
                String shareUrl = WebUrls.getFreeBookShareUrl() + bean.getId() + "&channel=" + App.getInstance().channel;
                adapter.shareDialog = DialogFactory.createShareDialog(view.getContext()).setShareListener(new ShareDialogCallback(this, shareUrl)).applyWindowLayout();
                adapter.shareDialog.show();
                break;
        }
    }
}

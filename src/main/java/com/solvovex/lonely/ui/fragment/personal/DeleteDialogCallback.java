/*
 * Routes the bottom dialog's buttons for one menu item back to the adapter: onConsider and onClose
 * dismiss the adapter's deleteDialog, while onDelete records an event and hands the menu's item
 * and position to the adapter's actionListener, if one is set.
 */
package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.BottomDialog;

class DeleteDialogCallback implements BottomDialog.BottomDialogListener {
    final MenuItemClickListener menuListener;
    DeleteDialogCallback(MenuItemClickListener menuList) {
        menuListener = menuList;
    }
    @Override
    public void onConsider() {
        menuListener.adapter.deleteDialog.dismiss();
    }
    @Override
    public void onClose() {
        menuListener.adapter.deleteDialog.dismiss();
    }
    @Override
    public void onDelete() {
        Analytics.trackEvent("me_10");
        if (menuListener.adapter.actionListener != null) {
            menuListener.adapter.actionListener.onActionClick(menuListener.bean, menuListener.position);
        }
    }
}

/*
 * Receives the share dialog's buttons for one menu item and hands ShareHelper the adapter's
 * Activity, a per-button code and the URL that MenuItemClickListener built from the item id and
 * channel. The dialog that onCancel dismisses is read from the adapter's shareDialog field at
 * cancel time, after MenuItemClickListener has stored the dialog there.
 */
package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.dialog.ShareDialog;

/**
 * Every channel records the same event and passes its own code to share. The Activity may be null
 * once collected. Only onCancel dismisses the dialog.
 */
class ShareDialogCallback implements ShareDialog.ShareListener{
    final MenuItemClickListener menuListener;
    /**
     * Built once when the menu item is chosen; every button shares it unchanged.
     */
    final  String url;
    ShareDialogCallback(MenuItemClickListener menuList, String shareUrl) {
        menuListener = menuList;
        url = shareUrl;
    }
    @Override
    public void onWechat() {
        Analytics.trackEvent("me_11");
        ShareHelper.getInstance().share(menuListener.adapter.getActivity(), 3, url);
    }
    @Override
    public void onQqZone() {
        Analytics.trackEvent("me_11");
        ShareHelper.getInstance().share(menuListener.adapter.getActivity(), 2, url);
    }
    @Override
    public void onQq() {
        Analytics.trackEvent("me_11");
        ShareHelper.getInstance().share(menuListener.adapter.getActivity(), 1, url);
    }
    @Override
    public void onSina() {
        Analytics.trackEvent("me_11");
        ShareHelper.getInstance().share(menuListener.adapter.getActivity(), 5, url);
    }
    @Override
    public void onFriend() {
        Analytics.trackEvent("me_11");
        ShareHelper.getInstance().share(menuListener.adapter.getActivity(), 4, url);
    }
    @Override
    public void onCancel() {
        menuListener.adapter.shareDialog.dismiss();
    }
}

/*
 * Handles the buttons of the block confirmation tips layout on the profile screen, reaching the
 * fragment through the profile action handler. Only the left button sends a request; every other
 * close path just dismisses the layout.
 */
package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

class BlockDialogListener implements CommonDramaTipsLayout.ActionListener {
    final ProfileActionHandler profileHandler;


    BlockDialogListener(ProfileActionHandler parent) {
        this.profileHandler = parent;
    }

    public void onClose() {
        this.profileHandler.profileFragment.binding.dramaTipsLayout.dismiss();
    }

    public void onDismiss() {

    }

    public void onLeftClick() {
        // Sends the block request for the profile's user before dismissing, so the request goes
        // out even though the layout closes at once; 1 and 310 are passed through unchanged.
        this.profileHandler.profileFragment.presenter.actBlack(this.profileHandler.profileFragment.userId, 1, 310);
        this.profileHandler.profileFragment.binding.dramaTipsLayout.dismiss();
    }

    public void onRightClick() {
        this.profileHandler.profileFragment.binding.dramaTipsLayout.dismiss();
    }

    public void onWarning(String message) {

    }
}

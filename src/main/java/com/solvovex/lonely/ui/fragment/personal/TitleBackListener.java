/*
 * Sends the title bar's secondary button click to the profile fragment's goBack.
 */
package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.ui.views.TitleBarLayout;

class TitleBackListener implements TitleBarLayout.OnSecondaryClickListener {
    final UserProfileFragment2 profileFragment;

    TitleBackListener(UserProfileFragment2 parent) {
        this.profileFragment = parent;
    }

    public void onClick() {
        this.profileFragment.goBack();
    }
}

/*
 * Wires the title bar's right button to the profile presenter's follow action for the profile's
 * user.
 */
package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.ui.views.TitleBarLayout;

class FollowClickListener implements TitleBarLayout.OnRightClickListener {

    final UserProfileFragment2 profileFragment;

    FollowClickListener(UserProfileFragment2 parent) {
        this.profileFragment = parent;
    }

    /**
     * Any followState other than 1, including 0, sends a follow (1); only exactly 1 sends -1.
     */
    public void onClick() {
        // Toggle: unfollow when already following, otherwise follow
        this.profileFragment.presenter.followAction(this.profileFragment.followState == 1 ? -1 : 1, this.profileFragment.userId, 309);
    }
}

package com.solvovex.lonely.ui.fragment.personal;

import com.solvovex.lonely.ui.views.TitleBarLayout;

/**
 * Title-bar listener of the profile page. It keeps the page, so the dialogs that its menu opens,
 * such as BlockDialogListener, reach the page's presenter and views through it.
 */
abstract class ProfileActionHandler implements TitleBarLayout.TitleBarListener {
    final UserProfileFragment2 profileFragment;

    ProfileActionHandler(UserProfileFragment2 profileFragment) {
        this.profileFragment = profileFragment;
    }
}

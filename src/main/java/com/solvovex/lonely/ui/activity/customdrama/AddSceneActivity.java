package com.solvovex.lonely.ui.activity.customdrama;

/**
 * Creates one of the user's own scenes: the same form as a role, saved as art type 2.
 */
public class AddSceneActivity extends AddRoleActivity {

    @Override
    protected int getArtType() {
        return 2;
    }

    @Override
    protected String getPageTitle() {
        return "添加场景";
    }
}

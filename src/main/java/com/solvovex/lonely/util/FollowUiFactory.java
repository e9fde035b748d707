/*
 * Maps a pair of follow flags to a FollowUiBean holding a label, a background drawable, a text
 * colour and a boolean, in a small and a large size. Both methods check the same four cases in the
 * same order. They differ only in the drawable and colour resources. The boolean is true only in
 * the two cases where the current side does not follow yet.
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FollowUiBean;

public class FollowUiFactory {
    public static FollowUiBean getSmallFollowUi(int isfollow, int isfans) {
        FollowUiBean followUiBean = null;
        // The mutual case must be tested first, because the isfollow-only branch would otherwise
        // catch it. Each flag counts as set only when it equals 1, so values such as 0, 2 or -1
        // all fall through to the plain follow case.
        if (isfollow == 1 && isfans == 1) {//互相关注
            followUiBean = new FollowUiBean("互相关注", R.drawable.bg_c3_all_12_5_alpha_12, R.color.C3_50, false);
        } else if (isfollow == 1) {//已经关注
            followUiBean = new FollowUiBean("已关注", R.drawable.bg_c3_all_12_5_alpha_12, R.color.C3_50, false);
        } else if (isfans == 1) {//回关他人
            followUiBean = new FollowUiBean("回关", R.drawable.bg_c4_all_12_5, R.color.C1, true);
        } else {
            followUiBean = new FollowUiBean("关注", R.drawable.bg_c4_all_12_5, R.color.C1, true);
        }
        return followUiBean;
    }

    /**
     * Same decision table as getSmallFollowUi, with the 14-size backgrounds and the C3_70 colour
     * for the followed states.
     */
    public static FollowUiBean getLargeFollowUi(int isfollow, int isfans) {
        FollowUiBean followUiBean = null;
        if (isfollow == 1 && isfans == 1) {//互相关注
            followUiBean = new FollowUiBean("互相关注", R.drawable.bg_c3_all_14_5_alpha_16, R.color.C3_70, false);
        } else if (isfollow == 1) {//已经关注
            followUiBean = new FollowUiBean("已关注", R.drawable.bg_c3_all_14_5_alpha_16, R.color.C3_70, false);
        } else if (isfans == 1) {//回关他人
            followUiBean = new FollowUiBean("回关", R.drawable.bg_c4_all_14_5, R.color.C1, true);
        } else {
            followUiBean = new FollowUiBean("关注", R.drawable.bg_c4_all_14_5, R.color.C1, true);
        }
        return followUiBean;
    }
}

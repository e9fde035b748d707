/*
 * Helpers for the current user's sex and for choosing a rank crown icon. The sex checks read
 * UserManager. The icon choice maps a rank from 1 to 3 onto one of three drawable sets.
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.R;
import com.solvovex.lonely.data.UserManager;

public class GenderUtils {

    public static boolean isMale() {
        return UserManager.getInstance().isCurrentUserMale();
    }

    public static boolean isFemale() {
        return UserManager.FEMALE_CODE.equals(UserManager.getInstance().getSex());
    }

    /**
     * The crown for a top-3 place: the spending rank first, then charm, then popularity, as on
     * the user page. 0 when no rank is 1 to 3.
     */
    public static int getRankIcon(int consumeRank, int charmRank, int popularityRank) {
        // Only the first non-zero rank decides the result. For example, consumeRank 5 with
        // charmRank 1 gives 0, because pick maps 5 to 0 and the charm rank is never checked.
        if (consumeRank != 0) {
            return pick(consumeRank, R.drawable.icon_faxian_fuhao_01, R.drawable.icon_faxian_fuhao_02, R.drawable.icon_faxian_fuhao_03);
        }
        if (charmRank != 0) {
            return pick(charmRank, R.drawable.icon_faxian_meili_01, R.drawable.icon_faxian_meili_02, R.drawable.icon_faxian_meili_03);
        }
        if (popularityRank != 0) {
            return pick(popularityRank, R.drawable.icon_faxian_renqi_01, R.drawable.icon_faxian_renqi_02, R.drawable.icon_faxian_renqi_03);
        }
        return 0;
    }

    /**
     * Any rank other than 1, 2 or 3 (negative numbers included) gives 0, which means no icon.
     */
    private static int pick(int rank, int first, int second, int third) {
        switch (rank) {
            case 1:
                return first;
            case 2:
                return second;
            case 3:
                return third;
            default:
                return 0;
        }
    }
}

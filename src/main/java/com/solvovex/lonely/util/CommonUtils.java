/*
 * Static helpers for timestamps in seconds, reading a t query parameter, looking up a gift's
 * picture and alias through GiftManager, and mapping string codes to game icons on an ImageView.
 * The lookups return 0 or an empty string instead of throwing.
 */
package com.solvovex.lonely.util;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.data.gift.GiftManager;

public class CommonUtils {
    /**
     * time is in epoch seconds. With now at 1000.0, time 900.0 gives 100 ≤ 115, so true; time
     * 880.0 gives 120, so false. Times in the future also count as recent.
     */
    public static boolean isRecent(double time) {
        return System.currentTimeMillis() / 1000D - time <= 115;
    }

    public static double currentTimeSeconds() {
        return System.currentTimeMillis() / 1000D;
    }
    public static int getQueryTime(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        // For a URL ending ?t=42 this yields "42" and the method returns 42. A missing, empty or
        // non-numeric t returns 0.
        String timeStr = Uri.parse(url).getQueryParameter("t");

        if (timeStr == null || timeStr.length() == 0) {
            return 0;
        }

        try {
            return Integer.parseInt(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getGiftPic(int giftId) {
        String url = "";
        // Any exception from the gift lookup is swallowed and the empty string is returned; a gift
        // that is found returns whatever getPic_middle gives.
        try {
            AllGiftsBean.AllGiftBean.ValueBean giftById = GiftManager.getInstance().getGiftById(giftId);
            if (giftById != null) {
                url = giftById.getPic_middle();
            }
        } catch (Exception e) {
        }
        return url;
    }

    public static String getGiftAlias(int giftId) {
        String url = "";
        // Same lookup as getGiftPic, returning the alias or the empty string.
        try {
            AllGiftsBean.AllGiftBean.ValueBean giftById = GiftManager.getInstance().getGiftById(giftId);
            if (giftById != null) {
                url = giftById.getChinese_alias();
            }
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * type must be non-null. Only "1" to "3" change the image; any other code leaves the current
     * drawable.
     */
    public static void setCaiquanMyIcon(ImageView iv, String type) {
        if (type.equals("1")) {
            iv.setImageResource(R.drawable.icon_caiquan_my_1);
        } else if (type.equals("2")) {
            iv.setImageResource(R.drawable.icon_caiquan_my_2);
        } else if (type.equals("3")) {
            iv.setImageResource(R.drawable.icon_caiquan_my_3);
        }
    }

    public static void setCaiquanOtherIcon(ImageView iv, String type) {
        if (type.equals("1")) {
            iv.setImageResource(R.drawable.icon_caiquan_other_1);
        } else if (type.equals("2")) {
            iv.setImageResource(R.drawable.icon_caiquan_other_2);
        } else if (type.equals("3")) {
            iv.setImageResource(R.drawable.icon_caiquan_other_3);
        }
    }

    /**
     * Only "1" to "6" set a face; other values leave the view unchanged.
     */
    public static void setDiceIcon(ImageView iv, String type) {
        if (type.equals("1")) {
            iv.setImageResource(R.drawable.dice1);
        } else if (type.equals("2")) {
            iv.setImageResource(R.drawable.dice2);
        } else if (type.equals("3")) {
            iv.setImageResource(R.drawable.dice3);
        } else if (type.equals("4")) {
            iv.setImageResource(R.drawable.dice4);
        } else if (type.equals("5")) {
            iv.setImageResource(R.drawable.dice5);
        } else if (type.equals("6")) {
            iv.setImageResource(R.drawable.dice6);
        }
    }


}

/*
 * Stores the full gift catalogue as JSON under a fixed preference key and keeps an in-memory index
 * from gift id to gift entry. saveGifts writes the JSON and rebuilds the index. loadGiftsAsync
 * rebuilds the index from the stored JSON after a 100 ms delayed post. Until one of these has run,
 * getGiftById returns null. When no stored catalogue is found, an empty AllGiftsBean is posted on
 * the default EventBus as the signal.
 */
package com.solvovex.lonely.data.gift;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.util.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftManager {

    /**
     * Filled only by indexGifts; it is public and mutable, so writes from outside bypass that
     * rebuild.
     */
    public final HashMap<Integer,AllGiftsBean.AllGiftBean.ValueBean> giftsById = new HashMap<>();

    private static final class Holder {
        private static final GiftManager INSTANCE = new GiftManager();
    }

    public static GiftManager getInstance() {
        return Holder.INSTANCE;
    }

    private GiftManager() {
    }

    private void indexGifts(AllGiftsBean allGiftsBean) {
        List<AllGiftsBean.AllGiftBean> giftList = allGiftsBean == null ? null : allGiftsBean.getAllGift();
        // Null or empty input returns before clear(), so the previous index survives a bad
        // payload.
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        giftsById.clear();
        for (int i = 0; i < giftList.size(); i++) {
            List<AllGiftsBean.AllGiftBean.ValueBean> values = giftList.get(i).getValue();
            if (values == null || values.isEmpty()) {
                continue;
            }
            for (int j = 0; j < values.size(); j++) {
                // Ids are flattened across all categories; a repeated id keeps the entry met last.
                giftsById.put(values.get(j).getGift_id(), values.get(j));
            }
        }
    }

    public String getCachedGiftsJson() {
        String json = SpUtils.getString("all_gifts_gson_key", "");
        if (TextUtils.isEmpty(json)) {
            postEmptyEvent();
            return "";
        }
        return json;
    }

    public List<AllGiftsBean.AllGiftBean> getGiftList() {
        String json = GiftManager.getInstance().getCachedGiftsJson();
        if (TextUtils.isEmpty(json)) {
            postEmptyEvent();
            return null;
        }
        // Parsed again on each call; this method keeps nothing in memory.
        AllGiftsBean allGiftsBean = new Gson().fromJson(json, AllGiftsBean.class);
        List<AllGiftsBean.AllGiftBean> giftList = allGiftsBean == null ? null : allGiftsBean.getAllGift();
        if (giftList == null || giftList.isEmpty()) {
            postEmptyEvent();
            return null;
        }
        return giftList;
    }

    public AllGiftsBean.AllGiftBean.ValueBean getGiftById(int giftId) {
        if (!giftsById.containsKey(giftId)) {
            return null;
        }
        return giftsById.get(giftId);
    }

    public void postEmptyEvent() {
        EventBus.getDefault().post(new AllGiftsBean());
    }

    public void loadGiftsAsync() {
        // Posted through ThreadManager with a 100 ms delay; parse errors are caught and only
        // printed, which leaves the index as it was.
        ThreadManager.getInstance().postToMainDelayed(() -> {
            try {
                String json = SpUtils.getString("all_gifts_gson_key", "");
                if (!TextUtils.isEmpty(json)) {
                    AllGiftsBean allGiftsBean = new Gson().fromJson(json, AllGiftsBean.class);
                    indexGifts(allGiftsBean);
                } else {
                    EventBus.getDefault().post(new AllGiftsBean());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },100);
    }

    public void saveGifts(AllGiftsBean allGiftsBean) {
        SpUtils.putString("all_gifts_gson_key", new Gson().toJson(allGiftsBean));
        indexGifts(allGiftsBean);
    }
}

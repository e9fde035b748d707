/*
 * Binds each user card from a HomeWaitResponse item. Which card plays its voice is worked out from
 * playingUrl when the card is bound, so the play state is not stored in the items. updatePlayState
 * changes playingUrl and redraws the whole list. Taps on the invite button, the card and the voice
 * area go through the adapter's child-click listener.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;
import com.solvovex.lonely.util.ImageLoader;

import java.util.List;

/**
 * User cards below the home header: portrait, name, city, age and sign, a voice signature to play
 * and an invite button. updatePlayState marks the card whose voice is playing.
 */
public class MineBottomAdapter extends BaseQuickAdapter<HomeWaitResponse.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * The voice url marked as playing, or null when none is. Only one url is held, so at most one
     * voice url shows as playing.
     */
    private String playingUrl;

    public MineBottomAdapter(List<HomeWaitResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_home_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWaitResponse.DataBeanX.DataBean item) {
        ImageLoader.loadDefault((ImageView) helper.getView(R.id.iv_head), item.getPortrait());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_city, item.getCity());
        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));
        helper.setText(R.id.tv_constellation, item.getConstellation());
        helper.setText(R.id.tv_content, item.getIntroduce());
        helper.setText(R.id.tv_active_time, item.getActive_time());
        // Only the string "1" chooses icon_nan_luo; any other value, including null, gets
        // icon_nv_luo.
        helper.setImageResource(R.id.iv_sex, "1".equals(item.getSex()) ? R.drawable.icon_nan_luo : R.drawable.icon_nv_luo);
        String voice = item.getVoice_introduce();
        // The voice area is shown only when the card has a voice url, and is gone otherwise.
        helper.setGone(R.id.edit_voice_sign_layout, !TextUtils.isEmpty(voice));
        // An empty url never counts as playing, even if playingUrl were also empty.
        boolean playing = !TextUtils.isEmpty(voice) && voice.equals(playingUrl);
        helper.getView(R.id.iv_voice_play).setSelected(playing);
        // INVISIBLE rather than GONE keeps the animation's space, so the card does not shift when
        // playback starts or stops.
        helper.getView(R.id.lottie_animation_view).setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.edit_voice_sign_layout).setEnabled(true);
        helper.addOnClickListener(R.id.btn_invite, R.id.rl_item, R.id.edit_voice_sign_layout);
    }

    /**
     * Marks the card of this voice url as playing or stopped and redraws the cards.
     */
    public void updatePlayState(String url, boolean playing) {
        // A start always takes over the mark. A stop clears it only if it is for the marked url.
        // For example, after playing A and then B, a late stop for A leaves B marked.
        if (playing) {
            playingUrl = url;
        } else if (TextUtils.equals(url, playingUrl)) {
            playingUrl = null;
        }
        notifyDataSetChanged();
    }
}

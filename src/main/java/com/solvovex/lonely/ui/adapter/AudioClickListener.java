/*
 * Plays or stops the voice clip of one chat row when the row is tapped, using the adapter's shared
 * voicePlayer. Tapping the row that is already playing stops and resets the player and rewinds the
 * row's frame animation. Any other tap resets the player, loads the bean's C1 string as a URI and
 * prepares it asynchronously. AudioPreparedListener then starts playback and
 * AudioCompletionListener clears the state when the clip ends. adapter.playingPosition marks which
 * row is playing, with -1 meaning none.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.databinding.ItemPrivateChatBinding;
import com.solvovex.lonely.util.ToastUtils;

class AudioClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final PrivateChatItemBean bean;
    final BaseBindingAdapter.BindingViewHolder holder;
    final ItemPrivateChatBinding binding;
    /**
     * Adapter position captured at bind time. It is compared with adapter.playingPosition and
     * later becomes the playing row in AudioPreparedListener.
     */
    final int position;

    AudioClickListener(ChatMessageAdapter adapter, PrivateChatItemBean bean, BaseBindingAdapter.BindingViewHolder holder, ItemPrivateChatBinding binding, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        String content = bean.getC1();
        if (TextUtils.isEmpty(content)) {  //这种条件包含了 bean.getC1==null
            ToastUtils.showText("语音格式错误，不能播放！");
            return;
        }
        //如果没有听过，那个小红点点击了就还原
        if (!bean.isSelf() && adapter.itemListener != null) {
            // The item callback gets holder.getLayoutPosition(), the row's current layout
            // position, instead of the captured position field.
            adapter.itemListener.onVoiceClick(holder.getLayoutPosition());
            binding.remarkText.setVisibility(View.GONE);
            bean.setS1(2);
        }
        // The stop branch needs both that this row is marked as playing and that the player
        // reports playing. While a clip is still preparing, playingPosition still names the
        // previous row, so a tap in that window takes the restart branch.
        if (adapter.playingPosition == position && adapter.voicePlayer.isPlaying()) {
            adapter.voicePlayer.stop();
            adapter.voicePlayer.reset();
            adapter.playingPosition = -1;
            // Frame 0 is selected before stopping, so the icon rests on its first frame instead of
            // whichever frame was showing.
            AnimationDrawable drawable = (AnimationDrawable) binding.checkIcon.getDrawable();
            drawable.selectDrawable(0);
            drawable.stop();
        } else {
            try {
                // reset() returns the player to the idle state that setDataSource requires, and it
                // also cuts off any clip another row was playing.
                adapter.voicePlayer.reset();
                adapter.voicePlayer.setDataSource(view.getContext(), Uri.parse(bean.getC1()));
                //准备开始
                adapter.voicePlayer.setOnPreparedListener(new AudioPreparedListener(this));
                // prepareAsync returns at once. playingPosition is only updated once the player
                // reports it is prepared, in AudioPreparedListener.
                adapter.voicePlayer.prepareAsync();
                adapter.voicePlayer.setOnCompletionListener(new AudioCompletionListener(this));
            } catch (Exception e) {
                // If the source cannot be set, the icon is rewound and a toast is shown.
                // The shared player was reset, so no row is playing any more.
                int oldPosition = adapter.playingPosition;
                adapter.playingPosition = -1;
                if (oldPosition != -1 && oldPosition != position) {
                    adapter.notifyItemChanged(oldPosition);
                }
                AnimationDrawable drawable = (AnimationDrawable) binding.checkIcon.getDrawable();
                drawable.selectDrawable(0);
                drawable.stop();
                ToastUtils.showText("播放错误，请稍后重试");
            }
        }
    }
}

/*
 * Handles the same tap-to-play or tap-to-stop flow on the adapter's shared voicePlayer for rows
 * bound with ItemPrivateChatSelfBinding, and animates imageView13. It hands off to
 * VideoPreparedListener and VideoCompletionListener. It reports nothing to an item listener. When
 * setting the source fails, it only rewinds the icon and shows a toast, and leaves playingPosition
 * unchanged.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.databinding.ItemPrivateChatSelfBinding;
import com.solvovex.lonely.util.ToastUtils;

class VideoClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final PrivateChatItemBean bean;
    final int position;
    final ItemPrivateChatSelfBinding binding;

    VideoClickListener(ChatMessageAdapter adapter, PrivateChatItemBean bean, int position, ItemPrivateChatSelfBinding binding) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        String content = bean.getC1();
        if (TextUtils.isEmpty(content)) {  //这种条件包含了 bean.getC1==null
            ToastUtils.showText("语音格式错误，不能播放！");
            return;
        }

        // The stop branch needs both that this row is marked as playing and that the player
        // reports playing. A clip that has ended or is still preparing takes the restart branch.
        if (adapter.playingPosition == position && adapter.voicePlayer.isPlaying()) {
            adapter.voicePlayer.stop();
            adapter.voicePlayer.reset();
            adapter.playingPosition = -1;
            // Frame 0 is selected before stopping, so the icon rests on its first frame.
            AnimationDrawable drawable = (AnimationDrawable) binding.imageView13.getDrawable();
            drawable.selectDrawable(0);
            drawable.stop();
        } else {
            try {
                // reset() returns the player to the idle state that setDataSource requires, and it
                // also cuts off any other row's clip.
                adapter.voicePlayer.reset();
                adapter.voicePlayer.setDataSource(view.getContext(), Uri.parse(bean.getC1()));
                //准备开始
                adapter.voicePlayer.setOnPreparedListener(new VideoPreparedListener(this));
                // prepareAsync returns at once, and VideoPreparedListener starts playback when the
                // player is ready.
                adapter.voicePlayer.prepareAsync();
                adapter.voicePlayer.setOnCompletionListener(new VideoCompletionListener(this));
            } catch (Exception e) {
                AnimationDrawable drawable = (AnimationDrawable) binding.imageView13.getDrawable();
                drawable.selectDrawable(0);
                drawable.stop();
                ToastUtils.showText("播放错误，请稍后重试");
            }
        }
    }
}

/*
 * Receives the result of an inner-theme list request for one PrivateChatViewHolder. An error goes
 * to that holder's listener when it has one, and a success opens ChatActivity from the returned
 * list with the value 3.
 */
package com.solvovex.lonely.ui.adapter.chat;

import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;

class InnerThemeCallback implements ResultCallback<InnerThemeListBean> {
    final PrivateChatViewHolder holder;

    InnerThemeCallback(PrivateChatViewHolder holder123) {
        this.holder = holder123;
    }

    @Override
    public void onError(String msg) {
        if (holder.listener != null) {
            holder.listener.onLoadError(msg);
        }
    }

    @Override
    public void onSuccess(InnerThemeListBean listBean) {
        ChatActivity.startChatFromTheme(holder.getItemContext(),listBean, 3);
    }
}

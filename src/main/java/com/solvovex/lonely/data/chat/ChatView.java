/*
 * Contract for the chat screen: callers push list data, single messages, status text, errors,
 * hints and loading state through it, and read back draft text, input validity, input visibility,
 * bottom position and items in a range. It also owns creation and conversion of
 * PrivateChatItemBean instances and the binding of the ChatAdapter and the MsgEditText, so code
 * that drives the chat never builds items or touches those widgets directly.
 */
package com.solvovex.lonely.data.chat;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.chat.cache.PrivateChatPresenter;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.MsgEditText;

import java.util.List;

public interface ChatView {
    void showChatList(PrivateChatListBean data);

    void showChat(PrivateChatBean data);

    void addMessage(int key, String text, String item, long value);

    void appendItems(List<PrivateChatItemBean> data);

    void scrollToBottom();

    void removeItem(PrivateChatItemBean item);

    boolean isAtBottom();

    /**
     * Receives the live Editable rather than a String, so the check sees the input field's current
     * contents.
     */
    boolean checkInputValid(Editable text);

    String getDraftText();

    void bindAdapter(ChatAdapter adapter);

    void setAdapterListener(ChatAdapter adapter);

    boolean isInputVisible();

    void bindInput(MsgEditText msgEditText);

    void setLoading(boolean loading);

    void setTitle(String title);

    PrivateChatItemBean newItem();

    PrivateChatItemBean convertToItem(PrivateChatBean bean);

    PrivateChatItemBean createItem(boolean flag, String text, String extra, int type, double value, int extraValue);

    PrivateChatItemBean buildItem(boolean flag, int first, int second, double value, int third, int fourth, int fifth);

    void updateItemRange(int start, int end);

    void updateStatus(int status, String text, int extra, boolean flag);

    /**
     * The menu for the item at the given position reports the chosen action through the supplied
     * PrivateChatPresenter.ItemActionListener.
     */
    void showItemMenu(View anchor, int position, PrivateChatItemBean item, String text, PrivateChatPresenter.ItemActionListener listener);

    void showError(String message);

    void dispatchTouch(MotionEvent event);

    List<PrivateChatItemBean> getItemsInRange(int start, int end);

    void clearMessages();

    void showHint(String hint);

    String formatTime(int first, int second);

    void showPreviewItems(List<PrivateChatItemBean> items, double value, LinearLayout container);

    String getItemText(PrivateChatItemBean item);
}

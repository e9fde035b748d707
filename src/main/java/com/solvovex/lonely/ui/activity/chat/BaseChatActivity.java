/*
 * Serves as the base activity for a chat screen: it reads a PrivateChatBean from the launching
 * intent, passes it to a ChatView handler built by the subclass, and copies its ids into fields
 * used by the presenter request methods. onCreate builds the handler before the base class's own
 * creation runs, and every touch event reaches the handler before normal dispatch. Each presenter
 * call is tagged with one of the request codes below, and subclasses supply the input field and
 * list view.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.data.chat.ChatView;
import com.solvovex.lonely.chat.cache.ChatCache;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import com.solvovex.lonely.util.KeyboardUtils2;

import java.io.Serializable;

@SuppressLint("NonConstantResourceId")
public abstract class BaseChatActivity extends BaseActivity<ChatRoomPresenter>  implements Contract.ContractPresenter {
    /**
     * Intent extra key that initView reads. A missing value, or a value that is not a
     * PrivateChatBean, makes the activity finish.
     */
    protected static final String EXTRA_PRIVATE_CHAT_BEAN = "private_chat_bean";


    protected PrivateChatBean privateChatBean;
   protected int userId;
    protected int chatId;
    protected int guandianId;
    protected String guandianContent;
    protected String threadContentType;
    protected String contentVoiceUrl;

    // 请求码
    protected static final int REQUEST_USER_INFO = 300;
    /**
     * Each presenter call below passes one of these codes, so a callback carrying a requestCode
     * can be matched to the call that produced it.
     */
    protected static final int REQUEST_BLACK = 302;
    protected static final int REQUEST_UNBLACK = 303;
    protected static final int REQUEST_SET_STATUS = 304;
    protected static final int REQUEST_FOLLOW = 305;

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int requestCode, int status) {

    }


    @Override
    public void showLoading(int requestCode) {

    }


    /**
     * Set in onCreate by createChatHandler. dispatchTouchEvent calls it without a null check, so
     * it must exist before the first touch arrives.
     */
    protected ChatView chatHandler;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The handler sees each touch first. The return value still comes from normal dispatch, so
        // the handler cannot consume the event here.
        chatHandler.dispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    abstract protected ChatView createChatHandler(BaseChatActivity baseChatActivity);

    protected abstract EditText getInputEditText();
    abstract public RecyclerView getRecyclerView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the handler exists for anything the base class runs
        // during creation, such as initView calling showChat.
        chatHandler=createChatHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ChatRoomPresenter createPresenter() {
        return new ChatRoomPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Serializable serializable=getIntent().getSerializableExtra(EXTRA_PRIVATE_CHAT_BEAN);
        // getSerializableExtra gives null when the extra is absent, and instanceof is false for
        // null, so privateChatBean stays null in that case.
        if(serializable instanceof PrivateChatBean){
            privateChatBean = (PrivateChatBean) serializable;
        }
        if(privateChatBean==null){
            // With no bean the screen has nothing to show. The fields keep their defaults (0 or
            // null) and the activity closes.
            finish();
            return;
        }
        chatHandler.showChat(privateChatBean);
        userId=privateChatBean.getUserid();
        guandianId=privateChatBean.getGuandianId();
        guandianContent=privateChatBean.getGuandianContent();
        threadContentType=privateChatBean.getThread_content_type();
        contentVoiceUrl=privateChatBean.getContentVoiceUrl();
        chatId=privateChatBean.getChatid();
        // When the bean carries no chat id and its type is 3, the id is looked up in ChatCache by
        // guandianId. For example, chatId 0, type 3 and guandianId 12 give whatever chat id the
        // cache holds for 12.
        if(chatId==0 && privateChatBean.getType()==3){
            chatId=ChatCache.getInstance().getDramaChat(guandianId);
        }

    }

    public void onChatPause() {

    }



    public void onChatResume() {

    }


    /**
     * 拉取用户数据
     */
    public void loadUserInfo() {
        presenter.getUserinfo(userId,chatId,REQUEST_USER_INFO);
    }


    public void unblockUser() {
        // Passes -1 here, while blockUser passes 1. Both go through the same presenter call and
        // differ only in this argument and the request code.
        presenter.actBlack(userId,-1,REQUEST_UNBLACK);
    }

    public void blockUser() {
        presenter.actBlack(userId,1,REQUEST_BLACK);
    }

    /**
     * 设置会话状态
     */
    public void updateStatus() {
        // A chatId of 0 means no chat is known yet, so no status request is sent.
        if(chatId!=0)
        presenter.setStatus(chatId,4,REQUEST_SET_STATUS);
    }

    /**
     * 关注个人
     */
    public void followUser(int isfollow) {
        presenter.followAction(isfollow,userId,REQUEST_FOLLOW);
    }

    public void initListeners() {

    }

    public void showInputKeyboard() {
        KeyboardUtils2.showSoftInput(context,getInputEditText());
    }

    public PrivateChatBean getPrivateChatBean() {
        return privateChatBean;
    }
}

package com.solvovex.lonely.ui.activity.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.GroupChatResetUnreadBus;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.SocketStatusBus;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ChatCacheManager;
import com.solvovex.lonely.data.chat.ChatBitmapCache;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.ui.activity.customdrama.MyDramaListActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.ChatRoomPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseChatActivity implements Contract.ContractPresenter{

	@BindView(R.id.chat_voice_record_layout)
	ChatVoiceRecordLayout chatVoiceRecordLayout;
	@BindView(R.id.chat_top_layout_official)
	OfficialDramaChatTopLayout chatTopLayoutOfficial;
	@BindView(R.id.music_play_layout)
	MusicPlayLayout musicPlayLayout;
	@BindView(R.id.recycle_chatting)
	OutlineRecyclerView recycleChatting;
	@BindView(R.id.txt_chat_socketview)
	TextView txtChatSocketView;
	@BindView(R.id.chat_input_layout)
	ChatInputLayout chatInputLayout;
	@BindView(R.id.add_msg_layout)
	AddMsgLayout addMsgLayout;
	@BindView(R.id.drama_end_tips_layout)
	DramaTipsEndLayout dramaTipsEndLayout;
	@BindView(R.id.drama_invite_layout)
	DramaInviteLayout dramaInviteLayout;
	@BindView(R.id.layout_toast)
	LayoutToast layoutToast;
	
	private ChatAdapter chatAdapter;

	private int greetingId;
	private boolean hasPendingSelect;

	private final ChatHandler handler = new ChatHandler(this);
	private final List<PrivateChatItemBean> chatItems = Collections.synchronizedList(new ArrayList<>());

	String draftText = "";
	private int appFlag;
	private double lastMs=0;
	private ChatBitmapCache audioHelper;
	private int currentIndex;
	private int extraState;
	
	public void setupDramaInvite(boolean isSameSex) {
		dramaInviteLayout.setListener(new DramaInviteLayout.DramaInviteListener() {

			@Override
			public void onDecline() {
				Analytics.trackEvent("message_11");
				if (isSameSex) {
					layoutToast.show("暂不支持同性演绎哦～");
				} else {
					DramaChatMatchingActivity.start(ChatActivity.this, privateChatBean.getUserid(), privateChatBean.getUser_img(), 2);
				}
				dramaInviteLayout.hide();
			}

			@Override
			public void onAccept() {
				dramaInviteLayout.hide();
			}

			@Override
			public void onDismiss() {
			}

			@Override
			public void onDetail() {
				Analytics.trackEvent("message_12");
				MyDramaListActivity.start(ChatActivity.this, 1000);
				dramaInviteLayout.hide();
			}
		});
		dramaInviteLayout.show(privateChatBean.getUsername());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Codes 233 and 666 both return picked photos; 1000 matches the request started from the
		// invite layout's detail action.
		if (requestCode == 233 || requestCode == 666) {
			//选择照片的回调
			if (resultCode == Activity.RESULT_OK && data != null) {
				ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
				if(photos!=null && photos.size()>0) {
					sendChatItem(addPicMessages(photos));
				}
			}
			// Runs for every result of a photo request, including cancel or an empty pick.
			me.iwf.photopicker.e.e_2.a().c(false);
		}
		else if (requestCode == 1000) {
			//选择剧本的回调
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Falls back to 0 when the extra is absent; the id is sent later from onResume,
				// once a chat id exists.
				greetingId = data.getIntExtra("select_bean_id", 0);
				hasPendingSelect = true;
				AppLog.debug(ChatActivity.class.getSimpleName(), "onActivityResult");
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back is swallowed while the drama-end tips are visible, so that layout must be dismissed
		// first.
		if (dramaTipsEndLayout.getVisibility() == View.VISIBLE) {
			return;
		}
		super.onBackPressed();

		if (privateChatBean.getType() == 3) {
			Analytics.trackEvent("Free_21");
		}
	}

	@Override
	protected void onDestroy() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Voice playback may have switched the audio mode; it is restored even when no chat was
		// ever created.
		audioManager.setMode(AudioManager.MODE_NORMAL);
		if(chatId!=0) {
			MainActivity.pendingCount=0;

			chatHandler.saveInputText(chatInputLayout.getShowEditText());

			MainActivity.savedTabIndex = 0;

			// Pending handler work is dropped before saving so no posted task runs against the
			// finishing screen.
			handler.removeCallbacksAndMessages(null);

			App.getInstance().clearChatState(7);

			// Messages still sending are handed over to run in the background
			for (PrivateChatItemBean itemBean : chatItems) {
				if (itemBean.getChatId() != 0) {
					if (itemBean.getSelfStatus() == 1) {
						itemBean.setBackRunning(true);
						ChatCacheManager.getInstance().notifyChatChanged(itemBean, 1);
					}
				}
			}

			chatHandler.saveChatItems(chatItems, lastMs, null);
		}
		if (chatAdapter != null) {
			chatAdapter.release();
		}
		App.audioPlayer.release();

		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SocketStatusBus bus) {
		if(txtChatSocketView!=null) {
			// Only status 2 hides the banner and resyncs; any other value counts as disconnected.
			if (bus.status == 2) {
				appFlag = 2;
				
				txtChatSocketView.setVisibility(View.GONE);

				syncAfterReconnect();
			} else {
				txtChatSocketView.setText("连接中...");
				txtChatSocketView.setVisibility(View.VISIBLE);

				// Messages that were sending are marked as failed
				for (int i = 0; i < chatItems.size(); i++) {
					if (chatItems.get(i).getSelfStatus() == 1) {
						chatItems.get(i).setSelfStatus(2);
						chatItems.get(i).setBackRunning(false);
						chatAdapter.notifyItemChanged(i);
					}
				}
			}
		}
	}
	 	
	@Override
	protected void onPause() {
		super.onPause();
		
		if(chatInputLayout!=null) {
			KeyboardUtils2.hideKeyboard(context, chatInputLayout.getShowEditText());
		}
		AppLog.debug(ChatActivity.class.getSimpleName(), "isExpanded onPause");
		// Collapsed on every pause so the top layout is never left expanded on return.
		if (chatTopLayoutOfficial.isExpanded()) {
			chatTopLayoutOfficial.toggleExpand();
		}
		if (isFinishing()) {
			if (musicPlayLayout != null) {
				musicPlayLayout.destroy();
			}
			if (chatVoiceRecordLayout != null) {
				chatVoiceRecordLayout.cancelRecord();
			}
			if (chatInputLayout != null) {
				chatInputLayout.clearBitmaps();
			}
			if (addMsgLayout != null) {
				addMsgLayout.clearBitmaps();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLog.debug(ChatActivity.class.getSimpleName(), "onResume");
		MainActivity.savedTabIndex = chatId;
		
		// With no chat yet, a chat is created and the flag stays set, so the greeting is sent on a
		// later resume once chatId is nonzero.
		if(hasPendingSelect) {
			if(chatId==0) {
				if(presenter!=null) {
					((ChatRoomPresenter)presenter).addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
				}
			}
			else {
				// The 20 ms delay defers sending until after the current layout pass.
				recycleChatting.postDelayed(() -> {
					sendChatItem(sendMessage(17, String.valueOf(greetingId), "", 0));
				},20);
				hasPendingSelect=false;
			}
		}
		
		
		if (privateChatBean == null) {
			return;
		}
		
		List<ScriptWaitBean.DataBean> list = ScriptWaitManager.getInstance().getWaitingList();
		// Only the first waiting script is offered, and never inside an official drama chat.
		if (!ListUtils.isNullOrEmpty(list) && !privateChatBean.isOfficialDramaChatType()) {
			showScriptWaitDialog(ListUtils.get(list, 0));
		}

		// Type 4 chats are created only after the room is confirmed official; a blank room id
		// skips this.
		if(chatId==0 && privateChatBean.getType()==4) {
			if(TextUtils.isEmpty(privateChatBean.getRoomId())) {
				return;
			}
			OfficialDramaManager.getInstance().checkRoomOfficial(privateChatBean.getRoomId(), new ResultCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean response) {
					// chatId is checked again because it may have been set while the request was
					// in flight.
					if(chatId==0 && presenter!=null) {
						((ChatRoomPresenter)presenter).addChat(userId, privateChatBean.getType(), System.currentTimeMillis(), guandianId, privateChatBean.getDramaContent(), guandianContent, draftText, threadContentType, contentVoiceUrl);
					}
				}

				@Override
				public void onError(String msg) {
				}
			});
		}
	}
	
	@Override
	protected void onStop() {
		chatAdapter.stopPlayback();
	    super.onStop();
	    
		if (privateChatBean.getType() == 2) {
			// Type 2 chats reset their unread count on every stop, not only when finishing.
			EventBus.getDefault().post(new GroupChatResetUnreadBus(chatId));
		}
	}

}

/*
 * Backs the official drama reading screen: HTTP calls through ApiResponseHandler fetch a script's
 * reading info and report an exit, and chat lines go out over the app's shared socket. Results
 * land in LiveData the owner supplies. Fetched info goes to dataLiveData, errors from either
 * channel go to stateLiveData, and accepted chat replies go to the LiveData set through
 * setAddChatLiveData. Socket replies arrive through onMessage whenever the socket delivers them,
 * so the chat LiveData has to be set before any reply with action 10 comes in.
 */
package com.solvovex.lonely.drama;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.DramaReadExitBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.JsonRequests;

import org.json.JSONObject;

public class DramaRepository extends BaseRepository<OfficialDramaInfoBean> implements App.AppEventListener {

    /**
     * Receives accepted chat replies from onMessage; it stays null until setAddChatLiveData is
     * called.
     */
    private MutableLiveData<AddChatBean> addChatLiveData;

    public DramaRepository(MutableLiveData<ApiError> stateLiveData, MutableLiveData<OfficialDramaInfoBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
        // Registered in the constructor: every instance receives every socket message from then
        // on, until DramaViewModel.onCleared removes it.
        App.getInstance().addSocketListener(this);
    }

    /**
     * 加载官方剧本阅读信息
     *
     * @param id          剧本ID
     */
    public void loadDramaInfo(int id, int readSession) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("script_id", String.valueOf(id));
        // A readSession of 0 means no session, so the info parameter is left out: (12, 0) sends
        // only script_id=12, while (12, 5) also sends info=5.
        if (readSession != 0) {
            map.put("info", String.valueOf(readSession));
        }

        ApiResponseHandler.getInstance().requestSimple(apiService.getOfficialDramaInfo(map), new ApiResponseHandler.Callback<OfficialDramaInfoBean>() {
            @Override
            public void onError(ApiError error) {
                // postValue can be called from any thread; if several posts land before the main
                // thread runs, observers see only the latest.
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(OfficialDramaInfoBean data) {
                dataLiveData.postValue(data);
            }
        });
    }

    /**
     * 退出阅读
     * @param sessionId 场次ID
     */
    public void exitDrama(String reasonId, int id, String sessionId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("script_id", String.valueOf(id));
        map.put("reason_id", reasonId);
        map.put("session_id", sessionId);
        // The reply body is ignored, so only a failure reaches the screen, through stateLiveData.
        ApiResponseHandler.getInstance().requestSimple(apiService.exitDramaRead(map), new ApiResponseHandler.Callback<DramaReadExitBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(DramaReadExitBean dataBean) {

            }
        });
    }

    /**
     * 发送消息
     * @param sessionId 场次ID
     */
    public boolean sendChat(int sessionId,int chatType,String content,int tagid){
        // The current millisecond time serves twice: it goes inside the payload and, as the same
        // string, is passed to sendSocketMessage as the message key.
        String timeTag = String.valueOf(System.currentTimeMillis());

        // The boolean from sendSocketMessage is returned unchanged.
        return App.getInstance().sendSocketMessage(JsonRequests.buildTopicPostWithTags(sessionId, chatType,
                timeTag, content, "", "10", "", tagid), timeTag, 10, -1);
    }

    public void setAddChatLiveData(MutableLiveData<AddChatBean> addChatLiveData) {
        this.addChatLiveData = addChatLiveData;
    }

    @Override
    public void onMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getInt throws when the key is missing or not a number; the catch below then drops
            // the message.
            int a = jsonObject.getInt("a");

            switch (a) {
                // 10 is the same action number sendChat passes to sendSocketMessage; every other
                // action falls through untouched.
                case 10:
                    AddChatBean addChatBean = new Gson().fromJson(data, AddChatBean.class);

                    // Only a success code reaches the chat LiveData. Any other code becomes an
                    // error built from the notice, or from the message when the notice is null.
                    if (addChatBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        addChatLiveData.postValue(addChatBean);
                    } else {
                        String message = addChatBean.getNotice()==null?addChatBean.getMessage():addChatBean.getNotice();
                        addChatBean.desc = message;
                        stateLiveData.postValue(ApiError.ofMessage(message));
                    }
                    break;
            }

        } catch (Exception e) {
            // Malformed JSON, a missing key or a Gson failure is only logged, and nothing is
            // posted.
            e.printStackTrace();
        }
    }

    @Override
    public void onSendSuccess(String data, int type, int source, int action) {

    }

    @Override
    public void onSocketError(int type) {

    }
}

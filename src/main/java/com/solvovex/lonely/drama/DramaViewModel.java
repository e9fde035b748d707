/*
 * Thin ViewModel for the drama reading screen. It forwards each call to one DramaRepository that
 * shares its state and data LiveData, and it owns the LiveData for accepted chat replies. The
 * repository registers itself as a socket listener when it is built, and onCleared unregisters it.
 */
package com.solvovex.lonely.drama;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.DramaReadExitBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class DramaViewModel extends LiveDataViewModel<OfficialDramaInfoBean> {

    /**
     * Built from getState and getData, so repository errors and drama info reach this ViewModel's
     * own observers.
     */
    private final DramaRepository dramaRepository = new DramaRepository(getState(), getData());
    private final MutableLiveData<DramaReadExitBean> exitLiveData = new MutableLiveData<>();
    private final MutableLiveData<AddChatBean> addChatLiveData = new MutableLiveData<>();

    public DramaViewModel() {
        // Wires the chat LiveData in before any socket reply can be handled; field initializers
        // have already run, so both objects exist here.
        dramaRepository.setAddChatLiveData(addChatLiveData);
    }

    public MutableLiveData<AddChatBean> getAddChatLiveData() {
        return addChatLiveData;
    }

    /**
     * 加载官方剧本阅读信息
     *
     * @param id          剧本ID
     */
    public void loadDramaInfo(int id, int readSession) {
        dramaRepository.loadDramaInfo(id, readSession);
    }

    /**
     * 退出阅读
     * @param sessionId 场次ID
     */
    public void exitDrama(String reasonId, int id, String sessionId) {
        dramaRepository.exitDrama(reasonId,id,sessionId);
    }

    /**
     * 发送消息
     * @param sessionId 场次ID
     */
    public void sendChat(int sessionId,String content,int tagid){
        // Chat type is fixed at 4, and the send result the repository returns is discarded.
        dramaRepository.sendChat(sessionId,4,content,tagid);
    }

    /** The screen is gone: its repository stops taking socket replies. */
    @Override
    protected void onCleared() {
        super.onCleared();
        App.getInstance().removeEventListener(dramaRepository);
    }
}

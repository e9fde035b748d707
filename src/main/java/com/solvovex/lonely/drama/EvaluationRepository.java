/*
 * Submits a user's rating of a script through one HTTP call and posts the outcome to the owner's
 * LiveData: errors go to stateLiveData and the reply goes to dataLiveData.
 */
package com.solvovex.lonely.drama;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ScriptEvaluateBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

import java.util.HashMap;
import java.util.Map;

public class EvaluationRepository extends BaseRepository<ScriptEvaluateBean> {

    public EvaluationRepository(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ScriptEvaluateBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    public void submitEvaluation(int scriptId,String roomId,int targetId,boolean liked,int score,String comment) {
        Map<String,Object> map = new HashMap<>();
        map.put("script_id",scriptId);
        map.put("room_id",roomId);
        map.put("target_id",targetId);
        // like is sent only when true; a false value leaves the key out rather than sending 0.
        if(liked) {
            map.put("like",1);
        }
        // score goes as a string while script_id and target_id stay integers, so the map holds
        // mixed value types.
        map.put("score",String.valueOf(score));
        map.put("content",comment);

        ApiResponseHandler.getInstance().requestSimple(apiService.evaluateScript(map), new ApiResponseHandler.Callback<ScriptEvaluateBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ScriptEvaluateBean dataBean) {

                // A null body still counts as success: an empty bean is posted, so observers get a
                // non-null value after every successful submit.
                if(dataBean == null) {
                    dataBean = new ScriptEvaluateBean();
                }
                dataLiveData.postValue(dataBean);
            }
        });
    }
}

/*
 * ViewModel that hands evaluation submissions straight to an EvaluationRepository built on its own
 * state and data LiveData, so this ViewModel's observers see the result.
 */
package com.solvovex.lonely.drama;

import com.solvovex.lonely.bean.ScriptEvaluateBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class EvaluationViewModel extends LiveDataViewModel<ScriptEvaluateBean> {

    private final EvaluationRepository evaluationRepository = new EvaluationRepository(getState(), getData());

    public void submitEvaluation(int scriptId,String roomId,int targetId,boolean liked,int score,String comment) {
        evaluationRepository.submitEvaluation(scriptId,roomId,targetId,liked,score,comment);
    }
}

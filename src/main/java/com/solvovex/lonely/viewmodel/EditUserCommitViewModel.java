/*
 * View model that passes profile edits to an EditUserCommitRequest wired to its own state and data
 * LiveData.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.EditUserCommitBean;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class EditUserCommitViewModel extends LiveDataViewModel<EditUserCommitBean> {

    private final EditUserCommitRequest request;

    public EditUserCommitViewModel() {
        request = new EditUserCommitRequest(getState(), getData());
    }

    /**
     * Arguments are forwarded unchanged. The outcome arrives later on getData or getState.
     */
    public void commitUserInfo(String nickname, String sex, String birth, String city, String signature, List<LabelBean> selectedLabels, final int success_type, String icon) {
        request.commitUserInfo(nickname, sex, birth, city, signature, selectedLabels, success_type, icon);

    }
}

/*
 * Controller whose load call fetches custom script examples through CustomDramaExampleViewModel
 * into the inherited state and data LiveData.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class CustomDramaExampleController extends LiveDataViewModel<List<String>> {
    private final CustomDramaExampleViewModel vm =
            new CustomDramaExampleViewModel(getState(), getData());

    public void load() {
        vm.loadExamples();
    }
}

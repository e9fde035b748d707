/*
 * Shows the waiting list: a ScriptWaitViewModel loads it and WaitListAdapter2 displays it, while
 * pull-to-refresh, an empty signal from ScriptWaitManager and the first call in initView each ask
 * the view model to load again. Both the data and the error observer end the refresh animation, so
 * it stops whether a load succeeds or fails. Tapping an entry hands it to OfficialDramaManager,
 * which prepares the entry and then requests its script by room id and script_id2.
 */
package com.solvovex.lonely.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.data.script.ScriptWaitViewModel;
import com.solvovex.lonely.databinding.FragmentWaitListBinding;
import com.solvovex.lonely.util.ViewModelUtils;

public class WaitListFragment extends BaseVBFragment<FragmentWaitListBinding> {

    private ScriptWaitViewModel viewModel;

    public static WaitListFragment newInstance() {
        return new WaitListFragment();
    }

    @Override
    protected FragmentWaitListBinding createBinding(LayoutInflater inflater) {
        return FragmentWaitListBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        WaitListAdapter2 adapter = new WaitListAdapter2();
        binding.waitList.setAdapter(adapter);
        binding.waitList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener((v, bean, position) -> {
            if (bean == null) {
                return;
            }
            OfficialDramaManager.getInstance().prepareWaitEntry(bean);
            OfficialDramaManager.getInstance().requestScript(bean.getRoom_id(), bean.getScript_id2());
        });

        viewModel = ViewModelUtils.createViewModel(this, ScriptWaitViewModel.class);
        // Observers use this fragment as lifecycle owner, so updates stop when it is destroyed.
        viewModel.getData().observe(this, beans -> {
            binding.refreshLayout.finishRefresh();
            adapter.setData(beans);
        });
        // The error's message is shown, and any rows already loaded stay in place.
        viewModel.getState().observe(this, error -> {
            binding.toast.show(error.getMessage());
            binding.refreshLayout.finishRefresh();
        });
        // addBoundTo ties the listener to this fragment; an empty signal triggers a fresh load of
        // the list.
        ScriptWaitManager.getInstance().addBoundTo(this, new ScriptWaitManager.ScriptWaitListener() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                if (viewModel != null) {
                    viewModel.requestWaitingList();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.requestWaitingList());
        // Loads once when the view is set up; later loads come from refresh or the empty signal.
        viewModel.requestWaitingList();
    }
}

/*
 * Lets the user pick one of their custom drama themes and returns its id, content and content2 to
 * the caller through setResult. A ThemeListViewModel pages the themes: its data LiveData replaces
 * or appends ThemeListAdapter rows, and its state LiveData reports errors. The refresh layout
 * drives refresh and load-more. The shared AudioPlayerHelper plays voice clips, and its callbacks
 * set the playing flag on the matching row so the adapter redraws the play or pause icon. Playback
 * is stopped when the screen pauses or is left.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.viewmodel.ThemeListViewModel;
import com.solvovex.lonely.databinding.ActivityMyDramaListBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

import java.util.List;

public class MyDramaListActivity extends BaseViewBindActivity<ActivityMyDramaListBinding> {
    /**
     * The picked theme's id, content and content2 are returned under these three keys.
     */
    public static final String EXTRA_BEAN_ID = "select_bean_id";
    public static final String EXTRA_CONTENT_ID = "select_content_id";
    public static final String EXTRA_CONTENT2_ID = "select_content2_id";
    private ThemeListViewModel viewModel;

    /**
     * Linear scan over the adapter's live list, returning the first row whose voice URL equals
     * voiceUrl. It returns -1 for a null adapter, no rows or no match; TextUtils.equals counts two
     * nulls as equal.
     */
    private int findPositionByVoiceUrl(ThemeListAdapter adapter, String voiceUrl) {
        List<InnerThemeListBean> list = adapter == null ? null : adapter.getData();
        if (ListUtils.isNullOrEmpty(list)) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(voiceUrl, list.get(i).getVoiceUrl())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Does nothing for a null or finishing activity; the chosen theme comes back in
     * onActivityResult with requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        if (activity != null && !activity.isFinishing()) {
            Intent starter = new Intent(activity, MyDramaListActivity.class);
            activity.startActivityForResult(starter, requestCode);
        }
    }

    /**
     * Starting through the fragment sends the result to the fragment instead of its host; a
     * fragment with no live activity is ignored.
     */
    public static void startForFragment(Fragment fragment, int requestCode) {
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Intent starter = new Intent(fragment.getContext(), MyDramaListActivity.class);
            fragment.startActivityForResult(starter, requestCode);
        }
    }

    private void loadMore() {
        // Load-more and refresh differ only in the flag passed to loadThemes.
        viewModel.loadThemes(false);
    }

    private void refresh() {
        viewModel.loadThemes(true);
    }

    @Override
    protected ActivityMyDramaListBinding createBinding(LayoutInflater inflater) {
        return ActivityMyDramaListBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        final ThemeListAdapter adapter = new ThemeListAdapter();
        binding.dramaRecyclerView.setAdapter(adapter);
        binding.dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row's footer text returns that theme with RESULT_OK and closes the screen.
        adapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_BEAN_ID, bean.getId());
            intent.putExtra(EXTRA_CONTENT_ID, bean.getContent());
            intent.putExtra(EXTRA_CONTENT2_ID, bean.getContent2());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Change animations are turned off so the notifyItemChanged calls from the playback
        // callbacks redraw a row in place rather than cross-fading it.
        RecyclerView.ItemAnimator animator = binding.dramaRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        viewModel = ViewModelUtils.createViewModel(this, ThemeListViewModel.class);
        viewModel.getData().observe(this, bean -> {
            binding.emptyList.setVisibility(View.GONE);
            // Appended pages never show the empty view; only a replacing result whose list is null
            // or empty does.
            if (bean.isLoadMore()) {
                adapter.appendData(bean.getList());
                binding.refreshLayout.finishLoadMore();
            } else {
                adapter.setData(bean.getList());
                binding.refreshLayout.finishRefresh();
                if (ListUtils.isNullOrEmpty(bean.getList())) binding.emptyList.setVisibility(View.VISIBLE);
            }
            // Load-more stays enabled only while the latest result reports more data.
            binding.refreshLayout.setEnableLoadMore(bean.isHasData());
        });

        // Any error shows the empty view and ends both the refresh and the load-more indicator,
        // whichever was running.
        viewModel.getState().observe(this, error -> {
            ToastUtils.showText(error.getMessage());
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        // The first load is started after both observers are registered.
        refresh();
        binding.emptyList.setListener(view -> startActivity(new Intent(MyDramaListActivity.this, DramaPublishFirstActivity.class)));
        // Each callback finds the row by clip URL and ignores clips not in the list. onPrepared
        // marks the row playing, while onStop and onCompletion mark it stopped. Each change
        // redraws only that row.
        AudioPlayerHelper.getInstance().addBoundTo(this, new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onPrepared(String mp3Url) {
                super.onPrepared(mp3Url);
                int innerIndex = findPositionByVoiceUrl(adapter, mp3Url);
                if (innerIndex == -1) return;
                InnerThemeListBean item = adapter.getItem(innerIndex);
                item.setPlaying(true);
                adapter.notifyItemChanged(innerIndex);
            }

            @Override
            public void onStop(String mp3Url) {
                super.onStop(mp3Url);
                int innerIndex = findPositionByVoiceUrl(adapter, mp3Url);
                if (innerIndex == -1) return;
                InnerThemeListBean item = adapter.getItem(innerIndex);
                item.setPlaying(false);
                adapter.notifyItemChanged(innerIndex);
            }

            @Override
            public void onCompletion(String mp3Url) {
                super.onCompletion(mp3Url);
                int innerIndex = findPositionByVoiceUrl(adapter, mp3Url);
                if (innerIndex == -1) return;
                InnerThemeListBean item = adapter.getItem(innerIndex);
                item.setPlaying(false);
                adapter.notifyItemChanged(innerIndex);
            }

            @Override
            public void onError(String mp3Url, String errorMessage) {
                super.onError(mp3Url, errorMessage);
                ToastUtils.showText(errorMessage);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared player so a clip does not keep playing while this screen is hidden.
        AudioPlayerHelper.getInstance().stop();
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Playback is stopped here as well as in onPause.
        AudioPlayerHelper.getInstance().stop();
    }
}

/*
 * One page of the emoji panel, built for one of two types read from its arguments. TYPE_EMOJI (0,
 * also the default) fills an 8-column grid from the bundled DefEmoticons array and reports the
 * tapped character. TYPE_PIC fills a 4-column grid from the list EmojiManager delivers and reports
 * the tapped picture's URL. Both report through EmojiSelectListener together with their type, so
 * one listener can serve both pages. onCreate reads the type and, for pictures, subscribes to
 * EmojiManager; initView then lays out the grid for that type.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sj.emoji.DefEmoticons;
import com.sj.emoji.EmojiBean;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseEmptyFragment;
import com.solvovex.lonely.data.emoji.EmojiManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EmojiFragment extends BaseEmptyFragment {

    /**
     * TYPE_EMOJI is 0, so a fragment with no arguments shows emoji characters.
     */
    public static final int TYPE_PIC = 1;
    public static final int TYPE_EMOJI = 0;
    /**
     * Set by the creator through setSelectListener and not stored in the arguments; while it is
     * null, taps are ignored.
     */
    private EmojiSelectListener selectListener;
    private int type = 0;
    private EmojiPicAdapter picAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private static final String ARG_TYPE = "type";

    public static EmojiFragment newInstance(int type) {
        EmojiFragment emojiFragment = new EmojiFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TYPE, type);
        emojiFragment.setArguments(arguments);
        return emojiFragment;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public EmojiFragment setSelectListener(EmojiSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Side margins depend on the type: 10 dp left and 8 dp right for characters, 8.5 dp on
        // each side for pictures.
        layoutParams.leftMargin = ScreenUtils.dp2px(recyclerView.getContext(), type == TYPE_EMOJI ? 10 : 8.5f);
        layoutParams.rightMargin = ScreenUtils.dp2px(recyclerView.getContext(), type == TYPE_EMOJI ? 8 : 8.5f);
        recyclerView.setLayoutParams(layoutParams);
        if (type == TYPE_EMOJI) {
            List<EmojiBean> emojis = Arrays.asList(DefEmoticons.sEmojiArray);
            EmojiAdapter emojiAdapter = new EmojiAdapter(emojis);
            // Sends emoji.emoji, the character text, which ChatEmojiLayout inserts into the input
            // field.
            emojiAdapter.setOnItemClickListener((view, emoji, position) -> {
                if (selectListener != null) {
                    selectListener.onEmojiSelected(type, emoji.emoji);
                }
            });
            recyclerView.setAdapter(emojiAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 8);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Adds 6 dp on the left, right and top of every emoji cell.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = ScreenUtils.dp2px(getContext(), 6);
                    outRect.right = ScreenUtils.dp2px(getContext(), 6);
                    outRect.top = ScreenUtils.dp2px(getContext(), 6);
                }
            });
        } else {
            int windowWidth = ScreenUtils.getScreenWidth(getContext());
            // One cell size serves as both width and height: screen width minus 83 dp, split over
            // four columns with integer division. Example: a 1080 px screen at 3x density gives
            // (1080 - 249) / 4 = 207 px.
            int picWidth = (windowWidth - ScreenUtils.dp2px(getContext(), 83)) / 4;
            picAdapter = new EmojiPicAdapter(picWidth);
            picAdapter.setOnItemClickListener((view, picBean, position) -> {
                if (selectListener != null) {
                    selectListener.onEmojiSelected(type, picBean.getUrl());
                }
            });
            recyclerView.setAdapter(picAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = ScreenUtils.dp2px(getContext(), 8.5f);
                    outRect.right = ScreenUtils.dp2px(getContext(), 8.5f);
                    int position = parent.getChildAdapterPosition(view);
                    // The first row (positions 0 to 3) gets a 6 dp top gap, and later rows get 16
                    // dp.
                    outRect.top = ScreenUtils.dp2px(getContext(), position < 4 ? 6 : 16);
                }
            });
            // Requests the picture list each time this grid is built. Results arrive through the
            // callback set up in onCreate.
            EmojiManager.getInstance().fetchEmojis();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the arguments lack the key, type stays 0, the emoji-character page.
            type = arguments.getInt(ARG_TYPE, 0);
            AppLog.debug(EmojiFragment.class.getSimpleName(), "onCreate type=" + type);
        }
        if (type == TYPE_PIC) {
            // Registered with this fragment. If the callback fires before initView has created
            // picAdapter, that list is dropped.
            EmojiManager.getInstance().addBoundTo(this, list -> {
                AppLog.debug(EmojiFragment.class.getSimpleName(), "onCreate list size=" + ListUtils.size(list));
                if (picAdapter != null) {
                    picAdapter.setPics(list);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji;
    }

    public interface EmojiSelectListener {

        /**
         * type is the page's TYPE_ constant. value is the emoji character for TYPE_EMOJI or the
         * picture URL for TYPE_PIC.
         */
        void onEmojiSelected(int type, String value);

    }
}

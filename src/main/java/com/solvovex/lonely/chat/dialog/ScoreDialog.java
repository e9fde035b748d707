/*
 * Shows a bottom-sheet rating form with a star bar, a free-text suggestion, an anonymous toggle
 * and configurable buttons, and submits the result through EvaluationViewModel. A DialogParam
 * travels in the fragment arguments from newInstance and is read back in onCreate, or from saved
 * state. bindParams copies its ids into the fields that submitScore later sends. show attaches a
 * soft-keyboard watcher and dims the host window, and onDismiss undoes both. Clicks either submit
 * or close depending on the param, then report an action code to the listener, and the view
 * model's observers turn the outcome into callback.onResult or callback.showMessage.
 */
package com.solvovex.lonely.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBottomSheetDialog;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.drama.EvaluationViewModel;
import com.solvovex.lonely.databinding.DialogScoreBinding;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.util.WordCountHelper;

/**
 * 评分弹窗
 */
public class ScoreDialog extends BaseBottomSheetDialog<DialogScoreBinding> {
    /**
     * Bundle key shared by newInstance, onCreate and onSaveInstanceState, so the param written by
     * one is found by the others.
     */
    private static final String PARAM_KEY = "score_param_key";

    /**
     * Stores the param as a Serializable argument; onCreate dismisses a dialog that has no
     * arguments, so instances should come from here.
     */
    public static ScoreDialog newInstance(DialogParam param) {
        ScoreDialog dialog = new ScoreDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_KEY, param);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Host-side hooks: onResult(true) fires when the view model publishes data, onResult(false)
     * when submitScore refuses or fails, and getCurrentActivity supplies the window to dim and to
     * watch for the keyboard.
     */
    public interface ScoreDialogCallback {
        void onCancel();

        void onResult(boolean success);

        void showMessage(String msg);

        AppCompatActivity getCurrentActivity();

        void onHidden();

        void onClose();
    }

    /**
     * Receives interaction events; the ACTION_ constants tell onSubmit which control was pressed:
     * the close button is PRIMARY, the submit and middle buttons are SECONDARY, the title button
     * is TERTIARY.
     */
    public interface ScoreDialogListener {
        public static final int ACTION_PRIMARY = 0;
        public static final int ACTION_SECONDARY = 1;
        public static final int ACTION_TERTIARY = 2;

        void onRatingChanged();// 评分

        void onInputFocused();// 输入框聚焦

        void onAnonymousToggled();// 匿名

        /**
         * Called by reportAction after each button click, with a snapshot of whether anonymous is
         * on, whether at least one star is set and whether the text is non-empty.
         */
        void onSubmit(int action, boolean anonymous, boolean hasScore, boolean hasSuggest); // 提交 (更新提交状态)

    }


    private ScoreDialogCallback callback;
    private ScoreDialogListener listener;
    private SoftKeyboardWatcher keyboardHelper;
    private EvaluationViewModel viewModel;
    private DialogParam param;

    private int scriptId;
    private int targetId;
    private String roomId;
    /**
     * Toggled only by the animation view click and read by submitScore, reportAction and
     * updateSubmitState.
     */
    private boolean isAnonymous;
    /**
     * Set by onKeyboardVisibilityChanged and consumed once by the global layout listener, which
     * then scrolls to the bottom.
     */
    private boolean pendingScroll;

    public void setListener(ScoreDialogListener listener) {
        this.listener = listener;
    }

    public void setCallback(ScoreDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the WRAP_CONTENT constant (-2) to the base class rather than a pixel height.
     */
    @Override
    protected int getPeekHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Wires the controls and then shapes the layout from param, which several branches read, so
     * bindParams must already have set it. Ends with updateSubmitState so the middle button starts
     * in the right enabled state.
     */
    @Override
    protected void initViews() {
        // Seeds the counter for empty text with the same 20 that each edit passes.
        WordCountHelper.setWordCountText(binding.pointsView, "", 20);
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int after, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on each edit, so deleting all text can disable the middle button again.
                WordCountHelper.setWordCountText(binding.pointsView, s.toString(), 20);
                updateSubmitState(); // 文字变动,更新提交状态
            }
        });
        binding.contentInput.setOnFocusChangeListener((view, hasFocus) -> {
            Tracker.onFocusChange(view, hasFocus);
            if (hasFocus && listener != null) {
                listener.onInputFocused();// 输入框获取焦点
            }
        });

        binding.ratingBar.setOnRatingChangeListener(value -> {
            AppLog.debug(ScoreDialog.class.getSimpleName(), "onRatingChange value=" + value);
            // Raises the floor after the first pick, so once a star is chosen the bar cannot be
            // cleared back to zero.
            binding.ratingBar.setMinScore(1f);// 至少选1颗星
            binding.scoreLabelView.setText(AppUtils.getRatingLabel(value.intValue()));
            updateSubmitState(); // 选择评分,更新提交状态
            if (listener != null) {
                listener.onRatingChanged();// 评分变更
            }
        });
        binding.closeButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            // With rightCommit set, the close button submits instead of closing; in both branches
            // ACTION_PRIMARY is reported afterwards.
            if (param.isRightCommit()) {
                submitScore();
            } else {
                if (callback != null) {
                    callback.onClose();
                }
                dismiss();// 关闭弹窗
            }
            reportAction(ScoreDialogListener.ACTION_PRIMARY);// close
        });
        // Both observers use this dialog as lifecycle owner: a published evaluation is reported as
        // success, a published error is shown through the callback's message.
        viewModel = ViewModelUtils.createViewModel(this, EvaluationViewModel.class);
        viewModel.getData().observe(this, evaluation -> {
            if (callback != null) callback.onResult(true);
        });
        viewModel.getState().observe(this, error -> {
            if (callback != null) callback.showMessage(error.getMessage());
        });
        binding.titleView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Unlike the close button, the non-submit branch only calls onCancel and leaves the
            // dialog open.
            if (param.isRightCommit()) {
                submitScore();
            } else {
                if (callback != null) {
                    callback.onCancel();
                }
            }
            reportAction(ScoreDialogListener.ACTION_TERTIARY);
        });

        binding.animationView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // The animation stands for the anonymous checkbox: turning it off rewinds to frame 0,
            // turning it on plays it. A click while the turn-on animation is still running returns
            // early, so the flag cannot flip mid-play.
            if (isAnonymous) {
                if (binding.animationView.isAnimating()) {
                    return;// 动画进行中
                }
                binding.animationView.setProgress(0f);
                binding.animationView.pauseAnimation();
            } else {
                binding.animationView.clearAnimation();
                binding.animationView.playAnimation();
            }
            if (listener != null) {
                listener.onAnonymousToggled(); // 匿名切换
            }

            // Flipped before updateSubmitState reads it; anonymous on is enough to enable
            // submitting.
            isAnonymous = !isAnonymous;
            // 更新状态
            updateSubmitState();
        });

        // 拖动关闭键盘
        binding.pageScrollView.setListener(() -> {
            // A drag hides the keyboard only when a watcher exists and reports it visible.
            if (keyboardHelper != null && keyboardHelper.isKeyboardVisible()) {
                KeyboardUtils2.hideSoftKeyboard(getContext(), binding.contentInput);
                binding.contentInput.clearFocus();
            }
        });
        binding.submitView.setOnClickListener(view -> {
            Tracker.onClick(view);
            submitScore();
            reportAction(ScoreDialogListener.ACTION_SECONDARY);
        });
        binding.scoreTipView.setOnClickListener(view -> {
            Tracker.onClick(view);
            submitScore();
            reportAction(ScoreDialogListener.ACTION_SECONDARY);
        });

        // 键盘弹出后滚动到底部
        binding.pageScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This listener runs on every layout pass, so the flag limits it to one scroll per
            // keyboard opening; posting defers fullScroll until the current pass finishes.
            if (!pendingScroll) {
                return;
            }
            // 滚到最底下
            binding.pageScrollView.post(() -> binding.pageScrollView.fullScroll(View.FOCUS_DOWN));
            pendingScroll = false;
        });
        binding.errorView.setText(param.getTitle());
        String scoreValue = param.getSubTitle();
        if (TextUtils.isEmpty(scoreValue)) {
            // Without a subtitle the score line is removed and the top spacer gets a 24dp margin
            // instead.
            binding.scoreValueView.setVisibility(View.GONE);
            // score值为空调整topSpace距离
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
            lp.topMargin = ScreenUtils.dp2px(getContext(), 24f);
            binding.topSpace.setLayoutParams(lp);
        } else {
            binding.scoreValueView.setVisibility(View.VISIBLE);
            binding.scoreValueView.setText(scoreValue);
        }
        String hintValue = param.getTips();
        if (TextUtils.isEmpty(hintValue)) {
            binding.hintView.setVisibility(View.GONE);
            // tips值为空将按钮约束到contentInput下面
            ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) binding.submitView.getLayoutParams();
            // Without tips, the submit button is re-anchored below et_suggest with a 40dp gap.
            lps.topToBottom = R.id.et_suggest;
            lps.topMargin = ScreenUtils.dp2px(getContext(), 40f);
            binding.submitView.setLayoutParams(lps);
        } else {
            binding.hintView.setVisibility(View.VISIBLE);
            binding.hintView.setText(hintValue);
        }
        binding.submitView.setText(param.getLeftBtnText());
        binding.titleView.setText(param.getRightBtnText());
        String buttonValue = param.getMiddleBtnText();
        // A middle button replaces the pair: INVISIBLE hides them but keeps their space, and the
        // middle button starts disabled until updateSubmitState enables it, which happens only
        // when isCheckContent is set.
        if (!TextUtils.isEmpty(buttonValue)) {
            // 隐藏默认的button
            binding.hintView.setVisibility(View.GONE);
            binding.submitView.setVisibility(View.INVISIBLE);
            binding.titleView.setVisibility(View.INVISIBLE);
            binding.scoreTipView.setVisibility(View.VISIBLE);
            binding.scoreTipView.setText(buttonValue);
            binding.scoreTipView.setEnabled(false);

        }
        updateSubmitState();
    }

    /**
     * Keyboard watcher callback: sets dividerView to the keyboard height while it is open and back
     * to 0 when it closes, and arms pendingScroll only on opening.
     */
    private void onKeyboardVisibilityChanged(boolean visible) {
        if (keyboardHelper == null || binding == null) return; // 未初始化
        AppLog.debug(ScoreDialog.class.getSimpleName(), "keyboardStatusChange keyboardVisible=" + visible);
        int keyboardHeight = keyboardHelper.getSoftKeyboardHeight();
        AppLog.debug(ScoreDialog.class.getSimpleName(), "init softKeyboardHeight=" + keyboardHeight);
        ViewGroup.LayoutParams lp = binding.dividerView.getLayoutParams();
        lp.height = visible ? keyboardHelper.getSoftKeyboardHeight() : 0;
        binding.dividerView.setLayoutParams(lp);
        pendingScroll = visible;
    }

    /**
     * Sends an evaluation only if score, anonymous or text is set. Example: 0 stars, anonymous off
     * and empty text give onResult(false) with no request; 3 stars send scoreValue 3 with the
     * scriptId, roomId and targetId from bindParams. The int cast drops any fractional score, and
     * an exception during the attempt is reported as onResult(false).
     */
    private void submitScore() {
        if (viewModel == null || binding == null) {
            // Without a view model or binding the callback decides what happens; with no callback
            // either, the dialog just closes.
            if (callback != null) callback.onResult(false);
            else dismiss();// 兼容没有绑定数据,依然关闭弹窗
        } else {
            try {
                int scoreValue = (int) binding.ratingBar.getScore();
                String content = binding.contentInput.getText().toString();
                if (scoreValue != 0 || isAnonymous || !TextUtils.isEmpty(content)) {
                    viewModel.submitEvaluation(scriptId, roomId, targetId, isAnonymous, scoreValue, content);
                } else {
                    if (callback != null) callback.onResult(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) callback.onResult(false);
            }
        }
    }

    /**
     * Reads state straight from the views, so binding must exist; hasScore comes from getScoreInt,
     * not from the cast used by submitScore.
     */
    private void reportAction(int type) {
        boolean hasScore = binding.ratingBar.getScoreInt() > 0;
        String content = binding.contentInput.getText().toString();
        if (listener != null) {
            listener.onSubmit(type, isAnonymous, hasScore, !TextUtils.isEmpty(content));
        }
    }

    //设置弹窗背景透明度
    private void setWindowDim(boolean show) {
        // Changes the host activity window's alpha, 0.5 while shown and 1 after dismiss; a missing
        // or finishing activity is left untouched.
        Activity activity = findHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WindowManager.LayoutParams windAttribute = activity.getWindow().getAttributes();
        windAttribute.alpha = show ? 0.5f : 1f;
        activity.getWindow().setAttributes(windAttribute);
    }

    /**
     * Creates a new watcher bound to the host activity and routes visibility changes to
     * onKeyboardVisibilityChanged; with no usable activity keyboardHelper keeps its old value, and
     * the code that reads it checks for null.
     */
    private void initKeyboardHelper() {
        AppCompatActivity activity = findHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        keyboardHelper = new SoftKeyboardWatcher();
        ScoreDialog dialog = this;
        // 初始化
        // 绑定activity
        keyboardHelper.bindActivity(activity).setListener(dialog::onKeyboardVisibilityChanged);
    }

    /**
     * Prefers the callback's activity and falls back to the app's top activity only when that is
     * an AppCompatActivity; can return null.
     */
    private AppCompatActivity findHostActivity() {
        AppCompatActivity activity;
        if (callback != null) {
            activity = callback.getCurrentActivity();
        } else {
            activity = null;
        }
        if (null == activity) {// 未从callback取到时使用App全局的当前Activity
            Activity current = App.getInstance().getTopActivity();
            if (current instanceof AppCompatActivity) {
                activity = (AppCompatActivity) current;
            }
        }
        return activity;
    }

    // 绑定弹窗数据
    private void bindParams(DialogParam param) {
        // A null param closes the dialog and leaves the id fields at their defaults.
        if (param == null) {
            dismiss();
            return; // 数据非法,直接关闭弹窗
        }
        this.param = param;
        this.scriptId = param.getScriptId();
        this.targetId = param.getTargetId();
        this.roomId = param.getRoomId();
    }

    @Override
    protected DialogScoreBinding createBinding(LayoutInflater inflater) {
        return DialogScoreBinding.inflate(inflater);
    }

    /**
     * Saved state takes priority over arguments. A dialog recreated by the FragmentManager is
     * restored without show being called, so the keyboard watcher is set up here instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogParam arg; // 初始数据
        if (savedInstanceState != null) {
            arg = (DialogParam) savedInstanceState.getSerializable(PARAM_KEY); // 恢复数据
            if (keyboardHelper == null) {
                initKeyboardHelper(); // 恢复时,重新初始化键盘监听器
            }
        } else {
            Bundle bundle = getArguments();
            if (null == bundle) {// 没有参数
                dismiss();
                return; // 直接关闭弹窗
            }
            arg = (DialogParam) bundle.getSerializable(PARAM_KEY);
        }
        bindParams(arg);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        AppLog.debug(ScoreDialog.class.getSimpleName(), "onDismiss");
        setWindowDim(false);
        if (keyboardHelper != null) {
            // 取消注册KeyboardHelper
            keyboardHelper.unregisterView();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated dialog read the same param back in onCreate.
        outState.putSerializable(PARAM_KEY, param);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog ds = getDialog();
        if (ds != null) {
            // Back press and outside touch both follow isCanCancel; when it is false the key
            // listener also consumes BACK, returning true only for that key so other keys pass
            // through.
            setCancelable(param.isCanCancel());
            ds.setCanceledOnTouchOutside(param.isCanCancel());
            if (!param.isCanCancel()) {
                ds.setOnKeyListener((dialog, keyCode, event) -> {
                    // 屏蔽返回按键
                    return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
                });
            }
        }
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (null == behavior) {
            return;
        }
        // 不支持手势滑动隐藏
        behavior.setHideable(false);
        // Because the sheet cannot be hidden, STATE_COLLAPSED is treated as closing: the dialog is
        // dismissed and onHidden is reported.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                AppLog.debug(ScoreDialog.class.getSimpleName(), "onStateChanged newState=" + newState);
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 滑动收起时关闭弹窗
                    dismiss();
                    if (callback != null) {
                        callback.onHidden();// 弹窗被隐藏
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Keyboard watching and dimming act on the activity found by findHostActivity, not on the
     * dialog's own window.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        initKeyboardHelper(); // after dialog created
        // 背景变暗
        setWindowDim(true);
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitState() {
        // Acts only when param asks for content checks. The middle button is enabled with the
        // active background if score, anonymous or text is present, else disabled with the
        // unselected one; for example 0 stars, anonymous off and text "ok" enable it.
        if (binding != null && param.isCheckContent()) {
            int score = (int) binding.ratingBar.getScore();
            String content = binding.contentInput.getText().toString();
            if (score == 0 && !isAnonymous && TextUtils.isEmpty(content)) {
                binding.scoreTipView.setEnabled(false);
                binding.scoreTipView.setBackgroundResource(R.drawable.selected_unselected_fce500);
            } else {
                binding.scoreTipView.setEnabled(true);
                binding.scoreTipView.setBackgroundResource(R.drawable.bg_c4_all_22);
            }
        }
    }
}

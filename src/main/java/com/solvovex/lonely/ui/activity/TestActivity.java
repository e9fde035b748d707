/*
 * Screen that shows a fixed sample of three drama views from its layout: an answer picker with an
 * empty selection listener, an info block with a title and message, and a tips block whose two
 * buttons post short toasts.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseNormalActivity;
import com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;
import com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout;
import com.solvovex.lonely.util.ToastUtils;

public class TestActivity extends BaseNormalActivity {

    public static void start(Context context) {
        // A null context makes start do nothing rather than throw.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain select_answer_layout, drama_info_layout and message_tips_layout;
        // a missing id makes findViewById return null and the call that follows throws.
        SelectAnswerLayout cpl = findViewById(R.id.select_answer_layout);
        cpl.setListener(new SelectAnswerLayout.OptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {

            }
        });

        DramaInfoLayout layout = findViewById(R.id.drama_info_layout);
        layout.setInfo("恭喜，任务已全部完成",
                "师兄渐渐恢复正常，永久封印了体内的妖气，幸福在一起白头偕老！");

        MessageTipsLayout tl = findViewById(R.id.message_tips_layout);
        // Positive and negative clicks post different toast texts, so the toast shows which button
        // was pressed.
        tl.setListener(new MessageTipsLayout.OnTipsClickListener() {

            @Override
            public void onPositiveClick() {
                ToastUtils.postToast("重新匹配");
            }

            @Override
            public void onNegativeClick() {
                ToastUtils.postToast("离开");
            }
        });
        tl.setTexts("不知道为什么，对方离开了", "离开", "重新匹配");
    }
}

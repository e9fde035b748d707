/*
 * Binds the feedback screen's views to FeedbackActivity fields and connects its two picture views
 * to the activity's click handler; unbind undoes all of it. The constructor looks up each required
 * view under a root view by id, checks its type and stores it in the matching activity field. The
 * two clickable views are also kept here so that unbind can detach their listeners. Bind once per
 * layout, and call unbind once when the activity no longer needs its views.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewSelectPic;

  private View viewSelectPicDel;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. A layout change therefore shows up at bind time rather than as a null
    // later on.
    target.barLeftPic = Utils.findRequiredViewAsType(source, R.id.bar_left_pic, "field 'barLeftPic'", ImageView.class);
    target.barLeftTxt = Utils.findRequiredViewAsType(source, R.id.bar_left_txt, "field 'barLeftTxt'", TextView.class);
    target.barLeftClick = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'barLeftClick'", FrameLayout.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.barIvTitle = Utils.findRequiredViewAsType(source, R.id.bar_iv_title, "field 'barIvTitle'", ImageView.class);
    target.barRightPic = Utils.findRequiredViewAsType(source, R.id.bar_right_pic, "field 'barRightPic'", ImageView.class);
    target.barRightTxt = Utils.findRequiredViewAsType(source, R.id.bar_right_txt, "field 'barRightTxt'", TextView.class);
    target.barRightClick = Utils.findRequiredViewAsType(source, R.id.bar_right_click, "field 'barRightClick'", FrameLayout.class);
    target.rbtnFeedback1 = Utils.findRequiredViewAsType(source, R.id.rbtn_feedback_1, "field 'rbtnFeedback1'", RadioButton.class);
    target.rbtnFeedback2 = Utils.findRequiredViewAsType(source, R.id.rbtn_feedback_2, "field 'rbtnFeedback2'", RadioButton.class);
    target.rbtnFeedback3 = Utils.findRequiredViewAsType(source, R.id.rbtn_feedback_3, "field 'rbtnFeedback3'", RadioButton.class);
    target.rbtnFeedback4 = Utils.findRequiredViewAsType(source, R.id.rbtn_feedback_4, "field 'rbtnFeedback4'", RadioButton.class);
    target.editFeedbackContent = Utils.findRequiredViewAsType(source, R.id.edit_feedback_content, "field 'editFeedbackContent'", EditText.class);
    target.txtTopicintroduceLength = Utils.findRequiredViewAsType(source, R.id.txt_topicintroduce_length, "field 'txtTopicintroduceLength'", TextView.class);
    target.buttonFeedbackSend = Utils.findRequiredViewAsType(source, R.id.button_feedback_send, "field 'buttonFeedbackSend'", Button.class);
    // Found as a plain View first, because the same reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_select_pic, "field 'btn_select_pic' and method 'onViewClicked'");
    target.btn_select_pic = Utils.castView(view, R.id.btn_select_pic, "field 'btn_select_pic'", ImageView.class);
    viewSelectPic = view;
    // The debouncing listener drops rapid repeat clicks. Both picture views forward to the same
    // onViewClicked and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_pic_del, "field 'iv_select_pic_del' and method 'onViewClicked'");
    target.iv_select_pic_del = Utils.castView(view, R.id.iv_select_pic_del, "field 'iv_select_pic_del'", ImageView.class);
    viewSelectPicDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLeftPic = null;
    target.barLeftTxt = null;
    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.barIvTitle = null;
    target.barRightPic = null;
    target.barRightTxt = null;
    target.barRightClick = null;
    target.rbtnFeedback1 = null;
    target.rbtnFeedback2 = null;
    target.rbtnFeedback3 = null;
    target.rbtnFeedback4 = null;
    target.editFeedbackContent = null;
    target.txtTopicintroduceLength = null;
    target.buttonFeedbackSend = null;
    target.btn_select_pic = null;
    target.iv_select_pic_del = null;

    // Removing the listeners ends the reference from each view back to the activity through the
    // anonymous listener.
    viewSelectPic.setOnClickListener(null);
    viewSelectPic = null;
    viewSelectPicDel.setOnClickListener(null);
    viewSelectPicDel = null;
  }
}

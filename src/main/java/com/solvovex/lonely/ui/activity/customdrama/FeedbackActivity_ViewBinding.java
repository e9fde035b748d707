/*
 * Binds the three feedback form views to FeedbackActivity's fields by id and clears them again on
 * unbind, following butterknife's Unbinder contract.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has a different
    // view type.
    target.etComplaintContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'etComplaintContent'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnOpinion = Utils.findRequiredViewAsType(source, R.id.btn_opinion, "field 'btnOpinion'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the views are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComplaintContent = null;
    target.tvContent = null;
    target.btnOpinion = null;
  }
}

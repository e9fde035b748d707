/*
 * Gives typed access to the twenty-two views of the alert_match_notice layout. These are paired
 * left and right avatar, icon, name and frame views, plus title, content, score, time, confirm and
 * cancel texts and a ReverseAnimLayout. Instances come only from the static factories: inflate and
 * inflateAttach resolve a component and hand the layout id to ViewDataBinding.inflateInternal,
 * while bind wraps an existing view. The protected constructor stores every view once, so the
 * fields stay fixed for the binding's life.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.ReverseAnimLayout;

public abstract class AlertMatchNoticeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeImage;

  /**
   * avatarLeft and avatarRight, like the Left/Right icon, name and frame fields, come as pairs of
   * the same type, so only argument position keeps each side's view on its own side.
   */
  @androidx.annotation.NonNull
  public final CircleImageView avatarLeft;

  @androidx.annotation.NonNull
  public final CircleImageView avatarRight;

  @androidx.annotation.NonNull
  public final ImageView iconLeft;

  @androidx.annotation.NonNull
  public final ImageView iconRight;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView nameLeftText;

  @androidx.annotation.NonNull
  public final TextView nameRightText;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * Passed first to the constructor even though it is declared after the text fields.
   */
  @androidx.annotation.NonNull
  public final ReverseAnimLayout animLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout leftPanel;

  @androidx.annotation.NonNull
  public final ConstraintLayout rightPanel;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout leftFrame;

  @androidx.annotation.NonNull
  public final FrameLayout rightFrame;

  @androidx.annotation.NonNull
  public final FrameLayout topFrame;

  @androidx.annotation.NonNull
  public final FrameLayout bottomFrame;

  /**
   * Takes all twenty-two views positionally, in a different order from the field declarations:
   * layouts first, then frames, images and texts. With eight TextView and four FrameLayout
   * parameters in a row, a misordered call still compiles.
   */
  protected AlertMatchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReverseAnimLayout animLayout, ConstraintLayout contentLayout, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, ConstraintLayout footerLayout, FrameLayout leftFrame,
      FrameLayout rightFrame, FrameLayout topFrame, FrameLayout bottomFrame, ImageView closeImage,
      CircleImageView avatarLeft, CircleImageView avatarRight, ImageView iconLeft,
      ImageView iconRight, TextView titleText, TextView contentText, TextView confirmText,
      TextView cancelText, TextView nameLeftText, TextView nameRightText, TextView scoreText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLayout = animLayout;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerLayout = footerLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.closeImage = closeImage;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.nameLeftText = nameLeftText;
    this.nameRightText = nameRightText;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  @androidx.annotation.NonNull
  public static AlertMatchNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent, attachToRoot false and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AlertMatchNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Used by inflateAttach below; forwards the parent and flag unchanged and supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlertMatchNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_match_notice, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlertMatchNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the root view comes back detached, and its layout_ attributes are not turned
    // into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_match_notice, null, false, component);
  }

  public static AlertMatchNoticeBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMatchNoticeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast is valid only when view is the root of an alert_match_notice layout.
    return (AlertMatchNoticeBinding) ViewDataBinding.bind(component, view, R.layout.alert_match_notice);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static AlertMatchNoticeBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds no behaviour of its own, so any change to the three-argument inflate applies here
        // too.
        return inflate(inflater, parent, attachToParent);
    }
}

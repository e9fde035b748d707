/*
 * Holds final references to the views of the activity_custom_drama_publish layout. The class is
 * abstract and its constructor protected, so instances come only from the static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_custom_drama_publish, and the result is cast to this type. The overloads
 * marked Deprecated take an explicit binding component, and the others fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishOpenerLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishSelectPictureLayout;
import com.solvovex.lonely.ui.views.edit.ScrollEditText;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;

public abstract class ActivityCustomDramaPublishBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final CommonDramaTipsLayout dramaTipsLayout;

  @androidx.annotation.NonNull
  public final ScrollEditText editText;

  @androidx.annotation.NonNull
  public final TagFlowLayout tagFlowLayout;

  @androidx.annotation.NonNull
  public final PublishOpenerLayout openerLayout;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final LayoutToast toastLayout;

  @androidx.annotation.NonNull
  public final PublishSelectPictureLayout selectPictureLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TitleBarLayout titleBarLayout;

  @androidx.annotation.NonNull
  public final TextView commitText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView middleCommitText;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final VoiceRecordLayout voiceRecordLayout;

  /**
   * Receives views a subclass has already resolved and stores each one once. The argument order
   * differs from the field order: titleBarLayout comes before titleText, subtitleText and
   * tipsText. A subclass must follow this parameter list exactly, because swapping any two of the
   * TextView arguments still compiles and puts the wrong view in a field.
   */
  protected ActivityCustomDramaPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
      CommonDramaTipsLayout dramaTipsLayout, ScrollEditText editText,
      TagFlowLayout tagFlowLayout, PublishOpenerLayout openerLayout, ScrollView scrollView,
      LayoutToast toastLayout, PublishSelectPictureLayout selectPictureLayout,
      TitleBarLayout titleBarLayout, TextView titleText,
      TextView subtitleText, TextView tipsText, TextView commitText,
      TextView cancelText, TextView middleCommitText, View dividerView,
      VoiceRecordLayout voiceRecordLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class reads none of the three base
    // arguments itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.dramaTipsLayout = dramaTipsLayout;
    this.editText = editText;
    this.tagFlowLayout = tagFlowLayout;
    this.openerLayout = openerLayout;
    this.scrollView = scrollView;
    this.toastLayout = toastLayout;
    this.selectPictureLayout = selectPictureLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipsText = tipsText;
    this.titleBarLayout = titleBarLayout;
    this.commitText = commitText;
    this.cancelText = cancelText;
    this.middleCommitText = middleCommitText;
    this.dividerView = dividerView;
    this.voiceRecordLayout = voiceRecordLayout;
  }

  /**
   * Delegates with the default component to the overload that inflates with a null parent and
   * attachToRoot false, so the returned root belongs to no view group until the caller adds it.
   */
  @androidx.annotation.NonNull
  public static ActivityCustomDramaPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a parent is known. root supplies layout params, and attachToRoot decides whether the
   * inflated tree is also added to it, as with LayoutInflater.inflate.
   */
  @androidx.annotation.NonNull
  public static ActivityCustomDramaPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the next overload. If the inflated layout's binding is not
   * an ActivityCustomDramaPublishBinding, the cast throws ClassCastException.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomDramaPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityCustomDramaPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_drama_publish, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCustomDramaPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityCustomDramaPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_drama_publish, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating one; view should be the root
   * inflated from activity_custom_drama_publish.
   */
  public static ActivityCustomDramaPublishBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to ViewDataBinding.bind along with the view, and the returned binding is
   * cast to this type.
   */
  @Deprecated
  public static ActivityCustomDramaPublishBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCustomDramaPublishBinding)ViewDataBinding.bind(component, view, R.layout.activity_custom_drama_publish);
  }
}

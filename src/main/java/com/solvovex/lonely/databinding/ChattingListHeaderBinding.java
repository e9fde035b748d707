/*
 * Holds final references to sixteen views of the chatting_list_header layout, among them an
 * avatar, three icons, four LinearLayout rows, a RecyclerView and five text views. Instances come
 * from the static methods only: the inflate variants create the layout, and the bind variants wrap
 * a view already inflated from it. The convenience methods inflateView, inflateViewWithRoot and
 * bindView supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the fixed layout id R.layout.chatting_list_header to ViewDataBinding.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ChattingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Several parameters share a type: three ImageViews, four LinearLayouts and five TextViews.
   * Swapping two of them in a call still compiles but wires the wrong view to a field, so argument
   * order must follow the declaration order. The super call comes first, as Java requires, and all
   * sixteen fields are final and assigned exactly once.
   */
  protected ChattingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, RelativeLayout headerLayout, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, RelativeLayout actionLayout,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, RecyclerView messageList, TextView nameText, TextView timeText,
      TextView contentText, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.actionLayout = actionLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.messageList = messageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @NonNull
  public static ChattingListHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component may be null, which the @Nullable parameter of inflateViewWithComponent
    // accepts. The root is null and attachToRoot false, so the header view comes back detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChattingListHeaderBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the header's root element.
    // When it is true, LayoutInflater also adds the new view to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingListHeaderBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Although deprecated, this overload is what inflateViewWithRoot calls, so it must stay in
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChattingListHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_list_header, null, false, component);
  }

  public static ChattingListHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingListHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from chatting_list_header, because the layout id
    // passed here decides which binding ViewDataBinding.bind produces.
    return (ChattingListHeaderBinding)ViewDataBinding.bind(component, view, R.layout.chatting_list_header);
  }
}

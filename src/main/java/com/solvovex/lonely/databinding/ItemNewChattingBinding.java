/*
 * Gives typed access to the views of the item_new_chatting layout. These are a card view, an
 * avatar, several status icons, a left and right pair of layouts, a left and right pair of
 * bubbles, and name, time, content, unread and status texts. The inflate and bind factories pass
 * that layout id to ViewDataBinding, and those without a component use DataBindingUtil's default.
 * The constructor keeps every view in a public final field.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemNewChattingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final ImageView onlineIcon;

    @androidx.annotation.NonNull
    public final ImageView vipIcon;

    @androidx.annotation.NonNull
    public final ImageView mediaIcon;

    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView giftIcon;

    @androidx.annotation.NonNull
    public final ImageView stateIcon;

    @androidx.annotation.NonNull
    public final ImageView muteIcon;

    /**
     * leftLayout and rightLayout, like leftBubble and rightBubble below, share a type, so the
     * compiler cannot catch a call that passes one side in place of the other.
     */
    @androidx.annotation.NonNull
    public final LinearLayout leftLayout;

    @androidx.annotation.NonNull
    public final LinearLayout rightLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout leftBubble;

    @androidx.annotation.NonNull
    public final RelativeLayout rightBubble;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final TextView unreadText;

    @androidx.annotation.NonNull
    public final TextView statusText;

  /**
   * Six ImageView arguments and five TextView arguments appear in this list, so their order has to
   * match it exactly; a swap compiles but fills a field with the wrong view.
   */
  protected ItemNewChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView onlineIcon, ImageView vipIcon, ImageView mediaIcon,
      CircleImageView avatarImage, ImageView giftIcon, ImageView stateIcon, ImageView muteIcon,
      LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout leftBubble,
      RelativeLayout rightBubble, TextView nameText, TextView timeText, TextView contentText,
      TextView unreadText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.onlineIcon = onlineIcon;
    this.vipIcon = vipIcon;
    this.mediaIcon = mediaIcon;
    this.avatarImage = avatarImage;
    this.giftIcon = giftIcon;
    this.stateIcon = stateIcon;
    this.muteIcon = muteIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftBubble = leftBubble;
    this.rightBubble = rightBubble;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.unreadText = unreadText;
    this.statusText = statusText;
  }

  @androidx.annotation.NonNull
  public static ItemNewChattingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNewChattingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates item_new_chatting; with attachToRoot false, a non-null root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_chatting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemNewChattingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the item has no container layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNewChattingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_chatting, null, false, component);
  }

  public static ItemNewChattingBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated item_new_chatting tree; the view passed must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewChattingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding for this layout id.
    return (ItemNewChattingBinding) ViewDataBinding.bind(component, view, R.layout.item_new_chatting);
  }
}

/*
 * Gives typed access to the views of the item_fragment_rangkings layout. These are a rank frame,
 * an avatar, gender, level and crown icons, two LinearLayout containers, and six texts for
 * nickname, rank, score, age, city and signature. The inflate and bind factories hand that layout
 * id to ViewDataBinding, and the overloads without a component first fetch DataBindingUtil's
 * default one. The constructor stores each view in a public final field for the caller to fill.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemFragmentRangkingsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rankFrame;

    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView genderIcon;

    @androidx.annotation.NonNull
    public final ImageView levelIcon;

    @androidx.annotation.NonNull
    public final ImageView crownIcon;

    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;

    @androidx.annotation.NonNull
    public final LinearLayout tagLayout;

    @androidx.annotation.NonNull
    public final TextView nicknameText;

    @androidx.annotation.NonNull
    public final TextView rankText;

    @androidx.annotation.NonNull
    public final TextView scoreText;

    @androidx.annotation.NonNull
    public final TextView ageText;

    @androidx.annotation.NonNull
    public final TextView cityText;

    @androidx.annotation.NonNull
    public final TextView signatureText;

  /**
   * Three ImageView parameters, two LinearLayout parameters and six TextView parameters sit side
   * by side, so any swap within a run compiles yet binds a field to the wrong view.
   */
  protected ItemFragmentRangkingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rankFrame, CircleImageView avatarImage, ImageView genderIcon, ImageView levelIcon,
      ImageView crownIcon, LinearLayout infoLayout, LinearLayout tagLayout, TextView nicknameText,
      TextView rankText, TextView scoreText, TextView ageText, TextView cityText,
      TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankFrame = rankFrame;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.crownIcon = crownIcon;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.nicknameText = nicknameText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.signatureText = signatureText;
  }

  @androidx.annotation.NonNull
  public static ItemFragmentRangkingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed; the four-argument overload passes whatever it gets to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFragmentRangkingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates item_fragment_rangkings. With attachToRoot false, a non-null root only supplies
    // layout parameters; with true, the row is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_rangkings, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemFragmentRangkingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout parameters until the caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFragmentRangkingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_rangkings, null, false, component);
  }

  public static ItemFragmentRangkingsBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a tree already inflated from item_fragment_rangkings; the view passed must be its
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentRangkingsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding it holds for this layout id.
    return (ItemFragmentRangkingsBinding) ViewDataBinding.bind(component, view, R.layout.item_fragment_rangkings);
  }
}

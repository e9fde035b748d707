/*
 * Declares the binding type for the dialog_drama_story layout, holding its close button, action
 * row and two RecyclerViews as final fields that the constructor sets once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal for that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The short forms differ only by supplying DataBindingUtil's default
 * component.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public abstract class DramaStoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final RecyclerView storyList;

  /**
   * Protected, so instances come from a subclass; the views arrive already found and are only
   * stored.
   */
  protected DramaStoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout actionLayout, RecyclerView episodeList,
      RecyclerView storyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionLayout = actionLayout;
    this.episodeList = episodeList;
    this.storyList = storyList;
  }

  @NonNull
  public static DramaStoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaStoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaStoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_drama_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DramaStoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_drama_story, null, false, component);
  }

  public static DramaStoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaStoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_drama_story layout, since
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (DramaStoryDialogBinding)bind(component, view, R.layout.dialog_drama_story);
  }
}

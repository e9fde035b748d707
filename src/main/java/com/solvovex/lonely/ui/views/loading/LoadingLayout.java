/*
 * A FrameLayout that inflates the loading layout into itself when built and shows or hides itself
 * by switching its visibility.
 */
package com.solvovex.lonely.ui.views.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class LoadingLayout extends FrameLayout {

  public LoadingLayout(@NonNull Context context) {
    // Each shorter constructor passes null attributes or zero styles down to the four-argument
    // one, so inflation happens in one place.
    this(context, null);
  }

  public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // attachToRoot true adds the inflated views straight into this layout.
    LayoutInflater.from(context).inflate(R.layout.layout_loading, this, true);
  }

  /**
   * 隐藏加载
   */
  public void hide(){
    // GONE also frees the space the layout takes up.
    setVisibility(GONE);
  }

  /**
   * 显示加载
   */
  public void show(){
    setVisibility(VISIBLE);
  }
}

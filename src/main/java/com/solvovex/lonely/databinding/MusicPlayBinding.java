/*
 * Holds the five views of R.layout.layout_music_play and supplies static inflate and bind
 * factories for that layout. Overloads without a component argument take DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding.inflateInternal or bind.
 * The view fields are filled by a subclass through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.officialdrama.ScrollTextView;
import com.solvovex.lonely.ui.views.officialdrama.TriangleView;

public abstract class MusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final ScrollTextView scrollText;

  /**
   * Positional parameters; imageLeft and imageRight share a type, so swapping them compiles but
   * exchanges the two fields.
   */
  protected MusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView imageLeft, ImageView imageRight,
      TriangleView triangleView, ScrollTextView scrollText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.triangleView = triangleView;
    this.scrollText = scrollText;
  }

  @NonNull
  public static MusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so LayoutInflater ignores the root element's layout_
    // attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_play, null, false, component);
  }

  @NonNull
  public static MusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_play, root, attachToRoot, component);
  }

  public static MusicPlayBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, relying on the view coming from R.layout.layout_music_play.
    return (MusicPlayBinding)bind(component, view, R.layout.layout_music_play);
  }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static MusicPlayBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }
}

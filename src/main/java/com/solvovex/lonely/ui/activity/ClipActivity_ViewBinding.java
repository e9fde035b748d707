/*
 * Connects ClipActivity's three @BindView fields to their views by ID and clears them again on
 * unbind. The single-argument constructor searches the activity's decor view, and the two-argument
 * form searches any given root. Each lookup requires the view to be present and of the stated
 * type. unbind may be called once: it nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ZoomClipImageView;

public class ClipActivity_ViewBinding implements Unbinder {
  private ClipActivity target;

  @UiThread
  public ClipActivity_ViewBinding(ClipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipActivity_ViewBinding(ClipActivity target, View source) {
    this.target = target;

    // The string argument names the field for the error raised when a view is missing or has the
    // wrong type.
    target.zcivClip = Utils.findRequiredViewAsType(source, R.id.zciv_clip, "field 'zcivClip'", ZoomClipImageView.class);
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipActivity target = this.target;
    // Clearing target before the fields is what makes a repeated unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcivClip = null;
    target.imgShow = null;
    target.btnOk = null;
  }
}

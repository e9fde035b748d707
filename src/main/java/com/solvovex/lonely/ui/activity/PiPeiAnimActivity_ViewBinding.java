/*
 * Binds PiPeiAnimActivity's four view fields and its back click target to the layout, and clears
 * them in unbind. The back target calls onViewClicked through a DebouncingOnClickListener.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.WaveView;

public class PiPeiAnimActivity_ViewBinding implements Unbinder {
  private PiPeiAnimActivity target;

  private View viewBarLeftClick;

  @UiThread
  public PiPeiAnimActivity_ViewBinding(PiPeiAnimActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiPeiAnimActivity_ViewBinding(final PiPeiAnimActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field or method.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.iv_xindong = Utils.findRequiredViewAsType(source, R.id.iv_xindong, "field 'iv_xindong'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PiPeiAnimActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.iv_xindong = null;
    target.tv_content = null;
    target.barTxtTitle = null;

    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}

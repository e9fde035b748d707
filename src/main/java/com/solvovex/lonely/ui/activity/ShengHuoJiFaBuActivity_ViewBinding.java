/*
 * Binds the publish screen's layout to the activity: six views are assigned to its fields, and
 * three clickable views, one of which is also a field, are sent to onViewClicked. unbind may run
 * only once; it nulls those fields and detaches the listeners.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class ShengHuoJiFaBuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the binding was already released.
   */
  private ShengHuoJiFaBuActivity target;

  /**
   * Only clickable views are kept, so that unbind can remove their listeners.
   */
  private View viewEmptyAdd;

  private View viewPublishLeftClick;

  private View viewTitleRight;

  @UiThread
  public ShengHuoJiFaBuActivity_ViewBinding(ShengHuoJiFaBuActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengHuoJiFaBuActivity_ViewBinding(final ShengHuoJiFaBuActivity target, View source) {
    this.target = target;

    View view;
    target.recycleChatmenuPicShow = Utils.findRequiredViewAsType(source, R.id.recycle_chatmenu_pic_show, "field 'recycleChatmenuPicShow'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast to ImageView
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_chatmenu_pic_emptyadd, "field 'ivChatmenuPicEmptyadd' and method 'onViewClicked'");
    target.ivChatmenuPicEmptyadd = Utils.castView(view, R.id.iv_chatmenu_pic_emptyadd, "field 'ivChatmenuPicEmptyadd'", ImageView.class);
    viewEmptyAdd = view;
    // Taps are debounced before they reach onViewClicked, which tells the three targets apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtChatmenuPicPoint = Utils.findRequiredViewAsType(source, R.id.txt_chatmenu_pic_point, "field 'txtChatmenuPicPoint'", TextView.class);
    target.llayoutChatmenuPicShow = Utils.findRequiredViewAsType(source, R.id.llayout_chatmenu_pic_show, "field 'llayoutChatmenuPicShow'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recycle_shaixuan = Utils.findRequiredViewAsType(source, R.id.recycle_shaixuan, "field 'recycle_shaixuan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish_left_click, "method 'onViewClicked'");
    viewPublishLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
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
    ShengHuoJiFaBuActivity target = this.target;
    // Blocks a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleChatmenuPicShow = null;
    target.ivChatmenuPicEmptyadd = null;
    target.txtChatmenuPicPoint = null;
    target.llayoutChatmenuPicShow = null;
    target.et_content = null;
    target.recycle_shaixuan = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // stop holding it.
    viewEmptyAdd.setOnClickListener(null);
    viewEmptyAdd = null;
    viewPublishLeftClick.setOnClickListener(null);
    viewPublishLeftClick = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}

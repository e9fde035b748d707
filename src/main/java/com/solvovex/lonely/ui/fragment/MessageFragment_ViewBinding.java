/*
 * Looks up seven views in MessageFragment's inflated layout and stores them in the fragment's
 * package-visible fields, then sets those fields back to null on unbind. The constructor needs the
 * already inflated root view as source. unbind works only once per instance.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.message.MessageTopLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.recycleMessagelist = Utils.findRequiredViewAsType(source, R.id.recycle_messagelist, "field 'recycleMessagelist'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.txtChatSocketview = Utils.findRequiredViewAsType(source, R.id.txt_chat_socketview, "field 'txtChatSocketview'", TextView.class);
    target.clCustomService = Utils.findRequiredViewAsType(source, R.id.cl_custom_service, "field 'clCustomService'", ConstraintLayout.class);
    // Only presence is checked here, with no type cast, so any View with this id is accepted.
    target.viewMessage = Utils.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.messageTopLayout = Utils.findRequiredViewAsType(source, R.id.message_top_layout, "field 'messageTopLayout'", MessageTopLayout.class);
    target.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyListLayout'", EmptyListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local so the field can be cleared before the fragment's view
    // fields are.
    MessageFragment target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the views, so they can be
    // released while the fragment object lives on.
    target.recycleMessagelist = null;
    target.smartRefreshLayout = null;
    target.txtChatSocketview = null;
    target.clCustomService = null;
    target.viewMessage = null;
    target.messageTopLayout = null;
    target.emptyListLayout = null;
  }
}

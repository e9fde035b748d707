/*
 * Wires an activity's views into its fields, using the resource ids of its layout. The constructor
 * finds each of nineteen views in the source view tree, casts it to the declared widget type and
 * assigns it to the matching field on the activity. unbind() sets every one of those fields back
 * to null, and it may run only once per binding. The layout must already be inflated when the
 * constructor runs, because each lookup is required.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public class ModifyWxQqActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null until unbind() runs, and null
   * afterwards marks the binding as cleared.
   */
  private ModifyWxQqActivity target;

  @UiThread
  public ModifyWxQqActivity_ViewBinding(ModifyWxQqActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWxQqActivity_ViewBinding(ModifyWxQqActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the tree or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.barLeftClick = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtNameLength = Utils.findRequiredViewAsType(source, R.id.txt_name_length, "field 'txtNameLength'", TextView.class);
    target.editIntroduce = Utils.findRequiredViewAsType(source, R.id.edit_introduce, "field 'editIntroduce'", EditText.class);
    target.txtIntroduceLength = Utils.findRequiredViewAsType(source, R.id.txt_introduce_length, "field 'txtIntroduceLength'", TextView.class);
    target.btnSelectSex = Utils.findRequiredViewAsType(source, R.id.btn_select_sex, "field 'btnSelectSex'", LinearLayout.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", Button.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.ivXingbie = Utils.findRequiredViewAsType(source, R.id.iv_xingbie, "field 'ivXingbie'", ImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.btn_select_data = Utils.findRequiredViewAsType(source, R.id.btn_select_data, "field 'btn_select_data'", LinearLayout.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWxQqActivity target = this.target;
    // A second unbind() fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so a later call hits the check above even if the
    // nulling below is interrupted.
    this.target = null;

    // Nulling each field stops the activity from holding its views once the binding is released.
    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.btn_title_right = null;
    target.ivHead = null;
    target.fl_head = null;
    target.ivLoading = null;
    target.editName = null;
    target.txtNameLength = null;
    target.editIntroduce = null;
    target.txtIntroduceLength = null;
    target.btnSelectSex = null;
    target.buttonSend = null;
    target.tv_sex = null;
    target.tvZhanghao = null;
    target.ivXingbie = null;
    target.tv_finish = null;
    target.btn_select_data = null;
    target.tv_data = null;
    target.tv_yaoqingma = null;
  }
}

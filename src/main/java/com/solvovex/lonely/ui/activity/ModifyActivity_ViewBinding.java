/*
 * Looks up the views of the profile-edit screen by resource id and stores them into the matching
 * fields of ModifyActivity, then clears those fields again on unbind. One constructor searches the
 * activity's whole window; the other searches any root view given to it, and the first simply
 * delegates to the second. The binding object keeps the activity until unbind, which must be
 * called at most once, because a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.ClearEditText;

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled; it is set to null by unbind, and that null doubles
   * as the "already cleared" marker.
   */
  private ModifyActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity, or every required lookup fails.
   */
  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException, naming the quoted field in its message, if the id
   * is absent under source or the view is not of the stated class, so a layout change that drops
   * an id fails here rather than later.
   */
  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // Assigns straight into the activity's fields, so these fields cannot be private and must keep
    // the declared types.
    target.barLeftClick = Utils.findRequiredViewAsType(source, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.image_del, "field 'ivDel'", ImageView.class);
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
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
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
    target.ll_all_zhanghao = Utils.findRequiredViewAsType(source, R.id.ll_all_zhanghao, "field 'll_all_zhanghao'", LinearLayout.class);
    target.ll_all_qianming = Utils.findRequiredViewAsType(source, R.id.ll_all_qianming, "field 'll_all_qianming'", LinearLayout.class);
    // ClearEditText is checked as the exact expected class; a plain EditText under this id would
    // fail the lookup.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tvBirthdayTime = Utils.findRequiredViewAsType(source, R.id.tv_birthday_time, "field 'tvBirthdayTime'", TextView.class);
    target.rlSelectBirthday = Utils.findRequiredViewAsType(source, R.id.rl_select_birthday, "field 'rlSelectBirthday'", RelativeLayout.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // Field and id names differ here (mLayoutAddHead versus layout_add); renaming either side
    // means updating this line.
    target.mLayoutAddHead = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAddHead'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // Guards against unbinding twice, for example when both a lifecycle callback and manual
    // cleanup call unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent before clearing, so a repeat call hits the check above.
    this.target = null;

    // Nulls the same fields set in the constructor, so the activity stops holding view references;
    // code touching them after unbind sees null.
    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.btn_title_right = null;
    target.ivHead = null;
    target.ivDel = null;
    target.fl_head = null;
    target.ivLoading = null;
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
    target.tv_yaoqingma = null;
    target.ll_all_zhanghao = null;
    target.ll_all_qianming = null;
    target.etName = null;
    target.tvBirthdayTime = null;
    target.rlSelectBirthday = null;
    target.btnNextStep = null;
    target.mLayoutAddHead = null;
    target.llRoot = null;
    target.ivGirl = null;
    target.ivBoy = null;
  }
}

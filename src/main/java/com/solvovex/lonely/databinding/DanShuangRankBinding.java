/*
 * Binds a ranking layout made of two groups, dan and shuang, each holding three entries built from
 * the same fifteen views, with no data expressions. The public constructor collects the 94
 * identified views plus the root into a 95-slot array. The private constructor passes them to the
 * superclass in alphabetical order of their ids, tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the object's
 * lock, and executeBindings only clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class DanShuangRankBinding extends ItemFragmentThreeNewBinding {

  /**
   * No included layouts, so every view is found directly in this tree.
   */
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slots follow layout order. ll_dan (1) and ll_dan_23 (2) come first, then entries dan 2 (3 to
   * 17), dan 3 (18 to 32) and dan 1 (33 to 47). Next come ll_shuang (48), shuang 1 (49 to 63),
   * ll_shuang_23 (64), shuang 2 (65 to 79) and shuang 3 (80 to 94). Slot 0 stays free for the
   * root.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_dan, 1);
    sViewsWithIds.put(R.id.ll_dan_23, 2);
    // Each entry uses fifteen consecutive slots in one fixed order: rl, touxiang, fl_vip, tv_vip,
    // huangguan, dian, zaixian, huahuan, the position container, image and text, name, then the
    // sex container, image and text. Dan 2 starts at 3, so tv_dan_2_sex lands at 3 + 14 = 17.
    sViewsWithIds.put(R.id.rl_dan_2, 3);
    sViewsWithIds.put(R.id.iv_dan_2_touxiang, 4);
    sViewsWithIds.put(R.id.fl_vip_dan_2, 5);
    sViewsWithIds.put(R.id.tv_vip_dan_2, 6);
    sViewsWithIds.put(R.id.iv_dan_2_huangguan, 7);
    sViewsWithIds.put(R.id.tv_dan_2_dian, 8);
    sViewsWithIds.put(R.id.tv_dan_2_zaixian, 9);
    sViewsWithIds.put(R.id.iv_dan_2_huahuan, 10);
    sViewsWithIds.put(R.id.ll_dan_2_position, 11);
    sViewsWithIds.put(R.id.iv_dan_2_position, 12);
    sViewsWithIds.put(R.id.tv_dan_2_position, 13);
    sViewsWithIds.put(R.id.tv_dan_2_name, 14);
    sViewsWithIds.put(R.id.ll_dan_2_sex, 15);
    sViewsWithIds.put(R.id.iv_dan_2_sex, 16);
    sViewsWithIds.put(R.id.tv_dan_2_sex, 17);
    // Dan 3 follows dan 2 directly: 18 + 14 = 32 for tv_dan_3_sex.
    sViewsWithIds.put(R.id.rl_dan_3, 18);
    sViewsWithIds.put(R.id.iv_dan_3_touxiang, 19);
    sViewsWithIds.put(R.id.fl_vip_dan_3, 20);
    sViewsWithIds.put(R.id.tv_vip_dan_3, 21);
    sViewsWithIds.put(R.id.iv_dan_3_huangguan, 22);
    sViewsWithIds.put(R.id.tv_dan_3_dian, 23);
    sViewsWithIds.put(R.id.tv_dan_3_zaixian, 24);
    sViewsWithIds.put(R.id.iv_dan_3_huahuan, 25);
    sViewsWithIds.put(R.id.ll_dan_3_position, 26);
    sViewsWithIds.put(R.id.iv_dan_3_position, 27);
    sViewsWithIds.put(R.id.tv_dan_3_position, 28);
    sViewsWithIds.put(R.id.tv_dan_3_name, 29);
    sViewsWithIds.put(R.id.ll_dan_3_sex, 30);
    sViewsWithIds.put(R.id.iv_dan_3_sex, 31);
    sViewsWithIds.put(R.id.tv_dan_3_sex, 32);
    // Dan 1 comes after dan 2 and dan 3 in the layout, so its slots (33 to 47) are higher than
    // theirs even though its ids number it first.
    sViewsWithIds.put(R.id.rl_dan_1, 33);
    sViewsWithIds.put(R.id.iv_dan_1_touxiang, 34);
    sViewsWithIds.put(R.id.fl_vip_dan_1, 35);
    sViewsWithIds.put(R.id.tv_vip_dan_1, 36);
    sViewsWithIds.put(R.id.iv_dan_1_huangguan, 37);
    sViewsWithIds.put(R.id.tv_dan_1_dian, 38);
    sViewsWithIds.put(R.id.tv_dan_1_zaixian, 39);
    sViewsWithIds.put(R.id.iv_dan_1_huahuan, 40);
    sViewsWithIds.put(R.id.ll_dan_1_position, 41);
    sViewsWithIds.put(R.id.iv_dan_1_position, 42);
    sViewsWithIds.put(R.id.tv_dan_1_position, 43);
    sViewsWithIds.put(R.id.tv_dan_1_name, 44);
    sViewsWithIds.put(R.id.ll_dan_1_sex, 45);
    sViewsWithIds.put(R.id.iv_dan_1_sex, 46);
    sViewsWithIds.put(R.id.tv_dan_1_sex, 47);
    // Unlike the dan group, whose two containers both come first, the shuang group places
    // ll_shuang_23 (64) between shuang 1 and shuang 2. Shuang 1 therefore follows ll_shuang
    // directly at 49.
    sViewsWithIds.put(R.id.ll_shuang, 48);
    sViewsWithIds.put(R.id.rl_shuang_1, 49);
    sViewsWithIds.put(R.id.iv_shuang_1_touxiang, 50);
    sViewsWithIds.put(R.id.fl_vip_shuang_1, 51);
    sViewsWithIds.put(R.id.tv_vip_shuang_1, 52);
    sViewsWithIds.put(R.id.iv_shuang_1_huangguan, 53);
    sViewsWithIds.put(R.id.tv_shuang_1_dian, 54);
    sViewsWithIds.put(R.id.tv_shuang_1_zaixian, 55);
    sViewsWithIds.put(R.id.iv_shuang_1_huahuan, 56);
    sViewsWithIds.put(R.id.ll_shuang_1_position, 57);
    sViewsWithIds.put(R.id.iv_shuang_1_position, 58);
    sViewsWithIds.put(R.id.tv_shuang_1_position, 59);
    sViewsWithIds.put(R.id.tv_shuang_1_name, 60);
    sViewsWithIds.put(R.id.ll_shuang_1_sex, 61);
    sViewsWithIds.put(R.id.iv_shuang_1_sex, 62);
    sViewsWithIds.put(R.id.tv_shuang_1_sex, 63);
    // This container shifts shuang 2 to start at 65, so its fifteen views end at 79, and shuang 3
    // then runs 80 to 94.
    sViewsWithIds.put(R.id.ll_shuang_23, 64);
    sViewsWithIds.put(R.id.rl_shuang_2, 65);
    sViewsWithIds.put(R.id.iv_shuang_2_touxiang, 66);
    sViewsWithIds.put(R.id.fl_vip_shuang_2, 67);
    sViewsWithIds.put(R.id.tv_vip_shuang_2, 68);
    sViewsWithIds.put(R.id.iv_shuang_2_huangguan, 69);
    sViewsWithIds.put(R.id.tv_shuang_2_dian, 70);
    sViewsWithIds.put(R.id.tv_shuang_2_zaixian, 71);
    sViewsWithIds.put(R.id.iv_shuang_2_huahuan, 72);
    sViewsWithIds.put(R.id.ll_shuang_2_position, 73);
    sViewsWithIds.put(R.id.iv_shuang_2_position, 74);
    sViewsWithIds.put(R.id.tv_shuang_2_position, 75);
    sViewsWithIds.put(R.id.tv_shuang_2_name, 76);
    sViewsWithIds.put(R.id.ll_shuang_2_sex, 77);
    sViewsWithIds.put(R.id.iv_shuang_2_sex, 78);
    sViewsWithIds.put(R.id.tv_shuang_2_sex, 79);
    sViewsWithIds.put(R.id.rl_shuang_3, 80);
    sViewsWithIds.put(R.id.iv_shuang_3_touxiang, 81);
    sViewsWithIds.put(R.id.fl_vip_shuang_3, 82);
    sViewsWithIds.put(R.id.tv_vip_shuang_3, 83);
    sViewsWithIds.put(R.id.iv_shuang_3_huangguan, 84);
    sViewsWithIds.put(R.id.tv_shuang_3_dian, 85);
    sViewsWithIds.put(R.id.tv_shuang_3_zaixian, 86);
    sViewsWithIds.put(R.id.iv_shuang_3_huahuan, 87);
    sViewsWithIds.put(R.id.ll_shuang_3_position, 88);
    sViewsWithIds.put(R.id.iv_shuang_3_position, 89);
    sViewsWithIds.put(R.id.tv_shuang_3_position, 90);
    sViewsWithIds.put(R.id.tv_shuang_3_name, 91);
    sViewsWithIds.put(R.id.ll_shuang_3_sex, 92);
    sViewsWithIds.put(R.id.iv_shuang_3_sex, 93);
    sViewsWithIds.put(R.id.tv_shuang_3_sex, 94);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills 95 slots. Inserting a view anywhere shifts every later slot, so the table,
   * this size and the index list in the private constructor must change together.
   */
  public DanShuangRankBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments run in alphabetical order of id names, which also groups them by prefix: 6
   * FrameLayouts, 30 ImageViews, 16 LinearLayouts, 6 RelativeLayouts and 36 TextViews, 94 in all.
   * For example, the first ImageView is iv_dan_1_huahuan from slot 40, followed by huangguan (37),
   * position (42), sex (46) and touxiang (34), before the dan 2 views start at slot 10. The six
   * tv_vip texts sort last, so slots 36, 6, 21, 52, 68 and 83 close the list. A wrong cast throws
   * ClassCastException.
   */
  private DanShuangRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[51]
        , (android.widget.FrameLayout) bindings[67]
        , (android.widget.FrameLayout) bindings[82]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[72]
        , (android.widget.ImageView) bindings[69]
        , (android.widget.ImageView) bindings[74]
        , (android.widget.ImageView) bindings[78]
        , (android.widget.ImageView) bindings[66]
        , (android.widget.ImageView) bindings[87]
        , (android.widget.ImageView) bindings[84]
        , (android.widget.ImageView) bindings[89]
        , (android.widget.ImageView) bindings[93]
        , (android.widget.ImageView) bindings[81]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.LinearLayout) bindings[64]
        , (android.widget.LinearLayout) bindings[73]
        , (android.widget.LinearLayout) bindings[77]
        , (android.widget.LinearLayout) bindings[88]
        , (android.widget.LinearLayout) bindings[92]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[49]
        , (android.widget.RelativeLayout) bindings[65]
        , (android.widget.RelativeLayout) bindings[80]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[91]
        , (android.widget.TextView) bindings[90]
        , (android.widget.TextView) bindings[94]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[83]
        );
    // Slot 0 is the root and must be a LinearLayout; clearing its layout tag precedes setRootTag,
    // which stores this binding on it.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // The flag is set to 1 and a rebind is scheduled, so hasPendingBindings stays true until that
    // rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The request is made after the lock is released; it schedules executePendingBindings instead
    // of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the initial -1 and the 1 set by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      // True for every id and nothing stored, since this binding has no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field observers were registered (the 0 passed to super), so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the rebind only zeroes the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

// Stand-in for me.iwf.photopicker.R (PhotoPicker's resource ids, not served): the resources the bundled
// pager/PhotoPagerAdapter uses, which the app's res provides.
package me.iwf.photopicker;

public final class R {

    public static final class layout {
        public static final int __picker_picker_item_pager = com.solvovex.lonely.R.layout.__picker_picker_item_pager;
    }

    public static final class id {
        public static final int iv_pager = com.solvovex.lonely.R.id.iv_pager;
        public static final int iv_thum_pager = com.solvovex.lonely.R.id.iv_thum_pager;
        public static final int iv_loading = com.solvovex.lonely.R.id.iv_loading;
        public static final int llayout_save = com.solvovex.lonely.R.id.llayout_save;
        public static final int txt_pop_save = com.solvovex.lonely.R.id.txt_pop_save;
        public static final int txt_pop_cancel = com.solvovex.lonely.R.id.txt_pop_cancel;
    }

    public static final class drawable {
        public static final int image_dynamic_default_placeholder = com.solvovex.lonely.R.drawable.image_dynamic_default_placeholder;
    }
}

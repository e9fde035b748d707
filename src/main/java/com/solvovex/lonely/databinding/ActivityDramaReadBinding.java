/*
 * Holds typed references to the views of the activity_drama_read layout and provides static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * overload ends in one of two ViewDataBinding helpers: bind for an existing view tree, or
 * inflateInternal for a fresh one. Both are keyed by R.layout.activity_drama_read. The class is
 * abstract, so the object these helpers return is a subclass instance. That instance passes the
 * located views into the protected constructor, which stores them in public final fields that
 * callers read directly.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.CountTimeLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MyScrollView;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

/**
 * Abstract, so an instance exists only as a subclass obtained through the factories below. Each
 * cast in them assumes the binding registered for this layout id extends this type.
 */
public abstract class ActivityDramaReadBinding extends ViewDataBinding {
    /**
     * clBottom, clMiddle and clTop are the three ConstraintLayout sections. Like every field here,
     * each is public and final and assigned once in the constructor. The non-null mark is an
     * annotation only; nothing checks it at runtime.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clBottom;
    @androidx.annotation.NonNull
    public final ConstraintLayout clMiddle;
    @androidx.annotation.NonNull
    public final ConstraintLayout clTop;
    @androidx.annotation.NonNull
    public final CommonDramaTipsLayout dramaTipsLayout;
    @androidx.annotation.NonNull
    public final CountTimeLayout countTimeLayout;
    /**
     * The only EditText among these fields. Callers read and change its text through this
     * reference, since nothing here sets or observes it.
     */
    @androidx.annotation.NonNull
    public final EditText editText;
    @androidx.annotation.NonNull
    public final FrameLayout flLeft;
    @androidx.annotation.NonNull
    public final FrameLayout flRight;
    /**
     * ivAvatar and ivHead are the two CircleImageView references. ivCover and ivIcon1 to ivIcon5
     * are plain ImageView.
     */
    @androidx.annotation.NonNull
    public final CircleImageView ivAvatar;
    @androidx.annotation.NonNull
    public final ImageView ivCover;
    @androidx.annotation.NonNull
    public final CircleImageView ivHead;
    @androidx.annotation.NonNull
    public final ImageView ivIcon1;
    @androidx.annotation.NonNull
    public final ImageView ivIcon2;
    @androidx.annotation.NonNull
    public final ImageView ivIcon3;
    @androidx.annotation.NonNull
    public final ImageView ivIcon4;
    @androidx.annotation.NonNull
    public final ImageView ivIcon5;
    @androidx.annotation.NonNull
    public final LayoutToast layoutToast;
    @androidx.annotation.NonNull
    public final LinearLayout llContentFirst;
    @androidx.annotation.NonNull
    public final LinearLayout llContentSecond;
    /**
     * Typed as MyScrollView rather than a platform scroll container, so callers reach its own
     * methods without a cast.
     */
    @androidx.annotation.NonNull
    public final MyScrollView scrollView;
    @androidx.annotation.NonNull
    public final Space spaceBottom;
    @androidx.annotation.NonNull
    public final Space spaceTop;
    @androidx.annotation.NonNull
    public final TextView tvAuthor;
    @androidx.annotation.NonNull
    public final TextView tvContent;
    @androidx.annotation.NonNull
    public final TextView tvSubtitle;
    /**
     * Fields are declared in name order, which puts tvText10 to tvText12 between tvText1 and
     * tvText2. In the constructor they come after tvText9.
     */
    @androidx.annotation.NonNull
    public final TextView tvText1;
    @androidx.annotation.NonNull
    public final TextView tvText10;
    @androidx.annotation.NonNull
    public final TextView tvText11;
    @androidx.annotation.NonNull
    public final TextView tvText12;
    @androidx.annotation.NonNull
    public final TextView tvText2;
    @androidx.annotation.NonNull
    public final TextView tvText3;
    @androidx.annotation.NonNull
    public final TextView tvText4;
    @androidx.annotation.NonNull
    public final TextView tvText5;
    @androidx.annotation.NonNull
    public final TextView tvText6;
    @androidx.annotation.NonNull
    public final TextView tvText7;
    @androidx.annotation.NonNull
    public final TextView tvText8;
    @androidx.annotation.NonNull
    public final TextView tvText9;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    /**
     * Declared after tvTitle, but the constructor takes it between tvText1 and tvText2.
     */
    @androidx.annotation.NonNull
    public final OfficialDramaTitleBarLayout titleBarLayout;
    /**
     * view1 to view3 are typed only as View, so any widget-specific call on them needs a cast by
     * the caller.
     */
    @androidx.annotation.NonNull
    public final View view1;
    @androidx.annotation.NonNull
    public final View view2;
    @androidx.annotation.NonNull
    public final View view3;

    /**
     * Parameters are positional, and their order differs from the field list. titleBarLayout comes
     * right after tvText1, then tvText2 to tvText12 follow in numeric order before tvTitle.
     * Sixteen parameters are TextView, so swapping two of them still compiles and quietly binds
     * the wrong view. Callers must keep this exact sequence.
     */
    protected ActivityDramaReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBottom, ConstraintLayout clMiddle, ConstraintLayout clTop,
            CommonDramaTipsLayout dramaTipsLayout, CountTimeLayout countTimeLayout, EditText editText,
            FrameLayout flLeft, FrameLayout flRight, CircleImageView ivAvatar, ImageView ivCover,
            CircleImageView ivHead, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
            ImageView ivIcon5, LayoutToast layoutToast, LinearLayout llContentFirst, LinearLayout llContentSecond,
            MyScrollView scrollView, Space spaceBottom, Space spaceTop, TextView tvAuthor, TextView tvContent,
            TextView tvSubtitle, TextView tvText1, OfficialDramaTitleBarLayout titleBarLayout, TextView tvText2,
            TextView tvText3, TextView tvText4, TextView tvText5, TextView tvText6, TextView tvText7,
            TextView tvText8, TextView tvText9, TextView tvText10, TextView tvText11, TextView tvText12,
            TextView tvTitle, View view1, View view2, View view3) {
        // Java requires this call first, so ViewDataBinding receives the root view and the count
        // of local fields it tracks before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clMiddle = clMiddle;
        this.clTop = clTop;
        this.dramaTipsLayout = dramaTipsLayout;
        this.countTimeLayout = countTimeLayout;
        this.editText = editText;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.layoutToast = layoutToast;
        this.llContentFirst = llContentFirst;
        this.llContentSecond = llContentSecond;
        this.scrollView = scrollView;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvText1 = tvText1;
        this.titleBarLayout = titleBarLayout;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvText6 = tvText6;
        this.tvText7 = tvText7;
        this.tvText8 = tvText8;
        this.tvText9 = tvText9;
        this.tvText10 = tvText10;
        this.tvText11 = tvText11;
        this.tvText12 = tvText12;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Binds a view already inflated from activity_drama_read, using whatever default component
     * DataBindingUtil currently holds, which may be null.
     */
    public static ActivityDramaReadBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #bindView(View)} which uses the default binding component.
     */
    @Deprecated
    public static ActivityDramaReadBinding bindView(@androidx.annotation.NonNull View view,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id, and the cast expects that binding to
        // extend this type. The view passed in must therefore come from activity_drama_read.
        return (ActivityDramaReadBinding)bind(bindingComponent, view, R.layout.activity_drama_read);
    }

    /**
     * Chains to the deprecated two-argument overload, which inflates with no parent and without
     * attaching.
     */
    @androidx.annotation.NonNull
    public static ActivityDramaReadBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDramaReadBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With true, the inflated layout is added to
        // root; with false, root only supplies layout parameters.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater, ViewGroup, boolean)} which uses the default
     * binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDramaReadBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                         @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_drama_read and returns its binding. The cast
        // relies on the same layout-id rule as bindView.
        return (ActivityDramaReadBinding)inflateInternal(inflater, R.layout.activity_drama_read, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater)} which uses the default binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityDramaReadBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the layout_ attributes on the layout's root
        // view have no parent to resolve against. The returned root therefore carries no layout
        // parameters until a caller adds it to a container.
        return (ActivityDramaReadBinding)inflateInternal(inflater, R.layout.activity_drama_read, null, false, bindingComponent);
    }
}

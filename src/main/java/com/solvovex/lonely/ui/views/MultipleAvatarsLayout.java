/*
 * Draws a horizontal row of overlapping circular avatars, at most maxCount of them. Size, overlap
 * and maximum count come from the MultipleAvatarsLayout styleable when the view is built. setData
 * throws away the previous children and adds one bordered FrameLayout per user, each wrapping a
 * CircleImageView and shifted right by avatarSize minus overlap from the one before it. With the
 * defaults (35dp size, 15dp overlap, 5 max), avatars start at 0, 20, 40, 60 and 80dp.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.UserInfo;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class MultipleAvatarsLayout extends FrameLayout {
    private final int avatarSize; // 头像大小
    private final int overlap; // 头像重叠部分
    private final int maxCount; // 最大数量
    private final int borderWidth; // 边框宽度

    public MultipleAvatarsLayout(@NonNull Context context) {
        this(context, null);
    }

    public MultipleAvatarsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleAvatarsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultipleAvatarsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read by raw index into the styleable array: 0 is overlap, 1 is avatar
        // size and 2 is max count, each with a fallback when unset.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MultipleAvatarsLayout, defStyleAttr, 0);
        avatarSize = attributes.getDimensionPixelSize(1, ScreenUtils.dp2px(context, 35f));
        overlap = attributes.getDimensionPixelSize(0, ScreenUtils.dp2px(context, 15f));
        maxCount = attributes.getInt(2, 5);
        attributes.recycle();

        // Used as padding on every wrapper, so the circle background shows as a 2dp ring around
        // the image.
        borderWidth = ScreenUtils.dp2px(getContext(), 2f);
    }

    public void setData(List<UserInfo> userInfoList) {
        // A null or empty list returns before removeAllViews, so whatever avatars were shown
        // before stay on screen.
        if (null == userInfoList || userInfoList.isEmpty()) return;
        removeAllViews();
        int leftMargin = 0;
        int count = Math.min(maxCount, userInfoList.size());
        if (count == 0) return;
        for (int i = 0; i < count; i++) {
            UserInfo info = userInfoList.get(i);
            // A null user still uses up one of the maxCount places, but leftMargin does not
            // advance, so no gap is left for it.
            if (null == info) continue;
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_c1_circle));

            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(avatarSize, avatarSize);
            frameLayout.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);

            // For the i-th drawn avatar this equals i*(avatarSize - overlap), e.g. 2*(35-15)=40dp
            // for the third.
            frameLayoutParams.leftMargin = leftMargin;
            frameLayoutParams.gravity = Gravity.START;
            frameLayout.setLayoutParams(frameLayoutParams);

            // 创建ImageView
            ImageView imageView = new CircleImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.addView(imageView);
            // Children added later are drawn on top, so each avatar covers the right edge of the
            // one before it.
            addView(frameLayout);

            // 设置左边距以实现重叠效果
            leftMargin += avatarSize - overlap;

            // 加载头像图片
            ImageLoader.loadSized(imageView, info.getPortrait_thumb(), avatarSize - (borderWidth * 2), avatarSize - (borderWidth * 2));
        }
    }
}

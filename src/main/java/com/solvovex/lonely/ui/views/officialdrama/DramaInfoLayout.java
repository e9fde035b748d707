/*
 * Shows a drama's title and description on a fixed background image with 16dp of bottom padding.
 * setInfo runs the title through AppUtils.highlight and then parses the result as HTML, so markup
 * in the returned string renders as styling. The description is shown as plain text.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.LayoutDramaInfoBinding;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ScreenUtils;

public class DramaInfoLayout extends ConstraintLayout {

    private final LayoutDramaInfoBinding binding;

    public DramaInfoLayout(Context context) {
        this(context, null);
    }

    public DramaInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated directly into this layout, so the binding's views become its children.
        binding = LayoutDramaInfoBinding.inflateViewAttached(
                LayoutInflater.from(context), this, true);
        setBackgroundResource(R.mipmap.bg_chat_drama);
        // Converts 16dp to pixels for the current screen density.
        int bottomPadding = ScreenUtils.dp2px(context, 16.0F);
        setPadding(0, 0, 0, bottomPadding);
    }

    public void setInfo(String info, String title) {
        binding.titleText.setText(Html.fromHtml(
                AppUtils.highlight(title)
        ));
        binding.infoText.setText(info);
    }
}

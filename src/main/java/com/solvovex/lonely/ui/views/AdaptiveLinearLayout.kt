/*
 * A LinearLayout whose measured size is kept between optional minimum and maximum widths and
 * heights. onMeasure caps the incoming specs at the maxima and measures once. If that pass came
 * out below a minimum, it forces the minimum with an EXACTLY spec and measures again. A bound of 0
 * turns it off.
 */
package com.solvovex.lonely.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.solvovex.lonely.R

class AdaptiveLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each setter requests a layout and invalidates, so changing a bound at runtime runs onMeasure
     * again.
     */
    var minWidth = 0
        set(value) {
            field = value
            requestLayoutAndInvalidate()
        }

    var maxWidth = 0
        set(value) {
            field = value
            requestLayoutAndInvalidate()
        }

    var minHeight = 0
        set(value) {
            field = value
            requestLayoutAndInvalidate()
        }

    var maxHeight = 0
        set(value) {
            field = value
            requestLayoutAndInvalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLinearLayout)
        // Each index reads one entry of the styleable, and a missing attribute gives 0.
        minWidth = typedArray.getDimension(3, 0.0f).toInt()
        maxWidth = typedArray.getDimension(1, 0.0f).toInt()
        minHeight = typedArray.getDimension(2, 0.0f).toInt()
        maxHeight = typedArray.getDimension(0, 0.0f).toInt()
        typedArray.recycle()
    }

    private fun clampMeasureSpec(measureSpec: Int, maxSize: Int): Int {
        // Example: maxWidth 300 with AT_MOST 500 gives AT_MOST 300; EXACTLY or UNSPECIFIED 500
        // gives EXACTLY 300; sizes of 300 or less pass unchanged.
        return if (maxSize > 0 && MeasureSpec.getSize(measureSpec) > maxSize) {
            if (MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
            }
        } else {
            measureSpec
        }
    }

    private fun applyMinHeight(measureSpec: Int): Int {
        // measuredHeight comes from the first super.onMeasure, so this must run after that pass;
        // an EXACTLY spec is never raised.
        return if (MeasureSpec.getMode(measureSpec) != MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY)
        } else {
            measureSpec
        }
    }

    private fun applyMinWidth(measureSpec: Int): Int {
        return if (MeasureSpec.getMode(measureSpec) != MeasureSpec.EXACTLY && measuredWidth < minWidth) {
            MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY)
        } else {
            measureSpec
        }
    }

    private fun requestLayoutAndInvalidate() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpec = clampMeasureSpec(widthMeasureSpec, maxWidth)
        val measureSpec2 = clampMeasureSpec(heightMeasureSpec, maxHeight)
        super.onMeasure(measureSpec, measureSpec2)
        val measureSpec3 = applyMinWidth(measureSpec)
        val measureSpec4 = applyMinHeight(measureSpec2)
        // Example: minWidth 200 with a first pass of 120 under AT_MOST 500 switches to EXACTLY 200
        // and measures again; if neither spec changed, the first result stands.
        if (measureSpec != measureSpec3 || measureSpec2 != measureSpec4) {
            super.onMeasure(measureSpec3, measureSpec4)
        }
    }
}

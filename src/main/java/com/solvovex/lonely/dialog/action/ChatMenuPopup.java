/*
 * Builds and shows a long-press menu. with() creates a ChatMenuPopup whose public builder collects
 * the anchor view and its list position, item labels, optional icons, a touch point,
 * cancelability, text size and a listener. show() turns that state into a horizontal row of
 * TextViews inside a rounded, translucent PopupWindow. Each item's click dismisses the window and
 * then calls the listener with the item index and the stored anchor position. The row is measured
 * before it is shown so it can be centred on the touch point and placed above it.
 */
package com.solvovex.lonely.dialog.action;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Long-press menu of a chat message: a dark bubble of icon-and-label items shown above the
 * touch point. A tap on an item reports it and closes the bubble.
 */
public class ChatMenuPopup {

    public interface OnItemClickListener {
        /**
         * @param anchorPosition the list position of the message the menu is for
         * @param which          the index of the item in the menu
         */
        void onItemClick(View view, int anchorPosition, int which);
    }

    public final Builder builder;

    private ChatMenuPopup(Activity activity) {
        builder = new Builder(activity);
    }

    public static ChatMenuPopup with(Activity activity) {
        return new ChatMenuPopup(activity);
    }

    public static class Builder {
        private final Activity activity;
        private View anchor;
        private int anchorPosition;
        /**
         * Starts empty, so show() without an items() call builds an empty row instead of failing
         * on a null array.
         */
        private String[] items = new String[0];
        /**
         * May be null or shorter than items; a label with no non-null icon at its index shows text
         * only.
         */
        private Integer[] icons;
        private int x;
        private int y;
        /**
         * Used both as the window's focusable flag and as its outside-touchable flag.
         */
        private boolean cancelable = true;
        private int textSize = 12;
        private OnItemClickListener listener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.anchorPosition = position;
            return this;
        }

        public Builder items(String[] items) {
            this.items = items;
            return this;
        }

        public Builder icons(Integer[] icons) {
            this.icons = icons;
            return this;
        }

        /**
         * Screen point the bubble points at, usually where the finger went down.
         */
        public Builder location(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder textSize(int sp) {
            this.textSize = sp;
            return this;
        }

        public Builder onItemClick(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupWindow show() {
            float density = activity.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.HORIZONTAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#E6333333"));
            background.setCornerRadius(8 * density);
            content.setBackground(background);
            PopupWindow popup = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, cancelable);
            popup.setOutsideTouchable(cancelable);
            int padding = (int) (10 * density);
            for (int i = 0; i < items.length; i++) {
                TextView item = new TextView(activity);
                item.setText(items[i]);
                item.setTextColor(Color.WHITE);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding, padding, padding, padding);
                item.setMinWidth((int) (56 * density));
                item.setMinHeight((int) (56 * density));
                if (icons != null && i < icons.length && icons[i] != null) {
                    item.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
                    item.setCompoundDrawablePadding((int) (4 * density));
                }
                // which copies i because a lambda can capture only effectively final locals; each
                // item's lambda therefore reports its own index.
                final int which = i;
                item.setOnClickListener(v -> {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onItemClick(v, anchorPosition, which);
                    }
                });
                content.addView(item);
            }
            // UNSPECIFIED lets the row take its natural size, so its measured width and height are
            // known before it is positioned.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Centres the bubble on x and clamps the left edge at 0. For example, x 100 with a 300
            // px row gives 100 - 150 = -50, so left becomes 0.
            int left = Math.max(0, x - content.getMeasuredWidth() / 2);
            // Puts the bottom edge padding pixels above y. With density 2, y 400 and height 112,
            // top is 400 - 112 - 20 = 268; near the screen top it clamps at 0.
            int top = Math.max(0, y - content.getMeasuredHeight() - padding);
            // Without an anchor, the decor view supplies the window that showAtLocation attaches
            // to.
            View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
            popup.showAtLocation(parent, Gravity.NO_GRAVITY, left, top);
            return popup;
        }
    }
}

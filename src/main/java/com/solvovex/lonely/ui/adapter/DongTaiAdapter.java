/*
 * Binds posts into cards showing a cover, avatar, author name, text and like count. The cover is
 * the first attachment, sized from the w and h query parameters of its URL, with a random colour
 * from a fixed palette as placeholder. Card and like taps go to an ActionListener given at
 * construction, which is called without a null check. The like icon's selected state mirrors the
 * item's is_like flag.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class DongTaiAdapter extends BaseQuickAdapter<InnerThemeListBean, BaseViewHolder> {
    private Context context;
    ActionListener listener;
    /**
     * Holds the same list reference given to the base adapter.
     */
    List<InnerThemeListBean> items;

    /**
     * Sixteen colour resources; the last four repeat the first four.
     */
    int[] colors = new int[]{
            R.color.color_D4B5C9,
            R.color.color_F2BF96,
            R.color.color_99D6E7,
            R.color.color_E0A0A1,
            R.color.color_A1A797,
            R.color.color_F6D9A0,
            R.color.color_E5B19B,
            R.color.color_81777A,
            R.color.color_8F96B2,
            R.color.color_96A9A5,
            R.color.color_CBAF8F,
            R.color.color_D7D1AD,
            R.color.color_D4B5C9,
            R.color.color_F2BF96,
            R.color.color_99D6E7,
            R.color.color_E0A0A1,
    };

    public DongTaiAdapter(@androidx.annotation.Nullable List<InnerThemeListBean> data, Context context, ActionListener listener) {
        super(R.layout.dongtai_list_item, data);
        this.context = context;
        this.listener = listener;
        this.items = data;
    }


    /**
     * Math.random() * 15 is truncated to an index from 0 to 14.
     */
    private int randomColor() {
        int x = (int) (Math.random() * 15);
        return colors[x];
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerThemeListBean item) {

        if (item.getAttch() != null && item.getAttch().size() > 0) {
            // The cover keeps the image's aspect ratio only when the URL carries both w and h.
            // Both must parse as integers, or parseInt throws.
            if (Uri.parse(item.getAttch().get(0).getUrl()).getQueryParameter("w") != null && Uri.parse(item.getAttch().get(0).getUrl()).getQueryParameter("h") != null) {
                double width = Integer.parseInt(Uri.parse(item.getAttch().get(0).getUrl()).getQueryParameter("w"));
                double height = Integer.parseInt(Uri.parse(item.getAttch().get(0).getUrl()).getQueryParameter("h"));
                double scale = height / width;
                // The height is half of (screen width minus 37 dp) times h/w. For example, with
                // w=800, h=1200 and a half-width of 480 px, the scale is 1.5 and the height is 720
                // px.
                int newHeight = (int) (((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 37)) / 2) * scale);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
                helper.getView(R.id.fl_picture_bg).setLayoutParams(params);
            } else {
                // Without size parameters, the cover falls back to a fixed height of 300 dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 300));
                helper.getView(R.id.fl_picture_bg).setLayoutParams(params);
            }

            // The placeholder and error drawables each call randomColor() separately, so they can
            // differ.
            Glide.with(context).load(item.getAttch().get(0).getUrl()).placeholder(randomColor()).error(randomColor()).into((ImageView) helper.getView(R.id.iv_picture));

            // The multi-image marker appears only when there is more than one attachment.
            if (item.getAttch().size() > 1) {
                helper.setVisible(R.id.iv_duotu, true);
            } else {
                helper.setVisible(R.id.iv_duotu, false);
            }
        } else {
            // Posts with a null or empty attachment list still get a 300 dp coloured block.
            // Loading an empty string into the view replaces any picture left by a recycled card.
            helper.setVisible(R.id.iv_duotu, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 300));
            helper.getView(R.id.fl_picture_bg).setLayoutParams(params);

            Glide.with(context).load("").placeholder(randomColor()).error(randomColor()).into((ImageView) helper.getView(R.id.iv_picture));
        }


        // The author avatar is loaded at 150 px. getAuthor() must be non-null here and in the
        // click handlers below.
        Glide.with(context)
                .load(item.getAuthor().getPortrait_thumb())
                .override(150)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into((ImageView) helper.getView(R.id.iv_mine_head));

        // Empty content is set to "" explicitly so a recycled card does not keep a previous post's
        // text.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_content, item.getContent());
        } else {
            helper.setText(R.id.tv_content, "");
        }

        if (!TextUtils.isEmpty(item.getAuthor().getName())) {
            helper.setText(R.id.tv_name, item.getAuthor().getName());
        } else {
            helper.setText(R.id.tv_name, "");
        }

        helper.getView(R.id.cardview_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                int index = helper.getLayoutPosition();
                // Passes the position, the post id and the author id; the position is read at
                // click time.
                listener.onCardClick(helper.getLayoutPosition(), item.getId(), item.getAuthor().getId());
            }
        });

        // Only is_like "1" marks the icon as selected.
        if (!TextUtils.isEmpty(item.getIs_like()) && item.getIs_like().equals("1")) {
            helper.getView(R.id.iv_like).setSelected(true);
        } else {
            helper.getView(R.id.iv_like).setSelected(false);
        }

        helper.setText(R.id.tv_like_num, item.getLike() + "");
        helper.getView(R.id.iv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Like or unlike is chosen from the icon's selected flag. The handler does not
                // flip that flag, so the icon changes only when the row is bound again with
                // updated data.
                if (helper.getView(R.id.iv_like).isSelected()) {
                    listener.onUnlike(helper.getLayoutPosition(), item.getId());
                } else {
                    listener.onLike(helper.getLayoutPosition(), item.getId());
                }

            }
        });
    }

    /**
     * Every callback receives the row position read at tap time and the post id.
     */
    public interface ActionListener {
        void onLike(int position, int id);

        void onUnlike(int position, int id);

        void onCardClick(int position, int id, int author_id);
    }


}

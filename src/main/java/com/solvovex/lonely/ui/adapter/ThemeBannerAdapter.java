/*
 * Binds theme cards for a banner view: author head, name, title and content text, an optional
 * voice badge, and a 4:3 background image. The background comes from the first attachment or, if
 * there is none, the author's portrait. Once Glide delivers it, a strip from the bottom of that
 * bitmap is blurred on a background thread and shown behind the head. Blurred strips are cached in
 * BitmapCache by image URL, and the URL stored as a tag on the head background view lets a late
 * result skip a view that has since been bound to another card.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.data.script.BitmapCache;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.BlurBitmapLoader;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ThemeBannerAdapter extends BaseBannerAdapter<InnerThemeListBean> {

    @Override
    protected void bindData(BaseViewHolder<InnerThemeListBean> holder, InnerThemeListBean data, int position, int pageSize) {
        if (data == null) {
            return;
        }

        final CircleImageView headView = (CircleImageView) holder.findView(R.id.iv_head);
        final ImageView headBgView = (ImageView) holder.findView(R.id.iv_head_bg);
        final RoundImageView bgView = (RoundImageView) holder.findView(R.id.iv_bg);
        InnerThemeListBean.Author author = data.getAuthor();
        String portrait = author == null ? "" : author.getPortrait();

        ImageLoader.loadSquareHead(headView, portrait, ScreenUtils.dp2px(headView.getContext(), 24));
        holder.setText(R.id.tv_title, data.getContent2());
        holder.setText(R.id.tv_content, data.getContent());
        holder.setText(R.id.tv_name, author == null ? "" : author.getName());

        // Card width is the screen width less 63dp, and height is three quarters of it; a 900px
        // width gives 900 * 3 / 4 = 675px.
        int width = ScreenUtils.getScreenWidth(holder.itemView.getContext()) - ScreenUtils.dp2px(holder.itemView.getContext(), 63.0F);
        int height = width * 3 / 4;

        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        bgView.setLayoutParams(layoutParams);

        // getOrNull yields the first attachment or null, so cards with no attachment fall back to
        // the portrait URL.
        AttachThemeBean img = ListUtils.getOrNull(data.getAttch(), 0);
        String imgUrl;
        if (img != null){
            imgUrl = img.getUrl();
        } else {
            imgUrl = portrait;
        }

        String voiceUrl = data.getVoiceUrl();
        // With a voice URL the title is set INVISIBLE with a placeholder text, so it still takes
        // up its space, and the duration label shows getQueryTime of the URL followed by two
        // single quotes.
        if (TextUtils.isEmpty(voiceUrl)){
            holder.setVisibility(R.id.iv_voice, View.GONE);
            holder.setVisibility(R.id.tv_duration, View.GONE);
            holder.setVisibility(R.id.tv_title, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_voice, View.VISIBLE);
            holder.setVisibility(R.id.tv_duration, View.VISIBLE);
            holder.setVisibility(R.id.tv_title, View.INVISIBLE);
            holder.setText(R.id.tv_title, "空");
            holder.setText(R.id.tv_duration, AppUtils.getQueryTime(voiceUrl) + "''");
        }

        final int cropHeight = ScreenUtils.dp2px(headBgView.getContext(), 58.0F);
        // The tag is set before the load starts so the background task can compare it with imgUrl
        // when it finishes.
        headBgView.setTag(R.id.iv_head_bg, imgUrl);
        ImageLoader.loadSizedTarget(bgView, imgUrl, width, height, new ImageViewTarget<Bitmap>(bgView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                bgView.setImageBitmap(resource);

                // A cached, unrecycled strip for this URL is reused and skips the crop and blur;
                // otherwise nothing more happens if the load gave no bitmap.
                Bitmap headBitmap = BitmapCache.getInstance().getBitmap(imgUrl);
                if (headBitmap != null && !headBitmap.isRecycled()) {
                    headBgView.setImageBitmap(headBitmap);
                } else {
                    if (resource == null){
                        return;
                    }
                    ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap>() {
                        @Override
                        public void onResult(Bitmap blurBitmap) {
                            super.onResult(blurBitmap);
                            // The blurred strip is cached even when the tag no longer matches, so
                            // the next bind of that URL finds it.
                            BitmapCache.getInstance().putBitmap(imgUrl, blurBitmap);
                            if (!TextUtils.equals(imgUrl, (String) headBgView.getTag(R.id.iv_head_bg))) {
                                return;
                            }
                            headBgView.setImageBitmap(blurBitmap);
                        }

                        @Override
                        public Bitmap doInBackground() {
                            // Takes the bottom cropHeight rows across the full width; for a
                            // 675px-high bitmap where 58dp is 58px, that is rows 617 to 674.
                            Bitmap headBitmap = Bitmap.createBitmap(resource, 0, resource.getHeight() - cropHeight, resource.getWidth(), cropHeight);
                            return BlurBitmapLoader.blurBitmap(headBitmap);
                        }
                    });

                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}

/*
 * Draws a chat header with two avatars, a name under each, a status line and a drama text that can
 * be expanded. setChatType fills the header from a PrivateChatBean, falling back to the bean's
 * username and the UserManager profile where art info is missing. It then calls alignViews, which
 * waits for layout before deciding whether the expand icon shows and shifting each name to sit
 * centred under its avatar frame. toggleFollow, updateTargetPortrait and the avatar clicks act on
 * the stored beans, so setChatType or setUserData must run first or those calls do nothing.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.CustomDramaChatTopBinding;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class CustomDramaChatTopLayout extends FrameLayout {
    private final CustomDramaChatTopBinding binding;
    /**
     * Stored by setChatType and modified there. Null until then, which makes loadAvatars,
     * updateTargetPortrait and the left avatar click return early.
     */
    private PrivateChatBean chatBean;
    private ChatTopListener listener;
    /**
     * Starts false, so the drama text begins in the collapsed two-line state that the expand click
     * handler restores.
     */
    private boolean expanded;
    /**
     * Only read and changed by toggleFollow. It is supplied through setUserData and is not drawn
     * by this view.
     */
    private PrivateUserDetailBean userDetail;
    
    public CustomDramaChatTopLayout(@NonNull Context context) {
        this(context, null);
    }
    
    /**
     * Returns null for a null or empty list, and "" when the first theme or its art info is
     * missing. Otherwise it returns the first theme's title. Callers test the result with
     * TextUtils.isEmpty, so null and "" both lead to the same fallback.
     */
    private String getThemeTitle(List<ArtInfo.ThemeBean> beans) {
        if (ListUtils.isNullOrEmpty(beans)) {
            return null;
        }
        ArtInfo.ThemeBean nullOrNull = ListUtils.getOrNull(beans, 0);
        ArtInfo.ArtInfoBean artInfoBean = nullOrNull == null ? null : nullOrNull.getArt_info();
        return artInfoBean == null ? "" : artInfoBean.getTitle();
    }
    
    private void loadAvatars(String targetAvatar, String selfAvatar) {
        if (chatBean == null) {
            return;
        }
        // Both avatars are requested at 60dp converted to pixels. The right frame holds the
        // current user and the left frame holds the chat partner.
        ImageLoader.loadHeadWithSize(binding.rightAvatar, selfAvatar, ScreenUtils.dp2px(getContext(), 60f));
        ImageLoader.loadHeadWithSize(binding.leftAvatar, targetAvatar, ScreenUtils.dp2px(getContext(), 60f));
    }
    
    private void alignViews() {
        // Posting defers the check until the text set just before this call has been laid out. A
        // null layout means it has not been measured yet, and then neither the icon nor the
        // listener is touched.
        binding.countText.post(() -> {
            Layout layout = binding.countText.getLayout();
            if (layout == null) {
                return;
            }
            int ellipsisCount = layout.getEllipsisCount(binding.countText.getLineCount() - 1);
            layout.getEllipsisCount(binding.countText.getLineCount() - 1);
            if (ellipsisCount > 0) {
                binding.leftIcon.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the text width does not
                // change when the icon state changes.
                binding.leftIcon.setVisibility(INVISIBLE);
            }
            if (listener != null) {
                listener.onTextLayoutChanged();
            }
        });

        // center the name under its avatar frame
        binding.timeText.post(() -> {
            int timeWidth = binding.timeText.getWidth();
            // A width of 0 means the view has not been laid out yet, so no offset can be computed
            // and the margin is left as it is.
            if (timeWidth == 0) {
                return;
            }
            int[] timePos = new int[2];
            binding.timeText.getLocationInWindow(timePos);
            int frameWidth = binding.leftFrame.getWidth();
            if (frameWidth == 0) {
                return;
            }
            int[] framePos = new int[2];
            binding.leftFrame.getLocationInWindow(framePos);
            // Example: a frame at x=100 with width 120 has its centre at 160, and a name at x=130
            // with width 40 has its centre at 150. The diff is then 10, which becomes the left
            // margin.
            int frameCenterX = framePos[0] + (frameWidth / 2);
            int timeCenterX = timePos[0] + (timeWidth / 2);
            int diff = frameCenterX - timeCenterX;
            if (diff == 0) {
                return;
            }
            // The cast requires the parent to give this child MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.timeText.getLayoutParams();
            layoutParams.leftMargin = diff;
            binding.timeText.setLayoutParams(layoutParams);
        });
        
        // Mirrors the left-side step for the current user's name under the right frame. The local
        // names say "time" but they measure contentText here.
        binding.contentText.post(() -> {
            int timeWidth = binding.contentText.getWidth();
            if (timeWidth == 0) {
                return;
            }
            int[] timePos = new int[2];
            binding.contentText.getLocationInWindow(timePos);
            int frameWidth = binding.rightFrame.getWidth();
            if (frameWidth == 0) {
                return;
            }
            int[] framePos = new int[2];
            binding.rightFrame.getLocationInWindow(framePos);
            int frameCenterX = framePos[0] + (frameWidth / 2);
            int timeCenterX = timePos[0] + (timeWidth / 2);
            int diff = frameCenterX - timeCenterX;
            if (diff == 0) {
                return;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.contentText.getLayoutParams();
            // The offset is negated because a right margin pushes an end-anchored view the other
            // way. For example, a diff of 10 gives -10, moving the name 10px toward the frame's
            // centre.
            layoutParams.rightMargin = -diff;
            binding.contentText.setLayoutParams(layoutParams);
        });
    }

    public void toggleFollow() {
        if (userDetail == null) {
            return;
        }
        int myFollow = userDetail.getMy_follow_him();
        // Any value other than 1, including 0, becomes 1, and 1 becomes 0. The change is made only
        // on the in-memory bean.
        userDetail.setMy_follow_him(myFollow == 1 ? 0 : 1);
    }

    public boolean isExpandButtonVisible() {
        // Reflects the decision the last alignViews pass made about whether the text was
        // truncated.
        return binding.leftIcon.getVisibility() == VISIBLE;
    }

    public CustomDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void updateTargetPortrait(PrivateUserDetailBean detailBean) {
        if (detailBean == null || chatBean == null) {
            return;
        }
        PrivateUserDetailBean.TargetUserBean privateChatBean = detailBean.getTarget_user();
        if (privateChatBean == null) {
            return;
        }
        // Skipping an unchanged thumbnail avoids reloading the same image. Writing the new URL
        // back into chatBean makes the next comparison use it.
        if (TextUtils.equals(privateChatBean.getPortrait_thumb(), chatBean.getUser_img())) {
            return;
        }
        chatBean.setUser_img(privateChatBean.getPortrait_thumb());
        ImageLoader.loadHeadWithSize(binding.leftAvatar, chatBean.getUser_img(), ScreenUtils.dp2px(getContext(), 60f));
    }

    /**
     * bean must be non-null because it is dereferenced at once. An empty drama content is replaced
     * on the bean itself by the username, so the caller's object changes.
     */
    public void setChatType(PrivateChatBean bean) {
        this.chatBean = bean;
        if (TextUtils.isEmpty(bean.getDramaContent())) {
            bean.setDramaContent(bean.getUsername());
        }
        binding.countText.setText(bean.getDramaContent());
        // Called right after setText so that its posted checks run against the new text.
        alignViews();

        String targetAvatar, selfAvatar;
        String targetName, selfName;
        // Defaults are the partner image from the bean and the current user's head URL. They are
        // kept unless art info supplies exactly two entries.
        targetAvatar = bean.getUser_img();
        selfAvatar = UserManager.getInstance().getHeadUrl();

        targetName = "";
        selfName = "";
        String status = "";
        
        ArtInfo artInfo = bean.getArtInfo();
        if (artInfo != null) {
            // update name
            ArtInfo.ArtInfoBean[] beans = artInfo.getArtInfoBeans();
            // Index 0 describes the partner and index 1 the current user. A null entry yields ""
            // for both image and title. Empty titles fall back below, but an empty image is passed
            // on as "".
            if (beans != null && beans.length == 2) {
                ArtInfo.ArtInfoBean targetBean = beans[0];
                ArtInfo.ArtInfoBean selfBean = beans[1];
                
                targetAvatar = targetBean == null ? "" : targetBean.getImg();
                selfAvatar = selfBean == null ? "" : selfBean.getImg();
                targetName = targetBean == null ? "" : targetBean.getTitle();
                selfName = selfBean == null ? "" : selfBean.getTitle();
            }
            // With no art info, status stays "" and the status row is hidden.
            status = getThemeTitle(artInfo.getTheme());
            if (TextUtils.isEmpty(status)) {
                status = bean.getThemeName();
            }
        }

        if (TextUtils.isEmpty(targetName)) {
            targetName = bean.getUsername();
        }
        if (TextUtils.isEmpty(selfName)) {
            selfName = UserManager.getInstance().getName();
        }
        binding.timeText.setText(targetName);
        binding.contentText.setText(selfName);
        binding.statusText.setText(status);
        binding.statusText.setVisibility(TextUtils.isEmpty(status) ? INVISIBLE : VISIBLE);

        loadAvatars(targetAvatar, selfAvatar);
    }

    public void setListener(ChatTopListener listener) {
        this.listener = listener;
    }

    public void setUserData(PrivateUserDetailBean userDetail) {
        this.userDetail = userDetail;
    }

    public CustomDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CustomDramaChatTopBinding.inflate(LayoutInflater.from(context), this, true);
        
        // The root click only reports to Tracker, which also stops clicks from reaching views
        // behind the header.
        binding.getRoot().setOnClickListener(v -> Tracker.onClick(v));
        
        binding.leftIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The first click removes the line limit and ellipsis and swaps to the up icon. The
            // next click restores two lines with end ellipsis. The icon's visibility is not
            // recomputed here.
            if (expanded) {
                binding.countText.setEllipsize(TextUtils.TruncateAt.END);
                binding.countText.setMaxLines(2);
                binding.leftIcon.setImageResource(R.mipmap.icon_under_pull_style);
            } else {
                binding.countText.setEllipsize(null);
                binding.countText.setMaxLines(Integer.MAX_VALUE);
                binding.leftIcon.setImageResource(R.mipmap.icon_under_pull_up_style);
            }
            expanded = !expanded;
        });
        
        binding.leftFrame.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (chatBean == null) {
                return;
            }
            Analytics.trackEvent("Free_25");
            // Opens the partner's profile using the stored chat bean's user id. It is ignored
            // before setChatType has run.
            OtherPersonalActivity.startWithInvite(getContext(), chatBean.getUserid(), false);
        });
        
        binding.rightFrame.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Opens the current user's own profile, with no dependence on chatBean.
            OtherPersonalActivity.startWithInvite(getContext(), UserManager.getInstance().getUserId(), false);
        });
    }
    
    /**
     * onTextLayoutChanged fires after each posted ellipsis check has updated the expand icon, so a
     * host can react to the header's new size.
     */
    public interface ChatTopListener {
        void onMoreClicked();
        void onTextLayoutChanged();
    }
    
}

package com.solvovex.lonely.ui.views.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.ImageLoader;

import java.util.List;

/**
 * User block at the top of a profile page: portrait, name, id, age and sign, labels, follow and
 * fan counts, the voice signature, and on another user's page a follow button.
 */
public class PersonalHeaderUserLayout extends LinearLayout {

    public interface FollowListener {
        /**
         * @param followVal 1 while the user is followed, else 0
         */
        void onFollow(int followVal);
    }

    private final CircleImageView headView;
    private final TextView nameView;
    private final TextView idView;
    private final TextView birthdayView;
    private final TextView introduceView;
    private final TextView labelView;
    private final TextView countView;
    private final TextView followView;
    private final EditVoiceSignLayout voiceLayout;
    private int follows;
    private int fans;
    private int followVal;
    private FollowListener listener;

    public PersonalHeaderUserLayout(Context context) {
        this(context, null);
    }

    public PersonalHeaderUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        headView = new CircleImageView(context);
        addView(headView, new LayoutParams(size, size));
        nameView = addText(18);
        idView = addText(12);
        birthdayView = addText(12);
        introduceView = addText(14);
        labelView = addText(12);
        countView = addText(12);
        voiceLayout = new EditVoiceSignLayout(context);
        voiceLayout.setVisibility(GONE);
        addView(voiceLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        followView = addText(14);
        followView.setVisibility(GONE);
        followView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollow(followVal);
            }
        });
        setLiked(false);
    }

    private TextView addText(int sp) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public void setHead(String url) {
        ImageLoader.loadDefault(headView, url);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setUserId(int userId) {
        idView.setText("ID:" + userId);
    }

    public void setIntroduce(String introduce) {
        introduceView.setText(introduce);
        introduceView.setVisibility(TextUtils.isEmpty(introduce) ? GONE : VISIBLE);
    }

    public void setBirthday(int age, String zodiac) {
        birthdayView.setText(age + "岁 · " + (zodiac == null ? "" : zodiac));
    }

    /**
     * Labels are shown by their alias, joined by " · ".
     */
    public void setLabel(List<LabelBean> labels) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            text.append(i == 0 ? "" : " · ").append(labels.get(i).getAlias());
        }
        labelView.setText(text);
        labelView.setVisibility(text.length() == 0 ? GONE : VISIBLE);
    }

    public void setFans(int fans) {
        this.fans = fans;
        countView.setText("关注 " + follows + "  粉丝 " + fans);
    }

    public void setNum(UserContentBean.DataBean data) {
        if (data == null) {
            return;
        }
        follows = data.getFollows();
        setFans(data.getFans());
    }

    public void setLiked(boolean liked) {
        followVal = liked ? 1 : 0;
        followView.setText(liked ? "已关注" : "关注");
    }

    public void setIsOtherPersonal(boolean isOther) {
        followView.setVisibility(isOther ? VISIBLE : GONE);
    }

    public void setUserDetail(UserDetailBean detail) {
        UserDetailBean.UserBean user = detail == null ? null : detail.getUser();
        if (user == null) {
            return;
        }
        setHead(user.getPortrait());
        setName(user.getName());
        setUserId(user.getUser_id());
        setIntroduce(user.getIntroduce());
        setLabel(user.getLabel());
        setBirthday(user.getAge(), user.getConstellation());
        setFans(user.getFans());
        setLiked(user.getIsfollow() == 1);
        showVoice(user.getSex(), user.getVoice_introduce());
    }

    public void setUserInfo(UserInfoBean info) {
        if (info == null) {
            return;
        }
        setHead(info.getPortrait());
        setName(info.getName());
        setUserId(info.getId());
        setIntroduce(info.getIntroduce());
        setLabel(info.getLabel());
        setBirthday(info.getAge(), info.getConstellation());
    }

    private void showVoice(String sex, String url) {
        voiceLayout.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        voiceLayout.setSex(sex);
        voiceLayout.setVoice(url, "", 0);
    }
}

/*
 * Binds the card-style rows of ChatAdapter (its view type 2). A message with mt 10 and a known
 * target user becomes a profile card showing the avatar, name, introduction, online mark, sex and
 * age badge, pendant, city, tag chips, one rank badge and VIP details; tapping the card opens that
 * user's profile. Any other mt shows only status text, which is split around a clickable VIP link
 * for mt 160017 and otherwise built by RichTextHelper. An mt 10 message with no target user hides
 * both parts. Most values are set in both the present and the absent case because holders are
 * recycled across rows.
 */
package com.solvovex.lonely.ui.adapter.chat;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.databinding.ItemCustomDramaChatSystemBinding;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class UserCardHolder extends BaseBindingViewHolder<ItemCustomDramaChatSystemBinding> {

    public UserCardHolder(@NonNull ItemCustomDramaChatSystemBinding binding) {
        super(binding);
        // Stores the holder as its view's tag, so code that holds only the view can get back to
        // the holder.
        itemView.setTag(this);
    }

    public void bind (PrivateChatItemBean privateChatItemBean, PrivateUserDetailBean.TargetUserBean targetUserBean) {
        // With mt 10 and a null targetUserBean, control falls to the last branch, which hides the
        // card.
        if (privateChatItemBean.getMt() == 10 && null != targetUserBean) {
            binding.statusText.setVisibility(View.GONE);
            binding.leftFrame.setVisibility(View.VISIBLE);
            binding.leftFrame.setOnClickListener(view -> {
                Tracker.onClick(view);
                UserInfoNewActivity.launch(getItemContext(), targetUserBean.getUser_id());
            });

            // override(108) asks Glide for a 108-pixel image.
            Glide.with(getItemContext()).load(targetUserBean.getPortrait()).override(108).into(binding.avatarImage);
            binding.contentText.setText(targetUserBean.getName());
            // The text is cleared rather than skipped when empty, so a recycled row doesn't keep
            // another user's introduction.
            if (!TextUtils.isEmpty(targetUserBean.getIntroduce())) {
                binding.subtitleText.setText(targetUserBean.getIntroduce());
            } else {
                binding.subtitleText.setText("");
            }
            if (targetUserBean.getOnline() == 1) {
                binding.fourthImage.setVisibility(View.VISIBLE);
            } else {
                binding.fourthImage.setVisibility(View.GONE);
            }
            // Sex "1" uses the nan drawables, "2" uses the nv drawables, and any other value hides
            // the badge. An age of 0 shows the fixed character instead of a number.
            if (!TextUtils.isEmpty(targetUserBean.getSex()) && targetUserBean.getSex().equals("1")) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackground(ContextCompat.getDrawable(getItemContext(), R.drawable.bg_nan_7fc1ff));
                binding.thirdImage.setImageResource(R.drawable.icon_nan_luo);
                if (targetUserBean.getAge() != 0) {
                    binding.timeText.setText(String.valueOf(targetUserBean.getAge()));
                } else {
                    binding.timeText.setText("男");
                }
            } else if (!TextUtils.isEmpty(targetUserBean.getSex()) && targetUserBean.getSex().equals("2")) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackground(ContextCompat.getDrawable(getItemContext(), R.drawable.bg_nv_ff8dba));
                binding.thirdImage.setImageResource(R.drawable.icon_nv_luo);
                if (targetUserBean.getAge() != 0) {
                    binding.timeText.setText(String.valueOf(targetUserBean.getAge()));
                } else {
                    binding.timeText.setText("女");
                }
            } else {
                binding.rightLayout.setVisibility(View.GONE);
            }
            // getPendant() must not be null here. A positive pendant id is looked up in
            // GiftManager: an unknown id loads an empty string, and an exception during the lookup
            // hides the image.
            if (targetUserBean.getPendant().getPendant_id() > 0) {
                binding.firstImage.setVisibility(View.VISIBLE);
                try {
                    AllGiftsBean.AllGiftBean.ValueBean var =
                            GiftManager.getInstance().getGiftById(targetUserBean.getPendant().getPendant_id());
                    Glide.with(getItemContext()).load(null == var ? "" : var.getPic_middle()).into(binding.firstImage);
                } catch (Exception e) {
                    binding.firstImage.setVisibility(View.GONE);
                }
            } else {
                binding.firstImage.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(targetUserBean.getCity())) {
                // INVISIBLE keeps the city block's space in the layout, unlike GONE.
                binding.leftLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.titleText.setText(targetUserBean.getCity());
            }
            // The chips are the constellation, if non-empty, followed by every label alias; for
            // example, a constellation and two labels give three chips in that order.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(targetUserBean.getConstellation())) {
                tags.add(targetUserBean.getConstellation());
            }
            for (int j = 0; j < targetUserBean.getLabel().size(); j++) {
                tags.add(targetUserBean.getLabel().get(j).getAlias());
            }
            // Old chips are removed first, because the layout may still hold chips from a previous
            // bind.
            binding.tagsLayout.removeAllViews();
            for (int j = 0; j < tags.size(); j++) {
                // The margins and padding below are raw pixels, not dp; setTextSize(12f) is in sp.
                ViewGroup.MarginLayoutParams marginLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, 0, 30, 0);

                TextView textView = new TextView(getItemContext());
                // An empty or "NO" "yejianmoshi" preference selects the first background and text
                // color, and any other value selects the alternate ones. The same test picks the
                // name color for non-VIP users.
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    textView.setBackground(ContextCompat.getDrawable(getItemContext(), R.drawable.btn_onclick_style_lxlx));
                } else {
                    textView.setBackground(ContextCompat.getDrawable(getItemContext(), R.drawable.btn_onclick_style_lxlx_yejian));
                }
                textView.setText(tags.get(j));
                textView.setTextSize(12f);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(30, 9, 30, 9);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    textView.setTextColor(getItemContext().getResources().getColor(R.color.color_violet_80809D));
                } else {
                    textView.setTextColor(getItemContext().getResources().getColor(R.color.color_C1BBD1));
                }
                textView.setLayoutParams(marginLayoutParams);
                binding.tagsLayout.addView(textView);
            }
            // Only one rank badge shows: consume_rank takes precedence over charm_rank, which
            // takes precedence over popularity_rank. A nonzero rank outside 1–3 hides the badge
            // without consulting the next rank, so consume_rank 5 with charm_rank 1 shows nothing.
            if (targetUserBean.getConsume_rank() != 0) {
                switch (targetUserBean.getConsume_rank()) {
                    case 1:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_fuhao_01);
                        break;
                    case 2:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_fuhao_02);
                        break;
                    case 3:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_fuhao_03);
                        break;
                    default:
                        binding.secondImage.setVisibility(View.GONE);
                        break;
                }

            } else if (targetUserBean.getCharm_rank() != 0) {
                switch (targetUserBean.getCharm_rank()) {
                    case 1:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_meili_01);
                        break;
                    case 2:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_meili_02);
                        break;
                    case 3:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_meili_03);
                        break;
                    default:
                        binding.secondImage.setVisibility(View.GONE);
                        break;
                }
            } else if (targetUserBean.getPopularity_rank() != 0) {
                switch (targetUserBean.getPopularity_rank()) {
                    case 1:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_renqi_01);
                        break;
                    case 2:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_renqi_02);
                        break;
                    case 3:
                        binding.secondImage.setVisibility(View.VISIBLE);
                        binding.secondImage.setImageResource(R.drawable.icon_faxian_renqi_03);
                        break;
                    default:
                        binding.secondImage.setVisibility(View.GONE);
                        break;
                }
            } else {
                binding.secondImage.setVisibility(View.GONE);
            }
            // VIP users get the colored name and the rightFrame showing the getVip() value.
            if (targetUserBean.getIs_vip() == 1) {
                binding.contentText.setTextColor(getItemContext().getResources().getColor(R.color.color_yellow_FFDE71));
                binding.rightFrame.setVisibility(View.VISIBLE);
                binding.countText.setText(String.valueOf(targetUserBean.getVip()));
            } else {
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    binding.contentText.setTextColor(getItemContext().getResources().getColor(R.color.black));
                } else {
                    binding.contentText.setTextColor(getItemContext().getResources().getColor(R.color.color_C1BBD1));
                }
                binding.rightFrame.setVisibility(View.GONE);
            }

        } else if (privateChatItemBean.getMt() != 10) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.leftFrame.setVisibility(View.GONE);
            if (privateChatItemBean.getMt() == 160017) {
                // c1 must have at least three '#'-separated parts, or the indexing throws. For
                // example, "a#b#c" shows "a" as plain text, then "b" as a link that opens
                // MyVipActivity, then "c".
                String[] arrStrings = privateChatItemBean.getC1().split("#");
                // setText comes first so the appended parts replace the previous row's text
                // instead of adding to it.
                binding.statusText.setText(arrStrings[0]);
                SpannableString spannableString = new SpannableString(arrStrings[1]);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLUE);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        MyVipActivity.start(getItemContext());
                    }
                };
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.statusText.append(spannableString);
                binding.statusText.append(arrStrings[2]);
                // Without LinkMovementMethod the span would be drawn but would not respond to
                // taps.
                binding.statusText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.statusText.setText(RichTextHelper.buildRichText(getItemContext(), privateChatItemBean.getC1(), true, binding.statusText));
            }
        } else {
            // Reached only for mt 10 with a null target user.
            binding.statusText.setVisibility(View.GONE);
            binding.leftFrame.setVisibility(View.GONE);
        }
    }

}

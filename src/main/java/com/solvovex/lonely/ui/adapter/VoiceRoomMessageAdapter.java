/*
 * Shows a voice room's message feed in a RecyclerView. getItemViewType maps each
 * VoiceRoomA40Bean's action string to one of six view-type constants. onCreateViewHolder inflates
 * a layout for that type and wraps it in one of five holder classes. onBindViewHolder picks a
 * branch by holder class and fills the views from the bean at the same position. The bean list is
 * held by reference and read on every bind; the only write-back is the setShaiZi flag on game
 * messages. Clicks and long-presses go out through VoiceRoomActionListener as a user id or an
 * adapter position, and pendant and gift pictures are looked up in GiftManager by id and loaded
 * with Glide.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.List;

/**
 * Adapter with mixed item types. Each bind rewrites every view it touches (visibility, image,
 * background, text, listeners) so that a recycled holder carries nothing over from the item it
 * showed before.
 */
public class VoiceRoomMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. NOTICE is also
     * the type for any action string that no other branch matches.
     */
    public static final int VIEW_TYPE_NOTICE = 1;
    public static final int VIEW_TYPE_CHAT = 2;
    public static final int VIEW_TYPE_GIFT = 3;
    /**
     * POP gets the same layout and ChatMessageHolder as CHAT, so a pop message binds exactly like
     * a chat message.
     */
    public static final int VIEW_TYPE_POP = 4;
    public static final int VIEW_TYPE_FOLLOW = 5;
    /**
     * GAME covers both the "dice" and "cycles" actions; the bind step tells them apart again by
     * reading the action string.
     */
    public static final int VIEW_TYPE_GAME = 6;
    int unusedCount = 0;
    /**
     * Receives every click and long-press from the bound views. It is called without a null check,
     * so the constructor must be given a non-null listener or the first click throws.
     */
    VoiceRoomActionListener listener;
    private Context context;
    /**
     * The caller's list itself, not a copy. Index positions here must match what the RecyclerView
     * was last told, and getShaiZi flags are written back into these beans.
     */
    private List<VoiceRoomA40Bean> beans;

    /**
     * Keeps the context for inflating layouts, resolving drawables and colours, and Glide loads,
     * along with the list and listener described on the fields.
     */
    public VoiceRoomMessageAdapter(Context context, List<VoiceRoomA40Bean> beans, int unusedCount, VoiceRoomActionListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    /**
     * Returns the getPic_middle value of the gift with this id from GiftManager. If the lookup
     * returns null or throws, the result stays the empty string set at the start, so the Glide
     * call in the gift branch never gets null from here.
     */
    private String getGiftPicUrl(int giftId) {
        String url = "";
        try {
            AllGiftsBean.AllGiftBean.ValueBean bean = GiftManager.getInstance().getGiftById(giftId);
            if (bean != null) {
                url = bean.getPic_middle();
            }
        } catch (Exception e2) {
        }
        return url;
    }

    /**
     * Sets the result image for a "cycles" game from its content: "1", "2" and "3" pick the three
     * icon_caiquan_other drawables. Any other non-null string leaves the image as it was, which in
     * the bind step is the icon_caiquan_other_1 placeholder; a null action would throw on equals.
     */
    private void setCaiquanImage(ImageView img, String action) {
        if (action.equals("1")) {
            img.setImageResource(R.drawable.icon_caiquan_other_1);
        } else if (action.equals("2")) {
            img.setImageResource(R.drawable.icon_caiquan_other_2);
        } else if (action.equals("3")) {
            img.setImageResource(R.drawable.icon_caiquan_other_3);
        }
    }

    /**
     * Sets the dice result image: "1" through "6" pick dice1 through dice6. Any other string
     * leaves the earlier image, so content "7" keeps the dice_f1 placeholder the bind step sets
     * before calling this.
     */
    private void setDiceImage(ImageView img, String action) {
        if (action.equals("1")) {
            img.setImageResource(R.drawable.dice1);
        } else if (action.equals("2")) {
            img.setImageResource(R.drawable.dice2);
        } else if (action.equals("3")) {
            img.setImageResource(R.drawable.dice3);
        } else if (action.equals("4")) {
            img.setImageResource(R.drawable.dice4);
        } else if (action.equals("5")) {
            img.setImageResource(R.drawable.dice5);
        } else if (action.equals("6")) {
            img.setImageResource(R.drawable.dice6);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView asks for no types or binds while
        // beans is null.
        return (beans == null) ? 0 : beans.size();
    }

    /**
     * Matching is exact and case-sensitive on getAction. For example "Chat" is not "chat" and
     * falls through to a notice. The action must be non-null, because equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (beans != null) {
            if (beans.get(position).getAction().equals("notice")) {
                return VIEW_TYPE_NOTICE;
            } else if (beans.get(position).getAction().equals("chat")) {
                return VIEW_TYPE_CHAT;
            } else if (beans.get(position).getAction().equals("gift")) {
                return VIEW_TYPE_GIFT;
            } else if (beans.get(position).getAction().equals("pop")) {
                return VIEW_TYPE_POP;
            } else if (beans.get(position).getAction().equals("follow")) {
                return VIEW_TYPE_FOLLOW;
            } else if (beans.get(position).getAction().equals("dice") || beans.get(position).getAction().equals("cycles")) {
                return VIEW_TYPE_GAME;
            }
            // Unknown actions are shown as notices
            return VIEW_TYPE_NOTICE;
        } else {
            // Only reached with a null list; the default type 0 matches no constant, and
            // onCreateViewHolder falls back to a chat holder for it.
            return super.getItemViewType(position);
        }
    }

    /**
     * Chooses the branch by the holder's class, not by the view type, so whatever
     * onCreateViewHolder built for the type decides how the item is filled. The listeners set here
     * capture this position and call beans.get(position) when clicked, so they read whatever bean
     * sits at that index at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (beans == null) {
            return;
        }

        // Notice messages need only the content text; every other part of the notice layout is
        // left as inflated.
        if (holder instanceof NoticeMessageHolder) {
            NoticeMessageHolder noticeMessageHolder = (NoticeMessageHolder) holder;
            // The content is parsed as HTML, so markup in a notice shows as styled text rather
            // than as literal tags.
            noticeMessageHolder.contentText.setText(Html.fromHtml(beans.get(position).getContent()));
        } else if (holder instanceof ChatMessageHolder) {
            // Serves both "chat" and "pop" items, because onCreateViewHolder gives both types this
            // holder.
            ChatMessageHolder chatMessageHolder = (ChatMessageHolder) holder;
            // getFrom() is dereferenced right away, so chat and pop beans must carry a sender.
            Glide.with(context).load(beans.get(position).getFrom().getPortrait_thumb()).into(chatMessageHolder.avatar);
            // Listeners are set again on every bind so a recycled holder reports the current
            // item's sender. Tracker.onClick is called first to record the click with the
            // ByteDance AppLog tracker.
            chatMessageHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });

            // The pendant image shows only for a sender whose pendant id is above zero. The id is
            // looked up as a gift in GiftManager, and if the lookup throws, the view is hidden
            // again. A null gift makes Glide load an empty string into the view.
            if (beans.get(position).getFrom() != null && beans.get(position).getFrom().getPendant() != null && beans.get(position).getFrom().getPendant().getPendant_id() > 0) {
                chatMessageHolder.headwear.setVisibility(View.VISIBLE);
                try {

                    AllGiftsBean.AllGiftBean.ValueBean pendantGift = GiftManager.getInstance().getGiftById(beans.get(position).getFrom().getPendant().getPendant_id());
                    Glide.with(context).load(pendantGift == null ? "" : pendantGift.getPic_middle()).into(chatMessageHolder.headwear);
                } catch (Exception e) {
                    chatMessageHolder.headwear.setVisibility(View.GONE);
                }
            } else {
                chatMessageHolder.headwear.setVisibility(View.GONE);
            }

            // Clearing is required because the next two steps append. Without it, a recycled
            // holder would show the previous message's text in front of the new one.
            chatMessageHolder.contentText.setText("");
            // The sender name with a trailing colon is wrapped in a ClickableSpan whose onClick
            // does nothing. The span only colours the prefix #C1BBD1 with no underline. For a name
            // "abc", the span covers indices 0 to 4 of "abc:".
            SpannableString spannableString = new SpannableString(beans.get(position).getFrom().getName() + ":");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#C1BBD1"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chatMessageHolder.contentText.append(spannableString);

            // 使用带回调的富文本处理
            chatMessageHolder.contentText.append(RichTextHelper.buildRichTextWithCallback(context, beans.get(position).getContent(), true, chatMessageHolder.contentText, new RichTextHelper.UserIdCallback() {
                @Override
                public void onUserClick(int userId) {
                    listener.onUserClick(userId);
                }
            }));

            // Tapping the pendant opens the same sender as tapping the avatar.
            chatMessageHolder.headwear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });
            // The VIP badge shows only when getIs_vip is exactly 1. Prefixing "" turns getVip's
            // value into a String, so setText shows it as text instead of treating a number as a
            // resource id.
            if (beans.get(position).getFrom().getIs_vip() == 1) {
                chatMessageHolder.vipFrame.setVisibility(View.VISIBLE);
                chatMessageHolder.vipText.setText("" + beans.get(position).getFrom().getVip());
            } else {
                chatMessageHolder.vipFrame.setVisibility(View.GONE);
            }

            // Picks one crown from two ranks. When both consume and charm are above zero, the
            // smaller number wins and a tie goes to consume. For example, consume 2 and charm 1
            // fails 2 <= 1, so charm 1 gives image_huangguan_meili_jin on bg_quan_jin. Consume 1
            // and charm 3 gives image_huangguang_fuhao_jin. Values 1, 2 and 3 map to the jin, yin
            // and tong drawables.
            if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getCharm() > 0 && beans.get(position).getFrom().getRank().getConsume() > 0) {
                if (beans.get(position).getFrom().getRank().getConsume() <= beans.get(position).getFrom().getRank().getCharm()) {
                    switch (beans.get(position).getFrom().getRank().getConsume()) {
                        case 3:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        // Rank values outside 1 to 3 hide the crown and set the frame to
                        // R.color.alpha_all. Every path sets both, so a recycled row never keeps
                        // an earlier crown.
                        default:
                            chatMessageHolder.crown.setVisibility(View.GONE);
                            chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }

                } else {
                    switch (beans.get(position).getFrom().getRank().getCharm()) {
                        case 3:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            chatMessageHolder.crown.setVisibility(View.GONE);
                            chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;

                    }
                }

            } else if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getConsume() > 0) {
                switch (beans.get(position).getFrom().getRank().getConsume()) {
                    case 3:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        chatMessageHolder.crown.setVisibility(View.GONE);
                        chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            } else if (beans.get(position).getFrom() == null || beans.get(position).getFrom().getRank() == null || beans.get(position).getFrom().getRank().getCharm() <= 0) {
                chatMessageHolder.crown.setVisibility(View.GONE);
                chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
            } else {
                // Only charm is positive, so the crown comes from charm alone, with the same
                // 1-to-3 mapping onto the meili drawables.
                switch (beans.get(position).getFrom().getRank().getCharm()) {
                    case 3:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        chatMessageHolder.crown.setVisibility(View.GONE);
                        chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            }

            // A long-press on the row or on the avatar reports the pressed view and this position.
            // Returning true consumes the press, so the avatar's tap listener does not also fire
            // after a long-press.
            chatMessageHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
            chatMessageHolder.avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
        } else if (holder instanceof GiftMessageHolder) {
            // Gift rows show sender and recipient names, with "" when either is missing. The
            // avatar load and the lines after it still read getFrom(), so a gift bean needs a
            // sender.
            GiftMessageHolder giftMessageHolder = (GiftMessageHolder) holder;
            giftMessageHolder.fromName.setText(beans.get(position).getFrom() == null ? "" : beans.get(position).getFrom().getName());
            giftMessageHolder.toName.setText(beans.get(position).getTo() == null ? "" : beans.get(position).getTo().getName());
            Glide.with(context).load(beans.get(position).getFrom().getPortrait_thumb()).into(giftMessageHolder.avatar);

            // The gift picture comes from the bean's gift id through getGiftPicUrl, which yields
            // "" when the gift is unknown or the lookup fails.
            Glide.with(context).load(getGiftPicUrl(beans.get(position).getGift_id())).into(giftMessageHolder.gifImage);
            // A count of 0 is shown as "1", and any other count is shown as is. For example,
            // getNum 0 shows "1" and getNum 5 shows "5".
            giftMessageHolder.numText.setText(beans.get(position).getNum() == 0 ? "1" : beans.get(position).getNum() + "");
            giftMessageHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });

            // Same pendant rule as chat rows: shown for a pendant id above zero, and hidden again
            // if the GiftManager lookup throws.
            if (beans.get(position).getFrom().getPendant() != null && beans.get(position).getFrom().getPendant().getPendant_id() > 0) {
                giftMessageHolder.headwear.setVisibility(View.VISIBLE);
                try {

                    AllGiftsBean.AllGiftBean.ValueBean pendantGift = GiftManager.getInstance().getGiftById(beans.get(position).getFrom().getPendant().getPendant_id());
                    Glide.with(context).load(pendantGift == null ? "" : pendantGift.getPic_middle()).into(giftMessageHolder.headwear);
                } catch (Exception e) {
                    giftMessageHolder.headwear.setVisibility(View.GONE);
                }
            } else {
                giftMessageHolder.headwear.setVisibility(View.GONE);
            }

            // VIP badge, as in chat rows: visible only when getIs_vip equals 1.
            if (beans.get(position).getFrom().getIs_vip() == 1) {
                giftMessageHolder.vipFrame.setVisibility(View.VISIBLE);
                giftMessageHolder.vipText.setText("" + beans.get(position).getFrom().getVip());
            } else {
                giftMessageHolder.vipFrame.setVisibility(View.GONE);
            }


            // Same crown choice as chat rows. With both ranks positive the smaller wins, ties go
            // to consume, and values outside 1 to 3 hide the crown.
            if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getCharm() > 0 && beans.get(position).getFrom().getRank().getConsume() > 0) {
                if (beans.get(position).getFrom().getRank().getConsume() <= beans.get(position).getFrom().getRank().getCharm()) {

                    switch (beans.get(position).getFrom().getRank().getConsume()) {
                        case 3:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            giftMessageHolder.crown.setVisibility(View.GONE);
                            giftMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }

                } else {

                    switch (beans.get(position).getFrom().getRank().getCharm()) {
                        case 3:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            giftMessageHolder.crown.setVisibility(View.VISIBLE);
                            giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                            giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            giftMessageHolder.crown.setVisibility(View.GONE);
                            giftMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }

                }

            } else if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getConsume() > 0) {
                switch (beans.get(position).getFrom().getRank().getConsume()) {
                    case 3:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        giftMessageHolder.crown.setVisibility(View.GONE);
                        giftMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }

            } else if (beans.get(position).getFrom().getRank() == null || beans.get(position).getFrom().getRank().getCharm() <= 0) {
                giftMessageHolder.crown.setVisibility(View.GONE);
                giftMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
            } else {

                switch (beans.get(position).getFrom().getRank().getCharm()) {
                    case 3:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        giftMessageHolder.crown.setVisibility(View.VISIBLE);
                        giftMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                        giftMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        giftMessageHolder.crown.setVisibility(View.GONE);
                        giftMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }

            }

            // Long-press on the row or the avatar goes to onItemLongClick with this position, and
            // the press is consumed.
            giftMessageHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
            giftMessageHolder.avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
        } else if (holder instanceof FollowMessageHolder) {
            // A null content shows an empty line with no colon. Otherwise a colon is appended, so
            // content "abc" shows "abc:".
            FollowMessageHolder followMessageHolder = (FollowMessageHolder) holder;
            followMessageHolder.contentText.setText(beans.get(position).getContent() == null ? "" : beans.get(position).getContent() + ":");

            // Loads the sender's avatar; like the other branches, this reads getFrom() without a
            // null check.
            Glide.with(context).load(beans.get(position).getFrom().getPortrait_thumb()).into(followMessageHolder.avatar);

            followMessageHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });

            // Background, label and text colour are all set on both paths, so a recycled row never
            // mixes the followed look with the unfollowed one. The two Chinese labels are the
            // followed and not-followed texts.
            if (beans.get(position).getIs_guan_zhu()) {
                followMessageHolder.followButton.setBackground(context.getResources().getDrawable(R.drawable.bg_f4f4f4_30));
                followMessageHolder.followButton.setText("已关注");
                followMessageHolder.followButton.setTextColor(context.getResources().getColor(R.color.color_black_999999));
            } else {
                followMessageHolder.followButton.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_voice_paidui));
                followMessageHolder.followButton.setText("关注");
                followMessageHolder.followButton.setTextColor(context.getResources().getColor(R.color.white));
            }

            // Reports only the position. The adapter never changes getIs_guan_zhu itself, so the
            // button only changes after the bean is updated and this item is rebound.
            followMessageHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onFollowClick(position);
                }
            });
        } else if (holder instanceof ChatMessageHolder) {
            ChatMessageHolder chatMessageHolder = (ChatMessageHolder) holder;
            Glide.with(context).load(beans.get(position).getFrom().getPortrait_thumb()).into(chatMessageHolder.avatar);
            chatMessageHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });

            if (beans.get(position).getFrom() != null && beans.get(position).getFrom().getPendant() != null && beans.get(position).getFrom().getPendant().getPendant_id() > 0) {
                chatMessageHolder.headwear.setVisibility(View.VISIBLE);
                try {
                    AllGiftsBean.AllGiftBean.ValueBean pendantGift = GiftManager.getInstance().getGiftById(beans.get(position).getFrom().getPendant().getPendant_id());
                    Glide.with(context).load(pendantGift == null ? "" : pendantGift.getPic_middle()).into(chatMessageHolder.headwear);
                } catch (Exception e) {
                    chatMessageHolder.headwear.setVisibility(View.GONE);
                }
            } else {
                chatMessageHolder.headwear.setVisibility(View.GONE);
            }

            chatMessageHolder.contentText.setText("");
            SpannableString spannableString = new SpannableString(beans.get(position).getFrom().getName() + ":");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#C1BBD1"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chatMessageHolder.contentText.append(spannableString);

            // 使用带回调的富文本处理
            chatMessageHolder.contentText.append(RichTextHelper.buildRichTextWithCallback(context, beans.get(position).getContent(), true, chatMessageHolder.contentText, new RichTextHelper.UserIdCallback() {
                @Override
                public void onUserClick(int userId) {
                    listener.onUserClick(userId);
                }
            }));

            chatMessageHolder.headwear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });
            if (beans.get(position).getFrom().getIs_vip() == 1) {
                chatMessageHolder.vipFrame.setVisibility(View.VISIBLE);
                chatMessageHolder.vipText.setText("" + beans.get(position).getFrom().getVip());
            } else {
                chatMessageHolder.vipFrame.setVisibility(View.GONE);
            }

            if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getCharm() > 0 && beans.get(position).getFrom().getRank().getConsume() > 0) {
                if (beans.get(position).getFrom().getRank().getConsume() <= beans.get(position).getFrom().getRank().getCharm()) {
                    switch (beans.get(position).getFrom().getRank().getConsume()) {
                        case 3:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            chatMessageHolder.crown.setVisibility(View.GONE);
                            chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }

                } else {
                    switch (beans.get(position).getFrom().getRank().getCharm()) {
                        case 3:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            chatMessageHolder.crown.setVisibility(View.VISIBLE);
                            chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                            chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            chatMessageHolder.crown.setVisibility(View.GONE);
                            chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }
                }

            } else if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getConsume() > 0) {
                switch (beans.get(position).getFrom().getRank().getConsume()) {
                    case 3:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        chatMessageHolder.crown.setVisibility(View.GONE);
                        chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            } else if (beans.get(position).getFrom() == null || beans.get(position).getFrom().getRank() == null || beans.get(position).getFrom().getRank().getCharm() <= 0) {
                chatMessageHolder.crown.setVisibility(View.GONE);
                chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
            } else {
                switch (beans.get(position).getFrom().getRank().getCharm()) {
                    case 3:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        chatMessageHolder.crown.setVisibility(View.VISIBLE);
                        chatMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                        chatMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        chatMessageHolder.crown.setVisibility(View.GONE);
                        chatMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            }

            chatMessageHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
            chatMessageHolder.avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
        } else if (holder instanceof GameMessageHolder) {
            // The second name field shows the bean's prefix text, not a recipient, with "" when it
            // is null.
            final GameMessageHolder gameMessageHolder = (GameMessageHolder) holder;
            gameMessageHolder.fromName.setText(beans.get(position).getFrom() == null ? "" : beans.get(position).getFrom().getName());
            gameMessageHolder.toName.setText(beans.get(position).getPrefix_text() == null ? "" : beans.get(position).getPrefix_text());
            Glide.with(context).load(beans.get(position).getFrom().getPortrait_thumb()).into(gameMessageHolder.avatar);
            //游戏类型
            if (beans.get(position).getAction() != null && beans.get(position).getAction().equals("dice")) {
                gameMessageHolder.rps.setVisibility(View.GONE);
                gameMessageHolder.dice.setVisibility(View.VISIBLE);
                gameMessageHolder.diceHidden.setImageResource(R.drawable.dice_f1);
                gameMessageHolder.diceHidden.setVisibility(View.INVISIBLE);
                // Empty or null content means there is no result. Both dice views are hidden and
                // the animation is stopped. The cast requires the dice view's drawable in the
                // layout to be an AnimationDrawable.
                if (TextUtils.isEmpty(beans.get(position).getContent())) {
                    gameMessageHolder.dice.setVisibility(View.GONE);
                    gameMessageHolder.diceHidden.setVisibility(View.GONE);
                    AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.dice.getDrawable();
                    animationDrawable.stop();
                } else {
                    // The getShaiZi flag on the bean records that the roll has already played. On
                    // the first bind the animation starts and the flag is set to true at once, so
                    // a later rebind (for example, after scrolling back) skips the animation.
                    if (!beans.get(position).getShaiZi()) {
                        gameMessageHolder.dice.setVisibility(View.VISIBLE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.dice.getDrawable();
                        animationDrawable.start();
                        beans.get(position).setShaiZi(true);
                        gameMessageHolder.diceHidden.setVisibility(View.GONE);
                        // After 1000 ms the animation is stopped and hidden and the result image
                        // is shown. For content "4", the first bind animates for one second and
                        // then shows dice4; later binds show dice4 immediately.
                        gameMessageHolder.dice.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gameMessageHolder.dice.setVisibility(View.GONE);
                                AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.dice.getDrawable();
                                animationDrawable.stop();
                                setDiceImage(gameMessageHolder.diceHidden, beans.get(position).getContent());
                                gameMessageHolder.diceHidden.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    } else {
                        // Already played: stop any running animation and show the final face
                        // straight away.
                        gameMessageHolder.dice.setVisibility(View.GONE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.dice.getDrawable();
                        animationDrawable.stop();
                        setDiceImage(gameMessageHolder.diceHidden, beans.get(position).getContent());
                        gameMessageHolder.diceHidden.setVisibility(View.VISIBLE);
                    }
                }
            } else if (beans.get(position).getAction() != null && beans.get(position).getAction().equals("cycles")) {
                // Same flow as dice, but using the rps animation view, the icon_caiquan_other_1
                // placeholder and setCaiquanImage. For content "2", the first bind animates for
                // 1000 ms and then shows icon_caiquan_other_2.
                gameMessageHolder.rps.setVisibility(View.VISIBLE);
                gameMessageHolder.dice.setVisibility(View.GONE);
                gameMessageHolder.diceHidden.setImageResource(R.drawable.icon_caiquan_other_1);
                gameMessageHolder.diceHidden.setVisibility(View.INVISIBLE);
                // No result yet: hide the animation and result views and stop the animation; the
                // cast needs an AnimationDrawable in the rps view.
                if (TextUtils.isEmpty(beans.get(position).getContent())) {
                    gameMessageHolder.rps.setVisibility(View.GONE);
                    gameMessageHolder.diceHidden.setVisibility(View.GONE);
                    AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.rps.getDrawable();
                    animationDrawable.stop();
                } else {
                    // The same getShaiZi flag marks this "cycles" round as already animated, so
                    // the flag is shared between both game kinds.
                    if (!beans.get(position).getShaiZi()) {
                        gameMessageHolder.rps.setVisibility(View.VISIBLE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.rps.getDrawable();
                        animationDrawable.start();
                        beans.get(position).setShaiZi(true);
                        gameMessageHolder.diceHidden.setVisibility(View.GONE);
                        gameMessageHolder.rps.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gameMessageHolder.rps.setVisibility(View.GONE);
                                AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.rps.getDrawable();
                                animationDrawable.stop();
                                setCaiquanImage(gameMessageHolder.diceHidden, beans.get(position).getContent());
                                gameMessageHolder.diceHidden.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    } else {
                        // Rebind after the animation has already played: show the stored result
                        // without animating.
                        gameMessageHolder.rps.setVisibility(View.GONE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) gameMessageHolder.rps.getDrawable();
                        animationDrawable.stop();
                        setCaiquanImage(gameMessageHolder.diceHidden, beans.get(position).getContent());
                        gameMessageHolder.diceHidden.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                gameMessageHolder.rps.setVisibility(View.GONE);
                gameMessageHolder.dice.setVisibility(View.GONE);
                gameMessageHolder.diceHidden.setVisibility(View.INVISIBLE);
            }

            // Tapping the avatar opens the sender; listeners are replaced on every bind, as in the
            // other rows.
            gameMessageHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onUserClick(beans.get(position).getFrom().getUser_id());
                }
            });

            // Pendant, VIP and crown rules below match the chat and gift rows exactly.
            if (beans.get(position).getFrom().getPendant() != null && beans.get(position).getFrom().getPendant().getPendant_id() > 0) {
                gameMessageHolder.headwear.setVisibility(View.VISIBLE);
                try {
                    AllGiftsBean.AllGiftBean.ValueBean pendantGift = GiftManager.getInstance().getGiftById(beans.get(position).getFrom().getPendant().getPendant_id());
                    Glide.with(context).load(pendantGift == null ? "" : pendantGift.getPic_middle()).into(gameMessageHolder.headwear);
                } catch (Exception e) {
                    gameMessageHolder.headwear.setVisibility(View.GONE);
                }
            } else {
                gameMessageHolder.headwear.setVisibility(View.GONE);
            }

            if (beans.get(position).getFrom().getIs_vip() == 1) {
                gameMessageHolder.vipFrame.setVisibility(View.VISIBLE);
                gameMessageHolder.vipText.setText("" + beans.get(position).getFrom().getVip());
            } else {
                gameMessageHolder.vipFrame.setVisibility(View.GONE);
            }

            // Crown choice: with both ranks positive the smaller one wins and ties go to consume;
            // with only one positive, that one is used.
            if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getCharm() > 0 && beans.get(position).getFrom().getRank().getConsume() > 0) {
                if (beans.get(position).getFrom().getRank().getConsume() <= beans.get(position).getFrom().getRank().getCharm()) {
                    switch (beans.get(position).getFrom().getRank().getConsume()) {
                        case 3:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            gameMessageHolder.crown.setVisibility(View.GONE);
                            gameMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }

                } else {
                    switch (beans.get(position).getFrom().getRank().getCharm()) {
                        case 3:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        case 2:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 1:
                            gameMessageHolder.crown.setVisibility(View.VISIBLE);
                            gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                            gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        default:
                            gameMessageHolder.crown.setVisibility(View.GONE);
                            gameMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                            break;
                    }
                }

            } else if (beans.get(position).getFrom().getRank() != null && beans.get(position).getFrom().getRank().getConsume() > 0) {
                switch (beans.get(position).getFrom().getRank().getConsume()) {
                    case 3:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        gameMessageHolder.crown.setVisibility(View.GONE);
                        gameMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            } else if (beans.get(position).getFrom().getRank() == null || beans.get(position).getFrom().getRank().getCharm() <= 0) {
                gameMessageHolder.crown.setVisibility(View.GONE);
                gameMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
            } else {
                switch (beans.get(position).getFrom().getRank().getCharm()) {
                    case 3:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_tong);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    case 2:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_yin);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 1:
                        gameMessageHolder.crown.setVisibility(View.VISIBLE);
                        gameMessageHolder.crown.setImageResource(R.drawable.image_huangguan_meili_jin);
                        gameMessageHolder.rankFrame.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    default:
                        gameMessageHolder.crown.setVisibility(View.GONE);
                        gameMessageHolder.rankFrame.setBackgroundColor(context.getResources().getColor(R.color.alpha_all));
                        break;
                }
            }

            // Long-press on the row or the avatar reports this position and consumes the event.
            gameMessageHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
            gameMessageHolder.avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(v, position);
                    return true;
                }
            });
        }
    }

    /**
     * Builds a holder for each view type. POP and any unmatched type reuse voice_room_list with
     * ChatMessageHolder. Inflating with attachToRoot false leaves adding the view to the
     * RecyclerView itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NOTICE) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_gonggao_list, parent, false);
            return new NoticeMessageHolder(view);
        } else if (viewType == VIEW_TYPE_CHAT) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_list, parent, false);
            return new ChatMessageHolder(view);
        } else if (viewType == VIEW_TYPE_GIFT) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_gift_list, parent, false);
            return new GiftMessageHolder(view);
        } else if (viewType == VIEW_TYPE_POP) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_list, parent, false);
            return new ChatMessageHolder(view);
        } else if (viewType == VIEW_TYPE_FOLLOW) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_follow_list, parent, false);
            return new FollowMessageHolder(view);
        } else if (viewType == VIEW_TYPE_GAME) {
            View view = LayoutInflater.from(context).inflate(R.layout.voice_room_youxi_list, parent, false);
            return new GameMessageHolder(view);
        }

        // Fallback for types matching no constant, such as the 0 returned by super.getItemViewType
        // when the list is null.
        View view = LayoutInflater.from(context).inflate(R.layout.voice_room_list, parent, false);
        return new ChatMessageHolder(view);
    }

    /**
     * Callbacks the host must supply. onItemLongClick gets the pressed view (row root or avatar)
     * and position. onUserClick gets a sender id or an id reported by RichTextHelper.
     * onFollowClick gets the position of a follow row.
     */
    public interface VoiceRoomActionListener {
        void onItemLongClick(View view, int position);

        void onUserClick(int userId);

        void onFollowClick(int position);
    }

    /**
     * Holder for notice rows from voice_room_gonggao_list. It is an inner (non-static) class, so
     * like the other holders it keeps a reference to this adapter.
     */
    public class NoticeMessageHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        LinearLayout root;

        public NoticeMessageHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.ll_all);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holder for chat, pop and fallback rows from voice_room_list. The casts require the layout's
     * views under these ids to be of these types. A missing id leaves a field null and fails at
     * bind time.
     */
    public class ChatMessageHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView nameText, contentText, vipText;
        ImageView crown, headwear;
        FrameLayout rankFrame, vipFrame;
        CircleImageView avatar;

        public ChatMessageHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.ll_all);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            crown = (ImageView) itemView.findViewById(R.id.iv_huangguan);
            rankFrame = (FrameLayout) itemView.findViewById(R.id.fl_jiangpai);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            headwear = (ImageView) itemView.findViewById(R.id.iv_huahuan);
            vipFrame = (FrameLayout) itemView.findViewById(R.id.fl_vip);
            vipText = (TextView) itemView.findViewById(R.id.tv_vip);
        }
    }

    /**
     * Holder for gift rows from voice_room_gift_list, with sender and recipient names, the gift
     * picture, the count, and the same avatar, pendant, VIP and crown views as chat rows.
     */
    public class GiftMessageHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView fromName, toName, numText, vipText;
        ImageView crown, gifImage, headwear;
        FrameLayout rankFrame, vipFrame;
        CircleImageView avatar;

        public GiftMessageHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.ll_all);
            crown = (ImageView) itemView.findViewById(R.id.iv_huangguan);
            rankFrame = (FrameLayout) itemView.findViewById(R.id.fl_jiangpai);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            headwear = (ImageView) itemView.findViewById(R.id.iv_huahuan);
            vipFrame = (FrameLayout) itemView.findViewById(R.id.fl_vip);
            vipText = (TextView) itemView.findViewById(R.id.tv_vip);
            fromName = (TextView) itemView.findViewById(R.id.tv_from_name);
            toName = (TextView) itemView.findViewById(R.id.tv_to_name);
            gifImage = (ImageView) itemView.findViewById(R.id.iv_gif);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Holder for follow rows from voice_room_follow_list. The follow button is a TextView whose
     * background, label and colour are set on each bind.
     */
    public class FollowMessageHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView contentText, followButton;
        CircleImageView avatar;

        public FollowMessageHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.ll_all);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            followButton = (TextView) itemView.findViewById(R.id.btn_guanzhu);
        }
    }

    /**
     * Holder for game rows from voice_room_youxi_list. The dice and rps views carry the
     * animations, and diceHidden shows the final result image for both game kinds.
     */
    public class GameMessageHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView fromName, toName, vipText;
        ImageView crown, headwear, dice, diceHidden, rps;
        FrameLayout rankFrame, vipFrame;
        CircleImageView avatar;

        public GameMessageHolder(View itemView) {
            super(itemView);
            root = (LinearLayout) itemView.findViewById(R.id.ll_all);
            crown = (ImageView) itemView.findViewById(R.id.iv_huangguan);
            rankFrame = (FrameLayout) itemView.findViewById(R.id.fl_jiangpai);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            headwear = (ImageView) itemView.findViewById(R.id.iv_huahuan);
            vipFrame = (FrameLayout) itemView.findViewById(R.id.fl_vip);
            vipText = (TextView) itemView.findViewById(R.id.tv_vip);
            fromName = (TextView) itemView.findViewById(R.id.tv_from_name);
            toName = (TextView) itemView.findViewById(R.id.tv_to_name);
            diceHidden = (ImageView) itemView.findViewById(R.id.iv_shazi_yincang);
            dice = (ImageView) itemView.findViewById(R.id.iv_shazi);
            rps = (ImageView) itemView.findViewById(R.id.iv_caiquan);
        }
    }
}

/*
 * Gives typed, final references to the views in the item_custom_drama_chat layout. That layout
 * mixes container layouts, frames, plain, circular and rounded images, two kinds of Lottie
 * animation, rows, a seek bar, many text views and several custom drama panels. Subclasses pass
 * every view to the protected constructor, which hands the binding state to ViewDataBinding and
 * then stores each view once. Static bind wraps an existing view tree and inflate builds a new
 * one, both keyed by R.layout.item_custom_drama_chat. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;
import com.solvovex.lonely.ui.views.officialdrama.DramaInfoLayout;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;
import com.solvovex.lonely.ui.views.officialdrama.SelectAnswerLayout;
import com.solvovex.lonely.ui.views.officialdrama.TaskFailLayout;

public abstract class ItemCustomDramaChatBinding extends ViewDataBinding {
    /**
     * Every field in this class is public and final: it is set once in the constructor, so code
     * holding the binding can read it freely but can never repoint it at another view.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout replyLayout;

    @NonNull
    public final ConstraintLayout bubbleLayout;

    /**
     * Typed as DramaInfoLayout rather than View, so callers can use that class's own methods on it
     * without a cast.
     */
    @NonNull
    public final DramaInfoLayout dramaInfoLayout;

    /**
     * The frame fields are typed FrameLayout, so callers can add or remove child views directly
     * through them.
     */
    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final RelativeLayout clipLayout;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final RelativeLayout voiceLayout;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final FrameLayout stickerFrame;

    @NonNull
    public final ConstraintLayout quoteLayout;

    @NonNull
    public final FrameLayout extraFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * Image fields use three types, ImageView, CircleImageView and RoundImageView; a field's
     * declared type has to match the view the layout supplies, so changing a view's class means
     * changing both the field and its constructor parameter.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CircleImageView circleAvatar;

    @NonNull
    public final ImageView bubbleImage;

    /**
     * Typed as LottieAnimationView, so the animation can be driven through Lottie's API without a
     * cast.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final CircleImageView circleIcon;

    @NonNull
    public final CircleImageView circleBadge;

    @NonNull
    public final RoundImageView roundPhoto;

    @NonNull
    public final RoundImageView roundCover;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RoundImageView roundThumb;

    @NonNull
    public final CircleImageView circleMark;

    @NonNull
    public final RoundImageView roundBanner;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ImageView pauseImage;

    @NonNull
    public final CircleImageView circleHead;

    @NonNull
    public final CircleImageView circleTag;

    @NonNull
    public final ImageView emojiImage;

    /**
     * Kept separate from lottieView and typed as ColorLottieAnimView, so that class's own methods
     * are available here without a cast.
     */
    @NonNull
    public final ColorLottieAnimView colorLottie;

    /**
     * The three rows are LinearLayouts, so children added to them are laid out in a single line.
     */
    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final LinearLayout optionRow;

    @NonNull
    public final LinearLayout tagRow;

    @NonNull
    public final MessageTipsLayout messageTips;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * Typed as SeekBar, so callers can set progress and attach a change listener directly through
     * this field.
     */
    @NonNull
    public final SeekBar progressBar;

    /**
     * Like DramaInfoLayout and MessageTipsLayout, the answer and task-fail panels keep their
     * custom types so their methods need no cast.
     */
    @NonNull
    public final SelectAnswerLayout answerLayout;

    @NonNull
    public final TaskFailLayout taskFailLayout;

    /**
     * A long run of TextView fields follows; because they all share one type, their position in
     * the constructor is the only thing tying each field to its view.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * separatorView and dividerView are plain Views, so only View's methods, such as changing
     * visibility, are available through them.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are bound to fields purely by position; with dozens of TextViews, ImageViews and
     * ConstraintLayouts of the same type, swapping any two of them still compiles but silently
     * attaches the fields to the wrong views.
     */
    protected ItemCustomDramaChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
        ConstraintLayout footerLayout, ConstraintLayout avatarLayout,
        ConstraintLayout contentLayout, ConstraintLayout actionLayout,
        ConstraintLayout replyLayout, ConstraintLayout bubbleLayout,
        DramaInfoLayout dramaInfoLayout, FrameLayout leftFrame, FrameLayout rightFrame,
        FrameLayout topFrame, FrameLayout bottomFrame, RelativeLayout clipLayout,
        ConstraintLayout timeLayout, ConstraintLayout statusLayout, RelativeLayout voiceLayout,
        FrameLayout imageFrame, FrameLayout videoFrame, FrameLayout stickerFrame,
        ConstraintLayout quoteLayout, FrameLayout extraFrame, FrameLayout overlayFrame,
        ImageView avatarImage, CircleImageView circleAvatar, ImageView bubbleImage,
        LottieAnimationView lottieView, CircleImageView circleIcon, CircleImageView circleBadge,
        RoundImageView roundPhoto, RoundImageView roundCover, ImageView thumbImage,
        ImageView statusImage, ImageView iconImage, ImageView arrowImage, ImageView checkImage,
        ImageView closeImage, RoundImageView roundThumb, CircleImageView circleMark,
        RoundImageView roundBanner, ImageView playImage, ImageView pauseImage,
        CircleImageView circleHead, CircleImageView circleTag, ImageView emojiImage,
        ColorLottieAnimView colorLottie, LinearLayout buttonRow, LinearLayout optionRow,
        LinearLayout tagRow, MessageTipsLayout messageTips, TextView titleText, View dividerView,
        SeekBar progressBar, SelectAnswerLayout answerLayout, TaskFailLayout taskFailLayout,
        TextView nameText, TextView timeText, TextView dateText, TextView contentText,
        TextView subtitleText, TextView hintText, TextView countText, TextView levelText,
        TextView scoreText, TextView priceText, TextView labelText, TextView noteText,
        TextView replyText, TextView likeText, TextView shareText, TextView commentText,
        TextView authorText, TextView nicknameText, TextView descriptionText, TextView tipText,
        TextView warningText, TextView errorText, TextView actionText, TextView confirmText,
        TextView cancelText, View separatorView, RelativeLayout dialogLayout, ImageView closeIcon,
        TextView footerText) {
        // Java requires the super call first; the component, root view and local field count are
        // passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull on the fields is an annotation, not a runtime check: these assignments store
        // whatever reference arrives, null included.
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.avatarLayout = avatarLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.replyLayout = replyLayout;
        this.bubbleLayout = bubbleLayout;
        this.dramaInfoLayout = dramaInfoLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.clipLayout = clipLayout;
        this.timeLayout = timeLayout;
        this.statusLayout = statusLayout;
        this.voiceLayout = voiceLayout;
        this.imageFrame = imageFrame;
        this.videoFrame = videoFrame;
        this.stickerFrame = stickerFrame;
        this.quoteLayout = quoteLayout;
        this.extraFrame = extraFrame;
        this.overlayFrame = overlayFrame;
        this.avatarImage = avatarImage;
        this.circleAvatar = circleAvatar;
        this.bubbleImage = bubbleImage;
        this.lottieView = lottieView;
        this.circleIcon = circleIcon;
        this.circleBadge = circleBadge;
        this.roundPhoto = roundPhoto;
        this.roundCover = roundCover;
        this.thumbImage = thumbImage;
        this.statusImage = statusImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.roundThumb = roundThumb;
        this.circleMark = circleMark;
        this.roundBanner = roundBanner;
        this.playImage = playImage;
        this.pauseImage = pauseImage;
        this.circleHead = circleHead;
        this.circleTag = circleTag;
        this.emojiImage = emojiImage;
        this.colorLottie = colorLottie;
        this.buttonRow = buttonRow;
        this.optionRow = optionRow;
        this.tagRow = tagRow;
        this.messageTips = messageTips;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.answerLayout = answerLayout;
        this.taskFailLayout = taskFailLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.countText = countText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.replyText = replyText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.commentText = commentText;
        this.authorText = authorText;
        this.nicknameText = nicknameText;
        this.descriptionText = descriptionText;
        this.tipText = tipText;
        this.warningText = warningText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.separatorView = separatorView;
        this.dialogLayout = dialogLayout;
        this.closeIcon = closeIcon;
        // No field holds another ViewDataBinding, so, unlike HomeUserFragmentBinding, nothing is
        // registered as a contained binding after the assignments.
        this.footerText = footerText;
    }

    public static ItemCustomDramaChatBinding bind(@NonNull View view) {
        // The component forwarded here is whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    public static ItemCustomDramaChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_custom_drama_chat layout; the cast relies
        // on the binding produced for that layout id being this type.
        return (ItemCustomDramaChatBinding)bind(component, view, R.layout.item_custom_drama_chat);
    }

    @NonNull
    public static ItemCustomDramaChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomDramaChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds only the default component and forwards parent and attachToParent untouched to the
        // four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static ItemCustomDramaChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters and the caller adds the view, which matters when this is used
        // as a list item.
        return (ItemCustomDramaChatBinding)inflateInternal(inflater, R.layout.item_custom_drama_chat, parent, attachToParent, component);
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static ItemCustomDramaChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout_ attributes have nothing to resolve against and
        // the view is attached nowhere until the caller adds it.
        return (ItemCustomDramaChatBinding)inflateInternal(inflater, R.layout.item_custom_drama_chat, null, false, component);
    }
}

/*
 * Holds typed references to the eleven views of the chat voice-record layout: two
 * ColorLottieAnimView animations, a VoiceTouchNewButton, a CircleProgressView, two
 * ConstraintLayout groups, three ImageViews and two TextViews. Callers get an instance from bind,
 * which wraps an already inflated root, or from an inflate method, which builds the hierarchy from
 * R.layout.layout_chat_voice_record. Both routes go through the base class and are cast back to
 * this type. inflateViewInGroup adds one more entry that forwards to the attach-aware path.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleProgressView;
import com.solvovex.lonely.ui.views.VoiceTouchNewButton;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;

/**
 * Not constructible directly: the protected constructor is reached only by subclasses, and the
 * static factories return such a subclass typed as this class.
 */
public abstract class LayoutChatVoiceRecordBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ColorLottieAnimView recordAnim;

  @androidx.annotation.NonNull
  public final ColorLottieAnimView sendAnim;

  @androidx.annotation.NonNull
  public final VoiceTouchNewButton voiceButton;

  @androidx.annotation.NonNull
  public final CircleProgressView progressView;

  @androidx.annotation.NonNull
  public final ConstraintLayout recordLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout cancelLayout;

  @androidx.annotation.NonNull
  public final ImageView micIcon;

  @androidx.annotation.NonNull
  public final ImageView cancelIcon;

  @androidx.annotation.NonNull
  public final ImageView sendIcon;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * Parameters follow the same order as the fields, and each is stored without a null check; the
   * NonNull annotations record what the caller must pass and are not enforced here.
   */
  protected LayoutChatVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorLottieAnimView recordAnim, ColorLottieAnimView sendAnim,
      VoiceTouchNewButton voiceButton, CircleProgressView progressView,
      ConstraintLayout recordLayout, ConstraintLayout cancelLayout, ImageView micIcon,
      ImageView cancelIcon, ImageView sendIcon, TextView hintText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordAnim = recordAnim;
    this.sendAnim = sendAnim;
    this.voiceButton = voiceButton;
    this.progressView = progressView;
    this.recordLayout = recordLayout;
    this.cancelLayout = cancelLayout;
    this.micIcon = micIcon;
    this.cancelIcon = cancelIcon;
    this.sendIcon = sendIcon;
    this.hintText = hintText;
    this.timeText = timeText;
  }

  public static LayoutChatVoiceRecordBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, the same one every overload without an explicit component falls
    // back to.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatVoiceRecordBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutChatVoiceRecordBinding)bind(component, view, R.layout.layout_chat_voice_record);
  }

  @androidx.annotation.NonNull
  public static LayoutChatVoiceRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with a null parent, so the root comes back unattached and
    // its root layout attributes are discarded.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutChatVoiceRecordBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps parent and attachToParent exactly as given and only adds the default component before
    // the single inflateInternal call.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutChatVoiceRecordBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // All factory paths in this class name the same layout id, so bind and inflate produce
    // bindings over the same set of views.
    return (LayoutChatVoiceRecordBinding)inflateInternal(inflater, R.layout.layout_chat_voice_record, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutChatVoiceRecordBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutChatVoiceRecordBinding)inflateInternal(inflater, R.layout.layout_chat_voice_record, null, false, component);
  }

    /** The same as inflateWithAttach(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutChatVoiceRecordBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Called with a null parent and attachToParent false, this yields a detached root, just as
        // inflate(inflater) does.
        return inflateWithAttach(inflater, parent, attachToParent);
    }
}

/*
 * Wraps a Dialog that shows voice-recording feedback: a volume icon, a card background and a hint
 * text, each looked up by resource name through ResourceIds. The constructor builds the views and
 * starts with the move-to-cancel hint. show and dismiss pass straight to the dialog. The activity
 * is held only through a weak reference, which a lifecycle observer clears once LifecycleUtils
 * reports the lifecycle ended. The setters that read the activity's resources do nothing after
 * that, or while the activity is finishing.
 */
package com.solvovex.lonely.ui.activity.voicerecord;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.resource.ResourceIds;

import java.lang.ref.WeakReference;

public class RecordDialog {

    private final WeakReference<AppCompatActivity> activityRef;
    private final Dialog dialog;
    private final ImageView volumeIcon;
    private final CardView background;
    private final TextView hintText;

    public RecordDialog(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
        dialog = new Dialog(activity, ResourceIds.getStyleRes(activity, "jmui_record_voice_dialog"));
        dialog.setContentView(ResourceIds.getLayoutRes(activity, "jmui_dialog_record_voice"));
        volumeIcon = dialog.findViewById(ResourceIds.getIdRes(activity, "jmui_volume_hint_iv"));
        background = dialog.findViewById(ResourceIds.getIdRes(activity, "cardview_bg"));
        hintText = dialog.findViewById(ResourceIds.getIdRes(activity, "jmui_record_voice_tv"));
        hintText.setText(activity.getString(ResourceIds.getStringRes(activity, "jmui_move_to_cancel_hint")));
        // The observer only clears activityRef and leaves the dialog alone, so later hint and
        // color calls become no-ops instead of reaching an ended activity.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (LifecycleOwner owner, Lifecycle.Event event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                activityRef.clear();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setHint(String hintName) {
        AppCompatActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            hintText.setText(activity.getString(ResourceIds.getStringRes(activity, hintName)));
        }
    }

    public void setHintWithArg(String hintName, int arg1) {
        AppCompatActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // The string found by hintName is used as a String.format pattern with arg1 as its
            // only argument.
            hintText.setText(String.format(activity.getString(ResourceIds.getStringRes(activity, hintName)), arg1));
        }
    }

    public void setVolumeIcon(int res) {
        volumeIcon.setImageResource(res);
    }

    public void setBackgroundColor(int color) {
        AppCompatActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // color is a color resource id, resolved through the activity's resources before it
            // reaches the card.
            background.setCardBackgroundColor(activity.getResources().getColor(color));
        }
    }
}

/*
 * Shows a draggable floating view with a waiting item's text over the given activity through
 * EasyFloat, keyed by tag. showFloat does nothing while the app is in the background, when the
 * float for the tag is already shown, or when a build for the tag is still pending. Otherwise it
 * marks the tag pending and builds the view 500 ms later on the App handler. The float's screen
 * position is saved to KvStore after every drag and used for the next float.
 */
package com.solvovex.lonely.drama;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.ui.views.officialdrama.MatchFloatLayout;

import java.util.HashMap;

public class FloatMatchManager extends BaseManager<FloatMatchManager.FloatMatchListener> {
    private static final class InstanceHolder {
        private static final FloatMatchManager INSTANCE = new FloatMatchManager();
    }

    public static FloatMatchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FloatMatchManager() {
    }

    private Handler getHandler() {
        return App.getInstance().getHandler();
    }

    /**
     * Per-tag pending flag: true from scheduling until the delayed build starts, so repeated calls
     * within the 500 ms window schedule only one build.
     */
    private final HashMap<String, Boolean> matchingTags = new HashMap<>();

    public void showFloat(FragmentActivity activity, ScriptWaitBean.DataBean item, String tag) {
        if(App.getInstance().isInBackground()) return;
        if (activity == null || activity.isFinishing() || item == null) {
            return;
        }
        AppLog.debug(FloatMatchManager.class.getSimpleName(), "showFloat tag=" + tag + ",text=" + item.getShowText());
        // Returns early whenever EasyFloat.isShow(tag) is true for this tag.
        if (EasyFloat.isShow(tag)) return;
        boolean isShowing = false;
        if (matchingTags.containsKey(tag)) {
            isShowing = Boolean.TRUE.equals(matchingTags.get(tag));
        }
        AppLog.debug(FloatMatchManager.class.getSimpleName(), "showFloat2 isShowing=" + isShowing);
        if (isShowing) {
            return;
        }
        // Dismisses any leftover float with this tag before the new one is scheduled.
        EasyFloat.dismiss(tag, true);
        matchingTags.put(tag, true);
        getHandler().postDelayed(() -> {
            AppLog.debug(FloatMatchManager.class.getSimpleName(), "showFloat3 show");
            // The flag is cleared once the delayed build starts. Later calls are again gated only
            // by EasyFloat.isShow(tag).
            matchingTags.put(tag, false);
            MatchFloatLayout layout = new MatchFloatLayout(activity);
            layout.setMessage(item.getShowText());
            // Until the first drag, the first_easy_float flag defaults to true and the fixed
            // coordinates 9999 and 1500 are used; afterwards the saved rawX and rawY are used.
            EasyFloat.with(activity)
                    .setLayout(layout)
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setTag(tag)
                    .setAnimator(null)
                    .setDragEnable(true)
                    .hasEditText(false)
                    .setLocation(
                            KvStore.getInstance().getBoolean("first_easy_float", true) ? 9999 : KvStore.getInstance().getInt("rawX"),
                            KvStore.getInstance().getBoolean("first_easy_float", true) ? 1500 : KvStore.getInstance().getInt("rawY")
                    )
                    .registerCallback(builder -> {
                        // Stores the view's on-screen top-left corner after each drag and clears
                        // the first-show flag, so later floats open at the same place.
                        builder.dragEnd(view -> {
                            int[] loc = new int[2];
                            view.getLocationOnScreen(loc);
                            KvStore.getInstance().putInt("rawX", loc[0]);
                            KvStore.getInstance().putInt("rawY", loc[1]);
                            KvStore.getInstance().putBoolean("first_easy_float", false);
                            return null;
                        });
                        // The remaining callbacks only log and change no state.
                        builder.createResult((aBoolean, s, view) -> {
                            AppLog.debug(FloatMatchManager.class.getSimpleName(), "createResult aBoolean=" + aBoolean + ",s=" + s + ",view=" + view + ",isVisible=" + (view.getVisibility() == View.VISIBLE));

                            return null;
                        });
                        builder.dismiss(() -> {
                            AppLog.debug(FloatMatchManager.class.getSimpleName(), "dismiss");
                            return null;
                        });
                        builder.show(view -> {
                            AppLog.debug(FloatMatchManager.class.getSimpleName(), "invoke");
                            return null;
                        });
                        return null;
                    })
                    .show();
        }, 500);
    }

    public static abstract class FloatMatchListener {

    }
}

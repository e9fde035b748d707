/*
 * Shows a full-width message banner at the top of the screen. The constructor inflates the banner,
 * writes the text into it and prepares an inner Toast that carries the view. This TipToast object
 * is only a wrapper: its show() displays the inner toast and schedules its cancellation after
 * three seconds.
 */
package com.solvovex.lonely.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.views.LayoutToast;

import java.lang.reflect.Field;

public class TipToast extends Toast {

    LayoutToast tipView = null;
    Toast toast = null;
    public TipToast(Context context, String text) {
        super(context);

        LayoutInflater inflate = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View v = inflate.inflate(R.layout.toast_top_tip, null);
        tipView = v.findViewById(R.id.toast);

        tipView.show(text);

        toast =  new Toast(context) ;
        // The banner sits at the top edge and stretches across the full width, with no offset.
        toast.setGravity(Gravity.NO_GRAVITY | Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        applyWindowParams();
    }

    /**
     * getDeclaredField looks only in the object's own class, not its superclasses; access is
     * forced so private fields can be read.
     */
    private static Object readField(Object o, String name)
            throws NoSuchFieldException, IllegalAccessException {
        Field f = o.getClass().getDeclaredField(name);
        if (f != null){
            f.setAccessible(true);
            return f.get(o);
        }
        return null;
    }

    public static TipToast create(Context context, String text) {
        return new TipToast(context, text);
    }

    // Adjusts the toast's window layout params through reflection on its internal TN object
    private void applyWindowParams() {
        try {
            // Toast's internal fields are read by name. If reading them throws, the exception is
            // printed and the toast keeps its default window parameters.
            Object mTN = readField(toast, "mTN");
            if (mTN != null) {
                Object mParams = readField(mTN, "mParams");
                if (mParams != null && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    // This assignment replaces the existing flags rather than adding to them.
                    params.flags =
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    @Override
    public void show() {
        toast.show();
        // The cancel is posted on the app handler 3000 ms after the toast is shown; the null check
        // guards the inner toast.
        App.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
            }
        }, 3000);
    }
}

/*
 * Presents a bottom confirmation sheet for clearing the cache, swaps it for a progress bar when
 * confirmed, and reports success through ClearListener. The constructor builds, sizes and shows
 * the dialog at once, so creating the object is enough to display it. Confirming starts
 * ClearCacheTask, which counts from 1 to 100 on a background thread with a short pause per step.
 * Only after the count finishes does it call CacheUtils.clearCache on the UI thread, notify the
 * listener and dismiss. Cancel dismisses and cancels the running task, if there is one.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.CacheUtils;
import com.solvovex.lonely.util.ToastManager;

public class CacheClearDialog {
    Dialog dialog;
    String progressText;
    private Context context;
    TextView okButton, cancelButton, confirmView, percentView;
    ClearListener listener;
    LinearLayout progressLayout, deleteLayout;
    /**
     * Null until the user confirms; the cancel handler checks for that.
     */
    ClearCacheTask clearTask;
    String label;
    ProgressBar progressBar;

    public CacheClearDialog(Context context, String label, ClearListener listener) {
        this.context = context;
        this.listener = listener;
        this.label = label;
        dialog = new Dialog(this.context, R.style.PictureDialogs);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.text_cache_item);
        okButton = (TextView) dialog.findViewById(R.id.btn_ok);
        cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        confirmView = (TextView) dialog.findViewById(R.id.btn_take_pic);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        progressLayout = (LinearLayout) dialog.findViewById(R.id.ll_progressBar);
        deleteLayout = (LinearLayout) dialog.findViewById(R.id.ll_del);
        percentView = (TextView) dialog.findViewById(R.id.btn_show_password);
        confirmView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        progressBar.setMax(100);
        progressBar.setProgress(0);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Multiplying by 1 keeps the full display width, so the sheet spans the screen.
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                if (clearTask != null) {
                    clearTask.cancel(true);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // While the count runs, the back key cannot cancel the sheet; onPostExecute turns
                // cancelling back on.
                dialog.setCancelable(false);
                clearTask = new ClearCacheTask();
                clearTask.execute();
                confirmView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public interface ClearListener {
        void onCleared();
    }


    class ClearCacheTask extends AsyncTask<Void, Integer, String> {
        /**
         * Multiplier for each published value; with 1, the bar reads 1 through 100.
         */
        int step = 1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // AsyncTask skips onPostExecute for a cancelled task, so tapping cancel stops the
            // clear, the callback and the toast.
            if ("ok".equals(result)) {
                dialog.setCancelable(true);
                CacheUtils.clearCache(context);
                listener.onCleared();
                dialog.dismiss();
                ToastManager.getInstance().showTypedToast(context, "清除成功", 1);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
            // Example: a published 42 sets the bar to 42 of 100 and the label to 42%.
            progressText = values[0] + "%";
            percentView.setText(progressText);
        }

        @Override
        protected String doInBackground(Void... params) {
            int maxValue = 100;
            for (int i = 1; i <= maxValue; i++) {
                publishProgress(i * step);
                try {
                    // 100 steps of 5 ms make the count last at least about half a second.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // An interrupt, such as one from cancel(true), only breaks one pause; the loop
                    // keeps going and still returns ok, which onPostExecute then never receives
                    // because the task is cancelled.
                    e.printStackTrace();
                }
            }
            return "ok";
        }
    }
}

/*
 * Lets the user pick a sample story text and returns it to the caller as an activity result. The
 * controller loads the examples, and its data observer pads them and hands them to the adapter,
 * while errors only show a toast. The adapter's add callback triggers another load. The example
 * callback puts the chosen text under the "content" extra with RESULT_OK and finishes, and
 * DramaPublishActivity reads that extra in onActivityResult.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.viewmodel.CustomDramaExampleController;
import com.solvovex.lonely.databinding.ActivityCustomDramaExampleBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

public class DramaExampleActivity extends BaseViewBindActivity<ActivityCustomDramaExampleBinding> {

    /**
     * Skips a null or finishing activity. The request code comes back with the result, so the
     * caller can tell this picker's result apart.
     */
    public static void start(Activity activity, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return ;
        }
        activity.startActivityForResult(new Intent(activity, DramaExampleActivity.class), requestCode);
    }

    @Override
    protected ActivityCustomDramaExampleBinding createBinding(LayoutInflater inflater) {
        return ActivityCustomDramaExampleBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Records an analytics event on opening; a different event is recorded on leaving, in
        // logLeftActivity.
        Analytics.trackEvent("Free_8");
        DramaExampleAdapter adapter = new DramaExampleAdapter();
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));

        CustomDramaExampleController controller = ViewModelUtils.createViewModel(this, CustomDramaExampleController.class);
        controller.getData().observe(this, value -> {
            if (!ListUtils.isNullOrEmpty(value)) {
                // A copy of the received list gets an empty string at both ends, e.g. three examples
                // become five items. A null or empty result leaves the adapter unchanged.
                ArrayList<String> examples = new ArrayList<>(value);
                examples.add(0, "");
                examples.add("");
                adapter.setExamples(examples);
            }
        });

        controller.getState().observe(this, e -> ToastUtils.showText(e.getMessage()));

        adapter.setClickListener(new DramaExampleAdapter.OnExampleClickListener() {
            @Override
            public void onAddClick() {
                Analytics.trackEvent("Free_11");
                // Loads again, and the observer replaces the adapter's examples whenever the new
                // result is non-empty.
                controller.load();
            }

            @Override
            public void onExampleClick(String data) {
                Analytics.trackEvent("Free_10");
                Intent intent = new Intent();
                // The key "content" must match the one DramaPublishActivity reads in
                // onActivityResult.
                intent.putExtra("content", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Initial load. Until it returns, the adapter keeps whatever it held at construction.
        controller.load();
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        Analytics.trackEvent("Free_9");
    }
}

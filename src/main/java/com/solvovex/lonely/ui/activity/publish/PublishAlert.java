/*
 * Full-screen chooser opened through start(), offering two routes. The content area opens the
 * custom drama publish screen and the bottom area opens drama matching, each closing this screen
 * afterwards, while the icon just closes it. Each action, and the screen's opening and leaving, is
 * reported as an analytics event. On the first visit only, a two-page guide covers the screen in a
 * non-swipeable pager that advances by taps. When its last page is passed, the pager is hidden and
 * a stored flag stops it from appearing again.
 */
package com.solvovex.lonely.ui.activity.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.databinding.AlertPublishBinding;
import com.solvovex.lonely.ui.activity.customdrama.DramaPublishActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.adapter.GuidePagerAdapter;
import com.solvovex.lonely.ui.views.guide.MainGuideLayout;

import java.util.ArrayList;
import java.util.List;

public class PublishAlert extends BaseViewBindActivity<AlertPublishBinding> {
    private final List<MainGuideLayout> guideLayouts = new ArrayList<>();

    @Override
    protected AlertPublishBinding createBinding(LayoutInflater inflater) {
        return AlertPublishBinding.inflateView(inflater);
    }

    @Override
    protected boolean useBackgroundColor() {
        return false;
    }


    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        Analytics.trackEvent("publish_1");
        binding.iconImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            // 返回去
            Analytics.trackEvent("publish_5");
            finish();
        });
        binding.contentLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("publish_3");
            // Calling finish() after starting the next screen removes this chooser from the back
            // stack, so Back from the publish screen does not return here.
            DramaPublishActivity.start(PublishAlert.this);
            finish();
        });

        binding.bottomLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("publish_4");
            // Same pattern as the content area: the chooser closes once the match screen is
            // started.
            DramaMatchActivity.start(PublishAlert.this);
            finish();
        });

        initGuide();

    }

    private void initGuide() {
        // Defaults to true, so the guide shows while the flag has never been written. It is set to
        // false only after the last guide page is passed.
        boolean isFirst = KvStore.getInstance().getBoolean("isFirstInitPublish", true);
        if (!isFirst) {
            return;
        }
        MainGuideLayout oneGuide = new MainGuideLayout(this, null);
        oneGuide.setImageInfo(0, R.mipmap.image_main_guide_4, 0.08f);
        MainGuideLayout twoGuide = new MainGuideLayout(this, null);
        twoGuide.setImageInfo(1, R.mipmap.image_main_guide_5, 0.58f);
        guideLayouts.add(oneGuide);
        guideLayouts.add(twoGuide);
        // Swiping is turned off so pages advance only through the adapter's tap callback below.
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setVisibility(View.VISIBLE);
        // 显示了就不再显示了
        GuidePagerAdapter adapter = new GuidePagerAdapter(guideLayouts, this);
        binding.viewPager.setAdapter(adapter);
        // The callback gets the tapped page index. With two pages, index 0 moves to page 1. Index
        // 1 gives next == 2 == getCount(), which hides the pager and writes the flag.
        adapter.setListener(index -> {
            Analytics.trackEvent("home_22");
            int next = index + 1;
            if (next == adapter.getCount()) {
                binding.viewPager.setVisibility(View.GONE);
                KvStore.getInstance().putBoolean("isFirstInitPublish", false);
            } else {
                binding.viewPager.setCurrentItem(next);
            }
        });
    }

    public static void start(Context context) {
        // A null context is ignored instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PublishAlert.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back event is sent after super.onBackPressed() and uses the same event name as the
        // icon tap.
        Analytics.trackEvent("publish_5");
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Adds this screen's leave event to whatever the base class already logs.
        Analytics.trackEvent("publish_2");
    }
}

/*
 * Hosts the fragment in a FrameLayout built in code, so there is no layout file. The board type
 * arrives as an int extra and reaches the fragment as the string argument num, along with an empty
 * filtration.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovex.lonely.ui.fragment.RankingFragment;

/**
 * Shows one RankingFragment. The type picks the board: 0 wealth, 1 charm, 2 popularity.
 */
public class RankingActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "type";
    /**
     * The container id is saved because the fragment manager restores a fragment into the view
     * with the id it was added to, so the id must stay the same after recreation.
     */
    private static final String STATE_CONTAINER_ID = "container_id";
    private int containerId;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A new id is generated only on first creation; after recreation the saved id is reused.
        containerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_CONTAINER_ID) : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would put a second one on screen.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // A missing extra gives 0, the wealth board; for example, start(context, 2) gives num
            // "2".
            args.putString("num", String.valueOf(getIntent().getIntExtra(EXTRA_TYPE, 0)));
            args.putString("filtration", "");
            RankingFragment fragment = new RankingFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }
}

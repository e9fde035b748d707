/*
 * Puts RankingVoiceAdapter into a RecyclerView under Robolectric, with two entries and one header
 * view. It lays the list out by hand, then reads each row's texts and taps a row to see which
 * position reaches the click listener. The check shows that the header takes the list's first
 * child, that numbering continues after a top three shown elsewhere, and that the reported
 * position counts entries only.
 */
package com.solvovex.lonely.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The voice-room ranking list: rows below the top-three header show rank, name and charm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RankingVoiceAdapterTest {

    /**
     * Builds one ranking entry with only a name and a total set, which is all the row checks below
     * read.
     */
    private static VoiceRoomA40Bean.RankingListBean entry(String name, int total) {
        VoiceRoomA40Bean.RankingListBean bean = new VoiceRoomA40Bean.RankingListBean();
        bean.setName(name);
        bean.setTotal(total);
        return bean;
    }

    /**
     * Reads a row's TextView as a String, so that it can be compared with assertEquals against a
     * literal.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRankingsBelowTheHeaderAndReportsRowClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list is copied into a mutable ArrayList, so the adapter holds a list that can change
        // and not the fixed-size one from Arrays.asList.
        RankingVoiceAdapter adapter = new RankingVoiceAdapter(
                new ArrayList<>(Arrays.asList(entry("Ann", 120), entry("Bo", 80))), "1");
        // The header sits at adapter position 0, which moves the two entries to list children 1
        // and 2.
        adapter.addHeaderView(new TextView(activity));
        List<Integer> clicked = new ArrayList<>();
        adapter.setClickListener(new RankingVoiceAdapter.OnRankingVoiceClickListener() {
            @Override
            public void onItemClick(int position) {
                clicked.add(position);
            }

            @Override
            public void onAvatarClick(int position) {
            }
        });
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Robolectric does not lay views out by itself, so an exact 1080x1920 measure and layout
        // are needed before any child exists to read.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        // 3 children: the header plus one row for each of the two entries.
        assertEquals(3, recyclerView.getChildCount());
        View first = recyclerView.getChildAt(1);
        assertEquals("Ann", text(first, R.id.tv_name));
        // Ann is the first entry but shows rank 4, because ranks 1 to 3 belong to the header, so
        // entry index 0 maps to 0 + 4.
        assertEquals("4", text(first, R.id.tv_xuhao));
        assertEquals("魅力 ：", text(first, R.id.tv_type_name));
        assertEquals("120", text(first, R.id.tv_fensi_num));
        View second = recyclerView.getChildAt(2);
        assertEquals("Bo", text(second, R.id.tv_name));
        assertEquals("5", text(second, R.id.tv_xuhao));

        // Bo's row is list child 2 but the listener gets 1, its index in the data list with the
        // header left out.
        second.findViewById(R.id.llayout_chat_root).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}

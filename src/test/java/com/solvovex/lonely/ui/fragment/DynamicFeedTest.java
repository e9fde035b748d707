/*
 * Drives the feed tab end to end against the test backend that BackendSession supplies, signing
 * users in, posting through its HTTP API and reading results back from that API to confirm what
 * the screens did. Each test builds its own MainActivity and finds the feed through feed(), which
 * lays the list out at 1080x1920 so rows can be read with getChildAt. postPage and row carry the
 * steps shared between the post-page tests. Waits go through await, and awaitDrawn covers pictures
 * that load asynchronously.
 */
package com.solvovex.lonely.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.ui.activity.PublishDynamicActivity;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Tab 2: publishing a post, and the feed that shows posts (one picture at its shape, three in a row), sends likes and opens an author's page from the head. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DynamicFeedTest extends BackendSession {

    @Test
    public void aPublishedOnePicturePostIsHeldByTheServerAndDrawnInTheFeedAtItsShape() throws Exception {
        String token = signInApp("13800000011").getAccessToken();
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("今天的第一条动态");
        File picture = File.createTempFile("wide", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
            wide.eraseColor(0xFFE08040); // orange, to be seen
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The click starts the picker for a result, and receiveResult answers that same intent
        // with the temp file's path under SELECTED_PHOTOS.
        activity.findViewById(R.id.image_btn_select_photo).performClick();
        // as the photo picker answers; the picture uploads while the loading dialog shows
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The loading dialog closing is the sign that the upload has ended, so the cell checks
        // only run once the picture is in place.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        saveScreen(activity.getWindow().getDecorView(), "PublishDynamicActivity");
        View cell = ((RecyclerView) activity.findViewById(R.id.recycle_chatmenu_pic_show)).getChildAt(0); // the picture fills its square cell, its delete on it
        View chosen = cell.findViewById(R.id.iv_chat_pic), delete = cell.findViewById(R.id.iv_img_play);
        // The picture must be over 100 px tall and end inside its cell, and the delete icon must
        // be visible and at least 80 px tall.
        assertTrue(chosen.getHeight() > 100 && chosen.getBottom() <= cell.getHeight() && delete.isShown() && delete.getHeight() >= 80);
        assertTrue(activity.findViewById(R.id.tv_right).isShown());
        activity.findViewById(R.id.tv_right).performClick();

        // The activity finishing is taken as the sign that publishing completed, before the server
        // is asked for its list.
        await(activity::isFinishing);
        // Exactly one post is expected, the one just published, with its text kept unchanged.
        JsonArray list = post("api/thread/lists", "page=0", token).getAsJsonArray("data");
        assertEquals(1, list.size());
        assertEquals("今天的第一条动态", list.get(0).getAsJsonObject().get("content").getAsString());
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        saveScreen((View) feed.getParent(), "DynamicFragment-one-picture");
        ViewGroup.LayoutParams size = feed.getChildAt(0).findViewById(R.id.image_single).getLayoutParams();
        assertTrue(size.width > 200);
        // Worked example: a width of 600 px must give a height of 300 px, since height is width /
        // 2, which keeps the 400x200 ratio.
        assertEquals(size.width / 2, size.height); // as wide as the list allows, at the picture's 2:1
        // A fresh Glide request on the same activity shows placeholder id 0 and no valid override,
        // so no size or placeholder set for the feed row became a default for other loads.
        RequestBuilder<Drawable> later = Glide.with((Activity) feed.getContext()).load(server.baseUrl() + "files/2"); // the screen's next load keeps the loader's own defaults
        assertEquals(0, later.getPlaceholderId());
        assertFalse(later.isValidOverride());

        feed.getChildAt(0).findViewById(R.id.image_single).performClick(); // the picture opens large
        // LargeImageActivity is built from the very intent the picture's click started, so it gets
        // the extras the feed passed.
        LargeImageActivity large = Robolectric.buildActivity(LargeImageActivity.class,
                shadowOf((Activity) feed.getContext()).getNextStartedActivity()).setup().get();
        SubsamplingScaleImageView shown = large.findViewById(R.id.iv_pager);
        // awaitDrawn waits until the subsampling view reports its image loaded before the screen
        // is saved.
        awaitDrawn(large.getWindow().getDecorView(), shown::isImageLoaded);
        saveScreen(large.getWindow().getDecorView(), "LargeImageActivity");
        shown.performClick(); // a tap closes it
        assertTrue(large.isFinishing());
    }

    @Test
    public void feedShowsOthersPostsAndALikeReachesTheServer() throws Exception {
        JsonObject bob = signIn("13800000012");
        String bobToken = bob.get("accessToken").getAsString();
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(0xFFE08040);
        // The file parameter is a comma-joined list of three URLs: the uploaded orange picture
        // (URL-encoded) first, then files/2 and files/3.
        post("api/thread/create", "topic_id=2&content_type=11&content=Bob的动态&terminal_id=1&file=" + URLEncoder.encode(upload(wide), StandardCharsets.UTF_8) + "," + server.baseUrl() + "files/2," + server.baseUrl() + "files/3", bobToken); // three pictures
        // A third user signs the app in, so Bob's post appears as someone else's post in the feed.
        signInApp("13800000013");

        RecyclerView list = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        TextView praise = list.getChildAt(0).findViewById(R.id.text_praise);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.text_content)).getText().toString().contains("Bob的动态"));
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.recycle_image);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) { // one row of three pictures, each on its grey ground with nothing below it
            View cell = grid.getChildAt(i), picture = cell.findViewById(R.id.iv_chat_pic), ground = cell.findViewById(R.id.view_bg);
            // Every cell shares the first cell's top, which means all three sit in one row.
            assertEquals(grid.getChildAt(0).getTop(), cell.getTop());
            assertTrue(picture.getHeight() > 0);
            assertEquals(picture.getHeight(), cell.getHeight());
            assertEquals(picture.getTop(), ground.getTop());
        }
        // the wide first picture fills its square cell, cut to it: no ground above or below it
        ImageView first = grid.getChildAt(0).findViewById(R.id.iv_chat_pic);
        // The wait holds until the loaded drawable's intrinsic width equals the view's width,
        // meaning the picture has been scaled to fill the cell.
        awaitDrawn(first, () -> first.getDrawable() != null && first.getDrawable().getIntrinsicWidth() == first.getWidth());
        Bitmap seen = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        first.draw(new Canvas(seen));
        // This samples the pixel at column width/2, row 1. The orange fill 0xFFE08040 has alpha
        // 255, red 224 (over 200) and blue 64 (under 100), whereas grey ground showing above a
        // fitted picture would fail the red and blue bounds.
        int top = seen.getPixel(first.getWidth() / 2, 1);
        assertTrue(Color.alpha(top) == 255 && Color.red(top) > 200 && Color.blue(top) < 100);
        saveScreen((View) list.getParent(), "DynamicFragment");
        // Index 0 of getCompoundDrawables is the left drawable, and its bounds must be at least 48
        // px tall.
        assertTrue(praise.getCompoundDrawables()[0].getBounds().height() >= 48); // its worded 赞 picture is seen beside the count
        praise.performClick();

        // This polls the server as Bob until his post's likecn reads "1", wrapping post's
        // exception in an AssertionError.
        await(() -> {
            try {
                return post("api/thread/lists", "page=0", bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The click must start OtherPersonalActivity, with user_id equal to Bob's server id;
        // getIntExtra gives 0 if the extra is missing.
        list.getChildAt(0).findViewById(R.id.iv_header).performClick(); // the author's head opens his page, as his name does
        Intent profile = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(OtherPersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.getAsJsonObject("user").get("id").getAsInt(), profile.getIntExtra("user_id", 0));
    }

    @Test
    public void theRowsCommentCountFollowsTwoCommentsMadeOnThePostPage() throws Exception {
        // The post is created by a different user with no file parameter, so the feed row has no
        // pictures.
        post("api/thread/create", "topic_id=2&content_type=11&content=等评论&terminal_id=1", signIn("13800000014").get("accessToken").getAsString());
        signInApp("13800000015");
        RecyclerView list = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("0", row(list, R.id.text_comment));
        // Tapping the comment count opens the post page, the same as tapping the row.
        DynamicDetailsActivity page = postPage(list.getChildAt(0).findViewById(R.id.text_comment)); // 评论
        RecyclerView replies = page.findViewById(R.id.recycler_view);
        for (String reply : new String[]{"第一条评论", "第二条评论"}) {
            ((EditText) page.findViewById(R.id.ed_input)).setText(reply);
            page.findViewById(R.id.iv_send).performClick();
            // Each reply must appear in the page's list before the next one is sent, so both are
            // counted on the server in order.
            await(() -> shows(replies, reply));
        }
        page.finish(); // back to the feed

        await(() -> "2".equals(row(list, R.id.text_comment)));
        saveScreen((View) list.getParent(), "DynamicFragment-after-comments");
    }

    @Test
    public void aLikeOnThePostPageShowsOnTheFeedRow() throws Exception {
        String bobToken = signIn("13800000016").get("accessToken").getAsString();
        post("api/thread/create", "topic_id=2&content_type=11&content=等赞&terminal_id=1", bobToken);
        signInApp("13800000017");
        RecyclerView list = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The whole row view is tapped here, where the previous test tapped the comment count.
        DynamicDetailsActivity page = postPage(list.getChildAt(0)); // the row
        page.findViewById(R.id.iv_like).performClick();
        await(() -> {
            try {
                return post("api/thread/lists", "page=0", bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        page.finish();

        // The like made on the post page must reach the feed row's praise count once the page
        // closes.
        await(() -> "1".equals(row(list, R.id.text_praise)));
        saveScreen((View) list.getParent(), "DynamicFragment-after-like");
    }

    @Test
    public void theFeedsEndIsMarkedOnItsLastRowAndNoRowIsAdded() throws Exception {
        String bobToken = signIn("13800000018").get("accessToken").getAsString();
        // 21 posts are made, enough for the feed to load more than one page as it is scrolled.
        for (int i = 1; i <= 21; i++) { // three pages
            post("api/thread/create", "topic_id=2&content_type=11&content=第" + i + "条&terminal_id=1", bobToken);
        }
        signInApp("13800000019");
        RecyclerView list = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        List<String> told = new ArrayList<>();
        // The observer records every onItemRangeInserted call, to check how loaded pages reach the
        // list.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        await(() -> { // scrolled to its end till the server has no more
            // Scrolling by 100000 px goes past whatever is loaded, so each round can trigger the
            // next page load. shows is then called with its result ignored, before the last view
            // is looked up.
            list.scrollBy(0, 100000);
            shows(list, "");
            // The loop ends only when the last adapter position's view is laid out and shows
            // list_no_more_data.
            View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return last != null && last.findViewById(R.id.list_no_more_data).isShown();
        });
        // The count equals the 21 posts, so the end marker lives inside the last row rather than
        // as an extra item.
        assertEquals(21, list.getAdapter().getItemCount());
        // No inserted-range notice arrived, so neither the later pages nor the end marker came as
        // inserted rows.
        assertEquals("[]", told.toString());
    }

    /** The post page that a tap on the feed's row opens, its post shown. */
    private static DynamicDetailsActivity postPage(View tapped) {
        tapped.performClick();
        DynamicDetailsActivity page = Robolectric.buildActivity(DynamicDetailsActivity.class,
                shadowOf((Activity) tapped.getContext()).getNextStartedActivity()).setup().get();
        // The page's list only gets items once the post has loaded, so this is what makes the
        // returned page ready to use.
        await(() -> page.<RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount() > 0);
        return page;
    }

    /** A count on the feed's first row as laid out now. */
    private static String row(RecyclerView list, int count) {
        // shows is called first with its result ignored, so the list is handled before child 0 is
        // read.
        shows(list, "");
        return ((TextView) list.getChildAt(0).findViewById(count)).getText().toString();
    }

    /** MainActivity's feed tab, its list laid out once the first posts are in. */
    private static RecyclerView feed(MainActivity main) {
        // Tapping fl_add switches to the tab that holds DynamicFragment, whose view is awaited
        // next.
        main.findViewById(R.id.fl_add).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DynamicFragment && f.getView() != null));
        // The same stream filter as the wait, which has already guaranteed a DynamicFragment
        // exists, so get() finds one.
        DynamicFragment fragment = (DynamicFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DynamicFragment).findFirst().get();
        RecyclerView list = firstList(fragment.requireView());
        // The wait holds until the first posts are in the adapter, so the layout that follows
        // produces rows.
        await(() -> list.getAdapter().getItemCount() > 0);
        // This exact 1080x1920 measure and layout create the child views that the tests read with
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

/*
 * Full-screen dialog that pages through images with a ViewPager and a "current/total" counter. The
 * constructor inflates the views and wires the adapter, so setImages and setPreviewMode can be
 * called before show. setImages refills the shared URL lists, refreshes the adapter and jumps to
 * the given page. Tapping a photo dismisses the dialog.
 */
package com.solvovex.lonely.ui.views.imageShow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solvovex.lonely.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImageShowDialog extends Dialog {
    /**
     * Both lists are given to the adapter once and afterwards only changed in place.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> thumbnailUrls = new ArrayList<>();
    private int currentIndex;

    private Context hostContext;
    private View rootView;
    private ShowImagesViewPager viewPager;
    private TextView indexText;
    private me.iwf.photopicker.pager.PhotoPagerAdapter adapter;

    public ImageShowDialog(@NonNull Context context) {
        super(context, R.style.transparentBgDialog);
        hostContext = context;

        // The views must exist before setupViewPager, which attaches the adapter to viewPager.
        initViews();
        setupViewPager();
    }

    private void setupViewPager() {
        adapter = new me.iwf.photopicker.pager.PhotoPagerAdapter(hostContext, com.bumptech.glide.Glide.with(hostContext),imageUrls,thumbnailUrls);
        viewPager.setAdapter(adapter);
        adapter.setPhotoClickListener(this::dismiss);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so selecting position 2 of five images shows "3/5".
                indexText.setText(String.format(Locale.getDefault(),"%d/%d",position + 1,imageUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        rootView = View.inflate(hostContext, R.layout.dialog_images_brower,null);
        viewPager = rootView.findViewById(R.id.vp_images);
        indexText = rootView.findViewById(R.id.tv_image_index);
    }

    private void refreshPage(){
        // The counter is set here directly, which also covers an index that does not change, when
        // the pager reports no new selection.
        indexText.setText(String.format(Locale.getDefault(),"%d/%d",currentIndex + 1,imageUrls.size()));
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentIndex,false);
    }

    public void setPreviewMode(boolean previewMode){
        adapter.setLongPressSave(previewMode);
    }

    public void setImages(List<String> imageUrls,List<String> thumbnailUrls, int currentIndex){
        // The lists are cleared and refilled rather than reassigned, because the adapter was built
        // with these same list objects.
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        this.thumbnailUrls.clear();
        this.thumbnailUrls.addAll(thumbnailUrls);
        this.currentIndex = currentIndex;
        refreshPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView was inflated in the constructor, so it is ready before the dialog is first
        // created.
        setContentView(rootView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

    }

    public interface ImageShowCallback{
        void onCloseRequest();
        void dismiss();
    }
}

/*
 * Shows a full-screen, non-cancelable welcome pager, one page per drawable in guidePages. Each
 * drawable is loaded by Glide into an ImageView, and MyViewPagerAdapter adds and removes those
 * same views. The selected page index is written into the binding. show() also writes 1 under
 * "has_show_new_welcome2" each time the dialog is shown. The enter button is the only way to
 * dismiss it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogWelcomeBinding;

import java.util.ArrayList;
import java.util.List;

public class WelComeDialog extends BindingDialog<DialogWelcomeBinding> {

    /**
     * Built in initPages and shared with the adapter, which reuses these exact views rather than
     * creating new ones.
     */
    private List<ImageView> pageViews;

    /**
     * Holds one drawable, so the pager has a single page.
     */
    private static final int[] guidePages = {
            R.drawable.new_guidepage
    };

    public WelComeDialog(@NonNull Context context) {
        super(context);
        // Back presses and outside taps do not close the dialog. initViews sets this again.
        setCancelable(false);
    }

    private void initPages(){
        pageViews = new ArrayList<>();

        for(int k = 0; k < guidePages.length; k++){
            addPage(guidePages[k]);
        }

        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(pageViews);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
        // ViewPager treats any value below 1 as 1.
        mBinding.viewPager.setOffscreenPageLimit(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                // Pushes the selected index into the binding for the layout to use.
                mBinding.setCurrentPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    @Override
    protected void initViews() {
        setCancelable(false);
        initPages();
        mBinding.tvEnterTheLord.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        fullScreen();
        PrefsHelper.getInstance().putValue("has_show_new_welcome2", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welcome;
    }

    @Override
    protected void addListener() {}

    private void addPage(int res){
        ImageView iv = new ImageView(getContext());
        ViewGroup.LayoutParams layoutParams =new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(layoutParams);
        // Images are loaded as bitmaps, center-cropped to fill the page, at high priority.
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
        com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(getContext()).asBitmap();
        request.load(Integer.valueOf(res));
        request.apply(options);
        request.into(iv);
        pageViews.add(iv);
    }

    public static class MyViewPagerAdapter extends PagerAdapter {

        private List<ImageView> pages = null;

        public MyViewPagerAdapter(List<ImageView> pages){
            this.pages = pages;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same cached view that instantiateItem added, so it can be added again
            // when the page returns.
            container.removeView(pages.get(position));//删除页卡
        }

        @Override
        public int getCount() {
            if(pages != null)
                return pages.size();
            else
                return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

    }

}

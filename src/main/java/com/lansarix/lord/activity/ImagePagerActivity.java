/*
 * Full-screen image viewer: the intent supplies a list of image URLs and a start index, a pager
 * shows one image per page, and a row of dots marks the current page. currentIndex is shared
 * state. initViews sets it from the intent, the page listener updates it on each selection and
 * refreshes the dots, and onResume moves the pager back to it.
 */
package com.lansarix.lord.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.ImagePagerAdapter;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.databinding.ActivityImagePagerBinding;

import java.util.List;

/**
 * 查看大图页面
 */

@Route(name = "查看大图页面", path = "/app/image_pager_activity")
public class ImagePagerActivity extends BaseDataBindingActivity<BasePresenter, ActivityImagePagerBinding> {

    private List<String> imageUrls;
    /**
     * 图片指示器
     */
    private ImageView[] indicators;

    /**
     * Stays -1 only until initViews reads the index extra, which defaults to 0 when absent.
     */
    protected int currentIndex = -1;

    private ImagePagerAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because onPageSelected keeps currentIndex up to date, resuming returns the pager to the
        // last page viewed rather than the starting one.
        binding.viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void initViews() {
        this.currentIndex = getIntent().getIntExtra("intentkey_index", 0);
        // 图片路径集合
        this.imageUrls = (List<String>) getIntent().getSerializableExtra("intentkey_images");
        setupPager(binding.viewPager);
        addIndicators();
    }

    /**
     * 设置ViewPager
     */
    private void setupPager(CustomViewPager vp) {
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicators();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps two pages alive on each side of the current one, so neighbours are not rebuilt on
        // every swipe.
        vp.setOffscreenPageLimit(2);
        //设置adapter
        adapter = new ImagePagerAdapter(this, imageUrls, vp.getLayoutParams().width, vp.getLayoutParams().height);
        vp.setAdapter(adapter);
    }

    /**
     * 添加页面指示点
     */
    private void addIndicators() {
        int width = DensityUtils.dp2px(this, 5.0F);//dp转px
        int margin = DensityUtils.dp2px(this, 4.0F);//dp转px
        //获取图片总数，创建指示器数组
        indicators = new ImageView[imageUrls.size()];
        for (int i = 0, imageCount = imageUrls.size(); i < imageCount; i++) {
            ImageView imageView = new ImageView(this);
            //设置ImageView大小
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            //设置ImageView左右边距
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            imageView.setLayoutParams(layoutParams);
            //设置ImageView图片
            imageView.setBackgroundResource(i == currentIndex ? R.drawable.image_indicator_selected : R.drawable.image_indicator_normal);
            //将ImageView放入指示器布局里
            indicators[i] = imageView;
            binding.layoutIndicator.addView(indicators[i]);
        }
    }

    /**
     * 更新指示器状态
     */
    private void updateIndicators() {
        // Resets every dot, so only the one at currentIndex shows the selected drawable.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i == currentIndex ? R.drawable.image_indicator_selected : R.drawable.image_indicator_normal);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_pager;
    }
}

/*
 * Team page: binds the team passed in the intent to the layout, hosts a single list fragment built
 * with that team, and closes on a horizontal swipe. It runs without a presenter, and updateReward
 * shows the team's reward count plus an extra amount.
 */
package com.lansarix.lord.activity;

import android.util.Log;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.FsTeamBean;
import com.lansarix.lord.databinding.ActivityFlashSnapTeamBinding;
import com.lansarix.lord.fragment.NearbyFlashSnapListFragment;
import com.lansarix.lord.presenter.FlashSnapPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description：「闪频」战队页
 */

@Route(path = "/app/flash_snap_team_activity", name = "闪频战队")
public class FlashSnapTeamActivity extends BaseDataBindingActivity<FlashSnapPresenter, ActivityFlashSnapTeamBinding> {

    private List<String> titles = new ArrayList<>();
    private List<BaseDataBindingFragment> fragments;
    private AssetTabAdapter pagerAdapter;
    private FsTeamBean team;
    private float downX;
    private float downY;

    @SuppressWarnings("FieldCanBeLocal")
    private final float swipeThreshold = 45f;

    private int minSwipeDistance = DensityUtils.dp2px(50.0F);

    @Override
    protected FlashSnapPresenter createPresenter() {
        // This page creates no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_snap_team;
    }

    private void initPager() {
        fragments = new ArrayList<>();
        // The adapter holds exactly one page, the list fragment configured with the current team.
        fragments.add(NearbyFlashSnapListFragment.newInstance(2, 3, 1, null, null, team));
        pagerAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initViews() {
        // The team must be read before initPager, which hands it to the fragment; updateReward
        // also reads it later.
        team = (FsTeamBean) getIntent().getSerializableExtra("intentkey_fsteam_bean");
        binding.setTeamBean(team);
        initPager();
    }

    public void updateReward(long reward) {
        // Shows the base count plus the given reward without changing the team object, so calls
        // don't accumulate: a base of 120 with reward 5 shows "125", and a later reward of 7 shows
        // "127".
        binding.rewardCountText.setText(String.valueOf(team.getRewardCount() + reward));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the same angle and distance test as the feed page; a horizontal swipe in either
        // direction closes the page, vertical swipes are only logged, and the event always reaches
        // super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // 滑动的距离
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // 2是直角边，一个是deltaX，另一个是deltaY，算出斜边
                double distance = Math.sqrt(absDeltaX * absDeltaX + absDeltaY * absDeltaY);

                // 与水平方向的夹角（度）
                int isAngelUpSlide = Math.round((float) (Math.asin(absDeltaY / distance) / Math.PI * 180));
                // 与竖直方向的夹角（度）
                int isAngelRightSlide = Math.round((float) (Math.asin(absDeltaX / distance) / Math.PI * 180));

                // More than 45 degrees from the horizontal counts as vertical, and more than 45
                // from the vertical counts as horizontal.
                boolean isVerticalMove = isAngelUpSlide > swipeThreshold;
                boolean isHorizontalMove = isAngelRightSlide > swipeThreshold;

                boolean isUpSlide = upY < downY && absDeltaY > minSwipeDistance && isVerticalMove;
                boolean isDownSlide = upY > downY && absDeltaY > minSwipeDistance && isVerticalMove;
                boolean isLeftSlide = upX < downX && absDeltaX > minSwipeDistance && isHorizontalMove;
                boolean isRightSlide = upX > downX && absDeltaX > minSwipeDistance && isHorizontalMove;

                if (isUpSlide) {
                    Log.d("jdoe", "向上滑动");
                } else if (isDownSlide) {
                    Log.d("jdoe", "向下滑动");
                } else if (isLeftSlide) {
                    this.finish();
                    Log.d("jdoe", "向左边滑动");
                } else if (isRightSlide) {
                    this.finish();
                    Log.d("jdoe", "向右边滑动");
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

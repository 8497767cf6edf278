/*
 * Hosts a nearby flash-snap list fragment built from the lat and lng intent extras, and closes
 * itself on a horizontal swipe. dispatchTouchEvent records the down point, and on release it sorts
 * the gesture by distance and angle. Left and right swipes finish the activity; vertical swipes
 * are only logged. Every event is still passed to super so the list keeps receiving touches.
 */
package com.lansarix.lord.activity;

import android.util.Log;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityNearbyFlashSnapBinding;
import com.lansarix.lord.fragment.NearbyFlashSnapListFragment;
import com.lansarix.lord.presenter.NearbyFlashPresenter;

/**
 * @desc: 附近闪频页面
 */
@Route(path = "/app/nearby_flash_snap_activity", name = "附近的闪频")
public class NearbyFlashSnapActivity extends BaseDataBindingActivity<BasePresenter2, ActivityNearbyFlashSnapBinding> {
    NearbyFlashSnapListFragment listFragment;

    @Override
    protected NearbyFlashPresenter createPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_flash_snap;
    }

    @Override
    public void initViews() {
        // The extras are read as Double, so a missing extra leaves a null that is passed to the
        // fragment.
        latitude = (Double) getIntent().getSerializableExtra("lat");
        longitude = (Double) getIntent().getSerializableExtra("lng");

        addListFragment();
    }

    private Double latitude;
    private Double longitude;

    private void addListFragment() {
        // Adds the fragment at most once, and never after the activity is destroyed.
        if (null != listFragment) {
            return;
        }
        if (isDestroyedCompatible()) {
            return;
        }
        listFragment = NearbyFlashSnapListFragment.newInstance(1, null, null, latitude, longitude, null);

        addFragment(R.id.layout_fragment, listFragment);
    }

    private float downX, downY;
    private int minSwipeDistance;
    private final float angleThreshold = 45f;

    {
        // Runs at construction, so the 50dp threshold is converted to pixels before any touch
        // arrives.
        minSwipeDistance = DensityUtils.dp2px(50);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endX = ev.getX();
                float endY = ev.getY();

                float dx = Math.abs(endX - downX);
                float dy = Math.abs(endY - downY);
                // Each angle is measured from the other axis: dy_res above 45 degrees means the
                // gesture is mostly vertical. For dx = 200 and dy = 100, r is about 223.6, dx_res
                // is 63 and dy_res is 27, so it counts as horizontal.
                double r = Math.sqrt(dx * dx + dy * dy);
                float dy_res = (float) (Math.asin(dy / r) / Math.PI * 180);
                float dx_res = (float) (Math.asin(dx / r) / Math.PI * 180);

                // After rounding, an exact diagonal gives 45 on both axes, and since the test is
                // strictly greater, neither direction fires.
                dy_res = Math.round(dy_res);
                dx_res = Math.round(dx_res);

                // A tap with no movement makes r zero, so both ratios are NaN, both flags are
                // false and nothing happens.
                boolean angle_dy = dy_res > angleThreshold;
                boolean angle_dx = dx_res > angleThreshold;


                // A direction needs both the angle and a distance over minSwipeDistance along that
                // axis; the checks run in order up, down, left, right, and at most one branch
                // runs.
                boolean swipeUp = endY < downY && dy > minSwipeDistance && angle_dy;
                boolean swipeDown = endY > downY && dy > minSwipeDistance && angle_dy;
                boolean swipeLeft = endX < downX && dx > minSwipeDistance && angle_dx;
                boolean swipeRight = endX > downX && dx > minSwipeDistance && angle_dx;

                if (swipeUp) {
                    Log.d("FlashSnapSwipe", "向上滑动");
                } else if (swipeDown) {
                    Log.d("FlashSnapSwipe", "向下滑动");
                } else if (swipeLeft) {
                    //从右向左滑动，关闭页面
                    finish();
                    Log.d("FlashSnapSwipe", "向左边滑动");
                } else if (swipeRight) {
                    //从左向右滑动，关闭页面
                    finish();
                    Log.d("FlashSnapSwipe", "向右边滑动");
                }
                break;
        }
        // Always reached, so the swipe check never consumes the event.
        return super.dispatchTouchEvent(ev);
    }
}

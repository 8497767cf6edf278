/*
 * Shows a card for a map rescue spot. It reads the "latLng" argument and the rescue info from
 * MapRescueCache, picks a display state, and, when aid info exists, shows a two-tab pager of
 * joiner lists. All setup runs in configureCancelOnTouchOutside, while initViews stays empty. The
 * steps run in order because each depends on the last: fragments need the titles, and the tabs
 * need the fragments. Button taps are forwarded to ActionListener, which may be unset. The
 * "latLng" argument must be set through newInstance or setLocation before the dialog is shown.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.MapRescueInfoBean;
import com.lansarix.lord.cache.MapRescueCache;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.DialogRescueCardBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.JoinerListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RescueCardDialog extends BasicDialog<DialogRescueCardBinding> {
    /**
     * Read once from the arguments and passed to each list fragment.
     */
    private LatLng location;

    private MapRescueInfoBean rescueInfo;

    /**
     * Resolved when the field is initialised. Its two entries produce two tabs and two fragments.
     */
    private String[] titleArray = {ResourceUtils.getString(R.string.provider), ResourceUtils.getString(R.string.applyer)};
    private List<String> titles;

    private List<BaseListFragment> fragments;
    private AssetTabAdapter tabAdapter;

    private ActionListener actionListener;

    @Override
    protected int getDialogWidth() {
        // 92% of the screen width, truncated: a 1080 px screen gives 993. This width also sizes
        // the pager area in initTabs.
        return (int) (BasicDialog.getScreenWidth(getActivity()) * 0.92);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rescue_card;
    }

    @Override
    protected void initViews() {}

    @Override
    protected void configureCancelOnTouchOutside() {
        super.configureCancelOnTouchOutside();

        location = getArguments().getParcelable("latLng");
        rescueInfo = MapRescueCache.getInstance().getRescueInfo();
        // Without cached info the dialog dismisses itself, shows a toast, and skips all remaining
        // setup, so the listeners below are never attached.
        if (rescueInfo == null) {
            dismiss();
            ToastUtils.showToast(getActivity(), getString(R.string.tips_null_pointer));
            return;
        }
        bindStatus();
        initTitles();
        initFragments();
        initTabs();
        applyWindowParams();

    }

    private void applyWindowParams() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 占用态点击事件
        binding.layoutOccupied.navigateView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onNavigate();
        });

        binding.layoutOccupied.abortView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onAbort();
        });

        // Each view referenced by the group gets the same cancel handler, so tapping any of them
        // calls onCancelClick.
        for (int id : this.binding.layoutOccupied.actionGroup.getReferencedIds()){
            this.binding.layoutOccupied.getRoot().findViewById(id).setOnClickListener(v -> {
                if (actionListener != null) actionListener.onCancelClick();
            });
        }

        // 将要占用态点击事件
        binding.layoutUnoccupied.occupyView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onReport();
        });
    }

    private void bindStatus() {
        // A banned area (3) takes precedence over occupied (1), and anything else is 2. Territory
        // info is bound only for the occupied state.
        int status = 0;
        if(rescueInfo.isIs_banarea())
            status = 3;
        else if(rescueInfo.isIs_occupied())
            status = 1;
        else
            status = 2;
        binding.setType(status);
        if(status == 1){
            binding.setTerritoryInfo(rescueInfo.getTerritory_info());
        }
    }

    private void initFragments() {
        this.fragments = new ArrayList<>();

        // Creates one JoinerListFragment per title, passing its tab index and the location.
        for(int i = 0; i < titles.size(); i ++){
            this.fragments.add(JoinerListFragment.create(i, location));
        }
    }

    private void initTitles() {
        // Builds the titles only once, so calling this again keeps the existing list.
        if (this.titles == null) this.titles = new ArrayList<>(Arrays.asList(this.titleArray));
    }

    private void initTabs() {
        // With no aid info, the whole lower half is hidden and no pager adapter is set, even
        // though the fragments were already created.
        if(this.rescueInfo.isAidInfoEmpty()) {
            binding.secondHalf.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams params = binding.secondHalf.getLayoutParams();
        // The height keeps a 345:327 ratio to the dialog width. For example, a width of 993 gives
        // 993 × 327 / 345 = 941 in integer division.
        params.height = getDialogWidth() * 327 / 345;
        binding.secondHalf.setLayoutParams(params);
        binding.secondHalf.setVisibility(View.VISIBLE);
        // Adjust mode is on and pivot scroll is off, so the two titles fill the width.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator mNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getActivity());
        mNavigator.setEnablePivotScroll(false);
        mNavigator.setAdjustMode(true);
        mNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                simplePagerTitleView.setPadding(20, 12, 20, 12);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setTextColor(context.getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setSelectedTypeFace(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager, and the page listener below then
                        // moves the indicator.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 18.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.base_green));
                return indicator;
            }
        });

        binding.messageIndicator.setNavigator(mNavigator);
        // Pager events are forwarded by hand so the indicator follows swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        });

        // Uses the child fragment manager, so the tab fragments belong to this dialog.
        tabAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
    }

    public static RescueCardDialog newInstance(LatLng latLng) {
        RescueCardDialog dialog = new RescueCardDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("latLng", latLng);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Replaces the whole arguments bundle. Location is read only once, during setup, so this must
     * be called before the dialog is shown.
     */
    public void setLocation(LatLng location){
        Bundle bundle = new Bundle();
        bundle.putParcelable("latLng", location);
        setArguments(bundle);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener{
        void onNavigate();
        void onReport();
        void onCancelClick();

        void onAbort();
    }
}

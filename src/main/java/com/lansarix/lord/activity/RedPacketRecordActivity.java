/*
 * Shows a user's red-packet history as two tabs, received and sent, each a list fragment in a
 * ViewPager, with a MagicIndicator tab strip and a year-picker popup. Two fields hold the shared
 * state: currentTab, the pager position, and selectedYear, the chosen year. A tab change or a year
 * pick calls presenter.loadLuckyMoneyTotal with both values, and a year pick also posts a
 * ParamEvent on EventBus. showReceiveSummary and showSendSummary fill the shared summary header
 * from a HistoryRecordBean. initPopup must run before initListeners, and initFragments before
 * initIndicator, because each later step uses objects the earlier one creates.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.security.rp.utils.UIUtils;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.HistoryRecordBean;
import com.lansarix.lord.binder.SelectYearsBinder;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityRedPacketRecordBinding;
import com.lansarix.lord.event.ParamEvent;
import com.lansarix.lord.presenter.RedPacketRecordPresenter;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.ReceiveHistoryListFragment;
import com.lansarix.lord.fragment.SendHistoryListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/app/mine_red_packet_activity", name = "我的红包")
public class RedPacketRecordActivity extends BaseDataBindingActivity<RedPacketRecordPresenter, ActivityRedPacketRecordBinding> {

    /**
     * Index order is the tab order: 0 is received and 1 is sent, matching the order of fragments
     * and arrayFlags.
     */
    public final String[] tabTitles = {ResourceUtils.getString(R.string.mine_receive),
            ResourceUtils.getString(R.string.mine_send)};
    private List<BaseListFragment> fragments;

    private AssetTabAdapter tabAdapter;

    private PopupWindow popupWindow;
    private SelectYearsBinder yearsBinder;
    /**
     * Year string passed to the presenter along with the tab. It starts as the current year and
     * changes only when a year is picked from the popup.
     */
    private String selectedYear;
    /**
     * Pager position of the visible tab. It indexes arrayFlags and is passed to the presenter as
     * the tab argument.
     */
    private int currentTab = 0;
    /**
     * Tag sent in each ParamEvent to say which tab a year change belongs to, taken from
     * arrayFlags[currentTab].
     */
    public final String[] arrayFlags = {"history_record_receive", "reliable_level_send"};
    private ReceiveHistoryListFragment receiveFragment;
    private SendHistoryListFragment sendFragment;

    /**
     * Creates new received and sent fragments for the current year and replaces the fields and the
     * list. Each call builds fresh instances.
     */
    private void initFragments() {
        receiveFragment = ReceiveHistoryListFragment.newInstanceForYear(
                TimeUtils.getCurrentYear());
        sendFragment = SendHistoryListFragment.newInstance(TimeUtils.getCurrentYear());
        fragments = new ArrayList<>();
        fragments.add(receiveFragment);
        fragments.add(sendFragment);
    }

    private void setArrowIcon(@DrawableRes int resId) {
        binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }

    // 初始化指示器
    private void initIndicator() {
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(false);
        commonNavigator.setAdjustMode(true); // 自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView titleView = new ColorChangeTitleView(context);
                // These padding values are raw pixels, unlike the indicator sizes below, which are
                // converted from dp.
                titleView.setPadding(20, 14, 20, 14);
                titleView.setText(tabTitles[index]);
                titleView.setNormalColor(getResources().getColor(R.color.color_333333));
                titleView.setTextColor(getResources().getColor(R.color.color_333333));
                titleView.setSelectedColor(getResources().getColor(R.color.color_EF3736));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                // A tap only moves the pager. The reload and indicator update then come from the
                // page-change listener's onPageSelected.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 40.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_EF3736));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator is not bound to the pager automatically, so each scroll callback is
        // forwarded to it by hand.
        binding.viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        binding.magicIndicator.onPageScrolled(position,
                                positionOffset,
                                positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The assignment runs inside the call, so currentTab already holds the new
                        // position when the next line reloads the totals.
                        binding.magicIndicator.onPageSelected(currentTab = position);
                        presenter.loadLuckyMoneyTotal(currentTab, selectedYear);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        binding.magicIndicator.onPageScrollStateChanged(state);
                    }
                });
        // The adapter takes the fragments list, so initFragments must have run first or the pager
        // would get null.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
    }

    /**
     * Builds the year popup: a RecyclerView whose PowerAdapter renders each String item with
     * yearsBinder. The items come from presenter.getYearList, so the presenter must already exist.
     * This step also creates the yearsBinder that initListeners attaches its click handler to.
     */
    private void initPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_years, null);
        popupWindow = new PopupWindow(view);
        // Outside touches and a focusable window let a tap outside the popup or the back key
        // dismiss it, which fires the dismiss listener set in initListeners.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        RecyclerView yearsList = view.findViewById(R.id.rv_years_list);
        yearsList.setLayoutManager(new LinearLayoutManager(context));
        PowerAdapter adapter = new PowerAdapter();
        yearsList.setAdapter(adapter);
        yearsBinder = new SelectYearsBinder();
        adapter.register(String.class, yearsBinder);
        adapter.setItems(presenter.getYearList());
    }

    @Override
    protected void initData() {
        super.initData();
        initPopup();
        initFragments();
        // Matches the year the fragments were created for, so the first presenter load and the
        // lists agree.
        selectedYear = TimeUtils.getCurrentYear();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 弹出年份列表
        int[] location = new int[2];
        // The position is read once, when listeners are attached, and the x and y values are
        // captured by the click lambda for every later show.
        binding.llYear.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] - UIUtils.dip2px(context, 14.0f);
        binding.llYear.setOnClickListener(v -> {
            // Opens only when the popup is not already showing, and turns the arrow up while it is
            // open.
            if (popupWindow != null && !popupWindow.isShowing()) {
                setArrowIcon(R.drawable.ic_up_arrow);
                popupWindow.showAsDropDown(binding.llYear, x, y);

            }
        });
        // Every kind of dismissal, whether a year pick, an outside tap or the back key, turns the
        // arrow back down.
        popupWindow.setOnDismissListener(() -> setArrowIcon(R.drawable.ic_small_arrow));

        // On a year pick: close the popup, show the year, broadcast it with the current tab's
        // flag, and reload the totals for that tab and year.
        yearsBinder.setClickListener((holder, select) -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            binding.tvYear.setText(select);
            LogUtils.e("select-->" + select + "\tarrayFlags-->" + arrayFlags[currentTab]);
            EventBus.getDefault()
                    .post(new ParamEvent(select, arrayFlags[currentTab]));
            presenter.loadLuckyMoneyTotal(currentTab, select);
            // Stored last. The reload above gets the year directly, and later tab switches reuse
            // this value in onPageSelected.
            selectedYear = select;
        });
    }

    @Override
    public void initViews() {
        // Builds the fragment list again, so the adapter set in initIndicator receives these
        // instances.
        initFragments();
        initIndicator();
        // 默认选中第一个标签
        binding.viewPager.setCurrentItem(0);
        // First load for the default tab (0) and the year from initData.
        presenter.loadLuckyMoneyTotal(currentTab, selectedYear);
        binding.tvYear.setText(TimeUtils.getCurrentYear());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_record;
    }

    @Override
    protected RedPacketRecordPresenter createPresenter() {
        return new RedPacketRecordPresenter(this);
    }

    /**
     * Fills the header with "<label><count><unit>" and colors only the count. For example, a
     * three-character label with count 12 gives start = 3 and end = 5, so the span covers "12". A
     * null bean leaves the header unchanged.
     */
    public void showReceiveSummary(HistoryRecordBean historyRecordBean) {
        // 总计receivedTotalCount
        // 累计收到receivedTotalAmount
        if (null != historyRecordBean) {
            String total_received = ResourceUtils.getString(R.string.total_received);
            String ge = ResourceUtils.getString(R.string.ge);
            String text = String.format("%s%s%s", total_received, historyRecordBean.getReceivedTotalCount(),
                    ge);
            int start = total_received.length();
            // end is the first place the unit text appears, which is taken to be the end of the
            // count.
            int end = text.indexOf(ge);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    text);
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.color_333333)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTotalCount.setText(spannableStringBuilder);
            // The label string is reused after the nickname, which must be non-null for concat to
            // work.
            binding.tvNicknameTotal.setText(
                    historyRecordBean.getNickname().concat(total_received));
            binding.tvTotalAmount.setText(
                    historyRecordBean.getReceivedTotalAmount());
        }

    }

    /**
     * Same layout as showReceiveSummary but with the sent count, the sent amount and the sent
     * label, written into the same three header views.
     */
    public void showSendSummary(HistoryRecordBean historyRecordBean) {
        // 总计sendTotalCount
        // 累计发出sendTotalAmount
        if (null != historyRecordBean) {
            String total_send = ResourceUtils.getString(R.string.total_send);
            String ge = ResourceUtils.getString(R.string.ge);
            String text = String.format("%s%s%s", total_send, historyRecordBean.getSendTotalCount(),
                    ge);
            int start = total_send.length();
            int end = text.indexOf(ge);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    text);
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.color_333333)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTotalCount.setText(spannableStringBuilder);
            binding.tvNicknameTotal.setText(
                    historyRecordBean.getNickname().concat(total_send));
            binding.tvTotalAmount.setText(
                    historyRecordBean.getSendTotalAmount());
        }

    }
}

/*
 * Shows the user's assets page. On start it reads the current user from UserManager and asks
 * MyAssetsPresenter for today's income, which is handled by showTodayIncome. That method binds the
 * income data, picks an animated icon based on which of the three income kinds are non-zero, and
 * hides the income block when none are. It also gathers the three income lists into incomeItems,
 * tagging each item with its kind. The lifecycle hooks pause, resume and release the danmaku view,
 * and the click handlers open other pages, some using fields of the stored user bean.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TodayIncomeBean;
import com.lansarix.lord.bean.response.TodayIncomeItem;
import com.lansarix.lord.databinding.ActivityMyAssetsBinding;
import com.lansarix.lord.presenter.MyAssetsPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 我的资产
 */
@Route(path = "/app/my_assets_activity", name = "我的资产页面")
public class MyAssetsActivity extends BaseDataBindingActivity<MyAssetsPresenter, ActivityMyAssetsBinding> {

    /**
     * This is read once in initViews. The wallet, leads and territory handlers use its balances,
     * uid and sex as they were at that moment.
     */
    private UserBean userBean;
    /**
     * This list is rebuilt on each showTodayIncome call. Its entries are the bean's own item
     * objects.
     */
    private List<TodayIncomeItem> incomeItems;

    public MyAssetsActivity() {
        new BaseDanmakuParser() {
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assets;
    }

    @Override
    public void initViews() {
        userBean = UserManager.selectCurrentUserInfo();
        presenter.loadTodayIncome();
    }

    @Override
    protected MyAssetsPresenter createPresenter() {
        return new MyAssetsPresenter(this);
    }

    //start 获取到今日收益数据
    //根据今日收益数据，加载收益动画
    public void showTodayIncome(TodayIncomeBean bean) {
        // A null bean hides the whole income block.
        if (bean == null) {
            binding.incomeLayout.setVisibility(View.GONE);
            return;
        }

        binding.setTodayIncome(bean);

        String fudouAmount = bean.getFudou_amount();
        String diamondAmount = bean.getDiamond_amount();
        String cashAmount = bean.getCash_amount();
        //如果没有余额，===》也就没有收益显示
        int gifId = getIncomeIconRes(TextUtils.isEmpty(fudouAmount) || Double.parseDouble(fudouAmount) == 0, TextUtils.isEmpty(diamondAmount) || Double.parseDouble(diamondAmount) == 0, TextUtils.isEmpty(cashAmount) || Double.parseDouble(cashAmount) == 0);
        //0 表示三个金额都为0
        if (gifId == 0) {
            binding.incomeLayout.setVisibility(View.GONE);
            return;
        }

        // GifDrawable plays the resource as an animation. If loading throws IOException or
        // NotFoundException, the same id is set as a plain image resource instead.
        try {

            GifDrawable gifDrawable = new GifDrawable(getResources(), gifId);
            binding.incomeIcon.setImageDrawable(gifDrawable);
        } catch (IOException | android.content.res.Resources.NotFoundException e) {
            binding.incomeIcon.setImageResource(gifId);
        }
        binding.incomeLayout.setVisibility(View.VISIBLE);

        //将收益滚动的内容，根据需要再加到一个集合中
        incomeItems = new ArrayList<>();
        addIncomeItems(bean.getFudou_list(), 1);
        addIncomeItems(bean.getDiamond_list(), 3);
        addIncomeItems(bean.getCash_list(), 2);

        if (incomeItems.size() == 0) {

        }
    }

    /**
     * 根据三种收益是否为空（参数为true表示该收益为空）选择收益动图，三种都为空时返回0
     */
    private int getIncomeIconRes(boolean hasFudou, boolean hasDiamond, boolean hasCash) {
        // The first three checks cover exactly one kind present and the next three cover exactly
        // two. Later checks test fewer flags because earlier returns have already ruled out the
        // other cases; for example, reaching the fudou-cash check with diamond empty means cash is
        // non-empty. Example: (false, false, true) returns the fudou-diamond icon, and 0 remains
        // only when all three flags are true.
        if (!hasFudou && hasDiamond && hasCash) {
            return R.drawable.today_income_fudou;
        }
        if (hasFudou && !hasDiamond && hasCash) {
            return R.drawable.today_income_diamond;
        }
        if (hasFudou && hasDiamond && !hasCash) {
            return R.drawable.today_income_cash;
        }
        if (!hasFudou && !hasDiamond && hasCash) {
            return R.drawable.today_income_fudou_diamond;
        }
        if (!hasFudou && hasDiamond) {
            return R.drawable.today_income_fudou_cash;
        }
        if (hasFudou && !hasDiamond) {
            return R.drawable.today_income_diamond_cash;
        }
        if (!hasFudou) {
            return R.drawable.today_income_all;
        }
        return 0;
    }

    /**
     * @param list       来源集合
     * @param incomeType 收益类型
     */
    private void addIncomeItems(List<TodayIncomeItem> list, int incomeType) {
        // A null or empty list adds nothing. Items are changed in place, so the bean's own lists
        // also carry the income type afterwards.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TodayIncomeItem item = list.get(i);
                item.setIncomeType(incomeType);
                incomeItems.add(item);
            }
        }
    }

    // end 获取到今日收益数据

    @Override
    protected void onPause() {
        super.onPause();
        //暂停弹幕滚屏
        if (this.binding.danmakuView != null) {
            // Pausing is only attempted once the view is prepared.
            if (this.binding.danmakuView.isPrepared()) {
                binding.danmakuView.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复弹幕滚屏
        if (this.binding.danmakuView != null) {
            if (this.binding.danmakuView.isPrepared()) {
                // The view is resumed only when it is both prepared and paused; otherwise it is
                // left as it is.
                if (this.binding.danmakuView.isPaused()) {
                    binding.danmakuView.resume();
                }
            }
        }
    }

    /**
     * 今日收益点击
     *
     * @param view
     */
    public void onTodayIncomeClick(View view) {
        ActivityRouter.navigateToPath(this, "/app/today_income_activity");
    }

    public void onFudouClick(View view) {
        ActivityRouter.navigateToPath(this, "/app/new_fudou_activity");
    }

    public void onWalletClick(View view) {
        // The balances come from the userBean read in initViews, not from a fresh read at click
        // time.
        ActivityRouter.openMyMoneyBag(this, String.valueOf(userBean.getDiamond()), String.valueOf(userBean.getCoin()));
    }

    public void onTicketClick(View view) {
        ActivityRouter.navigateToPath(this, "/app/territory_ticket_activity");
    }

    public void onLeadsClick(View view) {
        ActivityRouter.startPersonalLeads(this, userBean.getUid(), userBean.getSex());
    }

    public void onTerritoryClick(View view) {
        ActivityRouter.openPersonalTerritory(this, userBean.getUid(), userBean.getSex());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.binding.danmakuView != null) {
            // The danmaku view is released after the base class teardown.
            this.binding.danmakuView.release();
        }
    }
}

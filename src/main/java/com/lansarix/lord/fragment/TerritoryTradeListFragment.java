/*
 * Shows a paged list of territories for sale and lets the user buy one from its row. The search
 * request's parameters are rebuilt from the filter fields through getParams, and a filter change
 * or a price-change event refreshes the list. A row's buy action runs confirmDialog, then tryBuy,
 * then either the capital-password setup prompt or the password input dialog. That dialog passes
 * the tile coordinates, the password and the row position to the presenter. onBuySuccess later
 * uses the same position to close the dialog and remove the row.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryTradeBean;
import com.lansarix.lord.binder.TerritoryTradeBinder;
import com.lansarix.lord.databinding.ItemTerritoryTradeBinding;
import com.lansarix.lord.dialog.ConfirmBuyTerritoryDialog;
import com.lansarix.lord.dialog.DialogTag;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.presenter.TerritoryTradePresenter;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领土交易列表页面
 */
public class TerritoryTradeListFragment extends BaseListFragment implements DialogTag {

    /**
     * Typed reference to the presenter built in createPresenter, kept so buyTerritory can be
     * called on it; null until createPresenter runs.
     */
    private TerritoryTradePresenter tradePresenter;

    /**
     * Holds the most recently shown password dialog so onBuySuccess can dismiss it after a
     * purchase.
     */
    private InputCapitalPwdDialog pwdDialog;

    /**
     * The filter fields are sent as request parameters by getParams; the int prices stay 0 when
     * their filter text is empty.
     */
    private int grade;//等级
    private String country;//国家
    private String province;//省
    private String city;//市
    private String district;//区
    private int startPrice;//最低价
    private int endPrice;//最高价
    private int diamondStartPrice;//从
    private int diamondEndPrice;//到

    /**
     * Each row gets two click routes: TerritoryTradeListener callbacks for the user, detail, buy
     * and chat actions, and a separate whole-row click listener.
     */
    private ItemViewBinder createItemBinder() {
        BindingItemBinder<TerritoryTradeBean, ItemTerritoryTradeBinding> binder = new TerritoryTradeBinder(new TerritoryTradeBinder.TerritoryTradeListener() {
            @Override
            public void onUserClick(String ofid) {
                ActivityRouter.openPersonalDetailsByUid(getAppContext(), ofid);
            }

            @Override
            public void onDetailClick(TerritoryTradeBean bean) {
                ActivityRouter.openSellManagement(getActivity(), bean.getTilex(), bean.getTiley(),
                        bean.getTerritorial_number(), bean.getTerritory_status(),
                        bean.getTerritory_price(), bean.getDiamond_price());
            }

            @Override
            public void onItemClick(TerritoryTradeBean bean, int position) {
                // The listener's onItemClick starts the purchase flow, not the whole-row click set
                // below.
                showConfirmDialog(bean, position);
            }

            @Override
            public void onChatClick(String owner_ofid) {
                NimUIKit.startP2PSession(activity, owner_ofid);
            }
        });
        // A whole-row click only opens the map at the territory's tile coordinates and never
        // starts a purchase.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<TerritoryTradeBean, ItemTerritoryTradeBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemTerritoryTradeBinding> holder,
                                    @NonNull TerritoryTradeBean data) {
                ActivityRouter.openFakerMap(getActivity(), data.getTilex(), data.getTiley());
            }
        });
        return binder;
    }

    //设置交易密码
    private void showCapitalPwdDialog() {
        // getActivity is null when the fragment is detached, and then no dialog is shown; the
        // dialog's callback opens the capital-password setup screen.
        if (getActivity() != null) {
            new SetupCapitalPwdDialog(getActivity(),
                    () -> ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity")).show();
        }
    }

    public static TerritoryTradeListFragment newInstance() {
        Bundle bundle = new Bundle();
        TerritoryTradeListFragment fragment = new TerritoryTradeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/territory/transaction/search";
    }

    @Override
    public List fetchData(String response) {
        return JSON.parseArray(response, TerritoryTradeBean.class);
    }

    /**
     * position must still refer to the bought row, because removeItem drops whatever row sits at
     * that index.
     */
    public void onBuySuccess(int position) {

        // Dismisses only a dialog that is still on screen, so a dialog the user already closed is
        // left alone.
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }

        // 隐藏软键盘
        hideKeyboard();

        removeItem(position);
    }

    /**
     * Runs on the main thread because a refresh updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        startRefreshing();
    }

    @Override
    public Param[] getParams() {

        // Builds a fresh snapshot of the current fields on each call; before any filter is set,
        // grade and all four prices are 0, province, city and district are null, and only country
        // is filled by initView.
        return new Param[]{
                new Param("grade", grade),
                new Param("country", country),
                new Param("province", province),
                new Param("city", city),
                new Param("district", district),
                new Param("start_price", startPrice),
                new Param("end_price", endPrice),
                new Param("diamond_start_price", diamondStartPrice),
                new Param("diamond_end_price", diamondEndPrice),
        };

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The same 5dp value is used for both spacing arguments, with a transparent divider
        // drawable.
        int dmVerSpace = DensityUtils.dp2px(getAppContext(), 5.0f);
        return new NormalVerGLRVDecoration2(Objects.requireNonNull(getActivity()),
                dmVerSpace, dmVerSpace, R.drawable.transparent_divider);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(TerritoryTradeBean.class, createItemBinder())};
    }

    /**
     * An empty price string becomes 0, e.g. "" gives 0 and "1500" gives 1500; non-numeric text
     * makes Integer.parseInt throw NumberFormatException. country is not changed here.
     */
    public void setFilterCondition(int grade, String startPrice, String endPrice, String diamondStartPrice, String diamondEndPrice,
                                   String province, String city, String district) {
        this.grade = grade;
        this.startPrice = TextUtils.isEmpty(startPrice) ? 0 : Integer.parseInt(startPrice);
        this.endPrice = TextUtils.isEmpty(endPrice) ? 0 : Integer.parseInt(endPrice);
        this.diamondStartPrice = TextUtils.isEmpty(diamondStartPrice) ? 0 : Integer.parseInt(diamondStartPrice);
        this.diamondEndPrice = TextUtils.isEmpty(diamondEndPrice) ? 0 : Integer.parseInt(diamondEndPrice);
        this.province = province;
        this.city = city;
        this.district = district;
        // The new params are handed to the presenter before refreshing so the refetch uses the new
        // filter.
        presenter.setParams(getParams());
        startRefreshing();//根据过滤条件重新获取数据
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // country is fixed to the china string resource and is never set by the filter.
        this.country = ResourceUtils.getString(R.string.china);
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.try_re_enter_filter_condition));
    }

    @Override
    protected TerritoryTradePresenter createPresenter() {
        this.tradePresenter = new TerritoryTradePresenter(getRequestKey(), this);
        return tradePresenter;
    }

    private void showConfirmDialog(TerritoryTradeBean data, int position) {
        // A null bean opens no dialog; the confirm callback captures both the bean and its
        // position for tryBuy.
        if (data != null) {
            new ConfirmBuyTerritoryDialog(Objects.requireNonNull(getActivity()), 3,
                    formatPrice(data), new ConfirmBuyTerritoryDialog.BuyTerritoryListener() {
                @Override
                public void confirm() {
                    tryBuy(data, position);
                }
            }).show();
        }
    }

    /**
     * Sell type 1 shows territory_price with the fudou unit and type 2 shows diamond_price with
     * the lingzhu_diamond unit. Both go through DoubleUtil.formatGrouped with 0 as its second
     * argument, then a separator string. Any other type gives an empty price string.
     */
    private String formatPrice(TerritoryTradeBean data) {
        if (data.getSell_type() == 1) {//蚨豆
            return DoubleUtil.formatGrouped(data.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (data.getSell_type() == 2) {//灵珠
            return DoubleUtil.formatGrouped(data.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        } else {
            return "";
        }
    }

    private void tryBuy(TerritoryTradeBean data, int position) {
        // 是否设置了资金密码
        if (UserManager.selectCapitalPwd() != 1) {
            showCapitalPwdDialog();
        } else {
            showPwdDialog(data.getTilex(), data.getTiley(), position);
        }
    }

    private void showPwdDialog(int tilex, int tiley, int position) {
        // The tile coordinates and row position are captured in the callbacks, so submit passes
        // them unchanged to buyTerritory.
        InputCapitalPwdDialog dialog =
                new InputCapitalPwdDialog(Objects.requireNonNull(getActivity()), new InputCapitalPwdDialog.CapitalPwdListener() {
                    @Override
                    public void onSubmit(String pwd) {
                        tradePresenter.buyTerritory(tilex, tiley, pwd, position);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling opens the capital-password setup screen rather than just
                        // closing the dialog.
                        ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity");
                    }
                });
        // Overwrites any earlier dialog reference, so onBuySuccess only dismisses the latest one.
        this.pwdDialog = dialog;
        dialog.show();
    }

}

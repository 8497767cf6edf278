/*
 * Lists a territory for sale, changes its asking price or removes it. Two price fields are bound
 * to ObservableFields: fudouPrice through etPhone and diamondPrice through etName. A text watcher
 * on each field empties the other when it gains text, so normally only one price is filled. onSale
 * parses the prices, requires a non-zero one and opens a confirmation dialog. The dialog's confirm
 * goes to the presenter's updateSellPrice for territories already on sale (status 1) and to sell
 * otherwise. User info comes from UserInfoManager or, when absent, from a presenter fetch followed
 * by onUserUpdated.
 */
package com.lansarix.lord.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySellManagementBinding;
import com.lansarix.lord.dialog.ConfirmSellTerritoryDialog;
import com.lansarix.lord.presenter.SellManagementPresenter;
import com.lansarix.lord.utils.DecimalInputFilter;

import java.util.Objects;

/**
 * 出售领地管理
 */
@Route(path = "/app/sell_management_activity", name = "领地出售管理页面")
public class SellManagementActivity extends BaseDataBindingActivity<SellManagementPresenter, ActivitySellManagementBinding> {

    private int tileX;
    private int tileY;
    /**
     * These are two-way binding holders for the price text. An empty string means no price was
     * entered.
     */
    private ObservableField<String> fudouPrice = new ObservableField<>("");
    private ObservableField<String> diamondPrice = new ObservableField<>("");
    private ConfirmSellTerritoryDialog sellDialog;
    private String territoryNo;
    //领地的出售状态，1-出售中
    private int territoryStatus;

    private void setupInputFilters() {
        // One filter instance is shared by both price fields.
        DecimalInputFilter fudouFilter = new DecimalInputFilter(1.0E8);
        binding.etPhone.setFilters(new DecimalInputFilter[]{fudouFilter});
        binding.etName.setFilters(new DecimalInputFilter[]{fudouFilter});
        //两种价格只能填写一种
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The other field is cleared only when this one gains text. Clearing it fires that
                // field's watcher with length 0, which clears nothing, so the two watchers never
                // bounce back and forth.
                if (s.length() > 0) {
                    diamondPrice.set("");
                }
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    fudouPrice.set("");
                }
            }
        });
    }

    @Override
    protected SellManagementPresenter createPresenter() {
        return new SellManagementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_management;
    }

    @Override
    public void initViews() {
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        // A missing status defaults to 0, which onSale later treats as "not yet for sale".
        territoryStatus = getIntent().getIntExtra("intentkey_territory_status", 0);
        territoryNo = getIntent().getStringExtra("intentkey_territory_no");
        binding.setRemark(territoryNo);
        binding.setStatus(territoryStatus);
        if (territoryStatus == 1) {
            String fudouPriceStr = getIntent().getStringExtra("intentkey_territory_fudou_price");
            // Prices are pre-filled only for a territory already on sale, and empty or zero prices
            // stay blank. parseInt throws if the extra holds text that is not an integer.
            if (!TextUtils.isEmpty(fudouPriceStr) && Integer.parseInt(fudouPriceStr) != 0) {
                fudouPrice.set(fudouPriceStr);
            }
            String diamondPriceStr = getIntent().getStringExtra("intentkey_territory_diamond_price");
            if (!TextUtils.isEmpty(diamondPriceStr) && Integer.parseInt(diamondPriceStr) != 0) {
                diamondPrice.set(diamondPriceStr);
            }
        }
        binding.setPhoneField(fudouPrice);
        binding.setNameField(diamondPrice);

        setupInputFilters();
        loadUserInfo();
    }

    private void loadUserInfo() {
        UserInfo2 userInfo = com.lansarix.common.user.UserInfoManager.getInstance().getUserInfo();
        // With no cached user, the presenter fetches data instead. onUserUpdated(true) reruns this
        // method to bind the result.
        if (userInfo == null) {
            presenter.fetchSystemConfig();
        } else {
            binding.setViewModel(userInfo);
        }
    }

    public void onTerritoryRemove(View view) {
        presenter.removeTerritory(tileX, tileY);
    }

    //点击出售
    public void onSale(View v) {
        //二次确认弹窗已显示则不处理
        if (sellDialog != null && sellDialog.isShowing()) {
            return;
        }
        // An empty field and a value of 0 both count as "no price". Example: fudou "0" and diamond
        // "50" give isFudouEmpty true, payType 2 and curDiamondPrice 50.
        boolean isFudouEmpty = true;
        boolean isDiamondEmpty = true;
        if (!TextUtils.isEmpty(fudouPrice.get())) {
            isFudouEmpty = Integer.parseInt(fudouPrice.get()) == 0;
        }
        if (!TextUtils.isEmpty(diamondPrice.get())) {
            isDiamondEmpty = Integer.parseInt(diamondPrice.get()) == 0;
        }

        if (isFudouEmpty && isDiamondEmpty) {
            showToastRes(R.string.input_sell_price_please);
            return;
        }
        int payType;//1-使用福豆支付，2-使用灵珠支付
        int curFudouPrice = 0;
        int curDiamondPrice = 0;
        // If both prices are non-zero, the fudou price wins and the diamond price is sent as 0.
        if (isFudouEmpty) {
            curDiamondPrice = Integer.parseInt(Objects.requireNonNull(diamondPrice.get()));
            payType = 2;
        } else {
            curFudouPrice = Integer.parseInt(Objects.requireNonNull(fudouPrice.get()));
            payType = 1;
        }

        // The presenter receives the values the dialog passes to onConfirm, not the locals
        // computed here.
        sellDialog = new ConfirmSellTerritoryDialog(this, territoryNo, curFudouPrice, curDiamondPrice, payType, new ConfirmSellTerritoryDialog.ConfirmSellListener() {
            @Override
            public void onConfirm(int fudou, int diamond, int payType) {
                // territoryStatus decides between changing the price and starting a new sale; it
                // is read when the user confirms.
                if (territoryStatus == 1) {//修改出售价格
                    presenter.updateSellPrice(tileX, tileY, fudou, diamond, payType);
                } else {//未出售
                    presenter.sell(tileX, tileY, fudou, diamond, payType);
                }
            }
        });
        sellDialog.show();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Only a query result (isQuery true) triggers a reload of the user info binding.
     */
    public void onUserUpdated(boolean isQuery) {
        if (isQuery) {
            loadUserInfo();
        }
    }
}

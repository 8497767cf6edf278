/*
 * Collects the inputs for selling territories in bulk and passes them to MultiSellPresenter: one
 * price (per unit or total), one level from 1 to 7, and an optional location. initViews sets up
 * three things: the two price fields so only one holds text, the two radio groups so they act as
 * one seven-way choice stored in sellLevel, and the user info, which is bound or fetched through
 * the presenter. submit validates the inputs and sends a count request. showConfirmDialog then
 * takes a count and, only when the user confirms, calls presenter.bulkSell. sellLevel and the
 * location fields are shared state that both of these steps read.
 */
package com.lansarix.lord.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMultiSellBinding;
import com.lansarix.lord.dialog.SelectLocationDialog;
import com.lansarix.lord.dialog.SellConfirmDialog;
import com.lansarix.lord.presenter.MultiSellPresenter;
import com.lansarix.lord.utils.DecimalInputFilter;

@Route(path = "/app/multi_sell_activity", name = "批量出售领地页面")
public class MultiSellActivity extends BaseDataBindingActivity<MultiSellPresenter, ActivityMultiSellBinding> {

    /**
     * 选择的城市
     */
    private String province;
    /**
     * The three location fields stay null until a location is picked, and resetText sets them to
     * empty strings. An empty district means all districts.
     */
    private String city;
    private String district;
    //级别
    private int sellLevel;

    @Override
    public void initViews() {

        setupPriceInputs();
        setupRadioGroups();
        bindUserData();

    }

    /**
     * 设置价格输入监听
     */
    private void setupPriceInputs() {
        // One filter instance, built with 1E8, is shared by both price fields.
        DecimalInputFilter filter = new DecimalInputFilter(1E8);
        binding.etUnitPrice.setFilters(new DecimalInputFilter[]{filter});
        binding.etTotalPrice.setFilters(new DecimalInputFilter[]{filter});

        //两个输入框只能输入一个，另一个输入框内容清空
        binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check stops an endless loop. Clearing the other field fires that
                // field's watcher with empty text, which does nothing. Example: typing "5" here
                // clears the total field, whose watcher sees length 0 and leaves this field alone.
                if (s.length() > 0) {
                    binding.etTotalPrice.setText("");
                }
            }
        });

        binding.etTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the unit-price watcher, so after any edit at most one price field
                // holds text.
                if (s.length() > 0) {
                    binding.etUnitPrice.setText("");
                }
            }
        });

    }

    /**
     * 设置RadioGroup监听
     */
    private void setupRadioGroups() {
        binding.rgHighLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Levels 7 down to 4 are set here and 3 down to 1 in the other group's listener. A
                // sellLevel of 0 means nothing is chosen.
                switch (checkedId) {
                    case R.id.rb_7:
                        if (binding.rb7.isChecked()) {
                            // Calling clearCheck on the other group fires that group's listener
                            // with checkedId -1. That matches no case, so the level set here is
                            // kept.
                            binding.rgLowLevel.clearCheck();
                        }
                        sellLevel = 7;

                        break;
                    case R.id.rb_6:
                        if (binding.rb6.isChecked()) {
                            binding.rgLowLevel.clearCheck();
                        }
                        sellLevel = 6;

                        break;
                    case R.id.rb_5:
                        if (binding.rb5.isChecked()) {
                            binding.rgLowLevel.clearCheck();
                        }
                        sellLevel = 5;

                        break;
                    case R.id.rb_4:
                        if (binding.rb4.isChecked()) {
                            binding.rgLowLevel.clearCheck();
                        }
                        sellLevel = 4;

                        break;
                }
            }
        });

        //第一个和第二个radiogroup只能选中一个，互斥
        binding.rgLowLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This follows the same pattern as the high-level group. The -1 reported when the
                // high group is cleared leaves the level set here untouched.
                switch (checkedId) {
                    case R.id.rb_3:
                        if (binding.rb3.isChecked()) {
                            binding.rgHighLevel.clearCheck();
                        }
                        sellLevel = 3;

                        break;
                    case R.id.rb_2:
                        if (binding.rb2.isChecked()) {
                            binding.rgHighLevel.clearCheck();
                        }
                        sellLevel = 2;

                        break;
                    case R.id.rb_1:
                        if (binding.rb1.isChecked()) {
                            binding.rgHighLevel.clearCheck();
                        }
                        sellLevel = 1;

                        break;
                }
            }
        });
    }

    /**
     * 绑定用户资产
     */
    private void bindUserData() {

        // A null result means nothing is cached yet. The fetch is started instead, and
        // onRefresh(true) runs this method again to bind or fetch once more.
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            //获取用户信息，配置信息接口
            presenter.fetchSystemConfig();
            return;
        }
        binding.setSellInfo(userInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_sell;
    }

    @Override
    protected MultiSellPresenter createPresenter() {
        return new MultiSellPresenter(this);
    }

    /**
     * 选择位置
     */
    public void onLocationClick(View view) {
        SelectLocationDialog dialog = new SelectLocationDialog(this, new SelectLocationDialog.SelectLocationListener() {
            @Override
            public void onLocationSelected(String province, String city, String district) {
                MultiSellActivity.this.province = province;
                MultiSellActivity.this.city = city;
                //没有地区，传递空字符串
                if (getString(R.string.all).equals(district)) {
                    MultiSellActivity.this.district = "";
                } else {
                    MultiSellActivity.this.district = district;
                }
                // The label shows the picked district text, "all" included, while the stored
                // district is empty for it.
                binding.tvLocation.setText(province + " " + city + " " + district);
            }
        });
        dialog.show();
    }

    /**
     * 重置
     */
    public void resetText(View view) {
        // Clearing the price fields fires their watchers with empty text, which does nothing.
        // Clearing the groups changes nothing either, so sellLevel must be zeroed by hand below.
        binding.etTotalPrice.setText("");
        binding.etUnitPrice.setText("");
        binding.rgHighLevel.clearCheck();
        binding.rgLowLevel.clearCheck();
        sellLevel = 0;
        if (!TextUtils.isEmpty(binding.tvLocation.getText().toString())) {
            binding.tvLocation.setText("");
        }
        // After a reset the location fields hold empty strings rather than null.
        province = "";
        city = "";
        district = "";
    }

    public void submit(View view) {

        String pricePerCm = binding.etUnitPrice.getText().toString().trim();
        String totalPrice = binding.etTotalPrice.getText().toString().trim();

        // Either price alone is enough.
        if (TextUtils.isEmpty(pricePerCm) && TextUtils.isEmpty(totalPrice)) {
            showToastRes(R.string.input_sell_price_please);
            return;
        }
        if (sellLevel == 0) {
            showToastRes(R.string.select_territory_level_please);
            return;
        }

        // sellType records which price was given: 1 for unit price, 2 for total. If both were
        // filled, the later check wins and 2 is sent. Example: unit "12" and total "" give
        // sellType 1 with an empty totalPrice.
        int sellType = 0;

        if (!TextUtils.isEmpty(pricePerCm)) {
            sellType = 1;
        }
        if (!TextUtils.isEmpty(totalPrice)) {
            sellType = 2;
        }

        // Both price strings are passed, normally one of them empty. The sale itself starts only
        // from the confirm dialog's listener.
        presenter.fetchBulkSellTerritoryCount(sellLevel, pricePerCm, totalPrice, sellType, province, city, district);
    }


    /**
     * 刷新
     *
     * @param success
     */
    public void onRefresh(boolean success) {
        // The page is rebound only after a successful refresh; on failure the view keeps what it
        // had.
        if (success) {
            bindUserData();
        }
    }

    /**
     * 显示批量出售确认框
     *
     * @param count 可出售的领地数量，为0时提示msg
     */
    public void showConfirmDialog(Integer count, String msg, String sellPrice, String sellDay, int countTicket) {

        // A count of 0 shows the supplied message instead of opening the dialog.
        if (count == 0) {
            showToast(msg);
            return;
        }
        SellConfirmDialog dialog = new SellConfirmDialog(this, count, sellPrice, sellDay, countTicket, sellLevel, province, city, district);
        dialog.setListener(new SellConfirmDialog.SellConfirmListener() {
            @Override
            public void confirm() {
                // sellLevel and the location fields are read when confirm runs, not when the
                // dialog was built. The price, day and ticket values are the ones passed into this
                // method.
                presenter.bulkSell(sellLevel, sellPrice, sellDay, countTicket, province, city, district);
            }
        });
        dialog.show();
    }


}

/*
 * Hosts the territory trade list in one fragment and adds an expandable filter panel. The panel
 * collects a grade type, fudou and diamond price ranges, and a province/city/district location.
 * Filter state lives in this activity's fields and edit texts. filter validates the ranges, passes
 * everything to the list fragment through setFilterCondition, and collapses the panel through the
 * filterExpanded flag bound into the layout. The two grade radio groups act as one exclusive
 * choice. After setup, user info is loaded, falling back to a presenter request when none is
 * cached, and it is reloaded on login.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NumberUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityTerritoryTradeHallBinding;
import com.lansarix.lord.dialog.SelectLocationDialog;
import com.lansarix.lord.presenter.TerritoryTradeHallPresenter;
import com.lansarix.lord.fragment.TerritoryTradeListFragment;
import com.lansarix.lord.utils.DecimalInputFilter;

/**
 * <p>Description: 领地交易大厅页面</p>
 */
@Route(path = "/app/territory_trade_hall_activity",
        name = "领地交易大厅页面")
public class TerritoryTradeHallActivity extends BaseDataBindingActivity<TerritoryTradeHallPresenter, ActivityTerritoryTradeHallBinding> {

    /**
     * Bound to the layout through setExpanded in initViews, so calls to set() here show or hide
     * the filter panel without touching views directly.
     */
    private ObservableBoolean filterExpanded = new ObservableBoolean(false);
    /**
     * Created once in initFragment. filter checks it for null because it stays null if the
     * activity was already reported destroyed during setup.
     */
    private TerritoryTradeListFragment listFragment;


    /**
     * 筛选类型，对应选中的 rb_1 ~ rb_7，0 为不限
     */
    private int filterType;

    /**
     * 地区筛选条件
     */
    private String province, city, district;


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {

        // When no user is cached, the method asks the presenter for system config and leaves the
        // binding's filter variable unset. onLoginStateChanged calls this method again after a
        // login.
        UserInfo2 bean = UserInfoManager.getInstance().getUserInfo();
        if (bean == null) {
            presenter.fetchSystemConfig();
            return;
        }
        binding.setFilter(bean);
    }

    private void initFragment() {

        // Prevents adding a second list fragment if this runs again. It also skips the fragment
        // transaction when isDestroyedCompatible reports the activity as destroyed.
        if (listFragment == null && !isDestroyedCompatible()) {
            listFragment = TerritoryTradeListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    /**
     * 设置筛选的最大值
     */
    private void setFilterLimits() {

        // One filter instance built with 1E8 (100,000,000) is shared by all four price fields, so
        // fudou and diamond prices get the same limit.
        DecimalInputFilter filter = new DecimalInputFilter(1E8);
        binding.etFudouMinPrice.setFilters(new DecimalInputFilter[]{filter});
        binding.etFudouMaxPrice.setFilters(new DecimalInputFilter[]{filter});
        binding.etDiamondMinPrice.setFilters(new DecimalInputFilter[]{filter});
        binding.etDiamondMaxPrice.setFilters(new DecimalInputFilter[]{filter});
    }

    /**
     * 设置筛选项组的选择事件
     */
    private void setCheckListeners() {

        // This listener handles rb_4 to rb_7, and the second group handles rb_1 to rb_3. Checking
        // a button here clears the other group. That clearCheck fires the other group's listener
        // with id -1, which falls to its default branch. As a result, filterType keeps the value
        // set here; for example, tapping rb_5 leaves it at 5.
        binding.radioGroupGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_4:
                        if (binding.rbGrade4.isChecked()) {
                            binding.radioGroupGrade2.clearCheck();
                        }
                        filterType = 4;
                        break;
                    case R.id.rb_5:
                        if (binding.rbGrade5.isChecked()) {
                            binding.radioGroupGrade2.clearCheck();
                        }
                        filterType = 5;
                        break;
                    case R.id.rb_6:
                        if (binding.rbGrade6.isChecked()) {
                            binding.radioGroupGrade2.clearCheck();
                        }
                        filterType = 6;
                        break;
                    case R.id.rb_7:
                        if (binding.rbGrade7.isChecked()) {
                            binding.radioGroupGrade2.clearCheck();
                        }
                        filterType = 7;
                        break;
                    default:
                        break;
                }
            }
        });
        // Mirror of the first group for rb_1 to rb_3, clearing radioGroupGrade instead. Together
        // the two groups give one choice across seven values, with 0 meaning no grade.
        binding.radioGroupGrade2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        if (binding.rbGrade1.isChecked()) {
                            binding.radioGroupGrade.clearCheck();
                        }
                        filterType = 1;
                        break;
                    case R.id.rb_2:
                        if (binding.rbGrade2.isChecked()) {
                            binding.radioGroupGrade.clearCheck();
                        }
                        filterType = 2;
                        break;
                    case R.id.rb_3:
                        if (binding.rbGrade3.isChecked()) {
                            binding.radioGroupGrade.clearCheck();
                        }
                        filterType = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 筛选
     */
    public void filter(View view) {

        // Empty fields are passed to the fragment unchanged. The order of a range is only checked
        // when both of its ends are filled.
        String min_fudou = binding.etFudouMinPrice.getText().toString();
        String max_fudou = binding.etFudouMaxPrice.getText().toString();
        // Text that cannot be parsed counts as 0.0. A min of "5" with a max of "3" shows the
        // toast, while equal values such as "3" and "3" pass.
        if (!TextUtils.isEmpty(min_fudou) && !TextUtils.isEmpty(max_fudou) &&
                NumberUtils.parseDouble(min_fudou, 0.0) > NumberUtils.parseDouble(max_fudou, 0.0)) {
            showToastRes(R.string.min_fudou_cant_more_than_max);
            return;
        }

        String min_diamond = binding.etDiamondMinPrice.getText().toString();
        String max_diamond = binding.etDiamondMaxPrice.getText().toString();
        if (!TextUtils.isEmpty(min_diamond) && !TextUtils.isEmpty(max_diamond) &&
                NumberUtils.parseDouble(min_diamond, 0.0) > NumberUtils.parseDouble(max_diamond, 0.0)) {
            showToastRes(R.string.min_diamond_cant_more_than_max);
            return;
        }

        // province, city and district are null until a location is picked, or until resetText sets
        // them to empty strings.
        if (listFragment != null) {
            listFragment.setFilterCondition(filterType, min_fudou, max_fudou,
                    min_diamond, max_diamond, province, city, district);
        }

        // The panel only collapses after validation passes. An early return after a toast leaves
        // it open so the range can be corrected.
        filterExpanded.set(false);
    }

    /**
     * 筛选展开/收缩
     */
    public void filterSwitch(View view) {
        filterExpanded.set(!filterExpanded.get());
    }

    /**
     * 选择地点
     */
    public void onLocationClick(View view) {

        // The listener stores province and city exactly as picked.
        new SelectLocationDialog(this, new SelectLocationDialog.SelectLocationListener() {
            @Override
            public void onLocationSelected(String province, String city, String district) {

                TerritoryTradeHallActivity.this.province = province;
                TerritoryTradeHallActivity.this.city = city;
                // The stored district becomes empty for "all", but the label below still shows it.
                if (getString(R.string.all).equals(district)) {
                    TerritoryTradeHallActivity.this.district = "";
                } else {
                    TerritoryTradeHallActivity.this.district = district;
                }
                // The label joins the three names with single spaces.
                binding.tvLocation.setText(province + " " + city + " " + district);
            }
        }).show();
    }

    /**
     * 筛选重置
     */
    public void resetText(View view) {

        binding.etFudouMinPrice.setText("");
        binding.etFudouMaxPrice.setText("");
        binding.etDiamondMinPrice.setText("");
        binding.etDiamondMaxPrice.setText("");

        // clearCheck fires both listeners with -1, and neither listener changes filterType for
        // that id, so it is zeroed explicitly afterwards.
        binding.radioGroupGrade.clearCheck();
        binding.radioGroupGrade2.clearCheck();
        filterType = 0;

        if (!TextUtils.isEmpty(binding.tvLocation.getText().toString())) {
            binding.tvLocation.setText("");
        }
        province = "";
        city = "";
        district = "";

        // Reapplies the now-empty filter at once: type 0, empty ranges and an empty location go to
        // the list, and the panel collapses. filter never reads its view argument, so null is
        // accepted.
        filter(null);
    }

    @Override
    protected TerritoryTradeHallPresenter createPresenter() {
        return new TerritoryTradeHallPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_trade_hall;
    }

    @Override
    public void initViews() {

        // The right topbar action opens the transaction record route.
        binding.topbar.setOnClickTopbarRightListener(() -> ActivityRouter.navigateToPath(getApplicationContext(), "/app/transaction_record_activity"));

        initFragment();
        // The same ObservableBoolean instance is kept for the activity's life, so later set()
        // calls from filter and filterSwitch reach the layout.
        binding.setExpanded(filterExpanded);

        setFilterLimits();
        setCheckListeners();

        loadUserInfo();

    }

    /**
     * Only a login triggers a reload. A logout leaves the previously bound user info in place.
     */
    public void onLoginStateChanged(boolean login) {
        if (login) {
            loadUserInfo();
        }
    }
}

/*
 * Lets the user narrow the territories for a gift package with seven level checkboxes and a list
 * of picked regions. A hosted list fragment receives each change through setLevels and
 * setAddresses. On submit, the chosen levels, the regions, the fragment's picked ids and a sync
 * count are returned as the activity result. Regions are added through a location dialog and
 * removed by tapping them in a two-column grid, and the layout's territory mode follows the region
 * count.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binder.CityBinder;
import com.lansarix.lord.databinding.ActivityPickGuestPackageTerritoryBinding;
import com.lansarix.lord.dialog.SelectLocationDialog;
import com.lansarix.lord.presenter.PickGuestPackageTerritoryPresenter;
import com.lansarix.lord.fragment.PickGuestPackageTerritoryListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建礼包——选择领地页面
 */
@Route(path = "/app/pick_guest_package_territory_activity", name = "创建礼包——选择领地")
public class PickGuestPackageTerritoryActivity extends BaseDataBindingActivity<PickGuestPackageTerritoryPresenter, ActivityPickGuestPackageTerritoryBinding> implements CompoundButton.OnCheckedChangeListener {
    private PickGuestPackageTerritoryListFragment territoryFragment;
    private List<CheckBox> checkBoxes;
    /**
     * Holds the 1-based levels of the checked boxes, in the order they were first checked;
     * cbTerritory1 maps to 1 and cbTerritory7 to 7.
     */
    private List<Integer> levels;
    private List<AddressInfo> addressList;
    /**
     * Bound to the layout in initViews, set from outside through setSyncCount, and returned with
     * the result.
     */
    private ObservableInt syncCount = new ObservableInt(0);
    private PowerAdapter addressAdapter;

    private void addTerritoryFragment() {
        // Skipped once a fragment exists or the activity is being destroyed, so no fragment
        // transaction runs on a dead activity.
        if (territoryFragment == null && !isDestroyedCompatible()) {
            territoryFragment = PickGuestPackageTerritoryListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, territoryFragment);
        }
    }

    private void bindCheckBoxes() {
        checkBoxes = new ArrayList<>();
        checkBoxes.add(binding.cbTerritory1);
        checkBoxes.add(binding.cbTerritory2);
        checkBoxes.add(binding.cbTerritory3);
        checkBoxes.add(binding.cbTerritory4);
        checkBoxes.add(binding.cbTerritory5);
        checkBoxes.add(binding.cbTerritory6);
        checkBoxes.add(binding.cbTerritory7);
        // One listener serves all seven boxes; onCheckedChanged rescans every box instead of using
        // only the one that changed.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setOnCheckedChangeListener(this);
        }
    }

    private void initAddressList() {
        binding.territoryList.setLayoutManager(new GridLayoutManager(this, 2));
        addressAdapter = new PowerAdapter();
        binding.territoryList.setAdapter(addressAdapter);
        CityBinder binder = new CityBinder(new CityBinder.CityClickListener() {
            @Override
            public void onCityClick(AddressInfo addressInfo, int position) {
                // position is the tapped item's position in the grid, so the grid must show
                // addressList in the same order.
                addressList.remove(position);
                binding.setTerritoryMode(addressList.size());
                addressAdapter.notifyDataSetChanged();
                if (null != territoryFragment) {
                    territoryFragment.setAddresses(addressList);
                }
            }
        });
        addressAdapter.register(AddressInfo.class, binder);
        addressAdapter.setItems(addressList);
    }

    private void loadGiftTip() {
        presenter.fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String data, String title) {
                // Only non-empty content replaces the tip; on failure or empty content the
                // layout's text stays.
                DynamicTxtBean dynamicTxtBean = JSON.parseObject(data, DynamicTxtBean.class);
                if (null != dynamicTxtBean && !TextUtils.isEmpty(dynamicTxtBean.getContent())) {
                    binding.tvGiftTerritoryTip.setText(dynamicTxtBean.getContent());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }, "gift_territory_tip");
    }

    @Override
    protected PickGuestPackageTerritoryPresenter createPresenter() {
        return new PickGuestPackageTerritoryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_guest_package_territory;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For example, checking boxes 2 and 5 gives [2, 5], and then unchecking 2 leaves [5].
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                if (!levels.contains(i + 1)) {
                    levels.add(i + 1);
                }
                continue;
            }
            if (!checkBoxes.get(i).isChecked()) {
                if (levels.contains(i + 1)) {
                    // The item is removed by the index that indexOf finds, because remove(i + 1)
                    // would treat the value as a position.
                    levels.remove(levels.indexOf(i + 1));
                }
            }
        }
        if (null != territoryFragment) {
            territoryFragment.setLevels(levels);
        }
    }

    public void onSubmit(View view) {
        // Without the fragment there is nothing to submit, and the page stays open.
        if (null == territoryFragment) return;
        Intent intent = new Intent();
        // The cast to Serializable holds for the ArrayLists created in initViews.
        intent.putExtra("intentkey_levels", (Serializable) levels);
        intent.putExtra("intentkey_addresslist", (Serializable) addressList);
        intent.putExtra("intentkey_selectlist", (Serializable) territoryFragment.getPickedIds());
        intent.putExtra("intentkey_sync_territory_number", syncCount.get());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onTerritoryCityClick(View view) {
        new SelectLocationDialog(this, new SelectLocationDialog.SelectLocationListener() {
            @Override
            public void onLocationSelected(String province, String city, String area) {
                // An area equal to the "all" string means the whole city, so the district is left
                // empty.
                boolean isCity = TextUtils.equals(getResources().getString(R.string.all), area);
                AddressInfo info = new AddressInfo();
                info.setProvince(province);
                info.setCity(city);
                info.setDistrict(isCity ? "" : area);
                // Duplicates are detected with AddressInfo's equals, so picking the same region
                // twice adds nothing.
                if (addressList.contains(info)) {
                    return;
                }
                addressList.add(info);
                binding.setTerritoryMode(addressList.size());
                addressAdapter.notifyDataSetChanged();
                if (null != territoryFragment) {
                    territoryFragment.setAddresses(addressList);
                }
            }
        }).show();
    }

    @Override
    public void initViews() {
        // Both lists must exist before initAddressList hands addressList to the adapter and before
        // any checkbox event fires.
        levels = new ArrayList<>();
        addressList = new ArrayList<>();
        binding.setTerritoryCount(syncCount);
        initAddressList();
        bindCheckBoxes();
        addTerritoryFragment();
        loadGiftTip();
    }

    public void setSyncCount(Integer count) {
        syncCount.set(count);
    }
}

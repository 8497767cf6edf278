/*
 * Builds a territory filter from two inputs: seven checkboxes for levels 1 to 7, and a two-column
 * list of province, city and district entries added through SelectLocationDialog and removed by
 * tapping. Every change to either input is pushed straight to the embedded
 * FilterTerritoryListFragment. territoryCount is bound to the layout and is changed from outside
 * through decrementTerritoryCount and setTerritoryCount. onSubmit returns the levels, the
 * addresses, the fragment's selected ids and the count as result extras, then finishes. initViews
 * must create both lists before the adapter and the checkbox listeners use them.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binder.CityBinder;
import com.lansarix.lord.databinding.ActivityFilterTerritoryBinding;
import com.lansarix.lord.dialog.SelectLocationDialog;
import com.lansarix.lord.fragment.FilterTerritoryListFragment;
import com.lansarix.lord.presenter.FilterTerritoryPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/filter_territory_activity", name = "推荐——同步——筛选领地页")
public class FilterTerritoryActivity extends BaseDataBindingActivity<FilterTerritoryPresenter, ActivityFilterTerritoryBinding> implements CompoundButton.OnCheckedChangeListener {

    private List<Integer> selectedLevels;
    private FilterTerritoryListFragment listFragment;
    private List<CheckBox> checkBoxes;
    private List<AddressInfo> addressList;
    private PowerAdapter adapter;
    private ObservableInt territoryCount = new ObservableInt(0);

    private void addListFragment() {
        // The fragment is created at most once, and never while the activity is being destroyed.
        if (listFragment == null && !isDestroyedCompatible()) {
            listFragment = FilterTerritoryListFragment.newInstance();
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    private void initCheckBoxes() {
        checkBoxes = new ArrayList<>();
        checkBoxes.add(binding.checkBoxOne);
        checkBoxes.add(binding.checkBoxTwo);
        checkBoxes.add(binding.checkBoxThree);
        checkBoxes.add(binding.checkBoxFour);
        checkBoxes.add(binding.checkBoxFive);
        checkBoxes.add(binding.checkBoxSix);
        checkBoxes.add(binding.checkBoxSeven);

        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setOnCheckedChangeListener(this);
        }
    }

    private void setupAddressList() {
        binding.territoryList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PowerAdapter();
        binding.territoryList.setAdapter(adapter);
        CityBinder binder = new CityBinder(new CityBinder.CityClickListener() {
            @Override
            public void onCityClick(AddressInfo bean, int position) {
                // The entry is removed by its adapter position, and the new size is then pushed to
                // the layout and to the fragment.
                addressList.remove(position);
                binding.setMaxSelect(addressList.size());
                adapter.notifyDataSetChanged();
                if (listFragment != null) {
                    listFragment.setAddressList(addressList);
                }
            }
        });

        adapter.register(AddressInfo.class, binder);

        adapter.setItems(addressList);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The whole level list is rebuilt from every checkbox, whichever one changed; level is
        // index plus 1, so checkBoxThree maps to 3, and levels keep the order in which they were
        // ticked.
        for (int i = 0; i < checkBoxes.size(); i++) {
            int value = i + 1;
            if (checkBoxes.get(i).isChecked() && !selectedLevels.contains(value)) {
                selectedLevels.add(value);
            }

            if (!checkBoxes.get(i).isChecked() && selectedLevels.contains(value)) {
                // remove(int) would treat the value as an index, so indexOf turns it into a
                // position first; removing level 3 from [5, 3] deletes index 1, not index 3.
                selectedLevels.remove(selectedLevels.indexOf(value));
            }
        }

        if (listFragment != null) {
            listFragment.setLevels(selectedLevels);
        }
    }

    public void onSubmit(View v) {
        // Without the fragment there are no selected ids to return, so the screen stays open.
        if (listFragment == null) return;

        Intent data = new Intent();
        // The List fields hold ArrayList instances, and the cast makes putExtra take its
        // Serializable overload.
        data.putExtra("intentkey_levels", (Serializable) selectedLevels);
        data.putExtra("intentkey_addresslist", (Serializable) addressList);
        data.putExtra("intentkey_deletelist", (Serializable) listFragment.getSelectedIds());
        data.putExtra("intentkey_sync_territory_number", territoryCount.get());
        setResult(RESULT_OK, data);
        finish();
    }

    public void onTerritoryCityClick(View view) {

        SelectLocationDialog dialog = new SelectLocationDialog(this,new SelectLocationDialog.SelectLocationListener() {
            @Override
            public void onLocationSelected(String province, String city, String area) {
                // Choosing the "all" entry as the area leaves the district empty, so the entry
                // stands for the whole city.
                boolean selectAll = android.text.TextUtils.equals(getResources().getString(R.string.all),area);
                AddressInfo info = new AddressInfo();
                info.setProvince(province);
                info.setCity(city);
                info.setDistrict(selectAll?"":area);

                //去重
                if (addressList.contains(info))
                    return;
                addressList.add(info);
                binding.setMaxSelect(addressList.size());
                adapter.notifyDataSetChanged();

                //添加到列表里面
                if (listFragment != null)
                    listFragment.setAddressList(addressList);
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_territory;
    }

    @Override
    protected FilterTerritoryPresenter createPresenter() {
        return new FilterTerritoryPresenter(this);
    }

    @Override
    public void initViews() {
        selectedLevels = new ArrayList<>();
        addressList = new ArrayList<>();

        binding.setSelectedIndex(territoryCount);

        setupAddressList();

        initCheckBoxes();

        addListFragment();
    }

    public void decrementTerritoryCount() {
        // The count is decremented without a lower bound, so repeated calls can make it negative.
        territoryCount.set(territoryCount.get() - 1);
    }

    public void setTerritoryCount(Integer count) {
        territoryCount.set(count);
    }
}

/*
 * Lets the user create or edit a shipping address made of a name, a phone, a
 * province/city/district/street region and a detail line. The region can come from three sources:
 * the bean passed in for editing, a four-level picker fed by bundled JSON assets, or a reverse
 * geocode of the current location. The geocode's nearby POIs fill a popup list, and picking one
 * copies the geocoded region into the province, city, district and street fields. Those four
 * fields, not the region label's text, are what submitAddress sends to the presenter, which either
 * updates the existing address or adds a new one. postAddressAndFinish broadcasts the saved bean
 * over EventBus and closes the screen.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obrotra.regionselector.RegionLevel;
import com.obrotra.regionselector.RegionSelectCallback;
import com.obrotra.regionselector.Region;
import com.obrotra.regionselector.RegionSelector;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.binder.PoiItemBinder;
import com.lansarix.lord.databinding.ActivityAddShipAddressBinding;
import com.lansarix.lord.databinding.ItemShipAddrCurrentBinding;
import com.lansarix.lord.event.AddNewAddressEvent;
import com.lansarix.lord.error.ErrorHandler;
import com.lansarix.lord.presenter.AddShipAddressPresenter;
import com.lansarix.lord.utils.JsonAssetReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/app/add_ship_address_activity", name = "添加新地址")
public class AddShipAddressActivity
        extends BaseDataBindingActivity<AddShipAddressPresenter, ActivityAddShipAddressBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Non-null only when editing; its id is what makes submit call updateAddress instead of
     * addAddress.
     */
    private ShipAddressBean shipAddressBean;
    private PopupWindow popupWindow;
    private PowerAdapter adapter;
    /**
     * Space-separated province, city, district and street for the region label; set from the
     * edited bean, then replaced by each successful reverse geocode.
     */
    private String fullAddress = "";
    private String formatAddress = "";
    /**
     * Region parts sent on submit; the edited bean, a POI pick and the region picker each
     * overwrite them, so for each part the last source used wins.
     */
    private String street = "";
    private String district = "";
    private String city = "";
    private String province = "";
    private RegionSelector regionSelector;
    private List<Region> provinceItems;
    /**
     * Latest reverse geocode address, null until the first successful search; a POI pick copies
     * its region parts into the fields above.
     */
    private RegeocodeAddress regeocodeAddress;

    /**
     * Echoed into AddNewAddressEvent; defaults to 2 when the intent has no "intentkey_from" extra.
     */
    private int fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ship_address;
    }

    @Override
    public void initViews() {
        // With no bean under "intentkey_bean" every field stays empty and the screen adds a new
        // address instead of editing one.
        shipAddressBean = (ShipAddressBean) getIntent().getSerializableExtra("intentkey_bean");
        fromType = getIntent().getIntExtra("intentkey_from", 2);
        if (shipAddressBean != null) {
            province = shipAddressBean.getProvince();
            city = shipAddressBean.getCity();
            district = shipAddressBean.getDistrict();
            street = shipAddressBean.getStreet();
            // Parts are joined with single spaces; a null part from the bean appears in the label
            // as the text "null".
            fullAddress = shipAddressBean.getProvince() + " " + shipAddressBean.getCity() + " " + shipAddressBean.getDistrict() + " " + shipAddressBean.getStreet();
            binding.etName.setText(shipAddressBean.getName());
            binding.etPhone.setText(shipAddressBean.getPhone());
            binding.tvRegion.setText(fullAddress);
            binding.etAddressDetail.setText(shipAddressBean.getAddress());
        }
        binding.btnLocate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is shown first because it creates the adapter that
                        // onRegeocodeSearched fills when the asynchronous geocode result arrives.
                        showAddressPopup();
                        checkLocationPermission();
                    }
                }
        );
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
        binding.tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionPicker();
            }
        });
    }

    private void submitAddress() {
        // Checks run in the order name, phone, region label, detail; the first one empty after
        // trimming shows its toast and stops. Only the label's text is checked, not the
        // province/city/district/street fields sent below.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            showToast("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(binding.tvRegion.getText().toString().trim())) {
            showToast("省市区不能为空！");
            return;
        }

        if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString().trim())) {
            showToast("详细地址不能为空！");
            return;
        }
        // Editing passes the bean's id so the presenter updates that address; otherwise the same
        // values go to addAddress without an id.
        if (shipAddressBean != null) {
            presenter.updateAddress(
                    binding.etAddressDetail.getText().toString().trim(),
                    city,
                    district,
                    binding.etName.getText().toString().trim(),
                    binding.etPhone.getText().toString().trim(),
                    province,
                    street,
                    shipAddressBean.getId()
            );
        } else {
            presenter.addAddress(
                    binding.etAddressDetail.getText().toString().trim(),
                    city,
                    district,
                    binding.etName.getText().toString().trim(),
                    binding.etPhone.getText().toString().trim(),
                    province,
                    street
            );
        }
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, so 0.5 dims everything behind the popup
        // until resetWindowAlpha restores 1.0.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha; // 0.0f 完全透明，1.0f 完全不透明
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Copies only the top-level keys of one JSON object into a HashMap, leaving nested objects and
     * arrays as org.json values. Returns null when the text is not a valid JSON object.
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("dsasaddsa", e.toString());
        }
        return null;
    }

    // Returns null if the array cannot be parsed, or the entries read so far if an element fails
    public static List<Map<String, Object>> parseJsonToMapList(String json) {
        JSONArray jsonArray = null;
        List<Map<String, Object>> list = null;
        try {
            jsonArray = new JSONArray(json);
            list = new ArrayList<Map<String, Object>>();
            // Each element is cast to JSONObject, turned back into text and reparsed by
            // parseJsonToMap, so a non-object element throws here and ends the loop.
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parseJsonToMap(((JSONObject) jsonArray.get(i)).toString()));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    // 显示自定义弹窗
    private void showAddressPopup() {
        // 1. 创建 PopupWindow 对应的布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.address_pop, null);
        // Each locate tap creates a new 260 by 220 dp popup and a new adapter, replacing both
        // fields.
        popupWindow = new PopupWindow(
                popupView,
                DensityUtils.dp2px(this, 260),
                DensityUtils.dp2px(this, 220)
        );
        popupWindow.setOutsideTouchable(true);
        // Dims the activity while the popup is open; the dismiss listener set below restores full
        // opacity.
        setWindowAlpha(0.5f);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerAddress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new PowerAdapter());
        ItemBinder<PoiItem, ItemShipAddrCurrentBinding> itemBinder =
                new PoiItemBinder();
        itemBinder.setOnItemClickListener(
                new ItemBinder.ItemClickListener<PoiItem, ItemShipAddrCurrentBinding>() {
                    @Override
                    public void onItemClick(BindingHolder<ItemShipAddrCurrentBinding> holder, @NonNull PoiItem data) {
                        // The tapped POI supplies only the detail line, while the region parts
                        // come from the stored geocode address rather than from the POI itself.
                        binding.etAddressDetail.setText(data.getSnippet());
                        if (regeocodeAddress != null) {
                            province = regeocodeAddress.getProvince();
                            city = regeocodeAddress.getCity();
                            district = regeocodeAddress.getDistrict();
                            street = regeocodeAddress.getTownship();
                        }
                        // fullAddress stays empty only while neither an edited bean nor a geocode
                        // result has set it; in that case the label keeps its current text.
                        if (!TextUtils.isEmpty(fullAddress)) {
                            binding.tvRegion.setText(fullAddress);
                        }
                        popupWindow.dismiss();
                    }
                });
        adapter.register(PoiItem.class, itemBinder);
        // Anchored under the locate button, shifted 100 dp left and 10 dp down.
        popupWindow.showAsDropDown(binding.btnLocate,
                DensityUtils.dp2px(this, -100),
                DensityUtils.dp2px(this, 10),
                Gravity.BOTTOM);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetWindowAlpha();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkLocationPermission() {
        // Below API 23 nothing happens, so no location is requested and the popup list stays
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Locating starts at once only when both coarse and fine location are already granted.
            // Otherwise an explanation dialog comes first, and the system request follows only
            // when that dialog is confirmed.
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationManager2.getInstance().init(DefaultApplication.getInstance());
                LocationManager2.getInstance().startLocation();
                // The reverse geocode reads whatever coordinates LocationManager2 holds at the
                // moment of the call.
                regeocodeCurrentLocation();
            } else {
                new ConfirmDialog(context, "领主世界需要定位权限", "应用需要定位权限来获取周边的热门的poi地点", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(AddShipAddressActivity.this)
                                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        // Any denial shows a second dialog whose confirm opens
                                        // this app's system settings page.
                                        new ConfirmDialog(context, "开启定位权限", "您的定位权限未开启，获取不到周边的热门地点", new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                SettingsUtils.openAppSettings(AddShipAddressActivity.this);
                                            }
                                        }).show();
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // Locates only when every requested permission was
                                        // granted; a partial grant leaves the popup empty.
                                        if (all) {
                                            LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                            LocationManager2.getInstance().startLocation();
                                            regeocodeCurrentLocation();
                                        }
                                    }
                                });
                    }
                }).show();
            }
        }
    }

    /**
     * No forward geocode is ever requested here; the empty body only satisfies the listener
     * interface.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * 位置请求
     */
    public void regeocodeCurrentLocation() {
        // A new GeocodeSearch is built on each call with this activity as listener, so results
        // arrive in onRegeocodeSearched.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(LocationManager2.getInstance().getLatitude(),
                LocationManager2.getInstance().getLongitude());
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100,
                GeocodeSearch.AMAP);// 第一个参数表示经纬度点，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 is handled as a result, and any other code goes to ErrorHandler. A
        // result with no address or no formatted address is ignored without a message.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                // A null or empty POI list leaves the adapter untouched, so the freshly created
                // popup shows no rows.
                if (pois != null && pois.size() > 0) {
                    adapter.setItems(pois);
                }
                // Kept until a POI is picked, which then overwrites the region parts.
                // The township is used as the street part.
                regeocodeAddress = result.getRegeocodeAddress();
                formatAddress = result.getRegeocodeAddress().getFormatAddress();
                // Example: province P, city C, district D and township T give "P C D T", which
                // reaches the label only once a POI is tapped.
                fullAddress = result.getRegeocodeAddress().getProvince() + " " +
                        result.getRegeocodeAddress().getCity() + " " +
                        result.getRegeocodeAddress().getDistrict() + " " +
                        result.getRegeocodeAddress().getTownship();
            }
        } else {
            ErrorHandler.showError(this, rCode);
        }
    }

    @Override
    protected AddShipAddressPresenter createPresenter() {
        return new AddShipAddressPresenter(this);
    }

    /**
     * Posts the saved bean together with fromType so EventBus subscribers can react, then closes
     * the screen.
     */
    public void postAddressAndFinish(ShipAddressBean bean) {
        AddNewAddressEvent event = new AddNewAddressEvent();
        event.setFrom(fromType);
        event.setShipAddressBean(bean);
        EventBus.getDefault().post(event);
        finish();
    }

    private void showRegionPicker() {
        // Each call builds a new four-level selector and rereads provinces.json, and every level
        // selection reads its own asset file again.
        JsonAssetReader jr = new JsonAssetReader();
        regionSelector = new RegionSelector(this, RegionLevel.LEVEL_FOUR);
        // A missing "code" or "name" key becomes the text "null" through the string concatenation
        // below.
        List<Map<String, Object>> provinceList = parseJsonToMapList(
                jr.getJson(this,"provinces.json"));
        provinceItems = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            Region beanProvince = new Region("" + provinceList.get(i).get("code"),
                    "" + provinceList.get(i).get("name"));
            provinceItems.add(beanProvince);
        }
        regionSelector.setCallback(new RegionSelectCallback() {
            @Override
            public List<Region> onDistrictSelected(Region area) {
                district = area.getName();
                String areaCode = area.getCode();
                List<Map<String, Object>> areaList = parseJsonToMapList(
                        jr.getJson(AddShipAddressActivity.this,"streets.json"));
                List<Region> streets = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    Region cityItem = new Region("" + areaList.get(i).get("code"),
                            "" + areaList.get(i).get("name"));
                    if (areaCode.equals(areaList.get(i).get("areaCode"))) {
                        streets.add(cityItem);
                    }
                }
                return streets;
            }

            @Override
            public List<Region> onCitySelected(Region city) {
                AddShipAddressActivity.this.city = city.getName();
                String cityCode = city.getCode();
                List<Map<String, Object>> cityList = parseJsonToMapList(
                        jr.getJson(AddShipAddressActivity.this,"areas.json"));
                List<Region> cities = new ArrayList<>();
                for (int i = 0; i < cityList.size(); i++) {
                    Region cityItem = new Region("" + cityList.get(i).get("code"),
                            "" + cityList.get(i).get("name"));
                    if (cityCode.equals(cityList.get(i).get("cityCode"))) {
                        cities.add(cityItem);
                    }
                }
                return cities;
            }

            @Override
            public List<Region> onProvinceSelected(Region item) {
                province = item.getName();
                String provinceCode = item.getCode();
                List<Map<String, Object>> cityList = parseJsonToMapList(
                        jr.getJson(AddShipAddressActivity.this,"cities.json"));
                List<Region> cities = new ArrayList<>();
                for (int i = 0; i < cityList.size(); i++) {
                    Region cityItem = new Region("" + cityList.get(i).get("code"),
                            "" + cityList.get(i).get("name"));
                    if (provinceCode.equals(cityList.get(i).get("provinceCode"))) {
                        cities.add(cityItem);
                    }
                }
                return cities;
            }

            @Override
            public List<Region> getProvinces() {
                return provinceItems;
            }

            @Override
            public void onTownSelected(Region street) {
                AddShipAddressActivity.this.street = street.getName();
                binding.tvRegion.setText(province + " " + city + " " + district + " " + AddShipAddressActivity.this.street);
            }
        });
        regionSelector.show();
    }
}

/*
 * Demonstrates a four-level region picker. onCreate builds a RegionSelector, gives it one
 * hardcoded province and answers each level's callback with a single fixed child. Tapping the text
 * view opens the picker. The chosen names are collected in fields and joined into the text view
 * once the last level is picked.
 */
package com.obrotra.regionselector;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private RegionSelector regionSelector;
    private List<Region> provinces;
    private String city;
    private String district;
    private String town;
    private String village;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Declared final because the anonymous callback and click listener below both read it.
        final TextView textView = findViewById(R.id.main_tv);
        regionSelector = new RegionSelector(this, RegionLevel.LEVEL_FOUR);
        provinces = new ArrayList<>();
        Region region = new Region("1", "广东省");
        provinces.add(region);
        regionSelector.setCallback(new RegionSelectCallback() {
            @Override
            public List<Region> onDistrictSelected(Region item) {
                town = item.getName();
                List<Region> townList = new ArrayList<>();
                Region region = new Region("4", "乐从镇");
                townList.add(region);
                return townList;
            }

            @Override
            public List<Region> onCitySelected(Region item) {
                district = item.getName();
                List<Region> districtList = new ArrayList<>();
                Region region = new Region("3", "顺德区");
                districtList.add(region);
                return districtList;
            }

            @Override
            public List<Region> onProvinceSelected(Region item) {
                // The province's name lands in city, the city's in district, the district's in
                // town and the town's in village, so each field holds the level above its own
                // name.
                city = item.getName();
                List<Region> cityList = new ArrayList<>();
                Region region = new Region("2", "佛山市");
                cityList. add(region);
                return cityList;
            }

            @Override
            public List<Region> getProvinces() {
                return provinces;
            }

            @Override
            public void onTownSelected(Region item) {
                village = item.getName();
                // Picking 广东省, 佛山市, 顺德区 and 乐从镇 shows "广东省 佛山市 顺德区 乐从镇"; any field whose callback
                // has not run prints as null.
                textView.setText(city + " " + district + " " + town + " " + village);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap opens the picker again, and the fields keep the previous picks until
                // new selections overwrite them.
                regionSelector.show();
            }
        });
    }
}

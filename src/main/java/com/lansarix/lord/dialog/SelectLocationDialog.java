/*
 * Three-level address picker shown as a full-width bottom sheet. initViews reads the asset
 * address.txt, parses it with fastjson into a tree of AddressBean nodes, and fills three wheels
 * from the first branch. Moving the top wheel refills the middle and bottom wheels, and moving the
 * middle wheel refills the bottom one. Finish maps the three wheel positions back into the tree
 * and passes the names to the listener before dismissing.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AddressBean;
import com.lansarix.lord.databinding.DialogSelectLocationBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectLocationDialog extends BindingDialog<DialogSelectLocationBinding> {

    private final SelectLocationListener callback;
    /**
     * Root of the parsed tree. wheelArea shows this list, wheelCity shows the children of the
     * selected root item, and wheelProvince shows that city's children. It stays null when parsing
     * yields nothing.
     */
    private List<AddressBean> addresses;

    public SelectLocationDialog(Context context, SelectLocationListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void initViews() {
        String address = readAssetFile(getContext(), "address.txt");
        addresses = JSON.parseArray(address, AddressBean.class);
        // On a null parse result, the method returns before any wheel data or click listener is
        // set, so cancel and finish stay unwired.
        if (null == addresses)
            return;
        mBinding.wheelArea.setData(addresses);
        // Requires a non-empty root list whose first entry has at least one child with its own
        // children list, because get(0) and getChildren() are chained without checks.
        mBinding.wheelCity.setData(addresses.get(0).getChildren());
        mBinding.wheelProvince.setData(addresses.get(0).getChildren().get(0).getChildren());

        mBinding.wheelArea.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                // Top wheel moved: show the new area's children and its first child's children, or
                // empty lists when a level is missing, so the lower wheels never keep entries from
                // the previous area.
                List<AddressBean> area = addresses.get(i).getChildren();
                if (null != area && area.size() > 0) {
                    mBinding.wheelCity.setData(area);
                    if (null != area.get(0).getChildren()) {
                        mBinding.wheelProvince.setData(area.get(0).getChildren());
                    } else {
                        mBinding.wheelProvince.setData(new ArrayList<AddressBean>());
                    }
                } else {
                    mBinding.wheelCity.setData(new ArrayList<AddressBean>());
                    mBinding.wheelProvince.setData(new ArrayList<AddressBean>());
                }
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        mBinding.wheelCity.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                // The city is found through the top wheel's current position, so the top and
                // middle wheels must show matching levels of the tree.
                List<AddressBean> countyList = addresses
                        .get(mBinding.wheelArea.getCurrentItemPosition())
                        .getChildren().get(i).getChildren();
                if (null != countyList && countyList.size() > 0) {
                    mBinding.wheelProvince.setData(countyList);
                } else {
                    mBinding.wheelProvince.setData(new ArrayList<AddressBean>());
                }
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the result from the three current wheel positions. When the chosen area
                // or city has no children, the missing names are sent as "".
                int i = mBinding.wheelArea.getCurrentItemPosition();
                AddressBean addressOne = addresses.get(i);
                int j = mBinding.wheelCity.getCurrentItemPosition();
                List<AddressBean> cities = addressOne.getChildren();
                AddressBean addressTwo = null;
                if (null != cities && cities.size() > 0) {
                    // Example: positions i=1, j=0, k=2 select the root's second entry, that
                    // entry's first city, and the third child of that city.
                    addressTwo = cities.get(j);
                }
                int k = mBinding.wheelProvince.getCurrentItemPosition();
                List<AddressBean> rc = null == addressTwo ? null : addressTwo.getChildren();
                AddressBean addressThree = null;
                if ( null != rc && rc.size() > 0) {
                    addressThree = rc.get(k);
                }
                // The final callback is used without a null check, so the constructor must receive
                // a non-null listener.
                callback.onLocationSelected(addressOne.getName(), null == addressTwo ? "" : addressTwo.getName(), null == addressThree ? "" : addressThree.getName());
                dismiss();
            }
        });
    }

    /**
     * Reads a whole asset as UTF-8 text and returns "" if opening, reading or decoding throws. The
     * stream is closed in finally in every case. Being static, it needs only a Context.
     */
    public static String readAssetFile(Context context, String fileName) {
        String resultString = "";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            // The buffer is sized from available(), and a single read call fills it, so the result
            // holds only what that one call returned.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            resultString = new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultString;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_location;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    public interface SelectLocationListener {
        void onLocationSelected(String area, String city, String county);
    }
}

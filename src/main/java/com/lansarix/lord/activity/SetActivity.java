/*
 * Settings screen that binds the current user and a capital-password status to the layout, then
 * sends each tapped row to another screen, a logout dialog, the feedback screen or a help web
 * page. The live-address row goes through SelectLocationActivity. startLocationPicker opens it
 * with request code 1004, and onActivityResult reads the picked tip or POI, or a don't-show flag,
 * and passes it to SettingsPresenter. User data is replaced from UserInfoUpdateEvent on the main
 * thread, and the password status is read again on every onResume.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySetBinding;
import com.lansarix.lord.dialog.ConfirmShowAddressDialog;
import com.lansarix.lord.dialog.LogoutDialog;
import com.lansarix.lord.presenter.SettingsPresenter;
import com.lansarix.lord.utils.LocationUtils;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/set_activity", name = "设置页面")
public class SetActivity extends BaseDataBindingActivity<SettingsPresenter, ActivitySetBinding> {

    /**
     * Holds the value from UserManager.selectCapitalPwd(). In onUpdateCapitalPwdClick, 1 routes to
     * the update page and any other value routes to the setup page.
     */
    private ObservableInt capitalPwdStatus = new ObservableInt(0);
    /**
     * Set just before the picker opens and read later in saveLiveAddress. It is true when the user
     * already had show_live_address equal to 1, and false after confirming the dialog.
     */
    private boolean liveAddressEnabled;

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    @Override
    public void initViews() {

    }

    private void showLogoutDialog() {
        LogoutDialog dialog = new LogoutDialog(this, new LogoutDialog.LogoutListener() {
            @Override
            public void onLogout() {
                // Logout only runs after the user confirms in the dialog.
                presenter.logout();
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        // The layout holds this same ObservableInt, so set() calls in onResume update it without
        // rebinding.
        binding.setPwdState(capitalPwdStatus);
        // The user read here can be null, which is why onLiveAddressClick checks it first.
        binding.setUser(UserManager.selectCurrentUserInfo());
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    public void onLogoutClick(View view) {
        showLogoutDialog();
    }

    public void onUpdateCapitalPwdClick(View view) {
        if (capitalPwdStatus.get() == 1) {
            ActivityRouter.navigateToPath((Context) this, "/app/update_capital_pwd_activity");
        } else {
            ActivityRouter.navigateToPath((Context) this, "/app/setup_capital_pwd_activity");
        }
    }

    public void onPersonalInfoClick(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/account_info_activity");
    }

    public void onPrivacySettingsClick(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/privacy_setting_activity");
    }

    public void onAboutUsClick(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/about_us_activity");
    }

    public void onFeedbackClick(View view) {
        FeedbackAPI.openFeedbackActivity();
        FeedbackAPI.setUserNick(UserManager.selectNickname());
    }

    public void onHelpClick(View view) {
        // 跳转到帮助中心
        ActivityRouter.openNormalWeb(this, ApiPath.URL_QA_H5);
    }

    public void onLiveAddressClick(View view) {
        if (binding.getUser() == null) {
            return;
        }
        // With show_live_address 1 the picker opens at once. Otherwise GPS must be on and the user
        // must confirm the dialog before it opens.
        if (binding.getUser().getShow_live_address() == 1) {
            liveAddressEnabled = true;
            startLocationPicker();
        } else {
            if (!LocationUtils.isLocationEnabled(this)) {
                showToastRes(R.string.please_open_gps);
                return;
            }
            showLocationDialog();
        }
    }

    private void showLocationDialog() {
        ConfirmShowAddressDialog dialog = new ConfirmShowAddressDialog(this, new ConfirmShowAddressDialog.ShowAddressListener() {
            @Override
            public void onConfirm() {
                liveAddressEnabled = false;
                startLocationPicker();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void startLocationPicker() {
        Intent intent = new Intent(this, SelectLocationActivity.class);
        // 1004 is the request code matched in onActivityResult.
        intent.putExtra("intentkey_from", 1);
        startActivityForResult(intent, 1004);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so nothing is saved or hidden.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1004:
                Bundle extras = data.getExtras();
                // The checks run in order and only the first match is acted on: the don't-show
                // flag, then a Tip, then a PoiItem. A POI with an empty title falls back to its
                // city name.
                if (extras.getBoolean("intentkey_dont_show")) {
                    presenter.hideLiveAddress();
                    return;
                }
                Tip tip = extras.getParcelable("ExtraTip");
                if (tip != null) {
                    saveLiveAddress(tip.getPoint(), tip.getName());
                    return;
                }
                PoiItem poiItem = extras.getParcelable("ExtraPoi");
                if (poiItem != null) {
                    saveLiveAddress(poiItem.getLatLonPoint(), !TextUtils.isEmpty(poiItem.getTitle()) ? poiItem.getTitle() :
                            poiItem.getCityName());
                }
                break;
            default:
                // A RESULT_OK result with any request code other than 1004 throws.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    private void saveLiveAddress(LatLonPoint point, String name) {
        double latitude;
        double longitude;
        // When the pick carries no coordinates, the last position held by LocationManager2 is
        // used, while the picked name is still sent.
        if (point == null) {
            latitude = LocationManager2.getInstance().getLatitude();
            longitude = LocationManager2.getInstance().getLongitude();
        } else {
            latitude = point.getLatitude();
            longitude = point.getLongitude();
        }
        presenter.updateLiveAddress(latitude, longitude, name, liveAddressEnabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (capitalPwdStatus != null) {
            // Read again on each resume, so a password stored by SetupCapitalPwdActivity shows
            // when the user comes back.
            capitalPwdStatus.set(UserManager.selectCapitalPwd());
        }
    }

    /**
     * Replaces the bound user with the one in the event. Delivery on the main thread lets the
     * binding be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        UserBean userBean = event.getUserBean();
        binding.setUser(userBean);
    }
}

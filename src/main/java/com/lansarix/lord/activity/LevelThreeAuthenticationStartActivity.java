/*
 * Runs the entry screen for level-three video verification: initViews asks the presenter for the
 * dynamic text keyed "kyc_video_vertify", and applyDynamicTexts shows its first two entries and
 * keeps the second as the URL to open. Tapping the start button does nothing until that URL is
 * set. Once it is set, a tap shows an explanation panel and requests camera, microphone, storage
 * and location permissions through XXPermissions. When every permission is granted, location is
 * started if needed and the URL is opened; a partial grant asks for the full set again. An
 * AuthenticationResultEvent delivered on the main thread closes the screen.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.PermissionCheckUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.databinding.ActivityLevelThreeStartAuthenticationBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.presenter.LevelThreeAuthenticationPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/authentication_level_three_start_activity", name = "LV3视频认证开始界面")
public class LevelThreeAuthenticationStartActivity extends BaseDataBindingActivity<LevelThreeAuthenticationPresenter, ActivityLevelThreeStartAuthenticationBinding> {

    /**
     * URL opened once permissions are granted; it stays empty until the dynamic text arrives, and
     * the start button ignores taps while it is empty.
     */
    private String targetUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_three_start_authentication;
    }

    @Override
    protected LevelThreeAuthenticationPresenter createPresenter() {
        return new LevelThreeAuthenticationPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    private void applyDynamicTexts(DynamicTxtBean bean) {
        // Entries 0 and 1 are both read below, so a null bean, a null list or a list of fewer than
        // two entries leaves the texts and targetUrl unchanged.
        if(bean == null || bean.getContents() == null || bean.getContents().size() <= 1) {
           return;
        }

        binding.insText.setText(bean.getContents().get(0));
        binding.contentText.setText(bean.getContents().get(1));
        // The second entry is both displayed and used as the page to open; e.g. a two-entry list
        // [A, B] shows A and B and later opens B.
        targetUrl = bean.getContents().get(1);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        //开始认证
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes before the config has loaded or after the load failed,
                // since onFailure sets nothing.
                if(TextUtils.isEmpty(targetUrl)) return;
                requestCameraPermissions();
            }
        });
    }


    /**
     * 请求相机权限
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        // The explanation panel stays visible while the system permission prompt is pending;
        // onGranted or onDenied hides it.
        binding.permissionTipsLayout.setVisibility(View.VISIBLE);

        String[] titles = {
                "获取相机权限、麦克风权限和位置权限说明",
                "为了能让您录制视频，需要您的麦克风和相机权限，为了保证您的视频真实性加上地址标签，需要定位权限"
        };

        setTitleAndContent(titles[0], titles[1]);

        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The panel is hidden on any grant result, complete or partial, so it does
                        // not stay up after the system prompt.
                        binding.permissionTipsLayout.setVisibility(View.GONE);

                        if (all) {
                            // LocationManager2 is initialized and started only when it is not yet
                            // initialized or has no fix; openUrl runs right after and does not
                            // wait for a location.
                            if(!LocationManager2.getInstance().isInitialized() || !LocationManager2.getInstance().isLocated()) {
                                LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                LocationManager2.getInstance().startLocation();
                            }

                            NavigationUtils.openUrl(LevelThreeAuthenticationStartActivity.this, targetUrl);
                        } else {
                            String[] requiredPermissions =
                                    new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
                                            "android.permission.ACCESS_FINE_LOCATION"};
                            // all is false here, meaning only some permissions were granted, so
                            // the same five are passed to PermissionCheckUtils to ask again.
                            PermissionCheckUtils.requestPermissions(context, requiredPermissions);
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        binding.permissionTipsLayout.setVisibility(View.GONE);
                        // The panel is hidden first, then the interface's default denial handling
                        // runs.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    public void setTitleAndContent(String title, String content) {
        binding.permissionContentText.setText(content);
        binding.permissionTitleText.setText(title);
    }

    /**
     * 加载动态文本
     */
    @Override
    public void initViews() {
        // The callback parses the returned JSON into DynamicTxtBean; onFailure is empty, which
        // leaves the layout's default texts and an empty targetUrl.
        presenter.getDynamicText(new ConfigCallback() {
            @Override
            public void onSuccess(String data, String tag) {

               DynamicTxtBean bean = JSON.parseObject(data, DynamicTxtBean.class);
               applyDynamicTexts(bean);

            }

            @Override
            public void onFailure(String message) {

            }
        }, "kyc_video_vertify");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        finish();
    }

}

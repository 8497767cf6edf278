/*
 * Forwards a status to the user's own status feed, with optional text and an optional picked
 * location. initViews reads the status from the intent, wires the top bar, sets up the input box
 * and fills a preview whose cover, title and subtitle depend on the status's forward type. The top
 * bar's right button runs publish, which passes the status id, the trimmed text and the address
 * from buildAddress to the presenter. A location picked in SelectAddressActivity returns through
 * onActivityResult with request code 1001, and the hasAddress flag shared with the layout decides
 * whether it is sent.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.databinding.ActivityForwardStatusBinding;
import com.lansarix.lord.presenter.ForwardStatusPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.List;

/**
 * 状态转发页面
 */
@Route(name = "状态转发页面", path = "/app/forward_status_activity")
public class ForwardStatusActivity extends BaseDataBindingActivity<ForwardStatusPresenter, ActivityForwardStatusBinding> {

    private StatusBean statusBean;

    private PoiItem poiItem;        // 地址详情
    private ObservableInt textLength = new ObservableInt(0);    // 输入的文本长度
    /**
     * Holds 0 or 1 and is observed by the layout via setState; buildAddress returns null while it
     * is 0.
     */
    private ObservableInt hasAddress = new ObservableInt(0);       // 是否有地址

    /**
     * 绑定转发的状态
     */
    private void bindStatus() {
        if (null == statusBean) return;

        // These empty defaults remain for forward type 3, for any type not listed, and when the
        // needed data is missing.
        String cover = "";
        String title = "";
        String subtitle = "";

        StatusBean originStatus = statusBean.getOriginalStatusInfo();

        switch (statusBean.getForwardType()) {
            // Type 0 previews this status itself.
            case 0:
                cover = getMediaCover(statusBean);
                title = statusBean.getNickname();
                if (statusBean.getStatusFeedContent() != null) {
                    subtitle = statusBean.getStatusFeedContent().getText();
                }
                break;

            // Types 1 and 2 preview the original status instead; with no original attached, the
            // preview stays empty.
            case 1:
            case 2:
                if (null != originStatus) {
                    cover = getMediaCover(originStatus);
                    title = originStatus.getNickname();
                    if (originStatus.getStatusFeedContent() != null) {
                        subtitle = originStatus.getStatusFeedContent().getText();
                    }
                }
                break;

            case 3:
                break;

            // Type 5 takes the original author's selfie as cover and the first media item's title
            // and description as its text.
            case 5:
                if (null != originStatus) {
                    cover = originStatus.getSelfie();
                    StatusContent content = originStatus.getStatusFeedContent();
                    if (null != content) {
                        List<MediaInfo> mediaInfos = content.getMediaInfoList();
                        if (null != mediaInfos && mediaInfos.size() > 0) {
                            MediaInfo info = mediaInfos.get(0);
                            title = info.getTitle();
                            subtitle = info.getDescription();
                        }
                    }
                }
                break;
        }

        binding.setImageUrl(cover);
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
    }

    /**
     * 发布
     */
    private void publish() {
        // The fixed type 1 is sent with the status id.
        presenter.forwardStatus(statusBean.getId(), 1,
                binding.contentEdit.getText().toString().trim(),
                buildAddress());
    }

    private void showExitConfirm() {
        DialogManager.getInstance().showConfirmDialog(getUIContext(),
                null,
                getString(R.string.cancel_edit),
                getResources().getColor(R.color.black),
                getString(R.string.click_tip_error),
                getResources().getColor(R.color.base_green),
                getResources().getString(R.string.confirm),
                new DialogManager.OnConfirmListener() {
                    @Override
                    public void getConfirm(View v) {
                        // Confirming discards the draft by finishing the page.
                        finish();
                    }
                });
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The right button publishes; the left one goes through onBackPressed and its empty-text
        // check.
        binding.topbar.setOnClickTopbarRightListener(this::publish);
    }

    /**
     * 创建地址对象
     */
    private AddressInfo buildAddress() {
        // Both conditions are needed because deleteAddress only clears the flag and keeps poiItem.
        if (hasAddress.get() == 0 || poiItem == null)
            return null;

        AddressInfo info = new AddressInfo();
        info.setCity(poiItem.getCityName());
        info.setDetail(poiItem.getSnippet());
        info.setName(poiItem.getTitle());
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // A missing point is sent as latitude and longitude 0.
        info.setLat(null == latLonPoint ? 0 : latLonPoint.getLatitude());
        info.setLng(null == latLonPoint ? 0 : latLonPoint.getLongitude());
        return info;
    }

    private void initInput() {
        // 720 is both the displayed limit and the limit given to the filter.
        binding.setTotal(720);
        binding.setCurrent(textLength);

        MaxLengthInputFilter mLengthInputFilter = new MaxLengthInputFilter(720, R.string.max_input_length_d);
        binding.contentEdit.setFilters(new MaxLengthInputFilter[]{mLengthInputFilter});
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length after filtering, so typing "hello" shows 5 of 720.
                textLength.set(s.length());
            }
        });

        binding.contentEdit.setFocusable(true);
        binding.contentEdit.setFocusableInTouchMode(true);
        binding.contentEdit.requestFocus();
        toggleSoftInput();
    }

    /**
     * 删除地址
     */
    public void deleteAddress(View view) {
        // poiItem is kept, and a later pick replaces it.
        hasAddress.set(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        // Must match the 1001 passed in selectLocation.
        if (requestCode == 1001) {
            Bundle extras = data.getExtras();
            if (null == extras) return;

            PoiItem poiItem = extras.getParcelable("ExtraPoi");
            if (null != poiItem) {
                this.poiItem = poiItem;
                hasAddress.set(1);
                binding.addressDetail.setText(this.poiItem.getTitle());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Whitespace-only text counts as empty and leaves without asking.
        if (TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            showExitConfirm();
        }
    }

    /**
     * 选择地址
     */
    public void selectLocation(View view) {
        startActivityForResult(new Intent(this, SelectAddressActivity.class), 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    public void initViews() {
        // Read before bindStatus, which returns early on null.
        statusBean = (StatusBean) getIntent().getSerializableExtra("intentkey_statusbean");

        binding.setState(hasAddress);

        initTopbar();
        initInput();
        bindStatus();
    }

    /**
     * Used for forward types 0, 1 and 2 in bindStatus.
     */
    private String getMediaCover(StatusBean statusBean) {
        if (null == statusBean) return "";

        // Only the first media item counts: type 1 gives its url and type 2 its poster, while any
        // other type, or no media at all, falls through to the author's selfie.
        if (statusBean.getStatusFeedContent() != null && statusBean.getStatusFeedContent().getMediaInfoList() != null && statusBean.getStatusFeedContent().getMediaInfoList().size() > 0) {
            MediaInfo media = statusBean.getStatusFeedContent().getMediaInfoList().get(0);
            if (media.getMediaType() == 1) {
                return media.getUrl();
            } else if (media.getMediaType() == 2) {
                return media.getPoster();
            }
        }

        return statusBean.getSelfie();
    }

    @Override
    protected ForwardStatusPresenter createPresenter() {
        return new ForwardStatusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward_status;
    }
}

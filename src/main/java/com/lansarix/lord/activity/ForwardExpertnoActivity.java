/*
 * Lets the user forward an article to their status, with optional text and an optional picked
 * location. initViews reads the article from the intent, wires the top bar, sets up the input box
 * and binds the article preview. The top bar's right button calls publish, which hands the article
 * id, the trimmed text and the address from buildAddress to the presenter. A location comes back
 * from SelectAddressActivity through onActivityResult under request code 1001, and the hasAddress
 * flag shared with the layout decides whether publish sends it.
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
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.databinding.ActivityForwardExpertnoBinding;
import com.lansarix.lord.presenter.ForwardExpertnoPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.MaxLengthInputFilter;

/**
 * 状态专家号页面 转发页
 */
@Route(name = "状态专家号文章页面", path = "/app/forward_expertno_activity")
public class ForwardExpertnoActivity extends BaseDataBindingActivity<ForwardExpertnoPresenter, ActivityForwardExpertnoBinding> {

    /**
     * Read once in initViews; bindArticle skips binding when it is null, while publish reads its
     * id directly.
     */
    private ArticleVideoBean article;       // 要转发的文章
    /**
     * Bound to the layout as the current count and updated by the text watcher after every edit.
     */
    private ObservableInt textLength = new ObservableInt(0);    // 输入的文本长度
    /**
     * Holds 0 or 1 and is observed by the layout through setPageType; buildAddress sends no
     * address while it is 0, even if poiItem is still set.
     */
    private ObservableInt hasAddress = new ObservableInt(0);       // 是否有地址
    private PoiItem poiItem;        // 地址详情

    /**
     * 发布
     */
    private void publish() {
        // The fixed type 2 goes with the article id; buildAddress returns null when no location is
        // attached.
        presenter.forwardToStatus(String.valueOf(article.getId()), 2,
                binding.input.getText().toString().trim(),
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
                        // Confirming discards the draft by finishing the activity.
                        finish();
                    }
                });
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        // Routing the back arrow through onBackPressed gives it the same unsaved-text check as the
        // system back key.
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.topbar.setOnClickTopbarRightListener(this::publish);
    }

    /**
     * 创建地址对象
     */
    private AddressInfo buildAddress() {
        // Both checks are needed because deleteAddress only clears the flag and leaves poiItem in
        // place.
        if (hasAddress.get() == 0 || poiItem == null)
            return null;

        AddressInfo info = new AddressInfo();
        info.setCity(poiItem.getCityName());
        info.setDetail(poiItem.getSnippet());
        info.setName(poiItem.getTitle());
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // A missing point is sent as 0 rather than failing, so latitude and longitude become 0,0
        // in that case.
        info.setLat(null == latLonPoint ? 0 : latLonPoint.getLatitude());
        info.setLng(null == latLonPoint ? 0 : latLonPoint.getLongitude());
        return info;
    }

    private void initInput() {
        // 720 is the limit shown to the user, and the same figure is given to the filter below.
        binding.setStatus(720);
        binding.setTerritoryCount(textLength);

        MaxLengthInputFilter mLengthInputFilter = new MaxLengthInputFilter(720, R.string.max_input_length_d);
        binding.input.setFilters(new MaxLengthInputFilter[]{mLengthInputFilter});
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after the filter has run, so typing "hello" shows 5 against
                // the 720 total.
                textLength.set(s.length());
            }
        });

        binding.input.setFocusable(true);
        binding.input.setFocusableInTouchMode(true);
        binding.input.requestFocus();
        toggleSoftInput();
    }

    /**
     * 绑定文章
     */
    private void bindArticle() {
        if (null == article) return;

        // Falls back to the author's selfie when the article has no thumbnail; the hint likewise
        // falls back from the description to the title.
        String cover = !TextUtils.isEmpty(article.getThumb()) ? article.getThumb() : article.getSelfie();
        String title = "@" + article.getNickName();
        String hint = !TextUtils.isEmpty(article.getContentDescribe()) ? article.getContentDescribe() : article.getTitle();
        binding.setContent(cover);
        binding.setTitle(title);
        binding.setHint(hint);
    }

    /**
     * 删除地址
     */
    public void deleteAddress(View view) {
        // The picked poiItem stays stored, and a later pick overwrites it.
        hasAddress.set(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        // 1001 must match the request code used in selectLocation.
        if (requestCode == 1001) {
            Bundle extras = data.getExtras();
            if (null == extras) return;

            PoiItem poiItem = extras.getParcelable("ExtraPoi");
            if (null != poiItem) {
                this.poiItem = poiItem;
                // The flag and the stored item are set together, so buildAddress will now produce
                // an address.
                hasAddress.set(1);
                binding.submitText.setText(this.poiItem.getTitle());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Whitespace-only text counts as empty, so input of "   " leaves without asking.
        if (TextUtils.isEmpty(binding.input.getText().toString().trim())) {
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
        // Must run before bindArticle, which reads this field.
        article = (ArticleVideoBean) getIntent().getSerializableExtra("intentkey_articlevideodata_bean");

        // Passing the observable itself lets later set calls in onActivityResult and deleteAddress
        // update the layout without further binding calls.
        binding.setPageType(hasAddress);

        initTopbar();
        initInput();
        bindArticle();
    }

    @Override
    protected ForwardExpertnoPresenter createPresenter() {
        return new ForwardExpertnoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward_expertno;
    }
}

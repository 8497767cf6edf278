/*
 * Forwards a community feed post into one of the user's followed communities, with optional text
 * and an optional picked location. initViews reads the post from the intent, sets up the top bar,
 * the input box and the community spinner, and binds a preview of the post. It then asks the
 * presenter to load followed communities, which arrive through setCommunities. The spinner's names
 * and the communities list share index order, so publish maps the selected position back to a
 * community and sends its cid with the post id, the trimmed text and the address. Locations come
 * from SelectAddressActivity via request code 1001 and are gated by the shared hasAddress flag.
 */
package com.lansarix.lord.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedForwardBean;
import com.lansarix.lord.databinding.ActivityForwardFeedBinding;
import com.lansarix.lord.presenter.ForwardFeedPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 社群动态/悬赏 转发页
 */
@Route(name = "社群动态/悬赏 转发页面", path = "/app/forward_feed_activity")
public class ForwardFeedActivity extends BaseDataBindingActivity<ForwardFeedPresenter, ActivityForwardFeedBinding> {

    private FeedBean feedBean;
    /**
     * Chosen at publish time from the spinner position; publish does nothing while it is null.
     */
    private CommunityInfo selectedCommunity;    // 当前选中的社群

    private PoiItem poiItem;        // 地址详情
    private ObservableInt textLength = new ObservableInt(0);    // 输入的文本长度
    /**
     * Holds 0 or 1 and is observed by the layout through setState; buildAddress ignores poiItem
     * while it is 0.
     */
    private ObservableInt hasAddress = new ObservableInt(0);       // 是否有地址
    /**
     * Kept in the same order as communityNames, which lets a spinner position index this list
     * directly.
     */
    private List<CommunityInfo> communities;        // 社群列表
    private ArrayAdapter<String> communityAdapter;
    /**
     * Backing list of communityAdapter; it is cleared and refilled in place so the adapter shows
     * the new names after notifyDataSetChanged.
     */
    private List<String> communityNames = new ArrayList<>();

    /**
     * 绑定转发的动态
     */
    private void bindFeed() {
        if (null == feedBean) return;

        String cover, title, subtitle;

        FeedForwardBean forward = feedBean.getForward_contents();

        // When the post is itself a forward, the preview shows the originally forwarded author and
        // content rather than the forwarder's.
        if (feedBean.getIs_forward() == 1 && forward != null) {
            title = forward.getNickname();
            subtitle = forward.getContents().getContent();
            cover = getFirstMediaUrl(forward.getContents().getMedias());
            if (TextUtils.isEmpty(cover)) {
                // Falls back to the forwarding user's selfie, not the original author's, when the
                // forwarded content has no usable first media.
                cover = feedBean.getUser_info().getSelfie();
            }
        } else {
            title = feedBean.getUser_info().getNickname();
            subtitle = feedBean.getText();
            // getFirstMediaUrl returns "" for no media or an unknown type, which triggers the
            // selfie fallback below.
            cover = getFirstMediaUrl(feedBean.getMedia_info_list());
            if (TextUtils.isEmpty(cover)) {
                cover = feedBean.getUser_info().getSelfie();
            }
        }

        binding.setImageUrl(cover);
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
    }

    /**
     * 发布
     */
    private void publish() {
        // Reads the spinner at click time so the latest choice is used; with no communities
        // loaded, selectedCommunity is left as it is.
        if (null != communities && communities.size() > 0) {
            selectedCommunity = communities.get(binding.spinner.getSelectedItemPosition());
        }

        if (null == selectedCommunity) return;

        // Type 3 is sent together with the target community's cid.
        presenter.forwardToCommunity(feedBean.getId(), 3,
                binding.etContent.getText().toString().trim(),
                buildAddress(),
                selectedCommunity.getCid());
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

    private String getFirstMediaUrl(List<MediaInfo> mediaInfos) {
        // Only the first media item is considered: type 1 gives its url and type 2 its poster,
        // while any other type, an empty list or a null list gives an empty string.
        if (null == mediaInfos) return "";
        if (mediaInfos.size() > 0) {
            MediaInfo info = mediaInfos.get(0);
            if (info.getMediaType() == 1) {
                return info.getUrl();
            } else if (info.getMediaType() == 2) {
                return info.getPoster();
            }
        }

        return "";
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The right top bar button is the publish action; the left one goes through onBackPressed
        // and its empty-text check.
        binding.topbar.setOnClickTopbarRightListener(this::publish);
    }

    /**
     * 创建地址对象
     */
    private AddressInfo buildAddress() {
        if (hasAddress.get() == 0 || poiItem == null)
            return null;

        AddressInfo info = new AddressInfo();
        info.setCity(poiItem.getCityName());
        info.setDetail(poiItem.getSnippet());
        info.setName(poiItem.getTitle());
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        info.setLat(null == latLonPoint ? 0 : latLonPoint.getLatitude());
        // A missing point is sent as latitude and longitude 0.
        info.setLng(null == latLonPoint ? 0 : latLonPoint.getLongitude());
        return info;
    }

    /**
     * The adapter is bound to the still empty communityNames, so setCommunities can fill it later
     * without creating a new adapter.
     */
    private void initSpinner() {
        //适配器
        communityAdapter = new ArrayAdapter<String>(this, R.layout.spinner_display_style, communityNames);
        //设置样式
        communityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        //加载适配器
        binding.spinner.setAdapter(communityAdapter);

        // The listener only restyles the displayed item; publish reads the selection itself via
        // getSelectedItemPosition.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(0xFF1FCFA1);
                ((TextView) view).setGravity(Gravity.CENTER);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initInput() {
        // 720 is shown as the total and is the same limit given to the input filter.
        binding.setTotal(720);
        binding.setCurrent(textLength);

        MaxLengthInputFilter mLengthInputFilter = new MaxLengthInputFilter(720, R.string.max_input_length_d);
        binding.etContent.setFilters(new MaxLengthInputFilter[]{mLengthInputFilter});
        binding.etContent.addTextChangedListener(new TextWatcher() {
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

        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        toggleSoftInput();
    }

    /**
     * 删除地址
     */
    public void deleteAddress(View view) {
        // Only clears the flag; poiItem stays until a new pick replaces it.
        hasAddress.set(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        // Must match the 1001 used in selectLocation.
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
        // Whitespace-only text counts as empty and leaves without confirmation; otherwise
        // confirming the dialog finishes the page.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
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
        // Read before bindFeed, which returns early when it is null.
        feedBean = (FeedBean) getIntent().getSerializableExtra("intentkey_feedbean");

        binding.setState(hasAddress);

        initTopbar();
        initInput();
        // initSpinner must run before loadAttentionCommunities because setCommunities notifies
        // communityAdapter, which is created there.
        initSpinner();
        bindFeed();

        presenter.loadAttentionCommunities();

    }

    /**
     * 设置社群列表
     */
    public void setCommunities(List<CommunityInfo> communityList) {
        // 第一项的 cid 为 "0" 时去掉该项
        if (null != communityList && communityList.size() > 0) {
            // Only the first entry is checked, so cids ["0", "12", "7"] become ["12", "7"] while a
            // "0" further down stays; the caller's list is changed in place.
            Iterator<CommunityInfo> iter = communityList.iterator();
            if (iter.hasNext() && TextUtils.equals(iter.next().getCid(), "0")) {
                iter.remove();
            }
        }

        communities = communityList;
        // A null or empty result returns before the names are touched, so the spinner keeps what
        // it showed before.
        if (null == communities || communities.size() <= 0)
            return;

        communityNames.clear();
        for (CommunityInfo community : communities) {
            communityNames.add(community.getName());
        }
        communityAdapter.notifyDataSetChanged();
        // Selecting index 0 makes the first remaining community the default target.
        binding.spinner.setSelection(0);
    }

    @Override
    protected ForwardFeedPresenter createPresenter() {
        return new ForwardFeedPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward_feed;
    }
}

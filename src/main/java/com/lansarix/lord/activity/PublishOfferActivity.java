/*
 * Screen for composing and publishing a reward post to a community, with a title, description,
 * reward amount, deadline, target community, optional location, and up to nine photos or videos.
 * Picked files are compressed and uploaded one at a time through the presenter. Each uploaded
 * MediaInfo is inserted into a shared list that also holds an Integer add tile at its end while
 * fewer than nine media are held. Publishing checks the fields in order and hands them to the
 * presenter, and highlightKeywords can mark sensitive hits and offer a confirm that publishes
 * again with flag 1. Leaving with input offers to save a draft snapshot, and loadDraft restores
 * such a snapshot by parsing its content as JSON.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.NumberUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.DateUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityPublishOfferBinding;
import com.lansarix.lord.dialog.DraftDialog;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.PublishOfferPresenter;
import com.lansarix.lord.utils.LocationUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.MaxValueInputFilter;
import com.lansarix.lord.utils.photo.AudioTimeFilter;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.vincent.videocompressor.VideoCompress;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.PickerView;

import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for PublishOfferPresenter and as the deadline picker's selection listener;
 * every form field is read from and written to the data binding.
 */
@Route(path = "/app/publish_offer_activity", name = "社群发布悬赏")
public class PublishOfferActivity extends BaseDataBindingActivity<PublishOfferPresenter, ActivityPublishOfferBinding>
        implements TimePicker.OnTimeSelectListener {

    /**
     * Target community. publish sets it from the spinner selection, and onPublished reads it again
     * for the refresh event's cid.
     */
    private CommunityInfo community;
    /**
     * Id of the draft restored by loadDraft; 0 means none, which makes onPublished and the exit
     * dialog's cancel skip deleting a draft.
     */
    private long draftId;
    private PowerAdapter mediaAdapter;
    /**
     * Raw list shared with mediaAdapter: MediaInfo items in upload order, followed by the Integer
     * 0 add tile whenever fewer than nine media are held; the adapter picks a binder by each
     * element's class.
     */
    private List mediaList;

    /**
     * Live description length, updated by the content watcher and bound to the layout's counter.
     */
    private ObservableInt descLength = new ObservableInt(0);
    private ArrayAdapter<String> communityAdapter;
    private List<String> communityNames = new ArrayList<>();
    private TimePicker datePicker;
    private List<CommunityInfo> communities;
    private AMapLocation location;
    /**
     * Set to 1 when the location switch is on and location was started, otherwise 0; buildAddress,
     * publish and buildContent all read it.
     */
    private ObservableInt showAddress = new ObservableInt(0);
    //是否包含违规媒体
    private boolean hasWrongfulMedia;
    private DraftDialog exitDialog;
    private SensitiveWordDialog tipsDialog;

    //检测到敏感词后光标位置
    private int selectionEnd;

    /**
     * Upload queue state: the picked files, the index of the file being processed and the total;
     * uploadNext advances photoIndex and ends the batch when it reaches maxPhotoCount.
     */
    private List<File> compressFiles = new ArrayList<>();
    private int photoIndex;
    private int maxPhotoCount;


    @Override
    protected PublishOfferPresenter createPresenter() {
        return new PublishOfferPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_offer;
    }

    /**
     * Closes the exit dialog before finishing so it is not left open over the finishing activity.
     */
    public void closeAndFinish() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; 1000 is the request code that openPhotoPicker passes to
        // forResult.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            List<String> pathList = com.zhihu.matisse.Matisse.obtainPathResult(data);
            onPhotosPicked(pathList);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves directly only when title, content and amount are blank after trimming and
        // mediaList holds nothing but the add tile (size 1); otherwise the draft dialog is
        // offered.
        if (TextUtils.isEmpty(binding.titleEdit.getText().toString().trim()) &&
                TextUtils.isEmpty(binding.contentEdit.getText().toString().trim()) &&
                mediaList.size() <= 1 &&
                TextUtils.isEmpty(binding.offerEdit.getText().toString().trim())
        ) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    /**
     * initMediaRecycler creates mediaList, so it has to run before any draft media can be added
     * through loadDraft or onBackPressed reads the list.
     */
    @Override
    public void initViews() {
        initTopbar();
        initEditFilters();
        initDatePicker();
        initCommunitySpinner();
        initMediaRecycler(binding.photoList);
        binding.setLocationEnabled(showAddress);
        binding.locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false when setChecked is called from code, as requestLocation does,
                // so only a real tap starts a location request or clears the address.
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    requestLocation();
                } else {
                    showAddress.set(0);
                }
            }
        });
        binding.deadlineText.setOnClickListener(v -> datePicker.show());
        // Starts loading the followed communities for the spinner and the newest draft for the
        // form.
        presenter.loadAttentionCommunities();
        presenter.loadNewestDraft();
    }


    @SuppressLint("CheckResult")
    private void requestLocation() {
        // Requests coarse and fine location together; RxPermissions emits true only if both are
        // granted. With location services on, locating starts and the switch and showAddress are
        // turned on. If permission is denied or location services are off, a toast explains and
        // both are reset to off.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (LocationUtils.isLocationEnabled(PublishOfferActivity.this)) {
                                LocationManager2.getInstance().init(DefaultApplication.getInstance2());
                                LocationManager2.getInstance().startLocation();
                                binding.locationSwitch.setChecked(true);
                                showAddress.set(1);
                                // If no last location exists yet, refreshLocation changes nothing
                                // and buildAddress later returns null despite the switch being on.
                                refreshLocation();
                            } else {
                                ToastUtils.showToast(PublishOfferActivity.this, getString(R.string.please_open_gps));
                                binding.locationSwitch.setChecked(false);
                                showAddress.set(0);
                            }
                        } else {
                            ToastUtils.showToast(PublishOfferActivity.this, R.string.location_permission_loss);
                            binding.locationSwitch.setChecked(false);
                            showAddress.set(0);
                        }
                    }
                });

    }

    /**
     * Keeps the previous location and address label when the manager has no last location;
     * otherwise stores it for buildAddress and shows its address text.
     */
    public void refreshLocation() {
        AMapLocation location = LocationManager2.getInstance().getLastLocation();
        if (location == null) {
            return;
        }
        this.location = location;
        String address = location.getAddress();
        binding.setLocationName(address);
    }

    /**
     * Posts a FeedRefreshEvent built with 1 and the cid of the community chosen in publish,
     * deletes the restored draft if there is one, then closes the screen.
     */
    public void onPublished() {
        FeedRefreshEvent event = new FeedRefreshEvent(1);
        event.setCid(community.getCid());
        EventBus.getDefault().post(event);
        if (draftId != 0) {
            presenter.deleteDraft(draftId);
        }
        finish();
    }

    /**
     * wrongFulMedia is 0 from the top bar and 1 when the sensitive-word dialog is confirmed.
     * Checks run in order: title, description, amount, minimum 1, balance, deadline, community.
     * Each check stops at the first failure with a toast, except the community check, which
     * returns silently.
     */
    private void publish(int wrongFulMedia) {
        String title = binding.titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, R.string.input_offer_title);
            return;
        }
        String desc = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast(this, R.string.input_offer_content);
            return;
        }
        String valueStr = binding.offerEdit.getText().toString();
        if (TextUtils.isEmpty(valueStr)) {
            ToastUtils.showToast(this, R.string.input_offer_value);
            return;
        }

        // The int amount is compared with the balance as a double; for example, 50 against a
        // balance of 49.5 is refused. A balance that NumberUtils cannot parse takes the 0D
        // default, so any amount is refused.
        int value = Integer.parseInt(valueStr);
        if (value < 1) {
            ToastUtils.showToast(getApplicationContext(), R.string.tips_min_offer_value);
            return;
        }
        double balance = NumberUtils.parseDouble(UserManager.selectBalance(), 0D);
        if (value > balance) {
            ToastUtils.showToast(getApplicationContext(), R.string.tips_fudou_little);
            return;
        }
        //悬赏有效期
        String deadLine = binding.deadlineText.getText().toString();
        // deadlineText holds the placeholder string until onTimeSelect writes a date, so equality
        // means no deadline was chosen. A draft saved without a deadline restores the placeholder
        // and is caught here as well.
        if (TextUtils.equals(deadLine, getString(R.string.select_deadline))) {
            ToastUtils.showToast(this, R.string.select_deadline);
            return;
        }
        // Spinner positions match communities indexes because communityNames is rebuilt from that
        // list in the same order. With no communities, the previous value is kept, which is null
        // at first.
        if (communities != null && communities.size() > 0)
            community = communities.get(binding.categorySpinner.getSelectedItemPosition());
        if (community == null) {
            return;
        }
        // getMediaInfos() runs before the call, so hasWrongfulMedia reflects the current media
        // list when it is passed.
        List<MediaInfo> mediaInfos = getMediaInfos();
        presenter.createFeed(community.getCid(),
                title,
                desc,
                hasWrongfulMedia,
                mediaInfos,
                value,
                deadLine,
                showAddress.get(), buildAddress(), wrongFulMedia);
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndPick() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // Below Android M, permissions are granted at install time, so the picker opens without a
        // runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(permissions).subscribe(aBoolean -> {
                if (aBoolean) {
                    openPhotoPicker(remainingPickCount());
                } else {
                    ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                }
            });
        } else {
            openPhotoPicker(remainingPickCount());
        }
    }

    /**
     * Configures Matisse for all its MIME types with in-grid camera capture through the app's file
     * provider. Selection is limited to remainCount, and the chosen paths return to
     * onActivityResult under request code 1000.
     */
    private void openPhotoPicker(int remainCount) {
        com.zhihu.matisse.SelectionCreator builder = com.zhihu.matisse.Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lansarix.lord.fileprovider"))
                .maxSelectable(remainCount)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .addFilter(new AudioTimeFilter(3))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())//图片加载引擎
                .setOnSelectedListener((selectedType, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));
        builder.forResult(1000);
    }

    /**
     * A null or empty selection is ignored. Otherwise the loading dialog stays up until uploadNext
     * has gone through every picked path.
     */
    public void onPhotosPicked(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            Log.e("PublishOfferActivity", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        startCompressing(pathList);
    }

    /**
     * Replaces any open tips dialog. Confirming publishes again with wrongFulMedia 1; cancelling
     * leaves the highlighted text in place for editing.
     */
    public void showTipsDialog(String tips) {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        tipsDialog = new SensitiveWordDialog(this, tips, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                publish(1);
            }

            @Override
            public void onCancel() {
            }
        });
        tipsDialog.show();
    }

    private void initTopbar() {
        binding.topBar.setLeftMode(1);
        binding.topBar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The right top bar button publishes with wrongFulMedia 0, the normal first attempt.
        binding.topBar.setOnClickTopbarRightListener(() -> publish(0));
    }


    /**
     * The title is capped at 30 characters and the description at 30000, each filter with its own
     * message resource. The binding's maxPhotos and photoCount variables receive that description
     * limit and the live length.
     */
    private void initEditFilters() {
        binding.setDeadline(30);
        MaxLengthInputFilter titleFilter = new MaxLengthInputFilter(30, R.string.title_at_most_d);
        MaxLengthInputFilter[] titleArray = new MaxLengthInputFilter[]{titleFilter};
        binding.titleEdit.setFilters(titleArray);
        binding.setMaxPhotos(30000);
        binding.setPhotoCount(descLength);
        MaxLengthInputFilter descFilter = new MaxLengthInputFilter(30000, R.string.desc_at_most_d);
        MaxLengthInputFilter[] descArray = new MaxLengthInputFilter[]{descFilter};
        binding.contentEdit.setFilters(descArray);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including pasted text and setText from loadDraft or
                // highlightKeywords, so the counter stays in step.
                descLength.set(s.length());
            }
        });
        //福斗数值上限
        MaxValueInputFilter offerFilter = new MaxValueInputFilter(9.9999999E7, R.string.tips_offer_value_max);
        // The amount filter caps the value at 9.9999999E7, which is 99,999,999.
        binding.offerEdit.setFilters(new MaxValueInputFilter[]{offerFilter});
    }

    /**
     * Builds the deadline picker once. Dates range from now to 365 days later; the 1000L literal
     * forces long math, because 31,536,000,000 ms would overflow an int.
     */
    private void initDatePicker() {
        long time = System.currentTimeMillis();
        TimePicker.Builder builder = new TimePicker.Builder(this, 96, this);
        builder.setFormatter(new TimePicker.DefaultFormatter() {
            @Override
            public CharSequence format(TimePicker pv, int fieldType, int value, long time) {
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DATE);
                if (fieldType == 4) {
                    return time + "日";
                }
                return super.format(pv, fieldType, value, time);
            }
        });
        builder.setTimeMinuteOffset(30);
        builder.setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView style, LinearLayout.LayoutParams leftLLParams) {
                // The interceptor styles each picker column view with two colors and two text
                // sizes.
                style.setColor(0xff333333, 0xff999999);
                style.setTextSize(13, 16);
            }
        });
        builder.setRangDate(time, time + 1000L * 60 * 60 * 24 * 365);
        builder.setSelectedDate(TimeUtils.now());
        datePicker = builder.create();

    }

    @Override
    public void onTimeSelect(TimePicker pickerView, Date date) {
        try {
            String timePickEnd = DateUtils.formatDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
            binding.deadlineText.setText(timePickEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Collects only MediaInfo elements and skips the Integer add tile. hasWrongfulMedia is reset
     * first, then set if any item has isWrongful 1, so an empty list yields no media and false.
     */
    private List<MediaInfo> getMediaInfos() {
        hasWrongfulMedia = false;
        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) mediaList.get(i);
                    mediaInfos.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        return mediaInfos;
    }


    /**
     * Returns null when the switch is off or no location was obtained; otherwise the AMap
     * location's administrative parts, address, POI name and coordinates are copied.
     */
    private AddressInfo buildAddress() {
        if (showAddress.get() == 0 || location == null) {
            return null;
        }
        AddressInfo address = new AddressInfo();
        address.setCountry(location.getCountry());
        address.setProvince(location.getProvince());
        address.setCity(location.getCity());
        address.setDistrict(location.getDistrict());
        address.setStreet(location.getStreet());
        address.setDetail(location.getAddress());
        address.setName(location.getPoiName());
        address.setLat(location.getLatitude());
        address.setLng(location.getLongitude());
        return address;
    }

    /**
     * Room left out of nine. With the add tile last, size counts the tile, so the result is 10 -
     * size; for example, 3 media plus the tile give size 4 and 6 more picks. Without the tile,
     * nine media are held and 0 is returned.
     */
    private int remainingPickCount() {
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            return 9 - mediaList.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * Snapshot for a draft. It repeats getMediaInfos' scan, which also refreshes hasWrongfulMedia,
     * and stores the trimmed text and title plus the amount and deadline text as shown, including
     * the placeholder.
     */
    private StatusContent buildContent() {
        hasWrongfulMedia = false;
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) mediaList.get(i);
                    mediaInfoList.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaInfoList);
        statusContent.setIsShowAddress(showAddress.get());
        statusContent.setText(binding.contentEdit.getText().toString().trim());
        statusContent.setStatusFeedAddress(buildAddress());
        statusContent.setOffer_reward_title(binding.titleEdit.getText().toString().trim());
        statusContent.setOffer_reward_amount(binding.offerEdit.getText().toString());
        statusContent.setOffer_reward_end_time(binding.deadlineText.getText().toString());
        return statusContent;
    }

    private void initCommunitySpinner() {
        // communityNames is the adapter's backing list, so onCommunitiesLoaded refills it in place
        // and notifies the adapter instead of creating a new adapter.
        communityAdapter = new ArrayAdapter<>(PublishOfferActivity.this, R.layout.spinner_display_style, communityNames);
        communityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        binding.categorySpinner.setAdapter(communityAdapter);

        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recolors and centers the displayed selection's text view each time an item is
                // selected.
                TextView tv = (TextView) view;
                tv.setTextColor(0xff1fcfa1);
                tv.setGravity(Gravity.CENTER);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Only the first element is checked: if its cid is "0", it is removed from the given list
     * itself. Names are then rebuilt in the same order so spinner positions index communities. A
     * null or empty list leaves the previous names and selection in place.
     */
    public void onCommunitiesLoaded(List<CommunityInfo> communities) {
        if (communities != null && communities.size() > 0) {
            Iterator<CommunityInfo> iterator = communities.iterator();
            if (iterator.hasNext() && TextUtils.equals(iterator.next().getCid(), "0")) {
                iterator.remove();
            }
        }
        this.communities = communities;
        if (this.communities != null && this.communities.size() > 0) {
            communityNames.clear();
            for (CommunityInfo info : this.communities) {
                communityNames.add(info.getName());
            }
            communityAdapter.notifyDataSetChanged();
            binding.categorySpinner.setSelection(0);
        }
    }

    /**
     * Seeds mediaList with the Integer 0 add tile. MediaInfo elements render with
     * SelectPhotoBinder, where a tap removes the item, and Integer elements render with
     * AddPhotoBinder, where a tap requests permissions and opens the picker. The grid has three
     * columns with 5 dp spacing.
     */
    private void initMediaRecycler(RecyclerView recyclerView) {
        mediaList = new ArrayList<>();
        mediaList.add(0);
        //添加图片条目和已选图片条目共用同一个适配器，故使用Object的list
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mediaAdapter = new PowerAdapter();
        recyclerView.setAdapter(mediaAdapter);
        SelectPhotoBinder selectPhotoBinder = new SelectPhotoBinder(
                getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo mediaName, int position) {
                removeMedia(mediaName);
            }
        });
        mediaAdapter.register(MediaInfo.class, selectPhotoBinder);
        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object model) {
                getUi();
                requestPermissionAndPick();
            }
        });
        mediaAdapter.register(Integer.class, addPhotoBinder);
        mediaAdapter.setItems(mediaList);
        int rect = DensityUtils.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), rect, rect, R.drawable.transparent_divider));
    }

    /**
     * Expects a non-empty pathList, as onPhotosPicked ensures. Files are processed strictly one
     * after another, because each compress or upload callback calls uploadNext to start the next
     * one. For example, three paths run indexes 0, 1 and 2, and loading is dismissed when
     * photoIndex reaches 3.
     */
    @SuppressLint("CheckResult")
    public void startCompressing(List<String> pathList) {
        compressFiles.clear();
        maxPhotoCount = pathList.size();
        photoIndex = 0;
        for (int i = 0; i < pathList.size(); i++) {
            compressFiles.add(new File(pathList.get(i)));
        }
        compressFile(new File(pathList.get(photoIndex)));
    }

    /**
     * Images go through Luban and videos go to compressVideo. Any other file type is skipped by
     * advancing the queue.
     */
    public void compressFile(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            compressVideo(file);
        } else {
            uploadNext();
        }
    }

    /**
     * Writes the compressed image into the source file's folder; ignoreBy(100) is Luban's
     * threshold below which the image is kept as is. A compression error skips this file rather
     * than stopping the queue.
     */
    public void compressImage(File inPath) {
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(this);
        builder.load(inPath);
        builder.ignoreBy(100);
        builder.setTargetDir(Objects.requireNonNull(inPath.getParentFile()).getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                uploadFile(2, file);
            }

            @Override
            public void onError(Throwable e) {
                uploadNext();
            }
        });
        builder.launch();

    }

    public void compressVideo(File videoFile) {
        // sizeLimit is Integer.MAX_VALUE, so the original is uploaded unless the size from
        // FileSizeUtils reaches that value. Only then is a high-quality copy written to the
        // external cache dir under a name stamped with the current milliseconds.
        double size = FileSizeUtils.getFileSize(videoFile, 3);
        int sizeLimit = Integer.MAX_VALUE;
        if (size < sizeLimit) {
            uploadFile(3, videoFile);
            return;
        }
        File outFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(videoFile.getAbsolutePath(), outFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                uploadFile(3, outFile);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFail() {
                LogUtils2.logError("压缩失败：");
                // A failed compression skips the video and moves on to the next file.
                uploadNext();
            }
        });


    }

    /**
     * fileType is 2 for images and 3 for videos, as the compress methods pass it. The uploaded
     * item's mediaType is then set again from the returned URL, 1 for an image and 2 for a video.
     * Both success and failure end with uploadNext, so the queue advances either way.
     */
    private void uploadFile(int fileType, File fileName) {
        if (fileName == null) {
            uploadNext();
            return;
        }
        presenter.uploadFileFiltered(fileType,
                4,
                fileName, new UploadCallback() {
                    @Override
                    public void onSuccess(MediaInfo mediaInfo) {
                        if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                            mediaInfo.setMediaType(1);
                        } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                            mediaInfo.setMediaType(2);
                        }
                        addMedia(mediaInfo, true);
                        uploadNext();
                    }

                    @Override
                    public void onFailure(String error) {
                        BLog.e("PublishOfferActivity", "上传失败:" + error);
                        // Besides logging, upload failures are reported to Bugly as caught
                        // exceptions.
                        CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + error));
                        uploadNext();
                    }
                });
    }

    private void uploadNext() {
        photoIndex++;
        // Equality with maxPhotoCount means every picked path has been handled, so the loading
        // dialog opened in onPhotosPicked is dismissed.
        if (photoIndex == maxPhotoCount) {
            LoadingUtils.dismiss();
        } else {
            compressFile(compressFiles.get(photoIndex));
        }
    }


    /**
     * Inserts before the last element, which is the add tile while fewer than nine media are held.
     * When the list grows past nine elements, the tile is dropped; for example, 8 media plus the
     * tile, plus one more, gives size 10, and the tile is removed to leave 9 media.
     */
    private void addMedia(MediaInfo path, boolean notify) {
        mediaList.add(mediaList.size() - 1, path);
        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        if (notify) {
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private void removeMedia(MediaInfo path) {
        mediaList.remove(path);
        // If fewer than nine elements remain and the tail is a MediaInfo, the add tile is appended
        // again; for example, 9 media minus one gives 8 media plus the tile.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * draftId is kept even when the content is empty, so such a draft is still deleted on publish
     * or on discard. Only non-empty fields overwrite the form, and the cursor is placed at the end
     * of the restored text.
     */
    public void loadDraft(DraftBean statusDraft) {
        if (statusDraft == null) {
            return;
        }
        draftId = statusDraft.getDraftsId();//草稿ID
        String content = statusDraft.getContent();
        if (TextUtils.isEmpty(content)) return;
        // The text, media list, title, amount and deadline that buildContent stores are restored.
        StatusContent statusContent = JSON.parseObject(content, StatusContent.class);
        String title = statusContent.getOffer_reward_title();
        if (!TextUtils.isEmpty(title)) {
            binding.titleEdit.setText(title);
        }
        String amount = statusContent.getOffer_reward_amount();
        if (!TextUtils.isEmpty(amount)) {
            binding.offerEdit.setText(amount);
        }
        String endTime = statusContent.getOffer_reward_end_time();
        if (!TextUtils.isEmpty(endTime)) {
            binding.deadlineText.setText(endTime);
        }
        String text = statusContent.getText();
        if (!TextUtils.isEmpty(text)) {
            binding.contentEdit.setText(text);
            binding.contentEdit.setSelection(binding.contentEdit.getText().toString().length());
        }
        List<MediaInfo> mediaInfoList = statusContent.getMediaInfoList();
        if (mediaInfoList != null && mediaInfoList.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfoList) {
                // Each restored item goes through addMedia, which keeps the add tile at the end
                // and drops it once nine media are present.
                addMedia(mediaInfo, true);
            }
        }
    }

    private void showExitDialog() {
        // Confirm saves buildContent's snapshot under draftId, which is 0 when no draft was
        // loaded. Cancel deletes any loaded draft and finishes without saving.
        exitDialog = new DraftDialog(PublishOfferActivity.this, new DraftDialog.DraftListener() {
            @Override
            public void onConfirm() {
                StatusContent statusContent = buildContent();
                presenter.saveDraft(statusContent, draftId);
            }

            @Override
            public void onCancel() {
                if (draftId != 0) {
                    presenter.deleteDraft(draftId);
                }
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * For each hit, every occurrence in the trimmed content and title is marked, stepping on from
     * start + 1 so overlapping matches count too; for example, hit "aa" in "aaa" marks 0-2 and
     * 1-3. Both fields are then replaced with the trimmed, marked text. A null or empty hit list
     * changes nothing and shows no dialog.
     */
    public void highlightKeywords(List<String> hitList, String tips) {
        if (hitList != null && hitList.size() > 0) {
            String content = binding.contentEdit.getText().toString().trim();
            SpannableString spannableString = new SpannableString(content);
            String title = binding.titleEdit.getText().toString().trim();
            SpannableString titleSpannable = new SpannableString(title);
            for (int i = 0; i < hitList.size(); i++) {
                int start = content.indexOf(hitList.get(i));
                int titleStart = title.indexOf(hitList.get(i));
                while (start != -1) {
                    applySpan(spannableString, start, start + hitList.get(i).length());
                    start = content.indexOf(hitList.get(i), start + 1);
                }
                while (titleStart != -1) {
                    applySpan(titleSpannable, titleStart, titleStart + hitList.get(i).length());
                    titleStart = title.indexOf(hitList.get(i), titleStart + 1);
                }
            }
            binding.titleEdit.setText(titleSpannable);
            binding.contentEdit.setText(spannableString);
            // The cursor is placed after the first occurrence of the first hit in the content, or
            // at the end of the content when that hit is not in it.
            int firstHit = content.indexOf(hitList.get(0));
            selectionEnd = firstHit == -1 ? content.length() : firstHit + (hitList.get(0).length());
            binding.contentEdit.setSelection(selectionEnd);
            showTipsDialog(tips);
        }
    }

    /**
     * Adds a red foreground and a RelativeSizeSpan of 1, which leaves the size unchanged.
     * EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking on the marking.
     */
    private SpannableString applySpan(SpannableString spannableString, int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1);
        spannableString.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}

/*
 * Runs the screen where a user writes a demand (type 1) or a service (type 3) for a chosen work
 * station: a title, a description, a reward in fudou or in diamond (typing one clears the other),
 * a deadline for demands, up to nine photos or videos, and an optional location. Chosen media go
 * through one chain, one file at a time: onActivityResult, onMediaSelected, uploadAll,
 * compressByType, compressImage or compressVideo, uploadFile, the presenter's uploadMedia,
 * addMedia, then advanceUpload for the next file. The uploadIndex, uploadTotal and uploadFiles
 * fields hold where that chain is. mediaList feeds the grid: MediaInfo items, plus an Integer 0 at
 * the end that draws the add button while there are fewer than nine items. publish checks the
 * inputs and then calls the presenter; pressing back with content offers to save or discard a
 * draft.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.DateFormatUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.NumberUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.MediaInfoBinder;
import com.lansarix.lord.databinding.ActivityWorkStationPublishBinding;
import com.lansarix.lord.dialog.DraftDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.WorkStationPublishPresenter;
import com.lansarix.lord.utils.LocationUtils;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MaxValueInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.rx.utils.BLog;
import com.vincent.videocompressor.VideoCompress;

import org.jaaksi.pickerview.picker.TimePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <p>
 * 工作站发布需求或服务页
 */
@Route(path = "/app/work_station_publish_activity", name = "工作站发布需求,服务")
public class WorkStationPublishActivity extends BaseDataBindingActivity<WorkStationPublishPresenter,
        ActivityWorkStationPublishBinding> implements TimePicker.OnTimeSelectListener {
    /**
     * 任务类型（1，需求；3，服务）
     */
    private int demandOrServiceType;
    /** 富豆奖励 */
    private int rewardFudou;
    /** 钻石奖励 */
    private int rewardDiamond;
    /** 工作名字 */
    private String workName;
    /** 工作ID */
    private long workId;
    /** 草稿的ID */
    private long draftId;

    /**
     * 是否显示地址
     */
    private ObservableInt addressEnabled = new ObservableInt(0);
    /**
     * Last location fix copied in by updateLocation; while it is null, buildAddressInfo returns
     * null even if the switch is on.
     */
    private AMapLocation location;

    /** 选中的图片列表 */
    private List<Object> mediaList;
    /**
     * Draws mediaList, choosing the binder by the item's class: MediaInfo items use
     * MediaInfoBinder and Integer items use AddPhotoBinder.
     */
    private PowerAdapter adapter;

    /**
     * Bound to the layout as the description's current count; the description watcher sets it
     * after every edit.
     */
    private ObservableInt descLength = new ObservableInt(0);

    /**
     * Built once in initTimePicker, shown by onDeadlineClick; the chosen date comes back through
     * onTimeSelect.
     */
    private TimePicker timePicker;

    /**
     * Reused from one selection to the next; onMediaSelected clears it before filling it with the
     * new paths.
     */
    private List<String> selectedPaths;
    /**
     * Position of the file now being compressed or uploaded in uploadFiles; advanceUpload moves it
     * forward.
     */
    private int uploadIndex;
    /**
     * Number of files in the current batch; when uploadIndex reaches it, the loading dialog is
     * closed.
     */
    private int uploadTotal;
    /**
     * Files of the current batch in selection order; uploadAll clears it and fills it again for
     * each batch.
     */
    private List<File> uploadFiles = new ArrayList<>();
    /**
     * Kept so that dismissAndFinish can close the draft dialog before finishing.
     */
    private DraftDialog exitDialog;

    /**
     * Set by highlightKeywords to the point just after the first match of the first keyword in the
     * description.
     */
    private int cursorPosition;
    /**
     * Reset to false and then recomputed on each call of collectMediaInfos or buildStatusContent;
     * it becomes true when any media item has isWrongful equal to 1.
     */
    private boolean hasWrongfulMedia;

    /**
     * The left button goes through onBackPressed, so the draft prompt also applies there; the
     * right button publishes.
     */
    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.topbar.setOnClickTopbarRightListener(() -> {
            onPublishClick();
        });
    }

    /**
     * 显示工作站名,点击可重新选择工作站
     */
    private void initWorkView() {
        binding.tvWorkName.setText(workName);
        // Opens the work station selector with request code 9999; onActivityResult reads the
        // chosen id and name back under that code.
        binding.llWorkstation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转选择工作站
                NavigationUtils.startWorkStationSelect(WorkStationPublishActivity.this, true, 9999);
            }
        });
    }

    /**
     * 初始化输入控件
     */
    private void initInputFields() {
        binding.setFudouNumber(30);
        //标题最多30个字
        MaxLengthInputFilter titleLengthFilter = new MaxLengthInputFilter(30, R.string.title_at_most_d);
        // setFilters replaces the whole filter array, so this length filter is the title's only
        // filter.
        binding.etTitle.setFilters(new InputFilter[]{titleLengthFilter});
        //描述最多30000个字
        binding.setMaxCount(30000);
        // Binding the ObservableInt itself lets the counter update each time descLength.set runs,
        // without setting the binding again.
        binding.setCurrentCount(descLength);
        MaxLengthInputFilter descLengthFilter = new MaxLengthInputFilter(30000, R.string.desc_at_most_d);
        binding.etDescription.setFilters(new InputFilter[]{descLengthFilter});
        binding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is read after the input filter has run, so it stays within the 30000
                // limit.
                int length = s.length();
                descLength.set(length);
            }
        });

        //悬赏输入框,钻石和富豆只能填写其一
        binding.etDiamond.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or non-numeric text parses to 0. Typing "5" clears the fudou field, while
                // typing "0" or deleting the text leaves it alone.
                int diamond = NumberUtils.parseInt(editable.toString().trim(), 0);
                if (diamond > 0){
                    // Clearing fudou fires its watcher with empty text, which parses to 0, so the
                    // diamond field is not cleared in turn and the two watchers do not loop.
                    binding.etFudou.setText("");
                }
            }
        });
        binding.etFudou.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int fudou = NumberUtils.parseInt(editable.toString().trim(), 0);
                if (fudou > 0){
                    binding.etDiamond.setText("");
                }
            }
        });
        // Like setFilters above, this replaces any earlier filters: fudou is capped at 999999 and
        // diamond at 9999, each with its own hint text.
        binding.etFudou.setFilters(new MaxValueInputFilter[]{
                new MaxValueInputFilter(999999, R.string.tips_offer_fudou_value_max)});
        binding.etDiamond.setFilters(new MaxValueInputFilter[]{
                new MaxValueInputFilter(9999, R.string.tips_offer_diamond_value_max)});
    }

    private void initMediaRecycler(RecyclerView rvPhoto) {
        // Starts with only the Integer 0 placeholder, which is the add button. addMedia and
        // removeMedia keep it as the last entry while there are fewer than nine media items.
        mediaList = new ArrayList<>();
        mediaList.add(0);
        // Three columns, matching the 3 given to both binders and the picker's imageSpanCount.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        rvPhoto.setAdapter(adapter);
        MediaInfoBinder mediaBinder = new MediaInfoBinder(getApplicationContext(), new MediaInfoBinder.MediaClickListener() {
            @Override
            public void onPreview(MediaInfo mediaInfo, int position) {

            }

            @Override
            public void onRemove(MediaInfo mediaInfo, int position) {
                removeMedia(mediaInfo);
            }

        }, 3);
        // The adapter picks a binder from the runtime class of each item, so the placeholder must
        // stay an Integer and uploaded items must stay MediaInfo.
        adapter.register(MediaInfo.class, mediaBinder);
        AddPhotoBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext(), 3);
        addPhotoBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {
                getUi();
                // Checks the storage and camera permissions first, then opens the gallery for
                // however many slots are left.
                checkPermissionAndPick();
            }
        });
        adapter.register(Integer.class, addPhotoBinder);
        adapter.setItems(mediaList);

        // Uses a 5 dp gap in both directions between grid cells, converted to pixels for this
        // screen.
        int itemMargin = ScreenUtils2.dp2px(this, 5.0F);
        rvPhoto.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), itemMargin, itemMargin,
                R.drawable.transparent_divider));
    }

    private void initTimePicker() {
        //当前时间
        long currentTimeMillis = System.currentTimeMillis();
        timePicker = new TimePicker.Builder(this, 96, this)
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker v, int type, int index, long value) {
                        Calendar instance = Calendar.getInstance();
                        instance.get(Calendar.DAY_OF_MONTH);
                        switch (type) {
                            // The column of type 4 gets 日 added after its number, so 15 is shown
                            // as 15日; every other column uses the library's default text.
                            case 4:
                                return value + "日";
                            default:
                                return super.format(v, type, index, value);
                        }
                    }
                })//格式化
                .setTimeMinuteOffset(30)
                .setInterceptor(new org.jaaksi.pickerview.picker.BasePicker.Interceptor() {
                    @Override
                    public void intercept(org.jaaksi.pickerview.widget.PickerView wheelView, LinearLayout.LayoutParams layoutParams) {
                        wheelView.setColor(0xff333333, 0xff999999);
                        wheelView.setTextSize(13, 16);
                    }
                })
                .setRangDate(currentTimeMillis, currentTimeMillis + 1000L * 60 * 60 * 24 * 365)
                .setSelectedDate(TimeUtils.now())
                .create();
    }

    /**
     * All checks and the choice between demand and service happen inside publish.
     */
    private void onPublishClick() {
        //点击进行发布
        publish(0);
    }

    /**
     * 选择过期时间
     */
    private void onDeadlineClick(View view) {
        timePicker.show();
    }

    /**
     * Each branch of the upload chain calls this exactly once per file: upload success, upload
     * failure, compression failure, a missing file and an unknown type. With three files, the
     * third call makes uploadIndex 3, equal to uploadTotal, and the loading dialog closes. Before
     * that, the next file is started.
     */
    private void advanceUpload() {
        uploadIndex++;
        if (uploadIndex == uploadTotal) {
            //全部处理完了
            LoadingUtils.dismiss();
        } else {
            //没处理完
            compressByType(uploadFiles.get(uploadIndex));
        }
    }

    /**
     * The checks run in a fixed order: title, description, fudou, diamond, then the deadline for
     * demands only. The first one that fails shows a toast and stops the method. A type other than
     * 1 or 3 passes every check but sends nothing.
     */
    private void publish(int demandId) {
        //标题
        String title = binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
        ToastUtils.showToast(this, demandOrServiceType == 1 ? R.string.input_demand_title : R.string.input_service_title);
            return;
        }
        //描述
        String content = binding.etDescription.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, demandOrServiceType == 1 ? R.string.input_demand_content : R.string.input_service_content);
            return;
        }
        //富豆
        String reward = binding.etFudou.getText().toString().trim();
        if (!TextUtils.isEmpty(reward)) {
            // Text that passes the input filter parses to an int. An entry of "0" fails the
            // minimum check of 1.
            rewardFudou = Integer.parseInt(reward);
            if (rewardFudou < 1) {
                ToastUtils.showToast(getApplicationContext(), R.string.tips_min_offer_value);
                return;
            }
        } else {
            rewardFudou = 0;
        }

        //钻石
        String diamondText = binding.etDiamond.getText().toString().trim();
        if (!TextUtils.isEmpty(diamondText)) {
            rewardDiamond = Integer.parseInt(diamondText);
            if (rewardDiamond < 1) {
                ToastUtils.showToast(getApplicationContext(), R.string.tips_min_offer_daimond);
                return;
            }
            // The diamond balance is turned into a string and parsed as a double, 0.0 if that
            // fails. With a balance of 50, entering 60 shows the low-balance toast.
            if (rewardDiamond > NumberUtils.parseDouble("" + UserManager.selectDiamond(), 0.0)) {
                ToastUtils.showToast(getApplicationContext(), R.string.tips_diamond_little);
                return;
            }
        } else {
            rewardDiamond = 0;
        }

        String deadline = binding.tvDeadline.getText().toString();
        // The deadline view still shows the select_deadline prompt text until onTimeSelect
        // replaces it, so matching that text means no date was chosen.
        if (demandOrServiceType == 1 && TextUtils.equals(deadline, getString(R.string.select_deadline))) {
            ToastUtils.showToast(this, R.string.select_deadline);
            return;
        }
        if (demandOrServiceType == 1) {
            // The skill field is sent as a one-element list, even when its trimmed text is empty.
            presenter.publishDemand("" + workId, title, content, collectMediaInfos(), rewardFudou, rewardDiamond, deadline,
                    addressEnabled.get(), buildAddressInfo(),
                    java.util.Arrays.asList(new String[]{binding.etSkill.getText().toString().trim()}));
        } else if (demandOrServiceType == 3) {
            // A service sends no deadline; the other arguments match those of a demand.
            presenter.publishService("" + workId, title, content, collectMediaInfos(), rewardFudou, rewardDiamond, addressEnabled.get(),
                    buildAddressInfo(), java.util.Arrays.asList(new String[]{binding.etSkill.getText().toString().trim()}));
        }
    }

    private void removeMedia(MediaInfo mediaInfo) {
        mediaList.remove(mediaInfo);
        // Puts the add button back after a removal. With nine media and no placeholder, removing
        // one leaves eight media whose last entry is a MediaInfo, so 0 is appended again.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        adapter.notifyDataSetChanged();
    }


    @SuppressLint("CheckResult")
    private void requestLocation() {
        // Both coarse and fine location permissions must already be granted; otherwise the
        // rationale dialog below asks for them.
        if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION") &&
                XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION")) {
            if (LocationUtils.isLocationEnabled(WorkStationPublishActivity.this)) {
                LocationManager2.getInstance().init(DefaultApplication.getInstance());
                LocationManager2.getInstance().startLocation();
                // Setting the switch in code is ignored by its listener, because isPressed is
                // false for a change that is not a touch.
                binding.switchLocation.setChecked(true);
                addressEnabled.set(1);
                //开启位置开关
                updateLocation();
            } else {
                ToastUtils.showToast(WorkStationPublishActivity.this, getString(R.string.please_open_gps));
                binding.switchLocation.setChecked(false);
                addressEnabled.set(0);
            }
        } else {
            // The request is made only after the user confirms this dialog; dismissing it leaves
            // the switch and addressEnabled as they were.
            new ConfirmDialog(context, "领主世界需要您的定位权限", "",
                    new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(WorkStationPublishActivity.this)
                                    .permission("android.permission.ACCESS_COARSE_LOCATION",
                                            "android.permission.ACCESS_FINE_LOCATION")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // A partial grant does nothing here; only a full grant
                                            // starts location, and only when the device's location
                                            // service is on.
                                            if (allGranted) {
                                                if (LocationUtils.isLocationEnabled(WorkStationPublishActivity.this)) {
                                                    LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                                    LocationManager2.getInstance().startLocation();
                                                    binding.switchLocation.setChecked(true);
                                                    addressEnabled.set(1);
                                                    //开启位置开关
                                                    updateLocation();
                                                } else {
                                                    ToastUtils.showToast(WorkStationPublishActivity.this, getString(R.string.please_open_gps));
                                                    binding.switchLocation.setChecked(false);
                                                    addressEnabled.set(0);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                            // A denial turns the switch off and the address flag
                                            // off, then offers the app settings page.
                                            binding.switchLocation.setChecked(false);
                                            addressEnabled.set(0);
                                            new ConfirmDialog(context, "开启定位权限", "您的定位权限未开启，获取不到您的位置信息", new ConfirmDialog.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    SettingsUtils.openAppSettings(WorkStationPublishActivity.this);
                                                }
                                            }).show();
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    private void showExitDialog() {
        // Confirm saves the draft but does not finish the activity, which is why exitDialog is
        // kept for dismissAndFinish. Cancel deletes any loaded draft and finishes.
        exitDialog = new DraftDialog(this, new DraftDialog.DraftListener() {
            @Override
            public void onConfirm() {
                //保存草稿
                StatusContent statusContent = buildStatusContent();
                // draftId is 0 unless restoreDraft set it from a loaded draft.
                presenter.saveDraft(statusContent, draftId);
            }

            @Override
            public void onCancel() {
                if (draftId != 0) {
                    //存在草稿记录，则删除
                    presenter.deleteDraft(draftId);
                }
                finish();
            }
        });
        exitDialog.show();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openPictureSelector(int maxSelectNum) {
        // maxSelectNum limits both images and videos, so a pick never goes over the slots left in
        // the grid. Results come back under request code 1000, and images are compressed into
        // getCompressDir. Videos must run between 1 and 900 seconds, that is 60*15.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(3)
                .isPageStrategy(true, true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalImageControl(true)
                .isAndroidQTransform(false)
                .isCompress(true)
                .compressSavePath(getCompressDir())
                .minimumCompressSize(100)
                .compressQuality(80)
                .synOrAsy(false)
                .videoMaxSecond(60 * 15)
                .videoMinSecond(1)
                .recordVideoSecond(60 * 15)
                .forResult(1000);
    }

    /**
     * The format comes from the caller, 2 for images and 3 for videos. A missing path or one that
     * is not a regular file is skipped with advanceUpload, so the batch still goes on.
     */
    private void uploadFile(int format, File thumbFile) {
        if (thumbFile == null || !thumbFile.isFile() || !thumbFile.exists()) {
            advanceUpload();
            return;
        }
        presenter.uploadMedia(format, 4, thumbFile, new UploadCallback() {
            @Override
            public void onFailure(String reason) {
                BLog.e("PublishOfferActivity", "上传失败:" + reason);
                advanceUpload();
            }

            @Override
            public void onSuccess(MediaInfo info) {
                // The media type is set from the returned URL, 1 for an image and 2 for a video;
                // other URLs keep whatever type the server sent.
                if (MediaTypeUtils.isImage(info.getUrl())) {
                    info.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(info.getUrl())) {
                    info.setMediaType(2);
                }
                addMedia(info, true);
                advanceUpload();
            }
        });
    }

    private void addMedia(MediaInfo mediaInfo, boolean notify) {
        // Inserting at size-1 puts the item just before the placeholder. From [m1..m8, 0], the
        // list becomes ten entries, and the step below drops the placeholder, leaving nine media.
        mediaList.add(mediaList.size() - 1, mediaInfo);
        //移除加号
        if (mediaList.size() > 9 && mediaList.get(mediaList.size() - 1) instanceof Integer) {
            mediaList.remove(mediaList.size() - 1);
        }
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the media in the same way as collectMediaInfos, then copies the screen's fields
     * into the draft. The fudou text is stored untrimmed, and the deadline is stored as shown,
     * which may still be the prompt text.
     */
    private StatusContent buildStatusContent() {
        /**
         * 先收集图片资源,查看是否有违规内容
         */
        hasWrongfulMedia = false;
        List<MediaInfo> mediaList = new ArrayList<>();
        if (this.mediaList != null && this.mediaList.size() > 0) {
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (this.mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) this.mediaList.get(i);
                    mediaList.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        /**
         * 将页面内容组装成StatusContent返回
         */
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaList);
        statusContent.setIsShowAddress(addressEnabled.get());
        statusContent.setText(binding.etDescription.getText().toString().trim());
        statusContent.setStatusFeedAddress(buildAddressInfo());
        statusContent.setOffer_reward_title(binding.etTitle.getText().toString().trim());
        statusContent.setOffer_reward_amount(binding.etFudou.getText().toString());
        statusContent.setOffer_reward_end_time(binding.tvDeadline.getText().toString());
        return statusContent;
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndPick() {
        // Write-storage and camera are asked for together; the gallery opens only when both are
        // granted.
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Below Android M, permissions are granted at install time, so the gallery opens without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                //都有权限了，直接打开相册
                openPictureSelector(getMaxSelectNum());
            } else {
                XXPermissions.with(WorkStationPublishActivity.this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    //都有权限了，直接打开相册
                                    openPictureSelector(getMaxSelectNum());
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                new ConfirmDialog(context, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(WorkStationPublishActivity.this);
                                    }
                                }).show();
                            }
                        });
            }
        } else {
            //直接打开相册
            openPictureSelector(getMaxSelectNum());
        }
    }

    private AddressInfo buildAddressInfo() {
        // Returns null, which means no address, whenever the switch is off or no fix has been read
        // yet.
        if (addressEnabled.get() == 0 || location == null) {
            return null;
        }
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setCountry(location.getCountry());
        addressInfo.setProvince(location.getProvince());
        addressInfo.setCity(location.getCity());
        addressInfo.setDistrict(location.getDistrict());
        addressInfo.setStreet(location.getStreet());
        addressInfo.setDetail(location.getAddress());
        addressInfo.setName(location.getPoiName());
        addressInfo.setLat(location.getLatitude());
        addressInfo.setLng(location.getLongitude());
        return addressInfo;
    }

    private String getCompressDir() {
        //存放目录，此处为自己定义的路径
        String path = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }


    private SpannableString highlightSpan(SpannableString spannableString, int start, int end) {
        // Colors the range red; RelativeSizeSpan(1f) keeps the size unchanged. With
        // EXCLUSIVE_EXCLUSIVE, text typed at either edge is not colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private int getMaxSelectNum() {
        // Counts the free slots only while the placeholder is last: [m1, m2, 0] has size 3, giving
        // 9 - 3 + 1 = 7. A full grid has no placeholder and returns 0.
        return mediaList.get(mediaList.size() - 1) instanceof Integer ? 9 - mediaList.size() + 1 : 0;
    }

    /**
     * Returns the MediaInfo items in grid order and leaves out the Integer placeholder.
     */
    private List<MediaInfo> collectMediaInfos() {
        /**
         * 先收集图片资源,查看是否有违规内容
         */
        hasWrongfulMedia = false;
        List<MediaInfo> mediaList = new ArrayList<>();
        if (this.mediaList != null && this.mediaList.size() > 0) {
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (this.mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) this.mediaList.get(i);
                    mediaList.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        return mediaList;
    }

    private String getMediaPath(LocalMedia localMedia) {
        String path;
        // A cropped but uncompressed item uses its crop path; any compressed item uses its
        // compressed path; otherwise the real path is used.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getRealPath();
        }
        return path;
    }

    /**
     * 把检测出来的关键词标红显示
     *
     * @param keyList 关键词集合
     * @param position 提示信息
     */
    public void highlightKeywords(List<String> keyList, String position) {
        // The message is shown even when the keyword list is null or empty.
        showToast(position);
        //获取匹配的关键字list
        if (keyList != null && keyList.size() > 0) {
            //获取富文本字符串
            String description = binding.etDescription.getText().toString().trim();
            SpannableString ssbDesc = new SpannableString(description);

            String title = binding.etTitle.getText().toString().trim();
            SpannableString ssbTitle = new SpannableString(title);

            //遍历关键字集合,查找匹配的关键字
            for (int i = 0; i < keyList.size(); i++) {
                //查找匹配项
                int indexDesc = description.indexOf(keyList.get(i));
                int indexTitle = title.indexOf(keyList.get(i));

                //若有匹配项,则修改颜色和字号,直到全部匹配完
                while (indexDesc != -1) {
                    ssbDesc = highlightSpan(ssbDesc, indexDesc, indexDesc + keyList.get(i).length());
                    //再次查找下一个匹配项
                    indexDesc = description.indexOf(keyList.get(i), indexDesc + 1);
                }
                //若有匹配项,则修改颜色和字号,直到全部匹配完
                while (indexTitle != -1) {
                    ssbTitle = highlightSpan(ssbTitle, indexTitle, indexTitle + keyList.get(i).length());
                    //再次查找下一个匹配项
                    indexTitle = title.indexOf(keyList.get(i), indexTitle + 1);
                }
            }
            //显示结果
            binding.etTitle.setText(ssbTitle);
            binding.etDescription.setText(ssbDesc);
            int firstIndex = description.indexOf(keyList.get(0));
            // The cursor goes just after the first match of the first keyword in the description:
            // "buy cheap" with "cheap" gives 4 + 5 = 9. With no match it goes to 0.
            cursorPosition = firstIndex == -1 ? 0 : firstIndex + keyList.get(0).length();
            binding.etDescription.setSelection(cursorPosition);
        }

    }

    public void restoreDraft(DraftBean draftBean) {
        if (draftBean == null) {
            return;
        }
        // draftId is kept even when the content is empty, so a later save or delete acts on this
        // draft.
        draftId = draftBean.getDraftsId();
        String content = draftBean.getContent();
        //判断是否为空，空的话直接返回
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //解码，还原StatusContent
        StatusContent statusContent = JSON.parseObject(content, StatusContent.class);
        //显示文本
        String txt = statusContent.getText();
        // Only fields that are not empty are written back, so empty draft fields leave the
        // defaults on screen.
        if (!TextUtils.isEmpty(txt)) {
            binding.etDescription.setText(txt);
            binding.etDescription.setSelection(binding.etDescription.getText().toString().length());
        }
        if (!TextUtils.isEmpty(statusContent.getOffer_reward_title())) {
            binding.etTitle.setText(statusContent.getOffer_reward_title());
        }
        if (!TextUtils.isEmpty(statusContent.getOffer_reward_amount())) {
            binding.etFudou.setText(statusContent.getOffer_reward_amount());
        }
        if (!TextUtils.isEmpty(statusContent.getOffer_reward_end_time())) {
            binding.tvDeadline.setText(statusContent.getOffer_reward_end_time());
        }

        //图片
        List<MediaInfo> mediaInfoList = statusContent.getMediaInfoList();
        if (mediaInfoList != null && mediaInfoList.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfoList) {
                // Each item goes through addMedia, so the placeholder rule still holds and the
                // ninth item removes the add button.
                addMedia(mediaInfo, true);
            }
        }
    }

    /**
     * 剔除工作站的默认工作站
     * @param list 工作站列表
     */
    public void removeDefaultWorkStation(List<WorkStationInfo> list) {
        // Only the first entry is checked, and it is removed when its wsid is "0"; later entries
        // are never looked at.
        if (list != null && list.size() > 0) {
            Iterator<WorkStationInfo> iterator = list.iterator();
            if (iterator.hasNext()) {
                WorkStationInfo workStationInfo = iterator.next();
                if (TextUtils.equals(workStationInfo.getWsid(), "0")) {
                    iterator.remove();
                }
            }
        }
    }


    public void onPublishSuccess() {
        // The event carries the work station id and the post type, so whoever receives it can tell
        // which list to refresh.
        FeedRefreshEvent feedRefreshEvent = new FeedRefreshEvent(1);
        feedRefreshEvent.setWsId(workId + "");
        feedRefreshEvent.setDemandOrService(demandOrServiceType);
        EventBus.getDefault().post(feedRefreshEvent);
        //删除草稿
        if (draftId != 0) {
            presenter.deleteDraft(draftId);
        }
        finish();
    }

    public void dismissAndFinish() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        finish();
    }

    @Override
    public void initViews() {
        // The type defaults to 0 when the extra is missing, and then publish sends nothing.
        demandOrServiceType = getIntent().getIntExtra("intentkey_type", 0);
        workId = getIntent().getLongExtra("intentkey_work", 0);
        workName = getIntent().getStringExtra("intentkey_name");
        //发布类型（需求，服务）
        binding.setType(demandOrServiceType);
        initTopbar();
        initInputFields();
        initTimePicker();
        initWorkView();
        // The loads are started last, after mediaList, the adapter and all input views exist.
        initMediaRecycler(binding.rvPhoto);
        /**
         * 位置监控
         */
        binding.setLocationType(addressEnabled);
        binding.switchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Programmatic setChecked calls, such as those in requestLocation, are ignored
                // here; only touches act.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    requestLocation();
                } else {
                    // Turning the switch off only clears the flag; the stored location is kept,
                    // but buildAddressInfo then returns null.
                    addressEnabled.set(0);
                }
            }
        });
        //点击选择过期时间
        binding.tvDeadline.setOnClickListener(view -> onDeadlineClick(view));
        presenter.loadDraft();
        presenter.loadWorkStationList();
    }

    @Override
    public void onTimeSelect(TimePicker v, Date date) {
        try {
            // The date is written in the format yyyy-MM-dd HH:mm:ss, and publish sends that text
            // as the deadline. If formatting fails, the view keeps its old text.
            String s = DateFormatUtils.format(date.getTime(), "yyyy-MM-dd HH:mm:ss");
            binding.tvDeadline.setText(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void compressByType(File mediaFile) {
        // The type is judged from the path. A file that is neither image nor video is skipped, so
        // the batch goes on.
        if (MediaTypeUtils.isImage(mediaFile.getAbsolutePath())) {
            compressImage(mediaFile);
        } else if (MediaTypeUtils.isVideo(mediaFile.getAbsolutePath())) {
            compressVideo(mediaFile);
        } else {
            advanceUpload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result is ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
            onMediaSelected(localMedias);
        }
        if (requestCode == 9999 && null != intent){
            // The id is read as an int extra, 0 when it is absent, and widened into the long
            // workId.
            workId = intent.getIntExtra("workId", 0);
            workName = intent.getStringExtra("workName");
            binding.tvWorkName.setText(workName);
        }

    }

    public void onMediaSelected(List<LocalMedia> localMedias) {
        // An empty result does nothing, so no loading dialog is shown.
        if (localMedias == null || localMedias.size() == 0) {
            return;
        }
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        } else {
            selectedPaths.clear();
        }

        // The loading dialog shown here is closed only by advanceUpload, after the last file of
        // the batch.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        for (int i = 0; i < localMedias.size(); i++) {
            LocalMedia mediaBean = localMedias.get(i);
            String realPath = getMediaPath(mediaBean);
            // Items with no usable path are dropped before the batch is counted.
            if (!TextUtils.isEmpty(realPath)) {
                selectedPaths.add(realPath);
            }
        }
        uploadAll(selectedPaths);
    }

    @Override
    public void onBackPressed() {
        // Only title, description, fudou and the media count are checked. A size of 1 or less
        // means only the placeholder is there, so nothing is worth saving and the screen closes at
        // once.
        if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim()) &&
                TextUtils.isEmpty(binding.etDescription.getText().toString().trim())
                && mediaList.size() <= 1
                && TextUtils.isEmpty(binding.etFudou.getText().toString().trim())) {
            //内容为空则不保存草稿
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @SuppressLint("CheckResult")
    public void uploadAll(List<String> imagePathList) {
        // Resets the batch state. Only the first file is started here; each later file is started
        // by advanceUpload.
        uploadFiles.clear();
        uploadTotal = imagePathList.size();
        uploadIndex = 0;
        for (int i = 0; i < imagePathList.size(); i++) {
            uploadFiles.add(new File(imagePathList.get(i)));
        }
        //从第一个文件开始逐个处理
        compressByType(new File(imagePathList.get(uploadIndex)));
    }

    public void compressImage(File mediaFile) {
        // Files under 100 KB are left as they are. The output goes to the source file's own
        // folder, and the result is uploaded as format 2.
        Luban.with(this)
                .load(mediaFile)
                .ignoreBy(100)
                .setTargetDir(mediaFile.getParentFile().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        advanceUpload();
                    }
                }).launch();
    }

    public void compressVideo(File mediaFile) {
        Log.e("PublishOfferActivity", "原文件大小：" + FileSizeUtils.getFileSize(mediaFile, 3) + " mb");
        // When the reported size is below Integer.MAX_VALUE, the original file is uploaded
        // unchanged. Otherwise the video is compressed into the external cache under a timestamped
        // .mp4 name, and that file is uploaded.
        if (FileSizeUtils.getFileSize(mediaFile, 3) < Integer.MAX_VALUE) {
            //文件未超过最大限制，不进行压缩
            uploadFile(3, mediaFile);
            return;
        }
        final File fileNew = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(mediaFile.getAbsolutePath(), fileNew.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                Log.e("PublishOfferActivity", "压缩后大小：" + FileSizeUtils.getFileSize(fileNew, 3) + " mb");
                uploadFile(3, fileNew);
            }

            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onFail() {
                //压缩失败
                LogUtils.logError("压缩失败：");
                // A failed compression skips this file and moves on to the next one.
                advanceUpload();
            }
        });
    }

    @Override
    protected WorkStationPublishPresenter createPresenter() {
        return new WorkStationPublishPresenter(this);
    }

    public void updateLocation() {
        // When no fix is known yet, the stored location and the bound label are left as they were.
        AMapLocation aMapLocation = LocationManager2.getInstance().getLastLocation();
        if (aMapLocation == null) {
            return;
        }
        this.location = aMapLocation;
        String address = aMapLocation.getAddress();
        // The address text is shown through the binding's workName variable.
        binding.setWorkName(address);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_station_publish;
    }
}

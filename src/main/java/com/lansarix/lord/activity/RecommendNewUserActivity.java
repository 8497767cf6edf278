/*
 * Builds and submits a recommendation of a person: a name, a phone number, a reason text,
 * selectable tags, a grid of uploaded photos or videos, an optional map location with a visibility
 * radius, and sync settings. Observable fields are shared by the data-binding layout and the
 * popups, so a change made in either one shows up in the other without copying. Child screens
 * (address search, territory filter, radius map, media picker, contact list) are launched for a
 * result, and onActivityResult merges their replies by request code. Picked media are compressed
 * and uploaded one at a time through a cursor over selectedFiles. Each finished or failed item
 * starts the next one until the loading dialog is dismissed. release validates the three text
 * fields and passes everything to the presenter.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.ComprehensiveTagAddBinder;
import com.lansarix.lord.binder.ComprehensiveTagBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendNewUserBinding;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBinding;
import com.lansarix.lord.dialog.TagInputDialog;
import com.lansarix.lord.popup.ServiceRangePopup;
import com.lansarix.lord.popup.SyncRecommendPopup;
import com.lansarix.lord.presenter.RecommendNewUserPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;
import com.lansarix.lord.utils.photo.AudioTimeFilter;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.vincent.videocompressor.VideoCompress;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with ARouter under this path so it can be opened by route string; it implements
 * DynamicTextCallback to receive the guide tip text.
 */
@Route(path = "/app/recommend_new_user_activity", name = "发布推荐新用户（APP外用户）页面")
public class RecommendNewUserActivity extends BaseDataBindingActivity<RecommendNewUserPresenter,
        ActivityRecommendNewUserBinding> implements DynamicTextCallback {

    /**
     * Exactly 23 characters, the longest log tag that older Android versions accept.
     */
    private static final String TAG = "RecommendNewUserActivit";

    /**
     * Length of the reason text; the TextWatcher in initInput updates it, and it is bound to the
     * on-screen counter shown against the 720 limit.
     */
    private ObservableInt textLength = new ObservableInt(0);
    /**
     * Becomes true once SelectAddressActivity returns a POI; it is bound to the layout and cleared
     * by deleleLocation together with selectedPoi.
     */
    private ObservableBoolean locationSelected = new ObservableBoolean(false);
    /**
     * Passed to SyncRecommendPopup and sent to the presenter as 1 when true and 0 when false; it
     * starts as true.
     */
    private ObservableBoolean publicFlag = new ObservableBoolean(true);
    /**
     * 是否选择全部疆域
     */
    private ObservableBoolean allTerritoryFlag = new ObservableBoolean(false);
    /**
     * 是否开启指定疆域同步
     */
    private ObservableBoolean syncTerritoryEnabled = new ObservableBoolean(false);
    /**
     * 指定疆域同步选中的数目
     */
    private ObservableInt syncTerritoryNumber = new ObservableInt(0);

    /**
     * 是否设置无限的看见距离
     */
    private ObservableBoolean radiusUnlimited = new ObservableBoolean(true);
    /**
     * Raw radius text from ServiceRangePopup; getRadius reads it only when radiusUnlimited is
     * false.
     */
    private String radiusText = "0";
    /**
     * Returns 0 when the radius is unlimited or the text is empty, and otherwise parses the text,
     * so radiusText must hold a decimal integer when a limit is set; e.g. limited with "500" gives
     * 500, while unlimited with "500" gives 0.
     */
    private long getRadius() {
        return radiusUnlimited.get() ? 0 :
                TextUtils.isEmpty(radiusText) ? 0 : Long.parseLong(radiusText);
    }


    /**
     * @return 是否同步到圈子
     */
    private int getSyncTerritoryFlag() {
        // Choosing every territory always yields 1, whatever the filter lists hold.
        if (allTerritoryFlag.get()) return 1;
        // Null and empty count the same, because these lists stay null until
        // FilterTerritoryActivity returns under request code 1004.
        boolean noLevelSelected = territoryLevels == null || territoryLevels.size() == 0;
        boolean noAddresstGroup = addressList == null || addressList.size() == 0;
        boolean noDeletedList = deleteList == null || deleteList.size() == 0;
        // Sync enabled with no levels, no addresses and no deletions also gives 1; sync disabled
        // or any non-empty list gives 0. For example, sync enabled with an addressList of two
        // entries returns 0.
        if (syncTerritoryEnabled.get() && noLevelSelected && noAddresstGroup && noDeletedList)
            return 1;
        return 0;
    }

    /**
     * The 1004 result replaces these three lists wholesale, and they are passed unchanged to
     * addRecommend.
     */
    private List<Integer> territoryLevels;
    private List<AddressInfo> addressList;
    private List<String> deleteList;

    /**
     * Location chosen through SelectAddressActivity; the radius search needs its coordinates, and
     * it is sent with the recommendation even when null.
     */
    private PoiItem selectedPoi;

    private TagInputDialog tagInputDialog;
    /**
     * Raw list that mixes ComprehensiveTag items with one trailing Integer placeholder, which the
     * adapter renders as the add-tag tile.
     */
    private List tagList;
    private PowerAdapter tagAdapter;

    /**
     * Raw list of MediaInfo tiles followed by an Integer placeholder for the add tile while there
     * is room; the placeholder is dropped once the grid is full.
     */
    private List mediaList;
    private PowerAdapter mediaAdapter;
    /**
     * mediaCount and currentMediaIndex form the cursor of the sequential upload: the batch size
     * and the position in selectedFiles of the file being processed.
     */
    private int mediaCount;
    private int currentMediaIndex;
    private List<File> selectedFiles = new ArrayList<>();

    private ServiceRangePopup rangePopup;
    private SyncRecommendPopup syncPopup;

    /**
     * sourceType, tileX and tileY come from the launching intent (0 when absent) and are only
     * forwarded to addRecommend.
     */
    private int sourceType;
    private int tileX;
    private int tileY;
    private boolean autoOpenAddressList;

    /**
     * Opens this app's system details page so the user can grant a denied permission; if that page
     * cannot be started, the exception is only printed.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefills the name with a formatted string built from the current user's nickname, and caps
     * the reason at 720 characters through MaxLengthInputFilter.
     */
    private void initInput() {
        String nickNameDefault = getResources().getString(R.string.s_friend,
                UserManager.selectNickname());
        binding.etName.setText(nickNameDefault);
        // The total and the live count are bound separately, so the counter shows textLength
        // against the same 720 the filter uses.
        binding.setTotalCount(720);
        binding.setCurrentCount(textLength);
        MaxLengthInputFilter lengthFilter = new MaxLengthInputFilter(720,
                R.string.max_input_length_d);
        binding.etReason.setFilters(new MaxLengthInputFilter[]{lengthFilter});
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reflects the stored length after each edit, so the counter follows pastes and
                // deletions as well as typing.
                textLength.set(s.length());
            }
        });
    }

    @Override
    public void initViews() {
        // Each extra falls back to 0 or false when the caller omits it.
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        autoOpenAddressList = getIntent().getBooleanExtra(
                "intentkey_auto_open_address_list", false);
        binding.setLocationEnabled(locationSelected);
        initInput();
        initMediaList(binding.rvPhoto);
        initTagList(binding.rvTag);
        // When the caller asks for it, the contacts permission flow starts as soon as the screen
        // opens; the picker itself waits for the asynchronous permission result.
        if (autoOpenAddressList) {
            openAdressList(null);
        }
        // The layout is bound to the same observable instances the popups receive, so popup
        // toggles update the layout directly.
        binding.setSyncOn(publicFlag);
        binding.setTagEnabled(allTerritoryFlag);
        binding.setFeatureEnabled(syncTerritoryEnabled);
        binding.setSelectedIndex(syncTerritoryNumber);
        binding.setNoLimit(radiusUnlimited);
        binding.setDistance(radiusText);

        // The tip text arrives through onSuccess or onFailure below, because this activity is
        // passed as the DynamicTextCallback.
        presenter.fetchGuideInfo(this,
                "recommend_location_and_range_tip");
    }
    @Override
    public void onSuccess(String content, String clientRelateDate) {
        // content is parsed as JSON into DynamicTxtBean; a null parse leaves the tip untouched,
        // and a null content field sets the tip to empty.
        DynamicTxtBean txtBean = JSON.parseObject(content, DynamicTxtBean.class);
        if (txtBean == null) {
            return;
        }
        binding.tvLocationTip.setText(txtBean.getContent() != null ? txtBean.getContent() : "");
    }

    /**
     * A failed fetch leaves the tip text as the layout defines it.
     */
    @Override
    public void onFailure(String errorMessage) {

    }
    /**
     * Sets up the flow-laid tag list; the adapter picks a binder by item class, ComprehensiveTag
     * for tags and Integer for the trailing add tile, which is seeded here as 0.
     */
    private void initTagList(RecyclerView recyclerView) {
        tagList = new ArrayList<>();
        tagList.add(0);
        //标签设置流式布局
        FlowLayoutManager layoutManager = new FlowLayoutManager(false);
        recyclerView.setLayoutManager(layoutManager);
        tagAdapter = new PowerAdapter();
        recyclerView.setAdapter(tagAdapter);
        //绑定标签和“标签添加”
        BindingItemBinder itemBinder = new ComprehensiveTagBinder();
        itemBinder.setClickListener(
                (BindingItemBinder.ItemClickListener<ComprehensiveTag, ViewDataBinding>) (binder, item) -> {
                // Flips selectFlag between 0 and 1 on the item itself; tagList, with these flags,
                // is later passed whole to addRecommend.
                item.setSelectFlag(item.getSelectFlag() == 0 ? 1 : 0);

            });
        tagAdapter.register(ComprehensiveTag.class, itemBinder);
        itemBinder = new ComprehensiveTagAddBinder();
        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ItemComprehensiveTagAddBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemComprehensiveTagAddBinding> holder, @NonNull Integer item) {
                // A new dialog is created on every tap and kept in tagInputDialog, so
                // addComprehensiveTag and refreshTagDialog can reach the one on screen.
                tagInputDialog = new TagInputDialog(RecommendNewUserActivity.this,
                        new TagInputDialog.TagInputListener() {

                    @Override
                    public void onConfirm(EditText editText, String content) {
                        // Only asks the presenter to create the tag; the dialog is dismissed later
                        // in addComprehensiveTag.
                        presenter.createTag(content);
                    }
                });
                tagInputDialog.show();
            }
        });
        tagAdapter.register(Integer.class, itemBinder);
        tagAdapter.setItems(tagList);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(
                this, ScreenUtils2.dp2px(4.0F), ScreenUtils2.dp2px(4.0F), R.drawable.transparent_divider));
    }

    /**
     * Closes the input dialog first, even when tag is null, then marks the tag selected with
     * tagType 1 and inserts it at size - 1 so the add tile stays last; e.g. [A, 0] becomes [A, B,
     * 0]. A tag equal to one already in the list is not added again.
     */
    public void addComprehensiveTag(ComprehensiveTag tag) {
        if (tagInputDialog != null && tagInputDialog.isShowing()) {
            tagInputDialog.dismiss();
        }
        if (null == tag) return;
        tag.setSelectFlag(1);
        tag.setTagType(1);
        if (!tagList.contains(tag)) {
            tagList.add(tagList.size() - 1, tag);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the entered name and the matching existing tags to the open dialog; does nothing once
     * the dialog is closed.
     */
    public void refreshTagDialog(String tagName, List<ComprehensiveTag> existedTags) {
        if (tagInputDialog != null && tagInputDialog.isShowing()) {
            tagInputDialog.setTagNameAndHighlight(tagName, existedTags);
        }
    }

    /**
     * The chosen POI comes back under request code 1001; both sides of the transition use no
     * animation.
     */
    public void selectLocation(View view) {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    /**
     * Clears the chosen location; locationSelected drives how the layout shows it.
     */
    public void deleleLocation(View view) {
        locationSelected.set(false);
        selectedPoi = null;
    }

    /**
     * The popup edits radiusUnlimited directly through the shared observable and reports typed
     * ranges back through RangeCallback.
     */
    @SuppressLint("WrongConstant")
    public void showServiceRangePop(View view) {
        rangePopup = new ServiceRangePopup(this, radiusUnlimited, radiusText,
                new ServiceRangePopup.RangeCallback() {
            @Override
            public void onSave(String range) {
                // Stores the text and binds it again, because radiusText is a plain String rather
                // than an observable.
                radiusText = range;
                binding.setDistance(radiusText);
            }
            @Override
            public void onSearch(String range) {
                // Searching does nothing without a selected POI that has coordinates; an empty
                // range is sent as 0, and the map screen's answer returns as request 1003.
                if (selectedPoi == null) return;
                LatLonPoint latLonPoint = selectedPoi.getLatLonPoint();
                if (latLonPoint == null) return;
                Intent intent = new Intent(RecommendNewUserActivity.this,
                        ServiceRadiusDialogActivity.class);
                intent.putExtra("intentkey_from", 1);
                intent.putExtra("intentkey_lat", latLonPoint.getLatitude());
                intent.putExtra("intentkey_lng", latLonPoint.getLongitude());
                intent.putExtra("intentkey_radius", TextUtils.isEmpty(range) ?
                        0L : Long.parseLong(range));
                startActivityForResult(intent, 1003);
            }
        });
        // The popup is placed 16dp from the left and 27dp below the anchor's top edge on screen;
        // e.g. an anchor top at 600px on a 3x density screen gives y = 600 + 81 = 681.
        int[] location = new int[2] ;
        view.getLocationOnScreen(location);
        int y =  location[1];
        rangePopup.showAtLocation(binding.layoutContent, Gravity.TOP | Gravity.LEFT,
                ScreenUtils2.dp2px(16.0F),
                y + ScreenUtils2.dp2px(27.0F));
    }

    /**
     * The popup receives the four sync observables themselves, so its switches change what release
     * later reads; its settings entry opens FilterTerritoryActivity for request 1004.
     */
    public void showSyncPop(View view) {
        syncPopup = new SyncRecommendPopup(this,
                publicFlag,
                allTerritoryFlag,
                syncTerritoryEnabled,
                syncTerritoryNumber,
                new SyncRecommendPopup.Listener() {
            @Override
            public void onSettingsClick() {
                Intent intent = new Intent(RecommendNewUserActivity.this,
                        FilterTerritoryActivity.class);
                startActivityForResult(intent, 1004);
            }

        });
        syncPopup.showAsDropDown(view, 0, ScreenUtils2.dp2px(5.0F));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing, whatever its request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                // The POI is read from the extras under "ExtraPoi"; a missing bundle returns
                // early, and a missing item keeps the previous location.
                Bundle bundle = data.getExtras();
                if (null == bundle) return;
                PoiItem item = bundle.getParcelable("ExtraPoi");
                if (item != null) {
                    selectedPoi = item;
                    locationSelected.set(true);
                    binding.setLocationText(selectedPoi.getTitle());
                }
                break;
            case 1004:
                // The lists are replaced even when the count is 0; missing extras leave them null,
                // which getSyncTerritoryFlag treats as empty.
                territoryLevels = (List<Integer>) data.getSerializableExtra(
                        "intentkey_levels");
                addressList = (List<AddressInfo>) data
                        .getSerializableExtra("intentkey_addresslist");
                deleteList = (List<String>) data
                        .getSerializableExtra("intentkey_deletelist");
                // 返回选择的圈子数目
                int syncCount = data.getIntExtra(
                        "intentkey_sync_territory_number", 0);
                // Only a positive count switches to targeted sync and turns off all-territory; a
                // count of 0 keeps the previous flags and number.
                if (syncCount > 0){
                    syncTerritoryEnabled.set(true);
                    allTerritoryFlag.set(false);
                    syncTerritoryNumber.set(syncCount);
                }
                break;
            case 1003:
                // The chosen radius is applied only while the range popup is still open; otherwise
                // it is dropped.
                long radius = data.getLongExtra("intentkey_radius", 0L);
                if (null != rangePopup && rangePopup.isShowing()) {
                    rangePopup.setRange(String.valueOf(radius));
                }
                break;
            case 1000:
                // Matisse returns the file paths of the picked items; onPhotosPicked rejects an
                // empty result.
                List<String> pathList = Matisse.obtainPathResult(data);
                onPhotosPicked(pathList);
                break;
            case 1002:
                // Each contact field overwrites its input only when non-empty, so a contact
                // without a phone number keeps whatever was typed.
                ContactBean contactBean =
                        (ContactBean) data.getSerializableExtra("intentkey_contact_bean");
                if (contactBean != null) {
                    if (!TextUtils.isEmpty(contactBean.getName())) {
                        binding.etName.setText(contactBean.getName());
                    }

                    if (!TextUtils.isEmpty(contactBean.getMainPhoneNum())) {
                        binding.etPhone.setText(contactBean.getMainPhoneNum());
                    }
                }
                break;
        }
    }

    /**
     * Shows the uploading dialog before the batch starts; uploadNextMedia dismisses it once the
     * cursor passes the last file.
     */
    public void onPhotosPicked(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            Log.e(TAG, "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this,
                ResourceUtils.getString(R.string.img_uploading));
        //批量压缩并处理文件
        uploadPhotos(pathList);
    }

    /**
     * Three-column grid: MediaInfo items use SelectPhotoBinder, whose click removes the tile, and
     * the Integer placeholder uses AddPhotoBinder, whose click starts the permission check and the
     * picker.
     */
    private void initMediaList(RecyclerView recyclerView) {
        mediaList = new ArrayList<>();
        mediaList.add(0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        mediaAdapter = new PowerAdapter();
        recyclerView.setAdapter(mediaAdapter);
        BindingItemBinder itemBinder = new SelectPhotoBinder(getApplicationContext(),
                new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo data, int position) {
                removeMediaInfo(data);
            }
        });
        mediaAdapter.register(MediaInfo.class, itemBinder);
        itemBinder = new AddPhotoBinder(getApplicationContext());
        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {
                getUi();
                requestPermissionsAndPick();
            }
        });
        mediaAdapter.register(Integer.class, itemBinder);
        mediaAdapter.setItems(mediaList);
        int spaceValue = DensityUtils.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(
                getApplicationContext(), spaceValue, spaceValue,
                R.drawable.transparent_divider));
    }

    /**
     * Luban skips compression for files under 100 KB and writes results next to the source, which
     * must have a parent directory. On success the result is uploaded as type 2; on error this
     * file is skipped and the batch moves on.
     */
    public void compressImage(File file) {
        Luban.Builder builder = Luban.with(this);
        builder.load(file);
        builder.ignoreBy(100);
        builder.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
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
                uploadNextMedia();
            }
        });
        builder.launch();
    }

    /**
     * A file whose FileSizeUtils size (unit code 3) is below Integer.MAX_VALUE is uploaded as type
     * 3 without compression. Any other file is first re-encoded into a timestamp-named mp4 in the
     * external cache. A failed compression skips the file.
     */
    public void compressVideo(File file) {
        if (FileSizeUtils.getFileSize(file, 3) < Integer.MAX_VALUE) {
            uploadFile(3, file);
        } else {
            File filecompress = new File(context.getExternalCacheDir(),
                    System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), filecompress.getAbsolutePath(),
                    new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }
                @Override
                public void onSuccess() {
                    uploadFile(3, filecompress);
                }
                @Override
                public void onProgress(float percent) {
                    //进度
                }
                @Override
                public void onFail() {
                    LogUtils2.logError("压缩失败：");
                    uploadNextMedia();
                }
            });
        }
    }

    /**
     * From API 23 on, READ_CONTACTS is requested at runtime; below that it is granted at install,
     * so the picker opens directly.
     */
    @SuppressLint("CheckResult")
    public void openAdressList(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(RecommendNewUserActivity.this);
            rxPermissions.request(new String[]{
                    Manifest.permission.READ_CONTACTS
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // On denial a confirm dialog is shown, and its negative callback sends the
                    // user to the app's settings page.
                    if (aBoolean) {
                        openContactPicker();
                    } else {
                        DialogUtils.showConfirmDialog(
                                RecommendNewUserActivity.this,
                                "通讯录授权",
                                getString(R.string.read_contacts_permissions_fault),
                                "拒绝", "允许",
                                new DialogUtils.ButtonCallback() {
                            @Override
                            public void onNegative() {
                                openAppSettings();
                            }
                        });
                    }
                }
            });
        } else {
            openContactPicker();
        }
    }

    /**
     * The chosen contact returns under request 1002 as a ContactBean.
     */
    private void openContactPicker() {
        Intent intent = new Intent(getUIContext(), ContactActivity.class);
        intent.putExtra("intentkey_from", 2);
        startActivityForResult(intent, 1002);
    }

    /**
     * RxPermissions.request emits a single true only when all listed permissions are granted, so
     * denying either storage or camera shows the toast instead of the picker.
     */
    @SuppressLint("CheckResult")
    private void requestPermissionsAndPick() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //检测是否有拍照和写内存的权限
            RxPermissions rxPermissions = new RxPermissions(RecommendNewUserActivity.this);
            rxPermissions.request(permissions).subscribe(hasPermission -> {
                if (hasPermission) {
                    openMediaPicker();
                } else {
                    ToastUtils
                            .showToast(context,
                                    ResourceUtils.getString(R.string.camera_permissions));
                }
            });
        } else {
            openMediaPicker();
        }
    }

    /**
     * Resets the batch: it records every path as a File, sets mediaCount to the batch size and
     * starts at index 0, and uploadNextMedia starts each later file. pathList must be non-empty,
     * which onPhotosPicked checks.
     */
    public void uploadPhotos(List<String> pathList) {
        selectedFiles.clear();
        mediaCount = pathList.size();
        currentMediaIndex = 0;
        for (int i = 0; i < pathList.size(); i++) {
            selectedFiles.add(new File(pathList.get(i)));
        }
        uploadFileByType(new File(pathList.get(currentMediaIndex)));
    }

    /**
     * Dispatches on the path's media type; a file that is neither image nor video is skipped so
     * the batch still advances.
     */
    public void uploadFileByType(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) { //视频
            compressVideo(file);
        } else {
            uploadNextMedia();
        }
    }

    /**
     * A null file is skipped; type and the constant 5 are forwarded unchanged to the presenter.
     */
    private void uploadFile(int type, File file) {
        if (null == file) {
            uploadNextMedia();
            return;
        }
        presenter.uploadFileFiltered(type, 5, file,
                new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo data) {
                // mediaType is derived from the returned URL, 1 for an image and 2 for a video;
                // any other URL keeps the default.
                if (MediaTypeUtils.isImage(data.getUrl())) {
                    data.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(data.getUrl())) {
                    data.setMediaType(2);
                }
                // Both success and failure call uploadNextMedia, which keeps the cursor in step
                // with the batch.
                addMediaInfo(data, true);
                uploadNextMedia();
            }

            @Override
            public void onFailure(String error) {
                BLog.e(TAG, "上传失败:" + error);
                CrashReport.postCatchedException(
                        new Throwable("上传状态到服务器失败:" + error));
                uploadNextMedia();
            }
        });
    }

    /**
     * Advances the cursor and dismisses the loading dialog when it reaches mediaCount; e.g. with
     * three files the index goes to 1, then 2, then 3, which equals 3 and ends the batch.
     */
    private void uploadNextMedia() {
        currentMediaIndex++;
        if (currentMediaIndex == mediaCount) {
            LoadingUtils.dismiss();
            return;
        }
        uploadFileByType(selectedFiles.get(currentMediaIndex));
    }

    /**
     * Inserts before the last element so the add placeholder stays at the end; once the list
     * exceeds nine entries and still ends with the placeholder, the placeholder is removed. E.g.
     * eight photos plus the placeholder make 9 entries, one more makes 10, and dropping the
     * placeholder leaves nine photos.
     */
    private void addMediaInfo(MediaInfo data, boolean isRefresh) {
        mediaList.add(mediaList.size() - 1, data);
        if (mediaList.size() > 9 && mediaList
                .get(mediaList.size() - 1) instanceof Integer) {
            mediaList.remove(mediaList.size() - 1);
        }
        if (isRefresh) {
            if (mediaList.size() > 0) {
                binding.rvPhoto.setVisibility(View.VISIBLE);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a removal, fewer than nine entries with a photo at the end means the grid was full, so
     * the placeholder is restored; e.g. nine photos minus one leaves eight, and the add tile
     * returns.
     */
    private void removeMediaInfo(MediaInfo data) {
        mediaList.remove(data);
        if (mediaList.size() < 9 && !(mediaList
                .get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    private void openMediaPicker() {
        openPicker(getMaxPickCount());
    }

    /**
     * With the placeholder present there are size - 1 photos, so 10 - size slots remain: an empty
     * grid [0] allows 9, and three photos plus the placeholder allow 6. Without the placeholder
     * the grid is full and 0 is returned.
     */
    private int getMaxPickCount() {
        return (mediaList
                .get(mediaList.size() - 1) instanceof Integer) ?
                9 - mediaList.size() + 1 : 0;
    }

    /**
     * Configures Matisse for all media types, with camera capture through the app's file provider,
     * numbered selection, at most maxCount picks, GIF size and audio length filters, and
     * portrait-only browsing; the paths return under request code 1000.
     */
    private void openPicker(int maxCount) {
        SelectionCreator creator = Matisse.from(RecommendNewUserActivity.this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true,
                        "com.lansarix.lord.fileprovider"))
                .countable(true)
                .maxSelectable(maxCount)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .addFilter(new AudioTimeFilter(3))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected",
                        "onSelected: pathList=" + pathList))
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));
        creator.forResult(1000);
    }

    /**
     * 发布
     */
    public void release(View view) {
        // Checks name, then phone, then reason, trimming each one and stopping at the first empty
        // field with that field's message.
        if (TextUtils.isEmpty(binding.etName.getText()
                .toString().trim())) {
            showToastRes(R.string.input_recommended_nickname);
            return;
        } else {
            if (TextUtils.isEmpty(binding.etPhone.getText()
                    .toString().trim())) {
                showToastRes(R.string.input_contact_method);
                return;
            }
            if (TextUtils.isEmpty(binding.etReason.getText().toString().trim())) {
                showToastRes(R.string.input_recommend_reason);
                return;
            }
        }
        //新增动态操作
        presenter.addRecommend(
                binding.etName.getText().toString().trim(),
                binding.etPhone.getText().toString().trim(),
                tagList,
                binding.etReason.getText().toString().trim(),
                publicFlag.get() ? 1 : 0,
                getSyncTerritoryFlag(),
                territoryLevels, addressList, deleteList,
                buildMediaInfoList(),
                2,
                selectedPoi,
                getRadius(),
                sourceType,
                tileX,
                tileY);
    }

    /**
     * Keeps only MediaInfo entries and drops the Integer placeholder; an empty grid yields an
     * empty list.
     */
    private Object buildMediaInfoList() {
        List mediaInfoList = new ArrayList();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    mediaInfoList.add(((MediaInfo)mediaList.get(i)));
                }
            }
        }

        return mediaInfoList;
    }

    /**
     * Opens the recommendation detail page only for a non-empty URL, and closes this screen in
     * either case.
     */
    public void openUrlAndFinish(String url) {
        if (!TextUtils.isEmpty(url)) {
            ActivityRouter.openRecommendDetailH5(this, url);
        }
        finish();
    }

    /**
     * The presenter is bound to this activity, which serves as its view.
     */
    @Override
    protected RecommendNewUserPresenter createPresenter() {
        return new RecommendNewUserPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_new_user;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

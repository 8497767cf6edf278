/*
 * Builds the screen where the user publishes a recommendation of another app user. It gathers a
 * reason text, tags, up to nine photos or videos, a picked location, a service radius and
 * sync-territory choices, and release hands them all to the presenter. Observable fields are given
 * to the layout binding and to the popups, so changes made in either show on screen without a
 * manual refresh. Picked media go through onPhotosPicked, uploadFiles, handleFile, a compress step
 * and uploadMedia one file at a time, and uploadNext moves a shared index forward until the batch
 * ends and the loading dialog closes. Results from the picker, address, radius and territory
 * screens come back through onActivityResult under request codes 1000, 1001, 1003 and 1004.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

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
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.ComprehensiveTagAddBinder;
import com.lansarix.lord.binder.ComprehensiveTagBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendAppUserBinding;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBinding;
import com.lansarix.lord.dialog.TagInputDialog;
import com.lansarix.lord.popup.ServiceRangePopup;
import com.lansarix.lord.popup.SyncRecommendPopup;
import com.lansarix.lord.presenter.RecommendAppUserRequest;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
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
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The route path lets other screens open this activity through ARouter; callers supply the user
 * bean, source type and tile extras that initViews reads.
 */
@Route(path = "/app/recommend_app_user_activity", name = "发布推荐用户（app内用户）页面")
public class RecommendAppUserActivity extends BaseDataBindingActivity<RecommendAppUserRequest, ActivityRecommendAppUserBinding>
        implements DynamicTextCallback {

    /**
     * 输入的内容实时长度
     */
    private ObservableInt textLength = new ObservableInt(0);
    /**
     * 占位图设置
     */
    private ObservableBoolean locationSet = new ObservableBoolean(false);
    /**
     * 版块1:服务范围
     */
    private ObservableBoolean rangeEnabled = new ObservableBoolean(true);
    /**
     * 版块1:同步流转 关闭
     */
    private ObservableBoolean syncTerritoryOff = new ObservableBoolean(false);
    /**
     * 版块1:同步流转 开启
     */
    private ObservableBoolean syncTerritoryOn = new ObservableBoolean(false);
    /**
     * 版块1:流转变数量
     */
    private ObservableInt syncTerritoryNumber = new ObservableInt(0);
    /**
     * 版块2:公里数
     */
    private ObservableBoolean radiusUnset = new ObservableBoolean(true);
    /**
     * Radius text as last saved by the range popup; getRadius and onSearch parse it with
     * Long.parseLong, so it must stay a plain integer string or be empty.
     */
    private String radius = "0";
    /**
     * 报备人
     */
    private ConcernedUserBean concernedUser;

    /**
     * 地址层级
     */
    private List<Integer> levels;
    /**
     * 具体的地址对象
     */
    private List<AddressInfo> addressList;
    /**
     * 区域主们名称
     */
    private List<String> deleteList;

    /**
     * 推荐标签
     */
    private List tagList;
    /**
     * Renders tagList: ComprehensiveTag items as tag chips and the trailing Integer as the add-tag
     * button.
     */
    private PowerAdapter tagAdapter;
    /**
     * 管理多媒体列表
     */
    private List mediaList;
    /**
     * Renders mediaList the same way: MediaInfo entries as thumbnails and a trailing Integer as
     * the add-photo cell.
     */
    private PowerAdapter mediaAdapter;
    /**
     * 地址
     */
    private PoiItem poiItem;
    /**
     * 来源类型
     */
    private int sourceType;
    /**
     * 横向坐标
     */
    private int tileX;
    /**
     * 竖向坐标
     */
    private int tileY;
    /**
     * Number of files in the current upload batch; uploadNext stops the batch when currentIndex
     * reaches it.
     */
    private int totalCount;
    /**
     * Index into files of the item being compressed or uploaded; uploadFiles resets it to 0 and
     * only uploadNext advances it.
     */
    private int currentIndex;
    /**
     * Files of the current batch, rebuilt from the picked paths at the start of each uploadFiles
     * call.
     */
    private List<File> files = new ArrayList<>();
    /**
     * 服务范围设置
     */
    private ServiceRangePopup serviceRangePop;
    /**
     * 同步流转
     */
    private SyncRecommendPopup syncPop;
    /**
     * Kept so onTagSelected and updateTagDialog can reach the dialog opened from the add-tag
     * button; it stays null until that button is first tapped.
     */
    private TagInputDialog tagDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_app_user;
    }

    /**
     * Reads the launch extras before the lists are built, because initTagFlow calls
     * concernedUser.getTags() and a missing user bean would fail there.
     */
    @Override
    public void initViews() {
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        concernedUser = (ConcernedUserBean) getIntent().getSerializableExtra("intentkey_user_bean");
        binding.setConcernedUser(concernedUser);
        // locationSet starts false, so the location placeholder shows until an address comes back
        // under request code 1001.
        binding.setEmpty(locationSet);

        // 初始化输入框以及事件的监听
        setupReasonInput();

        initMediaGrid(binding.recyclerFollow);//初始化多媒体
        initTagFlow(binding.recyclerRecommend);//初始化推荐标签
        // The same observables are passed to the popups created in showSyncPop and
        // showServiceRangePop, so toggles made there update the layout directly.
        binding.setEditable(rangeEnabled);
        binding.setRefreshing(syncTerritoryOff);
        binding.setShowEmpty(syncTerritoryOn);
        binding.setTabIndex(syncTerritoryNumber);
        binding.setLoading(radiusUnset);
        binding.setHint(radius);
        // The answer arrives in onSuccess, which puts the parsed text into tvTitle.
        presenter.fetchGuideInfo(this, "recommend_location_and_range_tip");
    }

    /**
     * 初始化输入框已经监听
     */
    private void setupReasonInput() {
        // 限制输入文本的长度
        binding.setCount(720);
        // textLength drives the live character counter against the 720 limit set above, while the
        // input filter below enforces that limit on what can be typed.
        binding.setPageIndex(textLength);
        // 文本长度限制、文本改变监听
        MaxLengthInputFilter filter = new MaxLengthInputFilter(720, R.string.max_input_length_d);
        binding.editInput.setFilters(new MaxLengthInputFilter[]{filter});
        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounting after every edit keeps the counter right for pastes and deletions as
                // well as typing; for example, pasting 30 characters into 10 sets it to 40.
                textLength.set(editable.length());
            }
        });
    }


    /**
     * 初始化标签
     */
    private void initTagFlow(RecyclerView viewById) {
        tagList = new ArrayList<>();
        // The user's existing tags start the list. Only the first of them is marked selected; the
        // others keep the select flag they arrived with.
        List<ComprehensiveTag> tags = concernedUser.getTags();
        if (tags != null && tags.size() > 0) {
            //系统标签(用户原有的标签)需要默认设为选中状态
            tags.get(0).setSelectFlag(1);
            tagList.addAll(tags);
        }
        //默认给出一个添加按钮
        tagList.add(0);

        // Tags wrap across rows. The Integer 0 appended just above stays the last item, so the add
        // button always sits after all tags.
        viewById.setLayoutManager(new FlowLayoutManager(false));
        tagAdapter = new PowerAdapter();
        viewById.setAdapter(tagAdapter);
        BindingItemBinder comprehensiveTagBinder = new ComprehensiveTagBinder();
        // Tapping a tag flips its select flag between 0 and 1. release sends the whole tagList
        // with these flags, so unselected tags are sent too.
        comprehensiveTagBinder.setClickListener((BindingItemBinder.ItemClickListener<ComprehensiveTag, ViewDataBinding>) (holder, comprehensiveTag) ->
                comprehensiveTag.setSelectFlag(comprehensiveTag.getSelectFlag() == 0 ? 1 : 0));
        tagAdapter.register(ComprehensiveTag.class, comprehensiveTagBinder);

        BindingItemBinder comprehensiveTagAddBinder = new ComprehensiveTagAddBinder();
        comprehensiveTagAddBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ItemComprehensiveTagAddBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemComprehensiveTagAddBinding> itemHolder, @NonNull Integer integer) {
                // A new dialog is built on every tap and stored in tagDialog. The entered text
                // goes to presenter.addMarkupTag, and updateTagDialog and onTagSelected act on
                // this dialog while it is showing.
                tagDialog = new TagInputDialog(RecommendAppUserActivity.this, (view, tag) -> presenter.addMarkupTag(tag));
                tagDialog.show();
            }
        });
        // Binders are registered by item class, so the Integer sentinel in tagList is what selects
        // the add-button binder.
        tagAdapter.register(Integer.class, comprehensiveTagAddBinder);
        tagAdapter.setItems(tagList);
        viewById.addItemDecoration(
                new NormalVerGLRVDecoration2(RecommendAppUserActivity.this,
                        ScreenUtils2.dp2px(4.0F),
                        ScreenUtils2.dp2px(4.0F),
                        R.drawable.transparent_divider)
        );//水平分割线
    }

    /**
     * 初始化媒体文件
     */
    private void initMediaGrid(RecyclerView viewById) {
        mediaList = new ArrayList<>();
        // The Integer 0 is the add-photo sentinel. getPickLimit, addMedia and removeMedia all
        // treat a trailing Integer as the button and keep media in front of it.
        mediaList.add(0);
        // Three columns, so nine media fill three full rows.
        viewById.setLayoutManager(new GridLayoutManager(this, 3));

        mediaAdapter = new PowerAdapter();
        viewById.setAdapter(mediaAdapter);
        SelectPhotoBinder selectPhotoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo mediaInfo, int position) {
                // Tapping a thumbnail removes that item from the list instead of previewing it.
                removeMedia(mediaInfo);
            }
        });
        mediaAdapter.register(MediaInfo.class, selectPhotoBinder);

        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder itemHolder, @NonNull Object item) {
                // The keyboard is closed before the permission prompt and the picker cover the
                // screen.
                KeyboardUtils.hideKeyboard(RecommendAppUserActivity.this);
                checkPermissionAndPick();
            }
        });
        mediaAdapter.register(Integer.class, addPhotoBinder);
        mediaAdapter.setItems(mediaList);
        int dp5 = DensityUtils.dp2px(this, 5f);
        NormalVerGLRVDecoration2 normalVerGLRVDecoration2 = new NormalVerGLRVDecoration2(getApplicationContext(), dp5, dp5, R.drawable.transparent_divider);//水平分割线
        viewById.addItemDecoration(normalVerGLRVDecoration2);
    }

    /**
     * 跳往高德地图选取地理
     */
    public void selectLocation(View v) {
        // The picked PoiItem comes back under request code 1001 and is stored in onActivityResult.
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    /**
     * 删除地理地址
     */
    public void deleleLocation(View v) {
        // The address view is hidden and the picked location is cleared.
        locationSet.set(false);
        // Clearing poiItem also stops the range popup's search, because onSearch returns early
        // without a location; the saved radius is not touched.
        poiItem = null;
    }

    /**
     * 服务范围等级设置
     */
    @SuppressLint("WrongConstant")
    public void showServiceRangePop(View v) {
        // A new popup is created on each tap and seeded with radiusUnset and the current radius
        // text. onSave stores the chosen range and shows it, and onSearch opens a map dialog for
        // that range.
        serviceRangePop = new ServiceRangePopup(RecommendAppUserActivity.this, radiusUnset, radius, new ServiceRangePopup.RangeCallback() {
            @Override
            public void onSave(String range) {
                radius = range;
                binding.setHint(range);
            }

            @Override
            public void onSearch(String range) {
                //范围搜索
                if (poiItem == null) {
                    // Search needs the picked location's coordinates, so it does nothing until an
                    // address has been selected.
                    return;
                }
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                if (latLonPoint == null) {
                    return;
                }
                Intent intent = new Intent(RecommendAppUserActivity.this, ServiceRadiusDialogActivity.class);
                intent.putExtra("intentkey_from", 1);
                intent.putExtra("intentkey_lat", latLonPoint.getLatitude());
                intent.putExtra("intentkey_lng", latLonPoint.getLongitude());
                // An empty range is sent as 0; any non-numeric text would make parseLong throw.
                long longRadius = 0;
                if (!TextUtils.isEmpty(range)) {
                    longRadius = Long.parseLong(range);
                }
                intent.putExtra("intentkey_radius", longRadius);
                // The adjusted radius returns under request code 1003 and is pushed back into this
                // popup if it is still showing.
                startActivityForResult(intent, 1003);
            }
        });
        //获取popuwindow显示的位置
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The popup is placed against the top of the content layout, 16dp from the left and 27dp
        // below the clicked view's top edge on screen; for a view at y=400px on a 3x density
        // screen, its top lands at 400+81=481px.
        int locationY = location[1];
        //popuwindow在控件底部的纵向位移量
        int translationY = ScreenUtils2.dp2px(27.0F);
        //popuwindow距离左边的位移量
        int translationX = ScreenUtils2.dp2px(16.0F);
        serviceRangePop.showAtLocation(binding.layoutContent, Gravity.TOP | Gravity.LEFT, translationX, locationY + translationY);
    }

    /**
     * 同步流转
     */
    public void showSyncPop(View v) {
        // The popup receives the same observable flags that are bound to the layout, so its
        // toggles update this screen and feed getTerritoryFlag and release directly.
        syncPop = new SyncRecommendPopup(RecommendAppUserActivity.this, rangeEnabled, syncTerritoryOff, syncTerritoryOn, syncTerritoryNumber, new SyncRecommendPopup.Listener() {
            @Override
            public void onSettingsClick() {
                Intent intent = new Intent(RecommendAppUserActivity.this, FilterTerritoryActivity.class);
                // The chosen levels, addresses and area names return under request code 1004.
                startActivityForResult(intent, 1004);
            }
        });
        syncPop.showAsDropDown(v, 0, ScreenUtils2.dp2px(5.0F));
    }

    /**
     * Returns 0 while radiusUnset is true, whatever text radius holds. Otherwise it parses radius,
     * and an empty string also gives 0; for example, radiusUnset false with radius "5" gives 5.
     */
    private Long getRadius() {
        if (radiusUnset.get()) {
            return 0L;
        }

        return !TextUtils.isEmpty(radius) ? Long.parseLong(radius) : 0L;
    }

    /**
     * Works out the territory flag that release sends. It is 1 when syncTerritoryOff is set, or
     * when syncTerritoryOn is set but the filter screen returned no levels, addresses or area
     * names; otherwise it is 0. For example, sync on with two levels returned gives 0, while sync
     * on with all three lists null gives 1.
     */
    private int getTerritoryFlag() {
        boolean syncWay = syncTerritoryOff.get();
        if (syncWay) {
            return 1;
        }

        boolean noLevel = levels == null || levels.size() == 0;
        boolean noAddress = addressList == null || addressList.size() == 0;
        boolean noArea = deleteList == null || deleteList.size() == 0;
        if (syncTerritoryOn.get() && noLevel && noAddress && noArea) {
            return 1;
        }
        return 0;
    }

    /**
     * Copies only the MediaInfo entries out of mediaList, so the add-button sentinel never reaches
     * the publish request; a null or empty list gives an empty result.
     */
    private Object getMediaInfos() {
        List<MediaInfo> infos = new ArrayList<>();
        if (null != mediaList && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                Object o = mediaList.get(i);
                if (o instanceof MediaInfo) {
                    infos.add((MediaInfo) o);
                }
            }
        }
        return infos;
    }

    @Override
    protected RecommendAppUserRequest createPresenter() {
        // The presenter serves the guide text, tag creation, file uploads and publishing for this
        // screen.
        return new RecommendAppUserRequest(this);
    }

    /**
     * 获取提示文案的回调
     */
    @Override
    public void onSuccess(String type, String content) {
        // The first argument is parsed as JSON into DynamicTxtBean and the second is not read. A
        // null bean leaves the title unchanged, while a bean with null content clears it to an
        // empty string.
        DynamicTxtBean dynamicTxtBean = JSON.parseObject(type, DynamicTxtBean.class);
        if (dynamicTxtBean == null) {
            return;
        }
        String title = "";
        if (dynamicTxtBean.getContent() != null) {
            title = dynamicTxtBean.getContent();
        }
        binding.tvTitle.setText(title);
    }

    /**
     * A failed guide-text request is ignored, and the title keeps whatever text it had.
     */
    @Override
    public void onFailure(String msg) {

    }

    /**
     * 选取多媒体
     */
    private void openPicker() {
        int pickLimit = getPickLimit();
        openMatisse(pickLimit);
    }

    /**
     * 如果媒体文件列表中含有添加按钮（+）则需要从上限中减少一个
     *
     * @return 选取数量
     */
    private int getPickLimit() {
        // Counts the slots left to pick. With the sentinel last, the list holds size - 1 media, so
        // the limit is 9 - (size - 1); for example, two media plus the button gives size 3 and a
        // limit of 7. A full list without the sentinel gives 0.
        int pickLimit = 0;
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            pickLimit = 9 - mediaList.size() + 1;
        }
        return pickLimit;
    }

    /**
     * 检查相机、文件读取权限并打开相册
     */
    @SuppressLint("CheckResult")
    private void checkPermissionAndPick() {
        //请求照相机，SD卡写入权限
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // Runtime permissions exist only from Android M; below it they are granted at install, so
        // the picker opens directly. RxPermissions emits true only when every requested permission
        // is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(permissions)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            openPicker();
                        } else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openPicker();
        }

    }

    private void openMatisse(int selectionLimit) {

        // Any media type may be chosen, and false lets images and videos be mixed in one pick.
        SelectionCreator select = Matisse.from(this)
                .choose(MimeType.ofAll(), false);

        select.capture(true);
        // The authority must match a FileProvider declared by the app, or camera captures cannot
        // be written.
        select.captureStrategy(new CaptureStrategy(
                true,
                "com.lansarix.lord.fileprovider"));//是否可以拍摄，authority指定FileProvider
        select.countable(true);
        // selectionLimit comes from getPickLimit, so the picker never allows more than the slots
        // still free out of nine.
        select.maxSelectable(selectionLimit);//设置选择的最大数量
        select.addFilter(new GifSizeFilter(320, 320, 5242880));//文件过滤器
        select.addFilter(new AudioTimeFilter(3));
        select.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));//每个图块的预期大小
        select.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        select.thumbnailScale(0.85f);//每个图像在网格中的相对长度
        select.imageEngine(new GlideImageEngine());//加载Engine接口的实现类
        select.setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList));//选择监听回调
        select.originalEnable(true);
        select.autoHideToolbarOnSingleTap(true);
        select.maxOriginalSize(10);
        select.showPreview(true);
        select.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));//原图开关选择回调
        // Results return under request code 1000 and are read with Matisse.obtainPathResult in
        // onActivityResult.
        select.forResult(1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code, so backing out of a
        // screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1003:
                //设置服务范围
                long longExtra = data.getLongExtra("intentkey_radius", 0L);

                // The radius is applied only if the popup that started the search is still open;
                // otherwise the returned value is dropped.
                if (serviceRangePop != null && serviceRangePop.isShowing()) {
                    //重设服务范围
                    serviceRangePop.setRange(String.valueOf(longExtra));
                }
                break;

            case 1000:
                // File paths rather than URIs are taken, because uploadFiles builds File objects
                // from them.
                List<String> strings = Matisse.obtainPathResult(data);
                onPhotosPicked(strings);
                break;
            case 1001:
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                PoiItem item = bundle.getParcelable("ExtraPoi");
                if (item == null) {
                    return;
                }
                // Only a non-null PoiItem replaces the stored location; a missing bundle or extra
                // keeps the previous one.
                poiItem = item;
                // 地理位置返回之后,占位图变为地址展示的界面
                locationSet.set(true);
                binding.setTitle(poiItem.getTitle());
                break;
            case 1004:
                //服务范围的回掉
                levels = (List<Integer>) data.getSerializableExtra("intentkey_levels");
                addressList = (List<AddressInfo>) data.getSerializableExtra("intentkey_addresslist");
                deleteList = (List<String>) data.getSerializableExtra("intentkey_deletelist");
                int syncNumber = data.getIntExtra("intentkey_sync_territory_number", 0);
                // The sync flags change only when the filter screen reports a positive count; a
                // count of 0 leaves the earlier on/off choice and number as they were.
                if (syncNumber > 0) {
                    syncTerritoryOn.set(true);
                    syncTerritoryOff.set(false);
                    syncTerritoryNumber.set(syncNumber);
                }
                break;
        }
    }

    /**
     * 实时聊天
     */
    public void onChatClick(View v) {
        if (null != concernedUser) {
            // Opens a one-to-one chat with the recommended user through NimUIKit, using the id
            // from getYunxinId.
            NimUIKit.startP2PSession(RecommendAppUserActivity.this, concernedUser.getYunxinId());
        }
    }

    /**
     * 点击发布
     */
    public void release(View v) {
        //进行输入校验
        String content = binding.editInput.getText().toString().trim();
        // Only the trimmed reason is required; tags, media and location may be empty. The submit
        // call sends the whole tagList, rangeEnabled as 1 or 0, getTerritoryFlag, getMediaInfos, a
        // fixed 1 and getRadius.
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.input_recommend_reason);
            return;
        }
        //进行提交
        presenter.addRecommend(concernedUser.getUid(), tagList, binding.editInput.getText().toString().trim(),
                rangeEnabled.get() ? 1 : 0, getTerritoryFlag(), levels, addressList, deleteList,
                getMediaInfos(), 1, poiItem, getRadius(), sourceType, tileX, tileY);
    }

    /**
     * 获取选中的标记
     *
     * @param comprehensiveTag
     */
    public void onTagSelected(ComprehensiveTag comprehensiveTag) {
        // Any open input dialog is closed first, even when the tag turns out to be null.
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }
        if (null == comprehensiveTag) {
            return;
        }
        // The incoming tag is marked selected and given tag type 1 before it is inserted.
        comprehensiveTag.setSelectFlag(1);
        comprehensiveTag.setTagType(1);
        // The duplicate check uses the list's contains, so equality is whatever ComprehensiveTag
        // defines. A new tag goes in at size - 1, just before the add-button sentinel.
        if (!tagList.contains(comprehensiveTag)) {
            tagList.add(tagList.size() - 1, comprehensiveTag);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加标记成功
     *
     * @param comprehensiveTag
     * @param tags
     */
    public void updateTagDialog(String comprehensiveTag, List<ComprehensiveTag> tags) {
        if (tagDialog != null && tagDialog.isShowing()) {
            // Only a dialog that is still showing receives the tag name and the list to highlight.
            tagDialog.setTagNameAndHighlight(comprehensiveTag, tags);
        }
    }

    /**
     * 发布成功
     */
    public void showToastAndFinish(String url) {

        // A non-empty URL opens the published recommendation's H5 detail page; the activity
        // finishes either way.
        if (!TextUtils.isEmpty(url)) {
            ActivityRouter.openRecommendDetailH5(this, url);
        }
        finish();
    }

    /**
     * 选择多媒体文件完毕的回调
     *
     * @param photos 选择的多媒体Uri
     */
    public void onPhotosPicked(List<String> photos) {
        // An empty or null pick returns before the loading dialog appears, so uploadFiles always
        // gets at least one path and no dialog is left open.
        if (photos == null || photos.size() == 0) {
            Log.e("RecommendAppUserActivit", "pick photo list is null or empty");
            return;
        }

        // The loading dialog stays up until uploadNext has passed every file.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        uploadFiles(photos);
    }

    /**
     * 压缩图片
     */
    public void compressImage(File file) {
        // Images are compressed with Luban into the source file's own directory; the file must
        // have a parent, or requireNonNull throws before compression starts.
        Luban.Builder build = Luban.with(this);
        build.load(file);
        // Luban's ignoreBy threshold is in kilobytes, so images under 100 KB pass through without
        // compression.
        build.ignoreBy(100);
        build.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        build.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // A compressed image is uploaded as type 2. A compression error skips to the next
                // file, so one bad image does not stop the batch.
                uploadMedia(2, file);
            }

            @Override
            public void onError(Throwable e) {
                uploadNext();
            }
        });
        build.launch();
    }

    /**
     * 压缩视频
     */
    public void compressVideo(File file) {
        // The size value from FileSizeUtils is compared with a fixed threshold. Below it the video
        // is uploaded unchanged as type 3; otherwise it is re-encoded first and the result is
        // uploaded.
        double sizeM = FileSizeUtils.getFileSize(file, 3);
        if (sizeM < 2.147483647E09) {
            uploadMedia(3, file);
        } else {
            // The output name uses the current time in milliseconds, so separate compressions get
            // separate files in the cache directory.
            File outPath = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), outPath.getAbsolutePath(), new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    uploadMedia(3, outPath);
                }

                @Override
                public void onProgress(float v) {
                }

                @Override
                public void onFail() {
                    LogUtils2.logError("压缩失败：");
                    // A failed compression skips this video and moves on, which keeps the sequence
                    // going.
                    uploadNext();
                }
            });
        }
    }

    /**
     * 处理文昂建
     *
     * @param file
     */
    public void handleFile(File file) {
        //转换成多媒体文件
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            //转换成图片公共实体
            compressImage(file);

        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            //转换成视频公共实体
            compressVideo(file);
        } else {
            // Files that are neither image nor video are skipped but still counted, so the batch
            // can still reach its end.
            uploadNext();
        }
    }

    /**
     * Starts a sequential batch: the paths become File objects, the counter and index are reset,
     * and only the first file is handled here. Each later file starts from uploadNext once the
     * previous one finishes or fails. An empty list would fail on files.get(0), and onPhotosPicked
     * returns early on an empty pick.
     */
    @SuppressLint("CheckResult")
    public void uploadFiles(List<String> photos) {
        files.clear();
        totalCount = photos.size();
        currentIndex = 0;
        for (int i = 0; i < photos.size(); i++) {
            String uri = photos.get(i);
            files.add(new File(uri));
        }

        handleFile(files.get(currentIndex));
    }

    /**
     * Each handled file ends here, through a skip, a compression error or an upload callback. This
     * keeps currentIndex in step with the files; in a batch of three, the third call makes
     * currentIndex equal 3 and closes the loading dialog.
     */
    private void uploadNext() {
        currentIndex++;
        if (currentIndex == totalCount) {
            //图片与视频全部上传完成
            LoadingUtils.dismiss();
        } else {
            //上传下一张图片或者视频
            handleFile(files.get(currentIndex));
        }
    }

    /**
     * 上传文件
     */
    private void uploadMedia(int type, File file) {
        // A null file is skipped like a failure, so the batch keeps advancing.
        if (null == file) {
            //如果为空，继续上传下一个文件
            uploadNext();
            return;
        }
        // type is 2 for images and 3 for videos, as passed by the compress steps; the upload
        // result comes back through this callback.
        presenter.uploadFileFiltered(type, 5, file, new UploadCallback() {
                    @Override
                    public void onSuccess(MediaInfo mediaInfo) {
                        // The local media type is set from the returned URL: 1 for an image and 2
                        // for a video. A URL that matches neither keeps the type the returned
                        // MediaInfo already had.
                        int mediaType = 1;
                        if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                            mediaType = 1;
                            mediaInfo.setMediaType(mediaType);
                        } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                            mediaType = 2;
                            mediaInfo.setMediaType(mediaType);
                        }

                        // Each uploaded item joins the grid before the next file starts, so
                        // thumbnails appear one by one during the batch.
                        addMedia(mediaInfo, true);
                        uploadNext();
                    }

                    @Override
                    public void onFailure(String msg) {
                        //上传失败
                        BLog.e("RecommendAppUserActivit", "上传失败:" + msg);
                        // A failed upload is logged and reported to Bugly as a caught exception,
                        // and then the batch moves on.
                        CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + msg));
                        uploadNext();
                    }
                }
        );
    }


    /**
     * 向图片视频列表中添加图片或视频
     *
     * @param mediaInfo       媒体信息
     * @param updateAdapter 是否刷新适配器
     */
    private void addMedia(MediaInfo mediaInfo, boolean updateAdapter) {
        //向列表中添加一个
        mediaList.add(mediaList.size() - 1, mediaInfo);
        // The new item was inserted just before the last element, the sentinel. Once the list
        // passes nine entries the sentinel is dropped: eight media plus the button is 9, one more
        // makes 10, and removing the button leaves nine media and no add cell.
        if (mediaList.size() > 9) {
            //如果列表数大于9个，则去掉添加按钮
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }

        if (updateAdapter) {
            // The grid is made visible whenever it has any entry, which is true after every
            // insert.
            if (mediaList.size() > 0) {
                binding.recyclerFollow.setVisibility(View.VISIBLE);
            }
            //刷新适配器，显示出来
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在图片视频列表中删除图片或视频
     *
     * @param mediaInfo 图片或视频
     */
    private void removeMedia(MediaInfo mediaInfo) {
        // When the list falls below nine and its last entry is not the sentinel, the add button
        // comes back: nine media with no button, minus one, gives eight media and the button is
        // appended. A list that still ends with the sentinel is left as it is.
        mediaList.remove(mediaInfo);
        if (mediaList.size() < 9) {
            if (!(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
                mediaList.add(0);
            }
        }
        mediaAdapter.notifyDataSetChanged();
    }

}

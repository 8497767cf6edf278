/*
 * Lets the user edit a claimed place (its loaded detail, a map pin with a reverse-geocoded
 * address, and a grid of up to nine photos or videos) and then submits it through
 * ClaimPlacePresenter. initViews builds the media grid and the map, then asks the presenter to
 * load the detail for the intent bean's store id. showDetail stores that detail, and both
 * addMediaItem and submit read it, so it must arrive before either runs. mediaList is shared by
 * the adapter, the drag callback and the upload chain; it holds MediaInfo items plus an Integer 0
 * placeholder tile that is kept last while more media can be added. Picked files are uploaded one
 * at a time, each callback starting the next, and map taps move the pin and fill the name and
 * address fields from the reverse geocode.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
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
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ClaimPlaceDetailBean;
import com.lansarix.lord.bean.MyClaimPlaceBean;
import com.lansarix.lord.binder.MediaInfoBinder;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.databinding.ActivityClaimPlaceManagerBinding;
import com.lansarix.lord.databinding.ItemClaimPlaceManageSelectPhotoBinding;
import com.lansarix.lord.error.ErrorHandler;
import com.lansarix.lord.presenter.ClaimPlacePresenter;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.utils.MapUtils;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.rx.utils.BLog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 认领地点管理页面
 */
@Route(name = "认领地点管理页面", path = "/app/activity_claim_place_manage")
public class ClaimPlaceManageActivity extends BaseDataBindingActivity<ClaimPlacePresenter, ActivityClaimPlaceManagerBinding>
        implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Set once in initMapIfNeeded; setupMapSettings, applyMapStyle, drawMarker and onMapClick all
     * use it without a null check.
     */
    private AMap map;
    private UiSettings uiSettings;
    private ClaimPlacePresenter presenter;
    private GeocodeSearch geocodeSearch;
    /**
     * Pin coordinate sent on submit; it is first set from the loaded detail in showDetail and is
     * replaced by each map tap.
     */
    private double lat;
    private double lng;
    /**
     * Last reverse-geocode result; it is reset to null at the start of every callback, so a failed
     * lookup leaves none.
     */
    private RegeocodeAddress regeocodeAddress;
    private PowerAdapter adapter;
    // 待上传的文件
    private List<File> pickedFiles;
    /**
     * Index in pickedFiles of the file being uploaded; it is reset to 0 for each pick and advanced
     * only by uploadNext.
     */
    private int uploadIndex;
    /**
     * Bean from the launch intent; its coordinate centres the camera, and its store id is used
     * both to load the detail and to submit.
     */
    private MyClaimPlaceBean claimPlace;

    @Override
    public void initViews() {
        claimPlace = (MyClaimPlaceBean) getIntent().getSerializableExtra("intentkey_bean");

        setupRecycler(binding.rvPhotos);

        binding.mapContainer.setScrollView(binding.svContent);
        // The map must exist before applyMapStyle, which styles the same AMap instance.
        initMapIfNeeded();
        applyMapStyle();

        if (claimPlace != null) {
            presenter.loadClaimPlaceDetail(claimPlace.getStoreId());
        }
        binding.etRemark.setFilters(new InputFilter[]{new MaxLengthInputFilter(10, 0)});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_place_manager;
    }

    @Override
    protected ClaimPlacePresenter createPresenter() {
        presenter = new ClaimPlacePresenter(this);
        return presenter;
    }

    /**
     * Backing list handed to the adapter as is, so every change here needs an adapter notify; it
     * is a raw list because it mixes MediaInfo items with an Integer placeholder.
     */
    private List mediaList = new ArrayList<>();


    private void setupRecycler(RecyclerView rv) {
        // Integer 0 placeholder, drawn by addPhotoBinder as the add tile; it stays at the end and
        // counts toward the nine-item size checks.
        mediaList.add(0);
        rv.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 3));
        rv.setAdapter(adapter = new PowerAdapter());

        // Long-press dragging is off in the callback, so a drag starts only from mediaInfoBinder's
        // drag listener registered below.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemHelperCallBack());
        itemTouchHelper.attachToRecyclerView(rv);

        ItemBinder mediaInfoBinder = new MediaInfoBinder(getApplicationContext(), new MediaInfoBinder.MediaClickListener() {

            @Override
            public void onPreview(MediaInfo data, int position) {
                // The adapter position works as an index into the filtered list because the
                // placeholder only ever sits after the media, never before them.
                NavigationUtils.openPreview(ClaimPlaceManageActivity.this, (Serializable) getMediaInfoList(), position, position);
            }

            @Override
            public void onRemove(MediaInfo data, int position) {
                removeMedia(data);
            }
        }, 3);

        // The adapter picks a binder by item class, so MediaInfo entries and the Integer
        // placeholder render as different cells.
        adapter.register(MediaInfo.class, mediaInfoBinder);

        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object data) {
                KeyboardUtils.hideKeyboard(ClaimPlaceManageActivity.this);
                checkPermissionAndPick();
            }
        });

        adapter.register(Integer.class, addPhotoBinder);

        adapter.setItems(mediaList);

        // Gives 5dp gaps both horizontally and vertically between grid cells.
        int itemSpace = ScreenUtils2.dp2px(this, 5.0f);
        rv.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), itemSpace, itemSpace, R.drawable.transparent_divider));

        mediaInfoBinder.setOnDragStartListener(new ItemBinder.OnDragStartListener<MediaInfo, ItemClaimPlaceManageSelectPhotoBinding>() {
            @Override
            public void onStartDrag(BindingHolder<ItemClaimPlaceManageSelectPhotoBinding> holder, @NonNull MediaInfo data) {
                itemTouchHelper.startDrag(holder);
            }
        });
    }

    private void removeMedia(MediaInfo data) {
        mediaList.remove(data);

        // Restores the add tile once there are fewer than nine items. Example: nine media and no
        // tile; removing one leaves eight media, the last entry is a MediaInfo, so 0 is appended,
        // giving eight media plus the tile.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        // Full refresh, since removal and the re-added tile shift several positions.
        adapter.notifyDataSetChanged();
    }

    private String getCompressPath() {
        // Per-user folder under the external cache dir, where the picker writes compressed output;
        // it is created on demand.
        String path = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery(int maxSelectNum) {
        // Results come back to onActivityResult under request code 1000; maxSelectNum caps both
        // images and videos at the number of free slots.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//全部 .ofAll(), 图片.ofImage(), 视频 .ofVideo(),音频.ofAudio()
                .imageEngine(ImageEngineUtils.getImageEngine()) // 图片加载引擎
                .isWithVideoImage(true) //支持图片和视频一起选择
                .maxSelectNum(maxSelectNum) // 选择的最大数
                .maxVideoSelectNum(maxSelectNum)
                .isMaxSelectEnabledMask(true)//选择到最大数时图片显示黑色幕布
                .imageSpanCount(3) // 每行显示个数
                .isPageStrategy(true, true) // 分页模式
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .selectionMode(PictureConfig.MULTIPLE) //多选
                .isPreviewImage(true) // 是否预览图片
                .isPreviewVideo(true) // 是否预览视频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击效果
                .isAutomaticTitleRecyclerTop(true)// 连续点击跳动到第一项
                .isOriginalImageControl(true) // 是否显示原图控制按钮
                .isAndroidQTransform(false)  // 是否需要处理Android Q 拷贝至应用沙盒的操作
                .isCompress(true)// 是否压缩 true or false
                .compressSavePath(getCompressPath())//自定义压缩存储地址
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .compressQuality(80) //压缩图片质量
                .synOrAsy(false) //同步true或异步false 压缩
                .videoMaxSecond(900) // 显示多少秒以内的视频
                .videoMinSecond(1) // 显示的视频最短秒数
                .recordVideoSecond(900)//视频录制秒数
                .forResult(1000);
    }


    /**
     * Upload type code: 3 for a video path, and 2 for an image or for anything not recognised.
     */
    public int getFileType(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            return 2;
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            return 3;
        } else {
            return 2;
        }
    }

    private void uploadFile(File file) {
        // An unusable file is skipped without uploading, and the chain still continues, so the
        // loading dialog closes at the end.
        if (file == null || !file.isFile() || !file.exists()) {
            uploadNext();
            return;
        }
        // Both callbacks call uploadNext, so one failed upload does not stop the rest; failures
        // are only logged.
        presenter.uploadMedia(getFileType(file), 4, file, new UploadCallback() {

            @Override
            public void onFailure(String exception) {
                BLog.e("ClaimPlaceManage", "上传失败:" + exception);
                uploadNext();
            }

            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // Display media type is read from the returned URL: 1 for an image, 2 for a video,
                // and otherwise left unchanged. These differ from the 2/3 upload codes.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMediaItem(mediaInfo);
                uploadNext();
            }
        });
    }

    private void uploadNext() {
        // Example: with three files, the third callback raises uploadIndex to 3, which equals the
        // size, so the dialog closes instead of indexing past the end. Because each upload starts
        // only after the previous callback, media are added in pick order.
        uploadIndex++;
        if (uploadIndex == pickedFiles.size()) {
            // 关闭对话框
            LoadingUtils.dismiss();
        } else {
            uploadFile(pickedFiles.get(uploadIndex));
        }
    }

    private void drawMarker() {
        // Uses the lat/lng fields, which showDetail has just set from the loaded detail.
        final LatLng latLng = new LatLng(lat, lng);

        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate; unlike
        // onMapClick, the map is not cleared first.
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .draggable(false).setFlat(true);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lord_coordinates)));
        options.position(latLng);
        map.addMarker(options);
    }

    private void addMediaItem(MediaInfo mediaInfo) {
        // Delete buttons show only when the examine status is 2; detail must already be set by
        // showDetail.
        mediaInfo.setShowDel(detail.getExamineStatus() == 2);

        // Status 1 lists have no placeholder (showDetail removed it), so items are appended;
        // otherwise they go in front of the last entry, which is the add tile.
        if (detail.getExamineStatus() == 1) {
            mediaList.add(mediaInfo);
        } else {
            mediaList.add(mediaList.size() - 1, mediaInfo);
        }

        // 删除添加选项
        if (mediaList.size() > 9 && mediaList.get(mediaList.size() - 1) instanceof Integer && detail.getExamineStatus() == 2) {
            // Example: eight media plus the tile make nine items; adding one makes ten with the
            // tile last and status 2, so the tile is removed, leaving nine media and no tile.
            mediaList.remove(mediaList.size() - 1);
        }
        if (mediaList.size() > 0) {
            binding.rvPhotos.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Media only, without the placeholder, in current grid order; this is the list sent on submit.
     */
    private List<MediaInfo> getMediaInfos() {
        List<MediaInfo> result = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    result.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Same filtering as getMediaInfos; this copy feeds the preview screen.
     */
    private List<MediaInfo> getMediaInfoList() {
        List<MediaInfo> result = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    result.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Drag-only reordering of the photo grid: a held item turns light grey, and the background is
     * reset when it is released.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Clears the grey set in onSelectedChanged once the drag ends.
            viewHolder.itemView.setBackgroundColor(0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags are started only through startDrag from the binder's drag listener.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts may drag in all four directions; a swipe flag of 0 turns swiping off.
            final int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ?
                    ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN :
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The add-photo placeholder stays last, so nothing moves onto or past it.
            if (mediaList.get(fromPosition) instanceof Integer || mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            // Adjacent swaps shift the items in between by one, instead of exchanging only the two
            // ends. Example: [A,B,C] moved from 0 to 2 swaps (0,1) and then (1,2), giving [B,C,A].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }
            // notifyItemMoved matches this shift, so no full refresh is needed mid-drag.
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        //Swipe is not handled
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Colours the item only when a drag starts; the release is handled by clearView.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    }


    /**
     * Free slots out of nine: with the tile last, size minus one is the media count. Example:
     * three media plus the tile give 9 - 4 + 1 = 6. Without the tile the result is 0.
     */
    private int getRemainingSelectNum() {
        int remainingSelectNum = 0;
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            remainingSelectNum = 9 - mediaList.size() + 1;
        } else {
            remainingSelectNum = 0;
        }
        return remainingSelectNum;
    }

    private String getPickedPath(LocalMedia localMedia) {
        String path = "";
        // A compressed file always yields getCompressPath. Otherwise a cropped file gives its cut
        // path and an uncropped one its real path. Example: cut and compressed resolves to the
        // compress path.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            path = localMedia.getCutPath();
        } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
            path = localMedia.getRealPath();
        } else {
            path = localMedia.getCompressPath();
        }
        return path;
    }

    private void setupMapSettings() {
        uiSettings = map.getUiSettings();
        // Only the click listener stays attached; the long-click, loaded and camera-change
        // listeners are set to null.
        map.setOnMapLongClickListener(null);
        map.setOnMapClickListener(this);
        map.setOnMapLoadedListener(null);
        map.setOnCameraChangeListener(null);


        // Reverse-geocode replies are delivered to onRegeocodeSearched on this activity.
        geocodeSearch = new GeocodeSearch(getUIContext());
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Tilt, rotation, the location button and zoom controls are disabled, and the logo gets a
        // negative bottom margin.
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-200);
        // The day style set here is a default that applyMapStyle may replace right after, in
        // initViews.
        MapUtils.setMapStyle(this, map, false);
    }

    private void applyMapStyle() {
        // Stored mode, default 3: 1 follows MapUtils.isNightTime, 2 forces the night style and 3
        // the day style; any other value keeps the style set in setupMapSettings.
        int mapTypeSetting = PrefsHelper.getInstance().getValue(CacheKeys.MAP_STYLE_MODE, 3);
        if (mapTypeSetting == 1) {
            if (MapUtils.isNightTime()) {
                MapUtils.setMapStyle(this, map, true);
            } else {
                MapUtils.setMapStyle(this, map, false);
            }
        } else if (mapTypeSetting == 2) {
            MapUtils.setMapStyle(this, map, true);
        } else if (mapTypeSetting == 3) {
            MapUtils.setMapStyle(this, map, false);
        }

    }

    private void moveCameraToClaim() {
        final LatLng latLng = new LatLng(claimPlace.getLat(), claimPlace.getLng());
        // Zoom 16, tilt 0, bearing 0, centred on the intent bean's coordinate rather than on the
        // loaded detail.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0));
        map.moveCamera(update);
    }

    private void initMapIfNeeded() {
        // Runs once; later calls keep the existing map and its listeners.
        if (map == null) {
            TextureSupportMapFragment mapFragment = TextureSupportMapFragment.class.cast(getSupportFragmentManager().findFragmentById(R.id.map));
            map = mapFragment.getMap();
            map.accelerateNetworkInChinese(true);
            map.setWorldVectorMapStyle("style_zh_cn");// 设置世界地图的显示语言为中文
            setupMapSettings();
            moveCameraToClaim();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only the picker's request code 1000 is handled.
        if (requestCode == 1000) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            onPhotosPicked(localMedias);
        }
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndPick() {
        // Both permissions must be granted before the picker opens, since it can also take photos
        // and record video.
        final String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };

        // 6.0以上系统动态获取权限,6.0以下默认有所有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasStoragePermission = XXPermissions.isGranted(this, permissions[0]);
            boolean hasCameraPermission = XXPermissions.isGranted(this, permissions[1]);

            if (hasStoragePermission && hasCameraPermission) {
                openGallery(getRemainingSelectNum());
            } else {
                // 申请权限
                binding.layoutTips.setVisibility(View.VISIBLE);
                // The tips banner stays up during the request and is hidden in onGranted or when
                // the denial dialog closes.
                showPermissionHint("获取读写权限和相机权限说明", "为了能让您新拍摄或选择照片，需要您的读写和相机权限");
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // On denial, a dialog is shown whose confirm button opens the
                                // app's system settings page.
                                Dialog dialog = new ConfirmDialog(ClaimPlaceManageActivity.this, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(ClaimPlaceManageActivity.this);
                                    }
                                });
                                dialog.show();
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        binding.layoutTips.setVisibility(View.GONE);
                                    }
                                });
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant only hides the banner; the picker opens only
                                // when every requested permission is granted.
                                if (all) {
                                    binding.layoutTips.setVisibility(View.GONE);
                                    openGallery(getRemainingSelectNum());
                                } else {
                                    binding.layoutTips.setVisibility(View.GONE);
                                }
                            }
                        });
            }

        } else {
            openGallery(getRemainingSelectNum());
        }
    }

    //----------------- AMap.OnMapClickListener--------------------
    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing removes the previous pin, including the one from drawMarker, so only the tapped
        // point is marked.
        map.clear();

        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .draggable(false).setFlat(true);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lord_coordinates)));
        options.position(latLng);
        map.addMarker(options);

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Coordinates are stored before the address lookup returns, so submit uses the tapped
        // point even if geocoding fails.
        this.lat = latLng.latitude;
        this.lng = latLng.longitude;
        // Reverse geocode with radius 100 in AMap coordinates; the reply goes to
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    //----------------- GeocodeSearch.OnGeocodeSearchListener------------
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = address.getLatLonPoint();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        regeocodeAddress = null;
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A success code with no formatted address shows a no-result toast and leaves the
            // fields unchanged.
            if (result == null || result.getRegeocodeAddress() == null || result.getRegeocodeAddress().getFormatAddress() == null) {
                showToastRes(R.string.no_result);
                return;
            }
            regeocodeAddress = result.getRegeocodeAddress();
            String address = regeocodeAddress.getFormatAddress();
            if (!TextUtils.isEmpty(address)) {
                // etName receives the address, which submit saves as the detail's address; an
                // empty address keeps the old text.
                binding.etName.setText(address);
            }
            List<PoiItem> pois = regeocodeAddress.getPois();
            if (pois != null && pois.size() > 0) {
                // The first POI's title goes into etPhone, which submit saves as the detail's
                // name.
                binding.etPhone.setText(pois.get(0).getTitle());
            }
        } else {
            // Any other result code is passed to ErrorHandler for display.
            ErrorHandler.showError(this, rCode);
        }
    }

    /**
     * Set only by showDetail; addMediaItem and submit dereference it.
     */
    private ClaimPlaceDetailBean detail;

    public void showDetail(ClaimPlaceDetailBean detail) {
        this.detail = detail;
        // Binds the detail for the layout's own data-bound fields.
        this.binding.setPlaceDetail(detail);
        // 经纬度
        lat = detail.getLat();
        // Loaded coordinates replace the fields, so drawMarker and a submit without any map tap
        // both use the stored point.
        lng = detail.getLng();
        if (detail.getExamineStatus() == 1) {
            // Status 1 removes the add tile, which is the last entry, so no more media can be
            // picked and addMediaItem appends instead.
            mediaList.remove(mediaList.size() - 1);
        }
        // 媒体列表
        List<MediaInfo> showMediaInfoList = detail.getShowMediaInfoList();
        // Each loaded item goes through addMediaItem, so the delete-button and tile rules apply to
        // loaded media too.
        if (showMediaInfoList != null && showMediaInfoList.size() > 0) {
            for (MediaInfo item : showMediaInfoList) {
                addMediaItem(item);
            }
        } else {
            if (detail.getExamineStatus() == 1) {
                // A status 1 place with no media hides the grid, since it has no tile either.
                binding.rvPhotos.setVisibility(View.GONE);
            } else {
                if (mediaList.size() > 0) {
                    binding.rvPhotos.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }
        // 地图标记
        drawMarker();
    }

    public void submit(View view) {
        // Media are collected without the placeholder and in current grid order, so any drag
        // reordering is saved.
        List<MediaInfo> mediaInfoList = getMediaInfos();
        detail.setShowMediaInfoList(mediaInfoList);
        // Field mapping as written: etPhone becomes the name, etName the address, etRemark
        // titleOne, etAddress linkOne and etDescription the contact phone.
        detail.setName(binding.etPhone.getText().toString());
        detail.setAddress(binding.etName.getText().toString());
        detail.setLat(lat);
        detail.setLng(lng);
        detail.setTitleOne(binding.etRemark.getText().toString());
        detail.setLinkOne(binding.etAddress.getText().toString());
        detail.setContactPhone(binding.etDescription.getText().toString());

        // Submits against the store id from the intent bean, not from the loaded detail.
        presenter.submitClaimPlace(detail, claimPlace.getStoreId());
    }

    public void onPhotosPicked(List<LocalMedia> photos) {
        // An empty result is logged and returns before the loading dialog is shown, so there is
        // nothing to dismiss.
        if (photos == null || photos.size() == 0) {
            Log.e("ClaimPlaceManage", "pick photo list is null or empty");
            return;
        }

        // 打开显示对话框
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));

        // The list is reused between picks; clearing it drops the files from any earlier pick.
        if (pickedFiles == null) {
            pickedFiles = new ArrayList<>();
        } else {
            pickedFiles.clear();
        }
        for (int i = 0; i < photos.size(); i++) {
            String filePath = getPickedPath(photos.get(i));
            // Entries whose resolved path is empty are dropped before the chain starts, so
            // uploadIndex counts only real files.
            if (!TextUtils.isEmpty(filePath)) {
                pickedFiles.add(new File(filePath));
            }
        }

        uploadIndex = 0;
        // When every path is empty, the dialog is closed here because no upload will ever reach
        // uploadNext.
        if (pickedFiles.size() == 0) {
            LoadingUtils.dismiss();
            return;
        }
        // Starts the sequential chain; uploadNext carries it through the remaining files.
        uploadFile(pickedFiles.get(uploadIndex));
    }

    public void closePage() {
        finish();
    }

    public void showPermissionHint(String title, String content) {
        // The title argument fills tvSubtitle and the content fills tvTitle.
        binding.tvTitle.setText(content);
        binding.tvSubtitle.setText(title);
    }
}

/*
 * Lets the user recommend a new place. A tap on the map drops a single marker and starts a reverse
 * geocode that fills the name and address fields. Up to nine photos or videos are picked,
 * compressed and uploaded one after another, and each uploaded item is added to a grid. The
 * territory sync choices come from a popup and a filter screen, and release validates the form and
 * hands everything to the presenter. Intent extras choose the starting camera tile and are sent
 * back unchanged on submit; the media list is shared with the grid adapter, and the observable
 * flags are shared with the layout and the popup.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.MarkerInfoWindowAdapter;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendCustomStoreBinding;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.popup.SyncRecommendPopup;
import com.lansarix.lord.presenter.RecommendCustomPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.TileMath;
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
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Handles map taps and reverse-geocode results itself as the listener for both, so the same
 * instance ties the marker position, the address fields and the submit call together.
 */
@Route(path = "/app/recommend_custom_store_activity", name = "推荐新地点")
public class RecommendCustomStoreActivity extends BaseDataBindingActivity<RecommendCustomPresenter, ActivityRecommendCustomStoreBinding> implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener {

    /**
     * Length of the reason text, bound to the layout's counter and updated after every edit.
     */
    private ObservableInt inputCount = new ObservableInt(0);
    /**
     * Starts true and is sent to the presenter as 1 while true and 0 while false; the sync popup
     * receives the same instance and can change it.
     */
    private ObservableBoolean typeFlag = new ObservableBoolean(true);
    /**
     * Shared with the sync popup; when set, getSubmitFlag returns 1 whatever the filter lists
     * hold.
     */
    private ObservableBoolean syncedFlag = new ObservableBoolean(false);
    /**
     * Becomes true only after the filter screen reports at least one territory; it is never reset
     * to false here.
     */
    private ObservableBoolean hasTerritory = new ObservableBoolean(false);
    private ObservableInt territoryCount = new ObservableInt(0);
    private SyncRecommendPopup syncPopup;

    @Override
    protected RecommendCustomPresenter createPresenter() {
        return new RecommendCustomPresenter(this);
    }

    /**
     * Created once by ensureMap; every map call in this class assumes it is already set.
     */
    private AMap map;
    private UiSettings uiSettings;
    private GeocodeSearch geocodeSearch;
    /**
     * Both stay 0 until the first map tap, and release uses the (0, 0) pair to tell that no point
     * has been picked.
     */
    private double latitude, longitude;
    /**
     * Last successful reverse-geocode result, or null after a failed lookup; buildAddressMap reads
     * it.
     */
    private RegeocodeAddress regeocodeAddress;

    private PowerAdapter adapter;
    /**
     * Raw list shared with the adapter: MediaInfo entries followed, while fewer than nine items
     * are held, by one trailing Integer 0 that the adapter shows as the add tile.
     */
    private List mediaList;

    // 获取用于上传的图片或者视频
    private List<MediaInfo> getMediaItems() {
        List<MediaInfo> mediaItems = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    mediaItems.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return mediaItems;
    }

    // 获取选择数目--就是mediaList最后是为0  算起来还有多少是可以选择的
    private int getRemainingCount() {
        return mediaList.get(mediaList.size() - 1) instanceof Integer ? 9 - mediaList.size() + 1 : 0;
    }

    /**
     * These three lists arrive from the filter screen via request code 1004 and stay null until
     * that screen returns OK.
     */
    private List<Integer> levelList;
    private List<AddressInfo> addressList;
    private List<String> deleteList;

    // 已同步，或有领地且未筛选时返回1，否则返回0
    private int getSubmitFlag() {
        if (syncedFlag.get()) {
            return 1;
        }

        return hasTerritory.get() && (levelList == null || levelList.size() == 0) && (addressList == null || addressList.size() == 0) && (deleteList == null || deleteList.size() == 0) ? 1 : 0;
    }

    /**
     * Intent extras that default to 0 when absent; all three are passed through to
     * submitRecommendCustom.
     */
    private int sourceType;
    private int tileX, tileY;
    @Override
    public void initViews() {
        // Reads the extras before ensureMap runs, because moveToInitialPosition needs the tile
        // values.
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        initTextInput();
        initRecycler(binding.rvPhoto);
        initScrollLayout();
        ensureMap();
        binding.setTypeFlag(typeFlag);
        binding.setSyncEnabled(syncedFlag);
        binding.setLocationEnabled(hasTerritory);
        binding.setTerritoryCount(territoryCount);
    }

    /**
     * Caps the reason at 720 characters through the filter, which also gets a message resource;
     * the watcher keeps the bound counter in step.
     */
    private void initTextInput() {
        binding.setMaxInputLength(720);
        binding.setInputCount(inputCount);
        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter(720, R.string.max_input_length_d);
        binding.etReason.setFilters(new InputFilter[]{inputFilter});
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputCount.set(s.length());
            }
        });
    }

    /**
     * Sizes the map container to the screen height minus 30dp and gives it the scroll view it sits
     * in.
     */
    private void initScrollLayout() {
        ViewGroup.LayoutParams params = binding.layoutMap.getLayoutParams();
        params.height = ScreenUtils2.getScreenHeight() - ScreenUtils2.dp2px(30);
        binding.layoutMap.setLayoutParams(params);
        binding.layoutMap.setScrollView(binding.scrollView);
    }

    /**
     * The null check makes this run only once. The map must be assigned before initMap, because
     * loadMapStyle and the listeners all use it.
     */
    private void ensureMap() {
        if (map == null) {
            TextureSupportMapFragment supportMapFragment = TextureSupportMapFragment.class.cast(getSupportFragmentManager().findFragmentById(R.id.map));
            map = supportMapFragment.getMap();

            map.accelerateNetworkInChinese(true);
            map.setWorldVectorMapStyle("style_zh_cn");
            initMap();
            moveToInitialPosition();
        }
    }

    /**
     * Only map taps get a listener, while the other map callbacks are set to null. The
     * GeocodeSearch created here is what onMapClick later queries, and its results come back to
     * this activity.
     */
    private void initMap() {
        uiSettings = map.getUiSettings();
        map.setOnMapLongClickListener(null);
        map.setOnMapClickListener(this);
        map.setOnMapLoadedListener(null);
        map.setOnCameraChangeListener(null);
        map.setOnMarkerClickListener(null);
        geocodeSearch = new GeocodeSearch(getUIContext());
        geocodeSearch.setOnGeocodeSearchListener(this);

        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));

        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // A negative bottom margin pushes the map logo down past the visible edge of the map.
        uiSettings.setLogoBottomMargin(-200);
        loadMapStyle(this);
    }

    /**
     * Runs only when both tile coordinates are positive, so a missing extra (0) leaves the camera
     * at its default. It centres a zoom-16 camera, with no tilt or bearing, on the middle of that
     * tile's bounding box at zoom 16.
     */
    private void moveToInitialPosition() {
        if (tileX > 0 && tileY > 0) {
            LatLng latLng = TileMath.getBoundingBoxCenter(TileMath.getTileBoundingBox(tileX, tileY, 16));
            CameraPosition cameraPosition = new CameraPosition(latLng, 16f, 0f, 0f);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            map.moveCamera(cameraUpdate);
        }
    }

    /**
     * Seeds the list with the Integer 0 add tile and registers one binder per item class, so the
     * adapter picks the view type by whether an entry is a MediaInfo or an Integer. Because the
     * adapter holds this same list, addMedia and removeMedia only need notifyDataSetChanged.
     */
    private void initRecycler(RecyclerView recyclerView) {
        mediaList = new ArrayList<>();
        mediaList.add(0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        SelectPhotoBinder photoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo photo, int position) {
                // Tapping an uploaded item removes it from the grid.
                removeMedia(photo);
            }
        });
        adapter.register(MediaInfo.class, photoBinder);
        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object data) {
                // 打开拍照界面
                getUi();
                // The add tile leads to the permission request, and the picker opens only from
                // there.
                requestStoragePermission();
            }
        });
        adapter.register(Integer.class, addPhotoBinder);
        adapter.setItems(mediaList);
        // 设置添加的分割线
        int spacing = DensityUtils.dp2px(this, 5);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), spacing, spacing, R.drawable.transparent_divider));
    }

    /**
     * Below Android M the permissions are granted at install time, so the picker opens at once; on
     * newer versions RxPermissions emits true only when every requested permission is granted.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(permissions).subscribe(aBoolean -> {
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

    private void openPicker() {
        openMatisse(getRemainingCount());
    }

    /**
     * Limits the selection to the free slots and allows camera capture through the named file
     * provider. Results return to onActivityResult under request code 1000, and the two listeners
     * only log.
     */
    private void openMatisse(int remainingCount) {
        SelectionCreator selector = Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"))
                .countable(true)
                .maxSelectable(remainingCount)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .addFilter(new AudioTimeFilter(3))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())

                .setOnSelectedListener((uriList, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> {
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                });
        selector.forResult(1000);
    }

    /**
     * 已选择的图片或者视频
     */
    public void handlePickedImages(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));

        startUploads(paths);
    }

    /**
     * Queue state for the sequential upload chain; each file's callback advances currentIndex
     * through uploadNext.
     */
    private int totalCount; //上传总数
    private int currentIndex;//当前处理的下标
    private List<File> pendingFiles = new ArrayList<>();

    @SuppressLint("CheckResult")
    public void startUploads(List<String> paths) {
        pendingFiles.clear();
        this.totalCount = paths.size();
        this.currentIndex = 0;
        // 先把所有文件加入队列
        for (String path : paths) {
            pendingFiles.add(new File(path));
        }
        // 开始处理第一个
        processMediaFile(new File(paths.get(currentIndex)));
    }

    /**
     * Files that are neither image nor video are skipped through uploadNext, so the counter still
     * reaches totalCount and the loading dialog still closes.
     */
    public void processMediaFile(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            handleVideo(file);
        } else {
            uploadNext();
        }
    }

    /**
     * Luban writes the compressed copy into the source file's own folder and skips files under 100
     * KB. On success the result is uploaded as file type 2; on error the file is dropped and the
     * queue moves on.
     */
    public void compressImage(File file) {
        Luban.Builder compress = Luban.with(this);
        compress.load(file);
        compress.ignoreBy(100);
        compress.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        compress.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                uploadFile(2, file);
            }

            @Override
            public void onError(Throwable e) {
                // 压缩失败直接处理下一个
                uploadNext();
            }
        });
        compress.launch();
    }

    /**
     * A size value from FileSizeUtils below Integer.MAX_VALUE means the video is uploaded as it
     * is. Otherwise it is re-encoded into the external cache under a name taken from the current
     * time, and that copy is uploaded. A failed compression skips the file.
     */
    public void handleVideo(File file) {
        if (FileSizeUtils.getFileSize(file, 3) < Integer.MAX_VALUE) {
            uploadFile(3, file);
        } else {
            File newFile = new File(this.context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), newFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float percent) {
                }

                @Override
                public void onSuccess() {
                    uploadFile(3, newFile);
                }

                @Override
                public void onFail() {
                    LogUtils2.logError("压缩失败：");
                    uploadNext();
                }
            });
        }
    }

    /**
     * A null file skips straight to the next one. Success and failure both call uploadNext, so one
     * bad upload never stalls the rest of the queue.
     */
    private void uploadFile(int fileType, File file) {
        if (file == null) {
            uploadNext();
            return;
        }

        presenter.uploadFile(fileType, 5, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo info) {
                // The media type comes from the returned URL: 1 for an image, 2 for a video, and
                // left unset for anything else.
                if (MediaTypeUtils.isImage(info.getUrl())) {
                    info.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(info.getUrl())) {
                    info.setMediaType(2);
                }

                addMedia(info, true);

                // 当前文件处理完成处理下一个
                uploadNext();
            }

            @Override
            public void onFailure(String message) {
                BLog.e("RecommendCustomStoreAct", "上传失败:" + message);

                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + message));

                // 即使失败也继续处理下一个文件
                uploadNext();
            }
        });
    }

    /**
     * Increments first, so after the last file currentIndex equals totalCount and the dialog
     * closes. Example: with two paths, the first callback moves the index to 1 and processes
     * pendingFiles[1], and the second moves it to 2, which ends the chain.
     */
    private void uploadNext() {
        currentIndex++;

        if (currentIndex == totalCount) {
            // 全部上传完成
            LoadingUtils.dismiss();
            return;
        }

        // 处理下一个文件
        File file = pendingFiles.get(currentIndex);
        processMediaFile(file);
    }

    /**
     * Inserts each item just before the last entry, which keeps the add tile at the end. Example:
     * eight items plus the tile make 9 entries; adding one makes 10 with the tile last, so the
     * tile is removed and nine items remain.
     */
    private void addMedia(MediaInfo imageBean, boolean autoRefresh) {
        mediaList.add(mediaList.size() - 1, imageBean);
        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        if (autoRefresh) {
            if (mediaList.size() > 0) {
                binding.rvPhoto.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the tile back once fewer than nine entries remain and the last entry is not already the
     * tile. Example: removing one of nine items leaves 8, so 0 is appended.
     */
    private void removeMedia(MediaInfo photo) {
        mediaList.remove(photo);
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        adapter.notifyDataSetChanged();
    }

    // 自定义设置地图样式
    private void loadMapStyle(final Context context) {
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("style.data");
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            customMapStyleOptions.setStyleData(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        customMapStyleOptions.setEnable(true);//style样式生效，如果不想地图被自定义可以选择false。
        map.setCustomMapStyle(customMapStyleOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 选择图片或者视频的回调
        if (requestCode == 1000) {
            handlePickedImages(Matisse.obtainPathResult(data));
        } else if (requestCode == 1004) {
            // Replaces all three filter lists with what the filter screen returned, even when the
            // territory count is 0.
            levelList = (List<Integer>) data.getSerializableExtra("intentkey_levels");
            addressList = (List<AddressInfo>) data.getSerializableExtra("intentkey_addresslist");
            deleteList = (List<String>) data.getSerializableExtra("intentkey_deletelist");
            int count = data.getIntExtra("intentkey_sync_territory_number", 0);
            // A positive count marks that a territory exists and clears the synced state, so
            // getSubmitFlag then depends on the filter lists.
            if (count > 0) {
                hasTerritory.set(true);
                syncedFlag.set(false);
                territoryCount.set(count);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
        geocodeAddress.getLatLonPoint();
    }

    private float getMarkerAlpha() {
        return 0.64705884f;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        map.clear();

        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 1)
                .draggable(false)
                .setFlat(true);
        getMarkerAlpha();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lord_coordinates)));
        markerOptions.position(latLng);
        map.addMarker(markerOptions);

        // Stores the coordinates before the asynchronous lookup, so release works even if
        // geocoding later fails. The query uses a radius of 100, and its result arrives in
        // onRegeocodeSearched.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Cleared first so that a failed lookup cannot leave the previous tap's address behind for
        // buildAddressMap.
        this.regeocodeAddress = null;
        // Only rCode 1000 is handled as a result; any other code goes to MapErrorToast.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String formatAddress = regeocodeAddress.getFormatAddress();
                if (!TextUtils.isEmpty(formatAddress)) {
                    binding.etPlaceLocation.setText(formatAddress);
                }
                List<PoiItem> pois = regeocodeAddress.getPois();
                if (pois != null && pois.size() > 0) {
                    // The place name is taken from the first nearby POI. The field is left
                    // unchanged when there are none.
                    binding.etPlaceName.setText(pois.get(0).getTitle());
                }
            } else {
                showToastRes(R.string.no_result);
            }
        } else {
            MapErrorToast.showAmapError(this, rCode);
        }
    }

    /**
     * Returns an empty map when no reverse geocode has succeeded. formattedAddress comes from the
     * editable field, so the user's edits are sent instead of the geocoder's text.
     */
    private Object buildAddressMap() {
        Map<String, String> addressMap = new HashMap<>();
        if (regeocodeAddress != null) {
            addressMap.put("country", regeocodeAddress.getCountry());
            addressMap.put("province", regeocodeAddress.getProvince());
            addressMap.put("city", regeocodeAddress.getCity());
            addressMap.put("district", regeocodeAddress.getDistrict());

            addressMap.put("formattedAddress", binding.etPlaceLocation.getText().toString().trim());

            StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
            if (streetNumber != null) {
                addressMap.put("street", streetNumber.getStreet());
                addressMap.put("number", streetNumber.getNumber());
            }
        }
        return addressMap;
    }

    /**
     * Opens the detail page only for a non-empty URL, and always finishes this screen.
     */
    public void finishWithMessage(String h5ContentUrl) {
        if (!TextUtils.isEmpty(h5ContentUrl)) {
            ActivityRouter.openRecommendDetailH5(this, h5ContentUrl);
        }
        finish();
    }

    /**
     * Checks run in order: a picked point, then name, then location, then reason. The first empty
     * one shows its toast and stops, and nothing is sent until all four pass.
     */
    public void release(View view) {
        if (latitude == 0 && longitude == 0) {
            showToastRes(R.string.click_map_to_marker_location);
            return;
        }
        String placeName = binding.etPlaceName.getText().toString().trim();
        if (TextUtils.isEmpty(placeName)) {
            showToastRes(R.string.input_place_name);
            return;
        }
        String location = binding.etPlaceLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            showToastRes(R.string.input_place_location);
            return;
        }
        String reason = binding.etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToastRes(R.string.input_recommend_reason);
            return;
        }

        // The sync flag is worked out at submit time from the current observable state and filter
        // lists.
        presenter.submitRecommendCustom(placeName, buildAddressMap(), latitude, longitude, reason, typeFlag.get() ? 1 : 0, getSubmitFlag(), levelList, addressList, deleteList, getMediaItems(), sourceType, tileX, tileY);
    }

    /**
     * The popup gets the same observable flags as the layout, so toggles inside it change what
     * release submits. Its settings entry opens the filter screen under request code 1004.
     */
    public void showSyncPop(View view) {
        syncPopup = new SyncRecommendPopup(this, typeFlag, syncedFlag, hasTerritory, territoryCount, new SyncRecommendPopup.Listener() {
            @Override
            public void onSettingsClick() {
                Intent intent = new Intent(RecommendCustomStoreActivity.this, FilterTerritoryActivity.class);
                startActivityForResult(intent, 1004);
            }
        });
        int[] location = calcPopupPosition(view, syncPopup.getContentView());
        // Only the y value from calcPopupPosition is used; x is fixed at 5dp from the start edge,
        // and y is raised by another 5dp.
        syncPopup.showAtLocation(view, Gravity.START | Gravity.TOP, ScreenUtils2.dp2px(5), location[1] - ScreenUtils2.dp2px(5));
    }

    /**
     * Places the popup below the anchor when the screen space under it fits the measured popup,
     * and above it otherwise. Example: with a 2000px screen, an anchor at y = 1700 that is 100px
     * tall and a popup 400px tall, only 200px are free below, so y = 1700 - 400 - 5dp. x always
     * right-aligns the popup to the screen width.
     */
    private static int[] calcPopupPosition(View anchorView, View popupView) {
        int[] location = new int[2];
        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);
        int anchorViewHeight = anchorView.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // Measures the popup unconstrained, since it has not been laid out yet and has no size
        // before this call.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        if ((screenHeight - anchorViewLocation[1] - anchorViewHeight) < popupHeight) {
            location[0] = screenWidth - popupWidth;
            location[1] = anchorViewLocation[1] - popupHeight - ScreenUtils2.dp2px(5);
        } else {
            location[0] = screenWidth - popupWidth;
            location[1] = anchorViewLocation[1] + anchorViewHeight + ScreenUtils2.dp2px(5);
        }
        return location;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_custom_store;
    }
}

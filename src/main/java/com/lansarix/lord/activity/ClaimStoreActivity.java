/*
 * Lets the user claim a store. It loads the store's basic info and shows its location on a map
 * locked to one tile. It collects one photo, one video, a phone number and a reason, and submits
 * them with a screenshot of the map. Picked media goes through a permission check, the picker
 * result, compression for images and an upload, and ends up as the photoInfo or licenseInfo value
 * of the data binding. confirmSubmit checks those values and the inputs, then captures the map,
 * uploads the capture and commits the form only from that upload's success callback.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.PhoneUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoreBasicInfo;
import com.lansarix.lord.databinding.ActivityClaimStoreBinding;
import com.lansarix.lord.presenter.ClaimStorePresenter;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/app/claim_store_activity", name = "店铺认领")
public class ClaimStoreActivity extends BaseDataBindingActivity<ClaimStorePresenter, ActivityClaimStoreBinding> {

    /**
     * Created in initViews; the lifecycle overrides below forward to it and assume it is set.
     */
    private MapView mapView;
    private String storeId;

    /**
     * Read from "intentkey_claim_type" (default 1). It is bound as the store type and sent with
     * the load and commit calls, and when it equals 2 a reason is required.
     */
    private int claimType;
    /**
     * Read from "intentkey_from" (default 1). It is bound as the claim type, and the values 2 or 3
     * make fillStoreInfo pre-fill the form from the loaded store.
     */
    private int from;

    /**
     * Makes the photo layout as tall as the screen minus 30 dp; for example, a 2340 px screen at
     * density 3 gives 2340 − 90 = 2250 px.
     */
    private void adjustMapHeight() {
        ViewGroup.LayoutParams layoutParams = binding.photoLayout.getLayoutParams();
        layoutParams.height = ScreenUtils2.getScreenHeight() - ScreenUtils2.dp2px(30.0F);
        binding.photoLayout.setLayoutParams(layoutParams);
    }

    /**
     * Taken from aMap in initMap, and configMap uses it, so initMap has to assign it first.
     */
    private UiSettings uiSettings;
    /**
     * Removes the long-click, loaded, camera and marker listeners and turns off tilt, rotation,
     * the location button and the zoom controls. It gives the logo a negative bottom margin, then
     * applies the custom style. Runs on every initMap call, not only the first.
     */
    private void configMap() {
        aMap.accelerateNetworkInChinese(true);
        aMap.setWorldVectorMapStyle("style_zh_cn");
        aMap.setOnMapLongClickListener(null);
        aMap.setOnMapLoadedListener(null);
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMarkerClickListener(null);

        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-200);
        loadMapStyle();
    }

    /**
     * Reads the whole "style.data" asset into one buffer sized by available() and hands it to the
     * map as custom style data.
     */
    private void loadMapStyle() {
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open("style.data");
            byte[] buffer = new byte[inputStream.available()];

            inputStream.read(buffer);
            customMapStyleOptions.setStyleData(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally, so the asset stream is released whether or not reading threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        customMapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    /**
     * Fetched from mapView the first time initMap runs and null before that; every map call in
     * this class depends on it.
     */
    private AMap aMap;
    private void initMap() {
        // The guard keeps the map, its UI settings and the touch listener from being fetched or
        // attached more than once.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();

            // While the map is touched, keep the enclosing scroll view from taking the gesture
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    // ACTION_UP hands the gesture back to the scroll view; every other action,
                    // including moves, keeps the scroll view from intercepting.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        binding.scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                }
            });
        }

        configMap();
    }

    /**
     * Opens the picker for a single image with camera capture on, sharing captured photos through
     * the named file provider authority. It reports under request code 1000, so onActivityResult
     * hands the chosen path to uploadFirstImage.
     */
    private void openImagePicker() {
        SelectionCreator matisse = Matisse.from(this)
            .choose(MimeType.ofImage(), false);


        matisse.capture(true)
            .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"))
            .countable(true)
            .maxSelectable(1)
            .addFilter(new GifSizeFilter(320, 320, 5242880))
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideImageEngine())
            .setOnSelectedListener((currentSelectMimeType, selectedItemCollection) -> {

            })
            .originalEnable(true)
            .autoHideToolbarOnSingleTap(true)
            .maxOriginalSize(10)
            .showPreview(true)
            .setOnCheckedListener(isGranted -> {

            })
            .forResult(1000);
    }

    /**
     * Same picker setup as openImagePicker, but for videos and without capture. It also reports
     * under request code 1000, and handleFile later tells the two apart by file type.
     */
    private void openVideoPicker() {
        SelectionCreator matisse = Matisse.from(this)
            .choose(MimeType.ofVideo(), false);
        matisse.capture(false)
            .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"))
            .countable(true)
            .maxSelectable(1)
            .addFilter(new GifSizeFilter(320, 320, 5242880))
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideImageEngine())
            .setOnSelectedListener((currentSelectMimeType, selectedItemCollection) -> {

            })
            .originalEnable(true)
            .autoHideToolbarOnSingleTap(true)
            .maxOriginalSize(10)
            .showPreview(true)
            .setOnCheckedListener(isGranted -> {

            })
            .forResult(1000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_store;
    }

    /**
     * Clears the map first, so only the store's marker is shown; anchor (0.5, 1.0) pins the bottom
     * centre of the icon to the store's coordinate.
     */
    private void addMarker(StoreBasicInfo storeBasicInfo) {
        aMap.clear();

        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 1.0f)
            .draggable(false).setFlat(true);

        LatLng latLng = new LatLng(storeBasicInfo.getLat(), storeBasicInfo.getLng());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getUIContext().getResources(), R.drawable.lord_coordinates)));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
    }

    /**
     * Limits the map camera to the bounding box TileMath returns for the store's tile x and y at
     * level 16, then places the store marker.
     */
    private void setMapBounds(StoreBasicInfo storeBasicInfo) {
        BoundingBox boundingBox = TileMath.getTileBoundingBox(storeBasicInfo.getTilex(), storeBasicInfo.getTiley(), 16);

        LatLng southWestLatLng = new LatLng(boundingBox.getSouth(), boundingBox.getWest());
        LatLng northEastLatLng = new LatLng(boundingBox.getNorth(), boundingBox.getEast());
        LatLngBounds bounds = new LatLngBounds(southWestLatLng, northEastLatLng);

        aMap.setMapStatusLimits(bounds);

        addMarker(storeBasicInfo);
    }

    /**
     * Captures the current map, saves it as a PNG named with the current time in milliseconds and
     * uploads that file, whose result feeds submitClaim.
     */
    private void takeMapScreenShot() {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                String filePath = DensityUtils.saveBitmap(ClaimStoreActivity.this, "amapScreenShot" + System.currentTimeMillis() + ".png", bitmap);
                uploadFile(new File(filePath));
            }
            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {}
        });
    }

    /**
     * Validates in order and stops at the first failure: the store info must be loaded (silent
     * return), then the photo and the video must each have a non-empty URL, a reason is required
     * only when claimType is 2, and the phone input must pass PhoneUtils.isPhoneNumber. Each
     * failure after the first shows a toast.
     */
    public void confirmSubmit(View v) {
        if (binding.getStoreInfo() == null) {
            return;
        }
        MediaInfo photoInfo = binding.getPhotoInfo();
        if (photoInfo == null || TextUtils.isEmpty(photoInfo.getUrl())) {
            showToastRes(R.string.upload_picture_material_please);
            return;
        }
        MediaInfo licenseInfo = binding.getLicenseInfo();
        if (licenseInfo == null || TextUtils.isEmpty(licenseInfo.getUrl())) {
            showToastRes(R.string.upload_video_material_please);
            return;
        }

        // The address input holds the reason and the name input holds the phone number, matching
        // the order submitClaim sends them in.
        String reason = binding.addressInput.getText().toString().trim();
        if (claimType == 2 && TextUtils.isEmpty(reason)) {
            showToastRes(R.string.input_reason_please);
            return;
        }

        // 判断手机号码是否合法
        if (!PhoneUtils.isPhoneNumber(binding.nameInput.getText().toString().trim())) {
            showToastRes(R.string.legal_phone);
            return ;
        }

        // The loading dialog stays up through the screenshot and its upload; uploadFile dismisses
        // it on failure, and success goes on to submitClaim.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        takeMapScreenShot();
    }

    /**
     * Clearing photoInfo makes confirmSubmit refuse the form until a new photo is uploaded.
     */
    public void deletePicture(View v) {
        binding.setPhotoInfo(null);
    }

    /**
     * Clearing licenseInfo makes confirmSubmit refuse the form until a new video is uploaded.
     */
    public void deleteVideo(View v) {
        binding.setLicenseInfo(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick ends here with no upload; both pickers use code 1000, so one branch
        // serves photo and video.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            uploadFirstImage(Matisse.obtainPathResult(data));
        }
    }

    /**
     * This and the next three overrides pass each lifecycle step and the saved state on to the
     * MapView after the base class has handled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void shopList(View v) {
        finish();
    }

    /**
     * Reads the store id and the two modes, creates the map view with the saved state, sizes the
     * layout and sets up the map before asking the presenter for the store. The answer arrives in
     * fillStoreInfo, which uses aMap, so initMap has to run first.
     */
    @Override
    public void initViews() {
        storeId = getIntent().getStringExtra("intentkey_sid");
        claimType = getIntent().getIntExtra("intentkey_claim_type", 1);
        from = getIntent().getIntExtra("intentkey_from", 1);
        binding.setStoreType(claimType);
        binding.setClaimType(from);
        mapView = findViewById(R.id.map);
        mapView.onCreate(getSavedInstanceState());

        adjustMapHeight();
        initMap();

        presenter.loadStoreBasicInfo(storeId, claimType);
    }

    @SuppressLint("CheckResult")
    public void uploadPicture(View v) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Runtime permissions exist from Android 6.0, so the request is made there and the picker
        // opens only if it is granted; older versions open it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(perms)
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            openImagePicker();
                        } else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openImagePicker();
        }
    }

    @SuppressLint("CheckResult")
    public void uploadVideo(View v) {
        // The video path also asks for the camera, and the subscriber gets true only when every
        // listed permission is granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(perms)
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            openVideoPicker();
                        } else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openVideoPicker();
        }
    }

    public void dismissLoading() {
        LoadingUtils.dismiss();
    }

    public void dismissLoadingAndFinish() {
        LoadingUtils.dismiss();
        finish();
    }

    @Override
    protected ClaimStorePresenter createPresenter() {
        return new ClaimStorePresenter(this);
    }

    /**
     * Binds the loaded store and locks the map to it; a null store changes nothing. When from is 2
     * or 3, it also fills in the phone and the reason (only if non-empty) and sets the photo and
     * video from the store's URLs and cover. A store with no picture URL still gets a photoInfo,
     * which confirmSubmit then rejects because its URL is empty.
     */
    public void fillStoreInfo(StoreBasicInfo storeBasicInfo) {
        if (storeBasicInfo == null) {
            return;
        }
        binding.setStoreInfo(storeBasicInfo);
        setMapBounds(storeBasicInfo);
        if (from == 2 || from == 3) {
            String phone = storeBasicInfo.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                binding.nameInput.setText(phone);
            }
            String reason = storeBasicInfo.getReason();
            if (!TextUtils.isEmpty(reason)) {
                binding.addressInput.setText(reason);
            }
            MediaInfo photoInfo = new MediaInfo();
            photoInfo.setUrl(storeBasicInfo.getPicUrl());
            binding.setPhotoInfo(photoInfo);
            MediaInfo videoInfo = new MediaInfo();
            videoInfo.setUrl(storeBasicInfo.getVideoUrl());
            videoInfo.setPoster(storeBasicInfo.getCover());
            binding.setLicenseInfo(videoInfo);

        }
    }

    /**
     * Uploads the map screenshot with the same 2 and 4 arguments an image upload uses in
     * uploadMedia. On success the returned MediaInfo goes to submitClaim; on failure the error is
     * reported to crash reporting and loading closes.
     */
    private void uploadFile(File file) {
        presenter.uploadFile(2, 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo url) {
                submitClaim(url);
            }
            @Override
            public void onFailure(String errorMsg) {
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + errorMsg));
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * Compresses the image into the file's own directory, and Luban passes files under 100 KB
     * through unchanged. The result is uploaded as media type 2, and an error only closes the
     * loading dialog. requireNonNull throws if the file has no parent directory.
     */
    public void compressImage(File file) {
        Luban.Builder builder = Luban.with(this);
        builder.load(file);
        builder.ignoreBy(100);
        builder.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadMedia(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingUtils.dismiss();
                    }
                }).launch();
    }

    private void uploadFirstImage(List<String> images) {
        // Only the first selected path is used; a null or empty list returns without showing the
        // loading dialog.
        if (images != null && images.size() != 0) {
            LoadingUtils.show(ClaimStoreActivity.this, ResourceUtils.getString(R.string.img_uploading));
            handleFile(new File(images.get(0)));
        }
    }

    public void handleFile(File file) {
        // Images are compressed before upload and videos are uploaded directly as type 3. Any
        // other file only closes the loading dialog.
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            uploadMedia(3, file);
        } else {
            LoadingUtils.dismiss();
        }
    }

    /**
     * Routes the returned MediaInfo by the type of its URL: an image URL becomes photoInfo with
     * media type 1, and a video URL becomes licenseInfo with media type 2. Any other URL is
     * dropped, and loading closes in every callback path.
     */
    private void uploadMedia(int mediaType, File file) {
        if (file == null) {
            LoadingUtils.dismiss();
            return;
        }
        presenter.uploadFile(mediaType, 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo url) {
                if (MediaTypeUtils.isImage(url.getUrl())) {
                    url.setMediaType(1);
                    binding.setPhotoInfo(url);
                } else if (MediaTypeUtils.isVideo(url.getUrl())) {
                    url.setMediaType(2);
                    binding.setLicenseInfo(url);
                }
                LoadingUtils.dismiss();
            }

            @Override
            public void onFailure(String errorMsg) {
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + errorMsg));
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * Sends the screenshot URL, the photo and video URLs, the trimmed phone and reason, the store
     * id and claimType to the presenter. It relies on confirmSubmit having checked that the photo
     * and video are set.
     */
    private void submitClaim(MediaInfo url) {
        presenter.commitStoreForm(url.getUrl(), binding.getPhotoInfo().getUrl(), binding.getLicenseInfo().getUrl(), binding.nameInput.getText().toString().trim(),
                binding.addressInput.getText().toString().trim(), storeId, claimType);
    }
}

/*
 * Lets the user pick or record a selfie, uploads it, and shows the returned server URL in the
 * layout until the confirm button passes it to a registered callback. Tapping the selfie opens a
 * source dialog. The camera branch asks for camera, audio and storage permissions and starts
 * CameraActivity with request code 1003. The album branch asks for storage permission and opens a
 * single-image, square-crop picker with request code 1000. onActivityResult sends each code to its
 * own presenter upload, and on success the URL is written into the binding's selfie field. The
 * title and the starting selfie come from the arguments set by newInstance and are cached lazily
 * in fields.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CameraActivity;
import com.lansarix.lord.camera.CropVideoPostion;
import com.lansarix.lord.databinding.FragmentCompleteSelfieBinding;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.lord.presenter.PerfectSelfiePresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * The fields activity, binding and presenter used below are not declared here and come from
 * BaseDataBindingFragment.
 */
public class PerfectSelfieFragment extends BaseDataBindingFragment<PerfectSelfiePresenter, FragmentCompleteSelfieBinding> {

    /**
     * Filled from the arguments on the first getTitle call that finds it empty.
     */
    private String title;
    /**
     * Filled from the arguments on the first getSelfie call that finds it empty.
     */
    private String selfie;
    /**
     * Set through setCallback; while it is null the confirm button does nothing.
     */
    private SelfieCallback callback;

    @SuppressLint("CheckResult")
    private void showPickerDialog(View view) {
        PhotoSourceDialog dialog = new PhotoSourceDialog(activity, new PhotoSourceDialog.Listener() {
            @Override
            public void onTakePicture() {
                openCamera();
            }

            @Override
            public void onLocalAlbum() {
                openGalleryWithPermission();
            }
        });
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void openCamera() {
        // Runtime permissions exist only from Android 6 (M); older versions grant them at install
        // time, so the camera starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits a single true only when all three permissions are granted, so
            // refusing any one of them shows the toast instead.
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(activity, CameraActivity.class);
                            // Code 1003 is matched in onActivityResult, which reads the recorded
                            // file and the crop bounds from the result.
                            startActivityForResult(intent, 1003);
                        } else {
                            ToastUtils.showToast(getAppContext(), R.string.please_give_permissions);
                        }
                    });
        } else {
            Intent intent = new Intent(activity, CameraActivity.class);
            startActivityForResult(intent, 1003);
        }
    }

    private void openGallery() {
        // Because the selector is created with this fragment, the result comes back to this
        // fragment's onActivityResult with code 1000: one image, cropped at 1:1, not compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .isCompress(false)
                .forResult(1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any extras are read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // picked from the gallery
            case 1000: {
                // Single selection mode, so only the first entry matters; a null or empty list
                // skips the upload.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    LocalMedia media = list.get(0);
                    if (media != null) {
                        String path = getPathFromMedia(media);
                        if (!TextUtils.isEmpty(path)) {
                            // The loading indicator shown here is dismissed by either callback in
                            // uploadSelfie.
                            LoadingUtils.show(getActivity(), ResourceUtils.getString(R.string.img_uploading));
                            uploadSelfie(new File(path));
                        }
                    }
                }
                break;
            }
            // recorded with CameraActivity
            case 1003: {
                // The recorded file and its crop rectangle are read back from the result under the
                // keys CameraActivity uses for them.
                File file = (File) data.getSerializableExtra("intentkey_record_file");
                CropVideoPostion crop = (CropVideoPostion) data.getSerializableExtra("intentkey_crop_video_postion_bean");
                uploadCroppedSelfie(file, crop);
                break;
            }
        }

    }

    @Override
    protected void initView(View root) {

    }

    @Override
    public void loadData() {
        // Wires every view, then shows the selfie passed in through the arguments, if there is
        // one.
        binding.tvTitle.setText(getTitle());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        binding.ivSelfie.setOnClickListener(v -> showPickerDialog(v));
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Passes whatever the binding holds now: the last uploaded URL, or the selfie
                    // from the arguments if nothing has been uploaded.
                    callback.onSelfieSelected(binding.getSelfie());
                }
            }
        });
        if (!TextUtils.isEmpty(getSelfie())) {
            binding.setSelfie(getSelfie());
        }
    }

    public String getSelfie() {
        // The cache is checked with isEmpty, so an empty argument is read again on every call;
        // getArguments must be non-null, which newInstance ensures.
        if (TextUtils.isEmpty(selfie)) {
            selfie = getArguments().getString("intentkey_selfie");
        }
        return selfie;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            title = getArguments().getString("intentkey_title");
        }
        return title;
    }

    @SuppressLint("CheckResult")
    public void openGalleryWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Built from the fragment here, while openCamera builds it from the activity; a single
            // true is emitted only if storage permission is granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openGallery();
                        } else {
                            showToast(R.string.store_permissions);
                        }
                    });
        } else {
            openGallery();
        }
    }

    /**
     * Stores title and selfie under the same keys that getTitle and getSelfie read back.
     */
    public static PerfectSelfieFragment newInstance(String title, String selfie) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        args.putString("intentkey_selfie", selfie);
        PerfectSelfieFragment fragment = new PerfectSelfieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(SelfieCallback callback) {
        this.callback = callback;
    }

    @Override
    protected PerfectSelfiePresenter createPresenter() {
        return new PerfectSelfiePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_selfie;
    }

    private String getPathFromMedia(LocalMedia media) {
        // The cut path is set when the picker has cropped the image; if it is empty the original
        // file path is used instead.
        String path = media.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        return path;
    }

    private void uploadSelfie(File file) {
        // uploadFileMode4 uploads the plain image. On failure the error is logged and reported to
        // Bugly and the loading is dismissed, but no toast is shown.
        presenter.uploadFileMode4(file, new FileUploadCallback() {
            @Override
            public void onFailure(String serverLogMsg) {
                BLog.e("CompleteSelfieFragment", "上传图片失败:" + serverLogMsg);
                LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("上传头像图片到服务器失败:" + serverLogMsg));
            }

            @Override
            public void onSuccess(String serverUrl) {
                LoadingUtils.dismiss();
                // An empty URL counts as a failed upload, so the binding keeps its previous
                // selfie.
                if (TextUtils.isEmpty(serverUrl)) {
                    ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                    return;
                }
                binding.setSelfie(serverUrl);
            }
        });
    }

    private void uploadCroppedSelfie(File cropedIconFile, CropVideoPostion cropVideoPostion) {
        // The loading starts here, not in onActivityResult, and is dismissed in both callbacks
        // below.
        LoadingUtils.show(getActivity(), ResourceUtils.getString(R.string.uploading), false);
        presenter.uploadFileDecoded(cropedIconFile, new FileUploadCallback() {
            @Override
            public void onFailure(String serverLogMsg) {
                ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("生成动态头像url失败:" + serverLogMsg));
            }

            @Override
            public void onSuccess(String serverUrl) {
                LoadingUtils.dismiss();
                if (TextUtils.isEmpty(serverUrl)) {
                    ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                    return;
                }
                binding.setSelfie(serverUrl);
            }
        }, new int[]{cropVideoPostion.left, cropVideoPostion.top, cropVideoPostion.right, cropVideoPostion.bootom});
    }

    /**
     * Receives the selfie URL when the user taps confirm.
     */
    public interface SelfieCallback {
        void onSelfieSelected(String selfieUrl);
    }
}

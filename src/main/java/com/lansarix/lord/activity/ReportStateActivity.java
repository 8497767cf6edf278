/*
 * Lets the user report a piece of content: the target id, nickname and text come from the
 * launching intent, and report types are requested from the presenter and shown in a three-column
 * grid. Picking a type fills a second grid with that type's child reasons, and the item's
 * isNeedImg and isNeedText flags show or hide the evidence-photo and description sections. Up to
 * three photos come from the camera or a Matisse album pick; each is compressed with Luban and
 * uploaded through the presenter, and the returned key lands in the slot named by photoIndex.
 * Submit checks the required markers by their visibility and then hands the content id, chosen
 * child reason, description, keys and notice type to the presenter.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.FileNameUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.RxUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.UriUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.lord.binder.ReportChildTypeBinder;
import com.lansarix.lord.binder.StateReportBinder;
import com.lansarix.lord.databinding.ActivityStateReportBinding;
import com.lansarix.lord.databinding.ItemStateReportBinding;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.presenter.ReportStatePresenter;
import com.lansarix.lord.utils.photo.FileCallback;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with ARouter under this path, so other screens open it by path and must supply the
 * intent extras read in initViews.
 */
@Route(path = "/app/report_state_activity", name = "举报状态")
public class ReportStateActivity extends BaseDataBindingActivity<ReportStatePresenter, ActivityStateReportBinding> implements View.OnClickListener {
    /**
     * Kept as a field because the parent-type click handler clears its selection whenever another
     * parent is chosen.
     */
    private ReportChildTypeBinder childTypeBinder;

    @Override
    protected ReportStatePresenter createPresenter() {
        return new ReportStatePresenter(this);
    }

    @Override
    public void initViews() {
        // A missing extra gives notice type 0 and a null content id, and both are forwarded
        // unchanged to submitReport.
        noticeType = getIntent().getIntExtra("intentkey_notice_type", 0);
        contentId = getIntent().getStringExtra("content_id");
        String nickname = getIntent().getStringExtra("intentkey_nickname");
        if (!TextUtils.isEmpty(nickname)) {
            // The nickname is prefixed with "@" and set only when present; otherwise the layout's
            // own text stays.
            binding.tvNickname.setText("@" + nickname);
        }
        String content = getIntent().getStringExtra("intentkey_content");
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }

        // Both adapters must exist before report types arrive through updateTypeList, and the type
        // click handler uses childTypeBinder, which initChildTypeList creates.
        initTypeList();
        initChildTypeList();
        binding.btnSubmit.setOnClickListener(this);
        binding.ivPhotoOne.setOnClickListener(this);
        binding.ivPhotoTwo.setOnClickListener(this);
        binding.ivPhotoThree.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        // The loaded types are expected back through updateTypeList, which fills typeAdapter.
        presenter.loadReportTypes();
    }

    private void initTypeList() {
        binding.typeList.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new PowerAdapter();
        binding.typeList.setAdapter(typeAdapter);
        final StateReportBinder typeBinder = new StateReportBinder();
        typeBinder.setClickListener(new BindingItemBinder.ItemClickListener<ReportTypeBean, ItemStateReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStateReportBinding> holder, @NonNull ReportTypeBean item) {
                // The layout position becomes the binder's selected index, so the highlight
                // follows the row that was tapped.
                int position = holder.getLayoutPosition();
                typeBinder.setSelectedPosition(position);
                // Changing the parent clears the child highlight and childType and disables
                // submit, so a reason left over from another parent can never be sent.
                childTypeBinder.setSelectedPosition(-1);
                childType = "";
                binding.btnSubmit.setEnabled(false);
                childTypeAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                reportContent = item.getContent();
                // The child grid is replaced with only this type's children.
                childTypeAdapter.setItems(item.getList());
                binding.llDetail.setVisibility(View.VISIBLE);
                // A flag of 0 hides a section and 1 shows it; any other value leaves the current
                // visibility. For example, isNeedImg 1 with isNeedText 0 shows the photos and
                // hides the description.
                if (item.getIsNeedImg() == 0) {
                    binding.llImages.setVisibility(View.GONE);
                    binding.tvImageRequired.setVisibility(View.GONE);
                } else if (item.getIsNeedImg() == 1) {
                    binding.llImages.setVisibility(View.VISIBLE);
                    binding.tvImageRequired.setVisibility(View.VISIBLE);
                }
                if (item.getIsNeedText() == 0) {
                    binding.llDesc.setVisibility(View.GONE);
                    binding.tvDescRequired.setVisibility(View.GONE);
                } else if (item.getIsNeedText() == 1) {
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescRequired.setVisibility(View.VISIBLE);
                }
            }

        });
        typeAdapter.register(ReportTypeBean.class, typeBinder);
        // 10dp is converted to pixels once and used for both spacings of the grid decoration.
        final int padding = DensityUtils.dp2px(this, 10.0F);
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this, padding, padding, R.drawable.transparent_divider);
        binding.typeList.addItemDecoration(decoration);
    }

    private void initChildTypeList() {
        binding.childTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        childTypeAdapter = new PowerAdapter();
        binding.childTypeList.setAdapter(childTypeAdapter);
        childTypeBinder = new ReportChildTypeBinder();
        childTypeAdapter.register(ReportTypeBean.ReportChildTypeBean.class, childTypeBinder);
        final int padding = DensityUtils.dp2px(this, 10.0F);
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this, padding, padding, R.drawable.transparent_divider);
        binding.childTypeList.addItemDecoration(decoration);

        childTypeBinder.setClickListener(new BindingItemBinder.ItemClickListener<ReportTypeBean.ReportChildTypeBean, ItemStateReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStateReportBinding> holder, @NonNull ReportTypeBean.ReportChildTypeBean item) {
                int position = holder.getLayoutPosition();
                childTypeBinder.setSelectedPosition(position);
                childTypeAdapter.notifyDataSetChanged();
                // childType holds the chosen child's content text, and this string is what
                // submitReport sends as the reason.
                childType = item.getContent();
                binding.btnSubmit.setBackgroundResource(R.drawable.green_corner_background_4dp);
                binding.btnSubmit.setEnabled(true);
                // The child's flags overwrite what the parent set, so the last item tapped decides
                // which inputs submit will treat as mandatory.
                if (item.getIsNeedImg() == 0) {
                    binding.llImages.setVisibility(View.GONE);
                    binding.tvImageRequired.setVisibility(View.GONE);
                } else if (item.getIsNeedImg() == 1) {
                    binding.llImages.setVisibility(View.VISIBLE);
                    binding.tvImageRequired.setVisibility(View.VISIBLE);
                }
                if (item.getIsNeedText() == 0) {
                    binding.llDesc.setVisibility(View.GONE);
                    binding.tvDescRequired.setVisibility(View.GONE);
                } else if (item.getIsNeedText() == 1) {
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescRequired.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo_one:
                // photoIndex (1 to 3) records which slot the next finished upload fills;
                // uploadImage reads it only when the upload succeeds.
                photoIndex = 1;
                showPickDialog();
                break;
            case R.id.iv_photo_two:
                photoIndex = 2;
                showPickDialog();
                break;
            case R.id.iv_photo_three:
                photoIndex = 3;
                showPickDialog();
                break;
            case R.id.tv_btn_apply:
                // Opens the apply-check screen by its router path.
                ActivityRouter.navigateToPath((Context) this, "/app/apply_check_success_activity");
                break;
            case R.id.tv_submit:
                // The description is required only while its marker is visible; the text is
                // trimmed, so whitespace alone counts as empty. While the marker is hidden,
                // reportDesc keeps whatever it last held, which is null if it was never read.
                if (binding.tvDescRequired.getVisibility() == View.VISIBLE) {
                    reportDesc = binding.etDesc.getText().toString().trim();
                    if (TextUtils.isEmpty(reportDesc)) {
                        ToastUtils.showToast(this, "请填写举报说明");
                        return;
                    }
                }
                if (binding.tvImageRequired.getVisibility() == View.VISIBLE) {
                    // At least one of the three slots must hold an uploaded key; filling only slot
                    // 2, for example, passes.
                    if (imagePaths[0] == null && imagePaths[1] == null && imagePaths[2] == null) {
                        ToastUtils.showToast(this, "请上传证明图片");
                        return;
                    }
                }
                // The whole three-slot array is passed, including any null slots.
                presenter.submitReport(contentId, childType, reportDesc, imagePaths, noticeType);
                break;
            default:
                break;
        }
    }

    private PowerAdapter typeAdapter;
    private PowerAdapter childTypeAdapter;
    /**
     * The request codes tell onActivityResult whether the result came from the album picker or the
     * camera.
     */
    private static final int REQUEST_CODE_CHOOSE_PIC = 1000;
    private static final int REQ_TAKE_PHOTO = 1001;
    /**
     * Saved and restored across recreation so a camera result can still find its file.
     */
    private File cameraFile;
    private int photoIndex;
    private String reportContent;
    /**
     * Empty until a child reason is chosen, and reset to empty whenever the parent type changes.
     */
    private String childType = "";

    /**
     * Both choices go through a runtime permission check before the camera or album opens.
     */
    private void showPickDialog() {
        new PhotoSourceDialog(this, new PhotoSourceDialog.Listener() {
            @Override
            public void onTakePicture() {
                requestCameraPermission();
            }

            @Override
            public void onLocalAlbum() {
                checkStoragePermissionAndPick();
            }
        }).show();
    }

    @SuppressLint("CheckResult")
    public void checkStoragePermissionAndPick() {
        // Below API 23 permissions are granted at install, so the picker opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Only one image is picked at a time because each upload fills a
                            // single slot.
                            openPicker(1);
                        } else {
                            showToastRes(R.string.store_permissions);
                        }
                    });
        } else {
            openPicker(1);
        }
    }

    public void openCamera() {
        try {
            // The capture always uses the same file name in the external cache, so each photo
            // overwrites the previous one. If external storage is unavailable getExternalCacheDir
            // returns null, and the outer catch shows the camera-unavailable toast.
            cameraFile = new File(getApplicationContext().getExternalCacheDir().getAbsoluteFile(), "avatar.png");
            // make sure the target directory and file exist
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                // A failure to create the file is only logged, and the camera is still launched.
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            // With EXTRA_OUTPUT set, the camera writes the full image into cameraFile instead of
            // returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(getApplicationContext(), cameraFile.getPath()));
            startActivityForResult(intent, REQ_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.camera_not_exists));
        }
    }

    @SuppressLint("CheckResult")
    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions.request(new String[]{Manifest.permission.CAMERA})
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            openCamera();
                        } else {
                            showToastRes(R.string.camera_permissions);
                        }
                    });
        } else {
            openCamera();
        }
    }

    private void openPicker(int nums) {
        SelectionCreator albumWrapper = Matisse.from(this).choose(MimeType.ofImage(), false);
        albumWrapper.countable(true);
        albumWrapper.maxSelectable(nums);
        albumWrapper.addFilter(new GifSizeFilter(320, 320, 5242880));
        albumWrapper.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        albumWrapper.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        albumWrapper.thumbnailScale(0.85f);
        albumWrapper.imageEngine(new GlideImageEngine());
        albumWrapper.setOnSelectedListener((uriList, pathList) -> {});
        albumWrapper.originalEnable(true);
        albumWrapper.autoHideToolbarOnSingleTap(true);
        albumWrapper.maxOriginalSize(10);
        albumWrapper.showPreview(true);
        albumWrapper.setOnCheckedListener(checked -> {});
        // The chosen paths come back in onActivityResult under REQUEST_CODE_CHOOSE_PIC.
        albumWrapper.forResult(REQUEST_CODE_CHOOSE_PIC);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path if the activity is destroyed while the camera app is in front.
        if (cameraFile != null) {
            outState.putString("camera_file_path", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent extra) {
        super.onActivityResult(requestCode, resultCode, extra);
        // Cancelled or failed results are ignored, leaving every slot as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PIC:
                List<String> list = Matisse.obtainPathResult(extra);
                onPhotosPicked(list);
                break;
            case REQ_TAKE_PHOTO:
                // An empty capture file is first moved to a newly named file in the cache
                // directory on a background thread before compression; a non-empty one is
                // compressed where it is.
                if (cameraFile.length() == 0) {
                    RxUtils.execute(new RxUtils.SimpleCallback<File>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                            File newCameraFile = new File(FileUtils.getCacheDir(getApplicationContext()),
                                    FileNameUtils.generateName() + ".png");
                            FileUtils.moveFile(cameraFile, newCameraFile);
                            emitter.onNext(newCameraFile);
                        }

                        @Override
                        public void onNext(File newCameraFile) {
                            compressAndUpload(newCameraFile.getAbsolutePath());
                        }
                    });
                } else {
                    compressAndUpload(cameraFile.getAbsolutePath());
                }
                break;
            default:
                // Any other request code throws, so a new startActivityForResult on this screen
                // needs its own case here.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    /**
     * Empty or null picks return before the loading dialog appears, so nothing is left to dismiss.
     */
    public void onPhotosPicked(List<String> photos) {
        if (photos == null || photos.size() == 0) {
            Log.e("ReportStateActivity", "pick photo list is null or empty");
            return;
        }
        // uploadImage's callbacks, or a compression error, dismiss this dialog.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        compressPhotos(photos);
    }

    /**
     * Shows the loading dialog, compresses the file beside itself, then uploads the result;
     * uploadImage's callbacks or a compression error dismiss the dialog.
     */
    public void compressAndUpload(String path) {
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        File file = new File(path);
        compressFile(file, new FileCallback() {
            @Override
            public void onFileSelected(File file) {
                BLog.i("上传文本地址:" + file.getAbsolutePath());
                BLog.i("上传文本大小:" + file.length());
                uploadImage(file);
            }
        });
    }

    /**
     * Replaces the parent grid's items without touching the current selection.
     */
    public void updateTypeList(List<ReportTypeBean> items) {
        typeAdapter.setItems(items);
    }

    @SuppressLint("CheckResult")
    public void compressPhotos(List<String> photos) {
        // Compression runs on the IO scheduler and the result is handled on the main thread;
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Observable.just(photos)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        Luban.Builder builder = Luban.with(getUIContext());
                        builder.ignoreBy(100);
                        builder.load(list);
                        return builder.get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        Log.d("ReportStateActivity", "file size==" + files.size() + "||file(index=0) path"
                                + "" + files.get(0).getAbsolutePath());
                        // Only the first compressed file is uploaded, matching the single-image
                        // pick.
                        if (files.size() > 0) {
                            uploadImage(files.get(0));
                        }
                    }
                }, throwable -> {
                    // A compression failure closes the loading dialog opened in onPhotosPicked.
                    LoadingUtils.dismiss();
                    Log.e("ReportStateActivity", "compress photos failed", throwable);
                });
    }

    private String reportDesc;
    private String contentId;
    /**
     * Holds upload keys rather than local paths; the slot is photoIndex minus one.
     */
    private String[] imagePaths = new String[3];
    private int noticeType;

    /**
     * The callback runs only from onSuccess; onStart does nothing and onError dismisses the loading dialog.
     */
    public void compressFile(File file, FileCallback callback) {
        // Compression runs asynchronously after launch(), and results arrive through the listener
        // set below.
        Luban.Builder builder = Luban.with(getUIContext());
        builder.load(file);
        builder.ignoreBy(100);
        // The output is written next to the source file, which must therefore have a parent
        // directory.
        builder.setTargetDir(file.getParentFile().getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                callback.onFileSelected(file);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtils.dismiss();
            }
        });

        builder.launch();
    }

    private void uploadImage(File file) {
        // The upload goes through the presenter, and the callback decides both the loading dialog
        // and which slot is filled.
        presenter.uploadFileMode2(file, new FileUploadCallback() {
            @Override
            public void onFailure(String err) {
                BLog.e("ReportStateActivity", "上传图片失败:" + err);
                LoadingUtils.dismiss();
                // Failures are reported as caught exceptions and leave the slot unchanged.
                CrashReport.postCatchedException(new Throwable("上传头像图片到服务器失败:" + err));
            }

            @Override
            public void onSuccess(final String key) {
                LoadingUtils.dismiss();
                // The slot is read when the upload finishes, not when it starts, so tapping
                // another slot in the meantime sends the key there.
                if (photoIndex == 1) {
                    imagePaths[0] = key;
                    ImageBindingAdapters.loadProductImage(binding.ivPhotoOne, key);
                } else if (photoIndex == 2) {
                    imagePaths[1] = key;
                    ImageBindingAdapters.loadProductImage(binding.ivPhotoTwo, key);
                } else if (photoIndex == 3) {
                    imagePaths[2] = key;
                    ImageBindingAdapters.loadProductImage(binding.ivPhotoThree, key);
                }
            }
        });
    }

    /**
     * Shows a success toast with an image, then closes the screen.
     */
    public void showSubmitSuccess() {
        com.lansarix.lord.utils.ToastUtils.showWithImage(this, "提交成功，我们将尽快处理", 0, true);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_state_report;
    }
}

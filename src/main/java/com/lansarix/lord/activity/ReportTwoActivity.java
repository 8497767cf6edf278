/*
 * Collects a report about the user passed in the intent and submits it through the presenter.
 * initViews fills the header, builds two three-column grids and asks the presenter for types.
 * setReportTypes fills the top grid, a top-level tap fills the child grid, and a child tap enables
 * submit. Each tapped type's flags show or hide the description and photo sections, and those
 * visibilities decide what onClick checks before presenter.submitReport. A photo tap records a
 * slot in photoIndex, then the camera or gallery result is compressed and uploaded, and
 * uploadImage stores the returned URL in photoUrls at that slot.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.FileNameUtils;
import com.lansarix.common.utils.UriUtils;
import com.lansarix.common.utils.FileUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.RxUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.lord.binder.ReportChildTypeBinder;
import com.lansarix.lord.binder.ReportTypeBinder;
import com.lansarix.lord.databinding.ActivityReportTwoBinding;
import com.lansarix.lord.databinding.ItemStateReportBinding;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.presenter.ReportTwoPresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.compress.CompressCallback;
import com.lansarix.rx.utils.BLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Report screen for the user passed in the intent. The user picks a top-level type, then a child
 * type, optionally adds a description and up to three proof photos, then submits through
 * ReportTwoPresenter.
 */
@Route(path = "/app/report_two_activity", name = "新的举报页")
public class ReportTwoActivity extends BaseDataBindingActivity<ReportTwoPresenter, ActivityReportTwoBinding> implements View.OnClickListener {

    /**
     * 外部传入的参数
     */
    private UserBean userBean;
    /**
     * Adapter for the top-level type grid; its items come from setReportTypes.
     */
    private PowerAdapter adapter;
    /**
     * Adapter for the child grid; its items are replaced with the tapped top-level type's own
     * list.
     */
    private PowerAdapter mChildTypeAdapter;
    private String reportContent = "";
    /**
     * Content of the selected child type, sent as the report category; reset to "" whenever a
     * top-level type is tapped.
     */
    private String reportChildContent = "";
    /**
     * Fixed camera output file, created in openCamera and read back in onActivityResult for
     * request code 1001.
     */
    private File avatarFile;
    /**
     * Photo slot 1, 2 or 3 set by the last photo tap, 0 before any tap; read when an upload
     * succeeds to pick the entry in photoUrls.
     */
    private int photoIndex;
    /**
     * Created on the first gallery result, then cleared and reused on later ones.
     */
    private List<String> imagePaths;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_two;
    }

    @Override
    protected ReportTwoPresenter createPresenter() {
        return new ReportTwoPresenter(this);
    }

    @Override
    public void initViews() {
        // When the extra is absent userBean stays null and the header views keep their layout
        // values.
        userBean = (UserBean) getIntent().getSerializableExtra("intentkey_user_bean");

        if (userBean != null) {
            binding.tvNickname.setText("@" + userBean.getNickname());
            binding.tvReportNickname.setText("@" + userBean.getNickname());
            binding.tvUserInfo.setText(" ");
            ImageLoader.loadAvatar(binding.ivAvatar, userBean.getHeadPhotoUrl(), null);
        }
        // Both grids and their binders must exist before any tap, since the top-level listener
        // resets binderTow and rebinds mChildTypeAdapter.
        initReportTypeList();
        initReportChildTypeList();

        binding.tvSubmit.setOnClickListener(this);
        binding.ivPhotoOne.setOnClickListener(this);
        binding.ivPhotoTwo.setOnClickListener(this);
        binding.ivPhotoThree.setOnClickListener(this);
        binding.tvBtnApply.setOnClickListener(this);

        // The types arrive later through setReportTypes.
        presenter.getReportTypes();
    }

    /**
     * 初始化举报类型
     */
    private void initReportTypeList() {
        binding.rvReportType.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        binding.rvReportType.setAdapter(adapter);

        ReportTypeBinder binder = new ReportTypeBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<ReportTypeBean, ItemStateReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStateReportBinding> holder, @NonNull ReportTypeBean item) {

                // The layout position is the index handed to the binder as selected, so the
                // highlighted cell follows the adapter row.
                int postion = holder.getLayoutPosition();

                binder.setSelectedPosition(postion);
                // 切换一级分类时清除二级分类的选中
                binderTow.setSelectedPosition(-1);
                // Clearing the child choice and disabling submit means a report can only go out
                // after a child of the current top-level type is tapped.
                reportChildContent = "";
                binding.tvSubmit.setEnabled(false);

                // Both adapters are fully rebound so each binder redraws its highlighted cell.
                mChildTypeAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                reportContent = item.getContent();

                // The child grid shows the tapped type's own children; the flags below set the
                // sections until a child is tapped.
                mChildTypeAdapter.setItems(item.getList());
                binding.layoutChildType.setVisibility(View.VISIBLE);
                // 0 hides and 1 shows the photo section; any other value leaves its visibility as
                // it was.
                if (item.getIsNeedImg() == 0) {
                    binding.tvImageTitle.setVisibility(View.GONE);
                    binding.layoutImage.setVisibility(View.GONE);
                } else if (item.getIsNeedImg() == 1) {
                    binding.tvImageTitle.setVisibility(View.VISIBLE);
                    binding.layoutImage.setVisibility(View.VISIBLE);
                }

                // Same rule for the description section: 0 hides, 1 shows, other values change
                // nothing.
                if (item.getIsNeedText() == 0) {
                    binding.tvDescTitle.setVisibility(View.GONE);
                    binding.layoutDesc.setVisibility(View.GONE);
                } else if (item.getIsNeedText() == 1) {
                    binding.tvDescTitle.setVisibility(View.VISIBLE);
                    binding.layoutDesc.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.register(ReportTypeBean.class, binder);

        // 10dp converted to pixels is passed as both spacing arguments of the decoration.
        int spacing = ScreenUtils2.dp2px(this, 10f);
        NormalVerGLRVDecoration2 itemDecoration = new NormalVerGLRVDecoration2(this, spacing, spacing, R.drawable.transparent_divider);
        binding.rvReportType.addItemDecoration(itemDecoration);
    }

    private String reportDescription = "";
    /**
     * URLs of uploaded proof photos, indexed by photoIndex - 1; a null entry means that slot has
     * no upload yet.
     */
    private String[] photoUrls = new String[3];
    /**
     * Assigned in initReportChildTypeList; the top-level click listener reads it, so it must be
     * set before the first tap.
     */
    private ReportChildTypeBinder binderTow;

    /**
     * 初始化二级分类
     */
    private void initReportChildTypeList() {
        binding.rvReportChildType.setLayoutManager(new GridLayoutManager(this, 3));
        mChildTypeAdapter = new PowerAdapter();
        binding.rvReportChildType.setAdapter(mChildTypeAdapter);
        binderTow = new ReportChildTypeBinder();

        mChildTypeAdapter.register(ReportTypeBean.ReportChildTypeBean.class, binderTow);

        int spacing = ScreenUtils2.dp2px(this, 10f);
        NormalVerGLRVDecoration2 itemDecoration = new NormalVerGLRVDecoration2(this, spacing, spacing, R.drawable.transparent_divider);
        binding.rvReportChildType.addItemDecoration(itemDecoration);

        binderTow.setOnItemClickListener(new ItemBinder.ItemClickListener<ReportTypeBean.ReportChildTypeBean, ItemStateReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStateReportBinding> holder, @NonNull ReportTypeBean.ReportChildTypeBean reportChildTypeBean) {

                int position = holder.getLayoutPosition();

                // Same row-index selection as the top grid; only the child adapter is rebound
                // because the top-level highlight does not change.
                binderTow.setSelectedPosition(position);
                mChildTypeAdapter.notifyDataSetChanged();
                // This content is what submitReport sends as the chosen category.
                reportChildContent = reportChildTypeBean.getContent();

                // The background and the enabled state switch to active together.
                binding.tvSubmit.setBackgroundResource(R.drawable.purple_corner_background_4dp);
                binding.tvSubmit.setEnabled(true);

                // A child's flags override those set by its parent: 0 hides, 1 shows, other values
                // keep the parent's choice.
                if(reportChildTypeBean.getIsNeedImg()==0){
                    binding.tvImageTitle.setVisibility(View.GONE);
                    binding.layoutImage.setVisibility(View.GONE);
                }
                else if(reportChildTypeBean.getIsNeedImg()==1){
                    binding.tvImageTitle.setVisibility(View.VISIBLE);
                    binding.layoutImage.setVisibility(View.VISIBLE);
                }

                if(reportChildTypeBean.getIsNeedText()==0){
                    binding.tvDescTitle.setVisibility(View.GONE);
                    binding.layoutDesc.setVisibility(View.GONE);
                }
                else if(reportChildTypeBean.getIsNeedText()==1){
                    binding.tvDescTitle.setVisibility(View.VISIBLE);
                    binding.layoutDesc.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //选择图片来源的弹窗
    private void showPhotoSourceDialog() {
        // Camera goes through the camera permission check and album through the storage check;
        // each opens its picker only once permission is held.
        PhotoSourceDialog photoSourceDialog = new PhotoSourceDialog(ReportTwoActivity.this, new PhotoSourceDialog.Listener() {
            @Override
            public void onTakePicture() {
                requestCameraPermission();
            }

            @Override
            public void onLocalAlbum() {
                requestStoragePermission();
            }
        });
        photoSourceDialog.show();
    }

    // 拍摄
    public void openCamera() {
        try {
            // The fixed name means each shot overwrites the previous file; if
            // getExternalCacheDir() returns null, the resulting exception lands in the outer catch
            // and shows the no-camera toast.
            avatarFile = new File(this.getApplicationContext().getExternalCacheDir().getAbsoluteFile(), "avatar.png");
            if (!avatarFile.getParentFile().exists()) {
                avatarFile.getParentFile().mkdirs();
            }
            try {
                // A failed create is only logged; the capture intent is still sent.
                avatarFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 拍照输出文件的Uri
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            // The camera app writes into this URI, so the image ends up in avatarFile rather than
            // in the result Intent.
            Uri uri = UriUtils.getUri(this.getApplicationContext(), avatarFile.getPath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 1001 is matched in onActivityResult.
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.camera_not_exists));
        }
    }

    /**
     * 打开相册选择  PictureSelector 方式 九宫格
     *
     * @param maxSelectNum 最多可选数量
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery(int maxSelectNum) {
        // Results come back in onActivityResult with request code 1000; with compression on,
        // PictureSelector writes compressed copies into getCompressDir(), and getMediaPath takes
        // the compressed path for media marked compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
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
                .isCamera(false)
                .isZoomAnim(true)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalImageControl(true)
                .isAndroidQTransform(false)
                .isCompress(true)
                .compressSavePath(getCompressDir())
                .minimumCompressSize(100)
                .compressQuality(80)
                .synOrAsy(false)
                .videoMaxSecond(15 * 60)
                .videoMinSecond(1)
                .recordVideoSecond(15 * 60)
                .forResult(1000);
    }

    /**
     * 获取压缩文件夹的路径
     */
    private String getCompressDir() {
        // Per-user folder under the external cache, for example uid 42 gives
        // "<cache>/42_compresspath"; created here when absent.
        String compressPath = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";

        File file = new File(compressPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return compressPath;
    }

    /**
     * 按照质量压缩（上传图片）
     */
    public void compressImage(File srcFile, final CompressCallback listener) {
        // Luban leaves files under 100 KB as they are and writes output next to the source. The
        // listener is called only on success. On error the loading dialog is dismissed.
        Luban.with(getUIContext())
                .load(srcFile)
                .ignoreBy(100)
                .setTargetDir(srcFile.getParentFile().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        listener.onCompressed(compressFile);// 压缩成功后调用，返回文件地址
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLog.e("ReportTwoActivity", "压缩图片失败:" + e);
                        LoadingUtils.dismiss();
                    }
                })
                .launch();
    }

    /**
     * 多张图片压缩
     */
    @SuppressLint("CheckResult")
    public void compressImages(List<String> images) {
        // Luban runs synchronously on an io thread and the result is delivered on the main thread,
        // where the upload starts and the loading dialog is touched.
        io.reactivex.Observable.just(images)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {

                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(getUIContext())
                                .ignoreBy(100)
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // Only the first compressed file is uploaded; the gallery is opened with a
                        // limit of one, so one file is expected. An empty result only closes the
                        // loading dialog.
                        if (files.size() > 0) {
                            Log.d("ReportTwoActivity", "file size==" + files.size() + "||file(index=0) path" + files.get(0).getAbsolutePath());
                            uploadImage(files.get(0));
                        } else {
                            LoadingUtils.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BLog.e("ReportTwoActivity", "压缩图片失败:" + throwable);
                        LoadingUtils.dismiss();
                    }
                });
    }

    /**
     * 上传图片
     */
    private void uploadImage(File cutFile) {
        // Both callbacks close the loading dialog opened by compressAndUpload or
        // handleSelectedMedia.
        presenter.uploadFileMode2(cutFile, new FileUploadCallback() {
            @Override
            public void onFailure(String error) {
                BLog.e("ReportTwoActivity", "上传图片失败:" + error);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(String imageUrl) {
                LoadingUtils.dismiss();
                // photoIndex is read when the upload finishes, not when it started; slot 1 maps to
                // photoUrls[0] and ivPhotoOne, and so on, while photoIndex 0 stores nothing.
                if (photoIndex == 1) {
                    photoUrls[0] = imageUrl;
                    ImageLoader.load(binding.ivPhotoOne, imageUrl);
                } else if (photoIndex == 2) {
                    photoUrls[1] = imageUrl;
                    ImageLoader.load(binding.ivPhotoTwo, imageUrl);
                } else if (photoIndex == 3) {
                    photoUrls[2] = imageUrl;
                    ImageLoader.load(binding.ivPhotoThree, imageUrl);
                }
            }
        });
    }

    /**
     * Passed unchanged to submitReport together with the three photo URLs.
     */
    int maxImageCount = 10;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_apply:
                NavigationUtils.navigateToPath(this, "/app/apply_check_success_activity");
                break;

            case R.id.tv_submit:
                // The description is required, and reread from the field, only while its section
                // is visible.
                if (binding.layoutDesc.getVisibility() == View.VISIBLE) {
                    reportDescription = binding.etDesc.getText().toString().trim();
                    if (TextUtils.isEmpty(reportDescription)) {
                        ToastUtils.showToast(this, "请填写举报说明");
                        return;
                    }
                }
                // With the photo section visible, at least one of the three slots must hold an
                // uploaded URL.
                if (binding.layoutImage.getVisibility() == View.VISIBLE) {
                    if (photoUrls[0] == null
                            && photoUrls[1] == null
                            && photoUrls[2] == null) {
                        ToastUtils.showToast(this, "请上传证明图片");
                        return;
                    }
                }

                // Sends the child category; the submit button is only enabled after a child tap.
                presenter.submitReport(userBean.getUid(), reportChildContent, reportDescription, photoUrls, maxImageCount);

                break;
            case R.id.iv_photo_one:
                // The slot is stored before the dialog opens so the later upload result lands in
                // it.
                photoIndex = 1;
                showPhotoSourceDialog();
                break;
            case R.id.iv_photo_two:
                photoIndex = 2;
                showPhotoSourceDialog();
                break;
            case R.id.iv_photo_three:
                photoIndex = 3;
                showPhotoSourceDialog();
                break;
        }
    }

    /**
     * Called with the types requested in initViews; the child grid stays empty until a top-level
     * type is tapped.
     */
    public void setReportTypes(List<ReportTypeBean> list) {
        this.adapter.setItems(list);
    }

    /**
     * finish() right after the toast closes the report screen.
     */
    public void showSuccessAndFinish(String msg) {
        com.lansarix.lord.utils.ToastUtils.showWithImage(this, msg, 0, true);
        finish();
    }

    /**
     * 压缩并上传图片
     *
     * @param path 图片地址
     */
    public void compressAndUpload(String path) {
        // The dialog shown here is closed by compressImage on error or by uploadImage on either
        // outcome.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        compressImage(new File(path), new CompressCallback() {
            @Override
            public void onCompressed(File compressFile) {
                BLog.i("上传文本地址:" + compressFile.getAbsolutePath());
                BLog.i("上传文本大小:" + compressFile.length());
                uploadImage(compressFile);
            }
        });
    }


    /**
     * 处理选中的图片
     */
    public void handleSelectedMedia(List<LocalMedia> selectList) {
        // Null or empty selections return before the loading dialog is shown, so no dialog is left
        // open.
        if (selectList == null) {
            return;
        }

        if (selectList.size() == 0) {
            return;
        }
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        } else {
            imagePaths.clear();
        }

        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));

        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            String path = getMediaPath(media);
            // Media whose chosen path is empty are dropped; if all are dropped, compressImages
            // receives an empty list.
            if (!TextUtils.isEmpty(path)) {
                imagePaths.add(path);
            }
        }

        compressImages(imagePaths);
    }

    /**
     * Picks the file to upload: a cut, uncompressed image gives the cut path, any other
     * uncompressed image gives the real path, and a compressed one gives the compress path whether
     * or not it was cut.
     */
    private String getMediaPath(LocalMedia media) {
        String path = "";

        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            // 原图
            path = media.getRealPath();
        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        }

        return path;
    }

    /**
     * 图片选择回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers and captures do nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // 选择图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // onResult Callback
                handleSelectedMedia(selectList);
                break;
            case 1001:
                // 相机拍照
                if (avatarFile.length() == 0) {
                    // 拍照文件为空时，复制到新文件后再上传
                    RxUtils.execute(new RxUtils.SimpleCallback<File>() {
                        @Override
                        public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                            // The copy goes to a newly named .png in the app image folder inside
                            // the RxUtils callback; onNext then compresses and uploads the copy.
                            File file = new File(FileUtils.getImageDir(ReportTwoActivity.this.getApplicationContext()), FileNameUtils.generateName() + ".png");
                            FileUtils.copyFile(avatarFile, file);
                            emitter.onNext(file);
                        }

                        @Override
                        public void onNext(File file) {
                            compressAndUpload(file.getAbsolutePath());
                        }
                    });
                } else {
                    compressAndUpload(avatarFile.getAbsolutePath());
                }
                break;
            default:
                // Any other request code with RESULT_OK throws, so a new request started from this
                // activity needs its own case here.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    /**
     * 请求摄像头权限
     */
    @SuppressLint("CheckResult")
    public void requestCameraPermission() {
        // Below Android 6.0 permissions are granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                openCamera();
            } else {
                // 如果权限被拒绝过，则会调用onDenied()方法
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Partial grants do nothing; only a full grant opens the camera.
                                if (all) {
                                    openCamera();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // The dialog is shown on every denial, whether or not never is
                                // set; confirming opens the app's system settings page.
                                ConfirmDialog confirmDialog = new ConfirmDialog(ReportTwoActivity.this.context,
                                        "开启麦克风权限",
                                        "您的麦克风权限未开启，部分功能将受限",
                                        new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                SettingsUtils.openAppSettings(ReportTwoActivity.this);
                                            }
                                        });
                                confirmDialog.show();
                            }
                        });
            }
        } else {
            openCamera();
        }
    }

    /**
     * 请求文件读写权限
     */
    @SuppressLint("CheckResult")
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Gallery access is gated on WRITE_EXTERNAL_STORAGE. openGallery(1) limits the pick
            // to a single image for the current slot.
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
                openGallery(1);
            } else {

                // 如果权限被拒绝过，则会调用onDenied()方法
                XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Only a full grant opens the gallery.
                                if (all) {
                                    openGallery(1);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // Same settings prompt as for the camera, shown on every denial.
                                ConfirmDialog confirmDialog = new ConfirmDialog(ReportTwoActivity.this.context,
                                        "开启读写权限",
                                        "您的文件读写权限未开启，部分功能将受限",
                                        new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                SettingsUtils.openAppSettings(ReportTwoActivity.this);
                                            }
                                        });
                                confirmDialog.show();
                            }
                        });
            }
        } else {
            // Below Android 6.0 the gallery opens without a runtime check.
            openGallery(1);
        }
    }

}

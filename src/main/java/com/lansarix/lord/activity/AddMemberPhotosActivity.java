/*
 * Runs as a dialog-sized screen where a member picks up to nine photos or videos, uploads them one
 * at a time, and submits their file ids for a tag and territory. mediaList holds the uploaded
 * MediaInfo items, followed by an Integer 0 while fewer than nine are present. The PowerAdapter
 * draws that Integer as the add tile, and tapping it checks permissions and opens PictureSelector.
 * The picker result comes back through onActivityResult to handleSelectedMedia, which starts an
 * uploadFile/uploadNext chain sharing uploadFiles and uploadIndex. The Add button then sends every
 * MediaInfo file id to the presenter.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.TerritoryMemberEvent;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.MediaInfoBinder;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.databinding.ActivityAddMemberPhotosBinding;
import com.lansarix.lord.presenter.AddMemberPhotosPresenter;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.rx.utils.BLog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/add_member_photos_activity", name = "5+1添加服务照片")
public class AddMemberPhotosActivity extends BaseDataBindingActivity<AddMemberPhotosPresenter, ActivityAddMemberPhotosBinding> {
    /**
     * Mixed list backing the adapter: MediaInfo entries in insertion order, then the Integer add
     * tile at the end when there is room. The helpers below rely on the tile being last whenever
     * it is present.
     */
    private List mediaList = new ArrayList();
    private PowerAdapter adapter;
    /**
     * Files queued from the latest picker result; the list is reused and cleared on each new
     * selection.
     */
    private List<File> uploadFiles;
    /**
     * Index in uploadFiles of the file being uploaded; uploadNext advances it after every success,
     * failure or skipped file.
     */
    private int uploadIndex;
    /**
     * File ids gathered on each Add tap; the list is cleared first so repeated taps send only the
     * current items.
     */
    private ArrayList<Long> selectedFileIds;

    private void addMedia(MediaInfo mediaInfo) {
        // Inserts just before the last element, which is the add tile while one is shown.
        mediaList.add(mediaList.size() - 1, mediaInfo);
        // Example: eight media plus the tile make nine entries; adding one gives ten, so the tile
        // is dropped and nine media remain with no add tile.
        if (mediaList.size() > 9 && mediaList.get(mediaList.size() - 1) instanceof Integer) {
            mediaList.remove(mediaList.size() - 1);
        }
        if (mediaList.size() > 0) {
            binding.rvPhoto.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a per-user folder under the external cache dir, creating it if missing, for
     * PictureSelector to save compressed copies into.
     */
    private String getCompressDir() {
        String compress_dirPath = context.getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File compress_dir = new File(compress_dirPath);
        if (!compress_dir.exists()) {
            compress_dir.mkdirs();
        }
        return compress_dirPath;
    }

    /**
     * Leaves out the add tile, so the result holds only MediaInfo items in grid order; an empty
     * grid gives an empty list.
     */
    private List<MediaInfo> getSelectedMediaInfos() {
        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    mediaInfos.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return mediaInfos;
    }

    private int getRemainingSelectCount() {
        int remainingCount = 0;
        // 如果最后一个是添加按钮
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            // With the tile last, size minus one is the media count, so this is nine minus the
            // media shown: three media plus the tile give 9 - 4 + 1 = 6. Without the tile the grid
            // is full and 0 is returned.
            remainingCount = 9 - mediaList.size() + 1;
        }
        return remainingCount;
    }

    /**
     * Picks the file to upload: the crop output when only cropping ran, the compressed output
     * whenever compression ran, otherwise the original path.
     */
    private String getMediaPath(LocalMedia localMedia) {
        // 裁剪过
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getRealPath();
        }
        return path;
    }

    /**
     * Sizes this activity's own window like a centred dialog, 90% of the screen width with
     * wrap-content height; a 1080 px wide screen gives 972 px.
     */
    private void setupDialogWindow() {
        int screenWidth = DensityUtils.getScreenWidth();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (screenWidth * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Must run before any addMedia call, because it creates the adapter and seeds the list with
     * the add tile that those helpers expect.
     */
    private void setupRecyclerView(RecyclerView rv_photo) {
        // AddPhotoBinder, registered for Integer below, draws this entry as the add tile.
        mediaList.add(0);
        rv_photo.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 3));
        adapter = new PowerAdapter();
        rv_photo.setAdapter(adapter);
        MediaInfoBinder mediaInfoBinder = new MediaInfoBinder(context, DensityUtils.dp2px(80), new MediaInfoBinder.MediaClickListener() {
            @Override
            public void onPreview(@NonNull MediaInfo mediaInfo, int position) {
                // Positions line up with getSelectedMediaInfos indexes because the add tile always
                // sits after all media.
                NavigationUtils.openPreview(context, (Serializable) getSelectedMediaInfos(), position, position);
            }

            @Override
            public void onRemove(@NonNull MediaInfo mediaInfo, int position) {
                removeMedia(mediaInfo);
            }
        });
        // Binders are chosen by item class: MediaInfo entries render as 80 dp thumbnails and the
        // Integer entry as the add tile.
        adapter.register(MediaInfo.class, mediaInfoBinder);
        AddPhotoBinder addPhotoBinder = new AddPhotoBinder(context, DensityUtils.dp2px(80));
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BindingHolder holder, @NonNull Object item) {
                checkPermissionAndPick();
            }
        });
        adapter.register(Integer.class, addPhotoBinder);
        adapter.setItems(mediaList);
        // 5 dp spacing between grid cells in both directions.
        int pxRVDecoration = ScreenUtils2.dp2px(context, 5);
        rv_photo.addItemDecoration(new NormalVerGLRVDecoration2(context, pxRVDecoration, pxRVDecoration, R.drawable.transparent_divider));
    }

    private void removeMedia(MediaInfo mediaInfo) {
        mediaList.remove(mediaInfo);
        // Brings the add tile back once the count drops below nine; removing one of nine media
        // leaves eight and appends the tile.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndPick() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0才用动态权限
            binding.llPermissionTips.setVisibility(View.VISIBLE);
            setTitleAndDesc("获取读写权限和相机权限说明", "为了能让您新拍摄或选择照片，需要您的读写和相机权限");
            if (!XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (all) {
                                    binding.llPermissionTips.setVisibility(View.GONE);
                                    openGallery(getRemainingSelectCount());
                                } else {
                                    binding.llPermissionTips.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // The dialog's confirm action opens the app's system settings; the
                                // panel hides when the dialog is dismissed.
                                Dialog dialog = new ConfirmDialog(context, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(AddMemberPhotosActivity.this);
                                    }
                                });
                                dialog.show();
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        binding.llPermissionTips.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });

            } else {
                binding.llPermissionTips.setVisibility(View.GONE);
                openGallery(getRemainingSelectCount());
            }
        } else {
            // Before API 23 permissions are granted at install time, so the picker opens directly.
            openGallery(getRemainingSelectCount());
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery(int selectCount) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(selectCount)
                .maxVideoSelectNum(selectCount)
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
                .synOrAsy(false) // 是否开启同步和异步,用于多个图片处理
                .videoMaxSecond(15 * 60)
                .videoMinSecond(1)
                .recordVideoSecond(15 * 60)
                .forResult(1000);
    }

    private void uploadFile(File avatarFile) {
        // A null, missing or non-regular file is skipped by moving straight to the next one, so
        // one bad path never stalls the chain.
        if (avatarFile == null || !avatarFile.isFile() || !avatarFile.exists()) {
            uploadNext();
            return;
        }
        // Both callbacks continue the chain, so a failed upload is only logged and left out of the
        // grid.
        presenter.uploadMedia(getMediaType(avatarFile), 10, avatarFile, new UploadCallback() {
            @Override
            public void onFailure(String error) {
                BLog.e("AddMemberPhotosActivity", "上传失败:" + error);
                uploadNext();
            }

            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // The type is taken from the returned URL; when it is neither image nor video, the
                // MediaInfo keeps the type it already had.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMedia(mediaInfo);
                uploadNext();
            }
        });
    }

    /**
     * Advances the shared index, then either uploads the next file or ends the chain by dismissing
     * the loading dialog. With three files, indexes 0, 1 and 2 upload, then the index reaches 3,
     * equal to the size, and loading is dismissed.
     */
    private void uploadNext() {
        uploadIndex++;
        if (uploadIndex == uploadFiles.size()) {
            LoadingUtils.dismiss();
        } else {
            uploadFile(uploadFiles.get(uploadIndex));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_member_photos;
    }

    @Override
    protected AddMemberPhotosPresenter createPresenter() {
        return new AddMemberPhotosPresenter(this);
    }

    @Override
    public void initData() {
        // A missing type extra gives 0, which matches no case below.
        int type = getIntent().getIntExtra("intentkey_type", 0);
        String tagId = getIntent().getStringExtra("intentkey_tag_id");
        String territoryId = getIntent().getStringExtra("intentkey_territoryid");
        selectedFileIds = new ArrayList<>();
        String content = "";
        // Type codes choose the heading label; 100 and 101 share one label, and unlisted codes
        // keep the default set above.
        switch (type) {
            case 100:
            case 101:
                content = "家政服务人员照片";
                break;
            case 104:
                content = "小吃店服务人员照片";
                break;
            case 103:
                content = "社区超市服务人员照片";
                break;
            case 102:
                content = "服务点服务人员照片";
                break;
            case 201:
                content = "代理点照片";
                break;
        }
        binding.setContent(content);
        binding.setType(type);
        // Tapping outside the dialog-sized window closes the activity.
        setFinishOnTouchOutside(true);
        setupRecyclerView(binding.rvPhoto);
        setupDialogWindow();
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs at least one uploaded item; otherwise only a toast is shown.
                if (getSelectedMediaInfos().size() > 0) {
                    List<MediaInfo> mediaInfos = getSelectedMediaInfos();
                    selectedFileIds.clear();
                    for (MediaInfo item : mediaInfos) {
                        selectedFileIds.add(item.getFileId());
                    }
                    presenter.submitPhotos(tagId, territoryId, type, selectedFileIds);
                } else {
                    showToast("请添加照片");
                }
            }
        });
    }

    @Override
    public void initViews() {
    }

    /**
     * Maps a local file to the upload type: 1 for images, 2 for videos, and 1 as the fallback for
     * anything else.
     */
    public int getMediaType(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            return 1;
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            return 2;
        } else {
            return 1;
        }
    }

    public void finishAndNotify() {
        finish();
        EventBus.getDefault().post(new TerritoryMemberEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Request code 1000 is the one passed to forResult in openGallery.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                handleSelectedMedia(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Whatever animations are requested, this window always uses the dialog enter and exit
        // animations.
        super.overridePendingTransition(R.anim.normal_dialog_anim_in, R.anim.normal_dialog_anim_out);
    }

    /**
     * Turns the picker result into upload files and starts the sequential chain behind a loading
     * dialog; a null or empty result does nothing.
     */
    public void handleSelectedMedia(List<LocalMedia> selectedMedia) {
        if (selectedMedia == null || selectedMedia.size() == 0) {
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        if (uploadFiles == null) {
            uploadFiles = new ArrayList<>();
        } else {
            uploadFiles.clear();
        }
        for (int i = 0; i < selectedMedia.size(); i++) {
            String path = getMediaPath(selectedMedia.get(i));
            // Entries without a path are dropped, so uploadFiles can be shorter than the
            // selection.
            if (!TextUtils.isEmpty(path)) {
                uploadFiles.add(new File(path));
            }
        }
        // Reset before starting, because uploadNext counts up from here and compares against the
        // size.
        uploadIndex = 0;
        if (uploadFiles.size() == 0) {
            // Every path was empty, so nothing will upload and the loading dialog shown above must
            // be closed here.
            LoadingUtils.dismiss();
            return;
        }
        uploadFile(uploadFiles.get(uploadIndex));
    }

    /**
     * Fills in the permission explanation panel that checkPermissionAndPick shows.
     */
    public void setTitleAndDesc(String title, String desc) {
        binding.tvPermissionContent.setText(desc);
        binding.tvPermissionTitle.setText(title);
    }

}

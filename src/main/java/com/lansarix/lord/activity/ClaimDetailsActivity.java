/*
 * Shows the details of a place that can be claimed and lets the user apply for it as worker or
 * storekeeper. The application carries one position photo taken with the camera and up to nine
 * store photos or videos picked from the gallery. initData reads the store id, asks the presenter
 * to load the details and wires the views. The presenter answers through bindClaimDetails, which
 * sets the role buttons, the submit label and any existing media according to the claim status.
 * Gallery picks are uploaded one after another through a shared index and added to the grid, while
 * camera shots are compressed and uploaded as the position photo. Submit checks the KYC level, the
 * position photo and the uploaded store media before passing them to the presenter.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.AsyncUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileNameUtils;
import com.lansarix.common.utils.UriUtils;
import com.lansarix.common.utils.FileUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ClaimDetailsBean;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.MediaInfoBinder;
import com.lansarix.lord.databinding.ActivityClaimDetailsBinding;
import com.lansarix.lord.dialog.ExpressConfirmDialog;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.presenter.ClaimDetailsPresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.compress.CompressCallback;
import com.lansarix.rx.utils.BLog;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen reached through this route. The presenter makes the network calls and calls back into
 * bindClaimDetails. The gallery and camera upload flows share the loading overlay, and each flow
 * closes it when its last step finishes or fails.
 */
@Route(path = "/app/claim_details_activity", name = "认领地点详情")
public class ClaimDetailsActivity extends BaseDataBindingActivity<ClaimDetailsPresenter, ActivityClaimDetailsBinding> {

    /**
     * Live character count of the description, bound into the layout next to the 300-character
     * limit that setupInputLimit sets.
     */
    private ObservableInt textCount = new ObservableInt(0);

    /**
     * Grid data of MediaInfo items followed by an Integer 0 placeholder, which the adapter draws
     * as the add-photo tile. The placeholder stays last while there is room and is dropped once
     * nine photos are present. setupRecyclerView replaces this list with a fresh one before the
     * adapter uses it.
     */
    private List mediaItems = new ArrayList<>();
    /**
     * Files from the latest gallery pick, reused and cleared on each pick and walked in order by
     * currentIndex during the sequential upload.
     */
    private List<File> pictureFiles;
    private PowerAdapter adapter;
    private String storeId;
    private ClaimDetailsBean claimDetails;

    /**
     * Only the store media uploaded on this screen. Submit checks and sends this list, not
     * mediaItems, so media already on the server are shown in the grid but not counted here.
     */
    private List<MediaInfo> uploadedMedia = new ArrayList<>(); // 上传图片列表
    /**
     * One-element list holding the current position photo, used only to feed the full-screen
     * preview.
     */
    private List<MediaInfo> positionMedia = new ArrayList<>();
    /**
     * Position photo sent on submit. It starts as a blank instance, and only uploadPositionImage
     * replaces it with an uploaded item, so the URL check in submit blocks until then.
     */
    private MediaInfo positionMediaInfo = new MediaInfo();

    private int position = -1;
    /**
     * Index into pictureFiles of the file being uploaded right now; reset to 0 for each pick.
     */
    private int currentIndex;
    /**
     * Decides where checkStoragePermissionAndPick leads after permissions pass: true opens the
     * camera for the position photo, false opens the gallery for store media.
     */
    private boolean openCamera;
    /**
     * Output file for the camera capture. onSaveInstanceState keeps its path so onActivityResult
     * can still find it if the screen is recreated while the camera app is in front.
     */
    private File cameraFile;




    @Override
    protected ClaimDetailsPresenter createPresenter() {
        return new ClaimDetailsPresenter(this);
    }

    /**
     * Runs on every load of the details, including reloads after an authentication event. First
     * the store media from the previous load are removed from the grid and the placeholder is
     * restored, so the new list is not shown twice. With status 0 the role buttons follow the two
     * can-apply flags and a default role is preset: 3 means worker and 2 means storekeeper. Any
     * other status locks both role buttons with the grey background.
     */
    public void bindClaimDetails(ClaimDetailsBean claimDetails) {
        if (this.claimDetails != null && this.claimDetails.getStoreMediaInfoList() != null) {
            mediaItems.removeAll(this.claimDetails.getStoreMediaInfoList());
            if (mediaItems.isEmpty() || !(mediaItems.get(mediaItems.size() - 1) instanceof Integer)) {
                mediaItems.add(0);
            }
            adapter.notifyDataSetChanged();
        }
        this.claimDetails = claimDetails;
        binding.setClaimDetails(claimDetails);

        if (claimDetails.getStatus() == 0) {
            // When neither role may be applied for, every input that could build an application is
            // disabled, though the submit button itself is left as is.
            if (!claimDetails.isCanApplyWorker() && !claimDetails.isCanApplyStorekeeper()) {
                // 不都能申请
               binding.storekeeperRole.setEnabled(false);
               binding.workerRole.setEnabled(false);
               binding.addPositionImage.setEnabled(false);
               binding.openAlbumButton .setEnabled(false);
               binding.addStoreImage.setEnabled(false);
               binding.descriptionInput.setEnabled(false);
                binding.workerRole.setBackground(this.getResources().getDrawable(R.drawable.season2_gray_corner_15dp));
                binding.storekeeperRole.setBackground(this.getResources().getDrawable(R.drawable.season2_gray_corner_15dp));
            } else if(!claimDetails.isCanApplyStorekeeper() && claimDetails.isCanApplyWorker()) {
                //只能申请服务员
                binding.storekeeperRole.setEnabled(false);
                binding.roleTipLayout.setVisibility(View.VISIBLE);

                binding.storekeeperOnlyTip.setVisibility(View.INVISIBLE);
                binding.workerOnlyTip.setVisibility(View.VISIBLE);
                binding.workerRole.setBackground(this.getResources().getDrawable(R.drawable.season2_base_gradient_corner_22dp));
                binding.storekeeperRole.setBackground(this.getResources().getDrawable(R.drawable.claim_details_role_no_choose));
                // Only worker is allowed, so the storekeeper button is disabled, the worker-only
                // hint is shown and the role is fixed to 3 before the user touches anything.
                claimDetails.setRole(3);
            } else if(claimDetails.isCanApplyStorekeeper() && !claimDetails.isCanApplyWorker()) {
                 // 只能申请店长
                binding.workerRole.setEnabled(false);
                binding.roleTipLayout.setVisibility(View.VISIBLE);
                binding.storekeeperOnlyTip.setVisibility(View.VISIBLE);
                binding.workerOnlyTip.setVisibility(View.INVISIBLE);
                binding.workerRole.setBackground(this.getResources().getDrawable(R.drawable.claim_details_role_no_choose));
                binding.storekeeperRole.setBackground(this.getResources().getDrawable(R.drawable.season2_base_gradient_corner_22dp));
                claimDetails.setRole(2);
            } else {
                //都能申请
                binding.workerRole.setBackground(this.getResources().getDrawable(R.drawable.season2_base_gradient_corner_22dp));
                binding.storekeeperRole.setBackground(this.getResources().getDrawable(R.drawable.claim_details_role_no_choose));
                // Both roles are allowed, so worker is highlighted and preset as the default,
                // matching the worker button's own click handler.
                claimDetails.setRole(3);
            }

        } else {
            binding.storekeeperRole.setEnabled(false);
            binding.workerRole.setEnabled(false);
            binding.workerRole.setBackground(this.getResources().getDrawable(R.drawable.season2_gray_corner_15dp));
            binding.storekeeperRole.setBackground(this.getResources().getDrawable(R.drawable.season2_gray_corner_15dp));
        }



        // Only statuses 0, 1 and 2 change the button label; any other value keeps the text from
        // the layout.
        switch (claimDetails.getStatus()) {
            case 0:
                binding.submitButton.setText(getString(R.string.claim_details_push));

                break;
            case 1:
                //审核中
                binding.submitButton.setText(getString(R.string.auth_result_ing));

                break;
            case 2:
                // 已认领
                binding.submitButton.setText(getString(R.string.claimed));

                break;

        }

        // 绑定位置图片
        if (claimDetails.getPositionMediaInfo() != null) {
            // An existing position photo replaces the add button. It goes into positionMedia for
            // preview and is loaded with centre crop, and the add-image drawable covers both
            // loading and failure.
            binding.positionImageLayout.setVisibility(View.VISIBLE);
            binding.addPositionImage.setVisibility(View.GONE);
            positionMedia.clear();
            positionMedia.add(claimDetails.getPositionMediaInfo());

            String url = ImageUrlUtils.getImageUrl(claimDetails.getPositionMediaInfo().getUrl());
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_default_add_image)
                    .error(R.drawable.ic_default_add_image);

            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(binding.positionImage);
            // When the claim is no longer editable, the photo cannot be deleted and the
            // description cannot take focus, so it becomes read-only.
            if (claimDetails.getStatus() != 0) {
                binding.deletePositionImage.setVisibility(View.GONE);
                binding.descriptionInput.setFocusableInTouchMode(false);
                binding.descriptionInput.setFocusable(false);
            }
        }



        // For a locked claim the trailing placeholder is removed first, so addMediaItem appends
        // the photos. Example: the grid [0] with status 1 and two photos becomes [] and then [A,
        // B], with no add tile.
        if (claimDetails.getStoreMediaInfoList() !=null && claimDetails.getStoreMediaInfoList().size() > 0) {
            if (claimDetails.getStatus() != 0) {
                mediaItems.remove(mediaItems.size() - 1);
            }
            for (MediaInfo mediaInfo : claimDetails.getStoreMediaInfoList()) {
                addMediaItem(mediaInfo);

            }
        }

    }

    @Override
    public void initViews() {
    }

    public void goBack() {
        finish();
    }

    @Override
    public void initData() {
        // The store id arrives as the "claim_storeId" intent extra and is reused for reloads and
        // for submit.
        storeId = getIntent().getStringExtra("claim_storeId");
        presenter.loadStoreInfo(storeId);
        setClickListener();
        // Creates the adapter and the placeholder that bindClaimDetails depends on, so the grid
        // must be set up before any loaded details are bound.
        setupRecyclerView(binding.storeImageList);


        // The worker button changes the highlight at once, but the role is stored only when
        // details have already loaded.
        binding.workerRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.workerRole.setBackground(getResources().getDrawable(R.drawable.season2_base_gradient_corner_22dp));
                binding.storekeeperRole.setBackground(getResources().getDrawable(R.drawable.claim_details_role_no_choose));
                if (claimDetails == null) {
                    return;
                }
                //服务员
                claimDetails.setRole(3);
            }
        });

        // Same as the worker button, but records role 2 for storekeeper.
        binding.storekeeperRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.workerRole.setBackground(getResources().getDrawable(R.drawable.claim_details_role_no_choose));
                binding.storekeeperRole.setBackground(getResources().getDrawable(R.drawable.season2_base_gradient_corner_22dp));
                if (claimDetails == null) {
                    return;
                }
                //店长
                claimDetails.setRole(2);
            }
        });

        binding.cancelClaimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for confirmation before the presenter cancels the claim by its id;
                // dismissing the dialog does nothing.
                new ExpressConfirmDialog(ClaimDetailsActivity.this
                        , getResources().getString(R.string.cancel_claim)
                        , getResources().getString(R.string.cancel_claim_content)
                        , new ExpressConfirmDialog.ConfirmListener() {
                    @Override
                    public void onOut() {

                    }

                    @Override
                    public void onAgree() {
                        presenter.cancelClaim(claimDetails.getId());

                    }
                }).show();


            }
        });

        setupInputLimit();
    }

    /**
     * Caps the description at 300 characters through MaxLengthInputFilter and passes the same
     * limit and counter to the layout. afterTextChanged copies the current length into textCount,
     * so the counter updates on every edit, including pasted text that the filter trims.
     */
    private void setupInputLimit() {
        binding.setMaxLength(300);
        binding.setTextCount(textCount);
        MaxLengthInputFilter maxLengthInputFilter = new MaxLengthInputFilter(300, R.string.desc_at_most_d);
        binding.descriptionInput.setFilters(new MaxLengthInputFilter[] {maxLengthInputFilter});

        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textCount.set(s.length());
            }
        });

    }

    /**
     * Builds the three-column grid. PowerAdapter picks a binder by item class, so each MediaInfo
     * draws as a 100 dp thumbnail with preview and remove actions, and the Integer placeholder
     * draws as the add tile.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        mediaItems = new ArrayList<>();
        mediaItems.add(0);

        GridLayoutManager manager = new GridLayoutManager(DemoCache.getContext(), 3);
        recyclerView.setLayoutManager(manager);

        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        MediaInfoBinder mediaInfoBinder = new MediaInfoBinder(getApplicationContext(),
                DensityUtils.dp2px(100.0F),
                new MediaInfoBinder.MediaClickListener() {
                    @Override
                    public void onPreview(MediaInfo mediaInfo, int position) {
                        // The preview gets the photos without the placeholder. Because the
                        // placeholder is always last, an adapter position is also the index into
                        // this filtered list.
                        NavigationUtils.openPreview(context, ((Serializable) getSelectedMediaInfos()), position, position);

                    }

                    @Override
                    public void onRemove(MediaInfo mediaInfo, int position) {
                        removeMedia(mediaInfo);
                    }
                });
        adapter.register(MediaInfo.class, mediaInfoBinder);

        BindingItemBinder addPhotoBinder = new AddPhotoBinder(this, DensityUtils.dp2px(100.0F));
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object data) {
               // The add tile hides the keyboard and always leads to the gallery, never the
               // camera.
               KeyboardUtils.hideKeyboard(ClaimDetailsActivity.this);
                openCamera = false;

                checkStoragePermissionAndPick();
            }
        });
        adapter.register(Integer.class, addPhotoBinder);

        adapter.setItems(mediaItems);
        int spaceWidth = ScreenUtils2.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), 0, spaceWidth, R.drawable.transparent_divider));
    }
    /**
     * Editable claims insert each item before the placeholder and show a delete icon; locked
     * claims append with no delete icon. Example: [p1..p8, 0] has size 9, the insert makes it size
     * 10, which is over 9 with an Integer last, so the tile is removed and nine photos remain.
     */
    private void addMediaItem(MediaInfo mediaInfo) {
        binding.addStoreImage.setVisibility(View.GONE);
        mediaInfo.setShowDel(claimDetails.getStatus() == 0);
        if (claimDetails.getStatus() != 0) {
            mediaItems.add(mediaInfo);
        } else {
            mediaItems.add(mediaItems.size() - 1, mediaInfo);
        }

        // 最多添加9张图片
        if (mediaItems.size() > 9) {
            if (mediaItems.get(mediaItems.size() - 1) instanceof Integer) {
                mediaItems.remove(mediaItems.size() - 1);
            }
        }

        if (mediaItems.size() > 0) {
            binding.storeImageList.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the item from both the grid and the upload list, then brings back the placeholder
     * when below nine entries. Example: nine photos with no tile, remove one, and eight photos
     * plus a new 0 remain. When only the placeholder is left, the grid hides and the large add
     * button shows again.
     */
    private void removeMedia(MediaInfo mediaInfo) {
        mediaItems.remove(mediaInfo);
        uploadedMedia.remove(mediaInfo);

        if (mediaItems.size() < 9) {
            if (!(mediaItems.get(mediaItems.size() - 1) instanceof Integer)) {
                mediaItems.add(0);
            }
        }

        if (mediaItems.size() == 1) {
            binding.addStoreImage.setVisibility(View.VISIBLE);
            binding.storeImageList.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }
    /**
     * Requests storage and camera together for both the gallery and the camera. If both are
     * already granted it continues straight away. Otherwise an explanation banner stays up during
     * the system prompt. A denial offers the app settings and hides the banner when the dialog
     * closes. A partial grant only hides the banner. Below Android 6 there are no runtime
     * permissions, so it continues directly.
     */
    @SuppressLint("CheckResult")
    private void checkStoragePermissionAndPick() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                if (openCamera) {
                    checkCameraPermissionAndOpen();
                } else {
                    openGallery(getMaxSelectNum());
                }
                return;
            }
            binding.permissionTipLayout.setVisibility(View.VISIBLE);
            showPermissionTip("获取读写权限和相机权限说明",
                    "为了能让您新拍摄或选择照片，需要您的读写和相机权限");
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            Dialog dialog = new ConfirmDialog(context, "开启相机权限和读写权限",
                                    "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsUtils.openAppSettings(ClaimDetailsActivity.this);
                                }
                            });
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    binding.permissionTipLayout.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allPermission) {
                            if (allPermission) {
                                binding.permissionTipLayout.setVisibility(View.GONE);

                                if (openCamera) {
                                    checkCameraPermissionAndOpen();
                                } else {
                                    openGallery(getMaxSelectNum());
                                }
                            } else {
                                binding.permissionTipLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // 6.0以下
            if (openCamera) {
                checkCameraPermissionAndOpen();
            } else {
                openGallery(getMaxSelectNum());
            }
        }
    }

    /**
     * Opens the gallery for images and videos, with the result coming back to onActivityResult
     * under 1000. The selector compresses into getCompressDir, skips files under 100 KB and uses
     * quality 80. maxSelectNum comes from getMaxSelectNum, so a pick cannot go past the free
     * slots.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery(int maxSelectNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(3)// 每行显示个数 int
                .isPageStrategy(true, true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置竖屏显示 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .isAndroidQTransform(false)
                .isCompress(true)// 是否压缩
                .compressSavePath(getCompressDir())// 压缩图片保存文件夹
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compressQuality(80)// 压缩质量
                .synOrAsy(false)// 异步压缩
                .forResult(1000);// 结果回调onActivityResult code
    }


    /**
     * Per-user folder inside the external cache, created if missing so the selector can write
     * compressed files there.
     */
    private String getCompressDir() {
        String compressDir = getExternalCacheDir() + "/" +   UserManager.selectUid()+ "_compresspath";
        File file = new File(compressDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return compressDir;
    }

    /**
     * Free slots are nine minus the photos already shown. With the placeholder last, the photo
     * count is size - 1, so the result is 9 - (size - 1). Example: [A, B, C, 0] has size 4 and
     * gives 6. Without a placeholder the grid is full and the result is 0.
     */
    private int getMaxSelectNum() {
        if (mediaItems.get(mediaItems.size() - 1) instanceof Integer) {
            return 9 - mediaItems.size() + 1;
        }
        return 0;
    }

    private void setClickListener() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in this order and stop at the first failure with a toast: details
                // loaded, KYC level of at least 2, position photo URL present, and at least one
                // store item uploaded here.
                if (claimDetails == null) {
                    return;
                }
                // KYC等级不足
                    if (claimDetails.getUserKycLevel() < 2) {
                        showToast(getString(R.string.claim_toast));

                    return;
                }

                //图片
                if (positionMediaInfo != null) {
                    if (TextUtils.isEmpty(positionMediaInfo.getUrl())) {
                        showToast(getString(R.string.claim_toast1));
                        return;
                    }
                }

                //图片
                if (uploadedMedia != null) {
                    if (uploadedMedia.size() < 1) {
                        // The wording of the missing-store-media toast depends on the role: 2 gets
                        // the storekeeper text, and any other value gets the worker text.
                        showToast(claimDetails.getRole() == 2 ? getString(R.string.claim_tips4_2) : getString(R.string.claim_tips4_1));
                        return;
                    }
                }


                          // Sends the trimmed description with the role chosen by default or by
                          // the buttons.
                          presenter.submitClaim(positionMediaInfo, binding.descriptionInput.getText().toString().trim(), storeId, uploadedMedia,  claimDetails.getRole());


            }
        });



        binding.openAlbumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the album screen with the argument 1; nothing on this screen
                // consumes its result.
                NavigationUtils.openAlbum(ClaimDetailsActivity.this, 1);
            }
        });

        binding.addPositionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position photo always comes from a fresh camera shot, never from the
                // gallery.
                openCamera = true;
                checkStoragePermissionAndPick();
            }
        });

        binding.addStoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera = false;
                checkStoragePermissionAndPick();
            }
        });

        // Removing the position photo puts positionMediaInfo back to a blank instance, the same
        // state as before any upload, so submit refuses until a new shot is uploaded.
        binding.deletePositionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 隐藏位置图片
                binding.positionImageLayout.setVisibility(View.GONE);
                binding.addPositionImage.setVisibility(View.VISIBLE);
                positionMedia.clear();
                positionMediaInfo = new MediaInfo();

            }
        });

        binding.positionImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the single position photo in the full-screen preview at index 0.
                NavigationUtils.openPreview(ClaimDetailsActivity.this, ((Serializable) positionMedia), 0, 0);

            }
        });
    }

    /**
     * Keeps only the MediaInfo items, dropping the placeholder, and returns an empty list if the
     * grid is null or empty.
     */
    private List<MediaInfo> getSelectedMediaInfos() {

        List<MediaInfo> selectedMediaInfos = new ArrayList<>();

        if (mediaItems != null && mediaItems.size() > 0) {
            for (int i = 0; i < mediaItems.size(); i++) {
                if (mediaItems.get(i) instanceof MediaInfo) {
                    selectedMediaInfos.add((MediaInfo) mediaItems.get(i));
                }
            }
        }

        return selectedMediaInfos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_details;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera path is kept; the details are loaded again from the presenter.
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

    /**
     * Ignores cancelled or failed results. Code 1000 is a gallery pick that becomes store uploads,
     * and code 1001 is a camera shot that becomes the position photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // 图片选择结果回调
                List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
                onPicturesPicked(photos);
                break;
            case 1001:
                // If the capture file is still empty, a background task copies it to a cache PNG
                // with a generated name and uploads that copy only when it has content. Otherwise
                // the capture file is uploaded directly.
                if (cameraFile.length() == 0) {
                    AsyncUtils.execute(new AsyncUtils.AsyncTask<File>() {
                        @Override
                        public void run(ObservableEmitter<File> emitter) throws Exception {
                            Context context = getApplicationContext();
                            File file = new File(FileUtils.getCacheDir(context), FileNameUtils.generateName() + ".png");
                            FileUtils.copyFile(cameraFile, file);
                            emitter.onNext(file);
                        }

                        @Override
                        public void onNext(File file) {
                            if (file.length() == 0) {
                                return;
                            }
                            uploadImagePath(file.getAbsolutePath());
                        }
                    });
                } else {
                    uploadImagePath(cameraFile.getAbsolutePath());
                }
                break;
            default:
                // do nothing
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        // An authentication result reloads the details so the KYC level and the can-apply flags
        // are current; bindClaimDetails clears the earlier media first.
        presenter.loadStoreInfo(storeId);
    }



    /**
     * Captures into a fixed avatar.png in the external cache, so each shot overwrites the last.
     * The file is created beforehand and passed as the output URI from UriUtils. Any exception,
     * including no app able to handle the capture intent, ends in the camera_not_exists toast.
     */
    public void openCamera() {
        try {
            // 通过指定文件创建的intent
            cameraFile = new File(getApplicationContext().getExternalCacheDir().getAbsoluteFile(), "avatar.png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(getApplicationContext(), cameraFile.getPath()));

            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.camera_not_exists));
        }
    }

    /**
     * Asks only for the camera, with the same banner, settings dialog and banner-hiding flow as
     * the storage check. The camera opens only when the grant is complete.
     */
    @SuppressLint("CheckResult")
    public void checkCameraPermissionAndOpen() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                openCamera();
                return;
            }

            binding.permissionTipLayout.setVisibility(View.VISIBLE);
            showPermissionTip("获取相机权限说明",
                    "为了能让您新拍摄或选择照片，需要您的相机权限");

            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            Dialog dialog = new ConfirmDialog(context, "开启麦克风权限",
                                    "您的麦克风权限未开启，部分功能将受限", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsUtils.openAppSettings(ClaimDetailsActivity.this);
                                }
                            });
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    binding.permissionTipLayout.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allPermission) {
                            if (allPermission) {
                                binding.permissionTipLayout.setVisibility(View.GONE);
                                openCamera();
                            } else {
                                binding.permissionTipLayout.setVisibility(View.GONE);

                            }
                        }
                    });
        } else {
            // 6.0以下
            openCamera();
        }

    }

    /**
     * Fills in the banner text; callers make the banner visible themselves.
     */
    public void showPermissionTip(String title, String describe) {
        binding.permissionTipContent.setText(describe);
        binding.permissionTipTitle.setText(title);
    }


    /**
     * Turns each pick into a local path, skipping empty ones, then uploads the first file;
     * uploadNextImage chains the rest. The overlay is shown once for the whole batch and closed at
     * once if no usable path remains.
     */
    public void onPicturesPicked(List<LocalMedia> selectedPictures) {
        if (selectedPictures == null || selectedPictures.size() == 0) {
            Log.e("---------", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        if (pictureFiles == null) {
            pictureFiles = new ArrayList<>();
        } else {
            pictureFiles.clear();
        }
        for (int i = 0; i < selectedPictures.size(); i++) {
            String localMediaPath = getLocalMediaPath(selectedPictures.get(i));
            if (!TextUtils.isEmpty(localMediaPath)) {
                pictureFiles.add(new File(localMediaPath));
            }
        }
        currentIndex = 0;
        if (pictureFiles.size() == 0) {
            LoadingUtils.dismiss();
            return;
        }
        uploadStoreImage(pictureFiles.get(currentIndex));
    }


    /**
     * Prefers a compressed file over a cropped one, and a cropped one over the original. A crop
     * without compression gives the cut path, any compressed item gives the compress path, and
     * everything else gives the real path.
     */
    private String getLocalMediaPath(LocalMedia localMedia) {
        String path = null;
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
     * Camera flow for the position photo: show the overlay, compress, then upload.
     * uploadPositionImage closes the overlay, or compressAndUpload does on a compression error.
     */
    public void uploadImagePath(String localPath) {
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        compressAndUpload(new File(localPath), new CompressCallback() {
            @Override
            public void onCompressed(File file) {
                BLog.i("上传文本地址:" + file.getAbsolutePath());
                BLog.i("上传文本大小:" + file.length());
                uploadPositionImage(file);
            }
        });
    }

    /**
     * Luban leaves files under 100 KB as they are and writes output next to the source. The
     * callback runs only on success; on error the overlay is closed and the caller's callback is
     * never called.
     */
    public void compressAndUpload(File file, CompressCallback callback) {
        Luban.with(getUIContext())
                .load(file)
                .ignoreBy(100)
                .setTargetDir(file.getParentFile().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        callback.onCompressed(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLog.e("-----------", "compress failed:" + e.getMessage());
                        LoadingUtils.dismiss();
                    }
                })
                .launch();
    }

    private void uploadStoreImage(File imageFile) {
        // A missing entry, or one that is not a regular file, is skipped by moving on, so the
        // chain keeps going.
        if (imageFile == null || !imageFile.isFile() || !imageFile.exists()) {
            uploadNextImage();
            return;
        }
        // The type code comes from getUploadType and 4 is passed unchanged. On success the media
        // type is set from the returned URL, 1 for image and 2 for video, and the item is added to
        // both the grid and the upload list. A failure is only logged. Either way the next file
        // follows, so one failure does not stop the batch.
        presenter.uploadStoreFile(getUploadType(imageFile), 4, imageFile, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMediaItem(mediaInfo);

                uploadedMedia.add(mediaInfo);
               uploadNextImage();
            }

            @Override
            public void onFailure(String reason) {
                BLog.e("-----------", "上传失败:" + reason);
                uploadNextImage();
            }
        });
    }

    /**
     * Example with three files: indices 0, 1 and 2 upload in turn, and after the third one
     * currentIndex becomes 3, equal to the size, so the overlay closes.
     */
    private void uploadNextImage() {
        currentIndex++;
        if (currentIndex == pictureFiles.size()) {
            LoadingUtils.dismiss();
            return;
        }
        uploadStoreImage(pictureFiles.get(currentIndex));
    }



    /**
     * On success both position fields are replaced and the photo is shown with the same Glide
     * options as bindClaimDetails. The overlay is closed whether the upload succeeds or fails.
     */
    private void uploadPositionImage(File imageFile) {
        presenter.uploadPositionFile(getUploadType(imageFile), 4, imageFile, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }

                LoadingUtils.dismiss();
                positionMedia.clear();
                positionMedia.add(mediaInfo);
                positionMediaInfo = mediaInfo;
                binding.positionImageLayout.setVisibility(View.VISIBLE);
                binding.addPositionImage.setVisibility(View.GONE);
                String url = ImageUrlUtils.getImageUrl(mediaInfo.getUrl());
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_default_add_image)
                        .error(R.drawable.ic_default_add_image);

                Glide.with(ClaimDetailsActivity.this)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(binding.positionImage);
            }

            @Override
            public void onFailure(String reason) {
                // The observer shows the reason; the screen stays so the photo can be taken again.
                LoadingUtils.dismiss();
            }
        });
    }

    /**
     * Chooses the upload type from the file path: 2 for image, 3 for video, and 2 when neither
     * matches. These codes are separate from the 1 and 2 media types set on MediaInfo after
     * upload.
     */
    public int getUploadType(File imageFile) {
        if (MediaTypeUtils.isImage(imageFile.getAbsolutePath())) {
            return 2;
        }
        if (MediaTypeUtils.isVideo(imageFile.getAbsolutePath())) {
            return 3;
        }
        return 2;
    }
}

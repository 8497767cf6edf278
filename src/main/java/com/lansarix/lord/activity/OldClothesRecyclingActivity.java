/*
 * Runs a screen for booking a used-clothes pickup: it loads base options from the presenter, lets
 * the user pick an address, a visit slot, a weight tier and up to nine photos or videos, and then
 * submits the order. The photo grid is backed by one raw list that holds uploaded MediaInfo items
 * followed by an Integer 0 entry, which is rendered as the "add" tile while fewer than nine items
 * exist. Picked files are uploaded one at a time through a chain of callbacks, and each success is
 * inserted before that tile. The adapters and the tile must exist before the presenter's base info
 * arrives, so initData builds them before it calls loadBaseInfo.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.ResUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.bean.response.DateOfReservationBean;
import com.lansarix.lord.bean.response.RecyclingBaseInfoResponse;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.EstimatedWeightBinder;
import com.lansarix.lord.binder.RecoveryDirectionBinder;
import com.lansarix.lord.binder.RecoveryTypeBinder;
import com.lansarix.lord.binder.MediaInfoBinder;
import com.lansarix.lord.databinding.ActivityOldClothesRecyclingBinding;
import com.lansarix.lord.databinding.ItemClaimPlaceManageSelectPhotoBinding;
import com.lansarix.lord.databinding.ItemEstimatedWeightBinding;
import com.lansarix.lord.dialog.ReservationDateDialog;
import com.lansarix.lord.event.ChooseShipAddressEvent;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.presenter.RecyclingPresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.MediaTypeUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen route used for navigation; the presenter calls back into closePage and bindBaseInfo, and
 * the grids below are filled from the loaded base info.
 */
@Route(path = "/app/old_clothes_recycling_activity", name = "旧衣回收页面")
public class OldClothesRecyclingActivity extends BaseDataBindingActivity<RecyclingPresenter, ActivityOldClothesRecyclingBinding>{
    /**
     * Mixed list: MediaInfo entries first, then the Integer 0 add tile at the end whenever fewer
     * than nine media are present; the adapter maps each class to its own binder.
     */
    private List mediaList = new ArrayList();
    private PowerAdapter photoAdapter;

    /**
     * The weight tiers from the last base-info load, kept so clearSelectedWeight can reset their
     * selected flags.
     */
    private List<RecyclingBaseInfoResponse.JumbleRecoveryWeight> weightList;

    private PowerAdapter recoveryTypeAdapter;
    private PowerAdapter weightAdapter;
    private PowerAdapter directionAdapter;

    /**
     * Read from the intent in initData, defaulting to 0 when the extra is absent, and passed to
     * loadBaseInfo.
     */
    private long tagId;

    /**
     * The files from the current pick, uploaded in order; uploadIndex points at the one in flight.
     */
    private List<File> uploadFiles;
    private int uploadIndex;

    /**
     * Set only by the reservation dialog; submit reads its full date and time range.
     */
    private DateOfReservationBean reservationDate;

    /**
     * Built at submit time as "date from" and "date to"; they keep their previous values if the
     * time range has no dash.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Comes from the loaded base info or from a ChooseShipAddressEvent and is sent with the order.
     */
    private long addressId;
    /**
     * The tier the user tapped; submit is blocked while it is null.
     */
    private RecyclingBaseInfoResponse.JumbleRecoveryWeight selectedWeight;

    public void closePage() {
        finish();
    }


    /**
     * Fills the screen from the presenter's data, and every list is skipped when null. The
     * adapters must already be set up, and mediaList must already end with the add tile.
     */
    public void bindBaseInfo(RecyclingBaseInfoResponse data) {
        if (data.getAddress() != null) {
            // An empty address shows the "not chosen" text, and submit later checks for that exact
            // text.
            binding.tvAddress.setText(TextUtils.isEmpty(data.getAddress().getAddress()) ? getResources().getString(R.string.recycling_address_not_choose_tips) : data.getAddress().getAddress());
        }

        if (data.getAddress() != null) {
            addressId = data.getAddress().getId();
        }

        List<RecyclingBaseInfoResponse.JumbleRecoveryType> recoveryTypeList = data.getJumbleRecoveryTypeVOS();
        if (recoveryTypeList != null) {
            recoveryTypeAdapter.setItems(recoveryTypeList);
        }
        List<RecyclingBaseInfoResponse.JumbleRecoveryWeight> weightList = data.getJumbleRecoveryWeightVOS();
        this.weightList = weightList;
        if (weightList != null) {
            weightAdapter.setItems(weightList);
        }

        List<RecyclingBaseInfoResponse.JumbleRecoveryDirection> directionList = data.getJumbleRecoveryDirectionVOS();
        if (directionList != null) {
            directionAdapter.setItems(directionList);
        }

        List<MediaInfo> mediaList = data.getMediaInfoBOS();
        if (mediaList != null) {
            // Server media go before the last entry (the add tile), so the tile stays last; with
            // only the tile present, size()-1 is 0 and the new media are inserted at the front.
            this.mediaList.addAll(this.mediaList.size() - 1, mediaList);
            photoAdapter.setItems(this.mediaList);
        }

        if (!TextUtils.isEmpty(data.getJumbleRealRemark())) {
            binding.etRemark.setText(data.getJumbleRealRemark());
        }

        // The right topbar action only gets a label when an order exists; its click handler is set
        // in initData.
        if (data.isHasOrder()) {
            binding.topbar.setRightText(getResources().getString(R.string.recycling_my_order));
            binding.topbar.setRightType(2);
        }
    }

    /**
     * Removes one item by identity and, when fewer than nine entries remain and the last one is
     * not the tile, appends the tile again. Example: nine media and no tile, remove one, eight
     * remain, the tile is added back, and the list has nine entries again.
     */
    private void removeMedia(MediaInfo data) {
        mediaList.remove(data);
        if (mediaList.size() < 9) {
            if(!(mediaList.get(mediaList.size()-1) instanceof Integer)) {
                mediaList.add(0);
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    /** 重新选择前清掉上一批未上传完的文件 */
    private void resetPhotoPicker() {
        if (uploadFiles != null) {
            uploadFiles.clear();
        }
        uploadIndex = 0;
    }

    /**
     * Opens the picker at once when storage and camera access are both held, or below Android M
     * where runtime grants do not apply; otherwise it asks for both first.
     */
    @SuppressLint("CheckResult")
    private void requestPermissionAndPick() {
        final String[] permissions = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查权限
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE) && XXPermissions.isGranted(this, Permission.CAMERA)) {
                // 有权限，进行业务操作
                openGallery(getMaxSelectCount());
            } else {
                // 没有权限，申请权限。
                XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback(){

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Any denial shows a dialog whose confirm action opens the app's system
                        // settings page.
                        new ConfirmDialog(OldClothesRecyclingActivity.this, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SettingsUtils.openAppSettings(OldClothesRecyclingActivity.this);
                            }
                        }).show();
                    }
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // 全部权限都已授予时才打开选择器
                        if (all) {
                            openGallery(getMaxSelectCount());
                        }
                    }
                });
            }
        } else {
            // 进行业务操作
            openGallery(getMaxSelectCount());
        }
    }

    /**
     * 打开图片选择器
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery(int maxCount) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(maxCount)
                .maxVideoSelectNum(maxCount)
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
                .isOriginalImageControl(true) //原图功能
                .isAndroidQTransform(false)
                .isCompress(true)// 是否压缩
                .compressSavePath(getCompressPath())//压缩图片保存地址
                .minimumCompressSize(100)
                .compressQuality(80)
                .synOrAsy(false)
                .videoMaxSecond(15 * 60)
                .videoMinSecond(1)
                .recordVideoSecond(15 * 60)
                .forResult(1000);
    }

    /**
     * Starts a sequential upload of the picked media under a loading dialog. Empty input returns
     * before the dialog is shown, and entries with no usable path are dropped.
     */
    public void handleSelectedMedia(List<LocalMedia> data) {
        if (null == data || data.size() == 0){
            return;
        }
        LoadingUtils.show(this, ResUtils.getString(R.string.img_uploading));
        if (uploadFiles == null) {
            uploadFiles = new ArrayList<>();
        } else {
            uploadFiles.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            String imgPath = getLocalMediaPath(data.get(i));
            if (!TextUtils.isEmpty(imgPath)) {
                uploadFiles.add(new File(imgPath));//已经启用压缩的不会再使用初始的路径，所以获取压缩路径做提交
            }
        }
        uploadIndex = 0;
        // If every path was empty there is nothing to upload, so the dialog is closed here because
        // no callback will ever arrive to close it.
        if (uploadFiles.size() == 0) {
            LoadingUtils.dismiss();
            return;
        }
        File uploadFile = uploadFiles.get(uploadIndex);
        uploadFile(uploadFile);
    }

    /**
     * Uploads one file and always moves on through uploadNextFile, whether the file is missing,
     * the upload fails or it succeeds, so a single bad file does not stop the chain.
     */
    private void uploadFile(File file) {
        if (null == file || !file.isFile() || !file.exists()) {
            uploadNextFile();
            return;
        }
        int fileType = getFileMediaType(file);
        // The first argument is the code from getFileMediaType, and the second argument is passed
        // as a fixed 4.
        presenter.uploadMedia(fileType, 4, file, new UploadCallback() {
            @Override
            public void onFailure(String msg) {
                uploadNextFile();
            }

            @Override
            public void onSuccess(MediaInfo info) {
                // The stored type is set from the returned URL: 1 for image and 2 for video. Any
                // other URL keeps whatever type the server gave.
                if (MediaTypeUtils.isImage(info.getUrl())) {
                    info.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(info.getUrl())) {
                    info.setMediaType(2);
                }
                addMedia(info);
                uploadNextFile();
            }
        });
    }

    /**
     * Advances the index and closes the loading dialog once it equals the file count. Example:
     * three files, and after the third callback the index reaches 3, so the dialog closes;
     * otherwise the next file starts.
     */
    private void uploadNextFile() {
        uploadIndex++;
        if (uploadIndex == uploadFiles.size()) {
            LoadingUtils.dismiss();
        } else {
            File uploadFile = uploadFiles.get(uploadIndex);
            uploadFile(uploadFile);
        }
    }

    /**
     * Upload type code: 2 for images, 3 for videos, and 2 for anything not recognised.
     */
    public int getFileMediaType(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            return 2;
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Inserts before the last entry, which is the tile while fewer than nine media exist. Example:
     * eight media and the tile make nine entries; adding one gives ten, so the tile is removed and
     * nine media remain.
     */
    private void addMedia(MediaInfo newMedia) {
        mediaList.add(mediaList.size() - 1, newMedia);
        if (mediaList.size() > 9) {
            if(mediaList.get(mediaList.size()-1) instanceof Integer) {
                mediaList.remove(mediaList.size()-1);
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * The order matters: the adapters and the tile are created before loadBaseInfo, because
     * bindBaseInfo writes into them and inserts at mediaList.size() - 1.
     */
    @Override
    public void initData() {
        this.tagId = getIntent().getLongExtra("intentkey_tag_id", 0);
        initRecoveryTypeList();
        initWeightList();
        initDirectionList();
        initPhotoList(binding.rvPhoto);

        presenter.loadBaseInfo(tagId);

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                NavigationUtils.navigateToPath(OldClothesRecyclingActivity.this, "/app/my_recycling_order_activity");
            }
        });

        binding.topbar.setOnClickTopbarLeftListener(new Topbar.OnClickTopbarLeftListener() {
            @Override
            public void onTopbarLeftClick() {
                finish();
            }
        });

        binding.layoutReservationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ReservationDateDialog(OldClothesRecyclingActivity.this, new ReservationDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DateOfReservationBean data) {
                        // The shown text changes from the placeholder, and that change is what
                        // submit checks.
                        binding.tvReservationTime.setText(data.getDate() + " " + data.getWeekContent() + " " + data.getTimeQuantum());
                        binding.tvChangeDate.setText(getResources().getString(R.string.change_date));
                        reservationDate = data;
                    }
                }).show();
            }
        });

        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument 1 marks this screen as the requester, and
                // chooseShipAddressSuccessEvent only accepts events whose source is 1.
                NavigationUtils.toShipAddressList(OldClothesRecyclingActivity.this, 1);
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks compare the displayed text with the placeholder strings rather than
                // the stored fields, so they depend on those resource texts staying unchanged.
                String address = binding.tvAddress.getText().toString().trim();
                if (address.equals(getResources().getString(R.string.recycling_address_not_choose_tips))) {
                    showToast("请选择取件地址");
                    return;
                }

                String date = binding.tvReservationTime.getText().toString().trim();
                if (date.equals(getResources().getString(R.string.time_to_come))) {
                    showToast ("请选择上门时间");
                    return;
                }

                if (selectedWeight == null) {
                    showToast("请选择预约重量和奖励");
                    return;
                }

                // reservationDate is non-null here, because the time text only leaves its
                // placeholder inside the dialog callback that also sets it.
                String dateStr = reservationDate.getAllDate();

                String time = reservationDate.getTimeQuantum();
                // Example: a range "09:00-11:00" with full date D gives startTime "D 09:00" and
                // endTime "D 11:00".
                String[] tempTime = time.split("-");
                if (tempTime.length > 1) {
                    String fromTime = tempTime[0];
                    String toTime = tempTime[1];
                    startTime = dateStr + " " + fromTime;
                    endTime = dateStr + " " + toTime;
                }

                RecyclingPresenter p = presenter;
                // The sentinel is filtered out of the media list; the fifth argument is a fixed 0,
                // and the ternary is a guard because the null case already returned.
                p.submitRecycling(addressId, endTime, binding.etRemark.getText().toString().trim(), getMediaInfoList(), 0, startTime, selectedWeight != null ? selectedWeight.getId() : 0L);
            }
        });
    }

    /**
     * Clears only the first selected tier and stops there, which is enough because the click
     * handler keeps at most one tier selected.
     */
    private void clearSelectedWeight() {
        if (weightList != null && weightList.size() > 0) {
            for (RecyclingBaseInfoResponse.JumbleRecoveryWeight weight :
                    weightList) {
                if (weight.isSelected()) {
                    weight.setSelected(false);
                    return;
                }
            }
        }
    }

    /**
     * Per-user folder under the external cache directory, created on demand, where the picker
     * saves compressed images.
     */
    private String getCompressPath() {
        String path = this.getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    //--------------------------------------- 拖拽排序
    private void initPhotoList(final RecyclerView mRecycler) {
        // The initial tile must be in place before anything calls addMedia, bindBaseInfo or
        // getMaxSelectCount, because each of them reads the last entry.
        mediaList.add(0);
        mRecycler.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 4));
        photoAdapter = new PowerAdapter();
        mRecycler.setAdapter(photoAdapter);

        // Drag handling is attached here, but because long-press drag is disabled, dragging only
        // starts from the media binder's startDrag call below.
        final DragItemHelperCallBack mouId = new DragItemHelperCallBack();
        //通过ItemTouchHelper将DragItemHelperCallBack与RecyclerView联系起来
        final ItemTouchHelper helper = new ItemTouchHelper(mouId);
        //attachToRecyclerView：和RecyclerView建立联系。
        helper.attachToRecyclerView(mRecycler);

        final ItemBinder mediaBinder = new MediaInfoBinder(getApplicationContext(),
                new MediaInfoBinder.MediaClickListener() {
                    @Override
                    public void onPreview(MediaInfo data, int position) {
                        // Preview receives only real media (no tile), so the position is only
                        // correct while media come before the tile.
                        NavigationUtils.openPreview(OldClothesRecyclingActivity.this, (Serializable) getMediaInfoList(), position, position);
                    }

                    @Override
                    public void onRemove(MediaInfo data, int position) {
                        removeMedia(data);
                    }
                }, 4, 80);

        photoAdapter.register(MediaInfo.class, mediaBinder);
        ItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext(), 4, 80);
        addPhotoBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object data) {
                // Clears any leftover upload batch before a new pick, so stale files are not
                // uploaded with it.
                resetPhotoPicker();
                requestPermissionAndPick();
            }
        });
        // Integer entries (the 0 tile) are drawn by the add binder, and MediaInfo entries by the
        // media binder.
        photoAdapter.register(Integer.class, addPhotoBinder);
        photoAdapter.setItems(mediaList);

        int con = DensityUtils.dp2px(this, 5f);
        mRecycler.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), con, con, R.drawable.transparent_divider));

        mediaBinder.setOnDragStartListener(new ItemBinder.OnDragStartListener<MediaInfo, ItemClaimPlaceManageSelectPhotoBinding>() {
            @Override
            public void onStartDrag(BindingHolder<ItemClaimPlaceManageSelectPhotoBinding> holder, @NonNull MediaInfo data) {
                helper.startDrag(holder);
            }
        });
    }

    /**
     * Number of free slots out of nine. Example: the tile plus three media is size 4, so 9 - 4 + 1
     * = 6. With no tile (nine media) it returns 0.
     */
    private int getMaxSelectCount() {
        if (mediaList.get(mediaList.size() -1) instanceof Integer) {
            return 9 - mediaList.size() + 1;
        }

        return 0;
    }

    /**
     * Supports reordering the photo grid by drag only: swiping is turned off, and the add tile
     * cannot be a drop target.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {
        //先判断拖拽的方向
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            //当RecyclerView的LayoutManager为GridLayoutManager或者其子类时，“四个方向“都可以
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The grid layout allows all four drag directions; any other manager allows only
            // vertical moves.
            if (layoutManager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                //当RecyclerView的LayoutManager为LinearLayoutManager或者其他时，“两个方向“都可以
            } else {
                dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            }
            //swipe flag为0表示不支持滑动
            return makeMovementFlags(dragFlags, 0);
        }

        //根据拖动的position交换数据
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            final int fromPosition = source.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();
            // Dropping onto the tile is refused, which keeps it the last entry.
            if (mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            // Moving by adjacent swaps shifts the items in between by one. Example: moving 0 to 2
            // swaps (0,1) then (1,2), so the old items 1 and 2 move to 0 and 1.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }
            photoAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        //当整个长按操作完成后（即手指放开时），重置item状态
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Clears the grey highlight set in onSelectedChanged once the drag ends.
            viewHolder.itemView.setBackgroundColor(0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press is off so that drags only start from the binder's drag callback.
            return false;
        }

        //拖拽时高亮选中的item
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }


    }

    /**
     * Returns the MediaInfo entries in grid order with the tile filtered out; an empty grid gives
     * an empty list.
     */
    private List<MediaInfo> getMediaInfoList() {
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    mediaInfoList.add((MediaInfo) mediaList.get(i));
                }
            }
        }

        return mediaInfoList;
    }

    /**
     * Chooses which file to upload: the crop path when cropped but not compressed, the compress
     * path whenever compressed, and otherwise the real path.
     */
    private String getLocalMediaPath(LocalMedia localMedia) {
        if(localMedia.isCut() && !localMedia.isCompressed()){
            // 裁剪过
            return localMedia.getCutPath();
        }else if(localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())){
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            return localMedia.getCompressPath();
        }else{
            // 原图
            return localMedia.getRealPath();
        }
    }

    /**
     * Five-column grid for the recovery types, with no click handling registered here.
     */
    private void initRecoveryTypeList() {
        binding.rvRecoveryType.setLayoutManager(new GridLayoutManager(this, 5));
        recoveryTypeAdapter = new PowerAdapter();
        binding.rvRecoveryType.setAdapter(recoveryTypeAdapter);
        RecoveryTypeBinder binder = new RecoveryTypeBinder(this);
        recoveryTypeAdapter.register(RecyclingBaseInfoResponse.JumbleRecoveryType.class, binder);
    }

    /**
     * Four-column weight grid with single selection: a tap clears the previous choice, marks the
     * tapped tier and redraws the list.
     */
    private void initWeightList() {
        binding.rvEstimatedWeight.setLayoutManager(new GridLayoutManager(this, 4));
        weightAdapter = new PowerAdapter();
        binding.rvEstimatedWeight.setAdapter(weightAdapter);
        ItemBinder binder = new EstimatedWeightBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<RecyclingBaseInfoResponse.JumbleRecoveryWeight, ItemEstimatedWeightBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemEstimatedWeightBinding> holder, @NonNull RecyclingBaseInfoResponse.JumbleRecoveryWeight data) {
                clearSelectedWeight();
                data.setSelected(true);
                weightAdapter.notifyDataSetChanged();
                selectedWeight = data;
            }
        });
        weightAdapter.register(RecyclingBaseInfoResponse.JumbleRecoveryWeight.class, binder);
    }

    /**
     * Three-column grid for the recovery directions, display only.
     */
    private void initDirectionList() {
        binding.rvRecoveryDirection.setLayoutManager(new GridLayoutManager(this, 3));
        directionAdapter = new PowerAdapter();
        binding.rvRecoveryDirection.setAdapter(directionAdapter);
        ItemBinder binder = new RecoveryDirectionBinder();
        directionAdapter.register(RecyclingBaseInfoResponse.JumbleRecoveryDirection.class, binder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_clothes_recycling;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseShipAddressSuccessEvent(ChooseShipAddressEvent event) {
        if (event.getFrom() == 1) {
            ShipAddressBean shipAddressBean = event.getShipAddressBean();
            if (shipAddressBean != null) {
                addressId = shipAddressBean.getId();
                // Replacing the placeholder text is what lets the submit address check pass.
                binding.tvAddress.setText(shipAddressBean.getDetail());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here without uploading anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1000 matches the request code given to forResult in openGallery.
        if (requestCode == 1000) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            handleSelectedMedia(localMedias);
        }
    }

    @Override
    protected RecyclingPresenter createPresenter() {
        return new RecyclingPresenter(this);
    }
}

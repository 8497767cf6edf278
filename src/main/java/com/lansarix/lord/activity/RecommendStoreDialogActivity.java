/*
 * Shows a centered dialog-style screen where the user writes a recommendation reason and attaches
 * photos or videos, then hands the trimmed text, the uploaded media and the intent's location
 * values to RecommendStorePresenter. Picked files go from the Matisse result through
 * onPhotosSelected and uploadPaths, then one at a time through dispatchMedia, compression,
 * uploadFile and uploadNext. uploadIndex, totalCount and compressListFile hold the state of that
 * one batch. Each uploaded MediaInfo is placed in mediaList just before a trailing Integer that
 * the adapter draws as the add tile, and removing an item brings the tile back.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendStoreBinding;
import com.lansarix.lord.presenter.RecommendStorePresenter;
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

@Route(path = "/app/recommend_store_dialog_activity", name = "推荐店铺弹窗")
public class RecommendStoreDialogActivity extends BaseDataBindingActivity<RecommendStorePresenter, ActivityRecommendStoreBinding> {

    /**
     * Intent extras kept only to be passed unchanged to presenter.recommendStore; missing int
     * extras read as 0.
     */
    private String sid;
    private int sourceType;
    private int tileX;
    private int tileY;

    /**
     * Bound to the layout as the live character count; afterTextChanged keeps it equal to the
     * field's length.
     */
    private ObservableInt currentCount = new ObservableInt(0);

    private PowerAdapter adapter;
    /**
     * Raw list shared with the adapter through setItems, mixing MediaInfo items with at most one
     * Integer 0 placeholder kept last; it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List mediaList;

    /**
     * Files of the current batch in pick order, indexed by uploadIndex as the chain advances.
     */
    private List<File> compressListFile = new ArrayList<>();
    /**
     * Position of the file being processed; the batch ends when it reaches totalCount.
     */
    private int uploadIndex;
    private int totalCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_store;
    }

    @Override
    public void initViews() {
        sid = getIntent().getStringExtra("intentkey_sid");
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        // 初始化弹窗尺寸
        configureDialogWindow();

        // 初始化文案长度限制
        configureInputLimit();

        // 初始化添加照片
        initRecyclerView(binding.photoRecyclerView);

        // Tapping outside the window does not close it; only onCloseClick or showErrorAndFinish
        // finish the screen.
        setFinishOnTouchOutside(false);
    }

    /**
     * 配置弹窗尺寸与位置
     */
    private void configureDialogWindow() {
        // 1. 获取当前手机屏幕的宽度(单位:像素)
        int screenWidth = ScreenUtils2.getScreenWidth();
        // 2. 设置弹窗在屏幕中的位置
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 3. 去掉窗口的内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 4. 设置对话框的宽度为屏幕宽的 80%，高度自适应
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px gives 864 px; the height follows the content.
        attributes.width = (int) (screenWidth * 0.8);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
    }

    /**
     * 推荐文案长度限制
     */
    private void configureInputLimit() {
        // 允许输入字的最大值
        int maxLength = 720;
        // 设置最大值
        binding.setTotalCount(maxLength);
        // 设置当前的字数
        binding.setCurrentCount(currentCount);
        // 设置输入长度限制
        MaxLengthInputFilter filter =
                new MaxLengthInputFilter(maxLength, R.string.max_input_length_d);
        // setFilters replaces any filters set on the field with this single length filter.
        binding.reasonEditText.setFilters(new MaxLengthInputFilter[]{filter});

        binding.reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text including spaces, while recommend() trims before checking
                // and sending.
                currentCount.set(s.length());
            }
        });
    }

    @Override
    protected RecommendStorePresenter createPresenter() {
        return new RecommendStorePresenter(this);
    }

    public void recommend(View view) {
        // Text that is empty or only whitespace shows a toast and sends nothing.
        if (TextUtils.isEmpty(binding.reasonEditText.getText().toString().trim())) {
            showToastRes(R.string.input_recommend_reason);
            return;
        }

        // Only MediaInfo entries are sent, never the add-tile placeholder; 4 is passed to the
        // presenter as is.
        presenter.recommendStore(binding.reasonEditText.getText().toString().trim(), getMediaInfoList(), 4, sid, sourceType, tileX, tileY);
    }

    /**
     * Opens the detail page only when a target sid is given; the dialog closes either way.
     */
    public void showErrorAndFinish(String targetSid) {
        if (!TextUtils.isEmpty(targetSid))
            ActivityRouter.openRecommendDetailH5(this, targetSid);
        finish();
    }

    public void onCloseClick(View view) {
        finish();
    }

    // =============== 选择相册 添加多媒体 start ==============

    private void initRecyclerView(RecyclerView recyclerView) {
        mediaList = new ArrayList<>();
        // The Integer's value is unused; its type alone makes PowerAdapter pick AddPhotoBinder.
        // The list starts as just this tile.
        mediaList.add(Integer.valueOf(0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        SelectPhotoBinder selectPhotoBinder = new SelectPhotoBinder(this, ScreenUtils2.dp2px(110.0F),
                (media, position) -> removeMediaInfo(media));
        adapter.register(MediaInfo.class, selectPhotoBinder);
        AddPhotoBinder addPhotoBinder = new AddPhotoBinder(this, ScreenUtils2.dp2px(110.0F));
        // A tap on the add tile asks for permissions and then opens the picker.
        addPhotoBinder.setClickListener((holder, model) -> {
            getUi();
            replyphotos();
        });
        adapter.register(Integer.class, addPhotoBinder);
        adapter.setItems(mediaList);

        // 4 dp transparent gaps between the horizontal items.
        int dividerHeight = ScreenUtils2.dp2px(4.0f);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, dividerHeight, R.drawable.transparent_divider);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * 选择图片/视频
     */
    @SuppressLint("CheckResult")
    private void replyphotos() {
        // 回复图片选择
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Both permissions must be granted; if either is refused a toast shows and the picker
            // does not open.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            // All requested permissions are granted
                            int maxSelect = getRemainingSlots();
                            openPicker(maxSelect);
                        } else {
                            ToastUtils.showToast(this, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            // Not needed, because they're automatically granted if you request them in the manifest
            int maxSelect = getRemainingSlots();
            openPicker(maxSelect);
        }
    }

    private int getRemainingSlots() {
        int maxSelect = 0;
        int maxPhotoNum = 9;
        // With two media and the tile the size is 3, so 9 - 3 + 1 = 7 more may be picked. When the
        // last item is a MediaInfo the list is full and 0 is returned.
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            maxSelect = maxPhotoNum - mediaList.size() + 1;
        }
        return maxSelect;
    }

    private void openPicker(int maxSelect) {
        SelectionCreator matisse = Matisse.from(this)
                .choose(MimeType.ofAll(), false);
        matisse.capture(true);
        // The authority must match the FileProvider declared in the manifest, or camera capture
        // cannot share its output file.
        matisse.captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"));
        matisse.countable(true);
        matisse.maxSelectable(maxSelect);
        matisse.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
        matisse.addFilter(new AudioTimeFilter(3));
        matisse.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        matisse.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        matisse.thumbnailScale(0.85f);
        matisse.imageEngine(new GlideImageEngine());
        matisse.setOnSelectedListener((uri, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList));
        matisse.originalEnable(true);
        matisse.autoHideToolbarOnSingleTap(true);
        matisse.maxOriginalSize(10);
        matisse.showPreview(true);
        matisse.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));
        // Request code 1000 is the one onActivityResult checks before reading the paths.
        matisse.forResult(1000);
    }

    /**
     * Builds a new list of only the MediaInfo items in display order; it is empty when nothing was
     * added.
     */
    private Object getMediaInfoList() {
        List<MediaInfo> infoList = new ArrayList<>();
        if (null != mediaList && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    infoList.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return infoList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns here and leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1000) {
            List<String> paths = Matisse.obtainPathResult(data);
            onPhotosSelected(paths);
        }
    }

    /**
     * 选择相册出来的图片
     */
    public void onPhotosSelected(List<String> pathList) {
        // Returning before LoadingUtils.show means an empty pick never leaves the loading dialog
        // open.
        if (pathList == null || pathList.size() == 0) {
            Log.e("RecommendStoreDialogAct", "pick photo list is null or empty");
            return;
        }

        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));

        uploadPaths(pathList);
    }

    @SuppressLint("CheckResult")
    public void uploadPaths(List<String> pathList) {
        // Clearing drops the previous batch, since uploadIndex indexes this list from 0 again.
        compressListFile.clear();

        // 保存总数，便于收到每张图片的结果就去增长，能够得到相应的进度
        totalCount = pathList.size();
        uploadIndex = 0;

        for (int i = 0; i < pathList.size(); i++) {
            compressListFile.add(new File(pathList.get(i)));
        }

        // Starts the chain with the first file; later files are dispatched only from uploadNext.
        // The guard in onPhotosSelected ensures the list is not empty here.
        dispatchMedia(new File(pathList.get(uploadIndex)));
    }

    public void dispatchMedia(File selFile) {
        // Only image and video paths are handled, by extension of the absolute path as judged by
        // MediaTypeUtils.
        if (MediaTypeUtils.isImage(selFile.getAbsolutePath())) {
            compressImage(selFile);
        } else if (MediaTypeUtils.isVideo(selFile.getAbsolutePath())) {
            uploadVideoFile(selFile);
        }
    }

    public void uploadVideoFile(File videoFile) {
        double videoSize = FileSizeUtils.getFileSize(videoFile, 3);
        // Videos under this size are uploaded as they are with type 3.
        if (videoSize < Integer.MAX_VALUE) {
            // 未超过上限的视频，直接上传
            uploadFile(3, videoFile);
            return;
        }

        // 压缩视频并上传……
        File outFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        // The compressed copy goes to the external cache under a millisecond timestamp name;
        // success uploads that copy as type 3, and failure moves on to the next file so the batch
        // still finishes.
        VideoCompress.compressVideoHigh(videoFile.getAbsolutePath(), outFile.getAbsolutePath(), new VideoCompress.CompressListener() {

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                uploadFile(3, outFile);
            }

            @Override
            public void onFail() {
                LogUtils2.logError("压缩失败：");
                uploadNext();
            }
        });
    }

    /**
     * 图片压缩处理
     */
    public void compressImage(final File file) {
        Luban.Builder builder = Luban.with(this);
        builder.load(file);
        // Luban leaves files under 100 KB uncompressed.
        builder.ignoreBy(100);
        // The output is written beside the original; requireNonNull throws if the file has no
        // parent folder.
        builder.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Compressed images are uploaded with type 2, videos with type 3.
                uploadFile(2, file);
            }

            @Override
            public void onError(Throwable e) {
                BLog.e("RecommendStoreDialogAct", "compress failed: " + file.getAbsolutePath() + ", " + e);
                CrashReport.postCatchedException(e);
                // A failed compression is reported and skipped, so the rest of the batch still
                // runs.
                uploadNext();
            }
        });
        builder.launch();
    }

    /**
     * Each outcome here, the null guard, success or failure, calls uploadNext once, which keeps
     * the one-at-a-time chain moving and lets the loading dialog close.
     */
    private void uploadFile(int type, File file) {
        if (file == null) {
            uploadNext();
            return;
        }

        // 上传文件
        presenter.uploadFileFiltered(type, 5, file,
                new UploadCallback() {
                    @Override
                    public void onSuccess(MediaInfo mediaInfo) {
                        // 根据地址设置媒体类型
                        if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                            // Media type is set from the returned URL: 1 for image, 2 for video;
                            // any other URL keeps its type.
                            mediaInfo.setMediaType(1);
                        } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                            mediaInfo.setMediaType(2);
                        }
                        addMediaInfo(mediaInfo, true);

                        uploadNext();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        BLog.e("RecommendStoreDialogAct", "上传失败:" + errorMsg);
                        CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + errorMsg));

                        uploadNext();
                    }
                });
    }

    private void uploadNext() {
        uploadIndex++;
        // With three files, the third result raises uploadIndex to 3, the loading dialog closes
        // and nothing more is dispatched.
        if (uploadIndex == totalCount) {
            LoadingUtils.dismiss();
            return;
        }

        dispatchMedia(compressListFile.get(uploadIndex));
    }

    private void addMediaInfo(MediaInfo info, boolean isNotify) {
        // Inserts before the last element, e.g. [A, tile] becomes [A, B, tile]. When the ninth
        // item makes the size 10 with the tile last, the tile is dropped, leaving nine media.
        mediaList.add(mediaList.size() - 1, info);
        if (mediaList.size() > 9 && mediaList.get(mediaList.size() - 1) instanceof Integer) {
            mediaList.remove(mediaList.size() - 1);
        }

        if (isNotify) {
            if (mediaList.size() > 0) {
                binding.photoRecyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void removeMediaInfo(MediaInfo mediaInfo) {
        mediaList.remove(mediaInfo);
        // Removing one of nine media leaves eight with a MediaInfo last, so the add tile is
        // appended again.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(Integer.valueOf(0));
        }
        adapter.notifyDataSetChanged();
    }

    // =============== 选择相册 添加多媒体 end ==============
}

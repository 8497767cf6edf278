/*
 * Lets the user write a review of up to 300 characters and attach up to nine photos or videos,
 * then publishes both through the presenter for the id taken from the intent. Picked media go from
 * the gallery picker through onActivityResult and handleSelectedMedia into startUpload, which
 * handles one file at a time. For each file, uploadMedia compresses it and uploadFile sends it,
 * and every outcome calls uploadNext to move to the next file. The grid list mediaItems holds
 * uploaded MediaInfo entries and then a trailing Integer placeholder that draws the add button,
 * and the add, remove and max-count helpers all rely on that placeholder being last.
 */
package com.lansarix.lord.activity;

import com.lansarix.common.utils.FileSizeUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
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
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.RefreshRecommendDetailEvent;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ClipboardUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.MediaItemBinder;
import com.lansarix.lord.databinding.PublishEvaluationActivityBinding;
import com.lansarix.lord.presenter.PublishEvaluationPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.rx.utils.BLog;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(name = "发布评价页面", path = "/app/publish_evaluation_activity")
public class PublishEvaluationActivity extends BaseDataBindingActivity<PublishEvaluationPresenter, PublishEvaluationActivityBinding> {

    /**
     * Adapter items: MediaInfo entries for uploaded media, plus one trailing Integer 0 that is
     * rendered as the add button while fewer than nine media are present.
     */
    private List<Object> mediaItems;
    private PowerAdapter adapter;
    /**
     * Created once and then cleared for each new picker result, so it holds only the latest batch.
     */
    private List<String> selectedPaths;
    /**
     * Review target id sent with publish; null if the intent carried no such extra.
     */
    private String sid;
    /**
     * Upload queue state shared by startUpload, uploadMedia and uploadNext: fileIndex is the file
     * being processed, and the batch ends when fileIndex reaches fileCount.
     */
    private List<File> files = new ArrayList<>();
    private int fileIndex;
    private int fileCount;

    @Override
    public void initViews() {
        sid = getIntent().getStringExtra("intentkey_sid");
        initEditText();
        initRecyclerView(binding.photoList);
    }

    private void initEditText() {
        // Drives the current/total counter; it must match max below.
        binding.setTotal(300);
        binding.setCurrent(currentCount);
        final int max = 300;
        MaxLengthInputFilter filter = new MaxLengthInputFilter(max, R.string.desc_at_most_d);
        // setFilters replaces any input filters declared in the layout, so this length filter is
        // the only one on the field.
        binding.contentEdit.setFilters(new MaxLengthInputFilter[]{filter});
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including text set in code such as by highlightKeywords,
                // so the bound counter always shows the real length.
                currentCount.set(s.length());
            }
        });

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // Only items that finished uploading are published, because getMediaInfos drops
                // the placeholder and nothing else is added before upload succeeds; the text is
                // sent untrimmed.
                presenter.publish(sid, getMediaInfos(), binding.contentEdit.getText().toString());
            }
        });
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        mediaItems = new ArrayList<>();
        // Seeding the list with the placeholder makes the grid start with just the add button.
        mediaItems.add(0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);

        MediaItemBinder itemBinder = new MediaItemBinder(getApplicationContext(), new MediaItemBinder.MediaItemListener() {
            @Override
            public void onDelete(MediaInfo model, int position) {
                removeMediaItem(model);
            }

            @Override
            public void onPreview(MediaInfo model, int position) {
            }
        }, 3);
        // The adapter chooses a binder by item class: MediaInfo items use this binder, and the
        // Integer placeholder uses the add-photo binder below.
        adapter.register(MediaInfo.class, itemBinder);

        /* 添加图片 */
        ItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext(), 3);
        addPhotoBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {
                // Closes the soft keyboard before the picker or the permission prompt appears.
                KeyboardUtils.hideKeyboard(PublishEvaluationActivity.this);
                checkPermissionAndOpen();
            }
        });
        adapter.register(Integer.class, addPhotoBinder);

        adapter.setItems(mediaItems);

        // The same 5 dp gap is used horizontally and vertically between grid cells.
        int divider1 = ScreenUtils2.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), divider1, divider1, R.drawable.transparent_divider));
    }

    /**
     * Returns a new list of the MediaInfo items in display order, without the placeholder; it is
     * empty when nothing has been uploaded.
     */
    private List<MediaInfo> getMediaInfos() {
        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaItems == null || mediaItems.size() <= 0) {
            return mediaInfos;
        }
        for (int i = 0; i < mediaItems.size(); i++) {
            if (mediaItems.get(i) instanceof MediaInfo) {
                mediaInfos.add((MediaInfo) mediaItems.get(i));
            }
        }

        return mediaInfos;
    }

    /**
     * Called exactly once per file whatever happened to it. With 3 files, finishing the third
     * moves fileIndex from 2 to 3, which equals fileCount, so the loading dialog is dismissed and
     * files.get(3) is never read.
     */
    private void uploadNext() {
        fileIndex++;
        if (fileIndex == fileCount) {
            LoadingUtils.dismiss();
        } else {
            uploadMedia(files.get(fileIndex));
        }
    }

    /**
     * When the grid was full (nine media, no placeholder), removing one leaves eight, so the add
     * button is appended again. With fewer media the placeholder is already last and nothing is
     * added.
     */
    private void removeMediaItem(MediaInfo model) {
        mediaItems.remove(model);
        // 未满 9 个时补回添加按钮
        if (mediaItems.size() < 9) {
            if (!(mediaItems.get(mediaItems.size() - 1) instanceof Integer)) {
                mediaItems.add(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openPictureSelector(int maxNum) {
        PictureSelector.create(PublishEvaluationActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(maxNum)
                .maxVideoSelectNum(maxNum)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(3)
                .isPageStrategy(true, true)// 是否开启分页策略
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图片列表方向设置
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalImageControl(true)
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .isCompress(true)
                .compressSavePath(getCompressPath())
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .compressQuality(80)// 图片压缩后输出质量
                .synOrAsy(false)//同步true或异步false 压缩
                .videoMaxSecond(15*60)
                .videoMinSecond(1)
                .recordVideoSecond(15*60)
                .forResult(1000);
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndOpen() {
        String[] authority = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openPictureSelector(getMaxSelectNum());
        } else {
            if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                openPictureSelector(getMaxSelectNum());
            } else {
                XXPermissions.with(this)
                        .permission(authority)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> granted, boolean all) {
                                if (all) {
                                    openPictureSelector(getMaxSelectNum());
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> denied, boolean never) {
                                if (never) {
                                    //被永久拒绝时引导用户去应用权限系统设置页面
                                    new ConfirmDialog(context, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            SettingsUtils.openAppSettings(PublishEvaluationActivity.this);
                                        }
                                    }).show();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 压缩图片保存路径
     */
    private String getCompressPath() {
        // Builds a per-user folder under the external cache dir from the current uid and creates
        // it if missing, so the picker can write compressed images there.
        String savePath = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return savePath;
    }

    /**
     * Last step for one file. type is 2 for images and 3 for videos, as passed by compressImage
     * and compressVideo, and the queue advances after either callback.
     */
    private void uploadFile(final int type, final File finalFile) {
        // A missing or non-regular file is skipped, but it still counts toward fileCount.
        if (finalFile == null || !finalFile.isFile() || !finalFile.exists()) {
            uploadNext();
            return;
        }
        presenter.upload(type, 4, finalFile, new UploadCallback() {

            @Override
            public void onFailure(String message) {
                BLog.e("PublishEvaluationActivity", "上传失败:" + message);
                uploadNext();
            }

            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // The media type comes from the returned URL, not the local path. If the URL is
                // neither image nor video, the type stays as returned.
                final String suffixp = mediaInfo.getUrl();
                if (MediaTypeUtils.isImage(suffixp)) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(suffixp)) {
                    mediaInfo.setMediaType(2);
                }
                // The item is added before the queue advances, so grid order follows upload
                // completion order.
                addMediaItem(mediaInfo, true);
                uploadNext();
            }
        });
    }

    private void addMediaItem(MediaInfo model, boolean notifyDataSetChanged) {
        // Inserts in front of the last element, which is the placeholder while there is room. For
        // example, 8 media plus the placeholder is 9 items; adding one gives 10, so the trailing
        // placeholder is removed, leaving 9 media and no add button.
        mediaItems.add(mediaItems.size() - 1, model);
        if (mediaItems.size() > 9) {
            if (mediaItems.get(mediaItems.size() - 1) instanceof Integer) {
                mediaItems.remove(mediaItems.size() - 1);
            }
        }
        if (notifyDataSetChanged) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Free slots out of nine. For [m1, m2, 0] the size is 3, so 9 - 3 + 1 = 7, where +1 offsets
     * the placeholder. With no placeholder (grid full) the result is 0.
     */
    private int getMaxSelectNum() {
        int max = 0;
        if (mediaItems.get(mediaItems.size() - 1) instanceof Integer) {
            max = 9 - mediaItems.size() + 1;
        }
        return max;
    }

    /**
     * Chooses compression by the path's media type. Files that are neither image nor video are
     * skipped, but they still advance the queue.
     */
    public void uploadMedia(File finalFile) {
        if (MediaTypeUtils.isImage(finalFile.getAbsolutePath())) {
            compressImage(finalFile);
        } else if (MediaTypeUtils.isVideo(finalFile.getAbsolutePath())) {
            compressVideo(finalFile);
        } else {
            uploadNext();
        }
    }

    /**
     * 开始上传，可以单文件也可以多文件，也可以混杂文件类型
     */
    @SuppressLint("CheckResult")
    public void startUpload(List<String> paths) {
        // Cleared before refilling so that entries from an earlier batch cannot shift the indices
        // used by uploadNext.
        files.clear();
        // No upload will call uploadNext for an empty batch, so the dialog shown by
        // handleSelectedMedia is dismissed here.
        if (paths.isEmpty()) {
            LoadingUtils.dismiss();
            return;
        }
        fileCount = paths.size();
        fileIndex = 0;
        for (int i = 0; i < paths.size(); i++) {

            files.add(new File(paths.get(i)));
        }

        // Only the first file is started here; uploadNext takes the rest from files.
        uploadMedia(new File(paths.get(fileIndex)));
    }

    /**
     * 压缩图片
     */
    public void compressImage(final File finalFile) {
        // Images of 100 KB or less are left as they are; larger ones are compressed into the
        // source file's own folder. A compression error skips the file and moves to the next one.
        Luban.with(this)
                .load(finalFile)
                .ignoreBy(100)
                .setTargetDir(finalFile.getParentFile().getAbsolutePath())     //缓存压缩图片路径
                .setCompressListener(new OnCompressListener() {    //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadNext();
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(2, file);
                    }
                }).launch();
    }

    public void compressVideo(final File finalFile) {
        Log.e("", "原文件大小：" + FileSizeUtils.getFileSize(finalFile, 3) + " mb");
        // If the size value returned for unit 3 is below Integer.MAX_VALUE, the original file is
        // uploaded as is and the compression branch below is not run.
        if (FileSizeUtils.getFileSize(finalFile, 3) < Integer.MAX_VALUE) {
            uploadFile(3, finalFile);
            return;
        }
        // The output name comes from the current time in milliseconds, so each compression writes
        // a new file in the external cache dir.
        final File out = new File(
                context.getExternalCacheDir(),
                System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(finalFile.getAbsolutePath(), out.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float percent) {
            }

            @Override
            public void onSuccess() {
                Log.e("PublishEvaluationActivity", "压缩后大小：" + FileSizeUtils.getFileSize(out, 3) + " mb");
                // The compressed copy is uploaded, not the original; a failed compression skips
                // the file.
                uploadFile(3, out);
            }

            @Override
            public void onFail() {
                LogUtils.logError("压缩失败：");
                uploadNext();
            }
        });
    }


    @Override
    protected PublishEvaluationPresenter createPresenter() {
        return new PublishEvaluationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish_evaluation_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the grid and the queue untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 图片选择结果回调
            case 1000:
                // 1000 is the request code that openPictureSelector passes to forResult.
                handleSelectedMedia(PictureSelector.obtainMultipleResult(data));
                break;

            default:
                break;
        }
    }

    /**
     * Initialized at construction, so it already exists when initEditText binds it to the counter.
     */
    private ObservableInt currentCount = new ObservableInt(0);
    private int cursorPosition;

    /**
     * Rebuilds the editor text with every match of every keyword in red. The text is trimmed
     * first, so spaces at either end are removed from the editor. Each search restarts one
     * character after the last match, so overlapping matches all count: "aa" in "aaa" marks 0–2
     * and 1–3. The cursor goes after the first match of the first keyword, so "nice food" with
     * "food" gives 5 + 4 = 9, or to the end if there is no match.
     */
    public void highlightKeywords(List<String> keywords, String content) {
        if (keywords != null && keywords.size() > 0) {
            String department = binding.contentEdit.getText().toString().trim();

            SpannableString spannableString = new SpannableString(department);
            for (int k = 0; k < keywords.size(); k++) {
                int i = department.indexOf(keywords.get(k));

                while (i != -1) {
                    spannableString = highlight(spannableString, i, i + keywords.get(k).length());
                    i = department.indexOf(keywords.get(k), i + 1);
                }
            }

            // setText fires the TextWatcher, so the counter follows the trimmed length.
            binding.contentEdit.setText(spannableString);
            int firstIndex = department.indexOf(keywords.get(0));
            cursorPosition = firstIndex == -1 ? department.length() : firstIndex + keywords.get(0).length();
            binding.contentEdit.setSelection(cursorPosition);
        }
    }

    /**
     * Changes and returns the same SpannableString. The 1.0 relative size leaves the text size
     * unchanged, and exclusive bounds stop text typed at either edge from taking the color.
     */
    private SpannableString highlight(SpannableString spannableString, int start, int end) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Posts a type-3 refresh event for listeners, clears the clipboard, then closes the screen.
     */
    public void finishWithRefresh() {
        RefreshRecommendDetailEvent event=new RefreshRecommendDetailEvent();
        event.setType(3);
        EventBus.getDefault().post(event);

        ClipboardUtils.clear(this);
        finish();
    }

    public void handleSelectedMedia(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            return;
        }

        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        } else {
            selectedPaths.clear();
        }
        // The dialog is shown before uploading; startUpload dismisses it for an empty batch, and
        // uploadNext dismisses it after the last file.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        for (int i = 0; i < result.size(); i++) {
            final String path = getMediaPath(result.get(i));

            // Items whose path resolves empty are dropped, so fileCount counts only usable paths.
            if (!TextUtils.isEmpty(path)) {
                selectedPaths.add(path);
            }
        }
        startUpload(selectedPaths);
    }

    /**
     * 获取媒体资源路径（优先级：裁剪 > 压缩 > 原图）
     */
    private String getMediaPath(LocalMedia media) {
        // A cropped but uncompressed item uses the crop path, any compressed item uses the
        // compressed path, and anything else uses the real path. For example, cropped and
        // compressed gives the compressed path.
        String path = media.isCut() && !media.isCompressed() ?
                media.getCutPath() : (media.isCompressed() || media.isCut() && media.isCompressed()) ?
                media.getCompressPath() : media.getRealPath();
        return path;
    }
}

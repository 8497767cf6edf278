/*
 * Screen for composing a discussion post made of up to 720 characters of text and up to nine media
 * items, shown in a three-column grid whose last cell, while there is room, is an Integer
 * placeholder acting as the add button. Picked files go through a one-at-a-time chain:
 * dispatchFile compresses an image or checks a video, uploadFile sends it through the presenter, a
 * successful result is inserted before the placeholder, and uploadNextFile advances currentIndex
 * until totalCount is reached and the loading dialog is dismissed. Submitting turns mediaList and
 * the text into a StatusContent for presenter.publishDiscuss. Sensitive-word results come back
 * through highlightKeywords, which colours the words and opens a dialog whose confirm resubmits
 * with type 1. mediaList is shared by the adapter, the pick-count logic, removal and drag
 * reordering, so all of them rely on the placeholder staying last.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityReleaseDiscussionBinding;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.presenter.ReleaseDiscussionPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.photo.AudioTimeFilter;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.lord.widget.PLEditText;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description 领地经验分享 (讨论信息发布)
 */
@Route(path = "/app/release_discussion_activity", name = "领地经验——讨论 发布页面")
public class ReleaseDiscussionActivity extends BaseDataBindingActivity<ReleaseDiscussionPresenter, ActivityReleaseDiscussionBinding> {
    /** 文本长度观察 */
    private ObservableInt textLength = new ObservableInt(0);

    /**
     * Renders mediaList by element class: MediaInfo items go to SelectPhotoBinder and the Integer
     * placeholder to AddPhotoBinder. Every change to mediaList is followed by a notify call on
     * this adapter.
     */
    private PowerAdapter adapter;
    /** 上传媒体：图片、视频 */
    private List mediaList = new ArrayList<>();

    /**
     * Upload batch progress: totalCount is the number of picked paths and currentIndex is the
     * index in pendingFiles of the file being processed.
     */
    private int totalCount;
    private int currentIndex;
    /**
     * Read from the "intentkey_exp_id" intent extra in initViews and passed unchanged to
     * publishDiscuss.
     */
    private String expId;

    /** 存储待上传的文件列表 */
    private List<File> pendingFiles = new ArrayList<>();

    /**
     * 获取剩余可选数量
     */
    private int getRemainingPickCount() {
        // While the placeholder is last, the list holds size - 1 media, so the remainder is 9 -
        // (size - 1). For example, 3 photos plus the placeholder gives size 4 and 6 more picks.
        // Without a placeholder the grid is full and the result is 0.
        int pickCountRemaining;
        //判断集合中最后一条数据是不是添加按钮
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            pickCountRemaining = 9 - mediaList.size() + 1;
        } else {
            pickCountRemaining = 0;
        }
        return pickCountRemaining;
    }

    /**
     * 上传下一个文件
     */
    private void uploadNextFile() {
        // Every step of the chain, whether it succeeds or fails, ends here, so one bad file never
        // stops the batch. With 3 files, indices 0, 1 and 2 are dispatched, and after the third
        // file currentIndex becomes 3, equals totalCount, and loading is dismissed.
        currentIndex++;
        if (currentIndex == totalCount) {
            // 上传完成，隐藏上传Loading
            LoadingUtils.dismiss();
        } else {
            // 上传下一个
            dispatchFile(pendingFiles.get(currentIndex));
        }
    }

    /**
     * 打开相册选择
     *
     * @param count 可以选择几张图
     */
    private void openPicker(int count) {
        // Passes MimeType.ofAll() so both photos and videos can be picked, and limits the
        // selection to the remaining count passed in by the caller.
        SelectionCreator selectionCreator = Matisse.from(ReleaseDiscussionActivity.this).choose(MimeType.ofAll(), false);
        selectionCreator.capture(true);                    //开启拍照
        // The authority string must match a FileProvider declared by the app, or the camera
        // capture cannot produce a shareable file URI.
        selectionCreator.captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"));
        selectionCreator.countable(true);
        selectionCreator.maxSelectable(count);                   //最大选择数量
        selectionCreator.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));     //过滤的图片规则
        selectionCreator.addFilter(new AudioTimeFilter(3));  //过滤的音频规则
        selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));   //列表每个方格的大小
        selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selectionCreator.thumbnailScale(0.85f);                   //缩略图比率
        selectionCreator.imageEngine(new GlideImageEngine());  //图片加载引擎
        selectionCreator.setOnSelectedListener((uris, paths) -> {
            //选择相册中的照片结果回调
            Log.e("onSelected", "onSelected: pathList=" + paths);
        });
        selectionCreator.originalEnable(true);
        selectionCreator.autoHideToolbarOnSingleTap(true);
        selectionCreator.maxOriginalSize(10);
        selectionCreator.showPreview(true);
        selectionCreator.setOnCheckedListener(isChecked -> {
            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
        });
        // The result comes back to onActivityResult under this same request code.
        selectionCreator.forResult(1000);                    //请求码
    }

    /**
     * 初始化顶部栏
     */
    private void initTopbar() {
        // The right button always starts a first-time submission (type 0). The resubmission after
        // a warning comes only from the sensitive-word dialog.
        binding.topbar.setLeftMode(1);

        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.topbar.setOnClickTopbarRightListener(() -> submit(0));
    }

    /**
     * 构建状态内容
     */
    private StatusContent buildStatusContent() {
        // Only MediaInfo entries are collected, so the Integer placeholder never reaches the
        // request. Items whose getIsWrongful() is 1 are flagged illegal on the same objects that
        // mediaList holds.
        List<MediaInfo> mediaInfoArrayList = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = ((MediaInfo) mediaList.get(i));
                    mediaInfoArrayList.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        mediaInfo.setIllegal(true);
                    }
                }
            }
        }

        // 构建状态内容
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaInfoArrayList);
        // The text is trimmed, matching the emptiness check in submit and the text scanned by
        // highlightKeywords.
        statusContent.setText(binding.contentEditText.getText().toString().trim());
        return statusContent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns here, so no loading dialog is shown and no uploads start.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1000:
                onPhotosPicked(Matisse.obtainPathResult(data));
                break;

            default:
                break;
        }
    }

    /**
     * 相册或拍摄
     */
    public void onAlbumClick(View view) {
        // On API 23 and above both permissions are requested at runtime. Below that they are
        // granted at install time, so the picker opens directly.
        String[] requestPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(ReleaseDiscussionActivity.this)
                    .request(requestPermissions)
                    .subscribe(granted -> {
                        // RxPermissions.request emits one combined boolean, which is true only if
                        // every requested permission was granted.
                        if (granted) {
                            openPicker(getRemainingPickCount());
                        } else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openPicker(getRemainingPickCount());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_discussion;
    }

    @Override
    public void initViews() {
        // expId may be null if the extra is missing. It is forwarded as-is to publishDiscuss.
        expId = getIntent().getStringExtra("intentkey_exp_id");

        initTopbar();

        // 1、初始化图片列表
        initRecyclerView(binding.photoRecyclerView);
        // 2、初始化输入框
        initEditText(binding.contentEditText);

    }

    /**
     * Posts ExpRefreshEvent(1) on the default EventBus so any subscribed screen can refresh, then
     * closes this one. It is not called from within this class.
     */
    public void postRefreshAndFinish() {
        ExpRefreshEvent expRefreshEvent = new ExpRefreshEvent(1);
        EventBus.getDefault().post(expRefreshEvent);
        finish();
    }

    /**
     * 发布领地经验广场信息
     * @param type 提交模式: 0 初次提交。 1 在前一次验证基础上再次提交
     */
    private void submit(int type) {
        // A size of 1 or less means the list holds only the placeholder, so the post is rejected
        // only when it has neither text nor media.
        if (TextUtils.isEmpty(binding.contentEditText.getText().toString().trim())  && mediaList.size() <= 1) {
            showToastRes(R.string.input_content);
            return;
        }
        // type 0 is a first submission. type 1 repeats it after the user accepted the
        // sensitive-word warning.
        presenter.publishDiscuss(type, buildStatusContent(), expId);
    }

    /**
     * 压缩视频
     *
     * @param file 视频文件
     */
    public void compressVideo(File file) {
        // Adding 0.0D makes this a double comparison against Integer.MAX_VALUE. Files below that
        // value are uploaded as they are with type 3, and larger ones are first compressed into a
        // timestamp-named .mp4 in the external cache directory.
        if (FileSizeUtils.getFileSize(file, 3) < (Integer.MAX_VALUE + 0.0D)) {
            uploadFile(3, file);
        } else {
            File videoDstFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), videoDstFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                @Override
                public void onFail() {
                    // A failed compression drops this video and moves on to the next file in the
                    // batch.
                    LogUtils2.logDebug("压缩失败：");
                    uploadNextFile();
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    // The compressed copy, not the source, is uploaded, again with upload type 3.
                    uploadFile(3, videoDstFile);
                }

                @Override
                public void onProgress(float percent) {

                }
            });

        }
    }

    /** 提示弹窗 */
    private SensitiveWordDialog confirmDialog;

    /**
     * 显示敏感词提示弹窗，确认后再次提交
     */
    public void showConfirmDialog(String sensitiveWords) {
        // Closes any dialog that is still open so that only one warning is visible at a time.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new SensitiveWordDialog(this, sensitiveWords, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                // Confirming resubmits in mode 1, which tells the presenter the user has already
                // seen the warning. Cancelling does nothing and leaves the highlighted text for
                // editing.
                submit(1);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    @Override
    protected ReleaseDiscussionPresenter createPresenter() {
        return new ReleaseDiscussionPresenter(this);
    }

    /**
     * 初始化输入框
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initEditText(final PLEditText editText) {
        // The counter shown by the layout uses 720 as its total and textLength as its live value,
        // and afterTextChanged below keeps textLength in sync.
        binding.setTotalCount(720);
        binding.setCurrentCount(textLength);

        // 使用自定义 InputFilter 限制内容长度
        InputFilter[] filters = {new MaxLengthInputFilter(720, R.string.max_input_length_d)};
        // Replaces any existing filters on the view. This is the same view passed in from
        // initViews, and MaxLengthInputFilter caps the length at 720.
        binding.contentEditText.setFilters(filters);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                textLength.set(length);
            }
        });
        // Returning false lets the EditText still handle the touch itself, such as placing the
        // cursor, after focus is taken and the keyboard is requested.
        editText.setOnTouchListener((view, motionEvent) -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            return false;
        });

        // Posting defers the focus request until the view is attached, so the keyboard can open as
        // the screen starts.
        editText.post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            toggleSoftInput();
        });
    }

    /**
     * 初始化图片列表
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        // 1.初始化数据，末尾为添加按钮
        mediaList = new ArrayList<>();
        // The placeholder Integer 0 is the add-button cell. The rest of the class keeps at most
        // one of it, always at the end, and removes it once nine media are present.
        mediaList.add(Integer.valueOf(0));

        recyclerView.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 3));
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        // Automatic long-press dragging is turned off in DragItemHelperCallBack. Dragging starts
        // only through the photo binder's long-click listener set further down.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemHelperCallBack());
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A click on a photo cell removes that item from the grid.
        SelectPhotoBinder photoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo mediaInfo, int position) {
                removeMedia(mediaInfo);
            }
        });

        adapter.register(MediaInfo.class, photoBinder);

        AddPhotoBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object o) {
                getUi();
                openPicker(getRemainingPickCount());
            }
        });
        adapter.register(Integer.class, addPhotoBinder);

        // The adapter is given mediaList, and later changes to the list are pushed to it with
        // notifyDataSetChanged or notifyItemMoved.
        adapter.setItems(mediaList);
        // 2. 增加分割线
        int divideSpace = DensityUtils.dp2px(ReleaseDiscussionActivity.this, 5);
        // Uses 5dp of horizontal and vertical spacing, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), divideSpace, divideSpace, R.drawable.transparent_divider));

        // 长按拖动
        photoBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<MediaInfo, ItemSelectPhotoBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemSelectPhotoBinding> binder, @NonNull MediaInfo mediaInfo) {
                itemTouchHelper.startDrag(binder);
            }
        });
    }

    /**
     * 删除图片
     */
    private void removeMedia(MediaInfo mediaInfo) {
        // After removal, if there are fewer than 9 entries and the last one is not the
        // placeholder, the placeholder is restored. For example, 9 photos minus one gives 8 photos
        // plus the add button.
        mediaList.remove(mediaInfo);
        if (mediaList.size() < 9) {
            if (!(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
                mediaList.add(Integer.valueOf(0));
            }
        }
        // Only the placeholder is left, so the grid is hidden. addMedia makes it visible again.
        if (mediaList.size() == 1) {
            binding.photoRecyclerView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The search resumes at startIndex + 1, so every occurrence of each word, including
     * overlapping ones, is coloured. The trimmed text is written back with these spans, and the
     * cursor is then placed after the first occurrence of the first word, or at the end if it is
     * not found.
     */
    public void highlightKeywords(List<String> sensitiveWords, String sensitiveWordsHint) {
        if (sensitiveWords != null && sensitiveWords.size() > 0) {
            String text = binding.contentEditText.getText().toString().trim();
            SpannableString spannableString = new SpannableString(text);
            for (int i = 0; i < sensitiveWords.size(); i++) {
                int startIndex = text.indexOf(sensitiveWords.get(i));
                while (startIndex != -1) {
                    int endIndex = startIndex + sensitiveWords.get(i).length();
                    spannableString = applyHighlightSpan(spannableString, startIndex, endIndex);
                    startIndex = text.indexOf(sensitiveWords.get(i), startIndex + 1);
                }
            }
            binding.contentEditText.setText(spannableString);
            int firstIndex = text.indexOf(sensitiveWords.get(0));
            cursorPosition = firstIndex == -1 ? text.length() : firstIndex + sensitiveWords.get(0).length();
            binding.contentEditText.setSelection(cursorPosition);
            showConfirmDialog(sensitiveWordsHint);
        }
    }

    private SpannableString applyHighlightSpan(SpannableString spannableString, int startIndex, int endIndex) {
        int hightLightBackgroundColor = Color.RED;
        // With SPAN_EXCLUSIVE_INCLUSIVE, text typed right after a highlighted word also picks up
        // the red colour. RelativeSizeSpan(1f) leaves the text size unchanged.
        spannableString.setSpan(new ForegroundColorSpan(hightLightBackgroundColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }


    /**
     * Last cursor offset set by highlightKeywords.
     */
    private int cursorPosition;

    @SuppressLint("CheckResult")
    public void uploadFiles(List<String> paths) {
        // 逐个压缩文件后调用 uploadFile 上传
        pendingFiles.clear();
        // Precondition: paths is non-empty, which onPhotosPicked checks before calling. The
        // counters are reset so that uploadNextFile measures this batch only.
        totalCount = paths.size();
        currentIndex = 0;
        for (int i = 0; i < paths.size(); i++) {
            pendingFiles.add(new File(paths.get(i)));
        }
        // Only the first file is started here. Every later file is started by uploadNextFile when
        // the previous one finishes.
        dispatchFile(new File(paths.get(currentIndex)));
    }


    public void dispatchFile(File file) {
        // The type is decided from the file path. Images are compressed with Luban, and videos go
        // to compressVideo.
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            // 压缩图片后上传
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            // 压缩视频后上传
            compressVideo(file);
        }
    }

    /**
     * 压缩图片
     *
     * @param file 图片文件
     */
    public void compressImage(File file) {

        // Luban's ignoreBy(100) skips compression for images smaller than 100 KB. Output goes to
        // the source file's directory, and requireNonNull throws if the file has no parent.
        Luban.Builder builder = Luban.with(this);
        builder.load(file);
        builder.ignoreBy(100);
        builder.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed image is uploaded with type 2. Videos use type 3.
                uploadFile(2, file);
            }

            @Override
            public void onError(Throwable e) {
                uploadNextFile();
            }
        });
        builder.launch();
    }


    /**
     * 上传资源文件(图片、视频)
     */
    private void uploadFile(int type, File file) {
        // A missing file is skipped, but it still advances the batch so that loading is eventually
        // dismissed.
        if (file == null) {
            uploadNextFile();
            return;
        }
        presenter.uploadFile(type, 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // mediaType is set from the returned URL: 1 for an image and 2 for a video. Any
                // other URL leaves it unchanged.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }

                addMedia(mediaInfo, true);
                uploadNextFile();
            }

            @Override
            public void onFailure(String msg) {
                // The failure is logged and reported to Bugly, and the file is simply left out of
                // the post.
                BLog.e("ReleaseExpActivity", "上传失败:" + msg);
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + msg));
                // 上传失败后再试传下一张
                uploadNextFile();
            }
        });
    }

    /**
     * 添加图像到[添加图像]之前
     *
     * @param isAddLast 为 true 时显示列表并刷新
     */
    private void addMedia(MediaInfo data, boolean isAddLast) {
        // Inserting at size - 1 keeps the placeholder last. Once there are more than 9 entries,
        // for example 9 media plus the placeholder, the placeholder is dropped because the grid is
        // full.
        mediaList.add(mediaList.size() - 1, data);
        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        if (isAddLast) {
            if (mediaList.size() > 0) {
                // Re-shows the grid in case removeMedia had hidden it.
                binding.photoRecyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the entry point after the picker returns. The loading dialog shown here is dismissed
     * by uploadNextFile once every file has been handled.
     */
    public void onPhotosPicked(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            Log.e("ReleaseExpActivity", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(ReleaseDiscussionActivity.this, ResourceUtils.getString(R.string.img_uploading));

        uploadFiles(pathList);
    }

    /**
     * 适配器拖动操作
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {

        /**
         * Clears the light-gray background set in onSelectedChanged once the drag ends.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // In a grid an item may move in all four directions. Swiping is disabled by a swipe
            // flag of 0, so onSwiped is never used.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Refusing a drop onto the placeholder keeps the add button as the last cell.
            if (mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            // 交换位置
            if (fromPosition < toPosition) {
                // Adjacent swaps shift the item step by step. For example, moving from 0 to 2
                // swaps (0,1) and then (1,2), so the item lands at 2 and the two items it passed
                // move left by one.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }
            // 刷新适配器
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 关闭长按拖动，改由 ItemTouchHelper.startDrag 手动触发
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any active drag state tints the item light gray, and clearView resets it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //背景色
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    }

}

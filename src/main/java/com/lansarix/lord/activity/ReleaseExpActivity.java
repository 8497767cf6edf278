/*
 * Lets the user write a title and body, attach up to nine images or videos, and publish them
 * together with tile coordinates through the presenter. Picked paths go through a sequential
 * pipeline. uploadFiles queues them and processMedia compresses each image or video. uploadFile
 * sends the result, and each completion or failure callback calls processNextFile, which advances
 * currentFileIndex until it equals totalFiles and then dismisses the loading dialog. Uploaded
 * items are inserted into mediaList, the grid's list, which ends with an Integer 0 add-tile
 * placeholder while fewer than nine items are present; drag-and-drop reorders that list in place.
 * Sensitive-word results arrive through highlightMatches, which marks the words red and opens a
 * dialog whose confirm resubmits with flag 1.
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
import android.widget.EditText;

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
import com.lansarix.lord.databinding.ActivityReleaseExpBinding;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.presenter.ReleaseExpPresenter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(name = "领地经验 发布页面", path = "/app/release_exp_activity")
public class ReleaseExpActivity extends BaseDataBindingActivity<ReleaseExpPresenter, ActivityReleaseExpBinding> {

    /**
     * Length of the body text, updated on every edit and bound into the layout with the 720 total
     * so the counter refreshes itself.
     */
    private ObservableInt textLength = new ObservableInt(0);
    private SensitiveWordDialog dialog;
    private PowerAdapter adapter;
    /**
     * Set only by highlightMatches to the end of the first highlighted word, where the cursor is
     * placed.
     */
    private int cursorPosition;

    //九宫格内容
    private List mediaList = new ArrayList();
    /**
     * Tile coordinates read from the launching intent in initViews; they default to 0 and are
     * passed unchanged to publishExperience.
     */
    private int tileX;
    private int tileY;

    //记录媒体文件状态（多个文件），判断所有文件上传完毕
    private int currentFileIndex;
    private int totalFiles;

    /**
     * Files of the current batch in pick order; cleared and refilled by uploadFiles, so starting a
     * new batch discards the old queue.
     */
    private List<File> pendingFiles = new ArrayList<File>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_exp;
    }

    private int getRemainingSlots() {
        // While the placeholder is last, every other entry is media, so the free count is 9 minus
        // that count. Example: [a, b, 0] gives 9 - 2 = 7. A full grid of nine items has no
        // placeholder and yields 0.
        return mediaList.get(mediaList.size()-1) instanceof Integer ? 9 - (mediaList.size() - 1) : 0 ;
    }

    private void processNextFile() {
        // Called once per finished, skipped or failed file. Example with three files: the index
        // goes 0→1→2 while processing continues, and the third call reaches 3 == totalFiles and
        // ends the batch.
        currentFileIndex++;
        if(currentFileIndex == totalFiles){
            LoadingUtils.dismiss();
            return;
        }
        processMedia(pendingFiles.get(currentFileIndex));
    }

    private void openPicker(int maxCount) {

        // Opens the Matisse picker for images and videos. The result arrives in onActivityResult
        // under request code 1000, which must match the code passed to forResult below.
        SelectionCreator selector = Matisse.from(this).choose(MimeType.ofAll(), false);

        selector.capture(true);
        // Camera capture writes through a FileProvider, so this authority string has to match the
        // provider declared for the app.
        selector.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lansarix.lord.fileprovider"));

        selector.countable(true);
        // maxCount comes from getRemainingSlots, so the picker cannot return more items than the
        // grid has room for.
        selector.maxSelectable(maxCount);
        selector.addFilter(new GifSizeFilter(320,320,5*1024*1024));

        //音频时长过滤
        selector.addFilter(new AudioTimeFilter(3));

        selector.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        selector.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selector.thumbnailScale(0.85f);
        selector.imageEngine(new GlideImageEngine());
        selector.setOnSelectedListener((uris, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList));
        selector.originalEnable(true);
        selector.autoHideToolbarOnSingleTap(true);
        selector.maxOriginalSize(10);
        selector.showPreview(true);
        selector.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked="+isChecked));
        selector.forResult(1000);
    }

    private void initTopbar() {
        //设置左边按钮样式
        binding.topbar.setLeftMode(1);
        //左边按钮返回
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The topbar's right button publishes with flag 0. Only the sensitive-word dialog's
        // confirm sends 1.
        binding.topbar.setOnClickTopbarRightListener(() -> submit(0));
    }

    private StatusContent buildStatusContent(){
        //组装发布内容
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        // Walks the grid in its current on-screen order, so drag reordering decides the order of
        // media in the post; the Integer placeholder is skipped by the type check.
        if(mediaList != null && mediaList.size() > 0){
            for (int i = 0; i < mediaList.size(); i++) {
                if(mediaList.get(i) instanceof MediaInfo){
                    MediaInfo mediaInfo = (MediaInfo) mediaList.get(i);
                    mediaInfoList.add(mediaInfo);
                    //1表示内容违规，标记为非法
                    if(mediaInfo.getIsWrongful() == 1){
                        mediaInfo.setIllegal(true);
                    }
                }
            }
        }
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaInfoList);
        statusContent.setText(binding.contentInput.getText().toString().trim());
        return statusContent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker leaves the grid and the upload state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1000:
                //相册/相机选择结果
                onPhotosSelected(Matisse.obtainPathResult(data));
                break;
        }

    }

    /**
     * 点击选择相册
     *
     */
    public void onAlbumClick(View view) {
        String[] mPermissionList = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Storage and camera are runtime permissions from Android M onward. RxPermissions emits
        // true only when both are granted, otherwise a toast is shown and the picker stays closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(mPermissionList)
                    .subscribe(granted -> {

                        if (granted) {
                            //打开相册
                            openPicker(getRemainingSlots());
                        }else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openPicker(getRemainingSlots());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initViews() {

        //地块坐标
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);


        initTopbar();
        // The recycler must be set up before anything reads mediaList, because setupRecyclerView
        // creates the list with its placeholder; getRemainingSlots would fail on an empty list.
        setupRecyclerView(binding.photoList);
        setupTextInputs(binding.titleInput, binding.contentInput);
    }

    /**
     * 通知刷新经验列表并关闭页面
     */
    public void notifyRefreshAndFinish() {
        // Posts a refresh event before finishing so listeners subscribed to ExpRefreshEvent can
        // reload the experience list.
        ExpRefreshEvent event = new ExpRefreshEvent(111);
        EventBus.getDefault().post(event);

        finish();
    }

    @Override
    protected ReleaseExpPresenter createPresenter() {
        return new ReleaseExpPresenter(this);
    }

    /**
     * 发布领地经验
     */
    private void submit(final int aCheckFlag) {
        // A title is required. The body may be empty only when at least one media item exists; the
        // size check treats a list holding just the placeholder (size 1) as having no media.
        String strTitle = binding.titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(strTitle)) {
            showToastRes(R.string.input_title);
            return;
        }

        String strContent = binding.contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(strContent) && mediaList.size() <= 1) {//编辑区为空并且九宫格内容没有数据（这里判断小于等于1即可，因为添加图标默认是存在一行0）
            showToastRes(R.string.input_content);
            return;
        }
        //发布领地经验
        presenter.publishExperience(aCheckFlag, strTitle, buildStatusContent(),tileX,tileY);
    }

    /**
     * 视频压缩
     */
    public void compressVideo(File file) {

        // A file whose measured size is below Integer.MAX_VALUE is uploaded as-is with upload type
        // 3. Otherwise it is compressed into a cache file named by the current time, and that copy
        // is uploaded.
        double size = FileSizeUtils.getFileSize(file, 3);
        if(size < Integer.MAX_VALUE) {
            uploadFile(3,file);
            return;
        }

        File tempFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(file.getAbsolutePath(), tempFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                //上传视频文件
                uploadFile(3,tempFile);
            }

            @Override
            public void onFail() {
                //压缩失败
                LogUtils2.logError("压缩失败：");
                // A failed compression drops this file and moves on, so one bad video does not
                // stall the batch or leave the loading dialog open.
                processNextFile();
            }

            @Override
            public void onProgress(float percent) {

            }
        });
    }

    /**
     * 展示内容检测提示弹框
     */
    public void showConfirmDialog(String words) {
        // Only one dialog is kept: a previous one still showing is closed before the new one
        // replaces the field.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SensitiveWordDialog(this, words, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                // Confirming republishes the same input with flag 1. Cancelling leaves the
                // highlighted text for the user to edit.
                submit(1);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * 处理选择的图片/视频路径
     */
    public void onPhotosSelected(List<String> pathList) {

        // An empty result returns before the loading dialog is shown, so there is nothing to
        // dismiss.
        if (pathList == null || pathList.size() == 0) {
            Log.e("ReleaseExpActivity", "pick photo list is null or empty");
            return;
        }

        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));

        uploadFiles(pathList);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        //初始化加一个带图标的数据
        mediaList = new ArrayList();
        // The Integer 0 is the add tile, bound by AddPhotoBinder; media items are always inserted
        // before it, which keeps it last.
        mediaList.add(0);

        // Three columns, so nine tiles form a full 3x3 grid.
        GridLayoutManager layoutManager = new GridLayoutManager(DemoCache.getContext(),3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemHelperCallBack());
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Tapping a photo tile removes it from the grid rather than previewing it.
        BindingItemBinder photoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo item, int position) {
                removeMedia(item);
            }
        });
        adapter.register(MediaInfo.class, photoBinder);
        BindingItemBinder addBinder = new AddPhotoBinder(getApplicationContext());
        addBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {
                getUi();
                // Recomputed on each tap, so the picker limit follows removals and additions.
                openPicker(getRemainingSlots());
            }
        });
        adapter.register(Integer.class, addBinder);
        adapter.setItems(mediaList);

        int spacingPx = DensityUtils.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), spacingPx, spacingPx, R.drawable.transparent_divider));

        // Drags start only from a long press on a photo tile, because the callback disables the
        // helper's own long-press drag. The add tile has no long-press listener and can never be
        // picked up.
        photoBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<MediaInfo, ItemSelectPhotoBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemSelectPhotoBinding> holder, @NonNull MediaInfo item) {
                itemTouchHelper.startDrag(holder);
            }
        });
    }

    /**
     * 图片压缩
     *
     */
    public void compressImage(File file) {
        Luban.Builder builder = Luban.with(this);
        // Luban leaves images below the ignoreBy threshold of 100 uncompressed. Output goes to the
        // source file's folder, and requireNonNull throws if the file has no parent.
        builder.load(file);
        builder.ignoreBy(100);
        builder.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                processNextFile();
            }

            @Override
            public void onSuccess(File file) {
                // Images are sent with upload type 2, videos with 3.
                uploadFile(2,file);
            }
        });
        builder.launch();
    }

    /**
     * 添加图片/视频
     */
    private void addMedia(MediaInfo mediaInfo,boolean isNotify) {
        // Inserting at size-1 places the item just before the placeholder. Example: eight items
        // plus placeholder gives size 10 after the insert, so the placeholder is dropped, leaving
        // exactly nine media.
        mediaList.add(mediaList.size() -1, mediaInfo);
        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        //动态直接刷新
        if(isNotify){
            if(mediaList.size() > 0){
                binding.photoList.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 删除图片
     */
    private void removeMedia(MediaInfo photoInfo) {
        mediaList.remove(photoInfo);
        // Restores the add tile when space opens up. Example: nine items with no placeholder;
        // removing one leaves 8, the last entry is media, so 0 is appended.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            mediaList.add(0);
        }
        //图片没数据，不显示
        if(mediaList.size() == 1){
            binding.photoList.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setupTextInputs(EditText titleInput, PLEditText contentInput) {
        // Title is capped at 66 characters, the body at 720, both by the same filter type showing
        // the max_input_length_d message.
        titleInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(66,R.string.max_input_length_d)});

        //最大720个字符
        final int maxLength = 720;
        binding.setTotal(maxLength);
        binding.setCurrent(textLength);
        MaxLengthInputFilter filter = new MaxLengthInputFilter(maxLength, R.string.max_input_length_d);
        binding.contentInput.setFilters(new InputFilter[]{filter});

        //editText 文字预览
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength.set((s.length()));
            }
        });

        //点击时获取焦点并弹出软键盘
        contentInput.setOnTouchListener((v, event) -> {
            // 强制请求焦点，确保获得焦点
            contentInput.setFocusable(true);
            contentInput.setFocusableInTouchMode(true);
            contentInput.requestFocus();

            // 打开软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(contentInput, InputMethodManager.SHOW_IMPLICIT);
            // Returning false lets the EditText still handle the touch, so cursor placement keeps
            // working after focus and the keyboard are forced.
            return false; // 继续处理其他触摸事件（如 PLEditText 的点击光标）
        });

        /**
         * 打开/关闭键盘
         */
        titleInput.post(() -> {
            titleInput.setFocusable(true);
            titleInput.setFocusableInTouchMode(true);
            titleInput.requestFocus();
            toggleSoftInput();
        });
    }

    /**
     * 匹配出敏感词 标红
     *
     * @param words    标题和内容中敏感词集合
     * @param tipWords 展示弹框提示中敏感词集合
     */
    public void highlightMatches(List<String> words, String tipWords) {
        if (null != words && words.size() > 0) {
            //内容
            String content = binding.contentInput.getText().toString().trim();
            String pattern = "";
            SpannableString spannableString = new SpannableString(content);
            for (int i = 0; i < words.size(); i++) {
                // Every occurrence of each word is marked. Searching again from startIndex + 1
                // also finds overlapping matches: "aa" in "aaa" marks ranges 0–2 and 1–3.
                int startIndex = content.indexOf(words.get(i));
                while (startIndex != -1) {
                    spannableString = applyHighlight(spannableString, startIndex, words.get(i).length() + startIndex);
                    // 查找下一个要高亮的文本的索引
                    startIndex = content.indexOf(pattern = words.get(i), startIndex + 1);
                }
            }

            binding.contentInput.setText(spannableString);
            // Only the first word decides the cursor: it goes just past that word's first
            // occurrence, so the user lands on the first flagged spot.
            int firstIndex = content.indexOf(words.get(0));
            if (firstIndex != -1) {
                binding.contentInput.setSelection(cursorPosition = firstIndex + words.get(0).length());
            }
            showConfirmDialog(tipWords);
        }
    }

    /*设置高亮*/
    private SpannableString applyHighlight(SpannableString spannableString, int startIndex, int endIndex) {
        // 设置前景色为红色
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字大小
        spannableString.setSpan(new RelativeSizeSpan(1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A RelativeSizeSpan of 1f keeps the original size; only the red color changes how the
        // text looks.
        return spannableString;
    }

    /**
     * 文件批量上传
     *
     * @param pathList:地址集合
     */
    @SuppressLint("CheckResult")
    public void uploadFiles(List<String> pathList) {
        // Resets the shared batch state. The first file is started here and every later one by
        // processNextFile, so files are handled strictly one at a time.
        pendingFiles.clear();
        totalFiles = pathList.size();
        currentFileIndex = 0;
        for (int i = 0; i < pathList.size(); i++) {
            pendingFiles.add(new File(pathList.get(i)));
        }
        processMedia(new File(pathList.get(currentFileIndex)));
    }


    public void processMedia(File file){
        // Type is judged from the path. Files that are neither image nor video are skipped without
        // upload, but still count toward totalFiles.
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            //压缩图片
            compressImage(file);

        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            //压缩视频
            compressVideo(file);
        } else {
            processNextFile();
        }
    }

    /**
     * 文件上传
     *
     * @param file:文件
     */
    private void uploadFile(int mediaType,File file) {

        // Each exit from uploadFile reaches processNextFile, either here or in the presenter
        // callbacks, which keeps the batch counter advancing.
        if (file == null) {
            //处理下一个文件
            processNextFile();
            return;
        }

        //上传文件
        presenter.uploadFile(mediaType,4,file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                //根据返回地址设置媒体类型
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMedia(mediaInfo,true);

                //处理下一个文件
                processNextFile();
            }

            @Override
            public void onFailure(String errorMsg) {
                BLog.e("ReleaseExpActivity", "上传失败:" + errorMsg);
                // Failures are logged and reported to crash reporting, then skipped; the user gets
                // no per-file message, and the file simply does not appear in the grid.
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:"+errorMsg ));

                //处理下一个文件
                processNextFile();
            }
        });
    }


    /**
     * Reorders grid tiles by dragging, writing each move into mediaList so the published order
     * matches what the user sees.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {
        /**
         * @return 返回拖动方向
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // In a grid, tiles may move in four directions. The swipe flags are 0, so
            // swipe-to-dismiss is off and onSwiped is never triggered.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //上下左右拖动
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            } else {
                //列表上下拖动
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

        }

        /**
         * 关闭长按拖拽，由长按事件手动开始拖拽
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        /**
         * 拖动过程中激发拖动/滑动时调用此方法
         *
         * @param viewHolder
         * @param aActionState:状态
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int aActionState) {
            if (aActionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Gray marks the tile while it is dragged. clearView resets the background to 0
                // (transparent) when the finger lifts.
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, aActionState);
        }

        /**
         * 在移动/还原结束后或引用被释放时，调用此方法
         *
         * @param recyclerView
         * @param viewHolder
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //监听手指释放
            viewHolder.itemView.setBackgroundColor(0);
        }


        /**
         * @param srcPosition：拖动开始
         * @param targetPosition：拖动结束位置
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcPosition, RecyclerView.ViewHolder targetPosition) {
            int fromPosition = srcPosition.getAdapterPosition();
            int toPosition = targetPosition.getAdapterPosition();
            // Refusing the placeholder's slot keeps the add tile last, which addMedia, removeMedia
            // and getRemainingSlots depend on.
            if (mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            //支持向前和向后移动
            if (fromPosition < toPosition) {
                // Adjacent swaps shift the items in between by one. Example: moving 0 to 2 in [a,
                // b, c, 0] gives [b, a, c] then [b, c, a], matching the single notifyItemMoved
                // below.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }

            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        /**
         * 不支持滑动删除
         *
         * @param viewHolder
         * @param i
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

    }

}

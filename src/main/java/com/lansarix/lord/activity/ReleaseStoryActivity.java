/*
 * Lets the user write a text post and attach up to nine photos or videos for a tile, given by the
 * tileX and tileY intent extras, then publishes it through ReleaseStoryPresenter. Picked files go
 * through queueUploads. Each file is compressed or passed through, then uploaded, and only then is
 * the next one started, so fileIndex moves strictly one file at a time. mediaList is shared by the
 * grid adapter, the drag callback and the publish path. It holds uploaded MediaInfo items
 * followed, while fewer than nine exist, by a trailing Integer placeholder that renders the add
 * tile. When the presenter reports flagged words, highlightMentions marks them and a confirm
 * dialog can republish with sign 1.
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
import com.lansarix.lord.databinding.ActivityReleaseStroyBinding;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.presenter.ReleaseStoryPresenter;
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

@Route(name = "领地故事发布页面", path = "/app/release_story_activity")
public class ReleaseStoryActivity extends BaseDataBindingActivity<ReleaseStoryPresenter, ActivityReleaseStroyBinding> {
    private static final String TAG = "ReleaseStoryActivity";
    /**
     * Bound to the layout's counter and updated after every text edit, so the count shown tracks
     * the current length.
     */
    private ObservableInt textLength = new ObservableInt(0);

    private PowerAdapter adapter;
    /**
     * Mixed list: MediaInfo items, then at most one Integer placeholder that must stay last;
     * several methods read the last element to decide whether the add tile is present.
     */
    private List mediaList = new ArrayList();
    private int tileX, tileY;


        /**
         * Files of the current pick, in the order the picker returned them, read by
         * processNextFile through fileIndex.
         */
        private final List<File> pendingFiles = new ArrayList<>();

        /**
         * Number of files in the current pick; loading is dismissed once fileIndex reaches it.
         */
        private int totalFiles;
        private int fileIndex;
    /**
     * Where highlightMentions puts the cursor: just after the first flagged word, or at the end of
     * the text if that word is not found.
     */
    private int cursorPosition;
    private SensitiveWordDialog confirmDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_stroy;
    }

    @Override
    protected ReleaseStoryPresenter createPresenter() {
        return new ReleaseStoryPresenter(this);
    }


    @Override
    public void initViews() {
        // Both default to 0 when the extras are missing and are passed unchanged to publishStory.
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        initTopbar();
        setupRecyclerView(binding.photoList);
        setupTextInput(binding.stateContent);
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The right topbar action publishes with sign 0; only the sensitive-word confirm path uses
        // sign 1.
        binding.topbar.setOnClickTopbarRightListener(() -> publish(0));
    }

    private void publish(int sign) {
        String contentText = binding.stateContent.getText().toString().trim();
        // A size of 1 or less means mediaList holds at most the add placeholder, so a post needs
        // either trimmed text or at least one uploaded item.
        if (TextUtils.isEmpty(contentText) && mediaList.size() <= 1) {
            showToastRes(R.string.state_release_empty);
            return;
        }
        presenter.publishStory(sign, buildStatusContent(), tileX, tileY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Copies only MediaInfo entries, which skips the Integer placeholder. Any item whose
     * getIsWrongful() is 1 is also marked illegal on the shared object before the text is trimmed
     * and attached.
     */
    private StatusContent buildStatusContent() {
        List<MediaInfo> status = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo info = ((MediaInfo) mediaList.get(i));
                    status.add(info);
                    if (info.getIsWrongful() == 1) {
                        info.setIllegal(true);
                    }
                }
            }
        }
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(status);
        statusContent.setText(binding.stateContent.getText().toString().trim());
        return statusContent;
    }

    public void finishWithRefresh(){
        // Posts the refresh event before finishing so that subscribers can reload stories when
        // this screen closes.
        StoryRefreshEvent storyRefreshEvent = new StoryRefreshEvent(1);
        EventBus.getDefault().post(storyRefreshEvent);
        finish();
    }


    /**
     * The Pick photo list.
     *
     * @param pathList the path list
     */
    public void onPhotosPicked(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            Log.e(TAG, "pick photo list is null or empty");
            return;
        }
        // The loading dialog stays up across the whole sequential queue and is dismissed only by
        // processNextFile after the last file.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        queueUploads(pathList);
    }

    /**
     * Luban writes the compressed image next to the source file, and requireNonNull throws if the
     * file has no parent. Both callbacks keep the queue moving: success uploads with type 2, and
     * an error skips straight to the next file.
     */
    public void compressImage(File file) {
        Luban.Builder b = Luban.with(this);
        b.load(file);
        // ignoreBy(100) tells Luban to leave files below that size threshold uncompressed; they
        // are still passed to onSuccess.
        b.ignoreBy(100);
        b.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        b.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File f) {
                uploadFile(2, f);
            }

            @Override
            public void onError(Throwable e) {
                processNextFile();
            }
        });
        b.launch();
    }

    public void handleVideo(File file) {
        // Files under the threshold are uploaded as they are with type 3. Larger ones are first
        // compressed into a new timestamp-named .mp4 in the external cache directory, and that
        // output is what gets uploaded.
        if (FileSizeUtils.getFileSize(file, 3) < Integer.MAX_VALUE){
            uploadFile(3,file);
        } else{
            final File outPutFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), outPutFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }
                @Override
                public void onSuccess() {
                    uploadFile(3,outPutFile);
                }

                @Override
                public void onProgress(float v) {

                }

                @Override
                public void onFail() {
                    // A failed compression skips this video without uploading, so the queue still
                    // reaches its end and dismisses loading.
                    LogUtils2.logError("压缩失败：");
                    processNextFile();
                }
            });
        }
    }

    /**
     * 显示提示框，确认后再次发布
     */
    public void showConfirmDialog(String content){

        // Dismisses any dialog still showing so that repeated flag results never stack two
        // dialogs.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new SensitiveWordDialog(this, content, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                // Confirming republishes the current text and media with sign 1; cancelling leaves
                // the draft as it is for editing.
                publish(1);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }
    /**
     * 编辑文本信息，文本监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTextInput(PLEditText editText) {
        binding.setPrivacy(30000);//最大字数限制
        binding.setCount(textLength);
        // The filter caps input at the same 30000 used for the displayed limit.
        editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(30000, R.string.max_input_length_d)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ReleaseStoryActivity.this.textLength.set(s.length());
            }
        });
        // Forces focus and the soft keyboard on each touch. Returning false lets the EditText
        // still handle the touch itself, for example to place the cursor.
        editText.setOnTouchListener((v, event) ->{
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            return false;
        });
        // Posted so that focus and the keyboard toggle run after the view is attached, opening the
        // keyboard when the screen appears.
        editText.post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            toggleSoftInput();
        });

    }


    /**
     * 初始化图片选择器
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        // Starts with only the placeholder 0, so an empty draft shows just the add tile in a
        // three-column grid.
        mediaList = new ArrayList<>();
        mediaList.add(0);
        recyclerView.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 3));
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemHelperCallBack());
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Tapping an uploaded item removes it from the draft rather than opening a preview.
        BindingItemBinder selectPhotoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo info, int position) {
                removeMedia(info);
            }
        });
        // The adapter picks a binder by item class: MediaInfo draws a selected photo, and Integer
        // draws the add tile.
        adapter.register(MediaInfo.class, selectPhotoBinder);
        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object model) {
                getUi();
                openPicker(getMaxSelectable());
            }
        });
        adapter.register(Integer.class, addPhotoBinder);

        adapter.setItems(mediaList);
        int size = DensityUtils.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), size, size, R.drawable.transparent_divider));
        // Dragging starts only from this long-click, because the touch helper callback turns off
        // its own long-press drag.
        selectPhotoBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<MediaInfo, ItemSelectPhotoBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemSelectPhotoBinding> holder, @NonNull MediaInfo model) {
                itemTouchHelper.startDrag(holder);
            }
        });
    }

    /**
     * Remaining slots out of nine: when the last item is the placeholder, the result is 10 minus
     * the list size. For example, 3 media plus the placeholder gives 10 - 4 = 6. Without the
     * placeholder the draft is full and the result is 0.
     */
    private int getMaxSelectable(){
        Object o = mediaList.get(mediaList.size() - 1);
        return o instanceof Integer ? 9 - mediaList.size() + 1 : 0;
    }


    private void openPicker(int maxSelect) {
        SelectionCreator selectBuilder = Matisse.from(this)
                .choose(MimeType.ofAll(), false);
        selectBuilder.capture(true);

        final String AUTHORITY = "com.lansarix.lord.fileprovider";
        // The camera capture is saved through this FileProvider authority, which must match the
        // one declared for the app.
        CaptureStrategy captureStrategy = new CaptureStrategy(true, AUTHORITY);
        selectBuilder.captureStrategy(captureStrategy);

        selectBuilder.countable(true);

        selectBuilder.maxSelectable(maxSelect);

        // 图片过滤，防止大文件和未知格式
        selectBuilder.addFilter(new GifSizeFilter(320, 320, 5242880));
        selectBuilder.addFilter(new AudioTimeFilter(3));

        selectBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));

        selectBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        selectBuilder.thumbnailScale(0.85f);

        // 自定义图片加载引擎
        selectBuilder.imageEngine(new GlideImageEngine());

        //显示返回路径
        selectBuilder.setOnSelectedListener((uris, paths) -> {
            Log.e("onSelected", "onSelected: pathList=" + paths);
        });

        selectBuilder.originalEnable(true);

        selectBuilder.autoHideToolbarOnSingleTap(true);
        selectBuilder.maxOriginalSize(10);

        selectBuilder.showPreview(true);

        // 显示是否已经勾选原图的回调
        selectBuilder.setOnCheckedListener(isChecked -> {
            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
        });

        // The result comes back in onActivityResult under REQUEST_CODE_CHOOSE as a list of file
        // paths.
        selectBuilder.forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 申请存储和相机权限后打开相册
     */
    public void onAlbumClick(View view) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.M) {
            // RxPermissions emits true only when both storage and camera are granted; otherwise a
            // toast is shown and the picker stays closed.
            new RxPermissions(this).request(permissions).subscribe(granted -> {
                if (granted) {
                    openPicker(getMaxSelectable());
                } else {
                    ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                }
            });
        } else {//系统版本低于android6.0时，不需动态申请权限
            openPicker(getMaxSelectable());
        }
    }

    private static final int REQUEST_CODE_CHOOSE = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            onPhotosPicked(Matisse.obtainPathResult(data));
        }
    }

    /**
     * 依次处理并上传选中的文件
     */
    @SuppressLint("CheckResult")
    public void queueUploads(List<String> list){
        pendingFiles.clear();
        totalFiles = list.size();
        fileIndex = 0;
        // Builds the full queue first so that processNextFile can index into it; dispatching
        // starts at index 0.
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            pendingFiles.add(file);
        }
        dispatchFile(new File(list.get(fileIndex)));
    }

    /**
     * Every branch of the pipeline ends here, whether it succeeded, failed or was skipped. Each
     * call advances by one: with 3 files, the third call makes fileIndex 3 and dismisses loading
     * instead of dispatching.
     */
    private void processNextFile() {
        fileIndex++;
        if (fileIndex == totalFiles) {
            LoadingUtils.dismiss();
        } else {
            File currentFile = pendingFiles.get(fileIndex);
            dispatchFile(currentFile);
        }
    }

    /**
     * Routes by the path's media type. Files that are neither images nor videos are skipped
     * without an upload.
     */
    public void dispatchFile(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            handleVideo(file);
        } else {
            processNextFile();
        }
    }

    private void uploadFile(int mediaType,File file) {
        if (file == null) {
            processNextFile();
            return;
        }
        // The result sets mediaType 1 or 2 from the returned URL's type and is inserted into the
        // grid. Failures are logged and reported to Bugly, and both outcomes advance the queue.
        presenter.uploadFileFiltered( mediaType,4,file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMedia(mediaInfo, true);
                processNextFile();
            }

            @Override
            public void onFailure(String msg) {
                BLog.e(TAG, "上传失败:" + msg);
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + msg));
                processNextFile();
            }
        });

    }

    private void addMedia(MediaInfo mediaInfo, boolean isShow) {
        // Inserts before the last element so that the placeholder stays at the end. When this
        // fills nine media, making 10 items with the placeholder last, the placeholder is dropped
        // so the add tile disappears.
        mediaList.add(mediaList.size() - 1, mediaInfo);
        if (mediaList.size() > 9 && mediaList.get(mediaList.size() - 1) instanceof Integer) mediaList.remove(mediaList.size() - 1);
        if (isShow){
            if (mediaList.size() > 0) binding.photoList.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }


    private void removeMedia(MediaInfo mediaInfo){
        //判断，删除
        mediaList.remove(mediaInfo);
        // Puts the placeholder back once the draft drops below nine items without one. For
        // example, removing one of nine full items leaves 8, and adding the 0 brings it back to 9
        // items.
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer))mediaList.add(0);
        // A size of 1 here means only the placeholder remains, so the grid is hidden.
        if (mediaList.size() == 1) binding.photoList.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }
    /**
     * Lets the user reorder uploaded items by dragging, with swiping turned off; the order of
     * mediaList is the order that gets published.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // A grid can move in all four directions, while a list moves only vertically.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Refuses drops onto the add tile so that the placeholder always stays last.
            if (mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            // Adjacent swaps shift the items in between by one place. Moving from 0 to 2 swaps
            // (0,1) and then (1,2), so the dragged item lands at 2 and the other two move left.
            if (fromPosition < toPosition) {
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

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Shades the item gray while it is dragged; clearView restores a transparent
                // background when the drag ends.
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0);
        }
    }

    /**
     * Colors every occurrence of each flagged word in the trimmed text, then asks the user to
     * confirm publishing anyway. Nothing happens when the list is null or empty.
     */
    public void highlightMentions(List<String> list,String content){
        if (list != null && list.size() > 0) {
            String text = binding.stateContent.getText().toString().trim();
            SpannableString spannableString = new SpannableString(text);//text 是EditText上输入的内容
            for (int i = 0; i < list.size(); i++) {
                // After each match the search resumes one character later, so overlapping
                // occurrences are found too. For example, "aa" in "aaa" matches at 0 and 1.
                for (int j = text.indexOf(list.get(i)); j != -1; j++, j = text.indexOf(list.get(i), j)) {
                    applyHighlight(spannableString, j, list.get(i).length() + j);
                }
            }
            // Replaces the field's content with the trimmed, span-marked copy, so any leading or
            // trailing whitespace is dropped.
            binding.stateContent.setText(spannableString);
            int firstIndex = text.indexOf(list.get(0));
            cursorPosition = firstIndex == -1 ? text.length() : firstIndex + list.get(0).length();
            binding.stateContent.setSelection(cursorPosition);

            showConfirmDialog(content);
        }
    }

    /**
     * Applies red text plus a size span with scale 1.0 over [startIndex, endIndex), exclusive at
     * both ends, so text typed at the edges does not inherit the marking.
     */
    private SpannableString applyHighlight(SpannableString spanString,int startIndex,int endIndex){
        spanString.setSpan(new ForegroundColorSpan(Color.RED),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new RelativeSizeSpan(1.00f),startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}

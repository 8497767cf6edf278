/*
 * Screen for publishing a recommendation share: the user writes a reason of up to 720 characters,
 * adds up to nine photos or videos, picks or types tags, can choose a location, and submits
 * through the presenter. Picked files go through a sequential pipeline: uploadPhotos queues them,
 * handleFile compresses images with Luban or videos with VideoCompress, uploadFile sends each to
 * the presenter, and every success or failure path ends in processNextFile, which moves to the
 * next file or dismisses the loading dialog. Both mediaList and tagList keep an Integer 0 as their
 * last entry, which their adapters render as an add button; new items are inserted just before it.
 * Location and picker results come back through onActivityResult under request codes 1001 and
 * 1000.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.ComprehensiveTagAddBinder;
import com.lansarix.lord.binder.ComprehensiveTagBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendShareBinding;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBinding;
import com.lansarix.lord.dialog.TagInputDialog;
import com.lansarix.lord.presenter.RecommendSharePresenter;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;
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

@Route(path = "/app/recommend_share_activity", name = "发布（推分享）页面")
public class RecommendShareActivity extends BaseDataBindingActivity<RecommendSharePresenter, ActivityRecommendShareBinding> {

    /**
     * Length of the reason text, bound to the layout as the current count next to the 720 total.
     */
    private ObservableInt contentLength = new ObservableInt(0);
    /**
     * Bound to the layout as the location mode; set to 1 once an address comes back from
     * SelectAddressActivity.
     */
    private ObservableInt locationSelected = new ObservableInt(0);
    private PowerAdapter mediaAdapter;
    /**
     * Mixed raw list of uploaded MediaInfo items plus a trailing Integer placeholder for the add
     * button, which is dropped once nine media are present.
     */
    private List mediaList;
    private PowerAdapter tagAdapter;
    /**
     * Mixed raw list of ComprehensiveTag items followed by an Integer placeholder that shows the
     * add-tag button.
     */
    private List tagList;
    /*来源类型*/
    private int sourceType;
    /**
     * tileX and tileY come from the launching intent, default to 0, and are only forwarded to the
     * presenter on submit.
     */
    private int tileX;
    private int tileY;
    /**
     * Kept so addTag and updateTagDialog can reach the dialog the add-tag button opened; replaced
     * on each click.
     */
    private TagInputDialog tagDialog;
    /**
     * Place picked on the address screen; stays null if none was chosen and is passed to submit as
     * is.
     */
    private PoiItem poiItem;

    @Override
    public void initViews() {
        // Missing extras all default to 0.
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        // The top bar's right button is the submit action.
        binding.topbar.setOnClickTopbarRightListener(this::submitRecommend);
        binding.setLocationMode(locationSelected);

        //输入框设置
        setupInputListeners();

        //设置媒体文件列表
        initMediaList(binding.photoRecyclerView);
        //设置标签
        initTagList(binding.tagRecyclerView);
    }

    /**
     * Caps the reason input with MaxLengthInputFilter and keeps the counter and the link field's
     * clear icon in step with the text.
     */
    private void setupInputListeners() {
        final int maxLength = 720;
        binding.setTotalCount(maxLength);
        binding.setCurrentCount(contentLength);
        MaxLengthInputFilter maxLengthInputFilter = new MaxLengthInputFilter(maxLength, com.lansarix.lord.R.string.max_input_length_d);
        binding.reasonEditText.setFilters(new MaxLengthInputFilter[]{maxLengthInputFilter});
        binding.reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the bound counter shows the length after the filter
                // has trimmed any overflow.
                contentLength.set(s.length());
            }

        });

        binding.linkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon only shows while the link field has text; deleteLink empties the
                // field, which fires this watcher and hides it again.
                binding.clearImageView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Sets up the tag flow list with the add-tag placeholder registered under Integer and real
     * tags under ComprehensiveTag, so the adapter picks the binder by item class.
     */
    private void initTagList(RecyclerView recyclerView) {
        tagList = new ArrayList<>();
        tagList.add(0);

        recyclerView.setLayoutManager(new FlowLayoutManager(false));

        tagAdapter = new PowerAdapter();
        recyclerView.setAdapter(tagAdapter);

        ComprehensiveTagBinder tagBinder = new ComprehensiveTagBinder();
        // Tapping a tag toggles selectFlag: 0 becomes 1, and any other value becomes 0.
        tagBinder.setClickListener((holder, item) -> item.setSelectFlag(item.getSelectFlag() == 0 ? 1 : 0));
        tagAdapter.register(ComprehensiveTag.class, tagBinder);

        BindingItemBinder tagAddBinder = new ComprehensiveTagAddBinder();
        tagAddBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ItemComprehensiveTagAddBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemComprehensiveTagAddBinding> holder, @NonNull Integer integer) {
                tagDialog = new TagInputDialog(RecommendShareActivity.this, new TagInputDialog.TagInputListener() {
                    @Override
                    public void onConfirm(EditText editText, String tagName) {
                        // The typed name goes to the presenter; the resulting tag comes back
                        // through addTag, which also closes this dialog.
                        presenter.addMarkupTag(tagName);
                    }
                });
                tagDialog.show();
            }
        });
        tagAdapter.register(Integer.class, tagAddBinder);

        tagAdapter.setItems(tagList);

        int width = ScreenUtils2.dp2px(4);
        int height = ScreenUtils2.dp2px(4);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(this, height, width, R.drawable.transparent_divider));
    }

    /**
     * Drops each of the media's tags from tagList; matching uses the tag's equals, so any equal
     * entry is removed whichever way it was added.
     */
    private void removeMediaTags(MediaInfo mediaInfo) {
        List<ComprehensiveTag> mediaTags = mediaInfo.getTags();
        if (mediaTags != null && mediaTags.size() > 0) {
            for (int i = 0; i < mediaTags.size(); i++) {
                ComprehensiveTag tag = mediaTags.get(i);
                if (tagList.contains(tag)) {
                    tagList.remove(tag);
                }
            }
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the input dialog first so it is gone even when tag is null. A new tag is marked
     * selected with tagType 1 and inserted before the trailing add button; a tag already in the
     * list (by equals) is ignored.
     */
    public void addTag(ComprehensiveTag tag) {
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }

        if (tag == null) {
            return;
        }

        tag.setSelectFlag(1);
        tag.setTagType(1);
        if (!tagList.contains(tag)) {
            tagList.add(tagList.size() - 1, tag);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing unless the input dialog is still on screen.
     */
    public void updateTagDialog(String pointName, List<ComprehensiveTag> tags) {
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.setTagNameAndHighlight(pointName, tags);
        }
    }

    /**
     * Three-column grid where MediaInfo items show as photos, and tapping one removes it, while
     * the Integer placeholder opens the picker after the permission check.
     */
    private void initMediaList(RecyclerView recyclerView) {
        mediaList = new ArrayList<>();
        mediaList.add(0);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        mediaAdapter = new PowerAdapter();
        recyclerView.setAdapter(mediaAdapter);

        SelectPhotoBinder photoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo mediaInfo, int position) {
                removeMedia(mediaInfo);
            }
        });
        mediaAdapter.register(MediaInfo.class, photoBinder);

        BindingItemBinder addBinder = new AddPhotoBinder(getApplicationContext());
        addBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ViewDataBinding>() {
            @Override
            public void onItemClick(BindingHolder<ViewDataBinding> holder, @NonNull Integer o) {
                getUi();
                checkPermissionsAndPick();
            }
        });
        mediaAdapter.register(Integer.class, addBinder);

        mediaAdapter.setItems(mediaList);

        int dp5 = DensityUtils.dp2px(this, 5);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), dp5, dp5, R.drawable.transparent_divider));
    }

    /**
     * An empty or null pick is logged and ignored, so the loading dialog is only shown when at
     * least one file will be processed.
     */
    public void onPhotosPicked(List<String> strings) {
        if (strings == null || strings.size() == 0) {
            Log.e("RecommendShareActivity", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        uploadPhotos(strings);
    }

    /**
     * Resets the queue state and starts on the first path; the list must be non-empty, since the
     * first entry is read without a check. The rest are handled one at a time through
     * processNextFile.
     */
    @SuppressLint("CheckResult")
    public void uploadPhotos(List<String> strings) {
        pendingFiles.clear();
        totalFiles = strings.size();
        currentFileIndex = 0;
        for (int i = 0; i < strings.size(); i++) {
            pendingFiles.add(new File(strings.get(i)));
        }
        handleFile(new File(strings.get(currentFileIndex)));
    }

    /**
     * Files that are neither image nor video are skipped by moving straight to the next one.
     */
    public void handleFile(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            compressVideo(file);
        } else {
            processNextFile();
        }
    }

    /**
     * If the value from FileSizeUtils.getFileSize with unit argument 3 is below Integer.MAX_VALUE,
     * the original file is uploaded with type 3; otherwise it is compressed into the external
     * cache dir under a millisecond-timestamp name and that copy is uploaded.
     */
    public void compressVideo(File file) {
        double bitRate = FileSizeUtils.getFileSize(file, 3);
        if (bitRate < Integer.MAX_VALUE) {
            uploadFile(3, file);
            return;
        }

        final File videoTargetFile = new File(RecommendShareActivity.this.context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(file.getAbsolutePath(), videoTargetFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onFail() {
                LogUtils2.logError("压缩失败：");
                // A failed compression still advances the queue, so the loading dialog is not left
                // open.
                processNextFile();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                uploadFile(3, videoTargetFile);
            }
        });
    }

    //文件相关
    private List<File> pendingFiles = new ArrayList<>();
    /**
     * Queue state for one upload batch: pendingFiles holds the picked files, totalFiles their
     * count, and currentFileIndex the one in progress; uploadPhotos resets all three.
     */
    private int totalFiles;               // 总文件数量
    private int currentFileIndex;           // 当前处理文件的索引

    // 处理下一个文件的逻辑
    private void processNextFile() {
        // With 3 files the index goes 0, 1, 2 and then reaches 3, which equals totalFiles and
        // closes the loading dialog.
        currentFileIndex++;
        if (currentFileIndex == totalFiles) {
            LoadingUtils.dismiss();
        } else {
            handleFile(pendingFiles.get(currentFileIndex));
        }
    }

    /**
     * Luban leaves files under 100 KB uncompressed and writes its output next to the source file;
     * success uploads with type 2, an error skips to the next file.
     */
    public void compressImage(File file) {
        Luban.Builder load = Luban.with(this);
        load.load(file);
        //压缩属性
        load.ignoreBy(100);
        load.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        //压缩回调
        load.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File outFile) {
                uploadFile(2, outFile);
            }

            @Override
            public void onError(Throwable e) {
                RecommendShareActivity.this.processNextFile();
            }
        }).launch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_share;
    }

    /**
     * Type 2 is used for images and 3 for videos; a null file is skipped so the queue keeps
     * moving.
     */
    private void uploadFile(int type, File outFile) {
        if (outFile == null) {
            processNextFile();
            return;
        }
        presenter.uploadFileFiltered(type, 5,
                outFile, new UploadCallback() {
                    @Override
                    public void onSuccess(MediaInfo mediaInfo) {
                        // Media type is taken from the returned URL: 1 for an image, 2 for a
                        // video, and left unchanged for anything else.
                        if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                            //是图片
                            mediaInfo.setMediaType(1);
                        } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                            //是视频
                            mediaInfo.setMediaType(2);
                        }
                        addMedia(mediaInfo, true);
                        // Advancing only after the callback keeps uploads strictly one after
                        // another.
                        processNextFile();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Failures are logged and reported to Bugly, then the batch continues with
                        // the next file.
                        BLog.e("RecommendShareActivity", "上传失败:" + errorMsg);
                        CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + errorMsg));
                        processNextFile();
                    }
                });
    }

    /**
     * Removes the item's tags first, then the item, and restores the add button if the list had
     * been full. Example: nine media and no placeholder, remove one, eight remain and the last is
     * a MediaInfo, so a 0 is appended.
     */
    private void removeMedia(MediaInfo mediaInfo) {
        removeMediaTags(mediaInfo);
        mediaList.remove(mediaInfo);
        // 不足9个时补回添加按钮
        if (mediaList.size() < 9) {
            if (!(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
                mediaList.add(0);
            }
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts before the last entry, which is the add button while fewer than nine media exist.
     * Example: eight media plus button is size 9; adding makes 10, so the trailing Integer is
     * removed and nine media remain.
     */
    private void addMedia(MediaInfo mediaInfo, boolean isShow) {
        addMediaTags(mediaInfo);
        mediaList.add(mediaList.size() - 1, mediaInfo);

        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        if (isShow) {
            if (mediaList.size() > 0) {
                binding.photoRecyclerView.setVisibility(View.VISIBLE);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tags that come with uploaded media get tagType 2 and are selected; ones already present or
     * with an empty name are not added, but their type and flag are still overwritten.
     */
    private void addMediaTags(MediaInfo mediaInfo) {
        List<ComprehensiveTag> mediaTags = mediaInfo.getTags();
        if (mediaTags != null && mediaTags.size() > 0) {
            for (int i = 0; i < mediaTags.size(); i++) {
                ComprehensiveTag tag = mediaTags.get(i);
                tag.setTagType(2);
                tag.setSelectFlag(1);
                if (!tagList.contains(tag) && !TextUtils.isEmpty(tag.getTagName())) {
                    tagList.add(tagList.size() - 1, tag);
                }
            }
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected RecommendSharePresenter createPresenter() {
        return new RecommendSharePresenter(this);
    }

    @SuppressLint("CheckResult")
    private void checkPermissionsAndPick() {
        // Storage and camera are both requested because the picker also allows capturing a photo.
        final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(permissions)
                    .subscribe(granted -> {
                        // granted is true only if every requested permission was granted.
                        if (granted) {
                            openMediaPicker();
                        } else {
                            // Oups permission denied
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openMediaPicker();
        }
    }

    private void openMediaPicker() {
        openMatisse(getRemainingSlots());
    }

    /**
     * Counts free slots out of nine, where the list size includes the placeholder. Example: three
     * media plus placeholder is size 4, giving 9 - 4 + 1 = 6. With nine media the placeholder is
     * gone, so 0 is returned.
     */
    private int getRemainingSlots() {
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            return 9 - mediaList.size() + 1;
        }
        return 0;
    }

    /**
     * Blocks submission with a toast when the trimmed reason is empty. The two checkboxes are sent
     * as 1 or 0 along with the place, source type and tile values from the intent.
     */
    private void submitRecommend() {
        if (TextUtils.isEmpty(binding.reasonEditText.getText().toString().trim())) {
            showToastRes(com.lansarix.lord.R.string.input_recommend_reason);
            return;
        }

        presenter.submitRecommend(tagList, binding.reasonEditText.getText().toString().trim(),
                binding.syncToTerritoryCheckBox.isChecked() ? 1 : 0, binding.syncToStatusCheckBox.isChecked() ? 1 : 0,
                getSelectedMedia(), 5, poiItem, sourceType, tileX, tileY);
    }

    /**
     * Keeps only MediaInfo entries, so the add-button placeholder never reaches the presenter.
     */
    private Object getSelectedMedia() {
        List<MediaInfo> photoList = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    photoList.add((MediaInfo) mediaList.get(i));
                }
            }
        }
        return photoList;
    }

    /**
     * An empty message just closes the screen; otherwise the recommend detail page is opened with
     * it first.
     */
    public void finishWithMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ActivityRouter.openRecommendDetailH5(this, message);
        }
        finish();
    }

    /**
     * Opens Matisse for all media types with camera capture through the app's file provider,
     * capped at maxSelectable. The chosen paths return in onActivityResult under request code
     * 1000.
     */
    private void openMatisse(int maxSelectable) {
        SelectionCreator select = Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"))//拍照的图片路径
                .countable(true);

        select.maxSelectable(maxSelectable);
        select.addFilter(new GifSizeFilter(320, 320, 5 * (1 << 20)));
        select.addFilter(new AudioTimeFilter(3));

        select.gridExpectedSize(getResources().getDimensionPixelSize(com.lansarix.lord.R.dimen.grid_expected_size));
        select.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        select.thumbnailScale(0.85f);

        select.imageEngine(new GlideImageEngine());

        select.setOnSelectedListener((uriList, pathList) -> {
            Log.e("onSelected", "onSelected: pathList=" + pathList);
        });

        select.originalEnable(true);
        select.autoHideToolbarOnSingleTap(true);
        select.maxOriginalSize(10);
        select.showPreview(true);

        select.setOnCheckedListener(isChecked -> {
            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
        });

        select.forResult(1000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                onPhotosPicked(Matisse.obtainPathResult(data));
                break;
            case 1001:
                // Code 1001 is the address screen started by selectLocation; only a non-null
                // ExtraPoi updates the stored place, the location mode and the shown title.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                PoiItem poiItem = bundle.getParcelable("ExtraPoi");
                if (poiItem != null) {
                    this.poiItem = poiItem;
                    locationSelected.set(1);
                    binding.setLocation(poiItem.getTitle());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The View parameter gives this the signature of a layout click handler; the result comes back
     * as request code 1001.
     */
    public void selectLocation(View view) {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    public void deleteLink(View view) {
        binding.linkEditText.setText("");
    }
}

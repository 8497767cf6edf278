/*
 * Lets the user pick contacts from two five-column grids, a top list and a full list both read
 * from MergeInfoCache, and sends the intent's file path to them through the presenter. Both grids
 * share one selectedIds list of yunchat ids, while each MergeBean keeps its own publish flag;
 * toggleSelection and the select-all and deselect-all methods update the two together. When sync
 * is on, publishing also runs prepareUpload, which compresses an image or video, uploads it and
 * asks the presenter to publish a status. Apart from a successful upload, each path that ends the
 * flow posts a MultiPublishEvent and finishes the page.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.eventbus.MultiPublishEvent;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.binder.MultiPublishBinder;
import com.lansarix.lord.cache.MergeInfoCache;
import com.lansarix.lord.databinding.ActivityMultiPublishBinding;
import com.lansarix.lord.presenter.MultiPublishPresenter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.rx.utils.BLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/app/multi_publish_activity", name = "批量发布页面（首页长按logo——录制视频进入")
public class MultiPublishActivity extends BaseDataBindingActivity<MultiPublishPresenter, ActivityMultiPublishBinding> {

    /**
     * Yunchat ids chosen for sending; shared by both grids and kept free of duplicates by the
     * selection methods.
     */
    private ArrayList<String> selectedIds;

    private List<MergeBean> topBeans;
    private List<Object> allBeans;

    private MultiPublishBinder selectedBinder;
    private MultiPublishBinder allBinder;

    private PowerAdapter selectedAdapter;
    private PowerAdapter allAdapter;

    /**
     * Bound to the layout as loadingFlag; its value decides whether publishAllTop selects or
     * clears the top list.
     */
    private ObservableBoolean publishAllTopFlag = new ObservableBoolean(false);//批量发布常访人脉
    /**
     * Bound to the layout as emptyFlag; when true, publish also uploads the file as a status and
     * may go ahead with no contacts selected.
     */
    private ObservableBoolean syncFlag = new ObservableBoolean(false);//同步到状态

    private String filePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_publish;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected MultiPublishPresenter createPresenter() {
        return new MultiPublishPresenter(this);
    }

    @Override
    public void initViews() {
        filePath = getIntent().getStringExtra("intentkey_file_path");
        selectedIds = new ArrayList<>();

        binding.setLoadingFlag(publishAllTopFlag);
        binding.setEmptyFlag(syncFlag);

        initTopList();
        initAllList();
    }

    private void initAllList() {
        // The grid never scrolls on its own, and nested scrolling is turned off below.
        binding.recyclerPublish.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        allAdapter = new PowerAdapter();
        allAdapter.loadMoreEnabled = false;
        binding.recyclerPublish.setAdapter(allAdapter);
        allBinder = new MultiPublishBinder(this);
        // Taps in either grid go through toggleSelection.
        allBinder.setClickListener((adapter, item) -> toggleSelection(item));
        allAdapter.register(MergeBean.class, allBinder);
        binding.recyclerPublish.setNestedScrollingEnabled(false);
        binding.recyclerPublish.setHasFixedSize(true);

        // Each element is cast to MergeBean in clearPublishFlags, so every element must be a
        // MergeBean.
        allBeans = MergeInfoCache.getInstance().getObjects();
        binding.setCount(allBeans.size());
        // Flags are reset so that no item in the full list starts selected; the top list is not
        // reset here.
        clearPublishFlags(allBeans);
        allAdapter.setItems(allBeans);
    }

    private void initTopList() {
        binding.recyclerTags.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        selectedAdapter = new PowerAdapter();
        selectedAdapter.loadMoreEnabled = false;
        binding.recyclerTags.setAdapter(selectedAdapter);
        selectedBinder = new MultiPublishBinder(this);
        selectedBinder.setClickListener((adapter, item) -> toggleSelection(item));
        selectedAdapter.register(MergeBean.class, selectedBinder);
        binding.recyclerTags.setNestedScrollingEnabled(false);
        binding.recyclerTags.setHasFixedSize(true);

        topBeans = MergeInfoCache.getInstance().getMergeBeans();
        binding.setCount2(topBeans.size());
        selectedAdapter.setItems(topBeans);
    }

    private void clearPublishFlags(List<Object> beans) {
        if (beans.size() == 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            ((MergeBean) beans.get(i)).setPublishFlag(false);
        }
    }

    private void selectAllTop() {
        if (topBeans != null && topBeans.size() > 0) {
            for (int i = 0; i < topBeans.size(); i++) {
                MergeBean bean = topBeans.get(i);
                // Only ids not yet chosen are added and flagged, so an id picked by hand still
                // appears once in the list.
                if (!selectedIds.contains(bean.getYunchat_id())) {
                    bean.setPublishFlag(true);
                    selectedIds.add(bean.getYunchat_id());
                }
            }
        }
    }

    /**
     * A flagged bean's id is removed; otherwise any existing copy of its id is removed before
     * adding, so the id appears once. Example: an id already chosen through the other grid and
     * tapped here while this bean is unflagged ends up once in the list, and this bean's flag
     * becomes true.
     */
    private synchronized void toggleSelection(MergeBean bean) {
        if (bean.isPublishFlag()) {
            selectedIds.remove(bean.getYunchat_id());
        } else {
            if (selectedIds.contains(bean.getYunchat_id())) {
                selectedIds.remove(bean.getYunchat_id());
            }
            selectedIds.add(bean.getYunchat_id());
        }
        // The flag flips last, after the list reflects the new state.
        bean.setPublishFlag(!bean.isPublishFlag());
    }

    /**
     * 压缩图片
     */
    public void compressImage(File mediaFile) {
        // Luban leaves files under 100 KB uncompressed and writes its output beside the source; a
        // file with no parent directory makes requireNonNull throw.
        Luban.Builder ignoreBy = Luban.with(this)
                 .load(mediaFile);
        ignoreBy.ignoreBy(100);
        ignoreBy.setTargetDir(Objects.requireNonNull(mediaFile.getParentFile()).getAbsolutePath())
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // Compressed images upload as asset type 2.
                    uploadFile(2, file);
                }

                @Override
                public void onError(Throwable e) {
                    // A compression error posts MultiPublishEvent, which MainRecordActivity
                    // handles by finishing, and then closes this page.
                    LoadingUtils.dismiss();
                    EventBus.getDefault().post(new MultiPublishEvent());
                    finish();
                }
            }).launch();
    }

    /**
     * 关闭页面
     */
    public void closePage() {
        finish();
    }

    /**
     * 批量发布常访人脉
     */
    public void publishAllTop(View view) {
        // The flag holds the state before the click: true means the top list is fully selected and
        // is now cleared; the flag then flips.
        if (publishAllTopFlag.get()) {
            deselectAllTop();
        } else {
            selectAllTop();
        }
        publishAllTopFlag.set(!publishAllTopFlag.get());
    }

    /**
     * Unflags and removes only top beans whose id is currently selected.
     */
    public void deselectAllTop() {
        if (topBeans != null && topBeans.size() > 0) {
            for (int i = 0; i < topBeans.size(); i++) {
                MergeBean bean = topBeans.get(i);
                if (selectedIds.contains(bean.getYunchat_id())) {
                    bean.setPublishFlag(false);
                    selectedIds.remove(bean.getYunchat_id());
                }
            }
        }
    }

    /**
     * 切换是否同步到状态
     */
    public void syncToState(View view) {
        syncFlag.set(!syncFlag.get());
    }

    /**
     * 点击发布
     */
    public void publish(View view) {
        // An empty path returns silently.
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        // At least one contact or the sync option is required.
        if (selectedIds.size() == 0 && !syncFlag.get()) {
            showToastRes(R.string.please_select_constact);
            return;
        }
        // Sending happens first; when only sync is on, the presenter receives an empty id list.
        presenter.send(filePath, selectedIds);
        if (syncFlag.get()) {
            // With sync on, the page is not finished here; the upload chain takes over.
            prepareUpload(new File(filePath));
        } else {
            showToastRes(R.string.has_been_sent);
            EventBus.getDefault().post(new MultiPublishEvent());
            finish();
        }
    }

    public void prepareUpload(File file) {
        // The loading dialog stays visible until an upload callback or a failure dismisses it.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            compressVideo(file);
        } else {
            // A file that is neither an image nor a video skips the upload and ends the flow as if
            // sent.
            LoadingUtils.dismiss();
            showToastRes(R.string.has_been_sent);
            EventBus.getDefault().post(new MultiPublishEvent());
            finish();
        }
    }

    /**
     * Set when video compression starts and read on success to log the elapsed whole seconds, for
     * example 4500 ms gives 4.
     */
    private long uploadStartTime;

    public void compressVideo(File file) {
        // Any size below Integer.MAX_VALUE uploads as is with asset type 3; only larger files are
        // compressed.
        double size = FileSizeUtils.getFileSize(file, 3);
        if (size < Integer.MAX_VALUE) {
            uploadFile(3, file);
            return;
        }
        // The compressed copy goes to the external cache directory under a millisecond timestamp
        // name.
        File outputFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        VideoCompress.compressVideoHigh(file.getAbsolutePath(), outputFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                uploadStartTime = System.currentTimeMillis();
                Log.e("MultiPublishActivity", "onStart: " + uploadStartTime);
            }

            @Override
            public void onSuccess() {
                Log.e("MultiPublishActivity", "onSuccess: 耗时" + (System.currentTimeMillis() - uploadStartTime) / 1000);

                // Uploads the compressed copy, not the source file.
                uploadFile(3, outputFile);
            }

            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onFail() {
                Log.e("MultiPublishActivity", "onFail: " + System.currentTimeMillis());
                LoadingUtils.dismiss();
                LogUtils2.logError("压缩失败：");
                EventBus.getDefault().post(new MultiPublishEvent());
                finish();
            }
        });
    }

    private void uploadFile(int assetType, File file) {
        presenter.uploadFile(assetType, 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                LoadingUtils.dismiss();
                // The media type comes from the uploaded URL: 1 for an image, 2 for a video,
                // otherwise left unset.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                List<MediaInfo> mediaInfoList = new ArrayList<>();
                mediaInfoList.add(mediaInfo);
                // The presenter receives the single item under the key mediaInfoList, with 0 as
                // the first argument.
                HashMap<Object, Object> args = new HashMap<>();
                args.put("mediaInfoList", mediaInfoList);
                presenter.publishStatus(0, args);
            }

            @Override
            public void onFailure(String errorTip) {
                LoadingUtils.dismiss();
                BLog.e("MultiPublishActivity", "上传图片失败:" + errorTip);
                // The failure is reported to the crash reporter as a caught exception before the
                // flow ends.
                Throwable e = new Throwable("上传状态图片到服务器失败:" + errorTip);
                CrashReport.postCatchedException(e);
                EventBus.getDefault().post(new MultiPublishEvent());
                finish();
            }
        });
    }
}

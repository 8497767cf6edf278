/*
 * Screen for composing a custom product recommendation: the user enters a title, a reason and a
 * link, picks up to nine photos or videos, collects tags, and can attach a location and territory
 * sync settings before release hands everything to the presenter. Picked files go one at a time
 * through startUpload, handleFile, compressImage or handleVideo, uploadFile and uploadNext, with
 * pendingFiles, fileIndex and fileTotal as the shared cursor. Each uploaded MediaInfo is added to
 * mediaItems, and its tags are merged into tagItems. Both lists keep an Integer 0 sentinel at the
 * end, which the adapters draw as an add cell, so new entries go in before the last position.
 * Location, territory and picker results come back through onActivityResult under request codes
 * 1001, 1004 and 1000.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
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
import com.lansarix.common.utils.KeyboardUtils;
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
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.ComprehensiveTagAddBinder;
import com.lansarix.lord.binder.ComprehensiveTagBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityRecommendCustomProductBinding;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBinding;
import com.lansarix.lord.dialog.TagInputDialog;
import com.lansarix.lord.popup.SyncRecommendPopup;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.lord.presenter.RecommendCustomProductPresenter;
import com.lansarix.lord.utils.DecimalInputFilter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.layoutmanager.FlowLayoutManager;
import com.lansarix.lord.utils.photo.AudioTimeFilter;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.vincent.videocompressor.VideoCompress;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/app/recommend_custom_product_activity", name = "\u53d1\u5e03\u63a8\u8350\u2014\u2014\u81ea\u5b9a\u4e49\u5546\u54c1\u9875\u9762")
public class RecommendCustomProductActivity extends BaseDataBindingActivity<RecommendCustomProductPresenter, ActivityRecommendCustomProductBinding> {
    /**
     * Length of the reason text, updated by the etReason watcher and bound to the layout's
     * counter.
     */
    private ObservableInt textCount = new ObservableInt(0);
    /**
     * Becomes true once a location comes back under request 1001; deleleLocation clears it
     * together with currentPoi.
     */
    private ObservableBoolean locationChecked = new ObservableBoolean(false);
    private PowerAdapter mediaAdapter;
    /**
     * Mixed list of MediaInfo entries followed by an Integer 0 add-cell sentinel; the sentinel is
     * dropped when nine media are present and appended again when one is removed.
     */
    private List mediaItems;
    private PowerAdapter tagAdapter;
    /**
     * Same sentinel pattern as mediaItems: ComprehensiveTag entries, typed in or taken from
     * uploaded media, kept ahead of a trailing Integer 0 add-tag cell.
     */
    private List tagItems;
    /**
     * Sent to the presenter as 1 when true and 0 when false; SyncRecommendPopup receives this same
     * instance and can change it.
     */
    private ObservableBoolean publicFlag = new ObservableBoolean(true);
    /**
     * While true, canRelease returns 1 whatever the territory data; a territory result with a
     * positive count resets it to false.
     */
    private ObservableBoolean syncSelected = new ObservableBoolean(false);
    private ObservableBoolean territorySet = new ObservableBoolean(false);
    /**
     * Count reported back by the territory screen, stored only when it is greater than zero.
     */
    private ObservableInt territoryCount = new ObservableInt(0);
    private SyncRecommendPopup syncPopup;
    /**
     * This list and the two below are replaced on every OK result for request 1004, possibly with
     * null when the extra is absent.
     */
    private List<AddressInfo> addressList;
    private TagInputDialog tagDialog;
    private List<Integer> levelIds;
    private List<String> deleteIds;
    /**
     * Files of the current batch in picker order; fileIndex points at the file being processed,
     * fileTotal is the batch size, and uploadNext moves the cursor.
     */
    private List<File> pendingFiles = new ArrayList<>();
    private int fileIndex;
    private int fileTotal;
    /**
     * Location passed to the presenter on release; null when none is picked or after
     * deleleLocation.
     */
    private PoiItem currentPoi;
    /**
     * Read from the intent; 1 switches the title and hides the location entry, and it is forwarded
     * with tileX and tileY on release and to the link screen.
     */
    private int sourceType;
    private int tileX;
    private int tileY;

    /**
     * Places the popup's right edge against the screen's right edge and puts it 5 dp below the
     * anchor, or 5 dp above when the space under the anchor is smaller than the popup's height.
     * Example: screen height 2000, anchor top 1700, anchor height 100 leaves 200 px below, so a
     * 300 px popup gets y = 1700 - 300 - 5 dp.
     */
    private static int[] calcPopupPosition(View anchor, View popup) {
        // 1. 获取锚点在屏幕中的 Y 坐标
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int anchorTop = loc[1];
        int anchorHeight = anchor.getHeight();
        // 2. 屏幕宽高
        int screenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchor.getContext());
        // 3. 测量 popup 宽高
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popup.getMeasuredHeight();
        int popupWidth = popup.getMeasuredWidth();

        // 4. 剩余空间判断
        boolean showAbove = (screenHeight - anchorTop - anchorHeight) < popupHeight;
        int[] result = new int[2];
        result[0] = screenWidth-popupWidth;
        if (showAbove) {
            // 锚点下方空间 < popup 高度时  → 向上弹出
            result[1] = anchorTop - popupHeight - ScreenUtils2.dp2px(5);
        } else {
            // 默认向下弹出
            result[1] = anchorTop + anchorHeight+ ScreenUtils2.dp2px(5);
        }
        return result;
    }

    /**
     * Maps sync state to the flag sent with release. It returns 1 when syncSelected is on. It also
     * returns 1 when a territory is set and the level, address and delete lists are all null or
     * empty. Otherwise it returns 0.
     */
    private int canRelease() {
        if (syncSelected.get()) {
            return 1;
        }
        int canRelease = 0;
        boolean isEmpty1 = levelIds == null || levelIds.size() == 0;
        boolean isEmpty2 = addressList == null || addressList.size() == 0;
        boolean isEmpty3 = deleteIds == null || deleteIds.size() == 0;
        if (territorySet.get()) {
            if (isEmpty1&&isEmpty2&&isEmpty3) {
                return 1;
            }
            return canRelease;
        } else {
            return 0;
        }
    }

    @Override
    public void initViews() {
        // Missing extras default to 0, so a missing source type takes the non-1 branch of
        // initTopbar.
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        initTopbar();
        // Each observable is handed to the binding, so later set calls update the layout without a
        // manual refresh.
        binding.setLimitEnabled(locationChecked);
        initInputFilters();
        initMediaList(binding.rvPhoto);
        initTagList(binding.rvTag);
        binding.setLoading(publicFlag);
        binding.setLocationEnabled(syncSelected);
        binding.setEditable(territorySet);
        binding.setProgressCount(territoryCount);
    }

    private void initInputFilters() {
        // Caps the link field's numeric input through DecimalInputFilter with 100000000 as its
        // bound.
        DecimalInputFilter filter = new DecimalInputFilter(100000000D);
        binding.etSearch.setFilters(new DecimalInputFilter[]{filter});
        // The 720 given here matches the cap passed to MaxLengthInputFilter below.
        binding.setSelectedIndex(720);
        binding.setCurrentCount(textCount);
        InputFilter maxFilter = new MaxLengthInputFilter(720,
                R.string.max_input_length_d);
        // Assigning a new filters array leaves this max-length filter as the only one on etReason.
        binding.etReason.setFilters(new InputFilter[]{maxFilter});
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the final text, so textCount follows every edit, including
                // pastes and deletions.
                textCount.set(s.length());
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ivBack is hidden while the link field is empty; deleteLink empties the field,
                // which hides it through this watcher.
                binding.ivBack.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void pickPhotos() {
        // The picker may select no more items than there are free media slots.
        openPicker(getRemainingSlots());
    }

    private void initTopbar() {
        // Source type 1 uses the food-and-specialty title and hides the location entry; INVISIBLE
        // keeps its space in the layout.
        if (sourceType == 1) {
            binding.topbar.setTopbarTitleText(getResources().getString(R.string.recommend_famous_food_and_specialty));
            binding.tvLocation.setVisibility(View.INVISIBLE);
        } else {
            binding.topbar.setTopbarTitleText(getResources().getString(R.string.recommend_product));
            binding.tvLocation.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("CheckResult")
    private void requestPermissionsAndPick() {
        String[] mPermissionList = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // Runtime permission requests start at API 23 (M); on older versions the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // RxPermissions emits one combined boolean, true only when storage and camera are both
            // granted; otherwise a toast shows and the picker stays closed.
            rxPermissions.request(mPermissionList).subscribe(granted -> {
                if (granted) {
                    // All requested permissions are granted
                    pickPhotos();
                } else {
                    ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                }
            });
        } else {
            pickPhotos();
        }
    }

    /**
     * Skips the Integer sentinel and returns only MediaInfo entries in display order; the list is
     * empty when nothing has been uploaded.
     */
    private List<MediaInfo> getSelectedMedia() {
        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaItems != null && mediaItems.size() > 0) {
            for (int i = 0; i < mediaItems.size(); i++) {
                if (mediaItems.get(i) instanceof MediaInfo) {
                    mediaInfos.add(((MediaInfo) mediaItems.get(i)));
                }
            }
        }
        return mediaInfos;
    }

    /**
     * Needs mediaItems to be non-empty, which initMediaList ensures. With the sentinel last, the
     * free slots are 9 minus the media count: two media plus the sentinel give size 3, so 9 - 3 +
     * 1 = 7. Without the sentinel, as with nine media, the result is 0.
     */
    private int getRemainingSlots() {
        int remaining = 0;
        if (mediaItems.get(mediaItems.size() - 1) instanceof Integer) {
            remaining = 9 - mediaItems.size() + 1;//计算还需要添加媒体的数量
        }
        return remaining;
    }

    public void deleleLocation(View view) {
        locationChecked.set(false);
        currentPoi = null;
    }

    public void deleteLink(View view) {
        binding.etSearch.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code, so the earlier location
        // and territory state stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Location result from SelectAddressActivity; a missing bundle or ExtraPoi leaves
                // the current location untouched.
                Bundle bundle = data.getExtras();
                if (null == bundle) {
                    return;
                }
                PoiItem poi = bundle.getParcelable("ExtraPoi");
                if (null == poi) {
                    return;
                }
                currentPoi = poi;
                locationChecked.set(true);
                binding.setTagText(currentPoi.getTitle());
                break;
            case 1004://地域选择
                // The three lists are replaced even when the count is zero, but the flags change
                // only for a positive count; sync is then switched off, so canRelease decides from
                // the lists.
                levelIds = (List<Integer>) data.getSerializableExtra("intentkey_levels");
                addressList = (List<AddressInfo>) data.getSerializableExtra("intentkey_addresslist");
                deleteIds = (List<String>) data.getSerializableExtra("intentkey_deletelist");
                int progressCount = data.getIntExtra("intentkey_sync_territory_number", 0);
                if (progressCount > 0) {
                    territorySet.set(true);
                    syncSelected.set(false);
                    territoryCount.set(progressCount);
                }
                break;
            case 1000:
                // Matisse returns the chosen file paths, which start the sequential upload.
                uploadSelectedPhotos(Matisse.obtainPathResult(data));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendRefreshEvent(RecommendRefreshEvent event) {
        // Any RecommendRefreshEvent closes this screen; EventBus delivers it on the main thread.
        finish();
    }

    /**
     * Checks the title, then the reason, then that at least one medium has been uploaded. It shows
     * a toast and stops at the first one missing, and only after all three checks pass does it
     * call the presenter.
     */
    public void release(View view) {
        String brand = binding.etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(brand)) {
            showToastRes(R.string.input_title);
            return;
        }
        String reason = binding.etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToastRes(R.string.input_recommend_reason);
            return;
        }
        List<MediaInfo> param = getSelectedMedia();
        if (param.size() == 0) {
            showToastRes(R.string.upload_at_least_one_image);
            return;
        }
        // tagItems goes over as it stands, sentinel included; publicFlag becomes 1 or 0, and
        // canRelease supplies the sync flag.
        presenter.confirmRecommend(binding.etDescription.getText().toString().trim(), tagItems, binding.etReason.getText().toString().trim(),
                binding.etSearch.getText().toString().trim(), publicFlag.get() ? 1 : 0,
                canRelease(), levelIds, addressList, deleteIds, param, 3, currentPoi, sourceType, tileX, tileY);
    }

    public void selectLocation(View view) {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        // The chosen place comes back in onActivityResult under request 1001.
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    public void showSyncPop(View v) {
        // The popup gets the same observable instances as the layout, so toggles inside it update
        // this screen; its settings action opens the territory filter under request 1004.
        syncPopup = new SyncRecommendPopup(this, publicFlag, syncSelected, territorySet, territoryCount, new SyncRecommendPopup.Listener() {
            @Override
            public void onSettingsClick() {
                Intent intent = new Intent(RecommendCustomProductActivity.this, FilterTerritoryActivity.class);
                startActivityForResult(intent, 1004);
            }
        });
        int[] position = calcPopupPosition(v, syncPopup.getContentView());
        // x is a fixed 5 dp from the start edge; y is the computed position moved up by a further
        // 5 dp.
        syncPopup.showAtLocation(
                v,
                Gravity.START | Gravity.TOP,
                ScreenUtils2.dp2px(5),
                position[1] - ScreenUtils2.dp2px(5)
        );
    }

    public void tripartiteLinks(View view) {
        ActivityRouter.openPublishProductAt(this, sourceType, tileX, tileY);
    }

    @Override
    protected RecommendCustomProductPresenter createPresenter() {
        return new RecommendCustomProductPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_custom_product;
    }

    /**
     * Starts with only the Integer sentinel, which ComprehensiveTagAddBinder shows as an add cell;
     * the adapter picks each item's binder by its class.
     */
    private void initTagList(RecyclerView rv_Label) {
        tagItems = new ArrayList<>();
        tagItems.add(0);
        FlowLayoutManager manager = new FlowLayoutManager(false);
        rv_Label.setLayoutManager(manager);
        tagAdapter = new PowerAdapter();
        rv_Label.setAdapter(tagAdapter);

        BindingItemBinder holder = new ComprehensiveTagBinder();
        // A tap sets selectFlag to 1 when it is 0, and to 0 for any other value.
        holder.setClickListener((BindingItemBinder.ItemClickListener<ComprehensiveTag, ViewDataBinding>) (holder1, item) -> item.setSelectFlag((item.getSelectFlag() == 0 ? 1 : 0)));
        tagAdapter.register(ComprehensiveTag.class, holder);

        BindingItemBinder addPhotoBinder = new ComprehensiveTagAddBinder();
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener<Integer, ItemComprehensiveTagAddBinding>() {

            @Override
            public void onItemClick(BindingHolder<ItemComprehensiveTagAddBinding> holder, @NonNull Integer item) {
                // The dialog is kept in tagDialog so that addTag and updateTagDialog can reach it
                // while it is open.
                tagDialog = new TagInputDialog(RecommendCustomProductActivity.this, new TagInputDialog.TagInputListener() {
                    @Override
                    public void onConfirm(EditText et, String content) {
                        // The typed text goes to the presenter.
                        presenter.addMarkupTag(content);
                    }
                });
                tagDialog.show();
            }
        });
        tagAdapter.register(Integer.class, addPhotoBinder);
        tagAdapter.setItems(tagItems);
        rv_Label.addItemDecoration(new NormalVerGLRVDecoration2(RecommendCustomProductActivity.this,
                ScreenUtils2.dp2px(4), ScreenUtils2.dp2px(4), R.drawable.transparent_divider));
    }

    /**
     * Opens Matisse for all media types with camera capture through the app's file provider and at
     * most size selections; the chosen paths return under request 1000.
     */
    private void openPicker(int size) {
        Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"))
                .countable(true)
                .maxSelectable(size)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .addFilter(new AudioTimeFilter(3))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener((uris, paths) -> Log.e("onSelected", "onSelected: pathList=" + paths))
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked))
                .forResult(1000);
    }

    /**
     * A video whose FileSizeUtils.getFileSize(file, 3) value is below 2.147483647E09 is uploaded
     * unchanged as type 3. A larger one is first compressed into a new .mp4 in the external cache
     * directory, named with the current time in milliseconds, and that copy is uploaded.
     */
    public void handleVideo(File file) {
        if (FileSizeUtils.getFileSize(file, 3) < 2.147483647E09) {
            uploadFile(3, file);//直接上传视频文件
        } else {
            File newFile = new File(context.getExternalCacheDir(),
                    System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), newFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    //上传文件
                    uploadFile(3, newFile);
                }

                @Override
                public void onProgress(float progress) {
                    //Progress
                }

                @Override
                public void onFail() {
                    // A failed compression skips this file, so the batch still moves on and the
                    // loading dialog can close.
                    LogUtils2.logError("压缩失败：");
                    uploadNext();
                }
            });
        }
    }

    /**
     * The screen finishes whether or not a URL was given; the detail page opens only for a
     * non-empty one.
     */
    public void openLinkAndFinish(String url) {
        if (!TextUtils.isEmpty(url)) {
            ActivityRouter.openProductDetailH5(this, url);
        }
        finish();
    }

    /**
     * Removes from tagItems each tag the medium brought, matched through contains and remove, so
     * by ComprehensiveTag equality; the tag grid refreshes only when the medium had tags.
     */
    private void removeTagsOf(MediaInfo mediaInfo) {
        List<ComprehensiveTag> labels = mediaInfo.getTags();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                ComprehensiveTag tag = labels.get(i);
                if (tagItems.contains(tag)) {
                    tagItems.remove(tag);
                }
            }
            tagAdapter.notifyDataSetChanged();
        }
    }

    public void addTag(ComprehensiveTag tag) {
        // The dialog is dismissed before the null check, so it closes even when no tag comes back.
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }
        if (tag == null) {
            return;
        }
        tag.setSelectFlag(1);//被选中
        // Typed tags get type 1, while tags taken from media get type 2 in addTagsOf.
        tag.setTagType(1);
        if (!tagItems.contains(tag)) {
            // A tag already in the list is not added again; a new one goes in just before the
            // trailing sentinel.
            tagItems.add(tagItems.size() - 1, tag);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list returns before the loading dialog appears, which also keeps startUpload
     * from reading index 0 of an empty list; uploadNext dismisses the dialog after the last file.
     */
    public void uploadSelectedPhotos(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            Log.e("RecommendCustomProductA", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        startUpload(pathList);
    }

    /**
     * Luban writes the compressed copy into the source file's own directory, and requireNonNull
     * throws when the file has no parent. ignoreBy(100) sets the size under which Luban leaves an
     * image as is. On success the copy is uploaded as type 2, and on error the file is skipped.
     */
    public void compressImage(File file) {
        Luban.Builder build = Luban.with(this);
        build.load(file);
        build.ignoreBy(100);
        // 设置缓存的位置
        build.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        build.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File newFile) {
                uploadFile(2, newFile);
            }

            @Override
            public void onError(Throwable e) {
                uploadNext();
            }
        });
        build.launch();
    }

    /**
     * Suggestions are passed on only while the dialog is showing; otherwise they are dropped.
     */
    public void updateTagDialog(String recentPath, List<ComprehensiveTag> datas) {
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.setTagNameAndHighlight(recentPath, datas);
        }
    }

    /**
     * A three-column grid that starts with only the sentinel; MediaInfo cells use
     * SelectPhotoBinder and the Integer add cell uses AddPhotoBinder.
     */
    private void initMediaList(RecyclerView photoRv) {
        mediaItems = new ArrayList<>();
        mediaItems.add(0);
        photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mediaAdapter = new PowerAdapter();
        photoRv.setAdapter(mediaAdapter);

        SelectPhotoBinder entityBinder = new SelectPhotoBinder(getApplicationContext(),
                new SelectPhotoBinder.PhotoClickListener() {
                    @Override
                    public void onPhotoClick(MediaInfo mediaInfo, int position) {
                        // Tapping a shown medium removes it together with the tags it brought.
                        removeMedia(mediaInfo);
                    }
                });
        mediaAdapter.register(MediaInfo.class, entityBinder);

        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {

                // The keyboard is hidden before the permission prompt and the picker cover the
                // screen.
                KeyboardUtils.hideKeyboard(RecommendCustomProductActivity.this);
                requestPermissionsAndPick();
            }
        });
        mediaAdapter.register(Integer.class, addPhotoBinder);

        mediaAdapter.setItems(mediaItems);
        photoRv.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(),
                DensityUtils.dp2px(this, 5),
                DensityUtils.dp2px(this, 5), R.drawable.transparent_divider));
    }

    /**
     * Example: nine media and no sentinel; removing one leaves 8 items ending in a MediaInfo, so 0
     * is appended and the add cell returns. When the sentinel is still last, nothing is appended.
     */
    private void removeMedia(MediaInfo mediaInfo) {
        removeTagsOf(mediaInfo);
        mediaItems.remove(mediaInfo);
        if (mediaItems.size() < 9 && !(mediaItems.get(mediaItems.size() - 1) instanceof Integer)) {
            mediaItems.add(0);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public void startUpload(List<String> pathList) {
        pendingFiles.clear();
        fileTotal = pathList.size();
        fileIndex = 0;
        for (int i = 0; i < pathList.size(); i++) {
            pendingFiles.add(new File(pathList.get(i)));
        }
        handleFile(new File(pathList.get(fileIndex)));
    }

    public void handleFile(File file) {
        // The path is classified through MediaTypeUtils; a file that is neither image nor video is
        // skipped through uploadNext.
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {//如果是图片
            //对图片进行压缩
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {//如果是视频文件
            handleVideo(file);
        } else {
            uploadNext();
        }
    }

    private void uploadFile(int mediaType, File newFile) {
        // A null file counts as processed, so the batch still advances.
        if (newFile == null) {
            uploadNext();
            return;
        }
        // Both callbacks end in uploadNext, so a success or a failure moves the batch on to the
        // next file.
        presenter.uploadFileFiltered(mediaType, 5, newFile, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // The media type comes from the returned URL: 1 for an image, 2 for a video; any
                // other URL keeps the type the MediaInfo already had.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMedia(mediaInfo, true);
                uploadNext();
            }

            @Override
            public void onFailure(String errorMessage) {
                BLog.e("RecommendCustomProductA", "上传失败:" + errorMessage);
                // The failure is logged and reported through CrashReport, and the failed file is
                // not added to the grid.
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + errorMessage));
                uploadNext();
            }
        });
    }

    /**
     * Merges the medium's tags first, then inserts it before the last item. Example: eight media
     * plus the sentinel become 10 items, and since the last one is the Integer it is removed,
     * leaving nine media and no add cell.
     */
    private void addMedia(MediaInfo mediaInfo, boolean notify) {
        addTagsOf(mediaInfo);
        mediaItems.add(mediaItems.size() - 1, mediaInfo);
        if (mediaItems.size() > 9 && (mediaItems.get(mediaItems.size() - 1) instanceof Integer)) {
            mediaItems.remove(mediaItems.size() - 1);
        }
        // The grid is made visible and redrawn only when notify is true.
        if (notify) {
            if (mediaItems.size() > 0) {
                binding.rvPhoto.setVisibility(View.VISIBLE);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private void addTagsOf(MediaInfo mediaInfo) {
        List<ComprehensiveTag> labels = mediaInfo.getTags();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                ComprehensiveTag tag = labels.get(i);
                // The type and selection are set on every tag, including those skipped below as
                // duplicates or as having an empty name.
                tag.setTagType(2);
                tag.setSelectFlag(1);//选中
                if (!tagItems.contains(tag) && !TextUtils.isEmpty(tag.getTagName())) {
                    tagItems.add(tagItems.size() - 1, tag);
                }
            }
            tagAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Called once per file after it finishes or is skipped. Example: with three paths, the third
     * call raises fileIndex to 3, which equals fileTotal, so loading is dismissed. Before that,
     * the next queued file is handled instead.
     */
    private void uploadNext() {
        fileIndex++;
        if (fileIndex == fileTotal) {
            LoadingUtils.dismiss();
        } else {
            handleFile(pendingFiles.get(fileIndex));
        }
    }
}

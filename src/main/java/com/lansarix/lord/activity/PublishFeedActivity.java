/*
 * Lets the user compose a community feed post with text, pictures or videos, an optional linked
 * product and an optional current address, then submits it through PublishFeedPresenter or saves
 * it as a draft. initViews wires the widgets and then asks the presenter for the followed
 * communities and the newest draft, which setCommunities and fillFromDraft apply to the screen.
 * Picked media are compressed and uploaded strictly one after another, with uploadFile and
 * uploadNext sharing pendingFiles, uploadTotal and uploadIndex as a cursor. mediaList feeds the
 * grid and holds uploaded MediaInfo items followed by an Integer placeholder for the add tile
 * while there is room. highlightKeywords marks sensitive words in red and opens a dialog whose
 * confirm resubmits with the sensitive-word flag set to 1.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.FileSizeUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.databinding.ActivityPublishFeedBinding;
import com.lansarix.lord.dialog.DraftDialog;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.PublishFeedPresenter;
import com.lansarix.lord.utils.LocationUtils;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered as a route so other screens can open this publish screen by path instead of by class.
 */
@Route(path = "/app/publish_feed_activity", name = "社群发布状态")
public class PublishFeedActivity extends BaseDataBindingActivity<PublishFeedPresenter, ActivityPublishFeedBinding> {

    /**
     * Request code for the Matisse picker; onActivityResult routes its result to onMediaPicked.
     */
    private static final int REQUEST_CODE_SELECTIMG = 1000;
    /**
     * Request code for the product list; its result carries the chosen ProductBean under
     * "intentkey_product_bean".
     */
    private static final int REQUEST_CODE_PRODUCT = 1002;

    /* 栏目列表数据 */
    private List<CommunityInfo> communities;
    /* 栏目名列表 */
    private List<String> communityNames;
    /**
     * Backed by communityNames, so its positions match indexes in communities; submitFeed relies
     * on that to map the spinner selection to a CommunityInfo.
     */
    private ArrayAdapter<String> communityAdapter;
    /*选中的社群*/ private CommunityInfo selectedCommunity;

    /**
     * Recomputed by every collectMediaInfos call; true when any collected MediaInfo has
     * getIsWrongful() == 1.
     */
    private boolean hasWrongfulMedia;/*上传的媒体（图片/视频）中是否有不合法的*/
    /*一次性上传图片/视频列表*/ private List<File> pendingFiles = new ArrayList<>();
    /*上传媒体到服务器  总数量*/    private int uploadTotal;
    /*上传媒体到服务器  当前索引*/  private int uploadIndex;

    /**
     * Last fix read by updateLocation; buildAddressInfo turns it into an AddressInfo and returns
     * null while it is unset.
     */
    private AMapLocation currentLocation;/*当前地理位置*/
    /**
     * Pid of the last product returned from the product list or a draft; sent to createFeed
     * together with hasProduct.
     */
    private long productId;/*商品对应的 id*/

    /**
     * Kept so a new sensitive-word prompt can dismiss the previous one first.
     */
    private SensitiveWordDialog productConfirmDialog;
    /**
     * Kept so closeActivity can dismiss it before finishing.
     */
    private DraftDialog exitDialog;

    /**
     * Renders mediaList; items are bound by class, MediaInfo as a photo tile and Integer as the
     * add tile.
     */
    private PowerAdapter mediaAdapter;
    /**
     * Mixed list of MediaInfo entries plus a trailing Integer 0 placeholder while fewer than nine
     * media are present; the grid adapter holds this same list object.
     */
    private List mediaList;

    /**
     * Updated on every text change and bound to the layout through setPhotoCount.
     */
    private ObservableInt textLength = new ObservableInt(0);
    /**
     * Bound to the layout to show or hide the product block; onDeleteProduct only clears this
     * flag.
     */
    private ObservableBoolean hasProduct = new ObservableBoolean();
    /**
     * 1 when the address is shown and sent, 0 otherwise; bound to the layout and copied into
     * drafts.
     */
    private ObservableInt showAddress = new ObservableInt(0);
    private int keywordEndPosition;

    /* 草稿id */
    private long draftId;

    /**
     * communityNames must exist before setupCommunitySpinner hands it to the adapter, because
     * setCommunities later clears and refills this same list in place.
     */
    public PublishFeedActivity() {
        communityNames = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_feed;
    }

    @Override
    protected PublishFeedPresenter createPresenter() {
        return new PublishFeedPresenter(this);
    }

    public void closeActivity() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        finish();
    }

    /**
     * Widgets are set up before the presenter loads communities and the draft, because
     * setCommunities and fillFromDraft need communityAdapter and mediaList in place.
     */
    @Override
    public void initViews() {
        initTopbar();
        initContentInput();
        setupCommunitySpinner();
        setupMediaGrid(binding.photoList);
        binding.setProductSelected(hasProduct);
        binding.setLocationEnabled(showAddress);

        binding.locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made by setChecked in requestLocationPermission, so only a real
                // tap can start a permission request.
                if (!buttonView.isPressed()) {
                    return;
                }

                if (isChecked) {
                    requestLocationPermission();
                } else {
                    showAddress.set(0);
                }
            }
        });

        presenter.loadAttentionCommunities();
        presenter.loadNewestDraft();
    }

    private void initTopbar() {
        binding.topBar.setLeftMode(1);
        binding.topBar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The top bar's right button submits with the sensitive-word flag at 0; the confirm dialog
        // resubmits with 1.
        binding.topBar.setOnClickTopbarRightListener(() -> submitFeed(0));
    }

    private void setupCommunitySpinner() {
        communityAdapter = new ArrayAdapter<>(this, R.layout.spinner_display_style, communityNames);
        communityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        binding.categorySpinner.setAdapter(communityAdapter);
        // Each selected item view is cast to TextView and recoloured and centred, so the spinner
        // display layout must be a TextView.
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(0xFF1FCFA1);
                ((TextView) view).setGravity(Gravity.CENTER);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //输入文字限制
    private void initContentInput() {
        binding.setMaxPhotos(30000);
        binding.setPhotoCount(textLength);

        // Caps the content at 30000 characters, showing R.string.max_input_length_d when input is
        // cut.
        MaxLengthInputFilter lengthFilter = new MaxLengthInputFilter(30000, R.string.max_input_length_d);
        binding.contentEdit.setFilters(new InputFilter[]{lengthFilter});
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength.set(s.length());
            }
        });
    }

    private void setupMediaGrid(RecyclerView recyclerView) {
        // Starts with only the Integer 0 placeholder, so an empty grid shows just the add tile.
        mediaList = new ArrayList();
        mediaList.add(0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        mediaAdapter = new PowerAdapter();
        recyclerView.setAdapter(mediaAdapter);
        // Drag moves are handled by DragItemHelperCallBack, which reorders mediaList directly.
        new ItemTouchHelper(new DragItemHelperCallBack()).attachToRecyclerView(recyclerView);

        // Tapping a photo tile removes that media from the grid.
        SelectPhotoBinder powerBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo media, int pos) {
                removeMedia(media);
            }
        });
        mediaAdapter.register(MediaInfo.class, powerBinder);

        // Tapping the add tile hides the keyboard and then asks for permissions before opening the
        // picker.
        BindingItemBinder addBinder = new AddPhotoBinder(getApplicationContext());
        addBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder holder, @NonNull Object item) {
                KeyboardUtils.hideKeyboard(PublishFeedActivity.this);
                pickMedia();
            }
        });
        mediaAdapter.register(Integer.class, addBinder);

        // The adapter receives mediaList itself, so later changes to the list show after a notify
        // call.
        mediaAdapter.setItems(mediaList);

        int dp5px = DensityUtils.dp2px(this, 5);
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(),
                dp5px, dp5px, R.drawable.transparent_divider));
    }

    @SuppressLint("CheckResult")
    private void pickMedia() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // From API 23 the storage and camera permissions are requested at runtime; RxPermissions
        // emits true only when both are granted. Older versions grant them at install, so the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(PublishFeedActivity.this).request(permissions).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        openMediaPicker(remainingPickCount());
                    } else {
                        ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                    }
                }
            });
        } else {
            int remainingMax = remainingPickCount();
            openMediaPicker(remainingMax);
        }
    }

    private void openMediaPicker(int maxCount) {
        // Configures Matisse to pick any media type with numbered selection and in-picker camera
        // capture; captured files are exposed through the "com.lansarix.lord.fileprovider"
        // FileProvider authority.
        SelectionCreator picker = Matisse.from(this)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.lansarix.lord.fileprovider"));
        // Caps the selection at the slots still free in the grid, as computed by
        // remainingPickCount.
        picker.maxSelectable(maxCount);
        picker.addFilter(new GifSizeFilter(320, 320, 5242880));
        picker.addFilter(new AudioTimeFilter(3));
        // The selection and check listeners only log; the chosen paths arrive later in
        // onActivityResult.
        picker.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList))
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked))
                .forResult(REQUEST_CODE_SELECTIMG);
    }

    /**
     * Counts the remaining free slots out of nine. With three media plus the placeholder, size is
     * 4, giving 9 - 4 + 1 = 6; without the placeholder the grid is full and 0 is returned.
     */
    private int remainingPickCount() {
        boolean isLastPlus = mediaList.get(mediaList.size() - 1) instanceof Integer;
        return isLastPlus ? 9 - mediaList.size() + 1 : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or product list returns without changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECTIMG:
                List<String> pathList = Matisse.obtainPathResult(data);
                onMediaPicked(pathList);
                break;
            case REQUEST_CODE_PRODUCT:
                // On a product result, stores the bean in the binding, loads its image and
                // remembers its pid, the same steps fillFromDraft performs for a draft product.
                ProductBean product = (ProductBean) data.getSerializableExtra("intentkey_product_bean");
                if (product != null) {
                    hasProduct.set(true);
                    binding.setProduct(product);
                    loadProductImage(ImageUrlUtils.getImageUrl(product.getPicture()), binding.productImage);
                    productId = product.getPid();
                }
                break;
        }
    }

    public void onAddProduct(View v) {
        ActivityRouter.openProductListForResult(this, UserManager.selectUid(), REQUEST_CODE_PRODUCT);
    }

    public void onDeleteProduct(View v) {
        hasProduct.set(false);
    }

    public void onMediaPicked(List<String> pathList) {
        // Returns without showing the loading dialog when nothing was picked, because uploadNext
        // would never dismiss it.
        if (pathList == null || pathList.size() == 0) {
            Log.e("PublishFeedActivity", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        //上传
        startUploads(pathList);
    }

    @SuppressLint("CheckResult")
    public void startUploads(List<String> pathList) {
        // Resets the shared cursor before the first upload; uploadNext walks pendingFiles by
        // uploadIndex until it equals uploadTotal.
        pendingFiles.clear();
        uploadTotal = pathList.size();
        uploadIndex = 0;
        for (int i = 0; i < pathList.size(); i++) {
            pendingFiles.add(new File(pathList.get(i)));
        }
        uploadFile(new File(pathList.get(uploadIndex)));
    }

    public void uploadFile(final File file) {
        // Images are compressed, videos go to compressVideo, and any other file is skipped through
        // uploadNext so the chain keeps moving.
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            /**
             * 01 压缩图片
             */
            compressImage(file);
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            /**
             * 01 压缩视频
             */
            compressVideo(file);
        } else {
            uploadNext();
        }
    }

    // 压缩图片
    public void compressImage(File file) {
        // Compresses with Luban; files under the ignoreBy threshold of 100 are passed through
        // without compression.
        Luban.Builder plan = Luban.with(this);
        plan.load(file);
        plan.ignoreBy(100);
        // Output goes beside the source file; requireNonNull throws if the file has no parent
        // folder.
        plan.setTargetDir(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());
        plan.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                //do nothing
            }

            @Override
            public void onSuccess(File file) {
                // Uploads the compressed file as type 2; a compression error skips the file
                // instead of stopping the chain.
                uploadToServer(2, file);
            }

            @Override
            public void onError(Throwable e) {
                uploadNext();
            }
        });
        plan.launch();
    }

    // 压缩视频
    public void compressVideo(File file) {
        // Files whose size from FileSizeUtils is below Integer.MAX_VALUE are uploaded unchanged as
        // type 3; larger ones are recompressed first.
        if (FileSizeUtils.getFileSize(file, 3) < Integer.MAX_VALUE) { // 小于2G
            uploadToServer(3, file);
        } else {
            // The compressed copy goes to the external cache folder, named by the current time in
            // milliseconds.
            File outFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
            VideoCompress.compressVideoHigh(file.getAbsolutePath(), outFile.getAbsolutePath(),
                    new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProgress(float percent) {

                        }

                        @Override
                        public void onSuccess() {
                            uploadToServer(3, outFile);
                        }

                        @Override
                        public void onFail() {
                            LogUtils2.logError("压缩失败：");
                            // A failed compression is logged and skipped so the rest of the batch
                            // still uploads.
                            uploadNext();
                        }
                    }
            );
        }
    }

    private void uploadToServer(int type, File file) {
        // Each path through this method calls uploadNext exactly once, keeping uploadIndex in step
        // with finished files.
        if (file == null) {
            uploadNext();
            return;
        }
        // The presenter performs the upload; the callback below gets the server's MediaInfo or an
        // error text.
        presenter.uploadFile(type, 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo media) {
                // Sets media type 1 for an image URL and 2 for a video URL; other URLs keep the
                // type they arrived with.
                if (MediaTypeUtils.isImage(media.getUrl())) {
                    media.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(media.getUrl())) {
                    media.setMediaType(2);
                }
                // Adds the uploaded item to the grid before moving to the next file, so tiles
                // appear in upload order.
                addMedia(media, true);
                uploadNext();
            }

            @Override
            public void onFailure(String error) {
                BLog.e("PublishFeedActivity", "上传失败:" + error);
                // Failures are logged and sent to Bugly as caught exceptions, then the next file
                // is tried.
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + error));
                uploadNext();
            }
        });
    }

    private void uploadNext() {
        uploadIndex++;
        // Once every file has been handled, whether it succeeded or not, the loading dialog opened
        // in onMediaPicked is dismissed.
        if (uploadIndex == uploadTotal) {
            //全部上传完成
            LoadingUtils.dismiss();
        } else {
            //处理下一个
            uploadFile(pendingFiles.get(uploadIndex));
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Both coarse and fine location are requested; granted is true only when both are allowed.
        new RxPermissions(PublishFeedActivity.this).request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {//允许权限
                            // Location starts only when the device's location service is on;
                            // otherwise a toast asks for GPS and the switch is turned back off.
                            if (LocationUtils.isLocationEnabled(PublishFeedActivity.this)) {
                                LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                LocationManager2.getInstance().startLocation();
                                // setChecked here does not re-enter the switch listener, because
                                // that listener ignores changes made while the button is not
                                // pressed.
                                binding.locationSwitch.setChecked(true);
                                showAddress.set(1);
                                updateLocation();
                            } else {
                                ToastUtils.showToast(PublishFeedActivity.this, getString(R.string.please_open_gps));
                                binding.locationSwitch.setChecked(false);
                                showAddress.set(0);
                            }
                        } else {
                            ToastUtils.showToast(PublishFeedActivity.this, R.string.location_permission_loss);
                            binding.locationSwitch.setChecked(false);
                            showAddress.set(0);
                        }
                    }
                });
    }

    public void updateLocation() {
        // Reads the last cached fix; if none exists yet, currentLocation and the shown name keep
        // their previous values.
        AMapLocation location = LocationManager2.getInstance().getLastLocation();
        if (location == null) {
            return;
        }
        currentLocation = location;
        String address = currentLocation.getAddress();
        binding.setLocationName(address);
    }

    /**
     * 创建状态成功 刷新列表
     */
    public void postRefreshAndFinish() {
        FeedRefreshEvent refreshEvent = new FeedRefreshEvent(1);
        // Uses selectedCommunity, which submitFeed sets before calling createFeed, as the
        // community whose feed gets refreshed.
        refreshEvent.setCid(selectedCommunity.getCid());
        EventBus.getDefault().post(refreshEvent);
        // A nonzero draftId means the post came from a saved draft, which is deleted once it is
        // published.
        if (this.draftId != 0) {
            presenter.deleteDraft(this.draftId);
        }
        finish();
    }

    private void submitFeed(int isSensitiveWords) {
        // Blank text, including whitespace only, stops the submit with a toast; media or a product
        // alone are not enough.
        String text = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(PublishFeedActivity.this, R.string.toast_write_some);
            return;
        }
        // Maps the spinner position to communities; with no communities loaded, selectedCommunity
        // stays unchanged and a null value makes the submit return silently.
        if (communities != null && communities.size() > 0) {
            selectedCommunity = communities.get(binding.categorySpinner.getSelectedItemPosition());
        }
        if (selectedCommunity == null) {
            return;
        }
        // Must run before createFeed reads hasWrongfulMedia, because collectMediaInfos recomputes
        // that flag.
        List<MediaInfo> mediaInfos = collectMediaInfos();
        presenter.createFeed(selectedCommunity.getCid(), text, hasWrongfulMedia,
                mediaInfos, productId, hasProduct.get(), showAddress.get(), buildAddressInfo(), isSensitiveWords);
    }

    @Override
    public void onBackPressed() {
        // Asks about saving a draft when there is nonblank text, any media beyond the lone
        // placeholder, or a linked product; otherwise leaves directly.
        if (!TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())
                || mediaList.size() > 1 || hasProduct.get()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 退出时提示是否保存草稿
     */
    private void showExitDialog() {
        // Saving passes the current draftId, which stays 0 unless fillFromDraft loaded a draft;
        // discarding deletes a loaded draft and closes the screen.
        exitDialog = new DraftDialog(this, new DraftDialog.DraftListener() {
            @Override
            public void onConfirm() {//保存草稿
                StatusContent statusContent = createStatusContent();
                presenter.saveDraft(statusContent, draftId);
            }

            @Override
            public void onCancel() {
                /**
                 * 如果草稿箱列表中有这个草稿，就删除，没有就算了
                 */
                if (draftId != 0) {
                    // Only a draft loaded by fillFromDraft has a nonzero id to delete.
                    presenter.deleteDraft(draftId);
                }
                finish();
            }
        });

        exitDialog.show();
    }

    /**
     * 展示敏感词提示，确认后继续发布
     */
    public void showProductConfirmDialog(String msg) {
        // Dismisses any earlier prompt so two sensitive-word dialogs never stack.
        if (productConfirmDialog != null && productConfirmDialog.isShowing()) {
            productConfirmDialog.dismiss();
        }
        productConfirmDialog = new SensitiveWordDialog(this, msg, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                // Confirming resubmits with the sensitive-word flag set to 1; cancelling leaves
                // the highlighted text for editing.
                submitFeed(1);
            }

            @Override
            public void onCancel() {

            }
        });
        productConfirmDialog.show();
    }

    private void addMedia(MediaInfo media, boolean refresh) {
        // Inserts just before the last element, which keeps the placeholder at the end while it
        // exists.
        mediaList.add(mediaList.size() - 1, media);
        // At nine media the list holds ten entries, so the placeholder is removed and the add tile
        // disappears.
        if (mediaList.size() > 9) {
            Object lastIt = mediaList.get(mediaList.size() - 1);
            if (lastIt instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }
        // When refresh is false the list changes without the grid being told to redraw.
        if(refresh){
            if (mediaList.size() > 0) {
                binding.photoList.setVisibility(View.VISIBLE);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private void removeMedia(MediaInfo media) {
        // Removes by equality, so the first matching MediaInfo in the list is the one taken out.
        mediaList.remove(media);
        // Going below nine entries re-adds the placeholder if it is missing; for example, removing
        // one of nine media leaves eight and the add tile returns.
        if (mediaList.size() < 9) {
            Object lastIt = mediaList.get(mediaList.size() - 1);
            if (!(lastIt instanceof Integer)) {
                mediaList.add(0);
            }
        }
        mediaAdapter.notifyDataSetChanged();
    }

    // 草稿保存的内容
    private StatusContent createStatusContent() {
        // Builds the draft snapshot that fillFromDraft parses back; it restores the text, media
        // and product from it.
        List<MediaInfo> mediaInfoList = collectMediaInfos();
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaInfoList);
        statusContent.setIsShowAddress(showAddress.get());
        statusContent.setText(binding.contentEdit.getText().toString().trim());
        statusContent.setStatusFeedAddress(buildAddressInfo());
        statusContent.setProductBean(getSelectedProduct());
        return statusContent;
    }

    private List<MediaInfo> collectMediaInfos() {
        // Resets the flag first so a removed wrongful item does not keep it set.
        hasWrongfulMedia = false;
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo entry = (MediaInfo) mediaList.get(i);
                    mediaInfoList.add(entry);
                    if (entry.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        return mediaInfoList;
    }

    private AddressInfo buildAddressInfo() {
        // No address is sent while the switch is off or before any fix has been read.
        if (showAddress.get() == 0 || currentLocation == null) {
            return null;
        }
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setCountry(currentLocation.getCountry());
        addressInfo.setProvince(currentLocation.getProvince());
        addressInfo.setCity(currentLocation.getCity());
        addressInfo.setDistrict(currentLocation.getDistrict());
        addressInfo.setStreet(currentLocation.getStreet());
        addressInfo.setDetail(currentLocation.getAddress());
        addressInfo.setName(currentLocation.getPoiName());
        addressInfo.setLat(currentLocation.getLatitude());
        addressInfo.setLng(currentLocation.getLongitude());
        return addressInfo;
    }

    private ProductBean getSelectedProduct() {
        // Returns the bound product only while the product block is shown.
        return hasProduct.get() ? binding.getProduct() : null;
    }

    public void setCommunities(List<CommunityInfo> results) {
        //去掉"推荐"tab
        if (results != null && results.size() > 0) {
            // Drops the first community only when its cid is "0"; later entries are not checked.
            Iterator<CommunityInfo> iterator = results.iterator();
            if (iterator.hasNext() && TextUtils.equals(iterator.next().getCid(), "0")) {
                iterator.remove();
            }
        }
        this.communities = results;
        if (this.communities != null && this.communities.size() > 0) {
            // Refills communityNames in place, since the adapter holds that list, then selects the
            // first entry.
            communityNames.clear();
            for (CommunityInfo entry : this.communities) {
                communityNames.add(entry.getName());
            }
            communityAdapter.notifyDataSetChanged();
            binding.categorySpinner.setSelection(0);
        }
    }

    /**
     * 展示草稿内容
     */
    public void fillFromDraft(DraftBean draftBean) {
        if (draftBean == null) {
            return;
        }

        //初始化草稿ID
        this.draftId = draftBean.getDraftsId();

        // draftId is stored before the empty-content check, so even a draft without content is
        // deleted on publish or discard.
        String content = draftBean.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The content is the JSON form of the StatusContent built by createStatusContent.
        StatusContent entry = JSON.parseObject(content, StatusContent.class);


        //初始化草稿文本内容
        String text = entry.getText();
        if (!TextUtils.isEmpty(text)) {
            binding.contentEdit.setText(text);
            // Places the cursor after the restored text.
            binding.contentEdit.setSelection(binding.contentEdit.getText().toString().length());
        }

        //初始化草稿媒体内容
        List<MediaInfo> mediaInfoList = entry.getMediaInfoList();
        if (mediaInfoList != null && mediaInfoList.size() > 0) {
            // Each item passes through addMedia, so the placeholder stays last and is removed once
            // nine media are present.
            for (MediaInfo mediaInfo : mediaInfoList) {
                addMedia(mediaInfo, true);
            }
        }

        //初始化关联商品
        ProductBean product = entry.getProductBean();
        if (product != null) {
            hasProduct.set(true);
            binding.setProduct(product);
            loadProductImage(ImageUrlUtils.getImageUrl(product.getPicture()), binding.productImage);
            productId = product.getPid();
        }
    }

    /**
     * 高亮敏感词并弹出提示
     */
    public void highlightKeywords(List<String> keywords, String msg) {
        if (keywords == null || keywords.size() <= 0) {
            return;
        }
        // Works on the trimmed text, and setText below replaces the field with that trimmed
        // version.
        String content = binding.contentEdit.getText().toString().trim();

        SpannableString spannableString = new SpannableString(content);

        for (int i = 0; i < keywords.size(); i++) {
            // Finds every occurrence of each keyword; resuming at index + 1 lets matches overlap,
            // so "aa" in "aaa" is marked at 0 to 2 and at 1 to 3.
            int index = content.indexOf(keywords.get(i));
            while (index != -1) {
                int end = index + keywords.get(i).length();
                applyHighlight(spannableString, index, end);
                index = content.indexOf(keywords.get(i), index + 1);
            }
        }

        binding.contentEdit.setText(spannableString);

        int firstIndex = content.indexOf(keywords.get(0));
        // Puts the cursor after the first occurrence of the first keyword, or at the end of the
        // text when it is not found.
        keywordEndPosition = firstIndex == -1 ? content.length() : firstIndex + keywords.get(0).length();
        binding.contentEdit.setSelection(keywordEndPosition);

        //弹出提示
        showProductConfirmDialog(msg);
    }

    /**
     * Marks the range red; both spans are exclusive at each end, so text typed next to a marked
     * word is not coloured.
     */
    private SpannableString applyHighlight(SpannableString str, int start, int end) {
        ForegroundColorSpan redFCS = new ForegroundColorSpan(Color.RED);
        str.setSpan(redFCS, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1 keeps the text at its normal size.
        str.setSpan(new RelativeSizeSpan(1), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        return str;
    }

    /**
     * Lets the grid tiles be reordered by drag in four directions, keeping mediaList in the order
     * shown.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press does not start a drag here.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Moves the item one step at a time by swapping neighbours; dragging from 0 to 2 swaps
            // (0,1) then (1,2), so the first item ends at index 2 and the other two shift left.
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition(); //类似于冒泡排序的思想，两两交换
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i = i + 1) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i = i - 1) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }
            // Tells the adapter about the single move instead of redrawing the whole grid.
            mediaAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //当某个Item被长按的时候需要改变背景颜色
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // A dragged or swiped tile turns light grey; clearView resets it to transparent
                // when released.
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //当手指松开重置颜色
            viewHolder.itemView.setBackgroundColor(0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;//网格允许上下左右拖动，其他只允许上下
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // Swipe directions are 0, so tiles can be dragged but never swiped away.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }
    }
    private void loadProductImage(String url, ImageView imageView) {
        // Shows the default product drawable while loading and on failure, with no fade animation.
        RequestOptions ro = new RequestOptions().dontAnimate().placeholder(R.drawable.default_product).error(R.drawable.default_product);
        RequestBuilder<Bitmap> gb = Glide.with(this).asBitmap();
        gb.load(url);
        gb.apply(ro);
        gb.into(imageView);
    }

}

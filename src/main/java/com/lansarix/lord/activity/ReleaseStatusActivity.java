/*
 * Drives a screen for composing and publishing a status post made of text, up to nine uploaded
 * images or videos, up to three tags, an optional place and an optional product. `initViews` wires
 * the editor, the tag grids and the media grid to data-binding observables, then asks the
 * presenter for the newest draft and the tag catalogue; the presenter calls back into
 * `restoreDraft`, `setStatusTags`, `highlightMentions` and `closeAndFinish`. Picked files are
 * uploaded one at a time through the presenter, and each success is inserted into `mediaList`
 * ahead of a trailing add-button placeholder. `buildStatusContent` turns the current UI state into
 * the object that is published or saved as a draft.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.StatusTag;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.binder.AddPhotoBinder;
import com.lansarix.lord.binder.CommonStateBinder;
import com.lansarix.lord.binder.SelectPhotoBinder;
import com.lansarix.lord.binder.StateSelectBinder;
import com.lansarix.lord.databinding.ActivityReleaseStatusBinding;
import com.lansarix.lord.databinding.ItemCommonStateNewBinding;
import com.lansarix.lord.databinding.ItemSelectPhotoBinding;
import com.lansarix.lord.databinding.ItemStateSelectBinding;
import com.lansarix.lord.dialog.DraftDialog;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.popup.ReleasePermissionPopup;
import com.lansarix.lord.presenter.ReleaseStatusPresenter;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.widget.EditTextWithScrollView;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/app/release_status_activity", name = "状态发布页面")
public class ReleaseStatusActivity extends BaseDataBindingActivity<ReleaseStatusPresenter, ActivityReleaseStatusBinding>
        implements ReleasePermissionPopup.PermissionCallback {
    /**
     * Character count of the editor, refreshed after every text change and bound to the layout.
     */
    private ObservableInt textLength = new ObservableInt(0);
    /**
     * Visibility scope chosen in the permission popup: 0, 1 or 2, matching the cases of
     * `onPermissionSelected`; it is sent unchanged to `publishStatus`.
     */
    private int releaseScope = 0;
    /**
     * Raw list that mixes `MediaInfo` items with one `Integer` 0 kept last while fewer than nine
     * media exist; the adapter draws that `Integer` as the add button, so size minus one is the
     * media count whenever the placeholder is present.
     */
    private List mediaList = new ArrayList<>();
    /**
     * Tags the user has picked, shown by `selectedTagAdapter` and copied into the published
     * content.
     */
    private List statusTagList = new ArrayList<>();
    /**
     * 1 when a place is attached and shown, 0 otherwise; `buildFeedAddress` ignores `selectedPoi`
     * while this is 0.
     */
    private ObservableInt showAddress = new ObservableInt(0);
    /**
     * Gates whether the product held by the binding counts as selected; deleting a product only
     * clears this flag.
     */
    private ObservableBoolean hasProduct = new ObservableBoolean();
    /**
     * These four flags control the emoji, album, tag and more panels; every panel click closes the
     * others, so at most one is open.
     */
    private ObservableBoolean showExpression = new ObservableBoolean();
    private ObservableBoolean showState = new ObservableBoolean();
    private ObservableBoolean showAlbum = new ObservableBoolean();
    private ObservableBoolean showMore = new ObservableBoolean();
    private PowerAdapter mediaAdapter;
    private PowerAdapter selectedTagAdapter;
    private PowerAdapter tagAdapter;
    /**
     * Position in `compressedFiles` of the file being uploaded; it advances after each success or
     * failure.
     */
    private int uploadIndex;
    private List<File> compressedFiles;
    private PoiItem selectedPoi;
    private SensitiveWordDialog confirmDialog;
    private DraftDialog exitDialog;
    /**
     * Caret position placed after highlighting sensitive words.
     */
    private int selectionPos;
    /**
     * Recomputed on every `buildStatusContent` call from each media item's wrongful flag, then
     * passed to `publishStatus`.
     */
    private boolean hasWrongfulMedia;// 是否有不合法图片
    /**
     * Id of the draft being edited; 0 means no draft was restored, which `onCancel` uses to skip
     * deletion.
     */
    private long draftId;
    /**
     * Read from the launching intent and passed unchanged to `publishStatus` along with `tileX`
     * and `tileY`.
     */
    private int sourceType;
    private int tileX, tileY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_status;
    }

    @Override
    public void initViews() {
        // The top bar is set up first so that its back and submit actions are live before data
        // loads.
        initTopbar();

        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        binding.setSourceType(sourceType);
        binding.setShowExpression(showExpression);
        binding.setShowAlbum(showAlbum);
        binding.setShowState(showState);
        binding.setShowMore(showMore);

        // The selected-tag adapter must exist before any call to `addStatusTag`, including those
        // made when a draft is restored.
        setupTagList(binding.rvStatusTags);
        setupSelectedTagList(binding.rvSelectedTags);

        setupMediaGrid(binding.rvMedia);
        binding.setShowAddress(showAddress);

        binding.setHasProduct(hasProduct);
        setupEditText();

        // Both loads are asynchronous; results come back through `restoreDraft` and
        // `setStatusTags`.
        presenter.loadNewestDrafts();
        presenter.loadStatusTags();
    }

    /**
     * Limits the editor to 30000 characters, turns typed emoticon text into image spans, and opens
     * the keyboard once the view is laid out.
     */
    private void setupEditText() {
        binding.setTextLength(textLength);

        MaxLengthInputFilter filter = new MaxLengthInputFilter(30000, R.string.max_input_length_d);
        binding.etContent.setFilters(new InputFilter[]{filter});
        binding.etContent.setListener(new EditTextWithScrollView.TouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // A touch on the editor closes every panel and shows the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setEditorFocus(true);
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The range of newly inserted characters is recorded here so that
                // `afterTextChanged` converts only that range into emoticons instead of rescanning
                // the whole text.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(ReleaseStatusActivity.this, s, start, count);
                textLength.set(s.length());
            }
        });

        // Posting delays the focus request until the view is attached, so the keyboard can
        // actually open.
        binding.etContent.post(() -> {
            binding.etContent.setFocusable(true);
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.requestFocus();
            toggleSoftInput();
        });
    }

    /**
     * Closes every panel, then either shows the keyboard or hides it and drops focus.
     */
    private void setEditorFocus(boolean hasFocus) {
        showExpression.set(false);
        showAlbum.set(false);
        showState.set(false);
        showMore.set(false);

        if (hasFocus) {
            KeyboardUtils.showKeyboard(binding.etContent);
        } else {
            KeyboardUtils.hideKeyboard(binding.etContent);
            binding.etContent.clearFocus();
        }
    }

    /**
     * Catalogue of selectable tags in three columns; tapping one calls `addStatusTag`.
     */
    private void setupTagList(RecyclerView tagList) {
        tagList.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new PowerAdapter();
        tagList.setAdapter(tagAdapter);
        BindingItemBinder<StatusTag, ItemCommonStateNewBinding> tagBinder = new CommonStateBinder();
        tagBinder.setClickListener(new BindingItemBinder.ItemClickListener<StatusTag, ItemCommonStateNewBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemCommonStateNewBinding> viewHolder, @NonNull StatusTag item) {
                addStatusTag(item);
            }
        });
        tagAdapter.register(StatusTag.class, tagBinder);

        tagList.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), ScreenUtils2.dp2px(10), ScreenUtils2.dp2px(7), R.drawable.transparent_divider));
    }

    private void addStatusTag(StatusTag tag) {
        List<?> originTagList = selectedTagAdapter.getItems();
        // At most three tags may be selected; a fourth tap shows a toast and nothing is added.
        if (originTagList.size() >= 3) {
            showToastRes(R.string.most_add_3_state);
            return;
        }

        // Tapping a tag that is already selected is ignored, which keeps duplicates out.
        if (originTagList.contains(tag)) {
            return;
        }

        statusTagList.add(tag);
        selectedTagAdapter.setItems(statusTagList);
    }

    /**
     * Shows the picked tags in three columns; tapping one removes it at its current layout
     * position.
     */
    private void setupSelectedTagList(RecyclerView selectedTagList) {
        selectedTagList.setLayoutManager(new GridLayoutManager(this, 3));
        selectedTagAdapter = new PowerAdapter();
        selectedTagList.setAdapter(selectedTagAdapter);
        selectedTagAdapter.setItems(statusTagList);
        BindingItemBinder<StatusTag, ItemStateSelectBinding> selectedTagBinder = new StateSelectBinder(true);
        selectedTagBinder.setClickListener(new BindingItemBinder.ItemClickListener<StatusTag, ItemStateSelectBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStateSelectBinding> viewHolder, @NonNull StatusTag item) {
                selectedTagAdapter.removeItem(viewHolder.getLayoutPosition());
            }
        });
        selectedTagAdapter.register(StatusTag.class, selectedTagBinder);

        selectedTagList.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), 10, 10, R.drawable.transparent_divider));
    }

    private void setupMediaGrid(RecyclerView mediaGridView) {
        // The list is rebuilt here holding only the add-button placeholder, so an empty grid still
        // offers the add button.
        mediaList = new ArrayList<>();
        mediaList.add(0);
        mediaGridView.setLayoutManager(new GridLayoutManager(DemoCache.getContext(), 3));
        mediaAdapter = new PowerAdapter();
        mediaGridView.setAdapter(mediaAdapter);

        // Dragging is started only from the long-click listener set at the end of this method,
        // because the callback turns off built-in long-press dragging.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemHelperCallBack());
        itemTouchHelper.attachToRecyclerView(mediaGridView);

        SelectPhotoBinder selectPhotoBinder = new SelectPhotoBinder(getApplicationContext(), new SelectPhotoBinder.PhotoClickListener() {
            @Override
            public void onPhotoClick(MediaInfo item, int position) {
                // Tapping a picked photo removes it from the grid.
                removeMedia(item);
            }
        });
        mediaAdapter.register(MediaInfo.class, selectPhotoBinder);
        BindingItemBinder addPhotoBinder = new AddPhotoBinder(getApplicationContext());
        addPhotoBinder.setClickListener(new BindingItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(BindingHolder viewHolder, @NonNull Object item) {
                // The add tile runs the same permission check and picker as the album button.
                getUi();
                checkPermissionAndPickPhoto();
            }
        });
        mediaAdapter.register(Integer.class, addPhotoBinder);

        mediaAdapter.setItems(mediaList);

        int space = DensityUtils.dp2px(this, 5);
        mediaGridView.addItemDecoration(new NormalVerGLRVDecoration2(getApplicationContext(), space, space, R.drawable.transparent_divider));

        selectPhotoBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<MediaInfo, ItemSelectPhotoBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemSelectPhotoBinding> viewHolder, @NonNull MediaInfo item) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        // The right-hand top-bar action publishes the status.
        binding.topbar.setOnClickTopbarRightListener(this::submitStatus);
    }

    /**
     * 打开图库
     *
     * @param maxCount 最大可选数量
     */
    private void openGallery(int maxCount) {
        // Images and videos share the same `maxCount` limit, and videos must be between 1 and 180
        // seconds long; the result arrives in `onActivityResult` under request code 1000.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .isWithVideoImage(true)
                .maxSelectNum(maxCount)// 最大图片选择数量
                .maxVideoSelectNum(maxCount)
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果(未选择状态下)
                .imageSpanCount(3)// 每行显示个数
                .isPageStrategy(true, true)// 是否开启分页策略
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView自动回到顶部
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .isCompress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compressQuality(80)// 压缩质量
                .synOrAsy(false)// 异步压缩
                .videoMaxSecond(3 * 60)// 视频最长秒数
                .videoMinSecond(1)// 视频最短秒数
                .recordVideoSecond(3 * 60)// 录制视频秒数
                .forResult(1000);//结果回调onActivityResult code
    }

    /**
     * 剩余可用于选择图片的数量
     */
    private int getRemainingPhotoCount() {
        // Returns 0 when the last element is a media item, which happens only once nine media fill
        // the grid. Otherwise, with the placeholder counted in the size, 3 photos plus the button
        // give 9 - 4 + 1 = 6 free slots.
        int count = 0;
        if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
            count = 9 - mediaList.size() + 1;
        }
        return count;
    }

    @Override
    protected ReleaseStatusPresenter createPresenter() {
        return new ReleaseStatusPresenter(this);
    }

    /**
     * Rebuilds the editor from a saved draft whose content is a JSON `StatusContent`. The draft id
     * is kept even when the content is empty, so a later publish, save or delete still targets
     * that draft.
     */
    public void restoreDraft(DraftBean draft) {
        if (draft == null) {
            return;
        }

        this.draftId = draft.getDraftsId();
        String json = draft.getContent();
        if (TextUtils.isEmpty(json)) {
            return;
        }

        StatusContent draftContent = JSON.parseObject(json, StatusContent.class);
        String text = draftContent.getText();
        if (!TextUtils.isEmpty(text)) {
            binding.etContent.setText(text);
            // Puts the caret at the end of the restored text.
            binding.etContent.setSelection(binding.etContent.getText().toString().length());
        }

        List<MediaInfo> mediaInfoList = draftContent.getMediaInfoList();
        if (mediaInfoList != null && mediaInfoList.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfoList) {
                // Goes through `addMedia`, so placeholder handling and the nine-item cap apply
                // exactly as for fresh uploads.
                addMedia(mediaInfo);
            }
        }

        ProductBean productBean = draftContent.getProductBean();
        if (productBean != null) {
            hasProduct.set(true);
            binding.setProduct(productBean);
        }

        List<StatusTag> statusTags = draftContent.getStatusTagList();
        if (statusTags != null && statusTags.size() > 0) {
            for (StatusTag statusTag : statusTags) {
                // Goes through `addStatusTag`, so the three-tag limit and the duplicate check also
                // apply to draft tags.
                addStatusTag(statusTag);
            }
        }

        int showAddress = draftContent.getIsShowAddress();
        AddressInfo statusFeedAddress = draftContent.getStatusFeedAddress();
        // The place is restored only when the draft both flagged it as shown and stored an
        // address; the PoiItem is rebuilt from the stored name, detail, city and coordinates with
        // an empty id.
        if (showAddress == 1 && statusFeedAddress != null) {
            this.showAddress.set(1);
            selectedPoi = new PoiItem("", new LatLonPoint(statusFeedAddress.getLat(), statusFeedAddress.getLng()), statusFeedAddress.getName(), statusFeedAddress.getDetail());
            selectedPoi.setCityName(statusFeedAddress.getCity());
            binding.tvAddress.setText(selectedPoi.getTitle());
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any of the three screens leaves the state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bundle extras;
        switch (requestCode) {
            // 1000 is the gallery picker started by `openGallery`.
            case 1000:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                handlePickedMedia(localMedia);
                break;
            // 1001 is the place picker from `selectLocation`; the chosen PoiItem arrives under the
            // extra "ExtraPoi".
            case 1001:
                extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                PoiItem poiItem = extras.getParcelable("ExtraPoi");
                if (poiItem != null) {
                    selectedPoi = poiItem;
                    showAddress.set(1);
                    binding.tvAddress.setText(selectedPoi.getTitle());
                }
                break;
            // 1002 is the product list opened by `addProduct`.
            case 1002:
                ProductBean productInfo = (ProductBean) data.getSerializableExtra("intentkey_product_bean");
                if (productInfo != null) {
                    hasProduct.set(true);
                    binding.setProduct(productInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes one item and then restores the add-button placeholder if it had been dropped. For
     * example, removing one of nine media leaves 8 entries with media last, so a 0 is appended to
     * make 9.
     */
    private void removeMedia(MediaInfo media) {
        mediaList.remove(media);

        // 如果删除一个素材后，图片数量小于九宫格容量，并且添加按钮没有显示出来，那么显示添加按钮
        if (mediaList.size() < 9 && !(mediaList.get(mediaList.size() - 1) instanceof Integer)) {
            this.mediaList.add(0);
        }

        // A size of 1 means only the placeholder is left, so the grid is hidden.
        if (mediaList.size() == 1) {
            binding.rvMedia.setVisibility(View.GONE);
        }

        mediaAdapter.notifyDataSetChanged();
    }

    private void submitStatus() {
        // Publishing is refused only when there is no trimmed text, no media (size 1 or less is
        // just the placeholder) and no tags.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim()) && mediaList.size() <= 1 && statusTagList.size() == 0) {
            showToastRes(R.string.state_release_empty);
            return;
        }

        ProductBean selectedProduct = getSelectedProduct();
        // Passes 0 as the third argument, where the sensitive-word confirmation passes 1; an empty
        // string stands for no product.
        presenter.publishStatus(draftId, selectedProduct == null ? "" : String.valueOf(selectedProduct.getPid()), 0,
                releaseScope, buildStatusContent(), hasWrongfulMedia, sourceType, tileX, tileY);
    }

    /**
     * 构建状态内容
     */
    private StatusContent buildStatusContent() {
        // 查看是否存在不合法的图片
        hasWrongfulMedia = false;

        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                // The `Integer` placeholder is skipped, so only real media reach the content.
                if (mediaList.get(i) instanceof MediaInfo) {
                    MediaInfo mediaInfo = (MediaInfo) mediaList.get(i);
                    mediaInfos.add(mediaInfo);
                    if (mediaInfo.getIsWrongful() == 1) {
                        hasWrongfulMedia = true;
                    }
                }
            }
        }
        StatusContent statusContent = new StatusContent();
        statusContent.setMediaInfoList(mediaInfos);
        statusContent.setStatusTagList(statusTagList);
        statusContent.setIsShowAddress(showAddress.get());
        // The text is trimmed, matching the trimmed text checked by `submitStatus` and
        // `onBackPressed`.
        statusContent.setText(binding.etContent.getText().toString().trim());
        statusContent.setStatusFeedAddress(buildFeedAddress());
        statusContent.setProductBean(getSelectedProduct());
        return statusContent;
    }

    private AddressInfo buildFeedAddress() {
        // Returns null when the place is hidden or none was picked, so a place removed with
        // `deleleAddress` is not sent.
        if (showAddress.get() == 0 || selectedPoi == null) {
            return null;
        }

        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setCity(selectedPoi.getCityName());
        addressInfo.setDetail(selectedPoi.getSnippet());
        addressInfo.setName(selectedPoi.getTitle());
        LatLonPoint point = selectedPoi.getLatLonPoint();
        // Coordinates default to 0,0 when the PoiItem has no point.
        double lat = 0, lng = 0;
        if (point != null) {
            lat = point.getLatitude();
            lng = point.getLongitude();
        }
        addressInfo.setLat(lat);
        addressInfo.setLng(lng);

        return addressInfo;
    }

    /**
     * Requests storage and camera access before opening the picker with however many slots remain.
     */
    @SuppressLint("CheckResult")
    private void checkPermissionAndPickPhoto() {
        final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Below API 23 these permissions are granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            // all permissions already granted or just granted
                            openGallery(getRemainingPhotoCount());
                        } else {
                            ToastUtils.showToast(context, ResourceUtils.getString(R.string.camera_permissions));
                        }
                    });
        } else {
            openGallery(getRemainingPhotoCount());
        }
    }

    @Override
    public void onPermissionSelected(int permission) {
        this.releaseScope = permission;
        switch (permission) {
            case 0:
                binding.tvReleasePermission.setText(R.string.make_public);
                Drawable right0 = getResources().getDrawable(R.drawable.pop_icon_earth);
                right0.setBounds(0, 0, right0.getMinimumWidth(), right0.getMinimumHeight());
                binding.tvReleasePermission.setCompoundDrawablePadding(5);
                binding.tvReleasePermission.setCompoundDrawablesWithIntrinsicBounds(right0, null, null, null);
                break;
            case 2:
                binding.tvReleasePermission.setText(R.string.per_concet_top);
                Drawable right1 = getResources().getDrawable(R.drawable.state_user_icon);
                right1.setBounds(0, 0, right1.getMinimumWidth(), right1.getMinimumHeight());
                binding.tvReleasePermission.setCompoundDrawablePadding(5);
                binding.tvReleasePermission.setCompoundDrawablesWithIntrinsicBounds(right1, null, null, null);
                break;
            case 1:
                binding.tvReleasePermission.setText(R.string.per_user_look);
                Drawable right2 = getResources().getDrawable(R.drawable.state_suo_icon);
                right2.setBounds(0, 0, right2.getMinimumWidth(), right2.getMinimumHeight());
                binding.tvReleasePermission.setCompoundDrawablePadding(5);
                binding.tvReleasePermission.setCompoundDrawablesWithIntrinsicBounds(right2, null, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Offers to keep unsaved work. Confirming saves the current content as a draft (updating
     * `draftId` when one exists); cancelling deletes any restored draft and closes the screen.
     */
    private void showExitDialog() {
        exitDialog = new DraftDialog(ReleaseStatusActivity.this, new DraftDialog.DraftListener() {
            @Override
            public void onConfirm() {
                StatusContent statusContent = buildStatusContent();
                presenter.saveDraft(statusContent, draftId);
            }

            @Override
            public void onCancel() {
                if (draftId != 0) {
                    presenter.deleteDraft(draftId);
                }
                finish();
            }
        });
        exitDialog.show();
    }

    public void onReleasePermissionClick(View view) {
        ReleasePermissionPopup popup = new ReleasePermissionPopup(getUIContext(), releaseScope, this);
        // Shows the popup under the permission row, shifted up by 105 dp.
        popup.showAsDropDown(binding.layoutReleasePermission, DensityUtils.dp2px(this, 0), DensityUtils.dp2px(this, -105));
    }

    /**
     * Toggles the album panel, closes the others and always starts the permission check and
     * picker.
     */
    public void onAlbumClick(View view) {
        showExpression.set(false);
        showAlbum.set(!showAlbum.get());
        showState.set(false);
        showMore.set(false);
        checkPermissionAndPickPhoto();
    }

    /**
     * Toggles the emoji panel and, when it opens, attaches a listener that edits the editor text.
     */
    public void onExpressionClick(View view) {
        showExpression.set(!showExpression.get());
        if (showExpression.get()) {
            binding.emoticonPickerView.show(new IEmoticonSelectedListener() {
                @Override
                public void onEmojiSelected(String emoji) {
                    Editable editable = binding.etContent.getText();
                    // The "/DEL" token is turned into a delete key press so that deletion follows
                    // the editor's normal key handling.
                    if ("/DEL".equals(emoji)) {
                        binding.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        int start = binding.etContent.getSelectionStart();
                        int end = binding.etContent.getSelectionEnd();
                        // Selection bounds are -1 when the editor has no selection, so they are
                        // clamped to 0 before the replace; this inserts at the start of the text
                        // in that case.
                        start = (start < 0 ? 0 : start);
                        end = (end < 0 ? 0 : end);
                        editable.replace(start, end, emoji);
                    }
                }

                @Override
                public void onStickerSelected(String categoryName, String stickerName) {

                }
            });
        }

        showAlbum.set(false);
        showState.set(false);
        showMore.set(false);
        getUi();
    }

    public void onStateClick(View view) {
        showExpression.set(false);
        showAlbum.set(false);
        showState.set(!showState.get());
        showMore.set(false);
        getUi();
    }

    public void onMoreClick(View view) {
        showExpression.set(false);
        showAlbum.set(false);
        showState.set(false);
        showMore.set(!showMore.get());
        getUi();
    }

    /**
     * Closes the screen at once only when nothing was entered: no text, no media, no tags, no
     * place and no product; otherwise the draft dialog is shown.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim()) && mediaList.size() <= 1
                && statusTagList.size() == 0 && showAddress.get() == 0 && !hasProduct.get()) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    public void selectLocation(View view) {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    /**
     * Only hides the place; `selectedPoi` is kept, but `buildFeedAddress` ignores it while the
     * flag is 0.
     */
    public void deleleAddress(View view) {
        showAddress.set(0);
    }

    public void addProduct(View view) {
        // Opens the product list for the current user; the pick returns under request code 1002.
        ActivityRouter.openProductListForResult(this, UserManager.selectUid(),
                1002);
    }

    public void deleteProduct(View view) {
        hasProduct.set(false);
    }

    /**
     * Collects a usable path for each picked item, then uploads the files one after another while
     * a loading dialog is shown.
     */
    public void handlePickedMedia(List<LocalMedia> mediaInfoList) {
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            Log.e("StateReleaseActivity", "pick photo list is null or empty");
            return;
        }

        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        if (compressedFiles == null) {
            compressedFiles = new ArrayList<>();
        } else {
            // The list is reused across picks, so clearing it keeps an earlier batch from being
            // uploaded again.
            compressedFiles.clear();
        }
        for (int i = 0; i < mediaInfoList.size(); ++i) {
            LocalMedia info = mediaInfoList.get(i);
            String path = getMediaPath(info);
            if (!TextUtils.isEmpty(path)) {
                compressedFiles.add(new File(path));
            }
        }
        uploadIndex = 0;

        // When no item yielded a path, the loading dialog is closed and nothing is uploaded.
        if (compressedFiles.size() == 0) {
            LoadingUtils.dismiss();
            return;
        }

        uploadFile(compressedFiles.get(uploadIndex));
    }

    /**
     * Prefers the original file when the user chose original, then the compressed copy, and
     * finally the item's real path.
     */
    private String getMediaPath(LocalMedia media) {
        String path;
        if (media.isOriginal() && !TextUtils.isEmpty(media.getPath())) {
            path = media.getPath();
        } else if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else {
            path = media.getRealPath();
        }
        return path;
    }

    /**
     * Uploads one file. Both success and failure move on to the next file, so one failed upload
     * does not stop the batch.
     */
    private void uploadFile(File file) {
        if (file == null) {
            uploadNextFile();
            return;
        }

        presenter.uploadFileFiltered(getMediaType(file), 4, file, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                // The returned URL decides the stored media type: 1 for image and 2 for video; any
                // other URL keeps whatever type the server sent.
                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(1);
                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                    mediaInfo.setMediaType(2);
                }
                addMedia(mediaInfo);
                uploadNextFile();
            }

            @Override
            public void onFailure(String msg) {
                BLog.e("StateReleaseActivity", "上传失败:" + msg);
                // The failure is reported to the crash service and the batch moves on.
                CrashReport.postCatchedException(new Throwable("上传状态到服务器失败:" + msg));
                uploadNextFile();
            }
        });
    }

    /**
     * Ends the chain and closes the loading dialog when the index reaches the number of files. For
     * example, with 3 files the dialog closes after the third callback, when the index becomes 3.
     */
    private void uploadNextFile() {
        uploadIndex++;
        if (uploadIndex == compressedFiles.size()) {
            LoadingUtils.dismiss();
        } else {
            uploadFile(compressedFiles.get(uploadIndex));
        }
    }

    private void addMedia(MediaInfo mediaInfo) {
        // 添加到末尾， 但是要在添加按钮之前
        mediaList.add(mediaList.size() - 1, mediaInfo);

        // A tenth entry means nine media plus the placeholder, so the placeholder is dropped. For
        // example, 8 media plus the button (size 9) grow to size 10, then shrink to 9 media with
        // no button.
        if (mediaList.size() > 9) {
            if (mediaList.get(mediaList.size() - 1) instanceof Integer) {
                mediaList.remove(mediaList.size() - 1);
            }
        }

        if (mediaList.size() > 0) {
            binding.rvMedia.setVisibility(View.VISIBLE);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty catalogue leaves the tag grid unchanged.
     */
    public void setStatusTags(List<StatusTag> statusTags) {
        if (statusTags != null && statusTags.size() > 0) {
            tagAdapter.setItems(statusTags);
        }
    }

    /**
     * Shows the server's sensitive-word message; confirming publishes again with 1 as the third
     * argument instead of 0. Any dialog still open is dismissed first so that only one is shown.
     */
    public void showConfirmDialog(String message) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new SensitiveWordDialog(ReleaseStatusActivity.this, message, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                // The product id is taken only when `hasProduct` is set and the binding still
                // holds a product, the same rule as `getSelectedProduct`.
                presenter.publishStatus(draftId, hasProduct.get() && binding.getProduct() != null ?
                        String.valueOf(binding.getProduct().getPid()) : "", 1, releaseScope, buildStatusContent(), hasWrongfulMedia,
                        sourceType, tileX, tileY);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    /**
     * 高亮文本中的敏感词，并弹出确认框
     *
     * @param sensitiveWords 敏感词列表
     */
    public void highlightMentions(List<String> sensitiveWords, String content) {
        // Colours every occurrence of each word red in the trimmed text, puts the caret after the
        // first word's first occurrence (or at the end when it is absent), then asks for
        // confirmation.
        if (sensitiveWords != null && sensitiveWords.size() > 0) {
            String editorText = binding.etContent.getText().toString().trim();
            SpannableString ss = new SpannableString(editorText);

            for (int i = 0; i < sensitiveWords.size(); i++) {
                // 查找值并返回整数下标
                int start = editorText.indexOf(sensitiveWords.get(i));
                while (start != -1) {
                    applyHighlight(ss, start, start + sensitiveWords.get(i).length());
                    // The search resumes one character past the last match, so overlapping matches
                    // are found too: "aa" in "aaa" matches at 0 and at 1.
                    start = start + 1;
                    start = editorText.indexOf(sensitiveWords.get(i), start);
                }
            }

            // The editor text is replaced by the trimmed, highlighted copy, so any leading or
            // trailing whitespace is removed.
            binding.etContent.setText(ss);
            int firstIndex = editorText.indexOf(sensitiveWords.get(0));
            selectionPos = firstIndex == -1 ? editorText.length() : firstIndex + sensitiveWords.get(0).length();
            binding.etContent.setSelection(selectionPos);

            showConfirmDialog(content);
        }
    }

    /**
     * Marks [from, to) in red; the 1.0 size span leaves the size as it is, and the exclusive flags
     * stop the style from spreading to text typed at either edge.
     */
    private SpannableString applyHighlight(SpannableString ss, int from, int to) {
        ss.setSpan(new ForegroundColorSpan(Color.RED), from, to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), from, to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Type code sent with the upload: 3 for video, and 2 for images and for any file that is
     * neither.
     */
    public int getMediaType(File file) {
        int type = 2;
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            type = 2;
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            type = 3;
        }
        return type;
    }

    /**
     * Closes the draft dialog if it is still showing before finishing, so no dialog is left
     * attached to the finished activity.
     */
    public void closeAndFinish() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        finish();
    }

    private ProductBean getSelectedProduct() {
        // A product left in the binding after `deleteProduct` is ignored, because only the flag is
        // cleared there.
        return hasProduct.get() ? binding.getProduct() : null;
    }

    /**
     * Reorders `mediaList` while a media tile is dragged; dragging starts from the long-click
     * listener, and swiping does nothing.
     */
    public class DragItemHelperCallBack extends ItemTouchHelper.Callback {
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the transparent background once the drag ends, undoing the gray set in
            // `onSelectedChanged`.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 关闭自带的长按拖动，由长按监听手动开始拖动
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int drag_flags;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // In the three-column grid, items move in all four directions; the 0 passed below
                // turns swiping off.
                drag_flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                drag_flags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            }
            return makeMovementFlags(drag_flags, 0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }


        //选中Item的时候调用
        @Override
        public void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int actionState) {
            // While a drag is active the held tile is tinted light gray.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY );
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        //拖动时候不断调用
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Dropping onto the add-button tile is refused, so the placeholder stays last.
            if (mediaList.get(toPosition) instanceof Integer) {
                return false;
            }
            // Adjacent swaps shift the items in between. For example, moving from 0 to 2 swaps
            // (0,1) and then (1,2), so the dragged item ends at 2 and the other two each move back
            // one place.
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mediaList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mediaList, i, i - 1);
                }
            }
            //通知适配器条目已移动
            mediaAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }
}

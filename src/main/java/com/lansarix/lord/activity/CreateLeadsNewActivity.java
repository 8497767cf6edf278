/*
 * Screen for writing a new leads entry or editing an existing one, with a title, a description and
 * a rich-text body. initData reads the mode and any existing bean from the intent, then sets up
 * the title byte limit, the editor toolbar and the album picker. When the toolbar asks to open the
 * album, the code checks storage and camera permission and opens the picture selector.
 * onActivityResult passes the first chosen file to uploadFile, and a successful image upload
 * inserts the returned URL into the editor. When the editor reports its HTML and markdown,
 * onHtmlChanged checks the title and asks the presenter to create the entry (fromType 0) or update
 * it (fromType 1).
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ActivityNewCreateLeadsBinding;
import com.lansarix.lord.dialog.ExitConfirmDialog2;
import com.lansarix.lord.presenter.CreateLeadsNewPresenter;
import com.lansarix.lord.utils.ByteLengthFilter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.TextByteUtils;
import com.lansarix.lord.widget.AlbumPicker;
import com.lansarix.lord.widget.xrichtext.RichEditor;
import com.lansarix.lord.widget.xrichtext.RichEditorToolToView;
import com.lansarix.rx.utils.BLog;

import java.io.File;
import java.util.List;

@Route(name = "创建新领域页面", path = "create_leads_new_activity")
public class CreateLeadsNewActivity extends BaseDataBindingActivity<CreateLeadsNewPresenter, ActivityNewCreateLeadsBinding> implements
    RichEditor.RichEditorViewListener,
    RichEditorToolToView.OpenAlbumListener,
    AlbumPicker.AlbumListener{

    /**
     * Request code given to forResult in openPicker and matched in onActivityResult, so a picker
     * result is routed to handlePickedMedia.
     */
    private static final int REQUEST_CODE_CHOOSE = 1000;
    /**
     * Existing entry passed in the intent; may be null, so onPageReady and the update branch both
     * check it first.
     */
    private LeadsBean leadsBean;
    /**
     * Only passed to createLeads, never to updateLeads.
     */
    private String leadsId;
    /**
     * 0 means create and 1 means update, and a missing extra defaults to 0; any other value makes
     * onHtmlChanged save nothing.
     */
    private int fromType;

    /**
     * Builds a per-user folder under the external cache, for example ".../cache/42_compresspath"
     * for user id 42, and creates it if it is absent so the picker can write compressed files
     * there.
     */
    private String compressDirectory() {
        String dir = getExternalCacheDir() + "/" + UserManager.selectUid() + "_compresspath";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Called with the editor content; an empty trimmed title only shows a toast, and update mode
     * without a leadsBean sends nothing.
     */
    @Override
    public void onHtmlChanged(String html, String markdown) {
        String title = binding.titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.input_title);
            return;
        }
        String desc = binding.descInput.getText().toString().trim();
        if (fromType == 0) {
            presenter.createLeads(title, desc, html, markdown, leadsId);
        } else if (fromType == 1) {
            if (leadsBean != null) {
                presenter.updateLeads(leadsBean.getId(), title, desc, html, markdown, this.leadsBean.getLevel());
            }
        }
    }

    /**
     * Upload type code: 2 for images, 3 for videos, and 2 as the fallback for anything that
     * matches neither.
     */
    public int getMediaType(File file) {
        if (MediaTypeUtils.isImage(file.getAbsolutePath())) {
            return 2;
        } else if (MediaTypeUtils.isVideo(file.getAbsolutePath())) {
            return 3;
        }
        return 2;
    }

    /**
     * In edit mode the stored content is loaded only once the editor signals that its page is
     * ready.
     */
    @Override
    public void onPageReady() {
        if (this.leadsBean != null) {
            binding.richEditor.setHtml(this.leadsBean.getContent());
        }
    }

    @Override
    public void openAlbum() {
        // 打开相册
        requestPermissions();
    }

    /**
     * Attached in initEditorViews and released in onDestroy.
     */
    private AlbumPicker albumPicker;

    /**
     * 初始化视图
     */
    private void initEditorViews() {
        // The byte filter and titleWatcher both keep the title within its byte limit.
        binding.titleInput.setFilters(new InputFilter[]{new ByteLengthFilter(this)});
        binding.titleInput.addTextChangedListener(titleWatcher);
        binding.richEditor.setRichEditorViewListener(this);
        // The back arrow asks for confirmation instead of closing the screen directly.
        binding.topBar.setOnClickTopbarLeftListener(this::showExitDialog);
        binding.richEditor.focusEditor();
        binding.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationChangeListener() {
            @Override
            public void onStyleChanged(String text, List<RichEditor.Type> types) {
                binding.editorTools.updateStyleState(types);
            }
        });

        // The style toolbar is shown only while the rich editor has focus.
        binding.richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.editorTools.setVisibility(View.VISIBLE);
                } else {
                    binding.editorTools.setVisibility(View.GONE);
                }
            }
        });
        binding.editorTools.setRichEditorView(binding.richEditor);
        binding.editorTools.setOpenAlbumListener(this);

        albumPicker = AlbumPicker.attach(this);
        albumPicker.setListener(this);
    }

    /**
     * On API 23 and above, if either permission is missing, shows the tip banner and requests
     * both: opening the picker needs all of them granted, a partial grant only hides the banner,
     * and a denial offers the app settings and hides the banner when that dialog closes. On older
     * APIs, or when both are already granted, the picker opens at once.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};

        //获取读写和拍照权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!XXPermissions.isGranted(this,permissions[0]) ||!XXPermissions.isGranted(this,permissions[1])) {
                binding.permissionTipLayout.setVisibility(View.VISIBLE);
                showPermissionTip("获取读写权限和相机权限说明","为了能让您新拍摄或选择照片，需要您的读写和相机权限");
                //申请权限
                XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                binding.permissionTipLayout.setVisibility(View.GONE);
                                openPicker(1);
                            } else {
                                binding.permissionTipLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            Dialog dialog = new ConfirmDialog(CreateLeadsNewActivity.this.context, "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    SettingsUtils.openAppSettings(CreateLeadsNewActivity.this);
                                }
                            });
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    binding.permissionTipLayout.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
            } else {
                // 权限已经被允许
                openPicker(1);
            }
        } else {
            openPicker(1);
        }
    }

    /**
     * Confirming in the dialog calls finish.
     */
    private void showExitDialog() {
        new ExitConfirmDialog2(this, this::finish).show();
    }

    /**
     * Opens a gallery of images and videos with the camera option. Called only with 1, so a single
     * item can be picked even in multiple mode. Files are compressed at quality 80 into
     * compressDirectory, with a minimum compress size of 100, and videos are limited to 1 to 900
     * seconds. The result arrives in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openPicker(int maxSelect) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineUtils.getImageEngine())
            .isWithVideoImage(true)
            .maxSelectNum(maxSelect)
            .maxVideoSelectNum(maxSelect)
            .isMaxSelectEnabledMask(true)
            .imageSpanCount(3)
            .isPageStrategy(true, true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isAutomaticTitleRecyclerTop(true)
            .isOriginalImageControl(true)
            .isAndroidQTransform(false)
            .isCompress(true)
            .compressSavePath(compressDirectory())
            .minimumCompressSize(100)
            .compressQuality(80)
            .synOrAsy(false)
            .videoMaxSecond(900)
            .videoMinSecond(1)
            .recordVideoSecond(900)
            .forResult(REQUEST_CODE_CHOOSE);
    }

    // 标题最多255个字节，超出部分截掉
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Over 255 bytes, the text is cut at getCutIndex and set again, and the cursor is put
        // back, clamped to the new length; a cursor at 130 in text cut to 120 characters ends up
        // at 120.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = binding.titleInput.getText();
            if (TextByteUtils.getByteLength(editable.toString()) > 255) {
                int selStart = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, TextByteUtils.getCutIndex(editable.toString(),255));
                binding.titleInput.setText(newStr);
                editable = binding.titleInput.getText();
                //新字符串的长度
                int newLen = editable.length();
                if (selStart > newLen) {
                    selStart = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selStart);
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };


    /**
     * A cut but uncompressed item gives its cut path, any compressed item gives its compress path,
     * and anything else gives its real path.
     */
    private String getMediaPath(LocalMedia media) {
        String path = null;
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getRealPath();
        }
        return path;
    }

    /**
     * Only an existing regular file is uploaded; otherwise, and in both upload callbacks, the
     * loading dialog shown by handlePickedMedia is dismissed. On success only image URLs are
     * inserted into the editor; a video URL is only tagged with type 2. A failure is only logged.
     */
    private void uploadFile(File file) {
        if (file != null && file.isFile() && file.exists()) {
            presenter.uploadMedia(getMediaType(file), 4, file, new UploadCallback() {

                @Override
                public void onFailure(String exec_msg) {
                    LoadingUtils.dismiss();
                    BLog.e("CreateLeadsActivity", "上传失败:" + exec_msg);
                }

                @Override
                public void onSuccess(MediaInfo mediaInfo) {
                    LoadingUtils.dismiss();
                    if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                        binding.editorTools.insertImage(mediaInfo.getUrl());
                        mediaInfo.setMediaType(1);
                    } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                        mediaInfo.setMediaType(2);
                    }
                }
            });
        } else {
            LoadingUtils.dismiss();
        }
    }

    /**
     * The intent values are bound to the layout before initEditorViews wires the listeners.
     */
    @Override
    public void initData() {
        Intent intent = this.getIntent();
        fromType = intent.getIntExtra("intentkey_from", 0);
        leadsId = intent.getStringExtra("intentkey_leads_id");
        this.leadsBean = (LeadsBean) intent.getSerializableExtra("intentkey_leadsbean");
        binding.setFrom(fromType);
        binding.setLeadsBean(leadsBean);
        initEditorViews();
    }

    @Override
    protected CreateLeadsNewPresenter createPresenter() {
        return new CreateLeadsNewPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_leads;
    }

    /**
     * Colours every occurrence of each word in the trimmed title, then passes the words to the
     * editor. The search restarts one character after each match, so overlapping matches are
     * coloured too: "aa" in "aaa" marks 0–2 and 1–3. Setting the text also replaces the title with
     * its trimmed form.
     */
    public void highlightKeywords(List<String> s, String markdown) {
        if (s == null || s.size() == 0) {
            return;
        }
        String text = binding.titleInput.getText().toString().trim();
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < s.size(); i++) {
            int index = text.indexOf(s.get(i));
            while (index != -1) {
                spannableString = highlightRange(spannableString, index, index + s.get(i).length());
                index = text.indexOf(s.get(i), index + 1);
            }
        }
        binding.titleInput.setText(spannableString);
        binding.richEditor.sensitiveWords(s);
    }

    /**
     * Adds a red colour and a size factor of 1 (unchanged size) to the same object and returns it.
     */
    private SpannableString highlightRange(SpannableString text,
                                     int start, int end) {
        text.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(1.f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Only the first selected item is uploaded. The loading dialog is shown before the path check,
     * so an empty path must dismiss it here.
     */
    public void handlePickedMedia(List<LocalMedia> selectList) {
        if (selectList == null || selectList.size() == 0) {
            Log.e("CreateLeadsActivity", "pick photo list is null or empty");
            return;
        }
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        String path = getMediaPath(selectList.get(0));
        if (TextUtils.isEmpty(path)) {
            LoadingUtils.dismiss();
            return;
        }
        File file = new File(path);
        uploadFile(file);
    }

    public void showPermissionTip(String tip, String content) {
        binding.permissionTipContent.setText(content);
        binding.permissionTipTitle.setText(tip);
    }

    /**
     * When the keyboard shows, the toolbar is visible only if neither the title nor the
     * description has focus. Its bottom margin is set to the keyboard height so it sits above the
     * keyboard.
     */
    @Override
    public void onSoftKeyboardChanged(boolean show, int keyboardHeight) {
        if (show) {
            if (!binding.titleInput.hasFocus() && !binding.descInput.hasFocus()) {
                binding.editorTools.setVisibility(View.VISIBLE);
            } else {
                binding.editorTools.setVisibility(View.GONE);
            }
        }
        binding.editorTools.toggleToolbar(show);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.editorTools.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, keyboardHeight);
        binding.editorTools.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Tools are hidden for every result, including cancelled ones, before the result code is
        // checked.
        binding.editorTools.hideTools();
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                handlePickedMedia(PictureSelector.obtainMultipleResult(data));
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the picker attached in initEditorViews.
        albumPicker.release();
    }

    /**
     * Only calls getHtml and ignores its return value; creating or updating is done in
     * onHtmlChanged.
     */
    public void submit(View view) {
        binding.richEditor.getHtml();

    }
}

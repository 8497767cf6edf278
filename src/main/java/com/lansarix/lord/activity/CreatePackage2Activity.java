/*
 * Runs the screen where a user builds a guest gift package: recipient name and phone (typed or
 * taken from a contacts picker), invite words, up to three tags, one video or one audio
 * attachment, gift amounts and a territory selection, all then handed to the presenter by confirm.
 * Each tag edit is debounced through CheckHandler, sent to the presenter's text check, and
 * answered in onCheckTextResult. That answer sets the tag's filled flag, and confirm reads the
 * flag before it submits. Video and audio are uploaded first, and the returned MediaInfo is kept
 * in mediaInfo or audioInfo. Audio can be picked or recorded by holding a button, with the
 * recorder's callbacks driving the timer and the upload. initViews must create the handler before
 * the tag watchers are attached, because every watcher calls it.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.databinding.ActivityCreatePackage2Binding;
import com.lansarix.lord.presenter.CreatePackage2Presenter;
import com.lansarix.lord.utils.ByteLengthFilter;
import com.lansarix.lord.utils.EmojiFilter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.KeywordHighlighter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.lord.utils.TextByteUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建嘉宾礼包页面
 */
@Route(path = "/app/create_package_2_activity", name = "创建嘉宾礼包页面")
public class CreatePackage2Activity extends BaseDataBindingActivity<CreatePackage2Presenter, ActivityCreatePackage2Binding>
        implements IAudioRecordCallback {

    /**
     * One flag per tag. Only clearTagError sets a flag to true, after a check passes on a
     * non-empty field; empty, too-short and rejected input clear it. confirm refuses to submit
     * unless the main flag is set and each non-empty optional tag's flag is set.
     */
    private ObservableBoolean mainTagFilled = new ObservableBoolean(false), secondTagFilled = new ObservableBoolean(false), thirdTagFilled = new ObservableBoolean(false);
    /**
     * Created in initViews and bound to the layout, so it is null before initViews runs. It is
     * updated from the territory picker's result (request 1004) and counts as a gift in confirm.
     */
    private ObservableInt territoryCount;

    /**
     * 视频信息
     */
    private MediaInfo mediaInfo;

    /**
     * 语音消息
     */
    private MediaInfo audioInfo;

    /**
     * Bound to the layout with the 100-character maximum so the screen can show the current count.
     * The invite-word watcher updates it after each edit.
     */
    private ObservableInt inviteWordLength = new ObservableInt(0);

    /**
     * Territory list returned by the territory picker under request 1004. It stays null until that
     * result arrives and is passed unchanged to createPackage.
     */
    private List<String> selectedList;

    /**
     * Recording length in milliseconds. It is measured with the wall clock between onRecordStart
     * and onRecordSuccess and sent to createPackage as is. The binding receives whole seconds.
     */
    private long recordDuration;

    /**
     * Wall-clock time taken in onRecordStart, used only to compute recordDuration.
     */
    private long recordStartMillis;

    /**
     * 文本审核回调handler
     */
    private CheckHandler handler;

    /**
     * Debounces the main tag's server check. Each edit cancels the pending message of what 1, so
     * only text left alone for 500 ms is checked. For example, typing "ab" and then "abc" within
     * 500 ms checks only "abc". The filled flag is not changed while a check is pending, so it
     * keeps its last value until the result arrives.
     */
    private TextWatcher mainTagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeMessages(1);

            // Trimmed text is what gets checked and later submitted, so surrounding spaces never
            // count toward the two-character minimum.
            String content = binding.etMainTag.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                mainTagFilled.set(false);
                binding.tvMainTagTip.setText("");
                return;
            }

            // A single character such as "a" shows the too-short tip in red and is never sent for
            // checking.
            if (content.length() < 2) {
                mainTagFilled.set(false);
                binding.tvMainTagTip.setText(R.string.tag_length_too_short);
                binding.tvMainTagTip.setTextColor(Color.RED);
                return;
            }

            // The message carries the text in obj and the tag index in what. CheckHandler passes
            // both to the presenter, and the index comes back to onCheckTextResult to pick the
            // tag's views and flag.
            Message message = Message.obtain();
            message.obj = content;
            message.what = 1;

            handler.sendMessageDelayed(message, 500);
        }
    };

    /**
     * Same debounce as the main tag, for the second tag, using what 2. An empty second tag clears
     * its tip and flag, and confirm treats an empty second tag as optional.
     */
    private TextWatcher secondTagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeMessages(2);

            String content = binding.etSecondTag.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                secondTagFilled.set(false);
                binding.tvSecondTagTip.setText("");
                return;
            }

            if (content.length() < 2) {
                secondTagFilled.set(false);
                binding.tvSecondTagTip.setText(R.string.tag_length_too_short);
                binding.tvSecondTagTip.setTextColor(Color.RED);
                return;
            }

            Message message = Message.obtain();
            message.obj = content;
            message.what = 2;

            handler.sendMessageDelayed(message, 500);
        }
    };

    /**
     * Same debounce for the third tag, using what 3. It follows the same minimum-length rule and
     * the same optional handling in confirm.
     */
    private TextWatcher thirdTagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeMessages(3);

            String content = binding.etThirdTag.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                thirdTagFilled.set(false);
                binding.tvThirdTagTip.setText("");
                return;
            }

            if (content.length() < 2) {
                thirdTagFilled.set(false);
                binding.tvThirdTagTip.setText(R.string.tag_length_too_short);
                binding.tvThirdTagTip.setTextColor(Color.RED);
                return;
            }

            Message message = Message.obtain();
            message.obj = content;
            message.what = 3;

            handler.sendMessageDelayed(message, 500);
        }
    };

    /**
     * 高亮所有出错的标签关键字
     *
     * @param bean 文本审核数据类
     * @param what handler发消息的来源标识
     */
    private void highlightTagErrors(CheckTextBean bean, int what) {
        // Called when a check returns code 1. The returned words are matched against the tag's
        // current text, and only the first word found in it gets highlighted.
        List<String> data = bean.getData();
        String message = bean.getMessage();
        switch (what) {
            case 1:
                binding.tvMainTagTip.setText(message);
                binding.tvMainTagTip.setTextColor(Color.RED);
                mainTagFilled.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Contains matching is case-sensitive and runs on the trimmed text. If no
                        // returned word occurs in the field (for example, the user edited it
                        // meanwhile), only the tip and the cleared flag apply.
                        if (binding.etMainTag.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(this,
                                    binding.etMainTag.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder htmlResult = highlighter.getSpannable();
                            // The watcher is detached while the highlighted text is written back.
                            // Without that, setText would fire afterTextChanged and schedule a new
                            // check of the same text, which would loop through the checker again.
                            binding.etMainTag.removeTextChangedListener(mainTagWatcher);
                            binding.etMainTag.setText(htmlResult);
                            // Moving the cursor to the end keeps typing at the end after the text
                            // is replaced. The replaced text is the trimmed version, so leading
                            // and trailing spaces disappear here.
                            binding.etMainTag.setSelection(htmlResult.length());
                            binding.etMainTag.addTextChangedListener(mainTagWatcher);
                            // Stops at the first matching word, so a tag with several flagged
                            // words shows only one highlight.
                            break;
                        }
                    }
                }
                break;
            case 2:
                binding.tvSecondTagTip.setText(message);
                binding.tvSecondTagTip.setTextColor(Color.RED);
                secondTagFilled.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.etSecondTag.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(this,
                                    binding.etSecondTag.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder htmlResult = highlighter.getSpannable();
                            binding.etSecondTag.removeTextChangedListener(secondTagWatcher);
                            binding.etSecondTag.setText(htmlResult);
                            binding.etSecondTag.setSelection(htmlResult.length());
                            binding.etSecondTag.addTextChangedListener(secondTagWatcher);
                            break;
                        }
                    }
                }
                break;
            case 3:
                binding.tvThirdTagTip.setText(message);
                binding.tvThirdTagTip.setTextColor(Color.RED);
                thirdTagFilled.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.etThirdTag.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(this,
                                    binding.etThirdTag.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder htmlResult = highlighter.getSpannable();
                            binding.etThirdTag.removeTextChangedListener(thirdTagWatcher);
                            binding.etThirdTag.setText(htmlResult);
                            binding.etThirdTag.setSelection(htmlResult.length());
                            binding.etThirdTag.addTextChangedListener(thirdTagWatcher);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 显示标签审核错误提示
     *
     * @param bean 文本审核数据类
     * @param what handler发消息的来源标识
     */
    private void showTagCheckError(CheckTextBean bean, int what) {
        // Used for any check code other than 0 and 1. It shows the server message as a red tip and
        // clears the tag's flag without touching the field text.
        String message = bean.getMessage();

        switch (what) {
            case 1:
                binding.tvMainTagTip.setText(message);
                binding.tvMainTagTip.setTextColor(Color.RED);
                mainTagFilled.set(false);
                break;
            case 2:
                binding.tvSecondTagTip.setText(message);
                binding.tvSecondTagTip.setTextColor(Color.RED);
                secondTagFilled.set(false);
                break;
            case 3:
                binding.tvThirdTagTip.setText(message);
                binding.tvThirdTagTip.setTextColor(Color.RED);
                thirdTagFilled.set(false);
                break;
        }
    }

    @Override
    protected CreatePackage2Presenter createPresenter() {
        return new CreatePackage2Presenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_package2;
    }

    @Override
    public void initViews() {
        // The extra holds dynamic text beans. Index 1 supplies the package image URL and index 2
        // the close icon URL. A missing or empty entry falls back to a built-in drawable. For
        // example, a list of size 2 loads the package image but uses the default close icon. A
        // null or empty list changes neither view.
        List<DynamicTxtBean> list = (List<DynamicTxtBean>) getIntent().getSerializableExtra("gift_contents");
        if (list != null && list.size() > 0) {
            if (list.size() >= 2 && !TextUtils.isEmpty(list.get(1).getContent())) {
                ImageLoader.load(this, list.get(1).getContent(), binding.ivPackage);
            } else {
                binding.ivPackage.setBackground(getResources().getDrawable(R.drawable.package_all2));
            }

            if (list.size() >= 3 && !TextUtils.isEmpty(list.get(2).getContent())) {
                ImageLoader.load(this, list.get(2).getContent(), binding.ivClose);
            } else {
                binding.ivClose.setBackground(getResources().getDrawable(R.drawable.icon_dialog_close2));
            }
        }

        // Must come before initInputListeners, because the tag watchers call handler as soon as
        // any tag text changes.
        handler = new CheckHandler(this);
        territoryCount = new ObservableInt(0);
        binding.setTerritoryCount(territoryCount);
        // One filter pair is shared by all three tag fields. Each field applies the byte-length
        // filter and then the emoji filter to its input.
        ByteLengthFilter byteFilter = new ByteLengthFilter(context);
        EmojiFilter emojiFilter = new EmojiFilter(context);
        binding.etMainTag.setFilters(new InputFilter[]{byteFilter, emojiFilter});
        binding.etSecondTag.setFilters(new InputFilter[]{byteFilter, emojiFilter});
        binding.etThirdTag.setFilters(new InputFilter[]{byteFilter, emojiFilter});
        initInputListeners();

        loadInvitationTip();

        initRecordTouch();
    }

    // ================= 资料送礼文字设置 =================

    private void initInputListeners() {

        binding.etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 12 bytes as measured by TextByteUtils. Calling setText inside
                // onTextChanged fires this watcher again, but the cut text is within the limit, so
                // the nested call does nothing and the recursion ends after one step.
                Editable editable = binding.etName.getText();

                int limitLength = 12;
                if (TextByteUtils.getByteLength(editable.toString()) > limitLength) {
                    // The cursor position is saved before the cut and clamped to the new length.
                    // If the user was typing at the end of a too-long name, the cursor lands at
                    // the end of the shortened text.
                    int selSteart = Selection.getSelectionEnd(editable);
                    String str = editable.toString().substring(0, TextByteUtils.getCutIndex(editable.toString(), limitLength));
                    binding.etName.setText(str);
                    editable = binding.etName.getText();

                    int new_len = editable.length();
                    if (selSteart > new_len) {
                        selSteart = editable.length();
                    }
                    Selection.setSelection(editable, selSteart);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same limit of 100 is used for the input filter and for the counter shown through the
        // binding, so the two stay in step.
        int maxInviteWordLength = 100;
        binding.setMaxInviteLength(maxInviteWordLength);
        binding.setInviteLength(inviteWordLength);

        MaxLengthInputFilter filter = new MaxLengthInputFilter(maxInviteWordLength, R.string.max_input_length_d);
        binding.etInviteWord.setFilters(new InputFilter[]{filter});
        binding.etInviteWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters of the untrimmed text, which can differ from the trimmed text
                // that confirm submits.
                inviteWordLength.set(s.length());
            }
        });

        binding.etMainTag.addTextChangedListener(mainTagWatcher); // 主标签内容改变监听

        binding.etSecondTag.addTextChangedListener(secondTagWatcher); // 第二标签内容改变监听

        binding.etThirdTag.addTextChangedListener(thirdTagWatcher); // 第三标签内容改变监听
    }

    private void loadInvitationTip() {
        // Fetches the configured default invitation text under the key
        // "gift_default_invitation_tip" and shows it as the field's hint. confirm submits that
        // hint when the user types nothing. On failure, or when the content is empty, the layout's
        // hint stays.
        presenter.getConfig(new ConfigCallback() {

            @Override
            public void onSuccess(String data, String extra) {
                DynamicTxtBean txtBean = JSON.parseObject(data, DynamicTxtBean.class);
                if (txtBean != null && !TextUtils.isEmpty(txtBean.getContent())) {
                    binding.etInviteWord.setHint(txtBean.getContent());
                }
            }

            @Override
            public void onFailure(String str) {

            }
        }, "gift_default_invitation_tip");
    }

    // ================= 底部送礼语音视频功能 =================

    private int playState = 0; // 当前播放状态：0 空闲，1 播放中

    /**
     * Built lazily by playAudio. The error and completion listeners both return the screen to idle
     * and reset the play icon. Playback only begins once asynchronous preparation finishes and the
     * prepared listener calls start.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);// 不循环
        // Playback uses the music stream, so its volume follows the media volume rather than ringer
        // volume.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playState = 0;
                stopPlayAnimation();
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener, which repeats the same reset.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playState = 0;
                stopPlayAnimation();
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void addVideo(View view) {
        getUi();

        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // Below Android M permissions are granted at install, so the picker opens directly. On M
        // and later, the picker opens at once only when both permissions are already granted.
        // Otherwise the explanation banner is shown while the request runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                openVideoPicker();
            } else {
                binding.llPermissionHint.setVisibility(View.VISIBLE);
                showPermissionHint("获取读写权限和相机权限说明", "为了能让您新拍摄或选择照片，需要您的读写和相机权限");
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // Only a permanent refusal opens the dialog offering the app
                                // settings page, and the banner is hidden when that dialog closes.
                                if (never) {
                                    ConfirmDialog dialog = new ConfirmDialog(context,
                                            "开启相机权限和读写权限", "您的相机权限或文件读写权限未开启，相册功能将受限", new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            SettingsUtils.openAppSettings(CreatePackage2Activity.this);
                                        }
                                    });
                                    dialog.show();
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            binding.llPermissionHint.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant hides the banner without opening the picker,
                                // because the picker needs both permissions.
                                if (all) {
                                    binding.llPermissionHint.setVisibility(View.GONE);
                                    openVideoPicker();
                                } else {
                                    binding.llPermissionHint.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        } else {
            openVideoPicker();
        }

    }

    /**
     * 打开视频选择器
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openVideoPicker() {
        // Single-select video gallery with camera capture. The 1 to 180 second bounds limit both
        // listed and recorded clips. The result comes back to onActivityResult under request code
        // 1000.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineUtils.getImageEngine())// 图片加载引擎
                .imageSpanCount(3) // 图片列表生成每行数量
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览
                .isPreviewVideo(true)// 是否可预览视频
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 手机方向
                .isCamera(true)// 列表中是否显示拍照
                .isZoomAnim(true)// 图片列表点击缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(false)// 是否压缩
                .isAndroidQTransform(false)// 是否处理Android Q 拷贝至应用沙盒
                .videoMaxSecond(180)// 显示的视频最长时长
                .videoMinSecond(1)// 显示的视频最短时长
                .recordVideoSecond(180)// 录制视频秒数
                .forResult(1000);// 结果回调onActivityResult code
    }

    public void deleteMedia(View view) {
        // Playback stops before the audio is dropped, so the player is not left playing a clip the
        // screen no longer shows. Both attachments are cleared, whichever was set.
        stopPlayback();
        mediaInfo = null;
        binding.setMediaInfo(mediaInfo);
        audioInfo = null;
        binding.setAudioInfo(audioInfo);
    }

    /**
     * 播放背景动画
     */
    private void startPlayAnimation() {
        Drawable background = binding.ivAudioPlay.getBackground();
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            animationDrawable.start();
        }
    }

    /**
     * 停止播放背景动画
     */
    private void stopPlayAnimation() {
        Drawable background = binding.ivAudioPlay.getBackground();
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            // Going back to frame 0 before stopping leaves the icon on its idle frame instead of
            // wherever the animation paused.
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
    }

    private MediaPlayer mediaPlayer;

    public void playAudio(View view) {
        // stopPlayback releases and nulls the player when playback is active, so a second tap
        // while playing builds a fresh player and restarts the clip from the beginning. When idle,
        // the existing player is reset and reused.
        stopPlayback();
        if (mediaPlayer == null) {
            initMediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(binding.getAudioInfo().getUrl());
            // The remote source loads off the main thread, and the prepared listener starts it. A
            // null audio info or bad URL lands in the catch with playState unchanged; a failed
            // load reaches the error listener.
            mediaPlayer.prepareAsync();
            // The state is set to playing and the animation started before the clip actually
            // begins, because start happens later in the prepared listener.
            playState = 1;
            startPlayAnimation();
        } catch (Exception e) {
            stopPlayAnimation();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // Only an active state releases the player. In the idle state the player is kept for
        // reuse, and onDestroy releases it separately.
        if (playState == 1 || playState == 2) {
            if (mediaPlayer != null) {
                try {
                    // isPlaying throws IllegalStateException when the player is in an invalid
                    // state. The catch lets release still run in that case.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (Exception ignored) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        playState = 0;
        stopPlayAnimation();
    }

    // ================= 选择器 =================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker returns without a result, which also keeps data from being
        // read when it may be null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Only the first selected item is uploaded. The first argument to uploadFile
                // selects the upload kind: 3 for the picked video, 4 for audio.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.size() == 0) {
                    return;
                }
                LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
                presenter.uploadFile(3,
                        6, new File(list.get(0).getRealPath()), new UploadCallback() {
                            @Override
                            public void onFailure(String er) {
                                LoadingUtils.dismiss();
                            }

                            @Override
                            public void onSuccess(MediaInfo mediaInfo) {
                                // The media type is derived from the returned URL's extension: 1
                                // for an image, 2 for a video. For any other URL it is left as the
                                // server returned it.
                                if (MediaTypeUtils.isImage(mediaInfo.getUrl())) {
                                    mediaInfo.setMediaType(1);
                                } else if (MediaTypeUtils.isVideo(mediaInfo.getUrl())) {
                                    mediaInfo.setMediaType(2);
                                }
                                CreatePackage2Activity.this.mediaInfo = mediaInfo;
                                binding.setMediaInfo(CreatePackage2Activity.this.mediaInfo);
                                // Video and audio are shown and sent one at a time. A successful
                                // upload of one clears the other, in the field and the binding.
                                audioInfo = null;
                                binding.setAudioInfo(null);
                                LoadingUtils.dismiss();
                            }
                        });
                break;
            case 1001:
                List<LocalMedia> audioList = PictureSelector.obtainMultipleResult(data);
                if (audioList == null || audioList.size() == 0) {
                    return;
                }
                LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
                presenter.uploadFile(4,
                        6, new File(audioList.get(0).getRealPath()), new UploadCallback() {
                            @Override
                            public void onFailure(String er) {
                                LoadingUtils.dismiss();
                            }

                            @Override
                            public void onSuccess(MediaInfo mediaInfo) {
                                audioInfo = mediaInfo;
                                binding.setAudioInfo(audioInfo);
                                CreatePackage2Activity.this.mediaInfo = null;
                                binding.setMediaInfo(null);
                                LoadingUtils.dismiss();
                            }
                        });
                break;
            case 1002:
                // Filling the name runs the name watcher, so a contact name longer than 12 bytes
                // is cut just as typed text would be.
                ContactBean contactBean = (ContactBean) data.getSerializableExtra("intentkey_contact_bean");
                if (contactBean == null) {
                    break;
                }
                if (!TextUtils.isEmpty(contactBean.getName())) {
                    binding.etName.setText(contactBean.getName());
                }

                if (!TextUtils.isEmpty(contactBean.getMainPhoneNum())) {
                    binding.etPhone.setText(contactBean.getMainPhoneNum());
                    binding.etPhone.requestFocus();
                    // Focus moves to the phone field with the cursor after the last digit, ready
                    // for editing.
                    binding.etPhone.setSelection(binding.etPhone.getText().length());
                }
                break;
            case 1004:
                // Both values come from the territory picker. The count drives the bound counter
                // and the gift check in confirm, and the list is submitted unchanged.
                selectedList = (List<String>) data.getSerializableExtra("intentkey_selectlist");
                int territoryNumber = data.getIntExtra("intentkey_sync_territory_number", 0);
                territoryCount.set(territoryNumber);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder exists only once a record press has happened, hence the null check.
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }

        // stopPlayback releases the player only while playing, so the explicit release below
        // covers an idle player kept for reuse.
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // ================= 礼物设置 =================

    public void onDiamondClick(View view) {
        // Enabling focus here suggests the amount field is not focusable until tapped. After that
        // it takes focus, and the soft keyboard is toggled for typing the amount.
        binding.etDiamond.setFocusable(true);
        binding.etDiamond.setFocusableInTouchMode(true);
        binding.etDiamond.requestFocus();
        binding.etDiamond.findFocus();
        toggleSoftInput();
    }

    public void onFudouClick(View view) {
        binding.etFudou.setFocusable(true);
        binding.etFudou.setFocusableInTouchMode(true);
        binding.etFudou.requestFocus();
        binding.etFudou.findFocus();
        toggleSoftInput();
    }

    public void onTicketClick(View view) {
        binding.etTicket.setFocusable(true);
        binding.etTicket.setFocusableInTouchMode(true);
        binding.etTicket.requestFocus();
        binding.etTicket.findFocus();
        toggleSoftInput();
    }

    /**
     * 选择地区
     */
    public void pickTerritory(View view) {
        // The picker's answer arrives in onActivityResult under request code 1004.
        startActivityForResult(new Intent(this, PickGuestPackageTerritoryActivity.class), 1004);
    }

    // ================= 长按事件 =================
    protected AudioRecorder audioRecorder;

    /**
     * 初始化语音组件
     */
    private void initAudioRecorder() {
        // Created once and reused. Recordings are capped at 60 seconds, after which
        // onRecordReachedMaxTime runs, and the recording format comes from the UIKit options. The
        // activity receives all recorder callbacks.
        if (audioRecorder == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioRecorder = new AudioRecorder(this, options.audioRecordType, 60, this);
        }
    }

    /**
     * isRecording goes true in onRecordStart and false in stopRecord. updateCancelState and
     * onRecordFail act only while it is true.
     */
    private boolean isRecording = false;
    private boolean isCancelState = false;

    private boolean isPressingRecord = false;

    @SuppressLint("ClickableViewAccessibility")
    private void initRecordTouch() {
        // Hold-to-record. DOWN asks for permissions and starts the recorder. MOVE switches the
        // cancel icon as the finger leaves or re-enters the allowed area. UP or CANCEL ends the
        // recording, and a release outside the area discards it.
        binding.tvRecord.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    getUi();
                    // isPressingRecord tracks whether the finger is still down. Permission may be
                    // granted after release, and onRecordStart then cancels the recording at once
                    // without showing the recording UI.
                    isPressingRecord = true;
                    // The recorder must exist before any UP or CANCEL event, because stopRecord
                    // calls it without a null check.
                    initAudioRecorder();

                    String[] permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                    };

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (XXPermissions.isGranted(CreatePackage2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && XXPermissions.isGranted(CreatePackage2Activity.this, Manifest.permission.RECORD_AUDIO)) {
                            startRecording();
                        } else {
                            binding.llPermissionHint.setVisibility(View.VISIBLE);
                            showPermissionHint("获取读写权限和相机权限说明", "为了能让您新拍摄或选择照片，需要您的读写和相机权限");
                            XXPermissions.with(CreatePackage2Activity.this)
                                    .permission(permissions)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                                            if (never) {
                                                ConfirmDialog dialog = new ConfirmDialog(context,
                                                        "开启麦克风权限和读写权限", "您的麦克风权限或文件读写权限未开启，录音功能将受限", new ConfirmDialog.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        SettingsUtils.openAppSettings(CreatePackage2Activity.this);
                                                    }
                                                });
                                                dialog.show();
                                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        binding.llPermissionHint.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            if (all) {
                                                binding.llPermissionHint.setVisibility(View.GONE);
                                                startRecording();
                                            } else {
                                                binding.llPermissionHint.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                        }
                    } else {
                        startRecording();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    isPressingRecord = false;
                    // Releasing outside the area passes true, so the recorder treats the take as
                    // cancelled instead of calling onRecordSuccess with it.
                    stopRecord(isTouchOutside(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isPressingRecord = true;
                    updateCancelState(isTouchOutside(v, event));
                }
                return false;
            }
        });
    }

    /**
     * Outside means left of the view, right of its right edge, or more than 40 px above its top.
     * Below the view still counts as inside. For example, with the view at screen (100, 500) and
     * 200 px wide, rawX 90 or 310 is outside, rawY 455 is outside, and rawY 900 is inside.
     */
    private static boolean isTouchOutside(View v, MotionEvent event) {
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        return event.getRawX() < x || event.getRawX() > x + v.getWidth() || event.getRawY() < (y - 40);
    }

    /**
     * Resets the button text and timer even when no recording is running, which onRecordStart
     * relies on when it cancels a late start.
     */
    private void stopRecord(boolean isCancel) {
        isRecording = false;
        audioRecorder.completeRecord(isCancel);
        binding.tvRecord.setText(R.string.record_audio);
        hideRecordTimer();
    }

    /**
     * Only the cancel state is reset here. The recording UI appears once the recorder reports
     * onRecordStart.
     */
    private void startRecording() {
        audioRecorder.startRecord();
        isCancelState = false;
    }

    private void showRecordTimer() {
        binding.llRecordTime.setVisibility(View.VISIBLE);
        // The base is reset to now, so elapsed time counts from the moment the recording UI
        // appears.
        binding.chronometerRecord.setBase(SystemClock.elapsedRealtime());
        binding.chronometerRecord.setFormat("%s");
        binding.chronometerRecord.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The tick listener replaces the default display with whole seconds and a
                // double-quote mark. For example, 7500 ms elapsed shows 7".
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int seconds = (int) (time / 1000);
                binding.chronometerRecord.setText(seconds + "\"");
            }
        });
        binding.chronometerRecord.start();
    }

    private void hideRecordTimer() {
        binding.llRecordTime.setVisibility(View.GONE);
        binding.chronometerRecord.stop();
        // Resetting the base means a later showRecordTimer starts from zero instead of resuming.
        binding.chronometerRecord.setBase(SystemClock.elapsedRealtime());
    }

    private void setRecordIcon(boolean cancel) {
        if (cancel) {
            binding.ivRecordCancel.setImageResource(R.drawable.recording_close_red);
        } else {
            binding.ivRecordCancel.setImageResource(R.drawable.recording_close_grey);
        }
    }

    /**
     * Acts only during a recording and only when the state flips, so the icon is updated once per
     * boundary crossing rather than on every MOVE event.
     */
    private void updateCancelState(boolean cancel) {
        if (!isRecording) {
            return;
        }
        if (isCancelState == cancel) {
            return;
        }
        isCancelState = cancel;
        setRecordIcon(cancel);
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        isRecording = true;
        // Both values are reset for each recording, so a previous take's length never carries
        // over.
        recordStartMillis = System.currentTimeMillis();
        recordDuration = 0;

        // A recording started after the finger was lifted is cancelled at once and gets no
        // button text, icon or timer.
        if (!isPressingRecord) {
            stopRecord(true);
            return;
        }

        // From here the button text and icon tell the user that releasing ends the recording.
        binding.tvRecord.setText(R.string.record_audio_end);

        setRecordIcon(false);

        showRecordTimer();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // 录制时间过短
        recordDuration = System.currentTimeMillis() - recordStartMillis;
        // Length comes from the wall-clock gap since onRecordStart, not from the recorder's
        // audioLength. For example, a release after 800 ms shows the too-short toast and nothing
        // is uploaded.
        if (recordDuration < 1000) {
            hideRecordTimer();
            ToastUtils.showToast(this, R.string.speaking_time_too_short);
            return;
        }

        // 无法录制
        if (audioFile == null) {
            ToastUtils.showToast(this, R.string.recording_error);
            return;
        }

        // A recorded clip is uploaded with the same audio kind (4) as a picked one.
        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        presenter.uploadFile(4,
                6, audioFile, new UploadCallback() {
                    @Override
                    public void onFailure(String er) {
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(MediaInfo mediaInfo) {
                        audioInfo = mediaInfo;
                        binding.setAudioInfo(audioInfo);
                        // The displayed duration is truncated to whole seconds. For example, 4700
                        // ms shows as 4.
                        binding.setAudioDuration((int) (recordDuration / 1000));
                        LoadingUtils.dismiss();
                    }
                });
    }

    @Override
    public void onRecordFail() {
        // isRecording is false once stopRecord has run, so failures after the user has already
        // released produce no toast.
        if (isRecording) {
            ToastUtils.showToast(this, R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        // At the 60-second cap the timer is hidden and the user is asked. OK ends the recording
        // through the recorder with the cap length, and Cancel does nothing further.
        hideRecordTimer();
        EasyAlertDialogHelper.createOkCancelDiolag(this, "", getString(R.string.recording_max_time),
                false, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        audioRecorder.handleEndRecord(true, maxTime);
                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen discards any recording in progress, and any playback stops.
        if (audioRecorder != null) {
            stopRecord(true);
        }

        stopPlayback();
    }

    // ================= 结束礼包策划 =================

    public void closePackage(View view) {
        finish();
    }

    /**
     * 通讯录找人
     */
    @SuppressLint("CheckResult")
    public void openAdressList(View view) {
        // On M and later the banner is shown and the contacts permission requested on every tap.
        // Below M the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.llPermissionHint.setVisibility(View.VISIBLE);
            showPermissionHint("获取通讯录权限说明", "为了能让您邀请更多好友，我们需要您的通讯录权限");
            XXPermissions.with(CreatePackage2Activity.this)
                    .permission(Manifest.permission.READ_CONTACTS)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                DialogUtils.showDialog(CreatePackage2Activity.this, "通讯录授权", getString(R.string.read_contacts_permissions_fault),
                                        "拒绝", "允许", new DialogUtils.DialogCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                                openAppSettings();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Any grant result hides the banner. Without a full grant the user is
                            // offered the settings page instead of the picker.
                            binding.llPermissionHint.setVisibility(View.GONE);
                            if (all) {
                                openContactPicker();
                            } else {
                                DialogUtils.showDialog(CreatePackage2Activity.this, "通讯录授权", getString(R.string.read_contacts_permissions_fault),
                                        "拒绝", "允许", new DialogUtils.DialogCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                                openAppSettings();
                                            }
                                        });
                            }
                        }
                    });
        } else {
            openContactPicker();
        }
    }

    /**
     * 打开通讯录
     */
    private void openContactPicker() {
        Intent intent = new Intent(CreatePackage2Activity.this, ContactActivity.class);
        // The origin value 2 is passed to the contact screen, and its answer comes back as a
        // ContactBean under request code 1002.
        intent.putExtra("intentkey_from", 2);
        startActivityForResult(intent, 1002);
    }

    /**
     * 跳转至系统权限设置页
     */
    private void openAppSettings() {
        // Opens the system details page for this app's package. The catch covers devices where no
        // activity handles that intent.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Sets the no-animation transition for both directions.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    // ================= 点击“确认”之后的逻辑 =================

    public void confirm(View view) {
        // Checks run in a fixed order: name, phone, invite word or hint, main tag, the tags'
        // checks, then at least one gift. The first failure shows its toast (a failed tag check
        // its tip) and stops.
        String giftName = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(giftName)) {
            showToastRes(R.string.input_names);
            return;
        }

        String giftPhone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(giftPhone)) {
            showToastRes(R.string.input_phone_number);
            return;
        }

        String inputWord = binding.etInviteWord.getText().toString().trim();
        String exampleWord = binding.etInviteWord.getHint().toString().trim();
        // An empty invite field is accepted when a hint exists, and the hint is submitted in its
        // place. For example, with no typed text and a configured hint, the hint text is sent.
        if (TextUtils.isEmpty(inputWord) && TextUtils.isEmpty(exampleWord)) {
            showToastRes(R.string.input_invite_word);
            return;
        }

        if (TextUtils.isEmpty(binding.etMainTag.getText().toString().trim())) {
            showToastRes(R.string.set_a_main_tag_for_ta);
            return;
        }

        // Each tag given must have passed its check (see the filled flags); a too-short or
        // rejected one shows why in its tip.
        if (!mainTagFilled.get()
                || (!secondTagFilled.get() && !TextUtils.isEmpty(binding.etSecondTag.getText().toString().trim()))
                || (!thirdTagFilled.get() && !TextUtils.isEmpty(binding.etThirdTag.getText().toString().trim()))) {
            return;
        }

        int fudouCoin;
        int diamond;
        int ticket;
        // Non-numeric input or a value beyond int range, such as "99999999999", makes parseInt
        // throw, and confirm then returns without a message.
        try {
            fudouCoin = parseIntOrZero(binding.etFudou);
            diamond = parseIntOrZero(binding.etDiamond);
            ticket = parseIntOrZero(binding.etTicket);
        } catch (NumberFormatException e) {
            return;
        }

        // The territory count counts as a gift. For example, zero amounts with two territories
        // selected still submit.
        if (fudouCoin == 0 && diamond == 0 && ticket == 0 && territoryCount.get() == 0) {
            showToastRes(R.string.at_least_one_gift);
            return;
        }

        // Sets the invite field's hint color just before submitting.
        binding.etInviteWord.setHintTextColor(getResources().getColor(R.color.color_666666));

        presenter.createPackage(
                giftName,
                giftPhone,
                TextUtils.isEmpty(inputWord) ? exampleWord : inputWord,
                mediaInfo,
                audioInfo,
                recordDuration,
                fudouCoin,
                diamond,
                ticket,
                territoryCount.get(),
                selectedList,
                collectTagTexts());
    }

    /**
     * 请求文本内容审核
     *
     * @param content 待审核的内容
     * @param what    handler消息标识
     */
    private void requestTextCheck(String content, int what) {
        // The tag index travels with the request so the presenter can report the result back to
        // onCheckTextResult for the same tag.
        presenter.checkText(content, what);
    }

    /**
     * 把EditText中的文本转换为Int，空文本转换为0
     */
    private int parseIntOrZero(EditText editText) {
        String text = editText.getText().toString().trim();
        // Empty or all-space text becomes 0. Any other text must parse as an int, or
        // NumberFormatException reaches the caller.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * 高亮一个单独的span
     *
     * @param spannableString SpannableString
     * @param mStart          开始下标
     * @param mEnd            截止下标
     * @return s
     */
    private SpannableString highlightSpan(SpannableString spannableString, int mStart, int mEnd) {
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 返回三个标签的内容
     *
     * @return list
     */
    private List<String> collectTagTexts() {
        // Keeps the main, second, third order and skips empty tags. For example, main "ab", an
        // empty second and third "cd" give ["ab", "cd"].
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(binding.etMainTag.getText().toString().trim())) {
            list.add(binding.etMainTag.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etSecondTag.getText().toString().trim())) {
            list.add(binding.etSecondTag.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etThirdTag.getText().toString().trim())) {
            list.add(binding.etThirdTag.getText().toString().trim());
        }
        return list;
    }

    /**
     * 高亮所有出错的字
     *
     * @param contentList keys
     * @param contentKey  文本内容类型
     */
    public void highlightKeywords(List<String> contentList, String contentKey) {
        if (contentList == null || contentList.size() == 0) {
            return;
        }
        // Highlights the given words in the typed name and the typed invite text, but not in the
        // hint. Both fields are rewritten with their trimmed, highlighted text.
        String name = binding.etName.getText().toString().trim();
        SpannableString mSpannableName = new SpannableString(name);

        String example = binding.etInviteWord.getText().toString().trim();
        SpannableString mSpannableHint = new SpannableString(example);

        for (int i = 0; i < contentList.size(); i++) {
            int startExample = example.indexOf(contentList.get(i));
            int startName = name.indexOf(contentList.get(i));

            while (startExample != -1) {
                mSpannableHint = highlightSpan(mSpannableHint, startExample, contentList.get(i).length() + startExample);
                // Searching again from one past the last match also marks overlapping hits. For
                // example, the word "aa" in "aaa" is marked at index 0 and at index 1.
                startExample = example.indexOf(contentList.get(i), startExample + 1);
            }
            while (startName != -1) {
                mSpannableName = highlightSpan(mSpannableName, startName, contentList.get(i).length() + startName);
                startName = name.indexOf(contentList.get(i), startName + 1);
            }
        }
        // Writing the name back runs the name watcher, which leaves it alone unless it exceeds 12
        // bytes.
        binding.etName.setText(mSpannableName);
        binding.etInviteWord.setText(mSpannableHint);
    }

    /**
     * 延时发起文本审核的Handler
     */
    private static class CheckHandler extends Handler {
        /**
         * A weak reference, so a delayed check message cannot keep a finished activity in memory.
         * Messages that fire after the activity is collected are dropped.
         */
        private final WeakReference<CreatePackage2Activity> activityRef;

        public CheckHandler(CreatePackage2Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CreatePackage2Activity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }
            // Runs on the looper thread the handler was created on (the main thread in initViews),
            // 500 ms after the last edit of that tag.
            activity.requestTextCheck((String) msg.obj, msg.what);
        }
    }

    /**
     * 检测文字是否涉及违规内容回调
     *
     * @param what handler消息标识
     */
    public void onCheckTextResult(CheckTextBean bean, int what) {
        // The code arrives as a string and must be numeric, or parseInt throws. Code 0 means the
        // text passed, 1 means flagged words were returned, and any other value is shown as an
        // error message.
        int code = Integer.parseInt(bean.getCode());
        switch (code) {
            case 0:
                clearTagError(what);
                break;
            case 1:
                highlightTagErrors(bean, what);
                break;
            default:
                showTagCheckError(bean, what);
                break;
        }
    }

    public void exitPage() {
        // Drops pending tag checks so no check request is sent after the screen finishes.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        finish();
    }

    /**
     * 文本无违规情况下，清除上次的违规提示
     */
    private void clearTagError(int what) {
        switch (what) {
            case 1:
                binding.tvMainTagTip.setText("");
                // The flag becomes true only if the field still has text when the pass result
                // arrives. If the user cleared the field meanwhile, it stays false.
                if (TextUtils.isEmpty(binding.etMainTag.getText().toString().trim())) {
                    mainTagFilled.set(false);
                } else {
                    mainTagFilled.set(true);
                }
                break;
            case 2:
                binding.tvSecondTagTip.setText("");
                if (TextUtils.isEmpty(binding.etSecondTag.getText().toString().trim())) {
                    secondTagFilled.set(false);
                } else {
                    secondTagFilled.set(true);
                }
                break;
            case 3:
                binding.tvThirdTagTip.setText("");
                if (TextUtils.isEmpty(binding.etThirdTag.getText().toString().trim())) {
                    thirdTagFilled.set(false);
                } else {
                    thirdTagFilled.set(true);
                }
                break;
        }
    }

    /**
     * The first argument is the banner title and the second its body text.
     */
    public void showPermissionHint(String left, String right) {
        binding.tvPermissionContent.setText(right);
        binding.tvPermissionTitle.setText(left);
    }
}

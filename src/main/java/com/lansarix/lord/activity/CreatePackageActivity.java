/*
 * Collects the input for a guest gift package and hands it to the presenter's createGift when the
 * user confirms. The inputs are a guest name and phone (typed or filled from a contact picker),
 * invitation text, up to three tags, gift amounts, a territory selection, and one optional video
 * or audio attachment. Each tag is checked through the presenter 500 ms after the last edit, via
 * MessageHandler, and handleCheckResult sets that tag's NotEmpty flag and error text; confirm
 * reads those flags. A picked or hold-to-record attachment is uploaded first, and its MediaInfo
 * and duration are kept in fields for confirm.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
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

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.databinding.ActivityCreatePackageBinding;
import com.lansarix.lord.presenter.CreatePackagePresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.utils.KeywordHighlighter;
import com.lansarix.lord.utils.MaxLengthInputFilter;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as an ARouter route. As the recorder's IAudioRecordCallback, the activity receives
 * the recording callbacks below, which drive the timer, the button text and the upload.
 */
@Route(path = "/app/create_package_activity", name = "创建嘉宾礼包页面")
public class CreatePackageActivity extends BaseDataBindingActivity<CreatePackagePresenter, ActivityCreatePackageBinding> implements IAudioRecordCallback {

    /**
     * Territories chosen on the picker screen (request 1004). Null until a result arrives; it is
     * passed as-is to createGift.
     */
    private List<String> territoryList;
    /**
     * Wall-clock milliseconds at onRecordStart, used by onRecordSuccess to measure the recording
     * length.
     */
    private long recordStartTime;
    /**
     * Length in milliseconds of the current attachment: a picked clip's duration, or the measured
     * recording time. It is sent with createGift.
     */
    private long recordDuration;
    /**
     * Handler message codes for a pending tag check. The what value doubles as the tag index
     * passed to requestCheck: 1 for the main tag, 2 for tag 2, and the literal 3 for tag 3.
     */
    private static final int TICK_WHAT = 2;
    private static final int CMD_STOP_RECORD = 1;
    /**
     * Created lazily by initRecorder on the first press of the record button and reused for later
     * presses.
     */
    protected AudioRecorder audioRecorder;
    /**
     * Uploaded video attachment. Set only by the video picker result and cleared when audio is
     * picked or media is deleted.
     */
    private MediaInfo mediaInfo;
    /**
     * Uploaded audio attachment, from either the audio picker or a recording. playAudio prefers it
     * over the media bound in the layout.
     */
    private MediaInfo audioInfo;
    /**
     * 创建嘉宾礼包页，国土参数
     */
    private ObservableInt territoryNumber;

    /**
     * Delivers the debounced tag checks. Pending messages are removed per tag on each edit and all
     * together in finishWithCleanup.
     */
    private MessageHandler handler;
    /**
     * These flags become true only in clearTagError, when a check returns code 0 for a tag that is
     * still non-empty. Any too-short, emptied or rejected tag sets its flag to false.
     */
    private ObservableBoolean mainTagNotEmpty = new ObservableBoolean(false);
    private ObservableBoolean tag2NotEmpty = new ObservableBoolean(false);
    private ObservableBoolean tag3NotEmpty = new ObservableBoolean(false);

    /**
     * 已输入的礼包邀约字数
     */
    private ObservableInt inviteWordLength = new ObservableInt(0);

    /**
     * Caps the name at 12 units, counting each char below 128 as 1 and any other char as 2. The
     * whole of dest is counted, including any span being replaced.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int dindex = 0;
            int count = 0;

            // Counts the existing text until the cap is passed or the text ends. dindex then
            // points just past the char that crossed the cap.
            while (count <= 12 && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }
            // The existing text alone already exceeds 12 units.
            if (count > 12) {
                return dest.subSequence(0, dindex - 1);
            }

            // Adds the incoming chars one at a time until the total passes 12.
            int sindex = 0;
            while (count <= 12 && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }
            // The char that pushed the total over 12 is dropped along with everything after it.
            // With 10 ASCII chars already present, typing "ab中" counts 11, 12, then 14, so "ab" is
            // kept. With 11 present, pasting "中文" reaches 13 on the first char, so nothing is
            // inserted.
            return source.subSequence(0, count > 12 ? sindex - 1 : sindex);
        }
    };

    @Override
    public void initViews() {

        // The handler must exist before any tag watcher fires, since each watcher calls
        // handler.removeMessages.
        this.handler = new MessageHandler(this);

        territoryNumber = new ObservableInt(0);
        binding.setTerritory(territoryNumber);

        setupListeners();

        // Asynchronously replaces the invitation hint. confirm sends that hint when the invitation
        // text is left empty.
        loadInvitationTip();

        setupRecordTouch();

    }

    private void setupListeners() {
        // 设置输入的字数限制
        binding.nameEdit.setFilters(new InputFilter[]{lengthFilter});

        // The layout shows the invitation's typed length against this total of 100, which matches
        // the MaxLengthInputFilter limit below.
        binding.setTotal(100);
        binding.setIndex(inviteWordLength);

        // Setting this array replaces any filters the content field had before, so the 100-char
        // limit is the only filter on it.
        MaxLengthInputFilter filter = new MaxLengthInputFilter(100, R.string.max_input_length_d);
        binding.contentEdit.setFilters(new MaxLengthInputFilter[]{filter});
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the bound counter on every change, including text set by
                // highlightKeywords.
                inviteWordLength.set(s.length());
            }
        });

        // One watcher per tag field. Each watcher debounces its own check under its own message
        // code.
        binding.tag1Edit.addTextChangedListener(mainTagWatcher);
        binding.tag2Edit.addTextChangedListener(tag2Watcher);
        binding.tag3Edit.addTextChangedListener(tag3Watcher);
    }

    /**
     * Builds a fresh player. stopPlayer always leaves mediaPlayer null, so playAudio calls this
     * before every playback.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On an error or at completion the mic animation is reset to its first frame, and
                // playState returns to PLAYER_STOP.
                playState = PLAYER_STOP;
                stopMicAnimation();
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playState = PLAYER_STOP;
                stopMicAnimation();
            }
        });
    }

    @Override
    protected CreatePackagePresenter createPresenter() {
        return new CreatePackagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_package;
    }

    /**
     * Opens the contact picker. On Android M and later it first asks for READ_CONTACTS; below M
     * the permission is granted at install, so the picker opens directly.
     */
    @SuppressLint("CheckResult")
    public void openAdressList(View v) {
        //通讯录权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(Manifest.permission.READ_CONTACTS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                openContactPicker();
                            } else {
                                // On denial a dialog is shown, and its onNegative callback takes
                                // the user to the app's settings page so the permission can be
                                // granted there.
                                DialogUtils.showConfirmDialog(CreatePackageActivity.this, "通讯录授权", getString(R.string.read_contacts_permissions_fault), "拒绝", "允许", new DialogUtils.ButtonCallback() {
                                    @Override
                                    public void onNegative() {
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
     * Opens this app's system settings page. A failure to start that screen is only printed.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭礼包创建页面
     */
    public void closePackage(View v) {
        finish();
    }

    /**
     * 选择国土
     */
    public void pickTerritory(View v) {
        // The result returns in onActivityResult under request code 1004.
        Intent intent = new Intent(this, PickGuestPackageTerritoryActivity.class);
        startActivityForResult(intent, 1004);
    }

    /**
     * 添加声音
     */
    @SuppressLint("CheckResult")
    public void addAudio(View v) {
        // Storage and microphone are both required before the audio picker opens. If either is
        // refused, a toast is shown instead.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            openAudioPicker();
                        } else {
                            showToastRes(R.string.audio_permissions);
                        }
                    });
        } else {
            openAudioPicker();
        }
    }

    @SuppressLint("CheckResult")
    public void addVideo(View v) {
        getUi();
        // Storage and camera are both required before the video picker opens.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            openVideoPicker();
                        } else {
                            showToastRes(R.string.camera_permissions);
                        }
                    });
        } else {
            openVideoPicker();
        }
    }

    /**
     * 删除声音或视频媒体文件
     */
    public void deleteMedia(View v) {
        // Playback is stopped first so that no player keeps playing a file the form no longer
        // references. Both attachment slots are then cleared.
        stopPlayer();
        binding.setMedia((MediaInfo) null);
        binding.setAudio((MediaInfo) null);
        mediaInfo = null;
        audioInfo = null;
    }

    /**
     * 播放音频
     */

    public void playAudio(View v) {
        // Any earlier playback is released first, so a second tap restarts the clip from the
        // beginning.
        stopPlayer();

        if (mediaPlayer == null) {
            initMediaPlayer();
        }

        try {
            mediaPlayer.reset();
            // Uses the audio attachment's URL, or otherwise the URL of the media bound in the
            // layout. If neither is set, the exception is caught below.
            mediaPlayer.setDataSource(audioInfo != null ? audioInfo.getUrl() : binding.getMedia().getUrl());
            // prepare() is synchronous, so start() can follow it immediately.
            mediaPlayer.prepare();
            mediaPlayer.start();
            playState = PLAYER_PLAY;

            startMicAnimation();

        } catch (Exception e) {
            // Any failure, including a missing source, only resets the mic animation. playState
            // keeps its PLAYER_STOP value from stopPlayer.
            stopMicAnimation();
        }


    }

    /**
     * 确认发布
     */
    public void confirm(View v) {

        // Fields are checked in a fixed order and the first failure stops the method: name, phone,
        // invitation, main tag, tag checks, amounts, and then at least one gift.
        String guestName = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(guestName)) {
            showToastRes(R.string.input_names);
            return;
        }

        String guestPhoneNumber = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(guestPhoneNumber)) {
            showToastRes(R.string.input_phone_number);
            return;
        }

        String giftInvitationWord = binding.contentEdit.getText().toString().trim();
        String hintContent = binding.contentEdit.getHint().toString().trim();
        // Empty invitation text is accepted when a hint exists; the hint is then sent as the
        // invitation.
        if (TextUtils.isEmpty(giftInvitationWord) && TextUtils.isEmpty(hintContent)) {
            showToastRes(R.string.input_invite_word);
            return;
        }

        if (TextUtils.isEmpty(binding.tag1Edit.getText().toString().trim())) {
            showToastRes(R.string.set_a_main_tag_for_ta);
            return;
        }

        // Each tag given must have passed its check (see the NotEmpty flags); a too-short or
        // rejected one shows why in its error text.
        if (!mainTagNotEmpty.get()
                || (!tag2NotEmpty.get() && !TextUtils.isEmpty(binding.tag2Edit.getText().toString().trim()))
                || (!tag3NotEmpty.get() && !TextUtils.isEmpty(binding.tag3Edit.getText().toString().trim()))) {
            return;
        }
        // Each amount is 0 when its field is blank. A value that Integer.parseInt rejects, such as
        // text beyond int range, ends confirm without a toast.
        int fudouNumber;
        int diamondNumber;
        int ticketNumber;
        try {
            fudouNumber = getIntValue(binding.fudouNumberEdit);
            diamondNumber = getIntValue(binding.diamondNumberEdit);
            ticketNumber = getIntValue(binding.ticketNumberEdit);
        } catch (NumberFormatException e) {
            return;
        }

        // At least one of the three amounts or the territory count must be non-zero. For example,
        // all amounts 0 with 2 territories passes.
        if (!(fudouNumber != 0 || diamondNumber != 0 || ticketNumber != 0 || territoryNumber.get() != 0)) {
            showToastRes(R.string.at_least_one_gift);
            return;
        }

        binding.contentEdit.setHintTextColor(getResources().getColor(R.color.color_666666));
        // Sends the trimmed name and phone, the invitation or hint, both attachment slots,
        // recordDuration, the amounts, the territory count and list, and the collected tags.
        presenter.createGift(guestName,
                guestPhoneNumber,
                TextUtils.isEmpty(giftInvitationWord) ? hintContent : giftInvitationWord,
                mediaInfo, audioInfo,
                recordDuration,
                fudouNumber,
                diamondNumber,
                ticketNumber,
                territoryNumber.get(),
                territoryList,
                collectTags());
    }


    /**
     * Blank text counts as 0. Any other text goes to Integer.parseInt, which throws
     * NumberFormatException for non-numeric or out-of-range input.
     */
    private int getIntValue(EditText editText) {
        String value = editText.getText().toString().trim();
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    /**
     * Makes the amount field focusable and focuses it, then toggles the soft keyboard. The diamond
     * and ticket handlers below do the same for their own fields.
     */
    public void onFudouClick(View v) {
        binding.fudouNumberEdit.setFocusable(true);
        binding.fudouNumberEdit.setFocusableInTouchMode(true);
        binding.fudouNumberEdit.requestFocus();
        binding.fudouNumberEdit.findFocus();
        toggleSoftInput();
    }

    public void onDiamondClick(View v) {
        binding.diamondNumberEdit.setFocusable(true);
        binding.diamondNumberEdit.setFocusableInTouchMode(true);
        binding.diamondNumberEdit.requestFocus();
        binding.diamondNumberEdit.findFocus();
        toggleSoftInput();
    }

    public void onTicketClick(View v) {
        binding.ticketNumberEdit.setFocusable(true);
        binding.ticketNumberEdit.setFocusableInTouchMode(true);
        binding.ticketNumberEdit.requestFocus();
        binding.ticketNumberEdit.findFocus();
        toggleSoftInput();
    }


    private void openContactPicker() {
        Intent intent = new Intent(this, ContactActivity.class);
        // The result returns in onActivityResult under request code 1002 as a ContactBean extra.
        intent.putExtra("intentkey_from", 2);
        startActivityForResult(intent, 1002);
    }

    /**
     * Single-selection audio gallery with camera capture, no crop and no compression. The chosen
     * file returns under request code 1001.
     */
    private void openAudioPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAudio())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isEnablePreviewAudio(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(false)
                .recordVideoSecond(60)
                .forResult(1001);
    }

    /**
     * Single-selection video gallery that accepts clips of 1 to 180 seconds and records up to 180
     * seconds. The result returns under request code 1000.
     */
    private void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(false)
                .videoMaxSecond(180)
                .videoMinSecond(1)
                .recordVideoSecond(180)
                .forResult(1000);
    }

    /**
     * Animates only when the icon's background is an AnimationDrawable; any other background is
     * left alone.
     */
    private void startMicAnimation() {
        Drawable drawable = this.binding.contentStarIcon.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopMicAnimation() {
        Drawable drawable = this.binding.contentStarIcon.getBackground();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            // Goes back to the first frame before stopping, so the icon does not freeze
            // mid-animation.
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code. The previous attachment,
        // territory and contact values therefore stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Video picker: the first selected clip is uploaded, and a loading dialog stays up
            // until the upload callback dismisses it.
            case 1000:
                List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
                if (videos != null && videos.size() != 0) {
                    LoadingUtils.show(CreatePackageActivity.this, ResourceUtils.getString(R.string.img_uploading));
                    presenter.uploadFile(3, 6, new File(videos.get(0).getRealPath()), new UploadCallback() {
                        @Override
                        public void onSuccess(MediaInfo info) {
                            // Media type 1 is set for an image URL and 2 for a video URL. Any
                            // other URL keeps whatever type the upload returned.
                            if (MediaTypeUtils.isImage(info.getUrl())) {
                                info.setMediaType(1);
                            } else if (MediaTypeUtils.isVideo(info.getUrl())) {
                                info.setMediaType(2);
                            }
                            // A video replaces any audio, so at most one picked attachment is
                            // sent.
                            mediaInfo = info;
                            audioInfo = null;
                            recordDuration = videos.get(0).getDuration();
                            // The media row shows the clip's length in whole seconds beside it.
                            binding.setNumber((int) (videos.get(0).getDuration() / 1000));
                            binding.setMedia(info);
                            binding.setAudio((MediaInfo) null);
                            LoadingUtils.dismiss();
                        }

                        @Override
                        public void onFailure(String error) {
                            //上传异常上报
                            CrashReport.postCatchedException(new Throwable("上传礼包文件到服务器失败:" + error));
                            LoadingUtils.dismiss();
                        }
                    });
                }
                break;
            // Audio picker: uploads the first selected file. On success the audio replaces any
            // video attachment.
            case 1001:
                List<LocalMedia> audios = PictureSelector.obtainMultipleResult(data);
                if (audios != null && audios.size() != 0) {
                    LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
                    presenter.uploadFile(4, 6, new File(audios.get(0).getRealPath()), new UploadCallback() {
                        @Override
                        public void onSuccess(MediaInfo info) {
                            audioInfo = info;
                            mediaInfo = null;
                            // Duration comes from the picker in milliseconds. The bound number
                            // shown beside the media is not updated here.
                            recordDuration = audios.get(0).getDuration();
                            binding.setAudio(info);
                            binding.setMedia((MediaInfo) null);
                            LoadingUtils.dismiss();
                        }

                        @Override
                        public void onFailure(String error) {
                            //上传异常上报
                            CrashReport.postCatchedException(new Throwable("上传礼包文件到服务器失败:" + error));
                            LoadingUtils.dismiss();
                        }
                    });
                }
                break;
            case 1004:
                // Both extras come from the territory picker. A missing count defaults to 0, which
                // leaves the territory out of the gift check in confirm.
                territoryList = (List<String>) data.getSerializableExtra("intentkey_selectlist");
                int numberText = data.getIntExtra("intentkey_sync_territory_number", 0);
                territoryNumber.set(numberText);
                break;
            case 1002:
                ContactBean contactBean = (ContactBean) data.getSerializableExtra("intentkey_contact_bean");
                // Nothing is filled in if no contact came back.
                if (contactBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(contactBean.getName())) {
                    // A blank name or phone leaves its field as it was. After a phone is filled
                    // in, the cursor goes to the end of the number.
                    binding.nameEdit.setText(contactBean.getName());
                }
                if (!TextUtils.isEmpty(contactBean.getMainPhoneNum())) {
                    binding.phoneEdit.setText(contactBean.getMainPhoneNum());
                    binding.phoneEdit.requestFocus();
                    binding.phoneEdit.setSelection(binding.phoneEdit.getText().length());
                }
                break;

        }
    }

    /**
     * Closes the screen with the no-op animation for both the enter and exit transitions.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    public void stopPlayer() {
        // Any existing player is released. Afterwards mediaPlayer is null
        // and playAudio builds a new one.
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (Exception e) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        // Reset even when no player existed, so the mic animation and state always agree after
        // this call.
        playState = PLAYER_STOP;

        stopMicAnimation();
    }

    private TextWatcher mainTagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cancels any pending check for this tag, so only the text that stays unchanged for
            // 500 ms is checked.
            handler.removeMessages(CMD_STOP_RECORD);
            String content = binding.tag1Edit.getText().toString().trim();
            // An emptied tag is cleared at once without a request.
            if (TextUtils.isEmpty(content)) {
                mainTagNotEmpty.set(false);
                binding.error1Text.setText("");
                return;
            }

            // A one-char tag fails at once without a request, and it is shown as too short in red.
            if (content.length() < 2) {
                mainTagNotEmpty.set(false);
                binding.error1Text.setText(R.string.tag_length_too_short);
                binding.error1Text.setTextColor(Color.RED);
                return;
            }

            // 延迟0.5秒后再发送
            Message msg = Message.obtain();
            // The trimmed text travels in msg.obj and is checked as main tag 1 when the message
            // fires.
            msg.what = CMD_STOP_RECORD;
            msg.obj = content;
            handler.sendMessageDelayed(msg, 500);
        }
    };
    /**
     * Same flow as mainTagWatcher, for tag 2 with message code TICK_WHAT.
     */
    private TextWatcher tag2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeMessages(TICK_WHAT);
            String content = binding.tag2Edit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                tag2NotEmpty.set(false);
                binding.error2Text.setText("");
                return;
            }

            if (content.length() < 2) {
                tag2NotEmpty.set(false);
                binding.error2Text.setText(R.string.tag_length_too_short);
                binding.error2Text.setTextColor(Color.RED);
                return;
            }

            // 延迟0.5秒后再发送
            Message msg = Message.obtain();
            msg.what = TICK_WHAT;
            msg.obj = content;

            handler.sendMessageDelayed(msg, 500);
        }
    };
    /**
     * Same flow as mainTagWatcher, for tag 3 with message code 3.
     */
    private TextWatcher tag3Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.removeMessages(3);
            String content = binding.tag3Edit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                tag3NotEmpty.set(false);
                binding.error3Text.setText("");
                return;
            }

            if (content.length() < 2) {
                tag3NotEmpty.set(false);
                binding.error3Text.setText(R.string.tag_length_too_short);
                binding.error3Text.setTextColor(Color.RED);
                return;
            }

            // 延迟0.5秒后再发送
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = content;

            handler.sendMessageDelayed(msg, 500);
        }
    };
    /**
     * playState is one of the PLAYER_* values below. stopPlayer releases any existing player.
     */
    private int playState = PLAYER_STOP;
    private static final int PLAYER_STOP = 0;
    private static final int PLAYER_PLAY = 1;
    private static final int PLAYER_PAUSE = 2;


    /**
     * Null except while a clip is prepared or playing. Only playAudio (through initMediaPlayer)
     * creates it, and only stopPlayer releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True from onRecordStart until stopRecording runs. onRecordFail and setCancelState read it.
     */
    private boolean isRecording = false;
    /**
     * Whether the finger has slid out of the button during the current recording. It drives the
     * icon state.
     */
    private boolean isRecordCancelled = false;
    /**
     * Tracks whether the record button is held down. onRecordStart checks it because the recorder
     * can start after the finger is lifted.
     */
    private boolean isPressed = false;

    /**
     * Destroys the recorder if one was created, and releases any player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }

        stopPlayer();
    }

    /**
     * Builds the recorder once, with the record type from the UI kit options and this activity as
     * its callback.
     */
    private void initRecorder() {
        if (audioRecorder == null) {
            UIKitOptions nimOptions = NimUIKitImpl.getOptions();
            audioRecorder = new AudioRecorder(this, nimOptions.audioRecordType, 60, this);
        }
    }

    /**
     * Leaving the screen cancels any recording in progress and stops playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (audioRecorder != null) {
            stopRecording(true);
        }
        stopPlayer();
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        isRecording = true;
        // Resets the duration so that a stale value from a previous attachment is not reused for
        // this recording.
        recordDuration = 0;
        recordStartTime = System.currentTimeMillis();

        // The recorder may start after the permission prompt, when the finger is already up. In
        // that case the recording is cancelled at once and no recording UI is shown.
        if (!isPressed) {
            stopRecording(true);
            return;
        }

        // Switches the button to its end-recording label and the grey icon, then starts the
        // on-screen timer.
        binding.actionButton.setText(R.string.record_audio_end);

        updateRecordIcon(false);

        showRecordTimer();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // The length is measured from onRecordStart with the wall clock, not taken from
        // audioLength.
        recordDuration = System.currentTimeMillis() - recordStartTime;
        // Recordings under one second are discarded without upload. For example, 850 ms shows the
        // too-short toast.
        if (recordDuration < 1000) {
            hideRecordTimer();
            ToastUtils.showToast(this, R.string.speaking_time_too_short);
            return;
        }

        if (audioFile == null) {
            ToastUtils.showToast(this, R.string.recording_error);
            return;
        }

        LoadingUtils.show(this, ResourceUtils.getString(R.string.img_uploading));
        // Uploads the recording. On success it becomes the audio attachment, and its length is
        // shown in whole seconds: 2,300 ms shows 2.
        presenter.uploadFile(4, 6, audioFile, new UploadCallback() {
            @Override
            public void onSuccess(MediaInfo info) {
                audioInfo = info;
                binding.setAudio(info);
                binding.setNumber((int) (recordDuration / 1000));
                LoadingUtils.dismiss();
            }

            @Override
            public void onFailure(String error) {
                //上传异常上报
                CrashReport.postCatchedException(new Throwable("上传礼包文件到服务器失败:" + error));
                LoadingUtils.dismiss();
            }
        });
    }

    @Override
    public void onRecordFail() {
        // Failures that arrive after stopRecording has cleared isRecording are not shown.
        if (isRecording) {
            ToastUtils.showToast(this, R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {

    }

    /**
     * When the maximum time is reached, the timer is hidden and the user is asked what to do. OK
     * ends the recording as a normal one of maxTime length; Cancel does nothing further.
     */
    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        hideRecordTimer();
        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(this, "", getString(R.string.recording_max_time), false, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                audioRecorder.handleEndRecord(true, maxTime);
            }
        });
        dialog.show();
    }

    /**
     * 设置触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupRecordTouch() {
        binding.actionButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 按下开始录音
                    getUi();
                    isPressed = true;

                    // The recorder must exist before startRecording or stopRecording use it.
                    initRecorder();

                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO};

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        new RxPermissions(CreatePackageActivity.this).request(permissions)
                                .subscribe(granted -> {
                                    if (granted) {
                                        startRecording();
                                    } else {
                                        showToastRes(R.string.audio_permissions);
                                    }
                                });
                    } else {
                        startRecording();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // 松开手指，结束录音
                    isPressed = false;

                    // Releasing outside the button passes true, which cancels the recording
                    // instead of keeping it.
                    stopRecording(isOutsideView(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isPressed = true;
                    // Sliding out or back in only switches the icon; the recording continues until
                    // release.
                    setCancelState(isOutsideView(v, event));
                }
                // Returns false so the button's own touch handling still runs.
                return false;
            }
        });
    }

    private void startRecording() {
        audioRecorder.startRecord();
        // Each new recording starts in the not-cancelled state, matching the grey icon that
        // onRecordStart sets.
        isRecordCancelled = false;
    }

    /**
     * Shows the timer from zero. Each tick displays whole elapsed seconds followed by a
     * double-quote mark, for example 7".
     */
    private void showRecordTimer() {
        binding.audioPlayingLayout.setVisibility(View.VISIBLE);
        binding.recordTimer.setBase(SystemClock.elapsedRealtime());
        binding.recordTimer.setFormat("%s");
        binding.recordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed whole seconds since the base set in showRecordTimer.
                int time = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
                binding.recordTimer.setText(time + "\"");
            }
        });
        binding.recordTimer.start();
    }

    /**
     * Hides the timer and resets its base, so the next showRecordTimer starts from zero.
     */
    private void hideRecordTimer() {
        binding.audioPlayingLayout.setVisibility(View.GONE);
        binding.recordTimer.stop();
        binding.recordTimer.setBase(SystemClock.elapsedRealtime());
    }

    private void stopRecording(boolean isCancel) {
        // Cleared before completeRecord, so a failure reported during completion does not show the
        // error toast in onRecordFail.
        isRecording = false;
        audioRecorder.completeRecord(isCancel);
        binding.actionButton.setText(R.string.record_audio);
        hideRecordTimer();
    }

    /**
     * Changes the icon only while recording and only when the cancel state actually changes.
     */
    private void setCancelState(boolean isCancel) {
        // 当前没有语音发送在进行中
        if (!isRecording) {
            return;
        }

        // 与原状态一致，无需处理
        if (isRecordCancelled == isCancel) {
            return;
        }

        isRecordCancelled = isCancel;
        updateRecordIcon(isCancel);
    }

    /**
     * The red icon warns that releasing now will cancel the recording; the grey icon is the normal
     * state.
     */
    private void updateRecordIcon(boolean isAlertState) {
        if (isAlertState) {
            binding.playAudioIcon.setImageResource(R.drawable.recording_close_red);
        } else {
            binding.playAudioIcon.setImageResource(R.drawable.recording_close_grey);
        }
    }

//==================================部分检测文字的代码=========================================

    private static class MessageHandler extends Handler {

        /**
         * A weak reference, so a delayed check message does not keep a finished activity alive.
         */
        private final WeakReference<CreatePackageActivity> activityRef;

        public MessageHandler(CreatePackageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is gone are dropped.
            CreatePackageActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }

            // 发送检测文字消息
            String content = (String) msg.obj;
            // msg.obj holds the trimmed tag text and msg.what is the tag index, 1 to 3.
            activity.requestCheck(content, msg.what);
        }
    }

    /**
     * Package-visible wrapper around isOutside.
     */
    static boolean isOutsideView(View v, MotionEvent e) {
        return isOutside(v, e);
    }

    /**
     * Compares the touch's raw screen position with the view's position on screen.
     */
    private static boolean isOutside(View v, MotionEvent e) {
        final int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];

        // Outside means left of the view, right of it, or more than 40 px above its top; any point
        // below the view counts as inside. For a view at x=100, width 200 and top 500, a touch at
        // y=450 is outside and one at y=470 is inside.
        return e.getRawX() < x
                || e.getRawX() > (x + v.getWidth())
                || e.getRawY() < (location[1]) - 40;
    }

    /**
     * tagIndex is passed along unchanged so the result can be matched to its field.
     */
    private void requestCheck(String content, int tagIndex) {
        presenter.checkText(content, tagIndex);
    }

    /**
     * Maps a check result to a tag field. Code 0 clears the error, code 1 shows the message and
     * highlights a matched keyword, and any other code shows only the message. A non-numeric code
     * makes Integer.parseInt throw.
     */
    public void handleCheckResult(CheckTextBean checkTextBean, int tagIndex) {
        int value = Integer.parseInt(checkTextBean.getCode());
        switch (value) {
            case 0:
                clearTagError(tagIndex);
                break;
            case 1:
                highlightTagError(checkTextBean, tagIndex);
                break;
            default:
                showTagError(checkTextBean, tagIndex);
                break;
        }
    }

    private void clearTagError(int tagIndex) {
        switch (tagIndex) {
            case 1:
                binding.error1Text.setText("");
                // The tag may have been emptied while the check was in flight. The flag becomes
                // true only if text is still present.
                if (TextUtils.isEmpty(binding.tag1Edit.getText().toString().trim())) {
                    mainTagNotEmpty.set(false);
                } else {
                    mainTagNotEmpty.set(true);
                }
                break;
            case 2:
                binding.error2Text.setText("");
                if (TextUtils.isEmpty(binding.tag2Edit.getText().toString().trim())) {
                    tag2NotEmpty.set(false);
                } else {
                    tag2NotEmpty.set(true);
                }
                break;
            case 3:
                binding.error3Text.setText("");
                if (TextUtils.isEmpty(binding.tag3Edit.getText().toString().trim())) {
                    tag3NotEmpty.set(false);
                } else {
                    tag3NotEmpty.set(true);
                }
                break;
        }
    }

    /**
     * Shows the server message in red and marks the tag as failed, so confirm stops at the tag
     * check.
     */
    private void showTagError(final CheckTextBean checkTextBean, int tagIndex) {
        final String errorMessage = checkTextBean.getMessage();
        switch (tagIndex) {
            case 1:
                binding.error1Text.setText(errorMessage);
                binding.error1Text.setTextColor(Color.RED);
                mainTagNotEmpty.set(false);
                break;
            case 2:
                binding.error2Text.setText(errorMessage);
                binding.error2Text.setTextColor(Color.RED);
                tag2NotEmpty.set(false);
                break;
            case 3:
                binding.error3Text.setText(errorMessage);
                binding.error3Text.setTextColor(Color.RED);
                tag3NotEmpty.set(false);
                break;
        }
    }

    /**
     * Marks the tag as failed and shows the message. The first keyword from data found in the tag
     * text is then coloured through KeywordHighlighter, using R.color.red.
     */
    private void highlightTagError(final CheckTextBean checkTextBean, int tagIndex) {
        List<String> data = checkTextBean.getData();
        final String message = checkTextBean.getMessage();
        switch (tagIndex) {
            case 1:
                binding.error1Text.setText(message);
                binding.error1Text.setTextColor(Color.RED);
                mainTagNotEmpty.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.tag1Edit.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter keywordHighlighter = new KeywordHighlighter(CreatePackageActivity.this, binding.tag1Edit.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder spannable = keywordHighlighter.getSpannable();
                            // The watcher is detached while the styled text is set. Otherwise
                            // setText would trigger it and schedule another check of the same
                            // text.
                            binding.tag1Edit.removeTextChangedListener(mainTagWatcher);
                            binding.tag1Edit.setText(spannable);
                            // Puts the cursor after the rewritten text so the user can keep
                            // typing.
                            binding.tag1Edit.setSelection(spannable.length());
                            binding.tag1Edit.addTextChangedListener(mainTagWatcher);
                            break;
                        }
                    }
                }
                break;
            case 2:
                binding.error2Text.setText(message);
                binding.error2Text.setTextColor(Color.RED);
                tag2NotEmpty.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.tag2Edit.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter keywordHighlighter = new KeywordHighlighter(CreatePackageActivity.this, binding.tag2Edit.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder spannable = keywordHighlighter.getSpannable();
                            binding.tag2Edit.removeTextChangedListener(tag2Watcher);
                            binding.tag2Edit.setText(spannable);
                            binding.tag2Edit.setSelection(spannable.length());
                            binding.tag2Edit.addTextChangedListener(tag2Watcher);
                            break;
                        }
                    }
                }
                break;
            case 3:
                binding.error3Text.setText(message);
                binding.error3Text.setTextColor(Color.RED);
                tag3NotEmpty.set(false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.tag3Edit.getText().toString().trim().contains(data.get(i))) {
                            KeywordHighlighter keywordHighlighter = new KeywordHighlighter(CreatePackageActivity.this, binding.tag3Edit.getText().toString().trim(), data.get(i), R.color.red);
                            SpannableStringBuilder spannable = keywordHighlighter.getSpannable();

                            binding.tag3Edit.removeTextChangedListener(tag3Watcher);
                            binding.tag3Edit.setText(spannable);
                            binding.tag3Edit.setSelection(spannable.length());
                            binding.tag3Edit.addTextChangedListener(tag3Watcher);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Marks every occurrence of each keyword in red in both the name and the invitation text. Both
     * fields are then rewritten with their trimmed text.
     */
    public void highlightKeywords(List<String> highlightKeywords, String message) {
        if (highlightKeywords == null || highlightKeywords.size() == 0) {
            return;
        }

        String inputNameText = binding.nameEdit.getText().toString().trim();
        // 定义SpannableString对象，参数为要显示的字符串
        SpannableString nameEditSpanText = new SpannableString(inputNameText);


        String seedWordContent = binding.contentEdit.getText().toString().trim();
        // 定义SpannableString对象，参数为要显示的字符串
        SpannableString contentSpanText = new SpannableString(seedWordContent);

        int currentIndex;
        for (int i = 0; i < highlightKeywords.size(); i++) {
            // Each search resumes one char after the previous hit, so overlapping hits are all
            // found: "aa" in "aaa" matches at 0 and 1.
            currentIndex = seedWordContent.indexOf(highlightKeywords.get(i));
            int nameEditCurrentIndex = inputNameText.indexOf(highlightKeywords.get(i));
            while (currentIndex != -1) {
                setHighlightSpan(contentSpanText, currentIndex, currentIndex + highlightKeywords.get(i).length());
                currentIndex = seedWordContent.indexOf(highlightKeywords.get(i), currentIndex + 1);
            }

            while (nameEditCurrentIndex != -1) {
                setHighlightSpan(nameEditSpanText, nameEditCurrentIndex, nameEditCurrentIndex + highlightKeywords.get(i).length());
                nameEditCurrentIndex = inputNameText.indexOf(highlightKeywords.get(i), nameEditCurrentIndex + 1);
            }
        }

        // setText passes through the field's input filters, and for the invitation it also fires
        // the watcher that updates the length counter.
        binding.nameEdit.setText(nameEditSpanText);
        binding.contentEdit.setText(contentSpanText);
    }

    /**
     * Applies a red foreground and a size span of 1, which leaves the text size unchanged, to the
     * range [start, end). The same span object is returned.
     */
    private SpannableString setHighlightSpan(SpannableString span, int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        span.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1f);
        span.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onRecordReady() {

    }

    /**
     * Drops pending checks for all three tags before closing, so no check request is sent for a
     * closed screen.
     */
    public void finishWithCleanup() {
        handler.removeMessages(CMD_STOP_RECORD);
        handler.removeMessages(TICK_WHAT);
        handler.removeMessages(3);
        finish();
    }

    /**
     * 加载引导用户输入的文案
     */
    private void loadInvitationTip() {

        // Asks the presenter for the text stored under this key. On success the JSON's content
        // becomes the invitation hint, unless it is empty.
        presenter.fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String content, String category) {
                // A parse result of null, or empty content, leaves the existing hint. Failures are
                // ignored the same way.
                DynamicTxtBean dynamicTxtBean = JSON.parseObject(content, DynamicTxtBean.class);
                if (dynamicTxtBean != null && !TextUtils.isEmpty(dynamicTxtBean.getContent())) {
                    binding.contentEdit.setHint(dynamicTxtBean.getContent());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        }, "gift_default_invitation_tip");

    }

    /**
     * Returns the trimmed non-empty tags in field order 1 to 3, so the list holds between 0 and 3
     * entries.
     */
    private List<String> collectTags() {
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(binding.tag1Edit.getText().toString().trim())) {
            tags.add(binding.tag1Edit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.tag2Edit.getText().toString().trim())) {
            tags.add(binding.tag2Edit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.tag3Edit.getText().toString().trim())) {
            tags.add(binding.tag3Edit.getText().toString().trim());
        }
        return tags;
    }
}

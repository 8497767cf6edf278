/*
 * Lets the user write a question for a chosen work station, optionally attach the device location,
 * and publish it through the presenter. initViews reads the station id and name from the intent,
 * wires the top bar, the length-limited input and the location switch, then asks the presenter for
 * a saved draft and the text limit. The presenter answers through the public methods here
 * (restoreDraft, setMaxTextLength, highlightSensitiveWords, onPublishSuccess, dismissAndFinish).
 * The showAddress flag (0 or 1) and lastLocation are shared state: an address goes out only when
 * the flag is 1 and a location fix has been stored. draftId links draft loading, saving and
 * deletion, with 0 meaning no draft.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import lib.common.util.array.ArrayUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.DraftBean;
import com.lansarix.lord.databinding.ActivityWorkStationPublishQaBinding;
import com.lansarix.lord.dialog.DraftDialog;
import com.lansarix.lord.dialog.SensitiveWordDialog;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.WorkStationPublishQAPresenter;
import com.lansarix.lord.utils.LocationUtils;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/work_station_publish_qa_activity", name = "工作站发布问答")
public class WorkStationPublishQAActivity extends BaseDataBindingActivity<WorkStationPublishQAPresenter, ActivityWorkStationPublishQaBinding> {

    private long workId;//工作站id
    /**
     * Name shown in tvLocation; replaced together with workId when the station picker returns.
     */
    private String workName;
    /**
     * Id of the server draft taken from restoreDraft; 0 means there is none, so the draft
     * deletions in onPublishSuccess and the exit dialog are skipped.
     */
    private long draftId;

    private ObservableInt textCount = new ObservableInt(0); // 输入的文本长度
    /**
     * Bound to the layout through setLocationType; set to 1 only once location has started, and
     * back to 0 whenever permission, GPS or the user turns it off.
     */
    private ObservableInt showAddress = new ObservableInt(0); // 是否显示地址

    private DraftDialog exitDialog;
    private SensitiveWordDialog sensitiveDialog;  // 敏感词弹窗
    /**
     * Set after highlighting to the index just past the first occurrence of the first sensitive
     * word.
     */
    private int cursorPosition; // 光标位置
    private AMapLocation lastLocation; // 最近一次定位结果

    private boolean sending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_station_publish_qa;
    }

    @Override
    protected WorkStationPublishQAPresenter createPresenter() {
        return new WorkStationPublishQAPresenter(this);
    }


    @Override
    public void initViews() {
        // A missing id extra gives 0; a missing name gives null, which leaves tvLocation blank.
        workId = getIntent().getLongExtra("intentkey_work", 0);
        workName = getIntent().getStringExtra("intentkey_name");
        initTopbar();
        initContentInput();
        initWorkSelector();

        binding.setLocationType(showAddress);

        binding.switchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // requestLocation calls setChecked itself, which also fires this listener; the
                // isPressed check limits it to real taps, so those calls don't re-enter
                // requestLocation or reset the flag.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    requestLocation();
                } else {
                    showAddress.set(0);
                }
            }
        });

        // Until setMaxTextLength is called, the 30000 limit from initContentInput stays in force.
        presenter.requestDraft();
        presenter.requestTextLimit();
    }

    /**
     * 创建内容
     */
    private StatusContent buildStatusContent() {
        // Packs the question for a draft: an empty media list, the address flag, the trimmed text
        // and an address that is null unless the switch is on and a fix exists.
        sending = false;
        ArrayList<MediaInfo> mMediaInfoList = new ArrayList<>();
        StatusContent status = new StatusContent();
        status.setMediaInfoList(mMediaInfoList);
        status.setIsShowAddress(showAddress.get());
        status.setText(binding.etQuestion.getText().toString().trim());
        status.setStatusFeedAddress(buildAddressInfo());
        return status;
    }

    /**
     * 创建位置信息
     */
    private AddressInfo buildAddressInfo() {
        // Both checks are needed: the flag can be 1 before updateLocation has stored a fix, and
        // lastLocation is kept after the switch goes off, so only the flag says whether to send
        // it.
        if (showAddress.get() == 0 || lastLocation == null) {
            return null;
        }
        AddressInfo info = new AddressInfo();
        info.setCountry(lastLocation.getCountry());
        info.setProvince(lastLocation.getProvince());
        info.setCity(lastLocation.getCity());
        info.setDistrict(lastLocation.getDistrict());
        info.setStreet(lastLocation.getStreet());
        // Detail gets the full formatted address, while name gets the point-of-interest name.
        info.setDetail(lastLocation.getAddress());
        info.setName(lastLocation.getPoiName());
        info.setLat(lastLocation.getLatitude());
        info.setLng(lastLocation.getLongitude());
        return info;
    }

    // 设置敏感词高亮
    private SpannableString applyHighlight(SpannableString sp, int start, int end){
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);  // 设置敏感词颜色
        // Exclusive-exclusive spans don't grow, so text typed right next to a highlighted word
        // stays uncoloured.
        sp.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1 keeps the word at normal size; only the colour marks it.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1);  // 设置敏感词大小
        sp.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    private void initTopbar() {
        binding.topbar.setLeftMode(1);
        // Back in the top bar goes through onBackPressed so the draft prompt still applies; the
        // right button submits.
        binding.topbar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.topbar.setOnClickTopbarRightListener(this::onSubmitClick);
    }

    private void initWorkSelector() {
        binding.tvLocation.setText(workName);
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 9999 is the one onActivityResult checks for the picker result.
                NavigationUtils.startWorkStationSelect(WorkStationPublishQAActivity
                        .this, true, 9999);
            }
        });
    }

    private void initContentInput() {
        // 最大字数
        binding.setRewardNumber(30000);
        binding.setCurrentCount(textCount);

        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter(30000, R.string.desc_at_most_d);
        // setFilters replaces every filter the EditText had, including any from the layout.
        binding.etQuestion.setFilters(new MaxLengthInputFilter[]{inputFilter});
        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, whitespace included, so the counter can differ from the
                // trimmed text saved in drafts.
                textCount.set(s.length());   // 更新文字长度
            }
        });
    }

    private void onSubmitClick() {
        // 0 marks the first attempt; confirming the sensitive-word dialog calls again with 1.
        submitQa(0);
    }

    /**
     * 校验并提交问答
     */
    private void submitQa(int sensitive) {

        // The question is sent untrimmed, unlike the trimmed text stored in drafts.
        String content = binding.etQuestion.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, R.string.input_qa_content);
            return;
        }
        // The trimmed answer field is wrapped as a one-element list, and draftId goes along with
        // the post.
        presenter.publish("" + workId, content, showAddress.get(), buildAddressInfo(), ArrayUtils.toList(new String[]{binding.etAnswer.getText().toString().trim()}), draftId);
    }

    /**
     * Replaces both the counter maximum and the filter with the given limit; val must not be null,
     * since it is unboxed for the filter.
     */
    public void setMaxTextLength(Integer val) {
        binding.setRewardNumber(val);
        binding.setCurrentCount(textCount);
        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter(val, R.string.desc_at_most_d);
        binding.etQuestion.setFilters(new MaxLengthInputFilter[]{inputFilter});
    }

    public void highlightSensitiveWords(List<String> sensitiveWords, String sensitiveType) {

        showToast(sensitiveType);

        if (sensitiveWords == null || sensitiveWords.size() <= 0) {

        } else {
            // Spans index into the trimmed text, and setText below puts that trimmed text back,
            // dropping any leading or trailing spaces.
            String result = binding.etQuestion.getText().toString().trim();
            SpannableString sp = new SpannableString(result);

            for (int i = 0; i < sensitiveWords.size(); i++) {
                // Each occurrence of each word is found; searching again from start+1 also catches
                // overlaps. Example: "aaa" with word "aa" highlights 0–2, then 1–3, then the
                // search from 2 returns -1.
                int start = result.indexOf(sensitiveWords.get(i));
                String tag = null;
                while (start != -1) {
                    sp = applyHighlight(sp, start, start + sensitiveWords.get(i).length());
                    tag = sensitiveWords.get(i);

                    start = result.indexOf(tag, ++start);
                }
            }
            // 将设置完整的字符串作为EditText的内容
            binding.etQuestion.setText(sp);

            // 记录光标的位置
            int firstIndex = result.indexOf(sensitiveWords.get(0));
            // Cursor goes after the first occurrence of the first word, or to the end if it isn't
            // found. Example: text "hello bad", word "bad" gives 6 + 3 = 9.
            cursorPosition = firstIndex == -1 ? result.length() : firstIndex + sensitiveWords.get(0).length();

            binding.etQuestion.setSelection(cursorPosition);
            showSensitiveDialog(sensitiveType);   // 弹出敏感词弹窗
        }
    }

    /**
     * 获取定位位置信息
     */
    @SuppressLint("CheckResult")
    private void requestLocation() {
        // Coarse and fine location must both be granted; otherwise an explanation dialog comes
        // first, and the system request starts only when the user confirms it.
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                || !XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 显示权限说明并申请权限
            ConfirmDialog dialog = new ConfirmDialog(context, "领主世界需要您的定位权限", "", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions
                            .with(WorkStationPublishQAActivity.this)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // When only some permissions are granted, neither branch runs
                                    // and showAddress is left unchanged.
                                    if (allGranted) {
                                        if (LocationUtils.isLocationEnabled(WorkStationPublishQAActivity.this)) {
                                            // The manager is initialised with the application
                                            // before startLocation, the same order as the
                                            // already-granted branch below.
                                            LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                            LocationManager2.getInstance().startLocation();
                                            binding.switchLocation.setChecked(true);
                                            showAddress.set(1);

                                            // Reads whatever fix is cached right after starting;
                                            // if none exists yet, updateLocation returns early and
                                            // lastLocation keeps its old value.
                                            updateLocation();
                                        } else {
                                            ToastUtils.showToast(WorkStationPublishQAActivity.this, getString(R.string.please_open_gps));
                                            binding.switchLocation.setChecked(false);
                                            showAddress.set(0);
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // On denial the switch and flag are reset, then the user is
                                    // offered the app settings page.
                                    binding.switchLocation.setChecked(false);
                                    showAddress.set(0);
                                    new ConfirmDialog(context,
                                            "开启定位权限", "您的定位权限未开启，获取不到您的位置信息",
                                            new ConfirmDialog.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    SettingsUtils.openAppSettings(WorkStationPublishQAActivity
                                                            .this);
                                                }
                                            }).show();
                                }
                            });
                }
            });
            dialog.show();

        } else if (LocationUtils.isLocationEnabled(this)) {

            // Permissions are already held and location services are on, so location starts
            // without any dialog.
            LocationManager2.getInstance().init(DefaultApplication.getInstance());
            LocationManager2.getInstance().startLocation();

            binding.switchLocation.setChecked(true);
            showAddress.set(1);

            updateLocation();
        } else {
            // 没有打开gps
            ToastUtils.showToast(WorkStationPublishQAActivity.this, getString(R.string.please_open_gps));
            // With location services off the switch is forced back off, so it never shows on
            // without a location.
            binding.switchLocation.setChecked(false);
            showAddress.set(0);
        }
    }

    /**
     * 草稿回填
     */
    public void restoreDraft(DraftBean draft) {
        // A null draft is ignored; draftId is set even when the content is empty, so later saves
        // and deletes target the same draft.
        if (draft == null) {
            return;
        }
        draftId = draft.getDraftsId();
        String text = draft.getContent();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The content is parsed as JSON into StatusContent, and only its text is restored; the
        // address setting is not.
        StatusContent statusContent = JSON.parseObject(text, StatusContent.class);
        String content = statusContent.getText();
        if (!TextUtils.isEmpty(content)) {
            binding.etQuestion.setText(content);
            //光标移到末尾
            binding.etQuestion.setSelection(binding.etQuestion.getText().toString().length());
        }
    }

    public void updateLocation() {
        // The fetched address is shown through setQaContent, and the fix is kept for
        // buildAddressInfo.
        AMapLocation location = LocationManager2.getInstance().getLastLocation();
        if (location == null) {
            return;
        }
        lastLocation = location;
        String address = location.getAddress();
        binding.setQaContent(address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // workId is read with getIntExtra, so a missing extra sets it to 0.
        if (requestCode == 9999 && data != null) {
            //工作站选择
            workId = data.getIntExtra("workId", 0);
            workName = data.getStringExtra("workName");
            binding.tvLocation.setText(workName);

        }

    }

    @Override
    public void onBackPressed() {
        // Non-empty trimmed text leads to the draft prompt; empty text leaves at once without
        // touching the draft.
        String content = binding.etQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    // 发布问答成功
    public void onPublishSuccess() {
        // Posts a refresh event carrying this station's id for EventBus subscribers, then deletes
        // the draft that was just published.
        FeedRefreshEvent event = new FeedRefreshEvent(1);
        event.setWsId("" + workId);
        event.setDemandOrService(4);
        EventBus.getDefault().post(event);
        if (draftId != 0) {
            presenter.deleteDraft(draftId);
        }
        finish();
    }

    // 退出确认弹窗
    private void showExitDialog() {
        // Confirm saves the draft but does not finish, leaving that to dismissAndFinish; cancel
        // deletes any existing draft and leaves.
        exitDialog = new DraftDialog(this, new DraftDialog.DraftListener() {
            @Override
            public void onConfirm() {
                StatusContent draft = buildStatusContent();
                presenter.saveDraft(draft, draftId);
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

    public void dismissAndFinish() {
        // Dismisses only a dialog that exists and is showing, so it can be called with no prompt
        // open.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        finish();
    }

    public void showSensitiveDialog(String content) {
        // Closes any earlier dialog first so only one is showing at a time.
        if (sensitiveDialog != null && sensitiveDialog.isShowing()) {
            sensitiveDialog.dismiss();
        }
        sensitiveDialog = new SensitiveWordDialog(this, content, new SensitiveWordDialog.SensitiveWordListener() {
            @Override
            public void onConfirm() {
                submitQa(1);
            }

            @Override
            public void onCancel() {

            }
        });

        sensitiveDialog.show();
    }
}

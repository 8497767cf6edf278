/*
 * Runs a multi-step profile completion flow, showing one fragment at a time in
 * R.id.layout_fragment. It starts with only the invite-code step. Later steps depend on whether a
 * code was accepted (submitInviteCode) or skipped (setupStepFlow), and on the from extra, which
 * decides whether a phone step is included. Each step's callback stores its data and calls
 * goToNextStep, and the last step hands everything to the presenter for either completion or
 * pre-registration, chosen by submitMode. It also hides the keyboard on taps outside a focused
 * EditText, plays a success or failure sound on status changes, and shows a non-cancelable dialog
 * when the version check reports a forced update.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PreRegistSuccessEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CheckPreRegisterBean;
import com.lansarix.lord.bean.response.CheckVersionBean;
import com.lansarix.lord.databinding.ActivityFinishInviteBinding;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.CompleteUserInfoPresenter;
import com.lansarix.lord.fragment.CompleteInviteCodeFragment;
import com.lansarix.lord.fragment.CompleteNicknameFragment;
import com.lansarix.lord.fragment.CompletePhoneNumberFragment;
import com.lansarix.lord.fragment.CompleteTagFragment;
import com.lansarix.lord.fragment.RecommendFollowFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/complete_user_info_activity", name = "3.9.0 新版本 完善信息页面")
public class CompleteUserInfoActivity extends BaseDataBindingActivity<CompleteUserInfoPresenter,
        ActivityFinishInviteBinding> implements CompleteNicknameFragment.NicknameListener, CompleteTagFragment.TagCallback, RecommendFollowFragment.OnSelectListener {

    /**
     * Ordered steps; index 0 is always the invite-code fragment, and later entries are replaced
     * whenever a branch is chosen.
     */
    private List<BaseDataBindingFragment> fragments;
    /**
     * Index of the visible step; goToNextStep increments it before showing and back decrements it,
     * with 0 meaning the invite-code step.
     */
    private int stepIndex;

    // 成功、失败音频资源
    private AssetManager assetManager;
    private MediaPlayer mediaPlayer = null;
    private AlertDialog updateDialog;

    private CompleteInviteCodeFragment inviteCodeFragment;
    private CompletePhoneNumberFragment phoneFragment;
    /**
     * Mode the current phoneFragment was built with; asking for another mode rebuilds that
     * fragment.
     */
    private int phoneFragmentMode;
    private CompleteNicknameFragment nicknameFragment;
    private CompleteTagFragment tagFragment;
    private RecommendFollowFragment followFragment;
    private String phone;
    private String referralCode;
    private String nickname;
    private int nicknameRewardLevel;
    /**
     * Read from the intent with default 1. Value 1 puts a phone step into the flow, while 2 leaves
     * it out and takes the phone number from the stored user.
     */
    private int from;
    private ArrayList<String> tags;
    private String recommendId;
    /**
     * 0 after an accepted invite code, where tags are saved and the follow step comes next; 1
     * after skipping, where tags trigger pre-registration.
     */
    private int submitMode;
    private UserBean userBean;

    @Override
    @SuppressLint("CheckResult")
    public void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        from = getIntent().getIntExtra("intentkey_from", 1);
        Glide.with(this).load(R.drawable.finish_invite_activitybg).into(binding.ivBackground);
        // Created once here and reused by onStatusChanged; onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        assetManager = getResources().getAssets();
        initFragments();
        // Shows step 0, the invite-code fragment.
        showFragment(0);
        presenter.checkLatestVersion();
    }


    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    public void finishWithLogin() {
        Log.e("CompleteUserInfoActivit", "onUpdateUserSuccess: ");

        EventBus.getDefault().post(new LoginEvent());
        ActivityRouter.navigateToPath(context, "/app/main_activity");
        finish();
    }

    /**
     * 判断 Dispatch Touch Event
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press is checked, so the keyboard closes as a finger goes down outside the field;
        // the event still goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {
                // 获取输入法管理对象
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // 隐藏输入法
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus(); // 清理焦点
                }
            }
            // 当Activity或子View处理完触屏事件后，调用super触屏事件。
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Builds the field's bounds from its window location and size and compares them strictly, so a
     * touch on the edge counts as outside. Example: a field at (40,200) sized 300x60 spans x
     * 40..340 and y 200..260, so a touch at (100,300) is outside. A null or non-EditText view
     * returns false, so nothing is hidden.
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 设置步骤流程
     */
    public void setupStepFlow() {
        submitMode = 1;
        // Drops every step after the invite code, so returning to this branch does not append
        // duplicates.
        fragments.subList(1, fragments.size()).clear();
        if (from == 1) {
            // Only the phone step (mode 1, "1/3") is added; onPreRegisterChecked appends the
            // nickname and tag steps later.
            fragments.add(createPhoneFragment("1/3", 1));
        } else if (from == 2) {
            // This local userBean is separate from the field set by onUserBeanReceived. A stored
            // user already pre-registered with info goes straight to the waiting screen, and this
            // activity closes.
            UserBean userBean = UserManager.selectCurrentUserInfo();
            int isPreRegisterUser = userBean.getIsPreRegisterUser();
            PreRegisterInfo info = userBean.getPreRegisterInfo();
            if (isPreRegisterUser == 1 && info != null) {
                ActivityRouter.openWaitInviteCode(this, info);
                finish();
                return;
            }
            fragments.add(createNicknameFragment("1/2"));
            fragments.add(createTagFragment("2/2"));
        }
        goToNextStep();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_invite;
    }

    @Override
    protected CompleteUserInfoPresenter createPresenter() {
        return new CompleteUserInfoPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Back on the first step logs out and closes the screen; on later steps it shows the
        // previous fragment.
        if (stepIndex == 0) {
            presenter.logout();
            finish();
            return;
        }
        showFragment(--stepIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreRegistSuccessEvent(PreRegistSuccessEvent event) {
        finish();
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        // 仅添加邀请码Fragment，另外几个延迟添加
        fragments.add(getInviteCodeFragment());
    }

    public CompleteInviteCodeFragment getInviteCodeFragment() {
        // Each create/get method reuses its first instance, except that the phone step is rebuilt
        // when its mode changes. A step label passed later is ignored, so "2/3" still returns a
        // fragment built with "1/2" if that came first.
        if (inviteCodeFragment == null) {
            inviteCodeFragment = CompleteInviteCodeFragment.newInstance();
        }
        return inviteCodeFragment;
    }


    /**
     * Stores the user and advances; the bean is later handed to completeUserInfo in onSelect.
     */
    public void onUserBeanReceived(UserBean userBean) {
        this.userBean = userBean;
        goToNextStep();
    }

    public CompletePhoneNumberFragment createPhoneFragment(String step, int mode) {
        if (phoneFragment == null || phoneFragmentMode != mode) {
            phoneFragment = CompletePhoneNumberFragment.newInstance(step, mode);
            phoneFragmentMode = mode;
        }
        return phoneFragment;
    }

    public CompleteNicknameFragment createNicknameFragment(String step) {
        if (nicknameFragment == null) {
            nicknameFragment = CompleteNicknameFragment.newInstanceWithTitle(step);
            // The activity registers itself so onNicknameSubmit receives the result.
            nicknameFragment.setListener(this);
        }
        return nicknameFragment;
    }

    public CompleteTagFragment createTagFragment(String step) {
        if (tagFragment == null) {
            tagFragment = CompleteTagFragment.newInstance(step);
            tagFragment.setListener(this);
        }
        return tagFragment;
    }


    public void checkPreRegister(String phone, String verificationCode, String referralCode) {
        this.phone = phone;
        // Phone and referral code are kept for submitPreRegister; the verification code is only
        // passed through.
        this.referralCode = referralCode;
        presenter.checkPreRegister(phone, verificationCode, referralCode);
    }

    public RecommendFollowFragment createFollowFragment() {
        if (this.followFragment == null) {
            this.followFragment = RecommendFollowFragment.newInstance();
            followFragment.setOnSelectListener(this);
        }
        return followFragment;
    }

    public void onRecommendIdChecked(String recommendId, int status) {
        submitMode = 0;
        this.recommendId = recommendId;

        // Status 1 opens the recommend-follow screen with the id and leaves this flow's steps
        // unchanged.
        if (status == 1) {
            ActivityRouter.openRecommendFollow(this, recommendId);
            return;
        }
        // Example with from 1: the steps become invite, phone (mode 0, "1/3"), nickname "2/3",
        // tags "3/3" and follow, and goToNextStep then shows the phone step at index 1.
        fragments.subList(1, fragments.size()).clear();
        if (from == 1) {
            fragments.add(createPhoneFragment("1/3", 0));
            fragments.add(createNicknameFragment("2/3"));
            fragments.add(createTagFragment("3/3"));
        } else if (from == 2) {
            fragments.add(createNicknameFragment("1/2"));
            fragments.add(createTagFragment("2/2"));
        }
        // 推荐关注
        fragments.add(createFollowFragment());
        goToNextStep();
    }

    @Override
    public void onTagsSubmitted(ArrayList<String> tags) {
        // Any submitMode other than 0 or 1 ignores the tags.
        if (submitMode == 0) {
            saveTags(tags);
        } else if (submitMode == 1) {
            // 获取等待邀请码信息
            submitPreRegister(tags);
        }
    }

    @Override
    public void onSelect(ArrayList<String> ids) {
        // Final call of the invite-code branch, combining the nickname, tags, recommend id and
        // reward level from earlier steps with the selected ids and the user bean.
        presenter.completeUserInfo(nickname, tags, recommendId, nicknameRewardLevel, ids, userBean);
    }

    /**
     * 获取等待邀请码信息
     */
    public void submitPreRegister(ArrayList<String> tags) {
        // With from 2 there is no phone step, so the number comes from the stored user.
        if (from == 2) {
            phone = UserManager.selectPhone();
        }
        presenter.preRegister(phone, nickname, nicknameRewardLevel, tags, referralCode);
    }

    @Override
    public void onNicknameSubmit(String nickname, int nicknameRewardLevel) {
        this.nickname = nickname;
        this.nicknameRewardLevel = nicknameRewardLevel;
        goToNextStep();
    }

    public void goToNextStep() {
        showFragment(++stepIndex);
    }

    /*邀请码通过：邀请码即推荐人id，类型作为状态*/
    public void submitInviteCode(String inviteCode, int inviteType) {
        this.referralCode = inviteCode;
        onRecommendIdChecked(inviteCode, inviteType);
    }

    /*跳过邀请码：走预注册流程*/
    public void skipInviteCode() {
        setupStepFlow();
    }

    public void registerByPassword(String phone, int accountType, String verifyCode,
            String password) {
        presenter.registerByPassword(phone, accountType, verifyCode, password);
    }

    public void saveTags(ArrayList<String> tags) {
        this.tags = tags;
        goToNextStep();
    }

    /**
     * Tracks the visible fragment so showFragment can hide it before showing the next one.
     */
    private Fragment currentFragment;

    /**
     * 展示指定index的fragment   加入回退栈
     */
    private void showFragment(int index) {
        // An index past the list shows nothing, as happens when a step is reached before later
        // steps have been appended.
        if (index >= fragments.size()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseDataBindingFragment baseDataBindingFragment = fragments.get(index);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Fragments are added once and afterwards only hidden and shown, so moving back keeps each
        // step's entered state.
        if (!baseDataBindingFragment.isAdded()) {
            transaction.add(R.id.layout_fragment, baseDataBindingFragment);
        } else {
            transaction.show(baseDataBindingFragment);
        }
        // 加入回退栈
        transaction.addToBackStack(null);
        // A state-loss commit lets this run from callbacks after onSaveInstanceState without
        // throwing.
        transaction.commitAllowingStateLoss();
        currentFragment = baseDataBindingFragment;
    }


    /**
     * 当isPreRegisterUser=1且有预注册信息时展示等待邀请码页面，
     * 否则显示完善信息页面
     *
     * @param bean 预注册状态
     */
    public void onPreRegisterChecked(CheckPreRegisterBean bean) {
        if (bean == null)
            return;
        if (bean.getIsPreRegisterUser() == 1 && bean.getPreRegisterInfo() != null) {
            ActivityRouter.openWaitInviteCode(this, bean.getPreRegisterInfo());
            finish();
        } else {
            // These labels match the "1/3" phone step, but fragments that already exist keep the
            // labels they were first built with.
            fragments.add(createNicknameFragment("2/3"));
            fragments.add(createTagFragment("3/3"));
            goToNextStep();
        }
    }

    public void onPreRegisterInfoReady(PreRegisterInfo info) {
        if (info == null)
            return;
        ActivityRouter.openWaitInviteCode(this, info);
        finish();
    }

    @Override
    public void onStatusChanged(int status) {
        try {
            if (mediaPlayer == null)
                return;
            // reset returns the player to idle so a new data source can be set on each call.
            mediaPlayer.reset();
            // Status 0 plays success.mp3 from assets; any other value plays fail.mp3.
            String filename = "success.mp3";
            if (status != 0)
                filename = "fail.mp3";
            AssetFileDescriptor descriptor = assetManager.openFd(filename);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                        descriptor.getLength());
            } finally {
                // The descriptor is closed once the player has its source, even if setDataSource
                // throws.
                descriptor.close();
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // A missing asset or a failed prepare is only logged, and no sound plays.
            e.printStackTrace();
        }
    }

    /**
     * 检查更新
     */
    public void onCheckVersionResult(CheckVersionBean bean) {
        // Only a forced update (force == 1) with a non-empty URL shows the dialog; any other
        // result does nothing.
        if (bean == null || bean.getForce() != 1)
            return;
        if (!TextUtils.isEmpty(bean.getUpdate_url())) {
            showUpdateDialog(bean);
        }
    }

    private void showUpdateDialog(CheckVersionBean bean) {
        String msg = bean.getContent();
        String title = bean.getTitle();
        updateDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.download, null)
                .setCancelable(false)
                .create();
        updateDialog.show();
        // The listener is set on the button after show, replacing the default handler, so tapping
        // download opens the URL without dismissing the dialog.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> openUrl(bean.getUpdate_url()));
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Nulled after release so a later onStatusChanged returns early.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

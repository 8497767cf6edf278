/*
 * Runs a multi-step profile completion wizard. The mode read from the intent bean chooses the
 * sequence of fragments: mode 1 is selfie, nickname, gender and tags; mode 2 is selfie and gender;
 * mode 3 is the four steps of mode 1 plus recommended follows. Each fragment reports back through
 * a listener callback, which stores the value and calls nextPage. The callback of each mode's last
 * step calls presenter.submitUserInfo with every collected field instead. The user's existing
 * profile prefills the fragments. The page also plays a success or failure sound from the assets
 * when onStatusChanged is called, and hides the keyboard when the user taps outside the focused
 * EditText.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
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
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.NeedPerfectUserInfoBean;
import com.lansarix.lord.databinding.ActivityPerfectUserinfoBinding;
import com.lansarix.lord.fragment.CompleteNicknameFragment;
import com.lansarix.lord.fragment.CompleteTagFragment;
import com.lansarix.lord.fragment.PerfectGenderFragment;
import com.lansarix.lord.fragment.PerfectSelfieFragment;
import com.lansarix.lord.fragment.RecommendFollowFragment;
import com.lansarix.lord.presenter.PerfectUserinfoPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 完善用户信息
 */
@Route(path = "/app/perfect_userinfo_activity", name = "完善用户信息")
public class PerfectUserinfoActivity extends BaseDataBindingActivity<PerfectUserinfoPresenter, ActivityPerfectUserinfoBinding>
        implements CompleteNicknameFragment.NicknameListener,
        CompleteTagFragment.TagCallback, RecommendFollowFragment.OnSelectListener,
        PerfectSelfieFragment.SelfieCallback, PerfectGenderFragment.SexSelectListener {
    /**
     * Used by onStatusChanged to open the sound files.
     */
    private AssetManager assetManager;
    private MediaPlayer mediaPlayer = null;

    /**
     * Index into fragments. It starts at 0, nextPage increments it and onBackPressed decrements
     * it.
     */
    private int pageIndex;//当前的页面
    /**
     * Built once by createFragments; its order defines the wizard steps.
     */
    private List<BaseDataBindingFragment> fragments;
    private Fragment currentFragment;

    // 是否需要完善信息
    private NeedPerfectUserInfoBean userInfoBean;

    // 用户原有的信息
    private String nickname;
    /**
     * Prefilled from the existing profile and replaced by onSexSelected.
     */
    private int gender;
    /**
     * Created empty in initViews, filled with the existing tag names, and replaced as a whole by
     * onTagsSubmitted.
     */
    private ArrayList<String> tagNames;
    private String selfieUrl;

    // 提交的数据
    private int age;
    /**
     * Age and followList keep their defaults, 0 and null, unless their steps run; mode 2 submits
     * them that way.
     */
    private ArrayList<String> followList;

    // 各Fragment
    private PerfectSelfieFragment selfieFragment;
    /**
     * Each fragment is created once by its getter and then reused, so going back shows the same
     * instance with its state.
     */
    private CompleteNicknameFragment nicknameFragment;
    private PerfectGenderFragment genderFragment;
    private CompleteTagFragment tagFragment;
    private RecommendFollowFragment recommendFollowFragment;

    /**
     * 创建完善页面
     */
    private void createFragments() {
        fragments = new ArrayList<>();
        // A mode other than 1, 2 or 3 leaves the list empty, and showFragment(0) then returns
        // without showing any step.
        switch (userInfoBean.getPerfectUserInfo()) {
            case 1:

                // The "n/total" label goes to the fragment only when it is first created; the
                // getters ignore the label on later calls.
                fragments.add(getSelfieFragment("1/4"));
                fragments.add(getNicknameFragment("2/4"));
                fragments.add(getGenderFragment("3/4"));
                fragments.add(getTagFragment("4/4"));

                break;
            case 2:

                // Mode 2 skips the nickname and tag steps, so gender is its last step.
                fragments.add(getSelfieFragment("1/2"));
                fragments.add(getGenderFragment("2/2"));

                break;
            case 3:

                fragments.add(getSelfieFragment("1/4"));
                fragments.add(getNicknameFragment("2/4"));
                fragments.add(getGenderFragment("3/4"));
                fragments.add(getTagFragment("4/4"));
                // The follow step has no label and comes after "4/4".
                fragments.add(getRecommendFollowFragment());

                break;
        }

    }

    @Override
    public void onNicknameSubmit(String name, int age) {
        this.age = age;
        this.nickname = name;
        // Both values are stored before advancing so that a later submit can send them.
        nextPage();
    }

    @Override
    public void onSelfieSelected(String path) {
        this.selfieUrl = path;
        nextPage();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears
        // focus, and the event is then dispatched normally. Other actions go to the window and
        // then onTouchEvent, which is the same path the base dispatch takes for them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isOutsideEditText returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
                return true;
            }
            return false;
        }
    }

    /**
     * The saved nickname is passed in so the field starts with the user's current value.
     */
    public CompleteNicknameFragment getNicknameFragment(String stateText) {
        if (nicknameFragment == null) {
            nicknameFragment = CompleteNicknameFragment.newInstance(stateText, nickname);
            nicknameFragment.setListener(this);
        }
        return nicknameFragment;
    }

    public CompleteTagFragment getTagFragment(String stateText) {
        if (tagFragment == null) {
            tagFragment = CompleteTagFragment.newInstanceWithTags(stateText, tagNames);
            tagFragment.setListener(this);
        }
        return tagFragment;
    }

    public PerfectGenderFragment getGenderFragment(String stateText) {
        if (genderFragment == null) {
            genderFragment = PerfectGenderFragment.newInstance(stateText, gender);
            genderFragment.setListener(this);
        }
        return genderFragment;
    }

    public PerfectSelfieFragment getSelfieFragment(String stateText) {
        if (selfieFragment == null) {
            selfieFragment = PerfectSelfieFragment.newInstance(stateText, selfieUrl);
            selfieFragment.setCallback(this);
        }
        return selfieFragment;
    }

    @Override
    public void onBackPressed() {
        // 第一页点击返回直接退出页面
        if (pageIndex == 0) {
            finish();
            return;
        }

        showFragment(--pageIndex);
    }

    @Override
    public void initViews() {
        // Created before the prefill loop adds to it, so it is never null when passed to the tag
        // fragment.
        tagNames = new ArrayList<>();

        // Adjust-pan mode moves the window so the focused field stays visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Glide.with(this).load(R.drawable.finish_invite_activitybg).into(binding.ivBg);

        // One player is kept for the status sounds and released in onDestroy.
        mediaPlayer = new MediaPlayer();
        assetManager = getResources().getAssets();

        // The bean must be read before createFragments, which switches on its mode.
        userInfoBean = (NeedPerfectUserInfoBean) getIntent().getSerializableExtra("intentkey_need_perfect_userinfo_bean");
        UserBean userInfo = userInfoBean.getUserInfo();
        // If the profile is null, the prefill fields keep their defaults (null, 0 and an empty
        // list) and the fragments start blank.
        if (userInfo != null) {
            nickname = userInfo.getNickname();
            gender = userInfo.getSex();
            selfieUrl = userInfo.getSelfie();
            if (userInfo.getTags() != null) {
                for (int i = 0; i < userInfo.getTags().size(); i++) {
                    String tagName = userInfo.getTags().get(i).getName();
                    tagNames.add(tagName);
                }
            }
        }

        // Prefill happens before createFragments because the getters pass these values into
        // newInstance.
        createFragments();
        showFragment(0);

    }

    public RecommendFollowFragment getRecommendFollowFragment() {
        if (recommendFollowFragment == null) {
            recommendFollowFragment = RecommendFollowFragment.newInstance();
            recommendFollowFragment.setOnSelectListener(this);
        }

        return recommendFollowFragment;
    }

    public void nextPage() {
        // Past the last index, showFragment returns without a change, but pageIndex is still
        // incremented.
        showFragment(++pageIndex);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, and the field is nulled so
        // onStatusChanged returns early afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_userinfo;
    }

    @Override
    protected PerfectUserinfoPresenter createPresenter() {
        return new PerfectUserinfoPresenter(this);
    }

    @Override
    public void onSexSelected(int sex) {
        this.gender = sex;
        // In mode 2, gender is the final step, so the data is submitted here instead of advancing.
        if (userInfoBean.getPerfectUserInfo() == 2) {
            presenter.submitUserInfo(sex, nickname, age, selfieUrl, tagNames, followList);
            return;
        }

        nextPage();
    }

    @Override
    public void onTagsSubmitted(ArrayList<String> tagNames) {
        this.tagNames = tagNames;

        // Only mode 1 ends at tags. Mode 3 continues to the follow step, and mode 2 never shows
        // tags.
        if (userInfoBean.getPerfectUserInfo() != 1) {
            nextPage();
            return;
        }

        presenter.submitUserInfo(gender, nickname, age, selfieUrl, tagNames, followList);
    }

    private void showFragment(int index) {
        // An index past the last step is ignored and leaves the current fragment visible.
        if (index >= fragments.size()) {
            return;
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        BaseDataBindingFragment targetFragment = fragments.get(index);
        // The current step is hidden, and the target is added on first visit or shown again
        // afterwards. Fragments stay added, so a revisited step keeps its inputs.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        if (!targetFragment.isAdded()) {
            transaction.add(R.id.layout_fragment, targetFragment);
        } else {
            transaction.show(targetFragment);
        }
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw when it runs after the activity state is saved,
        // but that transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();

        this.currentFragment = targetFragment;
    }

    @Override
    public void onSelect(ArrayList<String> followNames) {
        // This is the last step of mode 3, so selecting follows submits everything collected.
        this.followList = followNames;
        presenter.submitUserInfo(gender,nickname, age, selfieUrl, tagNames,followList);
    }

    public boolean isOutsideEditText(View v, MotionEvent event) {
        // A null or non-EditText focus returns false, so the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict: with left 100 and width 200, only 100 < x < 300 counts as
            // inside, and a touch at x = 300 counts as outside.
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    @Override
    public void onStatusChanged(int status) {
        try {
            if (mediaPlayer == null) return;
            // The player may still hold the previous sound's source, so it is reset before a new
            // one is set.
            mediaPlayer.reset();
            // Status 0 plays the success sound; any other value plays the failure sound.
            String name = status == 0 ? "success.mp3" : "fail.mp3";
            AssetFileDescriptor descriptor = assetManager.openFd(name);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } finally {
                // The player keeps its own reference to the data, so the descriptor can be closed
                // as soon as setDataSource returns.
                descriptor.close();
            }
            // prepare blocks until the file is ready. Only IOException is caught and printed, and
            // other exceptions propagate to the caller.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

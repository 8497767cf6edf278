/*
 * Lets the user enter an invite code while completing their profile, checks it through the
 * presenter once typing pauses, and hands a confirmed code to the host activity. Each text change
 * cancels any pending check. Trimmed input of six or more characters is posted to InviteHandler
 * with a 500 ms delay, and the handler reaches presenter.checkInviteCode through showToast2. The
 * presenter answers through onInviteCodeChecked, which stores the code and type only on result 1.
 * Submit forwards them only while the box still holds that stored code.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.databinding.FragmentCompleteInviteCodeBinding;
import com.lansarix.lord.presenter.CompleteInviteCodePresenter;

import java.lang.ref.WeakReference;

/**
 * 邀请码
 */
public class CompleteInviteCodeFragment extends BaseDataBindingFragment<CompleteInviteCodePresenter, FragmentCompleteInviteCodeBinding> {

    /**
     * Host activity, cast in onAttach, so the fragment only works inside a
     * CompleteUserInfoActivity. It is null after onDetach.
     */
    private CompleteUserInfoActivity userInfoActivity;

    public static CompleteInviteCodeFragment newInstance() {
        Bundle args = new Bundle();
        CompleteInviteCodeFragment fragment = new CompleteInviteCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindInputWatcher() {
        binding.inviteCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This debounces the check. For example, if "ABC123" is followed by "ABC1234"
                // within 500 ms, the first queued check is dropped and only "ABC1234" is sent.
                handler.removeMessages(1);
                String inputCode = binding.inviteCodeEdit.getText().toString().trim();
                // A code shorter than six characters resets the view to state 2 and schedules no
                // check.
                if (inputCode.length() < 6) {
                    binding.setCodeType(2);
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = inputCode;
                handler.sendMessageDelayed(msg, 500);
            }
        });
    }

    /**
     * The class is static and holds the fragment weakly, so a queued delayed message does not keep
     * the fragment reachable. A message that arrives after the fragment is gone is dropped.
     */
    private static class InviteHandler extends Handler {

        private final WeakReference<CompleteInviteCodeFragment> fragmentRef;

        public InviteHandler(CompleteInviteCodeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CompleteInviteCodeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showToast2((String) msg.obj);
        }
    }

    /**
     * With no cached user info, system config is fetched instead of binding a view model.
     */
    private void loadUserInfo() {
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        if (null == userInfo) {
            presenter.fetchSystemConfig();
        } else {
            binding.setViewModel(userInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userInfoActivity = (CompleteUserInfoActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        userInfoActivity = null;
    }

    /**
     * Set only when a check returns 1. It is not cleared by a later failed check.
     */
    private String inviteCode;

    private int inviteType;

    @Override
    public void loadData() {
        // The handler is created before bindInputWatcher registers the watcher that posts to it.
        handler = new InviteHandler(this);
        binding.setCodeType(2);

        bindInputWatcher();

        binding.clearIcon.setOnClickListener(v -> userInfoActivity.onBackPressed());
        binding.submitText.setOnClickListener(v -> {
            String inputCode =binding.inviteCodeEdit.getText().toString().trim();
            // Edited text no longer matches the last approved code, so a tap does nothing until a
            // new check succeeds.
            if (TextUtils.equals(inputCode, inviteCode)) {
                userInfoActivity.submitInviteCode(inviteCode, inviteType);
            }
        });
        binding.errorText.setOnClickListener(v -> {
            userInfoActivity.skipInviteCode();
        });
        loadUserInfo();
    }

    private void showToast2(String str) {
        presenter.checkInviteCode(str);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_invite_code;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected CompleteInviteCodePresenter createPresenter() {
        return new CompleteInviteCodePresenter(this);
    }

    private InviteHandler handler;

    /**
     * Reloads only when the caller reports data, so a false call leaves the bound view model as it
     * is.
     */
    public void refreshUserInfo(boolean hasData) {
        if (hasData) {
            loadUserInfo();
        }
    }

    /**
     * Result 1 reports status 0 and stores the code and type for submit. Any other result reports
     * status 1 and leaves earlier values in place.
     */
    public void onInviteCodeChecked(String str, int code, int inviteType) {
        binding.setCodeType(code);
        if (code == 1) {
            userInfoActivity.onStatusChanged(0);
            inviteCode = str;
            this.inviteType = inviteType;
        } else {
            userInfoActivity.onStatusChanged(1);
        }
    }

}

/*
 * Shows a user's status list. It reads the target uid and sex from the launching intent and builds
 * a top-bar title from them, such as "my", "his" or "her" status. It hosts one
 * PersonalStatusFragment for that uid, and the release control is visible only when that uid is
 * the signed-in user's.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPersonalStatusBinding;
import com.lansarix.lord.fragment.PersonalStatusFragment;

/**
 * 我的（TA的）状态页面
 */
@Route(path = "/app/personal_release_activity", name = "我的（TA的）状态页面")
public class PersonalStatusActivity extends BaseDataBindingActivity<BasePresenter, ActivityPersonalStatusBinding> {

    private String uid;
    private int sex;
    private PersonalStatusFragment statusFragment;

    private void initTopbar() {
        // The pronoun from getTopbarTitle is formatted into the s_status string, so uid and sex
        // must already be read from the intent.
        String title = getResources().getString(R.string.s_status, getTopbarTitle());
        binding.topbar.setTopbarTitleText(title);
    }

    private void addStatusFragment() {
        // This guard keeps a second call from creating a new fragment and replacing the one
        // already shown.
        if (statusFragment == null) {
            statusFragment = PersonalStatusFragment.newInstance(uid);
            replaceFragment(R.id.layout_fragment, statusFragment);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_status;
    }

    public void release(View v) {
        ActivityRouter.navigateToPath(getApplicationContext(), "/app/release_status_activity");
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        sex = getIntent().getIntExtra("intentkey_sex", 0);
        // The flag is true only when the intent uid equals the current user's uid.
        binding.setVisible(TextUtils.equals(uid, UserManager.selectUid()));
        initTopbar();
        addStatusFragment();
    }

    /**
     * Picks the pronoun: an empty uid gives ta and the current user's uid gives me. Otherwise sex
     * 1 gives he, 2 gives she, and any other value, including the default 0, gives ta.
     */
    public String getTopbarTitle() {
        if (TextUtils.isEmpty(uid)) {
            return ResourceUtils.getString(R.string.ta);
        } else {
            if (uid.equals(UserManager.selectUid())) {
                return ResourceUtils.getString(R.string.me);
            } else {
                if (sex == 1) {
                    return ResourceUtils.getString(R.string.he);
                } else if (sex == 2) {
                    return ResourceUtils.getString(R.string.she);
                } else {
                    return ResourceUtils.getString(R.string.ta);
                }
            }
        }
    }
}

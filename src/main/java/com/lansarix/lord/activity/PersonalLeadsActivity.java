/*
 * Shows the leads page for one user: a title with a pronoun for that user and a LeadsListFragment
 * created once from the uid. The binding's visible flag is true only when the uid from the intent
 * equals the logged-in uid. Only a plain BasePresenter is used.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPersonalLeadsBinding;
import com.lansarix.lord.fragment.LeadsListFragment;

@Route(name = "个人领域页面", path = "/app/personal_leads_activity")
public class PersonalLeadsActivity extends BaseDataBindingActivity<BasePresenter, ActivityPersonalLeadsBinding> {

    private String uid;
    /**
     * Sex code from the intent, used only to choose the title pronoun and not passed to the
     * fragment.
     */
    private int sex;

    private LeadsListFragment listFragment;

    private void initTopbar() {
        String title = getString(R.string.s_leads, getDisplayName());
        binding.topbar.setTopbarTitleText(title);
    }

    private void addListFragment() {
        if (listFragment == null && !isDestroyedCompatible()) {
            // Only the uid is given to the fragment; it is created once and never after the
            // activity is destroyed.
            listFragment = LeadsListFragment.create(uid);
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        sex = getIntent().getIntExtra("intentkey_sex", 0);
        binding.setVisible(TextUtils.equals(uid, UserManager.selectUid()));
        initTopbar();
        addListFragment();
    }
    /**
     * Empty uid gives ta, your own uid gives me, then sex 1 gives he, 2 gives she and any other
     * value ta.
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(uid)) return ResourceUtils.getString(R.string.ta);
        if (uid.equals(UserManager.selectUid())) return ResourceUtils.getString(R.string.me);

        if (sex == 1) return ResourceUtils.getString(R.string.he);
        if (sex == 2) return ResourceUtils.getString(R.string.she);
        return ResourceUtils.getString(R.string.ta);
    }

    @Override
    protected int getLayoutId() { return R.layout.activity_personal_leads; }
}

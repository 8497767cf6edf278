/*
 * Hosts a PersonalTerritoryFragment for the user given by uid and titles the screen by whose
 * territory it is. initViews reads the uid and sex extras, sets the top bar title from
 * getTerritoryTitle and adds the fragment. updateFragment forwards tab switches only after the
 * fragment reports that it has loaded.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityOtherTerritoryBinding;
import com.lansarix.lord.fragment.PersonalTerritoryFragment;

@Route(path = "/app/other_territory_activity", name = "TA的领地页面")
public class OtherTerritoryActivity extends BaseDataBindingActivity<BasePresenter, ActivityOtherTerritoryBinding> {
    private PersonalTerritoryFragment territoryFragment;
    private String uid;
    private int sex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_territory;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter, since this screen has no loading of its own.
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        sex = getIntent().getIntExtra("intentkey_sex", 0);

        initTopbar();
        addTerritoryFragment();
    }

    private void initTopbar() {
        String territory = getTerritoryTitle();
        // The owner word from getTerritoryTitle is inserted into the s_territory format string.
        String title = getString(R.string.s_territory, territory);
        binding.topbar.setTopbarTitleText(title);
    }

    private void addTerritoryFragment() {
        // The null check stops a second fragment from being added if this runs again.
        if (territoryFragment == null) {
            territoryFragment = PersonalTerritoryFragment.newInstance(uid);
            replaceFragment(R.id.layout_fragment, territoryFragment);
        }
    }

    /**
     * 获取领地描述
     *
     * @return 领地示意
     */
    public String getTerritoryTitle() {
        // An empty uid or an unknown sex gives the neutral word. The current user's uid gives the
        // word for self, checked before sex, and sex 1 or 2 picks the gendered word.
        if (TextUtils.isEmpty(uid)) {
            return ResourceUtils.getString(R.string.ta);
        }

        if (uid.equals(UserManager.selectUid())) {
            // 是自己
            return ResourceUtils.getString(R.string.me);
        }

        switch (sex) {
            case 1:
                // 男生
                return ResourceUtils.getString(R.string.he);
            case 2:
                // 女生
                return ResourceUtils.getString(R.string.she);
            default:
                return ResourceUtils.getString(R.string.ta);
        }
    }

    public void updateFragment(int position) {
        // Tab switches that arrive before the fragment has loaded are dropped, not queued.
        if (territoryFragment != null && territoryFragment.isLoaded()) {
            territoryFragment.switchTab(position);
        }
    }
}

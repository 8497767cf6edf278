/*
 * Shows the notice page for one map tile: initData reads the territory id, territory number and
 * tile coordinates from the launching intent, then embeds a web fragment whose URL carries tilex
 * and tiley. The top bar's right button opens a second page whose URL also carries the territory
 * number.
 */
package com.lansarix.lord.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivtyNotcieBinding;
import com.lansarix.lord.fragment.TerritoryWebFragment;
import com.lansarix.rx.interfaces.ApiPath;

@Route (path = "/app/notice_activity", name = "新领地公告页面")
public class NoticeActivity extends BaseDataBindingActivity<BasePresenter2, ActivtyNotcieBinding> {
    private String territoryId;
    // Both tile coordinates default to 0 when the intent lacks them.
    private int tileX;
    private int tileY;
    private String territoryNo;


    @Override
    protected int getLayoutId () {
        return R.layout.activty_notcie;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initData () {
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        territoryNo = getIntent().getStringExtra("intentkey_territory_no");
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        initTopbar();
        // The URL is built as a plain query string; for example, tile (3, 7) appends
        // ?tilex=3&tiley=7.
        showFragment(TerritoryWebFragment.newInstance(ApiPath.URL_TERRITORY_NOTICE_H5
                + "?tilex=" + tileX + "&tiley=" + tileY, "notice"));
    }

    // replace removes any fragment already in fl_notice, so calling this again swaps the content
    // instead of stacking it.
    private void showFragment (Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_notice, fragment);
        transaction.commit();
    }

    private void initTopbar () {
        binding.topbar.setTopbarTitleText(ResourceUtils.getString(R.string.lord_content_two));
        binding.topbar.setOnClickTopbarRightListener(this::openTerritoryNotice);
    }

    private void openTerritoryNotice () {
        String url = ApiPath.URL_RELEASE_TERRITORY_NOTICE_H5 + "?tilex=" + tileX + "&tiley=" + tileY + "&number=" + territoryNo;
        // The application context is passed in, so the opened page is not tied to this activity
        // instance.
        NavigationUtils.openUrl(this.getApplicationContext(), url);
    }
}

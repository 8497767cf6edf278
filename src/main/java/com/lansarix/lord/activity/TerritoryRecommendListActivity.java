/*
 * Shows recommendations for one map tile in a RecommendListFragment. The top bar's right button
 * opens a RecommendDialog listing recommendation categories. The menu is requested from the
 * presenter on start and arrives through setMenu. If the dialog is opened before that, a built-in
 * menu with four entries is used instead. Choosing a category routes to the matching screen,
 * passing 1 and the tile coordinates.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.databinding.ActivityTerritoryRecommendListBinding;
import com.lansarix.lord.dialog.RecommendDialog;
import com.lansarix.lord.fragment.RecommendListFragment;
import com.lansarix.lord.presenter.TerritoryRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(name = "领地推荐列表", path = "/app/territory_recommend_list_activity")
public class TerritoryRecommendListActivity extends BaseDataBindingActivity<TerritoryRecommendPresenter, ActivityTerritoryRecommendListBinding> {

    /**
     * Tile coordinates from the intent, defaulting to 0. They are passed to the list fragment and
     * to every category route.
     */
    private int tilex;
    private int tiley;
    /**
     * Null until setMenu or initMenu fills it. showMenuDialog falls back to initMenu while it is
     * null.
     */
    private RecommendMenuResponse menuResponse;
    private RecommendListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_recommend_list;
    }

    @Override
    protected TerritoryRecommendPresenter createPresenter() {
        return new TerritoryRecommendPresenter(this);
    }

    /**
     * The entries carry the numbers 1, 3, 2 and 4 in display order. The selection switch in
     * showMenuDialog handles the values 1 to 5.
     */
    private void initMenu() {
        menuResponse = new RecommendMenuResponse();
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean("推荐靠谱的人","推荐靠谱的保姆、快递员…", R.drawable.icon_recommend_user, 1));
        list.add(new MenuBean("推荐景点/酒店/娱乐","推荐周边的景点、酒店、娱乐…", R.drawable.icon_recommend_product, 3));
        list.add(new MenuBean("推荐当地的名吃/特产","推荐周边的名吃、特产", R.drawable.icon_recommend_place, 2));
        list.add(new MenuBean("此时此地我想说的话","分享此时此地我想说的话", R.drawable.icon_recommend_share, 4));
        menuResponse.setMenus(list);
    }

    private void initFragment() {
        // The null check prevents adding a second fragment, and the destroyed check avoids a
        // transaction on a finished activity.
        if(null == listFragment && !isDestroyedCompatible()) {
            replaceFragment(R.id.layout_fragment, listFragment = RecommendListFragment.newInstanceWithTile(1000, tilex, tiley));
        }
    }

    @Override
    public void initViews() {
        tilex = getIntent().getIntExtra("intentkey_tilex", 0);
        tiley = getIntent().getIntExtra("intentkey_tiley", 0);
        // The listener is registered before any menu exists, which is why showMenuDialog can build
        // the default menu.
        binding.topbar.setOnClickTopbarRightListener(this::showMenuDialog);
        initFragment();
        // Requests the menu up front. Until setMenu receives it, a tap on the top bar uses the
        // local default.
        presenter.loadRecommendMenu(false);
    }

    /**
     * Builds a new dialog on every call, over whatever menuResponse holds at that moment.
     */
    public void showMenuDialog() {
        if(menuResponse == null) {
            initMenu();
        }
        RecommendDialog recommendDialog = new RecommendDialog(this, menuResponse, new RecommendDialog.OnMenuCategorySelectListener() {
            @Override
            public void onCategorySelected(int item) {
                // Every route receives 1 first and then the tile coordinates. A value outside 1–5
                // closes nothing and opens nothing.
                switch (item) {
                    case 1:
                        ActivityRouter.openRecommendUser(TerritoryRecommendListActivity.this, 1, tilex, tiley);
                        break;
                    case 2:
                        ActivityRouter.openRecommendCustomProduct(TerritoryRecommendListActivity.this, 1, tilex, tiley);
                        break;
                    case 3:
                        ActivityRouter.openRecommendStoreList(TerritoryRecommendListActivity.this, 1, tilex, tiley);
                        break;
                    case 4:
                        ActivityRouter.openReleaseStatus(TerritoryRecommendListActivity.this, 1, tilex, tiley);
                        break;
                    case 5:
                        ActivityRouter.openRecommendShare(TerritoryRecommendListActivity.this, 1, tilex, tiley);
                        break;
                }
            }
        });
        recommendDialog.show();
    }

    /**
     * Replaces any default menu already built. The dialog opens only when isFromTopbar is true;
     * otherwise the menu is just cached for the next tap. Passing null here makes the next tap
     * fall back to the default.
     */
    public void setMenu(RecommendMenuResponse menuResponse, boolean isFromTopbar) {
        this.menuResponse = menuResponse;
        if(isFromTopbar) {
            showMenuDialog();
        }
    }
}

/*
 * Shows one user's recommendations in a RecommendListFragment and, on your own page, a topbar
 * button that opens a dialog of recommendation categories. initViews reads uid and sex, sets the
 * topbar, adds the fragment and calls loadRecommendList(false). The presenter hands menus to
 * onMenuLoaded; if none have arrived when the dialog opens, a local list of three menus is built.
 * Picking a category routes to the matching page. The place category first needs a location fix,
 * and without one it asks for location permission and starts locating.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.databinding.ActivityPersonalRecommendListBinding;
import com.lansarix.lord.dialog.RecommendDialog;
import com.lansarix.lord.presenter.PersonalRecommendListPresenter;
import com.lansarix.lord.fragment.RecommendListFragment;
import com.lansarix.lord.utils.TileMath;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(name = "个人推荐列表", path = "/app/personal_recommend_list_activity")
public class PersonalRecommendListActivity extends BaseDataBindingActivity<PersonalRecommendListPresenter,
        ActivityPersonalRecommendListBinding> {

    private String uid;
    private int sex;
    private RecommendListFragment listFragment;
    /**
     * Menus for the dialog, either from onMenuLoaded or from initRecommendMenus; null until one of
     * them runs.
     */
    private RecommendMenuResponse menuResponse;

    private void addListFragment() {
        if (listFragment == null && !isDestroyedCompatible()) {
            // The list is created with the constant 1001 and the uid, at most once and never after
            // destroy.
            listFragment = RecommendListFragment.newInstance(1001, uid);
            replaceFragment(R.id.layout_fragment, listFragment);
        }
    }

    private void initTopbar() {
        String title = getResources().getString(R.string.s_recommend, getDisplayName());
        binding.topbar.setTopbarTitleText(title);
        // The right icon is visible only for your own uid, though the click listener is attached
        // in every case.
        binding.topbar.getIv_right().setVisibility(TextUtils.equals(uid, UserManager.selectUid()) ? View.VISIBLE : View.GONE);
        binding.topbar.setOnClickTopbarRightListener(this::showMenuDialog);
    }

    /**
     * Builds the default menus with group ids 1, 3 and 2, in that order, which match the person,
     * place and goods cases in showMenuDialog.
     */
    private void initRecommendMenus() {
        menuResponse = new RecommendMenuResponse();
        List<MenuBean> list = new ArrayList<>();

        MenuBean menuBean = new MenuBean("推荐一个人", "推荐保姆、快递员…", R.drawable.icon_recommend_user, 1);
        list.add(menuBean);


        MenuBean menuBean2 = new MenuBean("推荐一个地方", "推荐店、景点、你喜欢的地方…", R.drawable.icon_recommend_product, 3);
        list.add(menuBean2);

        MenuBean menuBean3 = new MenuBean("推荐商品", "推荐你喜欢的、优质的商品", R.drawable.icon_recommend_place, 2);
        list.add(menuBean3);

        menuResponse.setMenus(list);
    }

    /**
     * Stores the presenter's menus; when isShowMenu is true, the dialog opens at once with them.
     */
    public void onMenuLoaded(RecommendMenuResponse menuResponse, boolean isShowMenu) {
        this.menuResponse = menuResponse;
        if (isShowMenu) showMenuDialog();
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        sex = getIntent().getIntExtra("intentkey_sex", 0);

        initTopbar();
        addListFragment();
        presenter.loadRecommendList(false);
    }

    public String getDisplayName() {
        if (TextUtils.isEmpty(uid)) return ResourceUtils.getString(R.string.ta);
        if (uid.equals(UserManager.selectUid())) return ResourceUtils.getString(R.string.me);

        if (sex == 1) return ResourceUtils.getString(R.string.he);
        if (sex == 2) return ResourceUtils.getString(R.string.she);
        return ResourceUtils.getString(R.string.ta);
    }

    public void showMenuDialog() {
        // The defaults are built only when no menus have been stored yet.
        if (menuResponse == null) initRecommendMenus();
        new RecommendDialog(this, menuResponse, new RecommendDialog.OnMenuCategorySelectListener() {
            @Override
            public void onCategorySelected(int groupId) {
                // Groups 4 and 5 can only come from menus supplied through onMenuLoaded, since the
                // defaults use ids 1 to 3.
                switch (groupId) {
                    case 1:
                        // 推荐一个人
                        ActivityRouter.startRecommendUser(PersonalRecommendListActivity.this);
                        break;
                    case 2:
                        // 推荐商品
                        ActivityRouter.startRecommendGoods(PersonalRecommendListActivity.this);
                        break;
                    case 3:
                        // 推荐一个地方
                        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
                            // Converts the current latitude and longitude at level 16, and the
                            // first two entries of the result go to startRecommendPlace.
                            int[] tile = TileMath.latLngToTile(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude(), 16);
                            ActivityRouter.startRecommendPlace(PersonalRecommendListActivity.this, 0, tile[0], tile[1]);
                        } else {
                            // Without a fix it asks for coarse and fine location. If both are
                            // granted it initializes and starts location, but this tap does not
                            // open the place page, so the category must be picked again; a refusal
                            // shows a toast.
                            new RxPermissions(PersonalRecommendListActivity.this)
                                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                LocationManager2.getInstance().init(DefaultApplication.getInstance());
                                                LocationManager2.getInstance().startLocation();
                                            } else showToastRes(R.string.location_permission_loss);
                                        }
                                    });
                        }

                        break;
                    case 4:
                        ActivityRouter.navigateToPath(PersonalRecommendListActivity.this, "/app/release_status_activity");
                        break;
                    case 5:
                        ActivityRouter.startRecommendMore(PersonalRecommendListActivity.this);
                        break;
                }
            }
        }).show();
    }

    @Override
    protected PersonalRecommendListPresenter createPresenter() {
        return new PersonalRecommendListPresenter(this);
    }

    @Override
    protected int getLayoutId() { return R.layout.activity_personal_recommend_list; }
}

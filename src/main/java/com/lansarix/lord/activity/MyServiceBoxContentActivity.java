/*
 * Service box hub screen that loads the current user once in initViews and routes each tapped
 * entry to another screen. The topic, leads and recommend entries pass that user's uid, and leads
 * and recommend also pass the user's sex. These click handlers take a View parameter and depend on
 * initViews having set currentUser before any tap.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyServiceBoxContentBinding;

@Route(path = "/app/my_servicebox_content_activity", name = "服务盒内容页面")
public class MyServiceBoxContentActivity extends BaseDataBindingActivity<NoModel, ActivityMyServiceBoxContentBinding> {

    /**
     * Loaded from UserManager in initViews; the topic, leads and recommend handlers read it, so
     * they expect initViews to have run first.
     */
    private UserBean currentUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_service_box_content;
    }

    @Override
    protected NoModel createPresenter() {
        return new NoModel(this);
    }

    /**
     * True only when the app-wide default night mode is exactly MODE_NIGHT_YES.
     */
    protected boolean isNightMode() {
        return androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initViews() {
        currentUser = UserManager.selectCurrentUserInfo();
    }

    /**
     * Needs no user data and navigates by route path alone.
     */
    public void onCommunityClick(View view) {
        NavigationUtils.navigateToPath(this, "/app/servicebox_my_published_service_activity");
    }

    public void onTopicClick(View view) {
        // Passes the user's uid together with the text of the my_topic string resource.
        ActivityRouter.startPersonalExpertno(this, currentUser.getUid(), getString(R.string.my_topic));
    }

    public void onLeadsClick(View view) {
        ActivityRouter.startPersonalLeads(this, currentUser.getUid(), currentUser.getSex());
    }

    public void onRecommendClick(View view) {
        ActivityRouter.startPersonalRecommendList(this, currentUser.getUid(), currentUser.getSex());
    }

}

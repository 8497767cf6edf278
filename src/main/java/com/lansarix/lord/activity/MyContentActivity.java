/*
 * Hub page for the user's own content. It binds the cached user info, or asks the presenter to
 * fetch it when none is cached, and its click handlers open related pages. Handlers that need the
 * user take the uid and the sex or a title from the user bean read in initViews. The others
 * navigate by route path or open ApiPath web addresses.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyContentBinding;
import com.lansarix.lord.presenter.MyContentRequest;
import com.lansarix.rx.interfaces.ApiPath;

@Route(path = "/app/my_content_activity", name = "我的内容页面")
public class MyContentActivity extends BaseDataBindingActivity<BasePresenter, ActivityMyContentBinding> {


    private UserBean userBean;

    @Override
    public void initViews() {
        // The bean is loaded here so the click handlers below can read it.
        userBean = UserManager.selectCurrentUserInfo();

        //绑定用户数据
        bindUserData();
    }

    /**
     * 绑定用户资产
     */
    private void bindUserData() {

        // A null result means nothing is cached yet. The fetch runs instead, and onRefresh(true)
        // calls this method again.
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {

            //获取用户信息，配置信息接口
            presenter.fetchSystemConfig();
            return;
        }
        binding.setSellInfo(userInfo);
    }

    /**
     * 刷新
     *
     * @param success
     */
    public void onRefresh(boolean success) {
        if (success) {
            bindUserData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_content;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A MyContentRequest serves as the presenter, so fetchSystemConfig calls are dispatched to
        // it.
        return new MyContentRequest(this);
    }

    /**
     * 状态
     */
    public void onStatusClick(View view) {
        //个人状态所需参数 1.uid 2.性别
        ActivityRouter.openPersonalStatus( this,userBean.getUid() ,userBean.getSex() );
    }


    /**
     * 话题
     */
    public void onTopicClick(View view) {
        //个人话题所需参数 1.uid 2.标题
        ActivityRouter.openPersonalExpertno(this, userBean.getUid(), getString(R.string.my_topic));
    }

    /**
     * 推荐
     */
    public void onRecommendClick(View view) {
        //个人推荐所需参数 1.uid 2.性别
        ActivityRouter.startPersonalRecommendList(this, userBean.getUid(), userBean.getSex());
    }

    public void onMyInviteClick(View view) {
        //所需参数 1.uid 2.性别
        ActivityRouter.startPersonalInvite(this, userBean.getUid(), userBean.getSex());
    }

    /**
     * 社群
     */
    public void onCommunityClick(View view) {
        ActivityRouter.navigateToPath(this, "/app/my_community_activity");
    }


    /**
     * 服务记录
     */
    public void onServiceHistoryClick(View view) {
        // This handler passes the context field rather than this, unlike the handlers around it.
        ActivityRouter.openNormalWeb(this.context, ApiPath.URL_SERVICE_HISTORY_H5);
    }

    /**
     * 邀请码
     */
    public void onInviteCodeClick(View view) {
        ActivityRouter.openInviteTopH5(this, ApiPath.URL_INVITETOP_H5);
    }

    /**
     * 赠送福豆
     */
    public void onGiftFudouClick(View view) {
        ActivityRouter.navigateToPath(this, "/app/send_red_packet_activity");
    }

    public void onExpertnoClick(View view) {

        ActivityRouter.navigateToPath(this, "/app/expertno_list_activity");


    }
}

/*
 * Shows the territories of the user named in the intent, hosted in a TerritoryListFragment. The
 * page compares that uid with the logged-in user's uid to decide whether it is the user's own
 * list. That flag drives both the data-binding "mine" state and whether the top bar's right button
 * opens the transaction record screen. As a DynamicTextCallback, it also fills up to three
 * title/content text pairs from a JSON array delivered to onSuccess.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityTerritoryListBinding;
import com.lansarix.lord.fragment.TerritoryListFragment;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;

@Route(name = "领地列表页面", path = "/app/territory_list_activity")
public class TerritoryListActivity extends BaseDataBindingActivity<BasePresenter, ActivityTerritoryListBinding> implements DynamicTextCallback {

    /**
     * Null when the extra is missing. TextUtils.equals treats two nulls as equal, so a null uid
     * matches a null logged-in uid.
     */
    private String uid;
    private boolean isSelf;
    private TerritoryListFragment listFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * Right type 2 with a click action is used only for the owner. Other viewers get type 0 and no
     * listener.
     */
    private void initTopbar() {
        if (isSelf) {
            binding.topbar.setRightType(2);
            binding.topbar.setOnClickTopbarRightListener(() -> ActivityRouter.navigateToPath((Context) this, "/app/transaction_record_activity"));
        } else {
            binding.topbar.setRightType(0);
        }
    }

    /**
     * The null check stops a second fragment being added on repeat calls, and the destroyed check
     * avoids a transaction on a finished activity.
     */
    private void initFragment() {
        if (null == listFragment && !isDestroyedCompatible()) {
            replaceFragment(R.id.layout_fragment, listFragment = TerritoryListFragment.newInstance(uid));
        }
    }

    /**
     * Takes a View so it fits the click-handler signature. The view itself is not used.
     */
    public void rechargeDiamond(View l) {
        ActivityRouter.navigateToPath((Context) this, "/app/diamond_activity");
    }

    public void territoryDesc(View view) {
        ActivityRouter.openNormalWeb(getUIContext(), ApiPath.URL_TERRITORY_DESC_H5);
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        // Decides every owner-only behaviour on this page, so it must be set before initTopbar and
        // the binding are used.
        isSelf = TextUtils.equals(uid, UserManager.selectUid());
        binding.setMine(isSelf);
        initTopbar();
        initFragment();
    }

    @Override
    public void onFailure(String dynamicJson) {
    }

    @Override
    public void onSuccess(String dynamicJson, String path) {
        // The path argument is ignored. Each size check below fills only the first n title/content
        // pairs, so a list of 0 or more than 3 items changes nothing. Example: two items fill
        // pairs 1 and 2 and leave pair 3 as it was.
        List<DynamicTxtBean> dynamicTxtBeans = JSON.parseArray(dynamicJson, DynamicTxtBean.class);
        if (dynamicTxtBeans != null && dynamicTxtBeans.size() == 3) {
            binding.tvTitle1.setText(dynamicTxtBeans.get(0).getTitle());
            binding.tvContent1.setText(dynamicTxtBeans.get(0).getContent());
            binding.tvTitle2.setText(dynamicTxtBeans.get(1).getTitle());
            binding.tvContent2.setText(dynamicTxtBeans.get(1).getContent());
            binding.tvTitle3.setText(dynamicTxtBeans.get(2).getTitle());
            binding.tvContent3.setText(dynamicTxtBeans.get(2).getContent());
        }
        if (dynamicTxtBeans != null && dynamicTxtBeans.size() == 2) {
            binding.tvTitle1.setText(dynamicTxtBeans.get(0).getTitle());
            binding.tvContent1.setText(dynamicTxtBeans.get(0).getContent());
            binding.tvTitle2.setText(dynamicTxtBeans.get(1).getTitle());
            binding.tvContent2.setText(dynamicTxtBeans.get(1).getContent());
        }
        if (dynamicTxtBeans != null && dynamicTxtBeans.size() == 1) {
            binding.tvTitle1.setText(dynamicTxtBeans.get(0).getTitle());
            binding.tvContent1.setText(dynamicTxtBeans.get(0).getContent());
        }
    }
}

/*
 * Shows the user's ticket count, a tip text fetched through the presenter, and a title link to the
 * multi-occupy H5 page. loadData binds the link, requests the tip and fills the count from the
 * stored user record. Each UserInfoUpdateEvent that carries a user bean then rewrites the count on
 * the main thread from gold_ticket.
 */
package com.lansarix.lord.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentTerritoryTicketBinding;
import com.lansarix.lord.presenter.TerritoryTicketFragmentPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TerritoryTicketFragment extends BaseDataBindingFragment<TerritoryTicketFragmentPresenter, FragmentTerritoryTicketBinding> {

    public static TerritoryTicketFragment newInstance() {
        return new TerritoryTicketFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_territory_ticket;
    }

    private void loadTicketTip() {
        // The tip is requested under the key "lztj04". The tip layout is made visible only when
        // the parsed content is non-empty, and a failure is ignored, so the layout keeps its
        // default visibility.
        presenter.fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String result, String code) {
                DynamicTxtBean bean = JSON.parseObject(result, DynamicTxtBean.class);
                String text = bean.getContent();
                if (!TextUtils.isEmpty(text)) {
                    binding.layoutTicket.setVisibility(View.VISIBLE);
                    binding.tvTicketValue.setText(text);
                }
            }

            @Override
            public void onFailure(String ex) { }
        }, "lztj04");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        Log.e("TerritoryTicketFragment", "onUserInfoUpdateEvent: ");
        UserBean userBean = event.getUserBean();
        // A null user bean leaves the count as it was.
        if (userBean != null) {
            binding.tvTicketHint.setText(String.valueOf(userBean.getGold_ticket()));
        }
    }

    @Override
    public void loadData() {
        // Tapping the title opens the multi-occupy H5 page.
        binding.tvTicketTitle.setOnClickListener(v -> ActivityRouter.openMultiOccupyH5(getActivity(), ApiPath.URL_MULTI_OCCUPY_H5));

        loadTicketTip();
        // The stored count is shown at once, before any update event arrives.
        binding.tvTicketHint.setText(String.valueOf(UserManager.selectTicketNumber()));
    }

    @Override
    protected TerritoryTicketFragmentPresenter createPresenter() {
        return new TerritoryTicketFragmentPresenter(this);
    }

    @Override
    protected void initView(View v) {

    }
}

/*
 * Shows the user's territory piece count and an exchange button that calls the presenter. loadData
 * binds the click and fills the count from the stored user record. Each UserInfoUpdateEvent that
 * carries a user bean then rewrites the count on the main thread.
 */
package com.lansarix.lord.fragment;

import android.view.View;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentTerritoryPieceBinding;
import com.lansarix.lord.presenter.TerritoryPiecePresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TerritoryPieceFragment extends BaseDataBindingFragment<TerritoryPiecePresenter, FragmentTerritoryPieceBinding> {

    public static TerritoryPieceFragment newInstance() {
        return new TerritoryPieceFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        UserBean userBean = event.getUserBean();
        if (userBean != null) {
            // A null bean leaves the shown count unchanged.
            binding.tvPieceNum.setText(String.valueOf(userBean.getTerritory_piece()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_territory_piece;
    }

    @Override
    public void loadData() {
        // The exchange button is bound here rather than in initView, which is empty.
        binding.tvExchange.setOnClickListener(v -> presenter.exchangeTerritoryPiece());
        binding.tvPieceNum.setText(String.valueOf(UserManager.selectTerritoryPiece()));
    }

    @Override
    protected TerritoryPiecePresenter createPresenter() {
        return new TerritoryPiecePresenter(this);
    }

    @Override
    protected void initView(View v) {

    }
}

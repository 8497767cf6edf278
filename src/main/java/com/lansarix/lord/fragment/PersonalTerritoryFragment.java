/*
 * Shows a user's territory page: a nested territory list, links to a diamond screen and a help web
 * page, and guide text fetched on demand. loadData decides whether the viewed uid belongs to the
 * signed-in user and stores that on the binding. It then adds the list child once and wires the
 * two links. switchTab toggles between two tab layouts, and choosing the first tab requests guide
 * text with this fragment as the DynamicTextCallback. onSuccess then fills up to three title and
 * content pairs, while onFailure leaves the current text as it is.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentPersonalTerritoryBinding;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;

public class PersonalTerritoryFragment extends BaseDataBindingFragment<BasePresenter, FragmentPersonalTerritoryBinding> implements DynamicTextCallback {

    private TerritoryListFragment territoryListFragment;
    private String uid;
    /**
     * Set in loadData and false until then; switchTab reads it.
     */
    private boolean isSelf;

    public static PersonalTerritoryFragment newInstance(String userId) {
        PersonalTerritoryFragment fragment = new PersonalTerritoryFragment();
        Bundle args = new Bundle();
        args.putString("intentkey_uid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_territory;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void loadData() {
        // getUid also fills the uid field, which addTerritoryListFragment reads directly, so this
        // line must run before that call.
        isSelf = TextUtils.equals(getUid(), UserManager.selectUid());
        binding.setIsSelf(isSelf);
        addTerritoryListFragment();
        binding.layoutDiamond.setOnClickListener(v -> ActivityRouter.navigateToPath(getActivity(), "/app/diamond_activity"));
        binding.layoutTerritoryDesc.setOnClickListener(v -> ActivityRouter.openNormalWeb(getActivity(), ApiPath.URL_TERRITORY_DESC_H5));
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    private void addTerritoryListFragment() {
        if (null == territoryListFragment) {
            // Reads the uid field rather than getUid, so it depends on the field having been
            // filled earlier in loadData.
            territoryListFragment = TerritoryListFragment.newInstance(uid);
            replaceChildFragment(R.id.layout_list_fragment, territoryListFragment);
        }
    }

    @Override
    public void onSuccess(String json, String key) {
        // The guide text arrives as a JSON array of title and content items.
        List<DynamicTxtBean> dataList = JSON.parseArray(json, DynamicTxtBean.class);
        // Only lists of one, two or three items are shown, each item filling the pair at its
        // index. For a list of two, the third pair keeps its previous text. An empty list, or one
        // with more than three items, changes nothing.
        if (dataList != null && dataList.size() == 3){
            binding.tvFirstTitle.setText(dataList.get(0).getTitle());
            binding.tvFirstContent.setText(dataList.get(0).getContent());
            binding.tvSecondTitle.setText(dataList.get(1).getTitle());
            binding.tvSecondContent.setText(dataList.get(1).getContent());
            binding.tvThirdTitle.setText(dataList.get(2).getTitle());
            binding.tvThirdContent.setText(dataList.get(2).getContent());
        }

        if (dataList != null && dataList.size() == 2){
            binding.tvFirstTitle.setText(dataList.get(0).getTitle());
            binding.tvFirstContent.setText(dataList.get(0).getContent());
            binding.tvSecondTitle.setText(dataList.get(1).getTitle());
            binding.tvSecondContent.setText(dataList.get(1).getContent());
        }

        if (dataList != null && dataList.size() == 1){
            binding.tvFirstTitle.setText(dataList.get(0).getTitle());
            binding.tvFirstContent.setText(dataList.get(0).getContent());
        }
    }

    @Override
    public void onFailure(String key) {

    }

    public void setTerritoryEmpty(boolean empty) {
        // Writes to the binding, so this only works once the view is created.
        binding.setTerritoryEmpty(empty);
    }

    public void switchTab(int position) {
        // For either value of isSelf, position 0 shows the first tab and requests guide text under
        // key lztj03, which comes back in onSuccess. Any other position shows the second tab
        // without a request.
        if (isSelf) {
            if (position == 0) {
                binding.layoutFirstTab.setVisibility(View.VISIBLE);
                binding.layoutSecondTab.setVisibility(View.GONE);
                presenter.fetchGuideInfo(this, "lztj03");
            } else {
                binding.layoutFirstTab.setVisibility(View.GONE);
                binding.layoutSecondTab.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                binding.layoutFirstTab.setVisibility(View.VISIBLE);
                binding.layoutSecondTab.setVisibility(View.GONE);
                presenter.fetchGuideInfo(this, "lztj03");
            } else {
                binding.layoutFirstTab.setVisibility(View.GONE);
                binding.layoutSecondTab.setVisibility(View.VISIBLE);
            }
        }
    }

}

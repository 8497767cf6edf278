/*
 * Shows a territory's residents as one list split into managers, normal residents and a block
 * list, with a title string row before each section. fetchData flattens the server response into
 * that mixed list, and getBinderPairs maps each element class to its binder, so plain String
 * elements are drawn as section titles. Tapping a resident that has a chat id opens a one-to-one
 * chat. Long-pressing a normal or blocked resident asks for confirmation, then has the presenter
 * change that resident's status, passing along the row's layout position. createPresenter keeps
 * the presenter in a field so the long-press callbacks can reach it.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordGentlemanBean;
import com.lansarix.lord.binder.GentlemanBlockBinder;
import com.lansarix.lord.binder.GentlemanTitleBinder;
import com.lansarix.lord.binder.LordGentlemanBinder;
import com.lansarix.lord.binder.LordGentlemanNormalBinder;
import com.lansarix.lord.databinding.ItemLordGentlemanBinding;
import com.lansarix.lord.databinding.ItemLordGentlemanBlockBinding;
import com.lansarix.lord.databinding.ItemLordGentlemanNormalBinding;
import com.lansarix.lord.presenter.LordGentlemanPresenter;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

/**
 * 绅士列表
 */
public class LordGentlemanFragment extends BaseListFragment {

    /**
     * Set in createPresenter; the long-press confirm callbacks call it, so they rely on
     * createPresenter having run first.
     */
    private LordGentlemanPresenter gentlemanPresenter;
    private GentlemanBlockBinder createBlockListBinder() {
        GentlemanBlockBinder gentlemanBinder = new GentlemanBlockBinder(getAppContext(), new GentlemanBlockBinder.OnBlockClickListener() {
            @Override
            public void onBlockClick(LordGentlemanBean.BlockListBean bean) {
                // Rows without a chat id are ignored instead of opening a session with an empty
                // id.
                if (TextUtils.isEmpty(bean.getYunxinId())) return;
                NimUIKit.startP2PSession(getActivity(), bean.getYunxinId());
            }
        });
        gentlemanBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<LordGentlemanBean.BlockListBean, ItemLordGentlemanBlockBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemLordGentlemanBlockBinding> helper, @NonNull final LordGentlemanBean.BlockListBean item) {
                // The "%s" in the resource text is replaced by the nickname. On confirm the
                // presenter gets the territory id, the uid, the row's current layout position and
                // the status value 1 used for blocked rows.
                DialogManager.getInstance().showBottomDialog(getUIContext(), ResourceUtils.getString(R.string.out_block_list).replace("%s", item.getNickname()), "#4A90E2", ResourceUtils.getString(R.string.remove_black_list), v -> gentlemanPresenter.updateResidentStatus(item.getTerritoryId(), item.getUid(), helper.getLayoutPosition(), 1));
            }
        });
        return gentlemanBinder;
    }

    private LordGentlemanBinder createManagerBinder() {
        LordGentlemanBinder gentlemanBinder = new LordGentlemanBinder(getAppContext(), new LordGentlemanBinder.GentlemanListener() {
            @Override
            public void onManagerClick(LordGentlemanBean.ManagerListBean bean) {
                if (TextUtils.isEmpty(bean.getYunxinId())) return;
                NimUIKit.startP2PSession(getActivity(), bean.getYunxinId());
            }
        });
        gentlemanBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<LordGentlemanBean.ManagerListBean, ItemLordGentlemanBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemLordGentlemanBinding> helper, @NonNull LordGentlemanBean.ManagerListBean item) {
            }
        });
        return gentlemanBinder;
    }

    private LordGentlemanNormalBinder createNormalListBinder() {
        LordGentlemanNormalBinder gentlemanBinder = new LordGentlemanNormalBinder(getAppContext(), new LordGentlemanNormalBinder.GentlemanClickListener() {
            @Override
            public void onItemClick(LordGentlemanBean.NormalListBean bean) {
                if (TextUtils.isEmpty(bean.getYunxinId())) return;
                NimUIKit.startP2PSession(getActivity(), bean.getYunxinId());
            }
        });
        gentlemanBinder.setLongClickListener(new BindingItemBinder.ItemLongClickListener<LordGentlemanBean.NormalListBean, ItemLordGentlemanNormalBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemLordGentlemanNormalBinding> helper, @NonNull final LordGentlemanBean.NormalListBean item) {
                // Same flow as the block-list long-press, but with the add-to-block-list texts and
                // the status value 2.
                DialogManager.getInstance().showBottomDialog(getUIContext(), ResourceUtils.getString(R.string.into_block_list).replace("%s", item.getNickname()), "#FA2419", ResourceUtils.getString(R.string.add_black_list), v -> gentlemanPresenter.updateResidentStatus(item.getTerritoryId(), item.getUid(), helper.getLayoutPosition(), 2));
            }
        });
        return gentlemanBinder;
    }

    private GentlemanTitleBinder createTitleBinder() {
        return new GentlemanTitleBinder(getAppContext());
    }

    private String getTerritoryId() {
        // Without arguments the id falls back to an empty string, so getParams can still build its
        // parameter.
        if (getArguments() == null) return "";
        return getArguments().getString("intentkey_territoryid");
    }

    public static Fragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        Fragment fragment = new LordGentlemanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is switched on explicitly for this list.
        refreshLayout.setEnabled(true);
    }

    @Override
    protected LordGentlemanPresenter createPresenter() {
        gentlemanPresenter = new LordGentlemanPresenter(getRequestKey(), this);
        return gentlemanPresenter;
    }

    @Override
    public String getRequestKey() {
        return "resident/allList";
    }

    @Override
    public boolean isPaged() {
        // The whole resident list arrives in one response, so no pages are requested.
        return false;
    }

    @Override
    public List fetchData(String string) {
        // The raw List mixes String titles with bean objects; getBinderPairs picks the binder for
        // each element by its class.
        List items = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(string);
        String managerList = jsonObject.getString("managerList");
        String normalList = jsonObject.getString("normalList");
        String blockList = jsonObject.getString("blockList");
        List<LordGentlemanBean.ManagerListBean> manager = JSON.parseArray(managerList, LordGentlemanBean.ManagerListBean.class);
        List<LordGentlemanBean.NormalListBean> normal = JSON.parseArray(normalList, LordGentlemanBean.NormalListBean.class);
        List<LordGentlemanBean.BlockListBean> block = JSON.parseArray(blockList, LordGentlemanBean.BlockListBean.class);

        // The manager title is always added, even when there are no managers; the other two
        // sections and their titles appear only when non-empty. Example: 2 managers, 0 normal and
        // 1 blocked give 5 rows: manager title, 2 managers, block-list title, 1 blocked.
        items.add(ResourceUtils.getString(R.string.manager_people));
        items.addAll(manager);
        if (normal.size() > 0) {
            items.add(ResourceUtils.getString(R.string.digital_dweller));
            items.addAll(normal);
        }
        if (block.size() > 0) {
            items.add(ResourceUtils.getString(R.string.black_list));
            items.addAll(block);
        }
        return items;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("territoryId", getTerritoryId())};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        TypeBinding tb = new TypeBinding<>(LordGentlemanBean.ManagerListBean.class, createManagerBinder());
        TypeBinding tb2 = new TypeBinding<>(LordGentlemanBean.NormalListBean.class, createNormalListBinder());
        TypeBinding tc = new TypeBinding<>(LordGentlemanBean.BlockListBean.class, createBlockListBinder());
        // String is registered so the title strings added in fetchData are drawn by
        // GentlemanTitleBinder.
        return new TypeBinding[]{new TypeBinding<>(String.class, createTitleBinder()), tb, tb2, tc};
    }
}

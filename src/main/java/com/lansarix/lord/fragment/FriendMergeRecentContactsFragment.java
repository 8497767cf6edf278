/*
 * Shows a fixed list of contacts (MergeBean items plus String invite entries) in a five-column
 * grid inside a parent FriendFragment, with the list passed in through the argument bundle. Taps
 * are routed to the parent according to its editMode, a long press switches the parent to mode 2,
 * and the invite entry calls the parent's mainActivity. The parent is always cast to
 * FriendFragment, so the fragment must be nested in one. loadData creates the adapter, so
 * updateItem, removeItem, getItem and getItems only work after it has run; setContactType works
 * before or after.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.binder.InviteBinder;
import com.lansarix.lord.binder.RecentFriendBinder;
import com.lansarix.lord.databinding.FragmentFriendMergeRecentContactsBinding;
import com.lansarix.lord.databinding.ItemFriendBinding;
import com.lansarix.lord.databinding.ItemInviteBinding;
import com.lansarix.lord.presenter.FriendMergeRecentContactsPresenter;

import java.io.Serializable;
import java.util.List;

public class FriendMergeRecentContactsFragment extends BaseDataBindingFragment<FriendMergeRecentContactsPresenter, FragmentFriendMergeRecentContactsBinding> {

    private PowerAdapter adapter;
    private List<Object> contacts;
    private RecentFriendBinder recentBinder;
    private int contactType;

    private void initRecyclerView() {
        // Vertical scrolling is off and nested scrolling is disabled below, so the grid never
        // scrolls by itself.
        binding.recyclerRecent.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new PowerAdapter();
        adapter.loadMoreEnabled = false;
        binding.recyclerRecent.setAdapter(adapter);
        recentBinder = new RecentFriendBinder(getContext());
        // Applies a type set before loadData; setContactType forwards later changes once this
        // binder exists.
        recentBinder.setContactType(contactType);

        recentBinder.setOnItemClickListener((binderHolder, bean) -> dispatchContactClick(binderHolder, bean));
        recentBinder.setOnItemLongClickListener(new ItemBinder.ItemLongClickListener<MergeBean, ItemFriendBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemFriendBinding> binderHolder, @NonNull MergeBean mergeBean) {
                ((FriendFragment) getParentFragment()).switchModel(2);
            }
        });

        BindingItemBinder inviteBinder = new InviteBinder(getContext());
        inviteBinder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemInviteBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemInviteBinding> binderHolder, @NonNull String s) {
                ((FriendFragment) getParentFragment()).mainActivity.loadHomeData();
            }
        });

        // Items are matched to binders by class: MergeBean items go to recentBinder and String
        // items to inviteBinder.
        adapter.register(MergeBean.class, recentBinder);
        adapter.register(String.class, inviteBinder);

        binding.recyclerRecent.setNestedScrollingEnabled(false);
        binding.recyclerRecent.setHasFixedSize(true);
        adapter.setItems(contacts);
    }

    //根据最外层模式 进行点击操作
    private void dispatchContactClick(BindingHolder binderHolder, MergeBean bean) {
        // Mode 1 toggles the top flag, mode 2 opens the delete dialog at the item's layout
        // position, and any other value opens the chat session.
        int value = ((FriendFragment) getParentFragment()).editMode.get();
        switch (value) {
            case 1:
                ((FriendFragment) getParentFragment()).toggleTopFlag(bean);
                break;
            case 2:
                ((FriendFragment) getParentFragment()).showDeleteDialog(bean, binderHolder.getLayoutPosition(), 2);
                break;
            default:
                ((FriendFragment) getParentFragment()).openSession(bean);
                break;
        }
    }

    public static FriendMergeRecentContactsFragment newInstance(List<Object> contacts) {
        FriendMergeRecentContactsFragment fragment = new FriendMergeRecentContactsFragment();
        Bundle bundle = new Bundle();
        // The list must itself implement Serializable, such as an ArrayList, or this cast throws.
        bundle.putSerializable("intentkey_contact_bean", (Serializable) contacts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_merge_recent_contacts;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void loadData() {
        // Unchecked cast back from the bundle; the list is read here rather than in onCreate, so
        // the adapter only exists once loadData has run.
        contacts = (List<Object>) getArguments().getSerializable("intentkey_contact_bean");
        initRecyclerView();
    }

    @Override
    protected FriendMergeRecentContactsPresenter createPresenter() {
        return new FriendMergeRecentContactsPresenter(this);
    }

    public void updateItem(int position, MergeBean bean) {
        // This needs initData to have run first, since adapter is null until then; only
        // notifyDataChanged checks for that.
        adapter.updateItem(position, bean);
    }

    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    /**
     * Positions are adapter positions, matching those passed to the delete dialog.
     */
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    public List getItems() {
        return adapter.getItems();
    }

    public void notifyDataChanged() {
        // Can be called before loadData; it then does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setContactType(int type) {
        contactType = type;
        // Before initRecyclerView the value is only stored, and it is applied when the binder is
        // created.
        if (recentBinder != null) {
            recentBinder.setContactType(type);
        }
    }
}

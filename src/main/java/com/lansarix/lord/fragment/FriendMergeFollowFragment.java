/*
 * Shows a list of contacts, taken from the fragment arguments, in a five-column grid that does not
 * scroll on its own. The list and adapter are built in loadData, not initView, so until then the
 * adapter is null and notifyDataChanged does nothing. A tap on a contact goes to the parent
 * FriendFragment, which opens the contact or selects it depending on its editMode. setType may be
 * called before or after the binder exists.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.ContactUserBaseBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.ContactUserBinder;
import com.lansarix.lord.databinding.FragmentFriendMergeRecentContactsBinding;
import com.lansarix.lord.presenter.FriendMergeFollowPresenter;

import java.io.Serializable;
import java.util.List;

public class FriendMergeFollowFragment extends BaseDataBindingFragment<FriendMergeFollowPresenter, FragmentFriendMergeRecentContactsBinding> {

    private PowerAdapter adapter;
    private List<ContactUserBaseBean> contacts;
    private ContactUserBinder contactBinder;
    private int type;

    private void setupRecyclerView() {
        // Vertical scrolling is off here and nested scrolling below, so an enclosing container
        // does all the scrolling.
        binding.recyclerRecent.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new PowerAdapter();
        adapter.loadMoreEnabled = false;
        binding.recyclerRecent.setAdapter(adapter);

        // The binder gets the type current at build time; later setType calls are forwarded to it.
        contactBinder = new ContactUserBinder(getContext(), this.type);
        contactBinder.setOnItemClickListener((holder, bean) -> {
            onContactClick(holder, bean);
        });
        adapter.register(ContactUserBaseBean.class, contactBinder);

        binding.recyclerRecent.setNestedScrollingEnabled(false);
        binding.recyclerRecent.setHasFixedSize(true);
        adapter.setItems(contacts);
    }

    private void onContactClick(BindingHolder holder, ContactUserBaseBean bean) {
        // The parent must be a FriendFragment or the cast throws; editMode 1 selects the contact,
        // any other value opens it.
        if (((FriendFragment) getParentFragment()).editMode.get() != 1) {
            ((FriendFragment) getParentFragment()).openContact(bean);
        } else {
            ((FriendFragment) getParentFragment()).selectContact(bean);
        }
    }

    public static FriendMergeFollowFragment newInstance(List<ContactUserBaseBean> contactList) {
        FriendMergeFollowFragment fragment = new FriendMergeFollowFragment();

        Bundle args = new Bundle();
        // The list is cast to Serializable, so a List type that is not Serializable throws
        // ClassCastException here.
        args.putSerializable("intentkey_contact_bean", (Serializable) contactList);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void loadData() {
        // The contacts are read here, and setupRecyclerView then gives this list to the adapter.
        contacts = (List<ContactUserBaseBean>) getArguments().getSerializable("intentkey_contact_bean");
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_merge_recent_contacts;
    }

    @Override
    protected FriendMergeFollowPresenter createPresenter() {
        return new FriendMergeFollowPresenter(this);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setType(int type) {
        this.type = type;
        // Before loadData there is no binder, so only the field is set and the binder reads it
        // when built.
        if (contactBinder != null) {
            contactBinder.setType(type);
        }
    }
}

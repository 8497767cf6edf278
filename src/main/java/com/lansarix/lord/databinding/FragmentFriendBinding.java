/*
 * Exposes the friend-list layout's views together with five bindable variables. The constructor
 * stores twelve passed views, adds second names for five of them and fetches six more by id from
 * the root view. Two setters are concrete and forward: setTopCount feeds setMaxCount, and
 * setEditMode feeds setSelectState. After such a call, each pair of variables holds the same
 * value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.customview.VerticalSwipeRefreshLayout;
import com.lansarix.common.user.UserInfo2;

/**
 * Views and variables of fragment_friend_binding.xml; the implementation class writes the views.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView modeTwoText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final VerticalSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNormal;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvCancelSelect;

    @NonNull
    public final TextView tvContentText;

    @NonNull
    public final TextView modeZeroImage;

    @NonNull
    public final TextView tvFinishSelect;

    @NonNull
    public final TextView tvTopText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvTopContacts;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout layoutRadar;

    @NonNull
    public final RecyclerView rvInvite;

    @NonNull
    public final TextView btnSort;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnFinish;

    @Bindable
    protected ObservableInt mSelectState;

    @Bindable
    protected UserInfo2 mUserInfo;

    @Bindable
    protected Integer mMaxCount;

    @Bindable
    protected Object mTopCount;

    @Bindable
    protected ObservableInt mEditMode;

    protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView modeTwoText,
            ImageView avatarImage,
            VerticalSwipeRefreshLayout refreshLayout,
            RecyclerView rvNormal,
            RecyclerView selectedList,
            NestedScrollView scrollview,
            Topbar topbar,
            TextView tvCancelSelect,
            TextView tvContentText,
            TextView modeZeroImage,
            TextView tvFinishSelect,
            TextView tvTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeTwoText = modeTwoText;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.rvNormal = rvNormal;
        this.selectedList = selectedList;
        this.scrollview = scrollview;
        this.topbar = topbar;
        this.tvCancelSelect = tvCancelSelect;
        this.tvContentText = tvContentText;
        this.modeZeroImage = modeZeroImage;
        this.tvFinishSelect = tvFinishSelect;
        this.tvTopText = tvTopText;
        // swipeRefresh and refreshLayout are one object; the VerticalSwipeRefreshLayout is stored
        // through its SwipeRefreshLayout type, so only base-class methods are visible from this
        // field.
        this.swipeRefresh = refreshLayout;
        this.scrollView = scrollview;
        // Looked up in _root's tree when the binding is built: findViewById returns the first
        // matching descendant, or null when the id is absent. Its inferred generic return means a
        // view of another class under this id throws ClassCastException here.
        this.rvTopContacts = _root.findViewById(R.id.rv_top_contacts);
        this.layoutTitle = _root.findViewById(R.id.layout_title);
        // tvTitle is tvTopText, and btnCancel and btnFinish below are tvCancelSelect and
        // tvFinishSelect.
        this.tvTitle = tvTopText;
        this.layoutRadar = _root.findViewById(R.id.layout_radar);
        this.rvInvite = _root.findViewById(R.id.rv_invite);
        this.btnSort = _root.findViewById(R.id.btn_sort);
        this.btnCancel = tvCancelSelect;
        this.btnSave = _root.findViewById(R.id.btn_save);
        this.btnFinish = tvFinishSelect;
    }

    /**
     * Abstract; the subclass decides how a new selectState is observed and bound, whether it comes
     * directly or through setEditMode.
     */
    public abstract void setSelectState(@Nullable ObservableInt selectState);

    @Nullable
    public ObservableInt getSelectState() {
        return mSelectState;
    }

    public abstract void setUserInfo(@Nullable UserInfo2 userInfo);

    @Nullable
    public UserInfo2 getUserInfo() {
        return mUserInfo;
    }

    public abstract void setMaxCount(@Nullable Integer maxCount);

    @Nullable
    public Integer getMaxCount() {
        return mMaxCount;
    }

    /**
     * Stores the raw object, then casts it to Integer for setMaxCount. Example: setTopCount(5)
     * leaves mTopCount as Integer 5 and passes 5 on. Null passes through as null. A String or Long
     * throws ClassCastException after mTopCount has already been assigned.
     */
    public void setTopCount(@Nullable Object topCount) {
        this.mTopCount = topCount;
        setMaxCount((Integer) topCount);
    }

    @Nullable
    public Object getTopCount() {
        return mTopCount;
    }

    /**
     * Both names end up holding the same ObservableInt, so a later set on that object is seen
     * through getEditMode and getSelectState alike.
     */
    public void setEditMode(@Nullable ObservableInt editMode) {
        this.mEditMode = editMode;
        setSelectState(editMode);
    }

    @Nullable
    public ObservableInt getEditMode() {
        return mEditMode;
    }
}

/*
 * Holds the views and twelve bindable values of the recommend-user screen, on top of
 * ViewDataBinding. The constructor stores twelve passed views. It then fills three more fields by
 * reusing passed views and one by searching the root view by id. Every bindable field starts null
 * and is written only by abstract setters a subclass provides. Each getter returns its field as
 * last written, so a call made before the matching setter yields null.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.PLEditText;
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of activity_recommend_app_user_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityRecommendAppUserBinding extends ViewDataBinding {
    @NonNull
    public final PLEditText etReason;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvLocationTip;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final RecyclerView recyclerFollow;

    @NonNull
    public final RecyclerView recyclerRecommend;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final TextView tvTitle;

    /**
     * The ObservableBoolean and ObservableInt fields hold the observable object itself, not a
     * snapshot of its value, so the getters hand back that same object.
     */
    @Bindable
    protected ObservableBoolean empty;

    @Bindable
    protected ObservableBoolean loading;

    @Bindable
    protected String hint;

    @Bindable
    protected String title;

    @Bindable
    protected ObservableBoolean showEmpty;

    @Bindable
    protected ObservableInt pageIndex;

    @Bindable
    protected ConcernedUserBean concernedUser;

    /**
     * Read back through getCertified.
     */
    @Bindable
    protected Boolean followed;

    @Bindable
    protected ObservableBoolean editable;

    /**
     * Read back through getTabIndex.
     */
    @Bindable
    protected ObservableInt mTabIndex;

    /**
     * A boxed Integer, so unlike a primitive it can hold null.
     */
    @Bindable
    protected Integer count;

    @Bindable
    protected ObservableBoolean refreshing;

    /**
     * The parameter order decides which view lands in which field. Arguments of the same type,
     * such as the four TextViews or the two RecyclerViews, must be passed in exactly this order.
     */
    protected ActivityRecommendAppUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PLEditText etReason,
            ImageView ivAvatar,
            LinearLayout layoutContent,
            Topbar layoutTopbar,
            CustomNicknameView nicknameView,
            RecyclerView rvPhoto,
            RecyclerView rvTag,
            TextView tvFollowCount,
            TextView tvAction,
            TextView tvLocationTip,
            TextView tvEmpty,
            TextView tvFansCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.nicknameView = nicknameView;
        this.layoutContent = layoutContent;
        this.layoutTopbar = layoutTopbar;
        this.ivAvatar = ivAvatar;
        this.rvPhoto = rvPhoto;
        this.rvTag = rvTag;
        this.tvFollowCount = tvFollowCount;
        this.tvAction = tvAction;
        this.tvLocationTip = tvLocationTip;
        this.tvEmpty = tvEmpty;
        this.tvFansCount = tvFansCount;
        // recyclerFollow, recyclerRecommend and editInput are not separate views. They refer to
        // the same objects as rvPhoto, rvTag and etReason, so a change made through one name shows
        // through the other.
        this.recyclerFollow = rvPhoto;
        this.recyclerRecommend = rvTag;
        this.editInput = etReason;
        // tvTitle is looked up by id under the root view instead of being passed in, and that
        // lookup happens once, at construction.
        this.tvTitle = _root.findViewById(R.id.tv_title);
    }

    public abstract void setEmpty(@Nullable ObservableBoolean empty);

    @Nullable
    public ObservableBoolean getEmpty() {
        return empty;
    }

    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return loading;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setShowEmpty(@Nullable ObservableBoolean showEmpty);

    @Nullable
    public ObservableBoolean getShowEmpty() {
        return showEmpty;
    }

    public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

    @Nullable
    public ObservableInt getPageIndex() {
        return pageIndex;
    }

    public abstract void setConcernedUser(@Nullable ConcernedUserBean concernedUser);

    @Nullable
    public ConcernedUserBean getConcernedUser() {
        return concernedUser;
    }

    public abstract void setCertified(@Nullable Boolean certified);

    /**
     * Returns the followed field.
     */
    @Nullable
    public Boolean getCertified() {
        return followed;
    }

    public abstract void setEditable(@Nullable ObservableBoolean editable);

    @Nullable
    public ObservableBoolean getEditable() {
        return editable;
    }

    public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

    /**
     * Returns mTabIndex.
     */
    @Nullable
    public ObservableInt getTabIndex() {
        return mTabIndex;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);

    @Nullable
    public ObservableBoolean getRefreshing() {
        return refreshing;
    }
}

/*
 * Binds a user-recommendation screen's views to a set of variables: observable flags and counters,
 * plain strings and numbers, and a ConcernedUserBean. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. Observable variables are also registered, so their own
 * changes reach onFieldChange, which sets the same bit. executeBindings takes and clears the
 * pending bits, derives texts, colours, drawables and visibilities from the current values, and
 * writes only to views whose input bits are set. The constructor ends with invalidateAll so that
 * the first pass fills every view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;

public class ActivityRecommendAppUserBindingImpl extends ActivityRecommendAppUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps the ids of views that have an id but no bound expression to their slot in the
        // bindings array, which here is slots 11 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.rv_tag, 13);
        sViewsWithIds.put(R.id.et_reason, 14);
        sViewsWithIds.put(R.id.rv_photo, 15);
        sViewsWithIds.put(R.id.tv_location_tip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivAvatar2;
    @NonNull
    private final android.widget.TextView tvReliable;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.ImageView ivArrow;
    // one bit per variable and per evaluated condition
    private long mDirtyFlags = -1L;

    public ActivityRecommendAppUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 17 slots (0 to 16). Tagged bound
        // views take slots 0 to 10, and the views with ids take slots 11 to 16 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityRecommendAppUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots used by updateRegistration and onFieldChange (0
        // to 6). The casts hand each public view field of the superclass its slot; for example,
        // slot 14 becomes the PLEditText and slot 12 the content LinearLayout.
        super(bindingComponent, root, 7
            , (com.lansarix.lord.widget.PLEditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lansarix.common.customview.Topbar) bindings[11]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar2 = (android.widget.ImageView) bindings[1];
        this.ivAvatar2.setTag(null);
        this.tvReliable = (android.widget.TextView) bindings[3];
        this.tvReliable.setTag(null);
        this.viewDivider = (android.view.View) bindings[8];
        this.viewDivider.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[9];
        this.ivArrow.setTag(null);
        this.nicknameView.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvAction.setTag(null);
        this.tvEmpty.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the all bit, and every mask tested in executeBindings includes it, so
                // this single bit reruns every block. Plain assignment is enough because this bit
                // already covers all the other bits.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is pending, including a bit set by an observable change
            // that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. Any id not listed returns false and changes nothing.
        if (27 == variableId) {
            setEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else if (88 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (66 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setShowEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else if (210 == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (11 == variableId) {
            setConcernedUser((com.lansarix.lord.bean.response.ConcernedUserBean) variable);
        }
        else if (141 == variableId) {
            setCertified((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setEditable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (167 == variableId) {
            setTabIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (194 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (111 == variableId) {
            setRefreshing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable androidx.databinding.ObservableBoolean Empty) {
        // Moves the slot-0 listener from the previous object to this one, so that a later change
        // to empty arrives at onFieldChange case 0.
        updateRegistration(0, Empty);
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding object itself. requestRebind
        // schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        updateRegistration(1, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        // hint is a plain String and is not registered, so only another call to setHint refreshes
        // it. Its bit, 0x80, belongs to mask 0x1082 together with loading.
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x100 shares mask 0x1110 with editable, because the text shown in tvFansCount
        // depends on both values.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(@Nullable androidx.databinding.ObservableBoolean ShowEmpty) {
        updateRegistration(2, ShowEmpty);
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt PageIndex) {
        updateRegistration(3, PageIndex);
        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setConcernedUser(@Nullable com.lansarix.lord.bean.response.ConcernedUserBean ConcernedUser) {
        // The bean is not observed. Changes to its fields made in place appear only after a pass
        // that has bit 0x200 or 0x1000 set.
        this.concernedUser = ConcernedUser;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCertified(@Nullable java.lang.Boolean Certified) {
        // The value is stored in followed. Bit 0x400 drives the visibility of ivAvatar in
        // executeBindings.
        this.followed = Certified;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable androidx.databinding.ObservableBoolean Editable) {
        updateRegistration(4, Editable);
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable androidx.databinding.ObservableInt TabIndex) {
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Bit 0x800 shares mask 0x1808 with pageIndex, because both values make up the
        // page-and-count text.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable androidx.databinding.ObservableBoolean Refreshing) {
        // Uses slot 6 and bit 0x40. refreshing joins empty and showEmpty in mask 0x1045, which
        // controls the sync icon.
        updateRegistration(6, Refreshing);
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(androidx.databinding.ObservableBoolean Empty, int fieldId) {
        // fieldId 0 is the whole-value notification that set() on an observable sends. Any other
        // id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableInt PageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditable(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.databinding.ObservableInt TabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes local copies so that every value read in this pass comes from one snapshot, even
        // if setters run at the same time.
        ObservableBoolean empty = this.empty;
        ObservableBoolean loading = this.loading;
        String hint = this.hint;
        String title = this.title;
        ObservableBoolean showEmpty = this.showEmpty;
        ObservableInt pageIndex = this.pageIndex;
        ConcernedUserBean concernedUser = this.concernedUser;
        Boolean followed = this.followed;
        ObservableBoolean editable = this.editable;
        Integer count = this.count;
        ObservableBoolean refreshing = this.refreshing;

        boolean emptyValue = false;
        // 0x1045 combines the all, refreshing, showEmpty and empty bits, since the sync icon
        // depends on all three variables. A null empty counts as false. Bits 0x4000 and 0x2000
        // record which branch was taken, and the 0x2000 bit lets refreshing be read only when
        // empty is false.
        if ((dirtyFlags & 0x1045L) != 0) {
            if (empty != null) {
                // read empty.get()
                emptyValue = empty.get();
            }
            if ((dirtyFlags & 0x1045L) != 0) {
                if (emptyValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean loadingValue = false;
        // 0x1082 combines the all, hint and loading bits. Bit 0x20000 means loading is false, and
        // it gates the use of hint further down.
        if ((dirtyFlags & 0x1082L) != 0) {
            if (loading != null) {
                // read loading.get()
                loadingValue = loading.get();
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                if (loadingValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        String pageCountText = null;
        // 0x1808 combines the all, count and pageIndex bits. For example, pageIndex 2 and count 5
        // give "2/5". A null pageIndex counts as 0, giving "0/5", and a null count gives "2/null"
        // through string concatenation.
        if ((dirtyFlags & 0x1808L) != 0) {
            String pageText = (pageIndex != null ? pageIndex.get() : 0) + "/";
            pageCountText = pageText + count;
        }
        String concernedUserSelfie = null;
        String concernedUserUid = null;
        int concernedUserIsLeader = 0;
        int concernedUserHatLevel = 0;
        String concernedUserReliableValue = null;
        String concernedUserNickname = null;
        int concernedUserIsManager = 0;
        // A null bean leaves the defaults of null and 0. The view writes further down still push
        // those defaults, which clears the views.
        if ((dirtyFlags & 0x1200L) != 0 && concernedUser != null) {
            concernedUserSelfie = concernedUser.getSelfie();
            concernedUserIsLeader = concernedUser.getIsLeader();
            concernedUserHatLevel = concernedUser.getHat_level();
            concernedUserReliableValue = concernedUser.getReliableValue();
            concernedUserNickname = concernedUser.getNickname();
            concernedUserIsManager = concernedUser.getIs_manager();
            concernedUserUid = concernedUser.getUid();
        }
        int avatarVisibility = 0;
        if ((dirtyFlags & 0x1400L) != 0) {
            // safeUnbox turns null into false. If followed is true, the visibility is 4
            // (View.INVISIBLE); if it is false or null, the visibility is 0 (View.VISIBLE).
            boolean followedValue = ViewDataBinding.safeUnbox(followed);
            if ((dirtyFlags & 0x1400L) != 0) {
                if (followedValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if (followedValue) {
                    avatarVisibility = 4;
            }
            else {
                    avatarVisibility = 0;
            }
        }
        boolean editableValue = false;
        int locationColor = 0;
        int locationVisibility = 0;
        Drawable locationDrawable = null;
        // 0x1110 combines the all, title and editable bits. The inner 0x1010 check limits the
        // colour, visibility and drawable work to changes of editable, because title does not
        // affect those outputs.
        if ((dirtyFlags & 0x1110L) != 0) {
            if (editable != null) {
                // read editable.get()
                editableValue = editable.get();
            }
            if ((dirtyFlags & 0x1010L) != 0) {
                if (editableValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {
                if (editableValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1010L) != 0) {
                if (editableValue) {
                        // When editable is true, this picks the green colour, visibility 0 and the
                        // green icon. When it is false, it picks the grey colour, 8 (View.GONE),
                        // which hides the divider, the arrow and tvAction, and the grey icon.
                        locationColor = ViewDataBinding.getColorFromResource(this.tvFansCount, R.color.base_green);
                        locationVisibility = 0;
                        locationDrawable = ViewDataBinding.getDrawableFromResource(this.tvFansCount, R.drawable.icon_location_green);
                }
                else {
                        locationColor = ViewDataBinding.getColorFromResource(this.tvFansCount, R.color.color_c5c5c5);
                        locationVisibility = 8;
                        locationDrawable = ViewDataBinding.getDrawableFromResource(this.tvFansCount, R.drawable.icon_location_grey);
                }
            }
        }
        boolean hintIsNull = false;
        // Runs only when loading is false (bit 0x20000), so hint is consulted only in that case.
        if ((dirtyFlags & 0x20000L) != 0) {
            hintIsNull = hint == null;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (hintIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        boolean syncActive = false;
        // refreshing is read only when empty is false (bit 0x2000), because when empty is true the
        // result below is forced to true anyway.
        if ((dirtyFlags & 0x2000L) != 0 && refreshing != null) {
            // read refreshing.get()
            syncActive = refreshing.get();
        }
        // syncActive ends up as empty OR refreshing, and outside this mask it is forced to false.
        // Bit 0x80000000 marks that syncActive is false, which makes showEmpty get read further
        // down.
        if ((dirtyFlags & 0x1045L) != 0) {
            if (emptyValue) {
                    syncActive = true;
            }
            if ((dirtyFlags & 0x1045L) != 0) {
                if (syncActive) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            syncActive = false;
        }
        // When editable is false, the text shown is the where_is_ta string whatever title holds.
        // When editable is true, title is shown as given. The null set outside the mask is never
        // written, because the write further down uses the same mask.
        if ((dirtyFlags & 0x1110L) != 0) {
            if (!editableValue) {
                    title = this.tvFansCount.getResources().getString(R.string.where_is_ta);
            }
        }
        else {
            title = null;
        }
        String rangeText = null;
        // For example, a hint of "3" is formatted into the s_kilometer string as "3", and a null
        // hint is formatted as "0".
        if ((dirtyFlags & 0x20000L) != 0) {
            String distance = hintIsNull ? "0" : hint;
            rangeText = this.tvAction.getResources().getString(R.string.s_kilometer, distance);
        }
        // showEmpty is read only when syncActive is false. A null showEmpty counts as false.
        boolean showEmptyValue = (dirtyFlags & 0x80000000L) != 0 && showEmpty != null ? showEmpty.get() : false;
        // When loading is true, the no_limit_range string replaces the distance text. The null set
        // outside the mask matches the guard on the write further down, which then skips tvAction.
        if ((dirtyFlags & 0x1082L) != 0) {
            if (loadingValue) {
                    rangeText = this.tvAction.getResources().getString(R.string.no_limit_range);
            }
        }
        else {
            rangeText = null;
        }
        Drawable syncDrawable = null;
        int syncColor = 0;
        if ((dirtyFlags & 0x1045L) != 0) {
            // sync is highlighted when empty, refreshing or showEmpty is set
            boolean syncEnabled = true;
            // syncEnabled is empty OR refreshing OR showEmpty. For example, with empty false,
            // refreshing false and showEmpty true, the icon and colour are green; with all three
            // false, both are grey.
            if (!syncActive) {
                    syncEnabled = showEmptyValue;
            }
            if ((dirtyFlags & 0x1045L) != 0) {
                if (syncEnabled) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            syncDrawable = ViewDataBinding.getDrawableFromResource(this.tvEmpty,
                    syncEnabled ? R.drawable.icon_sync_green : R.drawable.icon_sync_grey);
            syncColor = ViewDataBinding.getColorFromResource(this.tvEmpty,
                    syncEnabled ? R.color.base_green : R.color.color_c5c5c5);
        }
        // Each view write is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.ivAvatar.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            ImageBindingAdapters.loadRoundImage(this.ivAvatar2, concernedUserSelfie, 4.0F, null);
            TextViewBindingAdapter.setText(this.tvReliable, concernedUserReliableValue);
            LayoutBindingAdapters.setNicknameInfo(this.nicknameView, concernedUserUid, concernedUserNickname, concernedUserIsLeader, concernedUserHatLevel, concernedUserIsManager);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.viewDivider.setVisibility(locationVisibility);
            this.ivArrow.setVisibility(locationVisibility);
            // tvFansCount receives its icon and colour under mask 0x1010 and its text under mask
            // 0x1110.
            TextViewBindingAdapter.setDrawableLeft(this.tvFansCount, locationDrawable);
            this.tvFansCount.setTextColor(locationColor);
            this.tvAction.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowCount, pageCountText);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            TextViewBindingAdapter.setText(this.tvFansCount, title);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, rangeText);
        }
        if ((dirtyFlags & 0x1045L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvEmpty, syncDrawable);
            this.tvEmpty.setTextColor(syncColor);
        }
    }
}

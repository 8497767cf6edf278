/*
 * Binds the multi-publish layout to two ObservableBoolean flags and a count. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits to decide which views to refresh. Bit 0x1 tracks loadingFlag, 0x2 emptyFlag,
 * 0x8 count and 0x10 a full invalidation. loadingFlag drives the top icon and the submit text,
 * emptyFlag drives the sync icon, and count decides whether topLayout is shown. Both flags are
 * registered as local fields 0 and 1, so a later set() on either flag re-dirties its bit through
 * onFieldChange without the setter being called again.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ActivityMultiPublishBindingImpl extends ActivityMultiPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5–11 of the bindings array. Slots 0–4 have no entry here, so
     * mapBindings finds those views by their tags instead, which is why the constructor clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.tv_top_text, 7);
        sViewsWithIds.put(R.id.rv_top, 8);
        sViewsWithIds.put(R.id.tv_content_text, 9);
        sViewsWithIds.put(R.id.rv_normal, 10);
        sViewsWithIds.put(R.id.tv_sync_to_state, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.ImageView topIcon;
    @NonNull
    private final android.widget.ImageView syncIcon;

    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityMultiPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0–11 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMultiPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching registration slot 0 (loadingFlag)
        // and slot 1 (emptyFlag).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lansarix.common.customview.Topbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Tag-located views are taken from their slots and their tags cleared. setRootTag then
        // ties the root view to this binding, and invalidateAll schedules the first full bind.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.topIcon = (android.widget.ImageView) bindings[3];
        this.topIcon.setTag(null);
        this.syncIcon = (android.widget.ImageView) bindings[4];
        this.syncIcon.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps all three masks used in executeBindings (0x11, 0x18, 0x12), so
                // every view is refreshed. It replaces the initial -1, which kept
                // hasPendingBindings true until this call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (133 == variableId) {
            setLoadingFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (124 == variableId) {
            setEmptyFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (79 == variableId) {
            setCount((Integer) variable);
        }
        else if (108 == variableId) {
            setCount2((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingFlag(@Nullable androidx.databinding.ObservableBoolean LoadingFlag) {
        // Moves the slot-0 listener from the previous flag to this one, or to none for null, so
        // later set() calls on the new flag reach onTopChanged.
        updateRegistration(0, LoadingFlag);
        this.loadingFlag = LoadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new value, and requestRebind schedules
        // executeBindings rather than running the bindings immediately.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setEmptyFlag(@Nullable androidx.databinding.ObservableBoolean EmptyFlag) {
        updateRegistration(1, EmptyFlag);
        this.emptyFlag = EmptyFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    // this variable is not used by the layout
    @Override
    public void setCount(@Nullable Integer count) {
    }
    @Override
    public void setCount2(@Nullable Integer Count) {
        // An Integer cannot be observed, so count is stored without registration. Only another
        // call to this setter marks bit 0x8.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loadingFlag and 1 for
        // emptyFlag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTopChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSyncChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTopChanged(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        // fieldId 0 marks a change of the whole observable, which is how ObservableBoolean reports
        // set(). Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSyncChanged(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingFlag = this.loadingFlag;
        androidx.databinding.ObservableBoolean emptyFlag = this.emptyFlag;
        boolean loadingFlagInt0 = false;
        java.lang.Integer countInt = this.count;
        boolean countInt1 = false;
        java.lang.String countTvSubmitAndroidStringCancelAllTopTvSubmitAndroidStringSetAllTop = null;
        android.graphics.drawable.Drawable loadingFlagImageViewAndroidDrawableIconGreenLoadingFlagImageViewAndroidDrawableIconGray = null;
        android.graphics.drawable.Drawable emptyFlagSyncIconAndroidDrawableIconGreenEmptyFlagSyncIconAndroidDrawableIconGray = null;
        boolean emptyFlagInt6 = false;

        // Mask 0x11 means the loadingFlag bit or a full invalidation. A null flag reads as false,
        // giving the gray icon and set_all_top. For example, dirty 0x1 with the flag true yields
        // icon_green and cancel_all_top. topLayout and syncIcon are skipped in that case because
        // 0x1 & 0x18 and 0x1 & 0x12 are both 0.
        if ((dirtyFlags & 0x11L) != 0) {


                    // read loadingFlag.get()
                    loadingFlagInt0 = loadingFlag != null ? loadingFlag.get() : false;
            // The bits from 0x20 upward only record, in the local copy, which branch was taken.
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x11L) != 0) {
                if(loadingFlagInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                    // read loadingFlag.get() ? @drawable/icon_green : @drawable/icon_gray
                    loadingFlagImageViewAndroidDrawableIconGreenLoadingFlagImageViewAndroidDrawableIconGray = loadingFlagInt0 ? androidx.databinding.ViewDataBinding.getDrawableFromResource(topIcon, R.drawable.icon_green) : androidx.databinding.ViewDataBinding.getDrawableFromResource(topIcon, R.drawable.icon_gray);


                    // read loadingFlag.get() ? @string/cancel_all_top : @string/set_all_top
                    countTvSubmitAndroidStringCancelAllTopTvSubmitAndroidStringSetAllTop = loadingFlagInt0 ? tvSubmit.getResources().getString(R.string.cancel_all_top) : tvSubmit.getResources().getString(R.string.set_all_top);
        }
        // Mask 0x18 means the count bit or a full invalidation. safeUnbox turns a null count into
        // 0, so null or 0 hides topLayout, while for example 3 shows it.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read count > 0
                    countInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(countInt)) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(countInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x12 means the emptyFlag bit or a full invalidation. A null flag reads as false and
        // gives icon_gray.
        if ((dirtyFlags & 0x12L) != 0) {


                    // read emptyFlag.get()
                    emptyFlagInt6 = emptyFlag != null ? emptyFlag.get() : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(emptyFlagInt6) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read emptyFlag.get() ? @drawable/icon_green : @drawable/icon_gray
                    emptyFlagSyncIconAndroidDrawableIconGreenEmptyFlagSyncIconAndroidDrawableIconGray = emptyFlagInt6 ? androidx.databinding.ViewDataBinding.getDrawableFromResource(syncIcon, R.drawable.icon_green) : androidx.databinding.ViewDataBinding.getDrawableFromResource(syncIcon, R.drawable.icon_gray);
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value. This way an unrelated dirty bit never overwrites a view with a
        // default.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.topIcon, loadingFlagImageViewAndroidDrawableIconGreenLoadingFlagImageViewAndroidDrawableIconGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, countTvSubmitAndroidStringCancelAllTopTvSubmitAndroidStringSetAllTop);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.topLayout.setVisibility((countInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.syncIcon, emptyFlagSyncIconAndroidDrawableIconGreenEmptyFlagSyncIconAndroidDrawableIconGray);
        }
    }
}

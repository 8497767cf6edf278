/*
 * Drives the lord screen's map menu, avatar, rescue and empty-tip views from four inputs: the map
 * state, the user info, the rescue status and the empty tip. Their setters store the value, OR a
 * bit into mDirtyFlags and request a rebind. The map ObservableBoolean is also watched through
 * observable slot 0, so a later set on it reaches onFieldChange and marks the same bit.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose
 * inputs are marked and writes just those views. The constructor ends with invalidateAll so the
 * first pass fills every bound view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class FragmentLordBindingImpl extends FragmentLordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed in slots 8 to 24 of
        // the bindings array. Slots 0 to 7 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_poi_search, 8);
        sViewsWithIds.put(R.id.iv_release, 9);
        sViewsWithIds.put(R.id.tv_cancel_search, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.layout_push, 12);
        sViewsWithIds.put(R.id.push_message_view, 13);
        sViewsWithIds.put(R.id.iv_release_status, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.tv_provide, 17);
        sViewsWithIds.put(R.id.tv_apply, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.tv_empty_territory_search, 20);
        sViewsWithIds.put(R.id.tv_bulk_buy, 21);
        sViewsWithIds.put(R.id.tv_my_territory, 22);
        sViewsWithIds.put(R.id.tv_trade_hall, 23);
        sViewsWithIds.put(R.id.layout_shot, 24);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 25-slot array, indexes 0 to 24, which the
     * private constructor then casts into typed view fields.
     */
    public FragmentLordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used by mapOpen. Each
        // bindings index here must line up with the parent constructor's parameter order, or the
        // wrong view is cast or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on the expression-bound views after mapBindings has used them to find
        // those views.
        this.rescueLayout.setTag(null);
        this.lordImage.setTag(null);
        this.mapMenuImage.setTag(null);
        this.rescueImage.setTag(null);
        this.emptyTipLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapMenuCard.setTag(null);
        this.emptyTipText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound property.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x40, which every guard in executeBindings includes, so one
     * pass recomputes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from a marking setter, a map state change or invalidateAll until the next
     * executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the id to its typed setter with an unchecked cast, so a value of the wrong type
     * for a listed id throws ClassCastException. Any unlisted id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setMapOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else if (171 == variableId) {
            setLordInfo((com.lansarix.common.user.UserInfo2) variable);
        }
        else if (157 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setRescueStatus((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setEmptyTip((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapOpen(@Nullable androidx.databinding.ObservableBoolean MapOpen) {
        // Moves the listener in observable slot 0 from the old ObservableBoolean to this one, or
        // drops it on null, so only the current object's later changes reach onFieldChange.
        updateRegistration(0, MapOpen);
        this.mapOpen = MapOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setLordInfo(@Nullable com.lansarix.common.user.UserInfo2 LordInfo) {
        // Not registered for change callbacks, so edits inside the same UserInfo2 object appear
        // only after this setter or invalidateAll is called again.
        this.lordInfo = LordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
    }
    @Override
    public void setRescueStatus(@Nullable java.lang.Integer RescueStatus) {
        this.rescueStatus = RescueStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEmptyTip(@Nullable java.lang.String EmptyTip) {
        this.emptyTip = EmptyTip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable java.lang.String SearchText) {
        this.mSearchText = SearchText;
    }

    /**
     * The base binding calls this when a registered observable changes. Slot 0 is the only slot,
     * and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleMapOpenChange((androidx.databinding.ObservableBoolean) object, fieldId);

        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableBoolean.set reports. Any other id is
     * ignored.
     */
    private boolean handleMapOpenChange(androidx.databinding.ObservableBoolean MapOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and then zeroing mDirtyFlags under the lock means a setter that runs during this
     * pass marks its bit for the next pass instead of losing it. After the copy, bits above 0x40
     * are set only in the local copy; they record branch results that later steps in the same pass
     * read back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean mapOpen = this.mapOpen;
        UserInfo2 lordInfo = this.lordInfo;
        Integer rescueStatus = this.rescueStatus;
        String emptyTip = this.emptyTip;
        Drawable mapMenuDrawable = null;
        int mapMenuCardVisibility = 0;
        boolean lordInfoNotNull = false;
        String lordInfoAvatar = null;
        boolean lordInfoAvatarNull = false;
        Drawable rescueDrawable = null;
        int emptyTipVisibility = 0;

        // A null ObservableBoolean counts as false, which gives the default menu icon and a GONE
        // card. True gives the open icon and a VISIBLE card.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean mapOpenGet = false;
            if (mapOpen != null) {
                mapOpenGet = mapOpen.get();
            }
            if (mapOpenGet) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            mapMenuDrawable = ViewDataBinding.getDrawableFromResource(mapMenuImage,
                    mapOpenGet ? R.drawable.icon_map_menu_open : R.drawable.icon_map_menu_default);
            mapMenuCardVisibility = mapOpenGet ? View.VISIBLE : View.GONE;
        }

        // Runs when lordInfo, rescueStatus or everything is dirty. Marker 0x400 records a non-null
        // lordInfo for the rescue check below, and 0x400000 records it for the avatar check, but
        // only when lordInfo or everything is dirty.
        if ((dirtyFlags & 0x4aL) != 0) {
            lordInfoNotNull = lordInfo != null;
            if (lordInfoNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (lordInfoNotNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // A missing avatar becomes the empty string in lordImageUrl below rather than null.
            if ((dirtyFlags & 0x42L) != 0) {
                if (lordInfo != null) {
                    lordInfoAvatar = lordInfo.getAvatar();
                }
                lordInfoAvatarNull = lordInfoAvatar == null;
                if (lordInfoAvatarNull) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // safeUnbox turns a null rescueStatus into 0, so null behaves like any status other than
        // 3. Only 3 switches the icon to ic_rescue_back.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean rescueStatusNotThree = ViewDataBinding.safeUnbox(rescueStatus) != 3;
            if (rescueStatusNotThree) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            rescueDrawable = rescueStatusNotThree
                    ? ViewDataBinding.getDrawableFromResource(rescueImage, R.drawable.ic_rescue)
                    : ViewDataBinding.getDrawableFromResource(rescueImage, R.drawable.ic_rescue_back);
        }

        // A null or empty tip hides the tip layout; any text shows it.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean emptyTipNotEmpty = !TextUtils.isEmpty(emptyTip);
            if (emptyTipNotEmpty) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            emptyTipVisibility = emptyTipNotEmpty ? View.VISIBLE : View.GONE;
        }

        // The avatar shows only when lordInfo is non-null and its avatar flag is 1, and the rescue
        // image needs a rescue flag of 1. Each check is false unless its marker bit from the
        // lordInfo block was set in this pass.
        boolean lordImageShown = (dirtyFlags & 0x400000L) != 0
                && (lordInfo != null ? lordInfo.getAvatarFlag() : 0) == 1;
        boolean rescueShown = (dirtyFlags & 0x400L) != 0
                && (lordInfo != null ? lordInfo.getRescueFlag() : 0) == 1;
        // Null means the avatar was not recomputed. Whenever 0x42 is set, this value is the avatar
        // or the empty string, never null, and only then is it passed to loadImage.
        String lordImageUrl = (dirtyFlags & 0x42L) != 0 ? (lordInfoAvatarNull ? "" : lordInfoAvatar) : null;

        int rescueImageVisibility = 0;
        // Example: lordInfo with rescue flag 1 and rescueStatus 3 makes rescueShown true and sets
        // marker 0x1000000, so both the rescue image and rescueLayout show; with status 2 the
        // image shows but rescueLayout stays GONE. A change to rescueStatus alone does not
        // recompute rescueImage visibility.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!lordInfoNotNull) {
                rescueShown = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= rescueShown ? 0x1000L : 0x800L;
            }
            if (rescueShown) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                rescueImageVisibility = rescueShown ? View.VISIBLE : View.GONE;
            }
        }
        else {
            rescueShown = false;
        }

        int lordImageVisibility = 0;
        if ((dirtyFlags & 0x42L) != 0) {
            if (!lordInfoNotNull) {
                lordImageShown = false;
            }
            dirtyFlags |= lordImageShown ? 0x100L : 0x80L;
            lordImageVisibility = lordImageShown ? View.VISIBLE : View.GONE;
        }

        // rescueLayout needs both a shown rescue image (marker 0x1000000) and status 3. It is
        // recomputed whenever lordInfo or rescueStatus is dirty.
        boolean rescueLayoutShown = (dirtyFlags & 0x1000000L) != 0
                && ViewDataBinding.safeUnbox(rescueStatus) == 3;
        int rescueLayoutVisibility = 0;
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!rescueShown) {
                rescueLayoutShown = false;
            }
            dirtyFlags |= rescueLayoutShown ? 0x4000L : 0x2000L;
            rescueLayoutVisibility = rescueLayoutShown ? View.VISIBLE : View.GONE;
        }

        // Views are written only for the groups whose bits were taken, so an unchanged input
        // leaves its views as they are.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.rescueLayout.setVisibility(rescueLayoutVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.lordImage.setVisibility(lordImageVisibility);
            ImageBindingAdapters.loadImage(this.lordImage, lordImageUrl, null);
            this.rescueImage.setVisibility(rescueImageVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mapMenuImage, mapMenuDrawable);
            this.mapMenuCard.setVisibility(mapMenuCardVisibility);
        }
        // rescueImage gets its icon on rescueStatus changes and its visibility on lordInfo
        // changes, so the two can update in different passes.
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rescueImage, rescueDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.emptyTipLayout.setVisibility(emptyTipVisibility);
            TextViewBindingAdapter.setText(this.emptyTipText, emptyTip);
        }
    }
    // 0x1 mapOpen, 0x2 lordInfo, 0x8 rescueStatus, 0x10 emptyTip, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

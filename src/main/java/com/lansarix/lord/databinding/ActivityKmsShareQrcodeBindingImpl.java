/*
 * Fills the QR-code share screen from one share-info object: its title, app title and app
 * description go into three text views, and its selfie value is loaded into the avatar image
 * through ImageLoader. setShareInfo records flag 0x1 and asks for a rebind. executeBindings takes
 * and clears the flags under the lock, then writes the views. The app title's bold style is
 * applied only on a full invalidation, because it depends on no variable.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.bindingadapter.TextStyleBindingAdapter;

public class ActivityKmsShareQrcodeBindingImpl extends ActivityKmsShareQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 11; slots 1 to 4 hold the avatar and the three text views, which
        // are found without ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.imgQr, 7);
        sViewsWithIds.put(R.id.imgIcon, 8);
        sViewsWithIds.put(R.id.tvShareWxFriend, 9);
        sViewsWithIds.put(R.id.tvShareWxComment, 10);
        sViewsWithIds.put(R.id.tvSaveLocal, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView appTitleText;
    @NonNull
    private final android.widget.TextView appDescribeText;

    public ActivityKmsShareQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKmsShareQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observed-field slots, since shareInfo is not registered for change events;
        // changes inside it show only after setShareInfo or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lansarix.common.customview.Topbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The avatar and the three text views are reached by index, so their tags are cleared
        // after mapping.
        this.imgAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.appTitleText = (android.widget.TextView) bindings[3];
        this.appTitleText.setTag(null);
        this.appDescribeText = (android.widget.TextView) bindings[4];
        this.appDescribeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; it falls inside the 0x3 mask that drives the texts and image,
                // and it alone drives the bold style.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 19 so the caller knows the value was not taken.
        if (19 == variableId) {
            setShareInfo((com.lansarix.lord.bean.WorkStationBannerBean.WorkStationShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareInfo(@Nullable com.lansarix.lord.bean.WorkStationBannerBean.WorkStationShareInfo ShareInfo) {
        // The object is stored as given; a null value leads the next pass to set every text to
        // null.
        this.shareInfo = ShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a change that arrives during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.WorkStationBannerBean.WorkStationShareInfo shareInfo = this.shareInfo;
        java.lang.String appTitle = null;
        java.lang.String selfie = null;
        java.lang.String title = null;
        java.lang.String shareInfoGetAppDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null shareInfo all four values stay null and are still written to the
                // views below.
                if (shareInfo != null) {
                    // read shareInfo.title
                    title = shareInfo.getTitle();
                    // read shareInfo.appTitle
                    appTitle = shareInfo.getAppTitle();
                    // read shareInfo.appDescribe
                    shareInfoGetAppDescribe = shareInfo.getAppDescribe();
                    // read shareInfo.selfie
                    selfie = shareInfo.getSelfie();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either flag is set, so a new shareInfo or a full invalidation reloads the
            // image and rewrites all three texts.
            ImageLoader.loadImage(this.imgAvatar, selfie, 0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appTitleText, appTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDescribeText, shareInfoGetAppDescribe);
        }
        // Flag 0x2 is set only by invalidateAll and by the initial all-ones value, so setting a
        // new shareInfo does not reapply the bold style.
        if ((dirtyFlags & 0x2L) != 0) {

            TextStyleBindingAdapter.setBoldText(this.appTitleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

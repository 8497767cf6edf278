/*
 * Renders a PrivacyBean as check marks on the privacy settings screen. setPrivacy stores the bean
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings turns the bean's status,
 * comment and chat permission values into a selected icon on the matching option. The bean is not
 * registered as an observable, so edits inside it appear only after setPrivacy is called again.
 * Every view update runs together whenever either bit is set, so each pass rewrites all options.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.PrivacyBean;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 8 and 9, after the eight tagged views in slots 0 to
        // 7.
        sViewsWithIds.put(R.id.layout_topbar, 8);
        sViewsWithIds.put(R.id.tv_all_people, 9);
    }
    // bit mask of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * tvOption1 to tvOption5 each show icon_privacy_selected on the right while the bean holds the
     * value that option represents.
     */
    @NonNull
    private final android.widget.TextView tvOption1;
    @NonNull
    private final android.widget.TextView tvOption2;
    @NonNull
    private final android.widget.TextView tvOption3;
    @NonNull
    private final android.widget.TextView tvOption4;
    @NonNull
    private final android.widget.TextView tvOption5;
    /**
     * Made visible only while chatPermission is 1; otherwise it is GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: tagged views 0 to 7 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, so no bean field change reaches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.lansarix.common.customview.Topbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.tvOption1 = (android.widget.TextView) bindings[2];
        this.tvOption1.setTag(null);
        this.tvOption2 = (android.widget.TextView) bindings[3];
        this.tvOption2.setTag(null);
        this.tvOption3 = (android.widget.TextView) bindings[4];
        this.tvOption3.setTag(null);
        this.tvOption4 = (android.widget.TextView) bindings[5];
        this.tvOption4.setTag(null);
        this.tvOption5 = (android.widget.TextView) bindings[6];
        this.tvOption5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which the 0x3 mask in executeBindings includes, so the next pass
                // rewrites every option.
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
        // Unknown variable ids return false and leave the bean unchanged.
        if (179 == variableId) {
            setPrivacy((com.lansarix.lord.bean.response.PrivacyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacy(@Nullable com.lansarix.lord.bean.response.PrivacyBean Privacy) {
        // Only the reference is stored; no listener is attached to the bean.
        this.privacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered as a local observable field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setPrivacy call during this pass marks the
            // next pass dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrivacyBean privacy = this.privacy;
        long privacyFlags = dirtyFlags & 0x3L;
        int privacyNotNull;
        // Both 0x1 and 0x2 lead here; the null check decides whether any permission getter is
        // called.
        if (privacyFlags != 0L) {
            if (privacy != null) {
                privacyNotNull = 1;
            } else {
                privacyNotNull = 0;
            }
            if (privacyFlags != 0L) {
                if (privacyNotNull != 0) {
                    // A non-null bean turns on the per-value check bits tested below: 0x8 and
                    // 0x2000000 for comment values 1 and 2, 0x8000 and 0x2000 for chat values 1
                    // and 2, and 0x80000 and 0x200000 for status values 1 and 2. These bits exist
                    // only in this local copy.
                    dirtyFlags = dirtyFlags | 0x8L | 0x2000L | 0x8000L | 0x80000L | 0x200000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x1000000L;
                }
            }
        } else {
            privacyNotNull = 0;
        }
        int chatPermissionIs1;
        int chatPermissionIs2;
        // Reads chatPermission once for both checks: value 2 gives chatPermissionIs2 = 1 and
        // chatPermissionIs1 = 0, and any other value such as 0 or 3 leaves both at 0.
        if ((dirtyFlags & 0xa000L) != 0L) {
            int chatPermission;
            if (privacy != null) {
                chatPermission = privacy.getChatPermission();
            } else {
                chatPermission = 0;
            }
            if ((dirtyFlags & 0x8000L) != 0L && chatPermission == 1) {
                chatPermissionIs1 = 1;
            } else {
                chatPermissionIs1 = 0;
            }
            if ((dirtyFlags & 0x2000L) != 0L && chatPermission == 2) {
                chatPermissionIs2 = 1;
            } else {
                chatPermissionIs2 = 0;
            }
        } else {
            chatPermissionIs2 = 0;
            chatPermissionIs1 = 0;
        }
        int statusPermissionIs2;
        int statusPermissionIs1;
        // Same pattern for statusPermission: at most one of the two flags becomes 1, and neither
        // does for values other than 1 or 2.
        if ((dirtyFlags & 0x280000L) != 0L) {
            int statusPermission;
            if (privacy != null) {
                statusPermission = privacy.getStatusPermission();
            } else {
                statusPermission = 0;
            }
            if ((dirtyFlags & 0x200000L) != 0L && statusPermission == 2) {
                statusPermissionIs2 = 1;
            } else {
                statusPermissionIs2 = 0;
            }
            if ((dirtyFlags & 0x80000L) != 0L && statusPermission == 1) {
                statusPermissionIs1 = 1;
            } else {
                statusPermissionIs1 = 0;
            }
        } else {
            statusPermissionIs1 = 0;
            statusPermissionIs2 = 0;
        }
        int commentPermissionIs2;
        int commentPermissionIs1;
        // 0x2000008 combines the check bits for comment value 1 (0x8) and comment value 2
        // (0x2000000).
        if ((dirtyFlags & 0x2000008L) != 0L) {
            int commentPermission;
            if (privacy != null) {
                commentPermission = privacy.getCommentPermission();
            } else {
                commentPermission = 0;
            }
            if ((dirtyFlags & 0x8L) != 0L && commentPermission == 1) {
                commentPermissionIs1 = 1;
            } else {
                commentPermissionIs1 = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                commentPermissionIs2 = commentPermission == 2 ? 1 : 0;
            } else {
                commentPermissionIs2 = 0;
            }
        } else {
            commentPermissionIs2 = 0;
            commentPermissionIs1 = 0;
        }
        long bindFlags = dirtyFlags & 0x3L;
        Drawable statusTwoDrawable;
        Drawable statusOneDrawable;
        Drawable commentTwoDrawable;
        Drawable commentOneDrawable;
        Drawable chatTwoDrawable;
        int chatOneVisibility;
        if (bindFlags != 0L) {
            // With no bean, every selection flag is forced to 0, so all check icons clear and the
            // chat marker is hidden.
            if (privacyNotNull == 0) {
                commentPermissionIs1 = 0;
            }
            if (privacyNotNull == 0) {
                chatPermissionIs2 = 0;
            }
            if (privacyNotNull == 0) {
                chatPermissionIs1 = 0;
            }
            if (privacyNotNull == 0) {
                statusPermissionIs1 = 0;
            }
            if (privacyNotNull == 0) {
                statusPermissionIs2 = 0;
            }
            if (privacyNotNull == 0) {
                commentPermissionIs2 = 0;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= commentPermissionIs1 != 0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= chatPermissionIs2 != 0 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= chatPermissionIs1 != 0 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= statusPermissionIs1 != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= statusPermissionIs2 != 0 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= commentPermissionIs2 != 0 ? 0x80L : 0x40L;
            }
            // Each option gets icon_privacy_selected, resolved through its own view, or null to
            // remove an earlier check; e.g. statusPermission 1 marks tvOption2 and clears
            // tvOption1.
            commentOneDrawable = commentPermissionIs1 != 0 ? getDrawableFromResource(tvOption4, R.drawable.icon_privacy_selected) : null;
            chatTwoDrawable = chatPermissionIs2 != 0 ? getDrawableFromResource(tvOption5, R.drawable.icon_privacy_selected) : null;
            // 0 is View.VISIBLE and 8 is View.GONE, so the chat marker image appears only for
            // chatPermission 1.
            chatOneVisibility = chatPermissionIs1 != 0 ? 0 : 8;
            statusOneDrawable = statusPermissionIs1 != 0 ? getDrawableFromResource(tvOption2, R.drawable.icon_privacy_selected) : null;
            statusTwoDrawable = statusPermissionIs2 != 0 ? getDrawableFromResource(tvOption1, R.drawable.icon_privacy_selected) : null;
            commentTwoDrawable = commentPermissionIs2 != 0 ? getDrawableFromResource(tvOption3, R.drawable.icon_privacy_selected) : null;
        } else {
            statusTwoDrawable = null;
            commentTwoDrawable = null;
            commentOneDrawable = null;
            chatTwoDrawable = null;
            statusOneDrawable = null;
            chatOneVisibility = 0;
        }
        // All six views are rewritten together on either dirty bit, so one pass never leaves an
        // option out of step with the others.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(this.tvOption1, statusTwoDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvOption2, statusOneDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvOption3, commentTwoDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvOption4, commentOneDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvOption5, chatTwoDrawable);
            this.mboundView7.setVisibility(chatOneVisibility);
        }
    }
}

/*
 * Binds one RecommendFollowBean to a row showing an avatar with a selection ring and a nickname.
 * Setting the bean, or a change the bean reports, records what changed as bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they affect. The bean fills observable slot 0, so its own change notifications arrive through
 * onFieldChange without another set call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class LayoutRecommendFollowUserBindingImpl extends LayoutRecommendFollowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;

    /**
     * Bit 0x1 means a new bean or a field 0 report, 0x2 a change of field 4, and 0x4 a full
     * rebind; the constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRecommendFollowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings finds the three views by tag: the root at
        // slot 0, the avatar passed to the base class at 1 and the nickname at 2.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRecommendFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
        // initialize components
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 179 is accepted, and its value must be a RecommendFollowBean or the cast fails;
        // any other id returns false and leaves the binding untouched.
        if (179 == variableId) {
            setRecommendFollow((com.lansarix.lord.bean.response.RecommendFollowBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendFollow(@Nullable com.lansarix.lord.bean.response.RecommendFollowBean recommendFollow) {
        // Registering before storing moves the change listener to the new bean, so a bean that is
        // no longer shown stops marking this binding dirty.
        updateRegistration(0, recommendFollow);
        this.recommendFollow = recommendFollow;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.lansarix.lord.bean.response.RecommendFollowBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.lansarix.lord.bean.response.RecommendFollowBean Bean, int fieldId) {
        // Field 0 counts as a whole new bean, while field 4 sets only 0x2, which refreshes just
        // the ring; any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits that a setter sets during
        // this pass for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanNickname = null;
        boolean beanSelectFlag = false;
        com.lansarix.lord.bean.response.RecommendFollowBean bean = this.recommendFollow;
        java.lang.String beanSelfie = null;
        android.graphics.drawable.Drawable beanSelectFlagViewResourceColorDarwable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves selectFlag false, so the grey ring is chosen.
                if (bean != null) {
                    // read bean.selectFlag
                    beanSelectFlag = bean.isSelectFlag();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(beanSelectFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read beanSelectFlag ? @drawable/green_circular_ring : @drawable/grey_circular_ring
                beanSelectFlagViewResourceColorDarwable = getDrawableFromResource(ivAvatar, ((beanSelectFlag) ? R.drawable.green_circular_ring : R.drawable.grey_circular_ring));
        }
        // Mask 0x5 leaves out 0x2: a field 4 change alone (flags 0x2) redraws the ring but neither
        // reloads the avatar nor resets the nickname, while a new bean (0x1) or a full rebind
        // (0x4) does both.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.selfie
                    beanSelfie = bean.getSelfie();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivAvatar, beanSelectFlagViewResourceColorDarwable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Border width 0f and colour 0 are passed here; the ring on this view is the
            // background drawable set just above.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, beanSelfie, 0f, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, beanNickname);
        }
    }
}

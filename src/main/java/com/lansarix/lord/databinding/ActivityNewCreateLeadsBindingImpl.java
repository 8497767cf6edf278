/*
 * Binds a leads editor screen to its variables: an observable LeadsBean supplies the URL and title
 * text, showTips toggles the tips layout, and leadsType with the bean's level decides whether the
 * editable title or the error-tip title is shown. setLeadsBean, setShowTips and setLeadsType OR
 * their own bit into mDirtyFlags (0x1, 0x4, 0x8) and request a rebind, invalidateAll sets 0x10,
 * and the bean is also registered as local field 0 so a whole-object change notification marks 0x1
 * again. executeBindings snapshots the bits and updates only the view groups whose mask (0x11,
 * 0x14, 0x19) intersects them.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;

public class ActivityNewCreateLeadsBindingImpl extends ActivityNewCreateLeadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_error_tip_title, 8);
        sViewsWithIds.put(R.id.v_top_line, 9);
        sViewsWithIds.put(R.id.tv_error_tip_link, 10);
        sViewsWithIds.put(R.id.v_bottom_line, 11);
        sViewsWithIds.put(R.id.web_view, 12);
        sViewsWithIds.put(R.id.rich_editor_tool, 13);
        sViewsWithIds.put(R.id.llPermissionTips, 14);
        sViewsWithIds.put(R.id.tvPermissionTitle, 15);
        sViewsWithIds.put(R.id.tvPermissionContent, 16);
    }

    private long mDirtyFlags = -1L;
    public ActivityNewCreateLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: tagged views at 0 to 4 and the twelve id-only views from sViewsWithIds
        // at 5 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewCreateLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by setLeadsBean's registration at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lansarix.lord.widget.xrichtext.RichEditorToolToView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.lansarix.lord.widget.xrichtext.RichEditor) bindings[12]
            );
        this.urlEditText.setTag(null);
        this.titleEditText.setTag(null);
        this.tipsLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.errorTipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks used in executeBindings, so a full
                // invalidation refreshes the text, the title visibility and the tips layout
                // together.
                mDirtyFlags = 0x10L;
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
        // Ids 99, 207, 134 and 79 route to the four setters; a value of the wrong type fails the
        // cast, and any other id returns false.
        if (99 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setLeadsBean((com.lansarix.lord.bean.response.LeadsBean) variable);
        }
        else if (134 == variableId) {
            setShowTips((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setLeadsType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
    }
    @Override
    public void setLeadsBean(@Nullable com.lansarix.lord.bean.response.LeadsBean LeadsBean) {
        // Moves the change listener from the previous bean to this one, so later notifications
        // from it arrive at onFieldChange with local field id 0.
        updateRegistration(0, LeadsBean);
        this.leadsBean = LeadsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setShowTips(@Nullable java.lang.Boolean ShowTips) {
        this.showTips = ShowTips;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setLeadsType(@Nullable java.lang.Integer LeadsType) {
        this.leadsType = LeadsType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLeadsBeanChanged((com.lansarix.lord.bean.response.LeadsBean) object, fieldId);
        }
        return false;
    }
    private boolean onLeadsBeanChanged(com.lansarix.lord.bean.response.LeadsBean LeadsBean, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; a notification naming
        // any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadsBean leadsBean = this.leadsBean;
        Boolean showTips = this.showTips;
        Integer leadsType = this.leadsType;
        String title = null;
        String url;
        // Title and URL stay null unless the bean is dirty and present; with a null bean the three
        // text views receive null.
        if ((dirtyFlags & 0x11L) != 0L && leadsBean != null) {
            title = leadsBean.getTitle();
            url = leadsBean.getUrl();
        } else {
            url = null;
        }
        long showTipsDirty = dirtyFlags & 0x14L;
        int tipsVisibility;
        if (showTipsDirty != 0L) {
            // safeUnbox turns a null showTips into false, so an unset value leaves the tips layout
            // VISIBLE.
            boolean showTipsValue = ViewDataBinding.safeUnbox(showTips);
            if (showTipsDirty != 0L) {
                dirtyFlags |= showTipsValue ? 0x400L : 0x200L;
            }
            // 8 == View.GONE, 0 == View.VISIBLE
            if (showTipsValue) {
                tipsVisibility = 8;
            } else {
                tipsVisibility = 0;
            }
        } else {
            tipsVisibility = 0;
        }
        int isLevelOne = 1;
        long leadsTypeDirty = dirtyFlags & 0x19L;
        int isTypeOne;
        if (leadsTypeDirty != 0L) {
            // A null leadsType unboxes to 0, so only an explicit 1 counts as type one.
            if (ViewDataBinding.safeUnbox(leadsType) == 1) {
                isTypeOne = 1;
            } else {
                isTypeOne = 0;
            }
            if (leadsTypeDirty != 0L) {
                if (isTypeOne != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isTypeOne = 0;
        }
        int hasTypeOneBean;
        // Bit 0x4000 was set just above only when the type is 1, so this tests type one together
        // with a non-null bean.
        if ((dirtyFlags & 0x4000L) != 0L && leadsBean != null) {
            hasTypeOneBean = 1;
        } else {
            hasTypeOneBean = 0;
        }
        long beanCheckDirty = dirtyFlags & 0x19L;
        if (beanCheckDirty != 0L) {
            if (isTypeOne == 0) {
                hasTypeOneBean = 0;
            }
            if (beanCheckDirty != 0L) {
                if (hasTypeOneBean != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasTypeOneBean = 0;
        }
        // isLevelOne stays 1 only if the previous step set 0x40 (type one with a bean) and the
        // bean's level is 1.
        if ((dirtyFlags & 0x40L) == 0L || (leadsBean != null ? leadsBean.getLevel() : 0) != 1) {
            isLevelOne = 0;
        }
        long levelDirty = dirtyFlags & 0x19L;
        int titleEditVisibility;
        int errorTitleVisibility;
        if (levelDirty != 0L) {
            if (hasTypeOneBean == 0) {
                isLevelOne = 0;
            }
            if (levelDirty != 0L) {
                long levelFlags;
                long visibilityFlag;
                if (isLevelOne != 0) {
                    levelFlags = dirtyFlags | 0x100L;
                    visibilityFlag = 0x1000L;
                } else {
                    levelFlags = dirtyFlags | 0x80L;
                    visibilityFlag = 0x800L;
                }
                dirtyFlags = levelFlags | visibilityFlag;
            }
            // Trace: leadsType 1 and a bean with level 1 give isLevelOne 1, so titleEditText is
            // GONE and errorTipTitle is VISIBLE with the bean's title; leadsType 2, a null bean or
            // level 0 give the reverse.
            titleEditVisibility = isLevelOne != 0 ? 8 : 0;
            if (isLevelOne == 0) {
                errorTitleVisibility = 8;
            } else {
                errorTitleVisibility = 0;
            }
        } else {
            titleEditVisibility = 0;
            errorTitleVisibility = 0;
        }
        // Text is written whenever the bean changes or everything is invalidated, even while
        // errorTipTitle is hidden, so it already holds the title when it becomes visible.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.urlEditText, url);
            TextViewBindingAdapter.setText(this.titleEditText, title);
            TextViewBindingAdapter.setText(this.errorTipTitle, title);
        }
        // Visibility depends on both bean and type, hence the 0x19 mask covering 0x1, 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.titleEditText.setVisibility(titleEditVisibility);
            this.errorTipTitle.setVisibility(errorTitleVisibility);
        }
        // showTips alone (0x4) or a full invalidation (0x10) refreshes the tips layout.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.tipsLayout.setVisibility(tipsVisibility);
        }
    }
}

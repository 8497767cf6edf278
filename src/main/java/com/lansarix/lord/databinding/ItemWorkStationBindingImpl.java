/*
 * Binds a work-station card to a WorkStationInfo and a Hidden flag. It loads the background image,
 * shows the balance, the name and the member counts, switches between the role view and the title
 * view, and hides the info area. Each setter ORs its bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. Neither variable is observed for field changes, so the views refresh only
 * through the setters or invalidateAll. The three label texts depend on no variable and are
 * written only on the invalidate-all pass.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.common.glide.ImageLoader;

public class ItemWorkStationBindingImpl extends ItemWorkStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 hold the divider and the title container, found by id; slots 0 to 11
        // come from the views' binding tags.
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.ll_title, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView fundLabelView;
    @NonNull
    private final android.widget.TextView balanceView;
    @NonNull
    private final android.widget.TextView onlineLabelView;
    @NonNull
    private final android.widget.TextView onlineCountView;
    @NonNull
    private final android.widget.TextView totalLabelView;
    @NonNull
    private final android.widget.TextView totalCountView;
    @NonNull
    private final android.widget.RelativeLayout infoLayout;

    public ItemWorkStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-slot array; slots 0 and 3 to 9 become the private fields below,
        // and the other slots go to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWorkStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.backgroundImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fundLabelView = (android.widget.TextView) bindings[3];
        this.fundLabelView.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[4];
        this.balanceView.setTag(null);
        this.onlineLabelView = (android.widget.TextView) bindings[5];
        this.onlineLabelView.setTag(null);
        this.onlineCountView = (android.widget.TextView) bindings[6];
        this.onlineCountView.setTag(null);
        this.totalLabelView = (android.widget.TextView) bindings[7];
        this.totalLabelView.setTag(null);
        this.totalCountView = (android.widget.TextView) bindings[8];
        this.totalCountView.setTag(null);
        this.infoLayout = (android.widget.RelativeLayout) bindings[9];
        this.infoLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.roleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x5 and 0x6 masks as well as the label mask 0x4, so the
                // pass after this refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 165 goes to setHidden and id 19 to setWorkStation; any other id returns false.
        // Because setHidden takes a primitive, the Boolean is unboxed on the call.
        if (165 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (19 == variableId) {
            setWorkStation((com.lansarix.lord.bean.response.WorkStationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setWorkStation(@Nullable com.lansarix.lord.bean.response.WorkStationInfo WorkStation) {
        this.mWorkStation = WorkStation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared, so a setter that lands during the pass
        // marks a new pass rather than being dropped.
        boolean hidden = mHidden;
        WorkStationInfo workStation = mWorkStation;
        int hiddenVisibility = 0;
        String background = null;
        String balance = null;
        String name = null;
        String onlineCountText = null;
        String totalCountText = null;
        int roleVisibility = 0;
        int noRoleVisibility = 0;

        // 0x5 is hidden (0x1) plus invalidate all (0x4); a true Hidden gives View.GONE for
        // infoLayout, and false gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= hidden ? 0x100L : 0x80L;
            hiddenVisibility = hidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            int totalMemberNumber = 0;
            int onlineMemberNumber = 0;
            int myRole = 0;
            // A null WorkStationInfo leaves the counts and myRole at 0 and the strings null, so
            // the card shows zero counts and the no-role layout.
            if (workStation != null) {
                background = workStation.getBackground();
                totalMemberNumber = workStation.getTotalMemberNumber();
                balance = workStation.getBalance();
                onlineMemberNumber = workStation.getOnlineMemberNumber();
                myRole = workStation.getMyRole();
                name = workStation.getName();
            }

            // Any nonzero role counts as having one: myRole 2 shows roleView and hides
            // titleLayout, while myRole 0 does the reverse.
            boolean hasRole = myRole != 0;
            dirtyFlags |= hasRole ? 0x40L : 0x20L;
            dirtyFlags |= hasRole ? 0x8L : 0x10L;

            // Each count becomes its decimal text followed by a fixed suffix; for example, 25
            // becomes "25" plus that suffix.
            totalCountText = String.valueOf(totalMemberNumber) + "\u4eba";
            onlineCountText = String.valueOf(onlineMemberNumber) + "\u4eba";
            roleVisibility = hasRole ? View.VISIBLE : View.GONE;
            noRoleVisibility = hasRole ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadBackground(this.backgroundImage, background);
            TextViewBindingAdapter.setText(this.balanceView, balance);
            TextViewBindingAdapter.setText(this.onlineCountView, onlineCountText);
            TextViewBindingAdapter.setText(this.totalCountView, totalCountText);
            this.titleLayout.setVisibility(noRoleVisibility);
            this.roleView.setVisibility(roleVisibility);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is on the first pass and after invalidateAll; each
            // label is its string resource with a colon appended.
            TextViewBindingAdapter.setText(this.fundLabelView, this.fundLabelView.getResources().getString(R.string.community_fund) + ":");
            TextViewBindingAdapter.setText(this.onlineLabelView, this.onlineLabelView.getResources().getString(R.string.online_count) + ":");
            TextViewBindingAdapter.setText(this.totalLabelView, this.totalLabelView.getResources().getString(R.string.total_count) + ":");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.infoLayout.setVisibility(hiddenVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hidden
        flag 1 (0x2L): workStation
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): workStation.myRole != 0
        flag 4 (0x10L): workStation.myRole == 0
        flag 5 (0x20L): workStation.myRole == 0
        flag 6 (0x40L): workStation.myRole != 0
        flag 7 (0x80L): hidden is false
        flag 8 (0x100L): hidden is true
    flag mapping end*/
}

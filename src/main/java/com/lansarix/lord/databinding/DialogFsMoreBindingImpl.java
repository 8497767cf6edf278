/*
 * Shows or hides share options in a dialog using five nullable flags and a share-type number. Each
 * setter stores its value, sets one dirty bit (wechat 0x1, hideOthers 0x2, shareType 0x4, qq 0x8,
 * qzone 0x10, sina 0x20) and requests a rebind; 0x40 stands for everything. executeBindings
 * snapshots the bits and computes VISIBLE or GONE for each bound view, under a mask built from the
 * bits that view depends on. It applies only the values whose mask matched. The wechat and sina
 * options also depend on hideOthers, which overrides their own flags when it is true.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class DialogFsMoreBindingImpl extends DialogFsMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusMoreDialogTitle, 6);
        sViewsWithIds.put(R.id.tv_btn_wechat, 7);
        sViewsWithIds.put(R.id.tv_btn_friend, 8);
        sViewsWithIds.put(R.id.tv_btn_sina, 9);
        sViewsWithIds.put(R.id.tv_btn_qq, 10);
        sViewsWithIds.put(R.id.tv_btn_qzone, 11);
        sViewsWithIds.put(R.id.tv_btn_dingding, 12);
        sViewsWithIds.put(R.id.tv_btn_state, 13);
        sViewsWithIds.put(R.id.tv_btn_ground, 14);
        // Slots 6 to 15 are views found by id only. Slots 0 to 5 are the views with bound
        // visibility or cleared tags.
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }
    // views
    @NonNull
    private final com.lansarix.lord.widget.RoundRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogFsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are mapped, covering indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means none of the variables is observed. Changes reach the
        // views only through the setters or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQqOption.setTag(null);
        this.tvShareTypeOption.setTag(null);
        this.tvWechatOption.setTag(null);
        this.tvSinaOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set, and all five visibility masks include it, so the first
                // pass writes every bound visibility.
                mDirtyFlags = 0x40L;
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
        // An unrecognised id returns false. A recognised id casts the object, so a value of the
        // wrong type throws ClassCastException.
        if (116 == variableId) {
            setShowWechat((java.lang.Boolean) variable);
        }
        else if (172 == variableId) {
            setHideOthers((java.lang.Boolean) variable);
        }
        else if (114 == variableId) {
            setShareType((java.lang.Integer) variable);
        }
        else if (115 == variableId) {
            setShowQq((java.lang.Boolean) variable);
        }
        else if (118 == variableId) {
            setShowQzone((java.lang.Boolean) variable);
        }
        else if (117 == variableId) {
            setShowSina((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareType(@Nullable Integer ShareType) {
        this.mShareType = ShareType;
        synchronized(this) {
            // Bit 0x4 on its own drives the share-type option through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowQq(@Nullable Boolean ShowQq) {
        this.mShowQq = ShowQq;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowWechat(@Nullable Boolean ShowWechat) {
        this.mShowWechat = ShowWechat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setShowSina(@Nullable Boolean ShowSina) {
        this.mShowSina = ShowSina;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setShowQzone(@Nullable Boolean ShowQzone) {
        this.mShowQzone = ShowQzone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setHideOthers(@Nullable Boolean HideOthers) {
        this.mHideOthers = HideOthers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set by a setter during
            // this pass survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWechat = mShowWechat;
        java.lang.Boolean hideOthers = mHideOthers;
        java.lang.Integer shareType = mShareType;
        java.lang.Boolean showQq = mShowQq;
        java.lang.Boolean showQzone = mShowQzone;
        java.lang.Boolean showSina = mShowSina;
        boolean hideOthersBooleanFalse = false;
        boolean shareTypeEquals1 = false;
        int shareTypeViewVISIBLEViewGONE = 0;
        boolean showQqBooleanTrue = false;
        int showQqViewVISIBLEViewGONE = 0;
        boolean showQzoneBooleanTrue = false;
        int showQzoneViewVISIBLEViewGONE = 0;
        boolean showWechatBooleanTrue = false;
        int showWechatViewVISIBLEViewGONE = 0;
        boolean showSinaBooleanTrue = false;
        int showSinaViewVISIBLEViewGONE = 0;

        // Mask 0x63 is wechat, hideOthers, sina or everything: the inputs that need the negated
        // hideOthers value. safeUnbox turns a null hideOthers into false, so null behaves like
        // "show others".
        if ((dirtyFlags & 0x63L) != 0) {


                // read !hideOthers
                hideOthersBooleanFalse = !ViewDataBinding.safeUnbox(hideOthers);
            // On the sina path (mask 0x62), bit 0x1000 is set when others are not hidden; it is
            // the later signal to read showSina.
            if((dirtyFlags & 0x62L) != 0) {
                if(hideOthersBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // On the wechat path (mask 0x43), bit 0x100000 is set when others are not hidden; it
            // is the later signal to read showWechat.
            if((dirtyFlags & 0x43L) != 0) {
                if(hideOthersBooleanFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // A null shareType unboxes to 0, so only an explicit 1 makes the option VISIBLE. 0, 2 or
        // null give GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                // read shareType == 1
                shareTypeEquals1 = ViewDataBinding.safeUnbox(shareType) == 1;
            if((dirtyFlags & 0x44L) != 0) {
                if(shareTypeEquals1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read shareType == 1 ? View.VISIBLE : View.GONE
                shareTypeViewVISIBLEViewGONE = ((shareTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null showQq unboxes to false and hides the QQ option.
        if ((dirtyFlags & 0x48L) != 0) {



                // read showQq
                showQqBooleanTrue = ViewDataBinding.safeUnbox(showQq);
            if((dirtyFlags & 0x48L) != 0) {
                if(showQqBooleanTrue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read showQq ? View.VISIBLE : View.GONE
                showQqViewVISIBLEViewGONE = ((showQqBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The showQzone flag drives the container in slot 1 rather than a single option view.
        if ((dirtyFlags & 0x50L) != 0) {



                // read showQzone
                showQzoneBooleanTrue = ViewDataBinding.safeUnbox(showQzone);
            if((dirtyFlags & 0x50L) != 0) {
                if(showQzoneBooleanTrue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read showQzone ? View.VISIBLE : View.GONE
                showQzoneViewVISIBLEViewGONE = ((showQzoneBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showWechat and showSina are only read while hideOthers is false
        if ((dirtyFlags & 0x100000L) != 0) {

                // read showWechat
                showWechatBooleanTrue = ViewDataBinding.safeUnbox(showWechat);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read showSina
                showSinaBooleanTrue = ViewDataBinding.safeUnbox(showSina);
        }
        // When hideOthers is true, the sina value is forced to false whatever showSina holds. For
        // example, hideOthers true with showSina true gives GONE, while hideOthers null with
        // showSina true gives VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {
                if(!hideOthersBooleanFalse) {
                    showSinaBooleanTrue = false;
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(showSinaBooleanTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !hideOthers && showSina ? View.VISIBLE : View.GONE
                showSinaViewVISIBLEViewGONE = ((showSinaBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Wechat follows the same rule: a true hideOthers hides it; otherwise showWechat decides,
        // and a null showWechat means hidden.
        if ((dirtyFlags & 0x43L) != 0) {
                if(!hideOthersBooleanFalse) {
                    showWechatBooleanTrue = false;
                }
            if((dirtyFlags & 0x43L) != 0) {
                if(showWechatBooleanTrue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read !hideOthers && showWechat ? View.VISIBLE : View.GONE
                showWechatViewVISIBLEViewGONE = ((showWechatBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each setVisibility runs under the same mask as the value it uses, so one changed flag
        // rewrites only the views that depend on it. A hideOthers change (0x2) rewrites both the
        // wechat and sina options.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setVisibility(showQzoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvQqOption.setVisibility(showQqViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvShareTypeOption.setVisibility(shareTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.tvWechatOption.setVisibility(showWechatViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvSinaOption.setVisibility(showSinaViewVISIBLEViewGONE);
        }
    }

    /**
     * Always false, because no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

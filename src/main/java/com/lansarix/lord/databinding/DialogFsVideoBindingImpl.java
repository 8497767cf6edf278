/*
 * Fills a dialog's avatar, nickname view and reliable-value text from one UserBasic. setUserBasic,
 * or setVariable with id 367, stores the bean, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and reads
 * each bean property once. It then pushes the values through ImageLoader, TextViewBindingAdapter
 * and NicknameBindingAdapter. Either bit refreshes all three targets, because no single property
 * is observed on its own.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;

public class DialogFsVideoBindingImpl extends DialogFsVideoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        // Views located by id only go to slots 4 to 7; slots 0 to 3 are the tagged root, avatar,
        // nickname view and reliable-value text.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rlFsVideo, 4);
        viewIndexes.put(R.id.imgFs, 5);
        viewIndexes.put(R.id.rlUserInfo, 6);
        viewIndexes.put(R.id.imgClose, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvReliableValue;
    private long dirtyFlags = -1L;

    public DialogFsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an eight-slot array indexed by the
        // layout tags and by viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }

    private DialogFsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.imgAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReliableValue = (TextView) bindings[3];
        this.tvReliableValue.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings and refreshes everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (367 == variableId) {
            setUserBasic((UserBasic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the bean as replaced; notifyPropertyChanged(367) informs listeners on this
     * binding, and requestRebind schedules executeBindings.
     */
    public void setUserBasic(@Nullable UserBasic UserBasic) {
        this.mUserBasic = UserBasic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits and triggers a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lansarix.lord.bean.UserBasic userBasic = mUserBasic;
        int userBasicIsManager = 0;
        java.lang.String userBasicReliableValueString = null;
        int userBasicIsLeader = 0;
        java.lang.String userBasicSelfie = null;
        int userBasicHatLevel = 0;
        long userBasicUid = 0;
        java.lang.String userBasicNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: zero for the ints and uid, null for the
                // strings. The prefixed text then ends in "null", because Java string
                // concatenation turns a null reference into that text.
                if (userBasic != null) {
                    // read userBasic.isManager
                    userBasicIsManager = userBasic.getIsManager();
                    // read userBasic.selfie
                    userBasicSelfie = userBasic.getSelfie();
                    // read userBasic.isLeader
                    userBasicIsLeader = userBasic.getIsLeader();
                    // read userBasic.hatLevel
                    userBasicHatLevel = userBasic.getHatLevel();
                    // read userBasic.uid
                    userBasicUid = userBasic.getUid();
                    // read userBasic.reliableValueString
                    userBasicReliableValueString = userBasic.getReliableValueString();
                    // read userBasic.nickname
                    userBasicNickname = userBasic.getNickname();
                }
                // prefix the reliable value with the kaopu_index_m label
                userBasicReliableValueString = ((tvReliableValue.getResources().getString(R.string.kaopu_index_m)) + (userBasicReliableValueString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The numeric and flag arguments are the same on every rebind; only userBasicSelfie
            // varies with the bean.
            ImageLoader.loadImage(this.imgAvatar, userBasicSelfie, 0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReliableValue, userBasicReliableValueString);
            NicknameBindingAdapter.setNickname(this.nicknameView, userBasicUid, userBasicNickname, userBasicIsLeader, userBasicHatLevel, userBasicIsManager);
        }
    }
}

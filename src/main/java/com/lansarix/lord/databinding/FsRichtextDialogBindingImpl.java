/*
 * Binds three variables (a user profile, a self flag and a content record) onto a dialog layout of
 * avatars, nickname views, index texts, a title and two action texts. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags under the instance lock, announces the change
 * and requests a rebind. executeBindings later takes and clears those bits, works out only the
 * values whose inputs changed, then writes them into the views. invalidateAll sets a separate bit
 * that every mask in executeBindings includes, so a single pass refreshes every bound view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class FsRichtextDialogBindingImpl extends FsRichtextDialogBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        
        // Maps layout view ids to slot numbers 12 through 26 of the bindings array; the
        // constructor casts those slots to concrete view types, so a slot number changed here must
        // also change in that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 12);
        sViewsWithIds.put(R.id.llRoot, 13);
        sViewsWithIds.put(R.id.rlUserInfo, 14);
        sViewsWithIds.put(R.id.tvAll, 15);
        sViewsWithIds.put(R.id.rv_photo, 16);
        sViewsWithIds.put(R.id.tvZan, 17);
        sViewsWithIds.put(R.id.tvCai, 18);
        sViewsWithIds.put(R.id.tvGoCreateServiceBox, 19);
        sViewsWithIds.put(R.id.rlChatGPTInfo, 20);
        sViewsWithIds.put(R.id.llChatGPTWait, 21);
        sViewsWithIds.put(R.id.imgWait, 22);
        sViewsWithIds.put(R.id.llChatGPTContent, 23);
        sViewsWithIds.put(R.id.tvChatGPTZan, 24);
        sViewsWithIds.put(R.id.tvChatGPTCai, 25);
        sViewsWithIds.put(R.id.tvChatGPTGoCreateServiceBox, 26);
    }
    /**
     * Bound views that only this class writes to, so they are held here as private finals rather
     * than passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView tvFirstIndex;
    @NonNull
    private final android.widget.TextView tvSecondIndex;
    @NonNull
    private final android.widget.TextView tvTitle;

    public FsRichtextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size mapBindings fills, covering slots 0 through 26, the highest index
        // the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludedLayouts, sViewsWithIds));
    }
    private FsRichtextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields given to ViewDataBinding, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings used to find these views, leaving each view's tag free once
        // it sits in its field.
        this.nicknameView.setTag(null);
        this.ivCai.setTag(null);
        this.ivZan.setTag(null);
        this.avatar.setTag(null);
        this.avatarChatGpt.setTag(null);
        this.tvFirstIndex = (android.widget.TextView) bindings[10];
        this.tvFirstIndex.setTag(null);
        this.tvSecondIndex = (android.widget.TextView) bindings[4];
        this.tvSecondIndex.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.mboundView0.setTag(null);
        this.nicknameViewChatGpt.setTag(null);
        this.tvChatGptGoCreate.setTag(null);
        this.tvGoCreate.setTag(null);
        // setRootTag must follow the field assignments, and invalidateAll comes last because the
        // first pass writes to every bound field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the initial all-ones value becomes just 0x8;
                // the bit falls inside masks 0x9, 0xA and 0xC, so every branch of executeBindings
                // runs.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings instead of updating the views right away, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 bit from invalidateAll, means views still show stale
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (367 == variableId) {
            setUserBasic((com.lansarix.lord.bean.UserBasic) variable);
        }
        else if (290 == variableId) {
            // The Boolean is unboxed into setIsSelf's boolean parameter, so a null here throws
            // NullPointerException.
            setIsSelf((Boolean) variable);
        }
        else if (37 == variableId) {
            setContentInfo((com.lansarix.lord.bean.ServiceBoxBean.ContentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that sees bit 0x1 also
     * reads the new user.
     */
    public void setUserBasic(@Nullable com.lansarix.lord.bean.UserBasic UserBasic) {
        this.mUserBasic = UserBasic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so a rebind after this call alone skips the user and content branches.
     */
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the title text and the visibility of the title and both action texts.
     */
    public void setContentInfo(@Nullable com.lansarix.lord.bean.ServiceBoxBean.ContentInfo ContentInfo) {
        this.mContentInfo = ContentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears the field inside one lock, so a setter call during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBasicNickname = null;
        int isSelfViewVISIBLEViewGONE = 0;
        java.lang.String userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvFirstIndexGetResourcesGetStringRStringKaopuIndexAlt1 = null;
        int userBasicIsManager = 0;
        long userBasicUid = 0;
        java.lang.String userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvSecondIndexGetResourcesGetStringRStringKaopuIndexAlt2 = null;
        java.lang.String userBasicSelfie = null;
        java.lang.String contentInfoContent = null;
        boolean contentInfoContentTextUtilsIsEmptyContentInfoContent = false;
        boolean contentInfoTitleTextUtilsIsEmptyContentInfoTitle1 = false;
        int contentInfoContentTextUtilsIsEmptyContentInfoContentViewVISIBLEViewGONE = 0;
        int contentInfoTitleTextUtilsIsEmptyContentInfoTitleViewVISIBLEViewGONE = 0;
        java.lang.String contentInfoTitle = null;
        int userBasicHatLevel = 0;
        java.lang.String userBasicReliableValueString = null;
        com.lansarix.lord.bean.UserBasic userBasic = mUserBasic;
        boolean isSelf = mIsSelf;
        int userBasicIsLeader = 0;
        com.lansarix.lord.bean.ServiceBoxBean.ContentInfo contentInfo = mContentInfo;

        // 0x9 is the user bit plus the invalidate bit, for example a pass after only setUserBasic
        // gives 0x1 & 0x9 = 0x1 and enters here.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user the locals keep their defaults: null strings and uid 0.
                if (userBasic != null) {
                    // read userBasic.nickname
                    userBasicNickname = userBasic.getNickname();
                    // read userBasic.isManager
                    userBasicIsManager = userBasic.getIsManager();
                    // read userBasic.uid
                    userBasicUid = userBasic.getUid();
                    // read userBasic.reliableValueString
                    userBasicReliableValueString = userBasic.getReliableValueString();
                    // read userBasic.selfie
                    userBasicSelfie = userBasic.getSelfie();
                    // read userBasic.hatLevel
                    userBasicHatLevel = userBasic.getHatLevel();
                    // read userBasic.isLeader
                    userBasicIsLeader = userBasic.getIsLeader();
                }


                // read tvFirstIndex.getResources().getString(R.string.kaopu_index_m) + userBasic.reliableValueString
                userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvFirstIndexGetResourcesGetStringRStringKaopuIndexAlt1 = this.tvFirstIndex.getResources().getString(R.string.kaopu_index_m) + userBasicReliableValueString;



                // read tvSecondIndex.getResources().getString(R.string.kaopu_index_m) + userBasic.reliableValueString
                userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvSecondIndexGetResourcesGetStringRStringKaopuIndexAlt2 = this.tvSecondIndex.getResources().getString(R.string.kaopu_index_m) + userBasicReliableValueString;
        }
        // 0xA is the self bit plus the invalidate bit; after only setIsSelf(false), 0x2 & 0xA is
        // nonzero while 0x2 & 0x9 is zero, so only this branch runs and the user views are left as
        // they were.
        if ((dirtyFlags & 0xAL) != 0) {



                if((dirtyFlags & 0xAL) != 0) {
                    if(isSelf) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((isSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xC is the content bit plus the invalidate bit.
        if ((dirtyFlags & 0xCL) != 0) {



                // A null contentInfo leaves both strings null, and TextUtils.isEmpty treats null
                // as empty.
                if (contentInfo != null) {
                    // read contentInfo.content
                    contentInfoContent = contentInfo.getContent();
                    // read contentInfo.title
                    contentInfoTitle = contentInfo.getTitle();
                }


                // read !TextUtils.isEmpty(contentInfo.content)
                contentInfoContentTextUtilsIsEmptyContentInfoContent = !android.text.TextUtils.isEmpty(contentInfoContent);
                // read !TextUtils.isEmpty(contentInfo.title)
                contentInfoTitleTextUtilsIsEmptyContentInfoTitle1 = !android.text.TextUtils.isEmpty(contentInfoTitle);
            if((dirtyFlags & 0xCL) != 0) {
                if(contentInfoContentTextUtilsIsEmptyContentInfoContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xCL) != 0) {
                if(contentInfoTitleTextUtilsIsEmptyContentInfoTitle1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(contentInfo.content) ? View.VISIBLE : View.GONE
                contentInfoContentTextUtilsIsEmptyContentInfoContentViewVISIBLEViewGONE = ((contentInfoContentTextUtilsIsEmptyContentInfoContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(contentInfo.title) ? View.VISIBLE : View.GONE
                contentInfoTitleTextUtilsIsEmptyContentInfoTitleViewVISIBLEViewGONE = ((contentInfoTitleTextUtilsIsEmptyContentInfoTitle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both icons share the single isSelf visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0xAL) != 0) {

            this.ivCai.setVisibility(isSelfViewVISIBLEViewGONE);
            this.ivZan.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xCL) != 0) {

            // Both action texts follow the content check, not the title check, so a record with a
            // title but empty content shows the title and hides both.
            this.tvChatGptGoCreate.setVisibility(contentInfoContentTextUtilsIsEmptyContentInfoContentViewVISIBLEViewGONE);
            this.tvGoCreate.setVisibility(contentInfoContentTextUtilsIsEmptyContentInfoContentViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(contentInfoTitleTextUtilsIsEmptyContentInfoTitleViewVISIBLEViewGONE);
            // The title text is set even when the title is hidden, so a null title clears any
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentInfoTitle);
        }
        // Both nickname views and both avatars get the same user values, so the two profile blocks
        // always show the same person.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lansarix.lord.binding.NicknameBindingAdapter.setNickname(this.nicknameView, userBasicUid, userBasicNickname, userBasicIsLeader, userBasicHatLevel, userBasicIsManager);
            // The same selfie string goes to both avatar image views; the trailing 0.0f, 0, false,
            // 0, 0 and null arguments are identical in both calls.
            com.lansarix.common.glide.ImageLoader.loadImage(this.avatar, userBasicSelfie, 0.0f, 0, false, 0, 0, null);
            com.lansarix.common.glide.ImageLoader.loadImage(this.avatarChatGpt, userBasicSelfie, 0.0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstIndex, userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvFirstIndexGetResourcesGetStringRStringKaopuIndexAlt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondIndex, userBasicReliableGetResourcesGetStringRStringKaopuIndexMIsSelfTvSecondIndexGetResourcesGetStringRStringKaopuIndexAlt2);
            com.lansarix.lord.binding.NicknameBindingAdapter.setNickname(this.nicknameViewChatGpt, userBasicUid, userBasicNickname, userBasicIsLeader, userBasicHatLevel, userBasicIsManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBasic
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): contentInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(contentInfo.content) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(contentInfo.content) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isSelf ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isSelf ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !TextUtils.isEmpty(contentInfo.title) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !TextUtils.isEmpty(contentInfo.title) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

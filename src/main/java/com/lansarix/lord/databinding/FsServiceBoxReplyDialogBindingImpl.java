/*
 * Fills a dialog's nickname, avatar, label, title and content views and switches their visibility
 * from nine bound variables: four role flags (owner, manager, leader, self), a reply flag, two
 * UserBasic records and two content records, one from ServiceBoxBean and one from
 * ChatGPTResultBean. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and recomputes
 * only the view groups whose bit, or the shared bit 0x200, is set. The bits are 0x1 owner, 0x2
 * userBasic, 0x4 reply, 0x8 service box content, 0x10 leader, 0x20 selfUserBasic, 0x40 ChatGPT
 * content, 0x80 self and 0x100 manager.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.ChatGPTResultBean;
import com.lansarix.lord.bean.ServiceBoxBean;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.MaxHeightNestedScrollView;
import com.lansarix.lord.customview.MaxHeightRecyclerView;
import com.lansarix.lord.widget.ClickSpanTextView;

/**
 * Views with binding expressions are found by tag and stored in the base class fields or in the
 * mboundView fields below; views listed in sViewsWithIds are only located by id and handed to the
 * base constructor.
 */
public class FsServiceBoxReplyDialogBindingImpl extends FsServiceBoxReplyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this root.
        sIncludes = null;
        // Maps each id-only view to its slot, 28 to 52, in the array mapBindings fills; slots 0 to
        // 27 belong to the tagged views that take part in binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 28);
        sViewsWithIds.put(R.id.rlTopChatGPTInfo, 29);
        sViewsWithIds.put(R.id.iv_top_ChatGPT_chat, 30);
        sViewsWithIds.put(R.id.imgTopWait, 31);
        sViewsWithIds.put(R.id.tvTopChatGPTZan, 32);
        sViewsWithIds.put(R.id.tvTopChatGPTCai, 33);
        sViewsWithIds.put(R.id.tvTopChatGPTGoCreateServiceBox, 34);
        sViewsWithIds.put(R.id.llTop, 35);
        sViewsWithIds.put(R.id.rlUserInfo, 36);
        sViewsWithIds.put(R.id.llRichText, 37);
        sViewsWithIds.put(R.id.tvAll, 38);
        sViewsWithIds.put(R.id.rv_photo, 39);
        sViewsWithIds.put(R.id.rlFsVideo, 40);
        sViewsWithIds.put(R.id.imgFs, 41);
        sViewsWithIds.put(R.id.recyclerUsers, 42);
        sViewsWithIds.put(R.id.tvZan, 43);
        sViewsWithIds.put(R.id.tvCai, 44);
        sViewsWithIds.put(R.id.tvGoCreateServiceBox, 45);
        sViewsWithIds.put(R.id.rlChatGPTInfo, 46);
        sViewsWithIds.put(R.id.iv_ChatGPT_chat, 47);
        sViewsWithIds.put(R.id.imgWait, 48);
        sViewsWithIds.put(R.id.tvChatGPTZan, 49);
        sViewsWithIds.put(R.id.tvChatGPTCai, 50);
        sViewsWithIds.put(R.id.tvChatGPTGoCreateServiceBox, 51);
        sViewsWithIds.put(R.id.imgClose, 52);
    }
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll call replaces it with 0x200;
     * every read and write of this field after construction happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView9;

    public FsServiceBoxReplyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count, one past the highest index 52 used by sViewsWithIds and the casts
        // below; mapBindings fills the slots from the root's view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FsServiceBoxReplyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Each argument is cast to the view type the base constructor
        // expects at that position, so the slot indexes must stay in step with the parameter
        // order.
        super(bindingComponent, root, 0
            , (CustomNicknameView) bindings[21]
            , (ImageView) bindings[52]
            , (ImageView) bindings[41]
            , (ImageView) bindings[31]
            , (ImageView) bindings[48]
            , (ImageView) bindings[12]
            , (ImageView) bindings[47]
            , (ImageView) bindings[20]
            , (ImageView) bindings[11]
            , (ImageView) bindings[30]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (MaxHeightNestedScrollView) bindings[28]
            , (CustomNicknameView) bindings[13]
            , (MaxHeightRecyclerView) bindings[42]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[36]
            , (RecyclerView) bindings[39]
            , (CustomNicknameView) bindings[3]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (TextView) bindings[50]
            , (ClickSpanTextView) bindings[26]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (ClickSpanTextView) bindings[16]
            , (TextView) bindings[45]
            , (ClickSpanTextView) bindings[8]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[43]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once binding has taken hold of the view.
        this.chatGptNicknameView.setTag(null);
        this.selfFlagImage.setTag(null);
        this.chatGptAvatarImage.setTag(null);
        this.serviceBoxAvatarImage.setTag(null);
        this.topChatGptAvatarImage.setTag(null);
        this.chatGptContentLayout.setTag(null);
        this.chatGptWaitLayout.setTag(null);
        this.topChatGptContentLayout.setTag(null);
        this.topChatGptWaitLayout.setTag(null);
        // The mboundView fields keep tagged views that receive bound values but have no public
        // field in the base class; their number is their slot index.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceBoxNicknameView.setTag(null);
        this.topChatGptNicknameView.setTag(null);
        this.chatGptContentText.setTag(null);
        this.serviceBoxContentText.setTag(null);
        this.topChatGptContentText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll must come last so the
        // first executeBindings pass sees every view already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit no setter uses; every group mask in executeBindings includes
                // it, so this single bit makes the next pass refresh all groups.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id to the typed setter; the ids are the same ones each setter
        // passes to notifyPropertyChanged. The Boolean casts unbox, so a flag variable must be a
        // non-null Boolean, while the UserBasic and ContentInfo variables accept null. Any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        if (291 == variableId) {
            setOwnerFlag((Boolean) variable);
        }
        else if (27 == variableId) {
            setUserBasic((UserBasic) variable);
        }
        else if (314 == variableId) {
            setReplyFlag((Boolean) variable);
        }
        else if (37 == variableId) {
            setServiceBoxContentInfo((ServiceBoxBean.ContentInfo) variable);
        }
        else if (292 == variableId) {
            setLeaderFlag((Boolean) variable);
        }
        else if (367 == variableId) {
            setSelfUserBasic((UserBasic) variable);
        }
        else if (26 == variableId) {
            setChatGptContentInfo((ChatGPTResultBean.ContentInfo) variable);
        }
        else if (290 == variableId) {
            setSelfFlag((Boolean) variable);
        }
        else if (304 == variableId) {
            setManagerFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerFlag(boolean ownerFlag) {
        // Every setter keeps this order: store the field, set its dirty bit under the lock, notify
        // property observers, then request a rebind, so the pass that runs already sees both the
        // new value and its bit. Bit 0x1 recomputes the four owner/manager views.
        this.mOwnerFlag = ownerFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setUserBasic(@Nullable UserBasic UserBasic) {
        // Bit 0x2 refreshes both ChatGPT nickname views, both ChatGPT avatars and the two label
        // texts mboundView4 and mboundView22.
        this.mUserBasic = UserBasic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setReplyFlag(boolean replyFlag) {
        // Bit 0x4 only shows or hides mboundView17.
        this.mReplyFlag = replyFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    @Override
    public void setServiceBoxContentInfo(@Nullable ServiceBoxBean.ContentInfo ServiceBoxContentInfo) {
        // Bit 0x8 refreshes the title view mboundView15 and the visibility of
        // serviceBoxContentText.
        this.mServiceBoxContentInfo = ServiceBoxContentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLeaderFlag(boolean leaderFlag) {
        // Bit 0x10 shows or hides mboundView27 and mboundView9 together.
        this.mLeaderFlag = leaderFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setSelfUserBasic(@Nullable UserBasic SelfUserBasic) {
        // Bit 0x20 refreshes the service box avatar, its nickname view and the label text
        // mboundView14.
        this.mSelfUserBasic = SelfUserBasic;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    @Override
    public void setChatGptContentInfo(@Nullable ChatGPTResultBean.ContentInfo ChatGptContentInfo) {
        // Bit 0x40: a null value switches both ChatGPT areas from their content layouts to their
        // wait layouts.
        this.mChatGptContentInfo = ChatGptContentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSelfFlag(boolean selfFlag) {
        // Bit 0x80 only toggles selfFlagImage.
        this.mSelfFlag = selfFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setManagerFlag(boolean managerFlag) {
        // Bit 0x100 shares the owner/manager group with bit 0x1, so changing either flag
        // recomputes all four role views.
        this.mManagerFlag = managerFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter changes a field meanwhile.
        boolean ownerFlag = mOwnerFlag;
        UserBasic userBasic = mUserBasic;
        boolean replyFlag = mReplyFlag;
        ServiceBoxBean.ContentInfo serviceBoxContentInfo = mServiceBoxContentInfo;
        boolean leaderFlag = mLeaderFlag;
        UserBasic selfUserBasic = mSelfUserBasic;
        ChatGPTResultBean.ContentInfo chatGptContentInfo = mChatGptContentInfo;
        boolean selfFlag = mSelfFlag;
        boolean managerFlag = mManagerFlag;

        // Records which ownerFlag branch applies; the owner/manager check further down tests the
        // true-branch bit 0x800000000.
        if ((dirtyFlags & 0x301L) != 0) {
                if (ownerFlag) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L;
                }
        }

        long userBasicUid;
        int userBasicHatLevel;
        int userBasicIsLeader;
        String userBasicNickname;
        int userBasicIsManager;
        String kaopuIndexUserBasicText;
        String kaopuIndexTopUserBasicText;
        String userBasicSelfie;
        // Mask 0x202: userBasic changed or a full bind was requested. A null userBasic gives zero
        // for uid, hat level, leader and manager values and null for the strings, and the nickname
        // adapter and image loader are still called with those defaults.
        if ((dirtyFlags & 0x202L) != 0) {
                String userBasicReliableValueString;
                if (userBasic != null) {
                    userBasicUid = userBasic.getUid();
                    userBasicHatLevel = userBasic.getHatLevel();
                    userBasicIsLeader = userBasic.getIsLeader();
                    userBasicReliableValueString = userBasic.getReliableValueString();
                    userBasicNickname = userBasic.getNickname();
                    userBasicSelfie = userBasic.getSelfie();
                    userBasicIsManager = userBasic.getIsManager();
                }
                else {
                    userBasicUid = 0L;
                    userBasicIsManager = 0;
                    userBasicReliableValueString = null;
                    userBasicHatLevel = 0;
                    userBasicIsLeader = 0;
                    userBasicNickname = null;
                    userBasicSelfie = null;
                }
                // @string/kaopu_index_m + userBasic.reliableValueString
                kaopuIndexTopUserBasicText = mboundView4.getResources().getString(R.string.kaopu_index_m) + userBasicReliableValueString;
                // Both labels prefix the same kaopu_index_m string resource; when
                // reliableValueString is null, Java string concatenation appends the four letters
                // null after the prefix.
                kaopuIndexUserBasicText = mboundView22.getResources().getString(R.string.kaopu_index_m) + userBasicReliableValueString;
        }
        else {
                // These defaults never reach a view: each write that uses them is guarded by the
                // same 0x202 test.
                kaopuIndexTopUserBasicText = null;
                kaopuIndexUserBasicText = null;
                userBasicIsManager = 0;
                userBasicUid = 0L;
                userBasicHatLevel = 0;
                userBasicIsLeader = 0;
                userBasicNickname = null;
                userBasicSelfie = null;
        }

        int replyFlagViewVISIBLEViewGONE;
        // Mask 0x204: replyFlag true gives View.VISIBLE and false gives View.GONE for
        // mboundView17.
        if ((dirtyFlags & 0x204L) != 0) {
                if (replyFlag) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // replyFlag ? View.VISIBLE : View.GONE
                replyFlagViewVISIBLEViewGONE = replyFlag ? View.VISIBLE : View.GONE;
        }
        else {
                // This 0 is never applied, because the write to mboundView17 checks the same 0x204
                // mask.
                replyFlagViewVISIBLEViewGONE = 0;
        }

        int serviceBoxContentInfoContentVisibility;
        String serviceBoxContentInfoTitle;
        int serviceBoxContentInfoTitleVisibility;
        // Mask 0x208: title and content each show only when non-empty; TextUtils.isEmpty treats
        // null and zero-length strings alike, so a null content info hides both.
        if ((dirtyFlags & 0x208L) != 0) {
                String serviceBoxContentInfoContent;
                if (serviceBoxContentInfo != null) {
                    serviceBoxContentInfoContent = serviceBoxContentInfo.getContent();
                    serviceBoxContentInfoTitle = serviceBoxContentInfo.getTitle();
                }
                else {
                    serviceBoxContentInfoTitle = null;
                    serviceBoxContentInfoContent = null;
                }
                boolean serviceBoxContentInfoContentIsEmpty = TextUtils.isEmpty(serviceBoxContentInfoContent);
                boolean serviceBoxContentInfoTitleIsEmpty = TextUtils.isEmpty(serviceBoxContentInfoTitle);
                boolean serviceBoxContentInfoHasContent = !serviceBoxContentInfoContentIsEmpty;
                boolean serviceBoxContentInfoHasTitle = !serviceBoxContentInfoTitleIsEmpty;
                if (serviceBoxContentInfoHasContent) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if((dirtyFlags & 0x208L) != 0) {
                    if (serviceBoxContentInfoHasTitle) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Example: a title of "A" with null content gives the title View.VISIBLE and the
                // content View.GONE.
                serviceBoxContentInfoContentVisibility = serviceBoxContentInfoHasContent ? View.VISIBLE : View.GONE;
                serviceBoxContentInfoTitleVisibility = serviceBoxContentInfoHasTitle ? View.VISIBLE : View.GONE;
        }
        else {
                serviceBoxContentInfoTitle = null;
                serviceBoxContentInfoContentVisibility = 0;
                serviceBoxContentInfoTitleVisibility = 0;
        }

        int leaderFlagViewVISIBLEViewGONE;
        // Mask 0x210: leaderFlag decides the visibility of mboundView27 and mboundView9.
        if ((dirtyFlags & 0x210L) != 0) {
                if (leaderFlag) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // leaderFlag ? View.VISIBLE : View.GONE
                leaderFlagViewVISIBLEViewGONE = leaderFlag ? View.VISIBLE : View.GONE;
        }
        else {
                leaderFlagViewVISIBLEViewGONE = 0;
        }

        String kaopuIndexSelfUserBasicText;
        int selfUserBasicIsLeader;
        long selfUserBasicUid;
        String selfUserBasicSelfie;
        String selfUserBasicNickname;
        int selfUserBasicIsManager;
        int selfUserBasicHatLevel;
        // Mask 0x220 repeats the userBasic extraction for selfUserBasic, with the same zero and
        // null defaults when it is null.
        if ((dirtyFlags & 0x220L) != 0) {
                String selfUserBasicReliableValueString;
                if (selfUserBasic != null) {
                    selfUserBasicIsLeader = selfUserBasic.getIsLeader();
                    selfUserBasicUid = selfUserBasic.getUid();
                    selfUserBasicSelfie = selfUserBasic.getSelfie();
                    selfUserBasicNickname = selfUserBasic.getNickname();
                    selfUserBasicIsManager = selfUserBasic.getIsManager();
                    selfUserBasicReliableValueString = selfUserBasic.getReliableValueString();
                    selfUserBasicHatLevel = selfUserBasic.getHatLevel();
                }
                else {
                    selfUserBasicHatLevel = 0;
                    selfUserBasicIsLeader = 0;
                    selfUserBasicUid = 0L;
                    selfUserBasicSelfie = null;
                    selfUserBasicNickname = null;
                    selfUserBasicIsManager = 0;
                    selfUserBasicReliableValueString = null;
                }
                // @string/kaopu_index_m + selfUserBasic.reliableValueString
                kaopuIndexSelfUserBasicText = mboundView14.getResources().getString(R.string.kaopu_index_m) + selfUserBasicReliableValueString;
        }
        else {
                // Placeholders only; the matching writes are guarded by 0x220.
                kaopuIndexSelfUserBasicText = null;
                selfUserBasicIsManager = 0;
                selfUserBasicUid = 0L;
                selfUserBasicNickname = null;
                selfUserBasicIsLeader = 0;
                selfUserBasicHatLevel = 0;
                selfUserBasicSelfie = null;
        }

        int chatGptContentInfoNotNullViewVISIBLEViewGONE;
        int chatGptContentInfoTitleVisibility;
        String chatGptContentInfoContent;
        int chatGptContentInfoNotNullViewGONEViewVISIBLE;
        String chatGptContentInfoTitle;
        int chatGptContentInfoContentVisibility;
        // Mask 0x240: a non-null chatGptContentInfo shows the content layouts and hides the wait
        // layouts, and null does the reverse. With null, title and content both count as empty and
        // are hidden too.
        if ((dirtyFlags & 0x240L) != 0) {
                if (chatGptContentInfo != null) {
                    chatGptContentInfoTitle = chatGptContentInfo.getTitle();
                    chatGptContentInfoContent = chatGptContentInfo.getContent();
                }
                else {
                    chatGptContentInfoTitle = null;
                    chatGptContentInfoContent = null;
                }
                boolean chatGptContentInfoNotNull = chatGptContentInfo != null;
                if (chatGptContentInfoNotNull) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                }
                boolean chatGptContentInfoTitleIsEmpty = TextUtils.isEmpty(chatGptContentInfoTitle);
                boolean chatGptContentInfoContentIsEmpty = TextUtils.isEmpty(chatGptContentInfoContent);
                // (chatGptContentInfo != null) ? View.GONE : View.VISIBLE
                chatGptContentInfoNotNullViewGONEViewVISIBLE = chatGptContentInfoNotNull ? View.GONE : View.VISIBLE;
                // (chatGptContentInfo != null) ? View.VISIBLE : View.GONE
                chatGptContentInfoNotNullViewVISIBLEViewGONE = chatGptContentInfoNotNull ? View.VISIBLE : View.GONE;
                // Example: a non-null info with a null title and content "hi" shows the content
                // layouts, hides both title views and shows both content texts.
                boolean chatGptContentInfoHasTitle = !chatGptContentInfoTitleIsEmpty;
                boolean chatGptContentInfoHasContent = !chatGptContentInfoContentIsEmpty;
                if((dirtyFlags & 0x240L) != 0) {
                    if (chatGptContentInfoHasTitle) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if (chatGptContentInfoHasContent) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                chatGptContentInfoTitleVisibility = chatGptContentInfoHasTitle ? View.VISIBLE : View.GONE;
                chatGptContentInfoContentVisibility = chatGptContentInfoHasContent ? View.VISIBLE : View.GONE;
        }
        else {
                chatGptContentInfoTitle = null;
                chatGptContentInfoNotNullViewGONEViewVISIBLE = 0;
                chatGptContentInfoNotNullViewVISIBLEViewGONE = 0;
                chatGptContentInfoTitleVisibility = 0;
                chatGptContentInfoContent = null;
                chatGptContentInfoContentVisibility = 0;
        }

        int selfFlagViewVISIBLEViewGONE;
        // Mask 0x280: selfFlag alone decides selfFlagImage's visibility.
        if ((dirtyFlags & 0x280L) != 0) {
                if (selfFlag) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // selfFlag ? View.VISIBLE : View.GONE
                selfFlagViewVISIBLEViewGONE = selfFlag ? View.VISIBLE : View.GONE;
        }
        else {
                selfFlagViewVISIBLEViewGONE = 0;
        }

        // ownerFlag && !managerFlag
        boolean ownerFlagNotManagerFlag;
        // Bit 0x800000000 is set only by the ownerFlag-true branch above, so when the
        // owner/manager group is being rebound this computes ownerFlag && !managerFlag.
        if ((dirtyFlags & 0x800008000L) != 0 && (dirtyFlags & 0x800000000L) != 0) {
                ownerFlagNotManagerFlag = !managerFlag;
        }
        else {
                ownerFlagNotManagerFlag = false;
        }

        int ownerFlagNotManagerFlagVisibility;
        int ownerFlagManagerFlagVisibility;
        // The four role views split like this: owner and manager shows mboundView18 and
        // mboundView19; owner without manager shows mboundView1 and mboundView10; no owner hides
        // all four whatever managerFlag is. Example: ownerFlag false and managerFlag true resets
        // managerFlag to false here, so all four end up View.GONE.
        if ((dirtyFlags & 0x301L) != 0) {
                // managerFlag becomes ownerFlag && managerFlag
                if (!ownerFlag) {
                    // Only the local copy changes; mManagerFlag keeps its value for later passes.
                    managerFlag = false;
                }
                if (!ownerFlag) {
                    ownerFlagNotManagerFlag = false;
                }
                if (managerFlag) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if (ownerFlagNotManagerFlag) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                ownerFlagManagerFlagVisibility = managerFlag ? View.VISIBLE : View.GONE;
                ownerFlagNotManagerFlagVisibility = ownerFlagNotManagerFlag ? View.VISIBLE : View.GONE;
        }
        else {
                ownerFlagNotManagerFlagVisibility = 0;
                ownerFlagManagerFlagVisibility = 0;
        }

        // Writes start here, and each block uses the same mask as the computation that produced
        // its values, so only dirty groups touch their views.
        if ((dirtyFlags & 0x202L) != 0) {
            // The lower and top ChatGPT nickname views receive identical arguments from userBasic.
            NicknameBindingAdapter.setNickname(this.chatGptNicknameView, userBasicUid, userBasicNickname, userBasicIsLeader, userBasicHatLevel, userBasicIsManager);
            // The same userBasic selfie fills both the lower and the top ChatGPT avatar.
            ImageLoader.loadImage(this.chatGptAvatarImage, userBasicSelfie, 0.0F, 0, false, 0, 0, null);
            ImageLoader.loadImage(this.topChatGptAvatarImage, userBasicSelfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView22, kaopuIndexUserBasicText);
            TextViewBindingAdapter.setText(this.mboundView4, kaopuIndexTopUserBasicText);
            NicknameBindingAdapter.setNickname(this.topChatGptNicknameView, userBasicUid, userBasicNickname, userBasicIsLeader, userBasicHatLevel, userBasicIsManager);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.selfFlagImage.setVisibility(selfFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The service box header takes its avatar, label and nickname from selfUserBasic, not
            // userBasic.
            ImageLoader.loadImage(this.serviceBoxAvatarImage, selfUserBasicSelfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView14, kaopuIndexSelfUserBasicText);
            NicknameBindingAdapter.setNickname(this.serviceBoxNicknameView, selfUserBasicUid, selfUserBasicNickname, selfUserBasicIsLeader, selfUserBasicHatLevel, selfUserBasicIsManager);
        }
        // The lower and top ChatGPT areas always receive identical values, so they switch between
        // content and wait states together.
        if ((dirtyFlags & 0x240L) != 0) {
            this.chatGptContentLayout.setVisibility(chatGptContentInfoNotNullViewVISIBLEViewGONE);
            this.chatGptWaitLayout.setVisibility(chatGptContentInfoNotNullViewGONEViewVISIBLE);
            this.topChatGptContentLayout.setVisibility(chatGptContentInfoNotNullViewVISIBLEViewGONE);
            this.topChatGptWaitLayout.setVisibility(chatGptContentInfoNotNullViewGONEViewVISIBLE);
            // mboundView25 and mboundView7 show the same title; the text is written even when the
            // view is hidden.
            TextViewBindingAdapter.setText(this.mboundView25, chatGptContentInfoTitle);
            this.mboundView25.setVisibility(chatGptContentInfoTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, chatGptContentInfoTitle);
            this.mboundView7.setVisibility(chatGptContentInfoTitleVisibility);
            TextViewBindingAdapter.setText(this.chatGptContentText, chatGptContentInfoContent);
            this.chatGptContentText.setVisibility(chatGptContentInfoContentVisibility);
            TextViewBindingAdapter.setText(this.topChatGptContentText, chatGptContentInfoContent);
            this.topChatGptContentText.setVisibility(chatGptContentInfoContentVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView1 and mboundView10 show for owner without manager, mboundView18 and
            // mboundView19 for owner with manager; the two pairs are never visible at once.
            this.mboundView1.setVisibility(ownerFlagNotManagerFlagVisibility);
            this.mboundView10.setVisibility(ownerFlagNotManagerFlagVisibility);
            this.mboundView18.setVisibility(ownerFlagManagerFlagVisibility);
            this.mboundView19.setVisibility(ownerFlagManagerFlagVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // mboundView15 gets both the title and its visibility, while serviceBoxContentText
            // receives only a visibility in this pass.
            TextViewBindingAdapter.setText(this.mboundView15, serviceBoxContentInfoTitle);
            this.mboundView15.setVisibility(serviceBoxContentInfoTitleVisibility);
            this.serviceBoxContentText.setVisibility(serviceBoxContentInfoContentVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView17.setVisibility(replyFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Both leader views always share one visibility.
            this.mboundView27.setVisibility(leaderFlagViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(leaderFlagViewVISIBLEViewGONE);
        }
    }
}

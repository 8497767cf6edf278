/*
 * Binds a feed item (poster, AI secretary answer, tags, address and counts) to a detail-screen
 * layout, with three tab labels styled by a selected position. The views are mapped into fields,
 * and changed inputs are tracked as bits in two long masks. Each rebind recomputes only the values
 * those bits reach. The setters for position, liked flag and feed set a bit and request a rebind.
 * The feed's statistics and operation-permission objects are observed, and their property changes
 * arrive through onFieldChange as more bits. executeBindings snapshots and clears the masks,
 * derives texts, colors, drawables and visibilities in staged blocks, and then writes them to the
 * views in one final pass.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;

import java.util.List;

/**
 * The base class declares the named view fields and the mPosition, mLiked and mQaFeed variables.
 * This class adds the views reached only by tag index and the dirty-mask bookkeeping that decides
 * which views a rebind touches.
 */
public class ActivityWsQaDetailsBindingImpl extends ActivityWsQaDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 22 to 39 of the bindings array. Slots 0 to 21 are filled
        // from tagged views, which is why mapBindings is asked for an array of 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 22);
        sViewsWithIds.put(R.id.layout_root, 23);
        sViewsWithIds.put(R.id.app_bar_layout, 24);
        sViewsWithIds.put(R.id.ll_top, 25);
        sViewsWithIds.put(R.id.ws_type, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
        sViewsWithIds.put(R.id.cb_switch, 28);
        sViewsWithIds.put(R.id.rlTopChatGPTInfo, 29);
        sViewsWithIds.put(R.id.llTopChatGPTContent, 30);
        sViewsWithIds.put(R.id.tvChatGPTContent, 31);
        sViewsWithIds.put(R.id.rl_tab, 32);
        sViewsWithIds.put(R.id.tab_fudou, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
        sViewsWithIds.put(R.id.iv_animation_one, 35);
        sViewsWithIds.put(R.id.layout_forward, 36);
        sViewsWithIds.put(R.id.layout_comment, 37);
        sViewsWithIds.put(R.id.layout_reward_fudou, 38);
        sViewsWithIds.put(R.id.layout_empty, 39);
    }
    /**
     * Input bits in the first word are 0x1 (statistics replaced or wholly changed), 0x2
     * (permission replaced), 0x4 (position), 0x10 (liked), 0x20 (feed), 0x40, 0x80 and 0x100
     * (single statistics fields), 0x200 (a permission field) and 0x400 (everything). Higher bits
     * in both words are set only inside executeBindings to record which branch a stage took.
     * Starting at -1 marks every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views without an id of their own that executeBindings writes to. Each is found by its tag
     * slot; for example, mboundView17 is slot 17 and serves as the fudou tab label.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    /**
     * Lets mapBindings walk the inflated tree once, filling a 40-slot array from view tags and the
     * id table, then hands the array to the private constructor.
     */
    public ActivityWsQaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed objects: statistics in slot 0 and operation
     * permission in slot 1. Each cast must match the layout's actual view type, or construction
     * fails with ClassCastException.
     */
    private ActivityWsQaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[11]
            , (com.lansarix.common.customview.Topbar) bindings[22]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[31]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tags no longer
        // carry binding markers.
        this.llTop.setTag(null);
        this.ivLike.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAiAvatar.setTag(null);
        this.layoutCoordinator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.nicknameView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvDes.setTag(null);
        this.tvLeft.setTag(null);
        // Associates the root view with this binding so the library can find the binding again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Sets only 0x400, which is part of every mask executeBindings tests, so the next pass
     * recomputes all views. The second word is reset to zero because its bits are only derived
     * during a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either mask has any bit left; this binding has no included
     * layouts, so nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter. An unknown id returns false so the
     * caller knows this layout does not use it, and a wrong value type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (360 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (290 == variableId) {
            setLiked((boolean) variable);
        }
        else if (19 == variableId) {
            setQaFeed((com.lansarix.lord.bean.response.NewFeedBean.WorkStationQAFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds only the tab styling stage (mask 0x404). The rebind is requested after
     * notifying observers, so the views update on the next scheduled pass, not synchronously.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
    }
    /**
     * Bit 0x10 reaches only ivLike's visibility (mask 0x410), so toggling liked leaves every other
     * view untouched.
     */
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every feed-derived mask (0x420, 0x461, 0x4a1, 0x521, 0x622), so
     * replacing the feed recomputes the poster, AI answer, tags, counts and reward state together.
     */
    @Override
    public void setQaFeed(@Nullable com.lansarix.lord.bean.response.NewFeedBean.WorkStationQAFeed QaFeed) {
        this.mQaFeed = QaFeed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for statistics, 1 for operation
     * permission. Returning true makes the library schedule a rebind, while false for any other
     * slot or unknown field causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatistics((com.lansarix.lord.bean.response.StatisticsBasic) object, fieldId);
            case 1 :
                return onChangeOperationPermission((com.lansarix.lord.bean.response.OperationPermissionBasic) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1, which is in the forward, comment and
     * fudou masks. The other ids each refresh one count: 76 sets 0x40 (mask 0x461, forward text),
     * 32 sets 0x80 (mask 0x4a1, comment text) and 353 sets 0x100 (mask 0x521, fudou reward text).
     * For example, a field-32 change rebinds only tvTime's text.
     */
    private boolean onChangeStatistics(com.lansarix.lord.bean.response.StatisticsBasic Statistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits belong to mask 0x622, so a permission change refreshes only the reward icon and
     * its text color.
     */
    private boolean onChangeOperationPermission(com.lansarix.lord.bean.response.OperationPermissionBasic OperationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages. Each stage tests input bits, computes values, then ORs in branch bits that
     * tell later stages which values to fetch. The stages must stay in this order, because a later
     * mask reads bits an earlier stage set. View writes all happen at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both masks under the lock, so a setter that runs during this pass marks
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each variable once so the whole pass works from one consistent set of values, even
        // if a setter runs concurrently.
        java.lang.Integer position = mPosition;
        boolean liked = mLiked;
        NewFeedBean.WorkStationQAFeed qaFeed = mQaFeed;

        // tab styles depend on the selected position (0 forward, 1 comment, 2 fudou)
        long tabDirty = dirtyFlags & 0x404L;
        Drawable fudouTabDrawable;
        int forwardTabColor;
        float forwardTabTextSize;
        Drawable forwardTabDrawable;
        float commentTabTextSize;
        int commentTabColor;
        Drawable commentTabDrawable;
        float fudouTabTextSize;
        int fudouTabColor;
        // safeUnbox turns a null position into 0, so a null position styles the forward tab as
        // selected. A value such as 5 selects no tab.
        if (tabDirty != 0L) {
            int positionInt = ViewDataBinding.safeUnbox(position);
            boolean forwardSelected = positionInt == 0;
            boolean commentSelected = positionInt == 1;
            boolean fudouSelected = positionInt == 2;
            if (tabDirty != 0L) {
                if (forwardSelected) {
                    dirtyFlags |= 0x40000L | 0x40000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x20000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                if (commentSelected) {
                    dirtyFlags |= 0x100000000L | 0x400000000L | 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x200000000L | 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                if (fudouSelected) {
                    dirtyFlags |= 0x1000L | 0x40000000000L;
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000000000L;
                    dirtyFlags_1 |= 0x8L;
                }
            }
            // The selected tab gets the purple_line bottom drawable, color 333 and size sp16,
            // while the others get no drawable, color 999 and sp14. For example, position 1
            // enlarges and underlines tvTime while tvTitle and mboundView17 stay small and grey.
            forwardTabDrawable = forwardSelected ? AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.purple_line) : null;
            forwardTabColor = forwardSelected ? ViewDataBinding.getColorFromResource(tvTitle, R.color.day_night_title_color_333)
                    : ViewDataBinding.getColorFromResource(tvTitle, R.color.day_night_color_999);
            forwardTabTextSize = forwardSelected ? tvTitle.getResources().getDimension(R.dimen.sp16)
                    : tvTitle.getResources().getDimension(R.dimen.sp14);
            commentTabColor = commentSelected ? ViewDataBinding.getColorFromResource(tvTime, R.color.day_night_title_color_333)
                    : ViewDataBinding.getColorFromResource(tvTime, R.color.day_night_color_999);
            commentTabDrawable = commentSelected ? AppCompatResources.getDrawable(tvTime.getContext(), R.drawable.purple_line) : null;
            commentTabTextSize = commentSelected ? tvTime.getResources().getDimension(R.dimen.sp16)
                    : tvTime.getResources().getDimension(R.dimen.sp14);
            fudouTabTextSize = fudouSelected ? mboundView17.getResources().getDimension(R.dimen.sp16)
                    : mboundView17.getResources().getDimension(R.dimen.sp14);
            fudouTabColor = fudouSelected ? ViewDataBinding.getColorFromResource(mboundView17, R.color.day_night_title_color_333)
                    : ViewDataBinding.getColorFromResource(mboundView17, R.color.day_night_color_999);
            fudouTabDrawable = fudouSelected ? AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.purple_line) : null;
        } else {
            fudouTabDrawable = null;
            forwardTabDrawable = null;
            commentTabDrawable = null;
            fudouTabColor = 0;
            forwardTabColor = 0;
            fudouTabTextSize = 0.0F;
            commentTabTextSize = 0.0F;
            commentTabColor = 0;
            forwardTabTextSize = 0.0F;
        }

        int goneVisibility = 8;
        long likeDirty = dirtyFlags & 0x410L;
        int likeVisibility;
        if (likeDirty != 0L) {
            if (likeDirty != 0L) {
                dirtyFlags |= liked ? 0x10000L : 0x8000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the like icon shows only while liked is
            // true.
            likeVisibility = liked ? 0 : 8;
        } else {
            likeVisibility = 0;
        }

        boolean hasFeed;
        NewFeedBean.WorkStationQAListFeed qaListFeed;
        NewFeedBean.AiSecretary aiSecretary;
        long userUid;
        boolean hasAiSecretary;
        int aiHatLevel;
        long aiUid;
        String aiNickname;
        int forwardNumber;
        boolean hasForward;
        String aiSelfie;
        String userSelfie;
        String userNickname;
        int userIsLeader;
        String addressDetail;
        int userIsManager;
        int contentVisibility;
        int userHatLevel;
        int feedVisibility;
        String wordStationName;
        int addressVisibility;
        int aiIsManager;
        int aiIsLeader;
        StatisticsBasic statistics;
        // 0x7e3 is the union of every input touching feed-derived values (0x400, 0x200, 0x100,
        // 0x80, 0x40, 0x20, 0x2, 0x1), so this block is skipped when only position or liked
        // changed.
        if ((dirtyFlags & 0x7e3L) != 0L) {
            // 0x7a3 leaves out 0x40, so a forward-count-only change skips recomputing hasFeed and
            // its branch bits.
            if ((dirtyFlags & 0x7a3L) != 0L) {
                hasFeed = qaFeed != null;
                if ((dirtyFlags & 0x622L) != 0L) {
                    // These bits gate the isRewardFudou tests further down, so without a feed
                    // neither the rewarded nor the not-rewarded state is computed.
                    if (hasFeed) {
                        dirtyFlags |= 0x4000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x2000000000L;
                    }
                }
                // 0x1000000000 later enables building the time text and 0x10000000000 enables
                // reading the tag list, both only when a feed exists.
                if ((dirtyFlags & 0x420L) != 0L) {
                    if (hasFeed) {
                        dirtyFlags |= 0x1000000000L | 0x10000000000L | 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L | 0x8000000000L | 0x200000000000L;
                    }
                }
                // Second-word bit 0x1 lets the count stage read the total fudou reward, so that
                // count is fetched only when a feed exists.
                if ((dirtyFlags & 0x521L) != 0L) {
                    if (hasFeed) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Second-word 0x40 lets the count stage read the comment count; 0x20 records that
                // no feed is present.
                if ((dirtyFlags & 0x4a1L) != 0L) {
                    dirtyFlags_1 |= hasFeed ? 0x40L : 0x20L;
                }
                // Hides the feed containers only when the feed is null and the feed or everything
                // is dirty; otherwise they stay visible.
                if ((dirtyFlags & 0x420L) != 0L && !hasFeed) {
                    feedVisibility = 8;
                } else {
                    feedVisibility = 0;
                }
            } else {
                hasFeed = false;
                feedVisibility = 0;
            }
            // Pulls the poster, list entry and AI secretary out of the feed. Each missing level
            // falls back to null or 0, so a null feed yields empty strings for texts and zero ids
            // for the nickname adapter.
            long feedDirty = dirtyFlags & 0x420L;
            if (feedDirty != 0L) {
                UserBasic userInfo;
                if (qaFeed != null) {
                    userInfo = qaFeed.getUserInfo();
                    qaListFeed = qaFeed.getWorkStationQaListFeed();
                    aiSecretary = qaFeed.getAiSecretary();
                } else {
                    userInfo = null;
                    qaListFeed = null;
                    aiSecretary = null;
                }
                if (userInfo != null) {
                    userUid = userInfo.getUid();
                    userIsManager = userInfo.getIsManager();
                    userHatLevel = userInfo.getHatLevel();
                    userSelfie = userInfo.getSelfie();
                    userNickname = userInfo.getNickname();
                    userIsLeader = userInfo.getIsLeader();
                } else {
                    userSelfie = null;
                    userNickname = null;
                    userIsLeader = 0;
                    userUid = 0L;
                    userIsManager = 0;
                    userHatLevel = 0;
                }
                String content;
                AddressInfo address;
                if (qaListFeed != null) {
                    content = qaListFeed.getContent();
                    address = qaListFeed.getAddress();
                    wordStationName = qaListFeed.getWordStationName();
                } else {
                    content = null;
                    address = null;
                    wordStationName = null;
                }
                // The AI secretary branch enables the create-time read (0x10000000000000) and the
                // answer check (0x400000000000000); without a secretary both later fall back to
                // empty or hidden.
                hasAiSecretary = aiSecretary != null;
                if (feedDirty != 0L) {
                    if (hasAiSecretary) {
                        dirtyFlags |= 0x10000000000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L | 0x200000000000000L;
                    }
                }
                UserBasic aiUserInfo;
                if (aiSecretary != null) {
                    aiUserInfo = aiSecretary.getUserInfo();
                } else {
                    aiUserInfo = null;
                }
                boolean contentEmpty = TextUtils.isEmpty(content);
                if (address != null) {
                    addressDetail = address.getDetail();
                } else {
                    addressDetail = null;
                }
                if (aiUserInfo != null) {
                    aiHatLevel = aiUserInfo.getHatLevel();
                    aiIsLeader = aiUserInfo.getIsLeader();
                    aiUid = aiUserInfo.getUid();
                    aiIsManager = aiUserInfo.getIsManager();
                    aiNickname = aiUserInfo.getNickname();
                    aiSelfie = aiUserInfo.getSelfie();
                } else {
                    aiSelfie = null;
                    aiNickname = null;
                    aiHatLevel = 0;
                    aiIsLeader = 0;
                    aiUid = 0L;
                    aiIsManager = 0;
                }
                boolean hasContent = !contentEmpty;
                boolean detailEmpty = TextUtils.isEmpty(addressDetail);
                if ((dirtyFlags & 0x420L) != 0L) {
                    dirtyFlags |= hasContent ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x420L) != 0L) {
                    dirtyFlags |= detailEmpty ? 0x4000000000000L : 0x2000000000000L;
                }
                // Content container shows only for non-empty content; the address line hides when
                // its detail is null or empty.
                contentVisibility = hasContent ? 0 : 8;
                addressVisibility = detailEmpty ? 8 : 0;
            } else {
                qaListFeed = null;
                aiSelfie = null;
                aiSecretary = null;
                userSelfie = null;
                userNickname = null;
                addressDetail = null;
                wordStationName = null;
                aiNickname = null;
                userIsLeader = 0;
                userUid = 0L;
                userIsManager = 0;
                userHatLevel = 0;
                contentVisibility = 0;
                hasAiSecretary = false;
                aiHatLevel = 0;
                aiIsLeader = 0;
                aiUid = 0L;
                aiIsManager = 0;
                addressVisibility = 0;
            }
            // Forward count is needed when the feed, the statistics object, its field 76 or
            // everything changed.
            long forwardDirty = dirtyFlags & 0x461L;
            if (forwardDirty != 0L) {
                if (qaFeed != null) {
                    statistics = qaFeed.getStatistics();
                } else {
                    statistics = null;
                }
                // Registers the current statistics object in slot 0; a new object replaces the
                // previous listener, so later field changes come from the object actually shown.
                updateRegistration(0, statistics);
                if (statistics != null) {
                    forwardNumber = statistics.getForwardNumber();
                } else {
                    forwardNumber = 0;
                }
                // For example, 3 forwards sets second-word 0x400 and the label gets the count
                // appended, while 0 sets 0x200 and the plain label is used.
                hasForward = forwardNumber > 0;
                if (forwardDirty != 0L) {
                    dirtyFlags_1 |= hasForward ? 0x400L : 0x200L;
                }
            } else {
                forwardNumber = 0;
                hasForward = false;
                statistics = null;
            }
        } else {
            addressDetail = null;
            wordStationName = null;
            statistics = null;
            qaListFeed = null;
            aiSecretary = null;
            userNickname = null;
            aiNickname = null;
            aiSelfie = null;
            userSelfie = null;
            feedVisibility = 0;
            forwardNumber = 0;
            addressVisibility = 0;
            contentVisibility = 0;
            hasFeed = false;
            userUid = 0L;
            userIsLeader = 0;
            userHatLevel = 0;
            userIsManager = 0;
            hasAiSecretary = false;
            aiHatLevel = 0;
            aiUid = 0L;
            aiIsLeader = 0;
            aiIsManager = 0;
            hasForward = false;
        }

        boolean hasComments;
        long totalFudouRewardNumber;
        boolean hasFudouReward;
        int commentNumber;
        // Runs when either the comment count or the fudou total was requested; statistics is read
        // again because the forward stage may have been skipped.
        if ((dirtyFlags_1 & 0x41L) != 0L) {
            statistics = qaFeed != null ? qaFeed.getStatistics() : statistics;
            updateRegistration(0, statistics);
            if ((dirtyFlags_1 & 0x40L) != 0L) {
                if (statistics != null) {
                    commentNumber = statistics.getCommentNumber();
                } else {
                    commentNumber = 0;
                }
                hasComments = commentNumber > 0;
            } else {
                commentNumber = 0;
                hasComments = false;
            }
            if ((dirtyFlags_1 & 0x1L) != 0L) {
                if (statistics != null) {
                    totalFudouRewardNumber = statistics.getTotalFudouRewardNumber();
                } else {
                    totalFudouRewardNumber = 0L;
                }
                hasFudouReward = totalFudouRewardNumber > 0L;
            } else {
                totalFudouRewardNumber = 0L;
                hasFudouReward = false;
            }
        } else {
            totalFudouRewardNumber = 0L;
            commentNumber = 0;
            hasComments = false;
            hasFudouReward = false;
        }

        String forwardText;
        // Builds the forward string, the half_char_empty string, then the count; with 3 forwards
        // the count 3 ends the text.
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            forwardText = tvTitle.getResources().getString(R.string.forward)
                    + tvTitle.getResources().getString(R.string.half_char_empty) + forwardNumber;
        } else {
            forwardText = null;
        }

        boolean hasGptAnswer;
        // The answer is tested only when a secretary exists; an empty or null answer leaves the AI
        // block hidden.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            hasGptAnswer = !TextUtils.isEmpty(aiSecretary != null ? aiSecretary.getGptAnswer() : null);
        } else {
            hasGptAnswer = false;
        }

        boolean fudouNotRewarded;
        boolean fudouRewarded;
        // Reads the reward permission only when a feed was present, since both gate bits are set
        // only in that branch.
        if ((dirtyFlags & 0x4004000000L) != 0L) {
            OperationPermissionBasic operationPermission;
            if (qaFeed != null) {
                operationPermission = qaFeed.getOperationPermission();
            } else {
                operationPermission = null;
            }
            updateRegistration(1, operationPermission);
            int isRewardFudou;
            if (operationPermission != null) {
                isRewardFudou = operationPermission.getIsRewardFudou();
            } else {
                isRewardFudou = 0;
            }
            // isRewardFudou 0 gives not-rewarded and 1 gives rewarded; any other value, e.g. 2,
            // gives neither.
            fudouNotRewarded = (dirtyFlags & 0x4000000000L) != 0L && isRewardFudou == 0;
            fudouRewarded = (dirtyFlags & 0x4000000L) != 0L && isRewardFudou == 1;
        } else {
            fudouRewarded = false;
            fudouNotRewarded = false;
        }

        String timeAndFrom;
        // The time line joins the list entry's create time and the feed's from-string with no
        // separator.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            String createTime = qaListFeed != null ? qaListFeed.getCreateTime() : null;
            String fromString;
            if (qaFeed != null) {
                fromString = qaFeed.getFromString();
            } else {
                fromString = null;
            }
            timeAndFrom = createTime + fromString;
        } else {
            timeAndFrom = null;
        }

        boolean hasTagList;
        List<String> tagList;
        // A non-null list counts here even if it is empty; emptiness is checked later before a tag
        // is shown.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (qaListFeed != null) {
                tagList = qaListFeed.getTagList();
            } else {
                tagList = null;
            }
            hasTagList = tagList != null;
        } else {
            tagList = null;
            hasTagList = false;
        }

        // Starts true and is cleared by each failing check below, so it ends true only for a feed
        // with a non-empty tag list.
        boolean hasTags = true;
        boolean hasAiCreateTime;
        String aiCreateTime;
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (aiSecretary != null) {
                aiCreateTime = aiSecretary.getCreateTime();
            } else {
                aiCreateTime = null;
            }
            hasAiCreateTime = !TextUtils.isEmpty(aiCreateTime);
        } else {
            aiCreateTime = null;
            hasAiCreateTime = false;
        }

        long rewardDirty = dirtyFlags & 0x622L;
        int fudouRewardColor;
        Drawable fudouRewardDrawable;
        if (rewardDirty != 0L) {
            // Without a feed both reward states are false, which selects the plain icon and the
            // color_fudou text color.
            if (!hasFeed) {
                fudouRewarded = false;
                fudouNotRewarded = false;
            }
            if (rewardDirty != 0L) {
                dirtyFlags_1 |= fudouRewarded ? 0x4L : 0x2L;
            }
            if (rewardDirty != 0L) {
                dirtyFlags |= fudouNotRewarded ? 0x100000000000000L : 0x80000000000000L;
            }
            // Example: isRewardFudou 1 shows fudou_icon_color with color_fudou; 0 shows
            // fudou_icon_1 with day_night_color_666; no feed or another value shows fudou_icon_1
            // with color_fudou.
            fudouRewardDrawable = AppCompatResources.getDrawable(mboundView21.getContext(),
                    fudouRewarded ? R.drawable.fudou_icon_color : R.drawable.fudou_icon_1);
            fudouRewardColor = ViewDataBinding.getColorFromResource(mboundView21,
                    fudouNotRewarded ? R.color.day_night_color_666 : R.color.color_fudou);
        } else {
            fudouRewardDrawable = null;
            fudouRewardColor = 0;
        }

        long timeDirty = dirtyFlags & 0x420L;
        String timeText;
        int gptVisibility;
        if (timeDirty != 0L) {
            // With no feed the time line is set to an empty string, not left at its previous
            // value.
            timeText = hasFeed ? timeAndFrom : "";
            if (!hasFeed) {
                hasTagList = false;
            }
            if (!hasAiSecretary) {
                hasAiCreateTime = false;
            }
            if (!hasAiSecretary) {
                hasGptAnswer = false;
            }
            if (timeDirty != 0L) {
                dirtyFlags |= hasTagList ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= hasAiCreateTime ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= hasGptAnswer ? 0x1000000L : 0x800000L;
            }
            // The AI answer views show only when the secretary exists and its answer is non-empty.
            gptVisibility = hasGptAnswer ? 0 : 8;
        } else {
            timeText = null;
            gptVisibility = 0;
            hasTagList = false;
            hasAiCreateTime = false;
        }

        // A positive fudou total records 0x10000000 and second-word 0x100, which make the text
        // stage produce the number; otherwise the fudou string is used.
        long fudouDirty = dirtyFlags & 0x521L;
        if (fudouDirty != 0L) {
            if (!hasFeed) {
                hasFudouReward = false;
            }
            if (fudouDirty != 0L) {
                if (hasFudouReward) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
        } else {
            hasFudouReward = false;
        }

        // A positive comment count records 0x100000, which makes the text stage append the count
        // to the comment label.
        long commentDirty = dirtyFlags & 0x4a1L;
        if (commentDirty != 0L) {
            if (!hasFeed) {
                hasComments = false;
            }
            if (commentDirty != 0L) {
                dirtyFlags |= hasComments ? 0x100000L : 0x80000L;
            }
        } else {
            hasComments = false;
        }

        // When there are no forwards the label falls back to the bare forward string, replacing
        // the null left by the counted-text step.
        if ((dirtyFlags & 0x461L) != 0L) {
            if (!hasForward) {
                forwardText = tvTitle.getResources().getString(R.string.forward);
            }
        } else {
            forwardText = null;
        }

        String commentText;
        String fudouRewardText;
        // Count texts are built only when a positive comment count or fudou total was recorded;
        // otherwise both stay null until the fallbacks below fill them.
        if ((dirtyFlags & 0x10100000L) == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
            commentText = null;
            fudouRewardText = null;
        } else {
            if (qaFeed != null) {
                statistics = qaFeed.getStatistics();
            }
            updateRegistration(0, statistics);
            // With 5 comments tvTime reads the comment string, the half_char_empty string and then
            // 5.
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (statistics != null) {
                    commentNumber = statistics.getCommentNumber();
                }
                commentText = tvTime.getResources().getString(R.string.comment)
                        + tvTime.getResources().getString(R.string.half_char_empty) + commentNumber;
            } else {
                commentText = null;
            }
            if ((dirtyFlags & 0x10000000L) == 0L && (dirtyFlags_1 & 0x100L) == 0L) {
                fudouRewardText = null;
            } else {
                // The total is shown as a plain decimal, e.g. 12 becomes "12".
                fudouRewardText = String.valueOf(statistics != null ? statistics.getTotalFudouRewardNumber() : totalFudouRewardNumber);
            }
        }

        if ((dirtyFlags & 0x4000L) != 0L) {
            if (qaListFeed != null) {
                tagList = qaListFeed.getTagList();
            }
            // A list of size 0 clears hasTags, so an empty but non-null list hides the tag view.
            if ((tagList != null ? tagList.size() : 0) <= 0) {
                hasTags = false;
            }
        } else {
            hasTags = false;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0L && aiSecretary != null) {
            aiCreateTime = aiSecretary.getCreateTime();
        }

        long tagDirty = dirtyFlags & 0x420L;
        int tagVisibility;
        if (tagDirty != 0L) {
            if (!hasTagList) {
                hasTags = false;
            }
            if (!hasAiCreateTime) {
                // A missing or empty AI create time is shown as an empty string, so the view is
                // cleared rather than keeping old text.
                aiCreateTime = "";
            }
            if (tagDirty != 0L) {
                if (hasTags) {
                    dirtyFlags |= 0x400000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000000L;
                }
            }
            // goneVisibility is View.GONE, so the tag view disappears unless a non-empty list
            // exists.
            tagVisibility = hasTags ? 0 : goneVisibility;
        } else {
            aiCreateTime = null;
            tagVisibility = 0;
            hasTags = false;
        }

        long commentTextDirty = dirtyFlags & 0x4a1L;
        if (commentTextDirty != 0L) {
            if (!hasComments) {
                // With no comments the label is the bare comment string, with no number appended.
                commentText = tvTime.getResources().getString(R.string.comment);
            }
        } else {
            commentText = null;
        }

        long fudouTextDirty = dirtyFlags & 0x521L;
        String fudouTabText;
        if (fudouTextDirty != 0L) {
            // Tab and reward labels share the fudou value: a total of 12 puts "12" on both, and a
            // total of 0 puts the fudou string on both.
            if (hasFudouReward) {
                fudouTabText = fudouRewardText;
            } else {
                fudouTabText = mboundView17.getResources().getString(R.string.fudou);
            }
            if (!hasFudouReward) {
                fudouRewardText = mboundView21.getResources().getString(R.string.fudou);
            }
        } else {
            fudouTabText = null;
            fudouRewardText = null;
        }

        String firstTag;
        // get(0) is reached only when 0x100000000000 was recorded, which requires hasTags, so the
        // list here is non-null and non-empty.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (qaListFeed != null) {
                tagList = qaListFeed.getTagList();
            }
            if (tagList != null) {
                firstTag = tagList.get(0);
            } else {
                firstTag = null;
            }
        } else {
            firstTag = null;
        }

        long bindDirty = dirtyFlags & 0x420L;
        // Only the first tag is displayed; with no tags the text is cleared to an empty string.
        String tagText = bindDirty != 0L ? (hasTags ? firstTag : "") : null;
        if (bindDirty != 0L) {
            // Every feed-derived view is written together under mask 0x420, so a feed change
            // refreshes them in one pass.
            this.llTop.setVisibility(gptVisibility);
            ImageLoader.loadImage(this.ivAvatar, userSelfie, 0.0F, 0, false, 0, 0, null);
            ImageLoader.loadImage(this.ivAiAvatar, aiSelfie, 0.0F, 0, false, 0, 0, null);
            this.layoutCoordinator.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, aiCreateTime);
            TextViewBindingAdapter.setText(this.mboundView14, addressDetail);
            this.mboundView14.setVisibility(addressVisibility);
            this.mboundView18.setVisibility(feedVisibility);
            this.mboundView19.setVisibility(feedVisibility);
            this.mboundView20.setVisibility(feedVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
            this.mboundView7.setVisibility(contentVisibility);
            this.mboundView8.setVisibility(gptVisibility);
            // Passes uid, nickname, leader flag, hat level and manager flag; a missing user or AI
            // user supplies null and zeros.
            NicknameBindingAdapter.setNickname(this.nicknameView, userUid, userNickname, userIsLeader, userHatLevel, userIsManager);
            NicknameBindingAdapter.setNickname(this.answererView, aiUid, aiNickname, aiIsLeader, aiHatLevel, aiIsManager);
            TextViewBindingAdapter.setText(this.tvDes, tagText);
            this.tvDes.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvLeft, wordStationName);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            this.ivLike.setVisibility(likeVisibility);
        }
        // Styles are written under the position mask, separately from the label texts, so a count
        // change does not restyle the tabs and a tab switch does not rewrite the counts.
        if ((dirtyFlags & 0x404L) != 0L) {
            TextViewBindingAdapter.setDrawableBottom(this.mboundView17, fudouTabDrawable);
            this.mboundView17.setTextColor(fudouTabColor);
            TextViewBindingAdapter.setTextSize(this.mboundView17, fudouTabTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvTime, commentTabDrawable);
            this.tvTime.setTextColor(commentTabColor);
            TextViewBindingAdapter.setTextSize(this.tvTime, commentTabTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.tvTitle, forwardTabDrawable);
            this.tvTitle.setTextColor(forwardTabColor);
            TextViewBindingAdapter.setTextSize(this.tvTitle, forwardTabTextSize);
        }
        // The fudou texts depend on the feed and statistics masks, not on position, so they update
        // here independently of the tab style above.
        if (fudouTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, fudouTabText);
            TextViewBindingAdapter.setText(this.mboundView21, fudouRewardText);
        }
        // The reward icon and color refresh when the feed, permission object, its field or
        // everything changed.
        if ((dirtyFlags & 0x622L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView21, fudouRewardDrawable);
            this.mboundView21.setTextColor(fudouRewardColor);
        }
        if (commentTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, commentText);
        }
        // The forward text is written only when the feed, statistics, forward field or everything
        // changed.
        if ((dirtyFlags & 0x461L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, forwardText);
        }
    }
}

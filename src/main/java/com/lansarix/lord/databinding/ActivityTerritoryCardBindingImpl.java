/*
 * Binds the territory card screen by keeping the values passed to its setters and marking one bit
 * per changed value in a shared dirty mask. When the framework later runs executeBindings, only
 * the view properties that depend on dirty bits are recomputed and pushed. The constructor maps
 * the inflated layout into 46 slots and hands most views to the base class. It keeps six extra
 * views privately, clears their lookup tags, and calls invalidateAll so the first pass is a full
 * one. An included draw-menu binding receives several of the same values and is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

/**
 * 领地卡片
 */
public class ActivityTerritoryCardBindingImpl extends ActivityTerritoryCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains an include of draw_menu_layout whose binding is stored in
        // slot 19; 46 is the total number of binding slots and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, new String[]{"draw_menu_layout"}, new int[]{19}, new int[]{R.layout.draw_menu_layout});
        // These views have an id but no binding expression; mapBindings stores each one in the
        // slot given here (20 to 45), and the private constructor casts them out by that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 20);
        sViewsWithIds.put(R.id.ll_top, 21);
        sViewsWithIds.put(R.id.imgProsperity, 22);
        sViewsWithIds.put(R.id.tvProsperity, 23);
        sViewsWithIds.put(R.id.app_bar_layout, 24);
        sViewsWithIds.put(R.id.verical_textview, 25);
        sViewsWithIds.put(R.id.iv_avatar, 26);
        sViewsWithIds.put(R.id.ll_adopt, 27);
        sViewsWithIds.put(R.id.tv_adopt, 28);
        sViewsWithIds.put(R.id.tv_progress_text, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.territorryDetailsBanner, 31);
        sViewsWithIds.put(R.id.tvText, 32);
        sViewsWithIds.put(R.id.tvToDetails, 33);
        sViewsWithIds.put(R.id.imgToManage, 34);
        sViewsWithIds.put(R.id.rlServicePointBig, 35);
        sViewsWithIds.put(R.id.rl_imgs, 36);
        sViewsWithIds.put(R.id.recyclerServiceMember, 37);
        sViewsWithIds.put(R.id.rlHotPlace, 38);
        sViewsWithIds.put(R.id.tvLeftTop, 39);
        sViewsWithIds.put(R.id.tvCheckAll, 40);
        sViewsWithIds.put(R.id.placeRecyclerview, 41);
        sViewsWithIds.put(R.id.message_indicator, 42);
        sViewsWithIds.put(R.id.imgGoPublish, 43);
        sViewsWithIds.put(R.id.viewpager, 44);
        sViewsWithIds.put(R.id.iv_top, 45);
    }
    // views
    @NonNull
    private final RelativeLayout mTerritoryInfoLayout;
    @NonNull
    private final RelativeLayout mCultivateLayout;
    @NonNull
    private final TextView mLeftTopText;
    @NonNull
    private final TextView mTypeName;
    @NonNull
    private final LinearLayout mLevelLayout;
    @NonNull
    private final TextView mReliableValue;
    /**
     * Bit mask of pending changes, read and written only while synchronized on this; the -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityTerritoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 46-element array: include slots come from
        // sIncludes, id slots from sViewsWithIds, and the remaining slots from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityTerritoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats local field 0 as the
        // included drawMenu.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (com.lansarix.lord.databinding.DrawMenuLayoutBinding) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[42]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.lansarix.lord.customview.CustomNicknameView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (android.widget.ProgressBar) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (com.youth.banner.Banner) bindings[31]
                , (com.lansarix.common.customview.Topbar) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (com.lansarix.lord.widget.VerticalTextview) bindings[25]
                , (com.lansarix.lord.customview.CustomViewPager) bindings[44]
        );
        // Makes drawMenu a child of this binding; executeBindings runs its bindings at the end of
        // every pass.
        setContainedBinding(this.drawMenu);
        // The tags were only needed by mapBindings to find the bound views, so each is cleared
        // once the view has been captured.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageFour.setTag(null);
        this.imageSeven.setTag(null);
        this.imageNine.setTag(null);
        this.imageTen.setTag(null);
        this.mTerritoryInfoLayout = (RelativeLayout) bindings[1];
        this.mTerritoryInfoLayout.setTag(null);
        this.mCultivateLayout = (RelativeLayout) bindings[12];
        this.mCultivateLayout.setTag(null);
        this.mLeftTopText = (TextView) bindings[15];
        this.mLeftTopText.setTag(null);
        this.mTypeName = (TextView) bindings[17];
        this.mTypeName.setTag(null);
        this.mLevelLayout = (LinearLayout) bindings[6];
        this.mLevelLayout.setTag(null);
        this.mReliableValue = (TextView) bindings[9];
        this.mReliableValue.setTag(null);
        this.drawerLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.imageTwelve.setTag(null);
        this.textOne.setTag(null);
        this.textFour.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000, and every mask tested in executeBindings includes this bit.
            // Setting it alone therefore forces every block to recompute and apply; for example,
            // 0x40000 & 0x40a00 is non-zero.
            mDirtyFlags = 262144L;
        }
        // The included binding is invalidated too, because otherwise its values are only pushed
        // when the matching parent bits are dirty.
        drawMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included drawMenu still has changes waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. Casting to boolean unboxes, so a null value for a boolean id throws
        // NullPointerException.
        boolean variableSet = true;
        if (298 == variableId) {
            setOpen((boolean) variable);
        } else if (22 == variableId) {
            setExpanded((boolean) variable);
        } else if (148 == variableId) {
            setLoading((boolean) variable);
        } else if (177 == variableId) {
            setMember((boolean) variable);
        } else if (167 == variableId) {
            setVip((boolean) variable);
        } else if (245 == variableId) {
            setTitleText((java.lang.String) variable);
        } else if (313 == variableId) {
            setSelected((boolean) variable);
        } else if (300 == variableId) {
            setCultivating((boolean) variable);
        } else if (4 == variableId) {
            setAddedInfo((com.lansarix.lord.bean.response.AddedInfoBean) variable);
        } else if (152 == variableId) {
            setFollowed((boolean) variable);
        } else if (281 == variableId) {
            setServiceMember((com.lansarix.lord.bean.ServiceMemberBean) variable);
        } else if (127 == variableId) {
            setRefreshing((boolean) variable);
        } else if (211 == variableId) {
            setLordMember((com.lansarix.lord.bean.response.LordMemberBean) variable);
        } else if (35 == variableId) {
            setAndroidConfig((com.lansarix.common.systemconfig.AndroidConfigBean) variable);
        } else if (146 == variableId) {
            setEmpty((boolean) variable);
        } else if (42 == variableId) {
            setCultivateInfo((com.lansarix.lord.bean.response.CultivateInfoBean) variable);
        } else if (19 == variableId) {
            setTerritoryInfo((com.lansarix.lord.bean.response.TerritoryInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOpen(boolean Open) {
        this.mOpen = Open;
        // Setters with a dirty bit follow one pattern: store the value, OR in its bit under the
        // lock, notify observers with the same id, then request a rebind. Here 0x2 is the open bit
        // tested by the mask 0x40002.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // Bit 0x8 drives the choice of king drawable for imageFour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
    }

    @Override
    public void setMember(boolean Member) {
        this.mMember = Member;
    }

    @Override
    public void setVip(boolean Vip) {
        this.mVip = Vip;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            // Bit 0x40 only forwards the title to drawMenu; no view in this layout uses it
            // directly.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x80 drives the visibility of both imageOne and imageTwo.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public void setCultivating(boolean Cultivating) {
        this.mCultivating = Cultivating;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public void setAddedInfo(@Nullable com.lansarix.lord.bean.response.AddedInfoBean AddedInfo) {
        this.mAddedInfo = AddedInfo;
        synchronized (this) {
            // Bit 0x200 drives the resident texts, the identity test and, through mask 0x40a00,
            // the service-member image placeholder.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
    }

    @Override
    public void setServiceMember(@Nullable com.lansarix.lord.bean.ServiceMemberBean ServiceMember) {
        this.mServiceMember = ServiceMember;
        synchronized (this) {
            // Bit 0x800 drives the name and type texts and the service-member image load.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized (this) {
            // Refreshing shares mask 0x45000 with androidConfig, because the cultivate layout
            // needs both values.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setLordMember(@Nullable com.lansarix.lord.bean.response.LordMemberBean LordMember) {
        this.mLordMember = LordMember;
        synchronized (this) {
            // Bit 0x2000 drives the reliable-value text and the nickname view.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setAndroidConfig(@Nullable com.lansarix.common.systemconfig.AndroidConfigBean AndroidConfig) {
        this.mAndroidConfig = AndroidConfig;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized (this) {
            // Bit 0x8000 drives imageNine, imageTen and the empty flag passed to drawMenu.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setCultivateInfo(@Nullable com.lansarix.lord.bean.response.CultivateInfoBean CultivateInfo) {
        this.mCultivateInfo = CultivateInfo;
    }

    @Override
    public void setTerritoryInfo(@Nullable com.lansarix.lord.bean.response.TerritoryInfoBean TerritoryInfo) {
        this.mTerritoryInfo = TerritoryInfo;
        synchronized (this) {
            // Bit 0x20000, together with the rebuild bit, forms mask 0x60000 for every
            // territory-dependent view.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        drawMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included drawMenu. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onDrawMenuChanged((com.lansarix.lord.databinding.DrawMenuLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDrawMenuChanged(com.lansarix.lord.databinding.DrawMenuLayoutBinding DrawMenu, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1. That bit appears in none of executeBindings'
        // masks, so the resulting pass only reruns drawMenu's own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // low bits mark changed variables, high bits record which branch each expression took
        long dirtyFlags = 0;
        // The snapshot is taken and the field cleared under the lock, so a setter called during
        // this pass marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one consistent set of
        // values.
        boolean open = this.mOpen;
        boolean loading = this.mLoading;
        String titleText = this.mTitleText;
        boolean selected = this.mSelected;
        boolean cultivating = this.mCultivating;
        AddedInfoBean addedInfo = this.mAddedInfo;
        ServiceMemberBean serviceMember = this.mServiceMember;
        boolean refreshing = this.mRefreshing;
        LordMemberBean lordMember = this.mLordMember;
        AndroidConfigBean androidConfig = this.mAndroidConfig;
        boolean empty = this.mEmpty;
        TerritoryInfoBean territoryInfo = this.mTerritoryInfo;
        boolean canAddServiceMember = false;

        // 0x40002 is the open bit plus the rebuild bit. Branch bits like the one set next are
        // written only to the local dirtyFlags and never stored back to mDirtyFlags.
        long openFlags = dirtyFlags & 0x40002L;
        int openVisibility;
        if (openFlags != 0) {
            if (openFlags != 0) {
                dirtyFlags |= open ? 0x100000L : 0x80000L;
            }
            openVisibility = open ? View.VISIBLE : View.GONE;
        } else {
            openVisibility = 0;
        }

        Drawable serviceMemberPlaceholder = null;
        long loadingFlags = dirtyFlags & 0x40008L;
        Drawable kingDrawable;
        if (loadingFlags != 0) {
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 0x4000000L : 0x2000000L;
            }
            // Uses the male king icon when loading is true and the female one otherwise, resolved
            // from imageFour's context; imageFour's visibility is driven separately by open.
            kingDrawable = loading
                    ? AppCompatResources.getDrawable(imageFour.getContext(), R.drawable.icon_territory_king_male)
                    : AppCompatResources.getDrawable(imageFour.getContext(), R.drawable.icon_territory_king_female);
        } else {
            kingDrawable = null;
        }

        long selectedFlags = dirtyFlags & 0x40080L;
        int selectedVisibility;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                dirtyFlags |= selected ? 0x40000000000L : 0x20000000000L;
            }
            selectedVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            selectedVisibility = 0;
        }

        long cultivatingFlags = dirtyFlags & 0x40100L;
        int cultivatingVisibility;
        if (cultivatingFlags != 0) {
            if (cultivatingFlags != 0) {
                dirtyFlags |= cultivating ? 0x100000000L : 0x80000000L;
            }
            cultivatingVisibility = cultivating ? View.VISIBLE : View.GONE;
        } else {
            cultivatingVisibility = 0;
        }

        boolean hasAddedInfo;
        String imageUrl;
        String name;
        String typeName;
        // Runs when addedInfo, serviceMember or a full rebuild is pending, because the
        // service-member image and its placeholder depend on both.
        if ((dirtyFlags & 0x40a00L) != 0) {
            hasAddedInfo = addedInfo != null;
            if ((dirtyFlags & 0x40200L) != 0) {
                if (hasAddedInfo) {
                    // With addedInfo present, these bits later allow the resident and not-resident
                    // tests. Without it they stay clear, so both results become false.
                    dirtyFlags = dirtyFlags | 0x400000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x40a00L) != 0) {
                // Bit 0x100000000000000 gates reading the identity below and is set only when
                // addedInfo is non-null.
                if (hasAddedInfo) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            // imageUrl is read whenever this block runs. name and typeName are read only when the
            // serviceMember or rebuild bit is set, which matches the guard of the text block at
            // the end.
            if (serviceMember != null) {
                imageUrl = serviceMember.getImageUrl();
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x40800L) != 0 && serviceMember != null) {
                name = serviceMember.getName();
                typeName = serviceMember.getTypeName();
            } else {
                typeName = null;
                name = null;
            }
        } else {
            typeName = null;
            imageUrl = null;
            name = null;
            hasAddedInfo = false;
        }

        int isManager;
        int leaderLevel;
        int hatLevel;
        String uid;
        String nickname;
        String reliableText;
        if ((dirtyFlags & 0x42000L) != 0) {
            String reliableValue;
            // Without a lordMember, null strings and zero levels are passed on, and reliableText
            // is still formatted from the string resource with a null argument.
            if (lordMember != null) {
                isManager = lordMember.getIs_manager();
                reliableValue = lordMember.getReliable_value();
                leaderLevel = lordMember.getLeader_level();
                hatLevel = lordMember.getHat_level();
                uid = lordMember.getUid();
                nickname = lordMember.getNickname();
            } else {
                nickname = null;
                reliableValue = null;
                uid = null;
                isManager = 0;
                leaderLevel = 0;
                hatLevel = 0;
            }
            reliableText = mReliableValue.getResources().getString(R.string.reliable_index_value_split, reliableValue);
        } else {
            reliableText = null;
            uid = null;
            nickname = null;
            leaderLevel = 0;
            hatLevel = 0;
            isManager = 0;
        }

        long configFlags = dirtyFlags & 0x45000L;
        boolean hasAndroidConfig;
        if (configFlags != 0) {
            // A non-null config sets 0x100000000000, which the activityEnabled test below requires
            // before it reads getCulative_territory_activity().
            hasAndroidConfig = androidConfig != null;
            if (configFlags != 0) {
                if (hasAndroidConfig) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            hasAndroidConfig = false;
        }

        long emptyFlags = dirtyFlags & 0x48000L;
        int emptyVisibility;
        if (emptyFlags != 0) {
            if (emptyFlags != 0) {
                dirtyFlags |= empty ? 0x10000000000L : 0x8000000000L;
            }
            emptyVisibility = empty ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = 0;
        }

        long territoryFlags = dirtyFlags & 0x60000L;
        boolean hasTerritoryInfo;
        int levelLayoutVisibility;
        int territoryInfoVisibility;
        if (territoryFlags != 0) {
            hasTerritoryInfo = territoryInfo != null;
            if (territoryFlags != 0) {
                if (hasTerritoryInfo) {
                    // With territory info present, these bits let the level drawable and the
                    // territorial number be read below. Otherwise neither is read, and they fall
                    // back to null and empty text.
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x400000000000L | 0x1000000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x800000000000L | 0x8000000000000L;
                }
            }
            // The level layout uses INVISIBLE so it keeps its space, while the info layout uses
            // GONE and collapses. For example, a null territoryInfo gives mLevelLayout INVISIBLE
            // and mTerritoryInfoLayout GONE.
            levelLayoutVisibility = hasTerritoryInfo ? View.VISIBLE : View.INVISIBLE;
            territoryInfoVisibility = hasTerritoryInfo ? View.VISIBLE : View.GONE;
        } else {
            hasTerritoryInfo = false;
            levelLayoutVisibility = 0;
            territoryInfoVisibility = 0;
        }

        Drawable territoryLevelDrawable = (dirtyFlags & 0x1000000000000L) != 0 && territoryInfo != null
                ? territoryInfo.getTerritoryLevelId() : null;
        // True only when the config is present and its activity value is non-zero. For example, a
        // value of 1 enables it, while 0 or a null config disables it.
        boolean activityEnabled = (dirtyFlags & 0x100000000000L) != 0
                && (androidConfig != null ? androidConfig.getCulative_territory_activity() : 0) != 0;

        int identity;
        boolean isIdentityTwo;
        boolean isResident;
        boolean isNotResident;
        // Identity and resident state are read only when addedInfo is present, as signalled by
        // bits 0x100000000000000, 0x40000000000000 and 0x400000.
        if ((dirtyFlags & 0x140000000400000L) != 0) {
            long identityFlags = dirtyFlags & 0x100000000000000L;
            if (identityFlags != 0) {
                if (addedInfo != null) {
                    identity = addedInfo.getCurrentIdentity();
                } else {
                    identity = 0;
                }
                // Identity 2 sets 0x1000000 and any other value sets 0x800000; the latter lets the
                // identity == 3 test further down run.
                isIdentityTwo = identity == 2;
                if (identityFlags != 0) {
                    dirtyFlags |= isIdentityTwo ? 0x1000000L : 0x800000L;
                }
            } else {
                identity = 0;
                isIdentityTwo = false;
            }
            if ((dirtyFlags & 0x40000000400000L) != 0) {
                int residentState;
                if (addedInfo != null) {
                    residentState = addedInfo.getResidentState();
                } else {
                    residentState = 0;
                }
                // In a pass that applies addedInfo, a non-zero residentState makes isResident true
                // and zero makes isNotResident true, so exactly one holds. For example, state 1
                // shows textEight and hides textFour.
                isResident = (dirtyFlags & 0x40000000000000L) != 0 && residentState != 0;
                isNotResident = (dirtyFlags & 0x400000L) != 0 && residentState == 0;
            } else {
                isResident = false;
                isNotResident = false;
            }
        } else {
            identity = 0;
            isIdentityTwo = false;
            isResident = false;
            isNotResident = false;
        }

        String territorialNumber = (dirtyFlags & 0x400000000L) != 0 && territoryInfo != null
                ? territoryInfo.getTerritorial_number() : null;

        long addedInfoFlags = dirtyFlags & 0x40200L;
        int notResidentVisibility;
        int residentVisibility;
        if (addedInfoFlags != 0) {
            // A missing addedInfo forces both flags false, so textFour and textEight are both
            // GONE.
            if (!hasAddedInfo) {
                isNotResident = false;
            }
            if (!hasAddedInfo) {
                isResident = false;
            }
            if (addedInfoFlags != 0) {
                dirtyFlags |= isNotResident ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x40200L) != 0) {
                dirtyFlags |= isResident ? 0x4000000000000L : 0x2000000000000L;
            }
            notResidentVisibility = isNotResident ? View.VISIBLE : View.GONE;
            residentVisibility = isResident ? View.VISIBLE : View.GONE;
        } else {
            notResidentVisibility = 0;
            residentVisibility = 0;
        }

        Drawable levelDrawable;
        String territorialNumberText;
        if ((dirtyFlags & 0x60000L) != 0) {
            // Without territory info the level image is cleared and the number text becomes empty
            // rather than null.
            levelDrawable = hasTerritoryInfo ? territoryLevelDrawable : null;
            territorialNumberText = hasTerritoryInfo ? territorialNumber : "";
        } else {
            levelDrawable = null;
            territorialNumberText = null;
        }

        long activityFlags = dirtyFlags & 0x45000L;
        if (activityFlags != 0) {
            // A null config disables the activity whatever was computed earlier.
            if (!hasAndroidConfig) {
                activityEnabled = false;
            }
            if (activityFlags != 0) {
                dirtyFlags |= activityEnabled ? 0x40000000L : 0x20000000L;
            }
        } else {
            activityEnabled = false;
        }

        // isMemberIdentity ends true for identity 2 or 3 and false otherwise, including when
        // addedInfo is null. For example, identity 3 takes the 0x800000 path and matches here.
        boolean isMemberIdentity = (dirtyFlags & 0x800000L) != 0 && identity == 3;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (isIdentityTwo) {
                isMemberIdentity = true;
            }
        } else {
            isMemberIdentity = false;
        }

        long cultivateFlags = dirtyFlags & 0x45000L;
        int cultivateVisibility;
        if (cultivateFlags != 0) {
            // The cultivate layout is shown only when refreshing is true and the activity is
            // enabled; for example, refreshing true with a null config still gives GONE. Only the
            // local copy of refreshing is overwritten, not the field.
            if (!activityEnabled) {
                refreshing = false;
            }
            if (cultivateFlags != 0) {
                dirtyFlags |= refreshing ? 0x10000000L : 0x8000000L;
            }
            cultivateVisibility = refreshing ? View.VISIBLE : View.GONE;
        } else {
            cultivateVisibility = 0;
        }

        long serviceMemberFlags = dirtyFlags & 0x40a00L;
        if (serviceMemberFlags != 0) {
            // canAddServiceMember needs both addedInfo and a member identity. When true it selects
            // the add placeholder; otherwise it selects the guest placeholder.
            if (hasAddedInfo) {
                canAddServiceMember = isMemberIdentity;
            }
            if (serviceMemberFlags != 0) {
                dirtyFlags |= canAddServiceMember ? 0x4000000000L : 0x2000000000L;
            }
            serviceMemberPlaceholder = AppCompatResources.getDrawable(imageTwelve.getContext(),
                    canAddServiceMember ? R.drawable.big_default_add_service_member
                            : R.drawable.big_default_add_service_member_guest);
        }

        // Each view is written only when a bit it depends on is dirty, and values needed by the
        // included menu are forwarded to drawMenu in the same blocks.
        if ((dirtyFlags & 0x40200L) != 0) {
            drawMenu.setAddedInfo(addedInfo);
            textFour.setVisibility(notResidentVisibility);
            textEight.setVisibility(residentVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            drawMenu.setTerritoryInfo(territoryInfo);
            ImageViewBindingAdapter.setImageDrawable(imageSeven, levelDrawable);
            mTerritoryInfoLayout.setVisibility(territoryInfoVisibility);
            mLevelLayout.setVisibility(levelLayoutVisibility);
            TextViewBindingAdapter.setText(textNine, territorialNumberText);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            drawMenu.setEmpty(empty);
            imageNine.setVisibility(emptyVisibility);
            imageTen.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            drawMenu.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            imageOne.setVisibility(selectedVisibility);
            imageTwo.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageFour, kingDrawable);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            imageFour.setVisibility(openVisibility);
        }
        if ((dirtyFlags & 0x45000L) != 0) {
            // Depends on refreshing, androidConfig and the rebuild bit, matching how
            // cultivateVisibility was computed.
            mCultivateLayout.setVisibility(cultivateVisibility);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            mLeftTopText.setVisibility(cultivatingVisibility);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            TextViewBindingAdapter.setText(mTypeName, typeName);
            TextViewBindingAdapter.setText(textOne, name);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            TextViewBindingAdapter.setText(mReliableValue, reliableText);
            // Hands the lord member's uid, nickname, both levels and manager value to
            // NicknameBindingAdapter for nicknameView; when there is no member these are null and
            // zero.
            NicknameBindingAdapter.setNickname(nicknameView, uid, nickname, leaderLevel, hatLevel, isManager);
        }
        if ((dirtyFlags & 0x40a00L) != 0) {
            // Also runs on addedInfo changes, because the placeholder depends on identity even
            // when the URL is unchanged.
            ImageLoader.loadImage(imageTwelve, imageUrl, 6.0F, serviceMemberPlaceholder);
        }
        // Runs last so drawMenu applies the values forwarded above in this same pass. It also runs
        // when only drawMenu itself changed.
        ViewDataBinding.executeBindingsOn(drawMenu);
    }
}

/*
 * Binds a MyClockinBean to a task screen: the user's crown badge, selfie, hat and nickname, plus a
 * punch-card button whose text, background and clickability follow whether the user has clocked
 * in. Setting the bean through setClockinBean or setVariable marks bit 0x1 in mDirtyFlags,
 * invalidateAll marks 0x2, and both request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and, when either is set, recomputes every value from the bean and
 * writes it to the views. The bean is not registered as an observable, so edits inside it reach
 * the views only after it is set again or invalidateAll runs.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyClockinBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.utils.BadgeDrawables;

/**
 * Twelve views go to the parent constructor, but only ivFirst, ivSecond, tvThird, tvFourth and
 * mboundView4 receive bound values.
 */
public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 13 of the array built by mapBindings; slots 0 to 5 hold the
        // views with binding expressions, found by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.layout_nickname, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.recycler_punch_card, 10);
        sViewsWithIds.put(R.id.punch_card_tips, 11);
        sViewsWithIds.put(R.id.message_indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[13]
            );
        // Clears the binding tags mapBindings used to locate these views, now that the views are
        // held in fields.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the null-bean state, or a bean's values if
        // one is set before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings treats 0x1
                // and 0x2 alike through its 0x3 mask.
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
        // 19 is the only variable id this binding accepts; any other id returns false, and a value
        // that is not a MyClockinBean fails the cast.
        if (19 == variableId) {
            setClockinBean((com.lansarix.lord.bean.MyClockinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClockinBean(@Nullable com.lansarix.lord.bean.MyClockinBean ClockinBean) {
        this.clockinBean = ClockinBean;
        synchronized(this) {
            // The lock matches the one in executeBindings, so a bean set during a bind pass keeps
            // its bit for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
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
            // Copy and reset under the lock: setters that run after this point set fresh bits that
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyClockinBean clockinBean = this.clockinBean;
        Drawable cardBackground = null;
        long clockinBeanDirty = dirtyFlags & 0x3L;
        int isManager;
        String cardText;
        boolean cardClickable;
        int notLeader;
        Drawable hatDrawable;
        int hatVisibility;
        String selfieUrl;
        Drawable badgeDrawable;
        String nickname;
        // All bean work is skipped unless the bean was replaced or everything invalidated; the
        // else branch only fills placeholders, and the view writes below are skipped by the same
        // 0x3 test.
        if (clockinBeanDirty != 0L) {
            boolean clockIn;
            int isLeader;
            String selfie;
            long uid;
            int hatLevel;
            if (clockinBean != null) {
                isManager = clockinBean.getIsManager();
                clockIn = clockinBean.isClockIn();
                isLeader = clockinBean.getIsLeader();
                nickname = clockinBean.getNickname();
                uid = clockinBean.getUid();
                hatLevel = clockinBean.getHat_level();
                selfie = clockinBean.getSelfie();
            } else {
                uid = 0L;
                selfie = null;
                nickname = null;
                isManager = 0;
                clockIn = false;
                hatLevel = 0;
                isLeader = 0;
            }
            if (clockinBeanDirty != 0L) {
                long clockInFlags;
                long cardFlag;
                if (clockIn) {
                    clockInFlags = dirtyFlags | 0x8L | 0x80L;
                    cardFlag = 0x200L;
                } else {
                    clockInFlags = dirtyFlags | 0x4L | 0x40L;
                    cardFlag = 0x100L;
                }
                dirtyFlags = clockInFlags | cardFlag;
            }
            // Clocked in gives text punch_card_yes, background bg_task_card_no and a non-clickable
            // view; otherwise punch_card, bg_task_card_button and clickable.
            cardText = tvFourth.getResources().getString(clockIn ? R.string.punch_card_yes : R.string.punch_card);
            cardClickable = !clockIn;
            cardBackground = clockIn ? AppCompatResources.getDrawable(tvFourth.getContext(), R.drawable.bg_task_card_no)
                    : AppCompatResources.getDrawable(tvFourth.getContext(), R.drawable.bg_task_card_button);
            // notLeader is 1 only when getIsLeader returns exactly 0; any non-zero value counts as
            // leader.
            if (isLeader == 0) {
                notLeader = 1;
            } else {
                notLeader = 0;
            }
            badgeDrawable = BadgeDrawables.getUserCrownDrawable(uid, isLeader, isManager);
            int noHat;
            // Hat level 0 means no hat: the hat view goes GONE, though getHatDrawable(0) is still
            // set on it.
            if (hatLevel == 0) {
                noHat = 1;
            } else {
                noHat = 0;
            }
            hatDrawable = BadgeDrawables.getHatDrawable(hatLevel);
            selfieUrl = ImageUrlUtils.getImageUrl(selfie);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notLeader != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noHat != 0 ? 0x800L : 0x400L;
            }
            // 8 == View.GONE, 0 == View.VISIBLE
            hatVisibility = noHat != 0 ? 8 : 0;
        } else {
            badgeDrawable = null;
            nickname = null;
            hatDrawable = null;
            cardText = null;
            selfieUrl = null;
            notLeader = 0;
            isManager = 0;
            hatVisibility = 0;
            cardClickable = false;
        }
        // the badge is hidden for users who are neither leader nor manager
        int hideBadge;
        // Trace: isLeader 0 and isManager 0 give notLeader 1, bit 0x20 and hideBadge 1, so ivFirst
        // is GONE; isLeader 0 with isManager 2 leaves hideBadge 0 and the badge shows.
        if ((dirtyFlags & 0x20L) != 0L && isManager == 0) {
            hideBadge = 1;
        } else {
            hideBadge = 0;
        }
        long badgeDirty = dirtyFlags & 0x3L;
        int badgeVisibility;
        if (badgeDirty != 0L) {
            // Leaders keep the badge visible whatever the manager value, because hideBadge is
            // forced back to 0 here.
            if (notLeader == 0) {
                hideBadge = 0;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= hideBadge != 0 ? 0x2000L : 0x1000L;
            }
            badgeVisibility = hideBadge != 0 ? 8 : 0;
        } else {
            badgeVisibility = 0;
        }
        // All five views are written together whenever the bean or the whole binding is dirty; a
        // pass with neither bit writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFirst, badgeDrawable);
            this.ivFirst.setVisibility(badgeVisibility);
            ImageLoader.loadImage(this.ivSecond, selfieUrl, 0.0F, 0, false, 0, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, hatDrawable);
            this.mboundView4.setVisibility(hatVisibility);
            TextViewBindingAdapter.setText(this.tvThird, nickname);
            ViewBindingAdapter.setBackground(this.tvFourth, cardBackground);
            TextViewBindingAdapter.setText(this.tvFourth, cardText);
            this.tvFourth.setClickable(cardClickable);
        }
    }
}

/*
 * Binds a territory card dialog from six stored variables: owned, price, addedInfo, open,
 * displayed and territoryInfo. Each setter stores its value, sets its dirty bit (owned 0x1, price
 * 0x4, addedInfo 0x8, open 0x10, displayed 0x20, territoryInfo 0x40) and requests a rebind, while
 * invalidateAll sets 0x80 to refresh everything. executeBindings takes and clears those bits under
 * the lock, derives text and visibility values only for the groups whose bits are set, and writes
 * only those groups to the views. The owned, display and frame views depend on owned and displayed
 * together; the manager, leader and recommend views depend on the identity code in addedInfo; the
 * locked view depends on open.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.utils.BadgeDrawables;

// 领地卡片
public class DialogTerritoryCardBindingImpl extends DialogTerritoryCardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expressions to fixed slots 17 to 28 of the array
     * that mapBindings fills. Slot 0 holds the root, and slots 1 to 16 hold the views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content, 17);
        viewIdMap.put(R.id.iv_share_territory, 18);
        viewIdMap.put(R.id.layout_title, 19);
        viewIdMap.put(R.id.tv_title_end, 20);
        viewIdMap.put(R.id.layout_manager, 21);
        viewIdMap.put(R.id.rv_manager, 22);
        viewIdMap.put(R.id.layout_territory_info, 23);
        viewIdMap.put(R.id.verical_textview1, 24);
        viewIdMap.put(R.id.tv_recommend, 25);
        viewIdMap.put(R.id.tv_claim, 26);
        viewIdMap.put(R.id.tv_territory_space, 27);
        viewIdMap.put(R.id.iv_close, 28);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x80, so
     * the first executeBindings writes every group.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogTerritoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one slot for each index from 0 to 28 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }
    private DialogTerritoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.lansarix.lord.widget.VerticalTextview) bindings[24]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves the
        // view's tag free for other uses.
        this.crownView.setTag(null);
        this.levelView.setTag(null);
        this.lockedView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownedView.setTag(null);
        this.numberView.setTag(null);
        this.displayView.setTag(null);
        this.managerView.setTag(null);
        this.nicknameView.setTag(null);
        this.leaderView.setTag(null);
        this.residentView.setTag(null);
        this.frameView.setTag(null);
        this.shopView.setTag(null);
        this.recommendView.setTag(null);
        this.priceView.setTag(null);
        this.valueView.setTag(null);
        this.sloganView.setTag(null);
        // invalidateAll runs last so that the rebind it requests sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone satisfies every group test in
                // executeBindings (0x81, 0x84, 0x88, 0x90, 0xa1, 0xc0).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id to the matching typed setter and returns false for
        // any other id. A value of the wrong type fails the cast with ClassCastException.
        if (177 == variableId) {
            setOwned((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setShowFrame((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setAddedInfo((com.lansarix.lord.bean.response.AddedInfoBean) variable);
        }
        else if (188 == variableId) {
            setOpen((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setDisplayed((boolean) variable);
        }
        else if (179 == variableId) {
            setTerritoryInfo((com.lansarix.lord.bean.response.TerritoryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwned(boolean Owned) {
        // Stores the flag, marks bit 0x1 under the same lock executeBindings uses, notifies
        // listeners of id 177, then schedules a rebind. The other setters below follow the same
        // order, each with its own bit and id.
        this.owned = Owned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setShowFrame(boolean ShowFrame) {
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setAddedInfo(@Nullable com.lansarix.lord.bean.response.AddedInfoBean AddedInfo) {
        this.addedInfo = AddedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOpen(boolean Open) {
        this.open = Open;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setDisplayed(boolean Displayed) {
        this.displayed = Displayed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTerritoryInfo(@Nullable com.lansarix.lord.bean.response.TerritoryInfoBean TerritoryInfo) {
        this.territoryInfo = TerritoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0). Changes made inside an
        // addedInfo or territoryInfo object therefore reach the views only when the setter is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during this
            // pass sets a fresh bit that the next pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean owned = this.owned;
        String price = this.price;
        AddedInfoBean addedInfo = this.addedInfo;
        boolean open = this.open;
        boolean displayed = this.displayed;
        TerritoryInfoBean territoryInfo = this.territoryInfo;

        int priceVisibility;
        // This is the owned and displayed group (0x1, 0x20) or a full refresh (0x80). The high
        // bits ORed into the local dirtyFlags in this method record which branch a value took, and
        // some of them are tested further down to choose a case.
        if ((dirtyFlags & 0xa1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= owned ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (owned) {
                    // Marker 0x80000000 (owned true) later enables the owned-view check, and
                    // marker 0x800000000 (displayed true, set just below) enables the display-view
                    // check.
                    dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                dirtyFlags |= displayed ? 0x800000000L : 0x400000000L;
            }
            // read !owned ? View.GONE : View.VISIBLE
            if ((dirtyFlags & 0x81L) != 0 && !owned) {
                priceVisibility = View.GONE;
            } else {
                priceVisibility = 0;
            }
        } else {
            priceVisibility = 0;
        }

        String priceText;
        // For example, a price of 500 gives the territory_price string, the one_char_empty string
        // and 500 joined together. A null price is joined as the text null.
        if ((dirtyFlags & 0x84L) != 0) {
            // read territory_price + one_char_empty + price
            priceText = priceView.getResources().getString(R.string.territory_price)
                    + priceView.getResources().getString(R.string.one_char_empty) + price;
        } else {
            priceText = null;
        }

        long addedInfoDirty = dirtyFlags & 0x88L;
        boolean identityIs6;
        boolean identityIs2;
        boolean identityIs4;
        int currentIdentity;
        String residentText;
        if (addedInfoDirty != 0) {
            int residentCount;
            // A null addedInfo counts as identity 0 with 0 residents. Identity 0 matches none of
            // the codes below, so the manager, leader and recommend views are all hidden and the
            // resident count reads 0.
            if (addedInfo != null) {
                // read addedInfo.getCurrentIdentity()
                currentIdentity = addedInfo.getCurrentIdentity();
                // read addedInfo.getResidentCount()
                residentCount = addedInfo.getResidentCount();
            } else {
                currentIdentity = 0;
                residentCount = 0;
            }
            // Codes 6, 2 and 4 are tested directly here, and codes 8, 5 and 3 are tested further
            // down through the markers set next. The two results are ORed, so the manager shows
            // for 6 or 8, the leader for 4 or 5, and recommend for 2 or 3.
            identityIs6 = currentIdentity == 6;
            identityIs2 = currentIdentity == 2;
            identityIs4 = currentIdentity == 4;
            String residentPrefix = residentView.getResources().getString(R.string.digital_dweller)
                    + residentView.getResources().getString(R.string.one_char_empty) + residentCount;
            if (addedInfoDirty != 0) {
                // Marker 0x1000000 means the identity is not 6, and it lets the identity-8 manager
                // check run.
                dirtyFlags |= identityIs6 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                // Marker 0x10000000 means the identity is not 2, and it gates the identity-3
                // recommend check.
                if (identityIs2) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                // Marker 0x4000000 means the identity is not 4, and it gates the identity-5 leader
                // check.
                dirtyFlags |= identityIs4 ? 0x8000000L : 0x4000000L;
            }
            // For example, 12 residents gives digital_dweller, one_char_empty, 12 and ren joined
            // together.
            residentText = residentPrefix + residentView.getResources().getString(R.string.ren);
        } else {
            // These placeholder values are never written, because the views that use them update
            // only under 0x88. The later identity checks are also skipped, since their markers are
            // set only in the branch above.
            residentText = null;
            currentIdentity = 0;
            identityIs4 = false;
            identityIs6 = false;
            identityIs2 = false;
        }

        // This is the open group: bit 0x10 or a full refresh. The locked view is written only
        // under the same test, so open=false hides it and open=true shows it.
        long openDirty = dirtyFlags & 0x90L;
        int lockedVisibility;
        if (openDirty != 0) {
            if (openDirty != 0) {
                dirtyFlags |= open ? 0x2000L : 0x1000L;
            }
            // read !open ? View.GONE : View.VISIBLE
            if (!open) {
                lockedVisibility = View.GONE;
            } else {
                lockedVisibility = 0;
            }
        } else {
            lockedVisibility = 0;
        }

        String shopText;
        String valueText;
        Drawable crownDrawable;
        String territorialNumber;
        String quotedNickname;
        Drawable levelDrawable;
        String sloganText;
        // This is the territoryInfo group: bit 0x40 or a full refresh. All seven values feed views
        // written together under 0xc0.
        if ((dirtyFlags & 0xc0L) != 0) {
            String nickname;
            String value;
            int isLeader;
            int shopNumber;
            // A null territoryInfo leaves both drawables, the number, the nickname and the value
            // null, and sets the shop count and leader flag to 0. The null nickname and value
            // still go into the joined texts.
            if (territoryInfo != null) {
                // read territoryInfo.getShop_number()
                shopNumber = territoryInfo.getShop_number();
                // read territoryInfo.getTerritoryLevelId()
                levelDrawable = territoryInfo.getTerritoryLevelId();
                // read territoryInfo.getNickname()
                nickname = territoryInfo.getNickname();
                // read territoryInfo.getTerritorial_number()
                territorialNumber = territoryInfo.getTerritorial_number();
                // read territoryInfo.getValue()
                value = territoryInfo.getValue();
                // read territoryInfo.getIs_leader()
                isLeader = territoryInfo.getIs_leader();
            } else {
                nickname = null;
                value = null;
                levelDrawable = null;
                territorialNumber = null;
                shopNumber = 0;
                isLeader = 0;
            }
            // For example, shop number 3 gives shop_number, one_char_empty and 3, and the jia
            // string is appended a few steps below.
            String shopPrefix = shopView.getResources().getString(R.string.shop_number)
                    + shopView.getResources().getString(R.string.one_char_empty) + shopNumber;
            sloganText = sloganView.getResources().getString(R.string.slogan_welcome, nickname);
            // Wraps the nickname in curly double quotes in two steps, so abc becomes “abc”.
            String openQuotedNickname = "\u201c" + nickname;
            valueText = valueView.getResources().getString(R.string.territory_value)
                    + valueView.getResources().getString(R.string.one_char_empty) + value;
            // read getCrownDrawable(territoryInfoIsLeader)
            crownDrawable = BadgeDrawables.getCrownDrawable(isLeader);
            shopText = shopPrefix + shopView.getResources().getString(R.string.jia);
            quotedNickname = openQuotedNickname + "\u201d";
        } else {
            crownDrawable = null;
            sloganText = null;
            levelDrawable = null;
            quotedNickname = null;
            shopText = null;
            valueText = null;
            territorialNumber = null;
        }

        boolean showRecommend;
        // Recommend shows here for identity 3. The 0x10000000 marker limits this check to passes
        // where addedInfo was evaluated and the identity was not 2.
        if ((dirtyFlags & 0x10000000L) != 0 && currentIdentity == 3) {
            showRecommend = true;
        } else {
            showRecommend = false;
        }

        long frameDirty = dirtyFlags & 0xa1L;
        int frameVisibility;
        if (frameDirty != 0) {
            // read owned ? displayed : false
            boolean ownedAndDisplayed;
            // The frame shows only when owned and displayed are both true. For example, owned=true
            // with displayed=false gives GONE.
            if (owned) {
                ownedAndDisplayed = displayed;
            } else {
                ownedAndDisplayed = false;
            }
            if (frameDirty != 0) {
                dirtyFlags |= ownedAndDisplayed ? 0x200000000L : 0x100000000L;
            }
            frameVisibility = ownedAndDisplayed ? 0 : View.GONE;
        } else {
            frameVisibility = 0;
        }

        boolean showManager;
        // The manager shows here for identity 8, but only when the not-6 marker was set in this
        // pass.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (currentIdentity == 8) {
                showManager = true;
            } else {
                showManager = false;
            }
        } else {
            showManager = false;
        }

        boolean showDisplayView;
        // With the displayed marker set, this evaluates displayed && !owned; the result is cleared
        // again further down when displayed is false.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read !owned
            showDisplayView = !owned;
        } else {
            showDisplayView = false;
        }

        boolean showLeader;
        if ((dirtyFlags & 0x4000000L) != 0 && currentIdentity == 5) {
            showLeader = true;
        } else {
            showLeader = false;
        }

        boolean showOwnedView;
        // With the owned marker set, this evaluates owned && !displayed.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read !displayed
            showOwnedView = !displayed;
        } else {
            showOwnedView = false;
        }

        long identityDirty = dirtyFlags & 0x88L;
        int managerVisibility;
        int leaderVisibility;
        int recommendVisibility;
        if (identityDirty != 0) {
            // Merges the direct identity tests with the earlier ones. For example, identity 6
            // makes managerVisibility 0 (VISIBLE), identity 5 keeps leaderVisibility VISIBLE from
            // the earlier check, and identity 7 hides all three views.
            if (identityIs6) {
                    showManager = true;
            }
            if (identityIs4) {
                    showLeader = true;
            }
            if (identityIs2) {
                    showRecommend = true;
            }
            if (identityDirty != 0) {
                dirtyFlags |= showManager ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= showLeader ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= showRecommend ? 0x200000L : 0x100000L;
            }
            managerVisibility = showManager ? 0 : View.GONE;
            leaderVisibility = showLeader ? 0 : View.GONE;
            if (!showRecommend) {
                recommendVisibility = View.GONE;
            } else {
                recommendVisibility = 0;
            }
        } else {
            leaderVisibility = 0;
            managerVisibility = 0;
            recommendVisibility = 0;
        }

        long ownedDirty = dirtyFlags & 0xa1L;
        int ownedVisibility;
        int displayVisibility;
        if (ownedDirty != 0) {
            // owned && !displayed
            if (!owned) {
                // Forces each flag false when its condition fails, since the marker checks above
                // are skipped rather than reversed in that case.
                showOwnedView = false;
            }
            // displayed && !owned
            if (!displayed) {
                showDisplayView = false;
            }
            if (ownedDirty != 0) {
                dirtyFlags |= showOwnedView ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                dirtyFlags |= showDisplayView ? 0x20000L : 0x10000L;
            }
            // For example, owned=true and displayed=false shows only the owned view, owned=false
            // and displayed=true shows only the display view, and both false hides all three.
            ownedVisibility = showOwnedView ? 0 : View.GONE;
            displayVisibility = !showDisplayView ? View.GONE : 0;
        } else {
            ownedVisibility = 0;
            displayVisibility = 0;
        }

        // Writes only the groups whose bits were taken at the top, so a setter that changes one
        // variable leaves the views of other groups untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.crownView, crownDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.levelView, levelDrawable);
            TextViewBindingAdapter.setText(this.numberView, territorialNumber);
            TextViewBindingAdapter.setText(this.nicknameView, quotedNickname);
            TextViewBindingAdapter.setText(this.shopView, shopText);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            TextViewBindingAdapter.setText(this.sloganView, sloganText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.lockedView.setVisibility(lockedVisibility);
        }
        // The owned, display and frame views share the 0xa1 test because each of them depends on
        // both owned and displayed.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.ownedView.setVisibility(ownedVisibility);
            this.displayView.setVisibility(displayVisibility);
            this.frameView.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.managerView.setVisibility(managerVisibility);
            this.leaderView.setVisibility(leaderVisibility);
            TextViewBindingAdapter.setText(this.residentView, residentText);
            this.recommendView.setVisibility(recommendVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        // The price text and price visibility are written under separate tests, so setting price
        // alone (0x4) leaves the visibility unchanged.
        if ((dirtyFlags & 0x81L) != 0) {
            this.priceView.setVisibility(priceVisibility);
        }
    }
}

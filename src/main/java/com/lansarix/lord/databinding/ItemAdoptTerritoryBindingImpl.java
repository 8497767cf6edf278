/*
 * Binds one territory item view to a TerritoryFeed plus an agreed flag and price and diamond-count
 * strings. Each setter that affects views stores its value, ORs a dirty bit under the object lock
 * and requests a rebind. executeBindings later snapshots and clears those bits, derives texts,
 * visibilities and the checkbox state, and writes only the views whose inputs changed.
 * invalidateAll sets the catch-all bit so the next pass rewrites every bound view. The constructor
 * must get the view array from mapBindings first, since every view field is taken from it.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CultivateInfoBean;
import com.lansarix.lord.bean.response.TerritoryFeed;

public class ItemAdoptTerritoryBindingImpl extends ItemAdoptTerritoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take array slots 15 to 27; the lower slots
        // hold the root and the views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countdown_view, 15);
        sViewsWithIds.put(R.id.tv_exchange, 16);
        sViewsWithIds.put(R.id.picture_progressBar, 17);
        sViewsWithIds.put(R.id.tv_invite, 18);
        sViewsWithIds.put(R.id.tv_reward_tips, 19);
        sViewsWithIds.put(R.id.tv_territory_level, 20);
        sViewsWithIds.put(R.id.layout_ad, 21);
        sViewsWithIds.put(R.id.tv_ad_title, 22);
        sViewsWithIds.put(R.id.rv_manager, 23);
        sViewsWithIds.put(R.id.tv_collection_record, 24);
        sViewsWithIds.put(R.id.tv_sell_management, 25);
        sViewsWithIds.put(R.id.tv_territory_management, 26);
        sViewsWithIds.put(R.id.tv_finish_adopt, 27);
    }
    /**
     * Starts with every bit set, so the object reads as pending until invalidateAll in the
     * constructor narrows it to the catch-all bit; always read and written under this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAdoptTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one slot for each index from 0 to 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemAdoptTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, so changes inside the bound objects reach the
        // views only through a setter call or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (com.lansarix.lord.widget.CountDownTimerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lansarix.lord.widget.PictureProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings read to locate each bound view; setRootTag then ties the
        // root to this binding.
        this.agreeCheckBox.setTag(null);
        this.ivHeader.setTag(null);
        this.rvMember.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlInvited.setTag(null);
        this.rlTerritory.setTag(null);
        this.tvInvitedCount.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no bound value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x80 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, until executeBindings takes and clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (333 == variableId) {
            setFeed((com.lansarix.lord.bean.response.TerritoryFeed) variable);
        }
        else if (9 == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else if (297 == variableId) {
            setAgreed((java.lang.Boolean) variable);
        }
        else if (226 == variableId) {
            setTerritoryLabel((java.lang.String) variable);
        }
        else if (354 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setExpandedFlag((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setDiamondCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.lansarix.lord.bean.response.TerritoryFeed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 recomputes every feed-derived view and also the need-diamonds text on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from this field.
     */
    public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
        this.mSelectedFlag = SelectedFlag;
    }
    public void setAgreed(@Nullable java.lang.Boolean Agreed) {
        this.mAgreed = Agreed;
        synchronized(this) {
            // Bit 0x4 drives only the visibility of mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    /**
     * Like setSelectedFlag, stores the value without scheduling a rebind.
     */
    public void setTerritoryLabel(@Nullable java.lang.String TerritoryLabel) {
        this.mTerritoryLabel = TerritoryLabel;
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x10 shares the 0x91 mask with the feed, so a price change alone still
            // recomputes the need-diamonds text from the current feed's amount.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    public void setExpandedFlag(@Nullable java.lang.Boolean ExpandedFlag) {
        this.mExpandedFlag = ExpandedFlag;
    }
    public void setDiamondCount(@Nullable java.lang.String DiamondCount) {
        this.mDiamondCount = DiamondCount;
        synchronized(this) {
            // Bit 0x40 updates only the can-use-diamond text in mboundView3.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during the bind leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 feed, 0x4 agreed, 0x10 price, 0x40 diamondCount, 0x80 rebind all
        TerritoryFeed feed = mFeed;
        Boolean agreed = mAgreed;
        String price = mPrice;
        String diamondCount = mDiamondCount;
        String feedValue;
        String feedTerritorialNumber;
        String valueOfFeedShopNumber;
        boolean feedAdsenseNotEquals3;
        String valueOfFeedResidentCount;
        boolean territoryNumberIsNull;
        boolean priceIsNull;
        String cultivateInfoAmount;
        boolean cultivateInfoAmountIsNull;
        String joinedText;
        int rlInvitedVisibility;
        int locationVisibility;
        String feedLocation;
        Drawable feedTerritoryLevelId;
        String invitedText;

        // Entered for a feed change, a price change or a full rebind; each value computed here
        // falls back to a default when its own mask is clear.
        if ((dirtyFlags & 0x91L) != 0) {
            long feedDirtyFlags = dirtyFlags & 0x81L;
            // Feed-only values. On a price-only change they take the defaults in the else branch,
            // and the views that use them are then not written.
            if (feedDirtyFlags != 0) {
                int feedShopNumber;
                int feedResidentCount;
                int feedAdsense;
                if (feed != null) {
                    feedValue = feed.getValue();
                    feedShopNumber = feed.getShop_number();
                    feedAdsense = feed.getAdsense();
                    feedResidentCount = feed.getResidentCount();
                    feedLocation = feed.getLocation();
                    feedTerritorialNumber = feed.getTerritorial_number();
                    feedTerritoryLevelId = feed.getTerritoryLevelId();
                } else {
                    feedValue = null;
                    feedLocation = null;
                    feedTerritorialNumber = null;
                    feedTerritoryLevelId = null;
                    feedShopNumber = 0;
                    feedAdsense = 0;
                    feedResidentCount = 0;
                }
                valueOfFeedShopNumber = String.valueOf(feedShopNumber);
                // Adsense 3 leaves the checkbox unchecked; any other value, including the 0 from a
                // null feed, checks it.
                feedAdsenseNotEquals3 = feedAdsense != 3;
                valueOfFeedResidentCount = String.valueOf(feedResidentCount);
                boolean feedLocationEmpty = TextUtils.isEmpty(feedLocation);
                // A null territorial number later becomes an empty address text.
                territoryNumberIsNull = feedTerritorialNumber == null;
                if (feedDirtyFlags != 0) {
                    dirtyFlags |= feedAdsenseNotEquals3 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= feedLocationEmpty ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= territoryNumberIsNull ? 0x20000L : 0x10000L;
                }
                // Example: a location of null or "" hides the location row mboundView10; any other
                // text shows it.
                locationVisibility = feedLocationEmpty ? View.GONE : View.VISIBLE;
            } else {
                feedValue = null;
                valueOfFeedShopNumber = null;
                valueOfFeedResidentCount = null;
                feedLocation = null;
                feedTerritorialNumber = null;
                feedTerritoryLevelId = null;
                feedAdsenseNotEquals3 = false;
                locationVisibility = 0;
                territoryNumberIsNull = false;
            }

            // Read on any 0x91 change, not only a feed change, because the need-diamonds text
            // combines the cultivate amount with the price.
            CultivateInfoBean feedCultivateInfo;
            if (feed != null) {
                feedCultivateInfo = feed.getCultivateInfo();
            } else {
                feedCultivateInfo = null;
            }
            priceIsNull = price == null;
            if ((dirtyFlags & 0x91L) != 0) {
                dirtyFlags |= priceIsNull ? 0x2000L : 0x1000L;
            }
            if (feedCultivateInfo != null) {
                cultivateInfoAmount = feedCultivateInfo.getAmount();
            } else {
                cultivateInfoAmount = null;
            }
            // A null amount is replaced by an empty string when the text is formatted.
            cultivateInfoAmountIsNull = cultivateInfoAmount == null;
            if ((dirtyFlags & 0x91L) != 0) {
                dirtyFlags |= cultivateInfoAmountIsNull ? 0x200L : 0x100L;
            }

            // The resident counts feed only feed-masked views, so this work is skipped on a
            // price-only change.
            long residentDirtyFlags = dirtyFlags & 0x81L;
            if (residentDirtyFlags != 0) {
                CultivateInfoBean.CultivateResidentInfo cultivateInfoResidentInfo;
                if (feedCultivateInfo != null) {
                    cultivateInfoResidentInfo = feedCultivateInfo.getResidentInfo();
                } else {
                    cultivateInfoResidentInfo = null;
                }
                int residentInfoTodayCount;
                int residentInfoTotalCount;
                int residentInfoLeftCount;
                // A missing cultivate info or resident info sets all three counts to 0.
                if (cultivateInfoResidentInfo != null) {
                    residentInfoTodayCount = cultivateInfoResidentInfo.getTodayCount();
                    residentInfoTotalCount = cultivateInfoResidentInfo.getTotalCount();
                    residentInfoLeftCount = cultivateInfoResidentInfo.getLeftCount();
                } else {
                    residentInfoLeftCount = 0;
                    residentInfoTodayCount = 0;
                    residentInfoTotalCount = 0;
                }
                // Example: a total count of 3 formats txt_joined with 3 into rlTerritory and makes
                // rlInvited visible; a total of 0 hides it.
                joinedText = rlTerritory.getResources().getString(R.string.txt_joined, Integer.valueOf(residentInfoTotalCount));
                boolean hasJoined = residentInfoTotalCount > 0;
                // Formats has_invated with today's count first and the left count second.
                invitedText = tvInvitedCount.getResources()
                        .getString(R.string.has_invated, Integer.valueOf(residentInfoTodayCount), Integer.valueOf(residentInfoLeftCount));
                if (residentDirtyFlags != 0) {
                    dirtyFlags |= hasJoined ? 0x8000L : 0x4000L;
                }
                rlInvitedVisibility = hasJoined ? View.VISIBLE : View.GONE;
            } else {
                invitedText = null;
                joinedText = null;
                rlInvitedVisibility = 0;
            }
        } else {
            // With no feed, price or full-rebind bit, only defaults are set, and none of the views
            // that would use them are written.
            invitedText = null;
            joinedText = null;
            feedLocation = null;
            feedValue = null;
            valueOfFeedShopNumber = null;
            valueOfFeedResidentCount = null;
            feedTerritoryLevelId = null;
            feedTerritorialNumber = null;
            cultivateInfoAmount = null;
            rlInvitedVisibility = 0;
            locationVisibility = 0;
            feedAdsenseNotEquals3 = false;
            priceIsNull = false;
            territoryNumberIsNull = false;
            cultivateInfoAmountIsNull = false;
        }

        long agreedDirtyFlags = dirtyFlags & 0x84L;
        int agreedVisibility;
        if (agreedDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset agreed value hides
            // mboundView1.
            boolean agreedValue = ViewDataBinding.safeUnbox(agreed);
            if (agreedDirtyFlags != 0) {
                dirtyFlags |= agreedValue ? 0x200000L : 0x100000L;
            }
            agreedVisibility = agreedValue ? View.VISIBLE : View.GONE;
        } else {
            agreedVisibility = 0;
        }

        long diamondDirtyFlags = dirtyFlags & 0xc0L;
        String canUseDiamondText;
        if (diamondDirtyFlags != 0) {
            // diamondCount goes into the format unchanged, even when null, unlike the price and
            // amount below, which are replaced by "".
            canUseDiamondText = mboundView3.getResources().getString(R.string.adopt_can_use_diamond, diamondCount);
        } else {
            canUseDiamondText = null;
        }

        long needDiamondsDirtyFlags = dirtyFlags & 0x91L;
        String needDiamondsText;
        if (needDiamondsDirtyFlags != 0) {
            // Example: a null amount and a price of "50" format as ("", "50").
            String amountText = cultivateInfoAmountIsNull ? "" : cultivateInfoAmount;
            String priceText = priceIsNull ? "" : price;
            needDiamondsText = mboundView2.getResources().getString(R.string.txt_need_diamonds_details, amountText, priceText);
        } else {
            needDiamondsText = null;
        }

        long feedViewsDirtyFlags = dirtyFlags & 0x81L;
        // Null when the feed views are skipped; otherwise a null territorial number becomes "".
        String territorialNumberText = feedViewsDirtyFlags != 0 ? (territoryNumberIsNull ? "" : feedTerritorialNumber) : null;
        // All feed-derived views are written together under mask 0x81, so they always reflect the
        // same feed snapshot.
        if (feedViewsDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, feedAdsenseNotEquals3);
            // The null drawable that a null feed produces clears the header image.
            ImageViewBindingAdapter.setImageDrawable(this.ivHeader, feedTerritoryLevelId);
            this.mboundView10.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, feedLocation);
            TextViewBindingAdapter.setText(this.mboundView12, valueOfFeedShopNumber);
            TextViewBindingAdapter.setText(this.mboundView13, feedValue);
            TextViewBindingAdapter.setText(this.mboundView14, valueOfFeedResidentCount);
            this.rlInvited.setVisibility(rlInvitedVisibility);
            TextViewBindingAdapter.setText(this.rlTerritory, joinedText);
            TextViewBindingAdapter.setText(this.tvInvitedCount, invitedText);
            TextViewBindingAdapter.setText(this.tvAddress, territorialNumberText);
        }
        // mboundView1 follows only the agreed value or a full rebind.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setVisibility(agreedVisibility);
        }
        if (needDiamondsDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, needDiamondsText);
        }
        if (diamondDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, canUseDiamondText);
        }
    }
}

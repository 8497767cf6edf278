/*
 * Binds a service-box item to a WorkManagerData object: title, content, station name, creation
 * time, completed-order count, reward and first tag. The reward shows the fudou amount with one
 * icon when that amount is positive, and otherwise the diamond amount with another. A divider
 * shows only for a non-zero service-box status. Setters mark dirty bits, and executeBindings turns
 * each test into branch bits on a local copy so values for an unchosen side are never computed.
 * All views are then written in one block.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;

import java.util.List;

public class LayoutServiceboxPublishServiceBindingImpl extends LayoutServiceboxPublishServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 9 to 12, after slots 0 to 8 for the bound views, out of the 13
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.tv_button, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView completedText;

    public LayoutServiceboxPublishServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The whole tree is walked once into a 13-slot array, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 10, 9, 12, 5, 7, 4, 1, 3 and 11 go to the superclass fields. Slots 0, 2, 6 and 8 stay
     * here.
     */
    private LayoutServiceboxPublishServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText = (android.widget.TextView) bindings[2];
        this.tagText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.completedText = (android.widget.TextView) bindings[8];
        this.completedText.setTag(null);
        // The superclass views written by executeBindings lose their mapping tags here too. The
        // id-only views keep theirs.
        this.rewardText.setTag(null);
        this.divider.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 forces a full pass. With no data set, that pass fills every view from the zero and
     * null defaults.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 19 is accepted. The value must be a WorkManagerData or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setWorkManagerData((com.lansarix.lord.bean.WorkManagerBean.WorkManagerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 under the lock, tells property listeners about id 19 and schedules a rebind.
     */
    @Override
    public void setWorkManagerData(@Nullable com.lansarix.lord.bean.WorkManagerBean.WorkManagerData WorkManagerData) {
        this.mWorkManagerData = WorkManagerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Branch bits: 0x40/0x80 data null or not, 0x400/0x800 status zero or not, 0x100/0x200 fudou
     * not positive or positive, 0x1000/0x2000 toString present or null, 0x10/0x20 empty or not,
     * 0x10000/0x20000 list null or not, 0x4/0x8 has items or not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkManagerBean.WorkManagerData workManagerData = mWorkManagerData;
        String workManagerDataCreateTime = null;
        String workManagerDataContent = null;
        String workManagerDataWordStationName = null;
        String workManagerDataTitle = null;
        List<String> workManagerDataTagList = null;
        int workManagerDataOfferFudouRewardAmount = 0;
        boolean workManagerDataNotNull = false;
        boolean workManagerDataOfferFudouRewardAmountPositive = false;
        String workManagerDataTagListToString = null;
        boolean workManagerDataTagListToStringNull = false;
        int dividerVisibility = 0;
        Drawable rewardTextDrawable = null;
        String completedOrderText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                int workManagerDataServiceBoxStatus = 0;
                int workManagerDataCompletedOrderNumber = 0;
                // With null data the ints stay 0 and the strings null. The completed text then
                // reads "共计完成：0单", the divider is GONE and the diamond branch is taken.
                if (workManagerData != null) {
                    // read workManagerData.serviceBoxStatus
                    workManagerDataServiceBoxStatus = workManagerData.getServiceBoxStatus();
                    // read workManagerData.createTime
                    workManagerDataCreateTime = workManagerData.getCreateTime();
                    // read workManagerData.offerFudouRewardAmount
                    workManagerDataOfferFudouRewardAmount = workManagerData.getOfferFudouRewardAmount();
                    // read workManagerData.content
                    workManagerDataContent = workManagerData.getContent();
                    // read workManagerData.wordStationName
                    workManagerDataWordStationName = workManagerData.getWordStationName();
                    // read workManagerData.completedOrderNumber
                    workManagerDataCompletedOrderNumber = workManagerData.getCompletedOrderNumber();
                    // read workManagerData.title
                    workManagerDataTitle = workManagerData.getTitle();
                    // read workManagerData.tagList
                    workManagerDataTagList = workManagerData.getTagList();
                }
                // read workManagerData != null
                workManagerDataNotNull = workManagerData != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read workManagerData.serviceBoxStatus != 0
                boolean workManagerDataServiceBoxStatusNotZero = workManagerDataServiceBoxStatus != 0;
                // read workManagerData.offerFudouRewardAmount > 0
                workManagerDataOfferFudouRewardAmountPositive = workManagerDataOfferFudouRewardAmount > 0;
                // read ("共计完成：") + (workManagerData.completedOrderNumber)
                String completedOrderCountText = ("共计完成：") + (workManagerDataCompletedOrderNumber);
            // Example: status 2 sets 0x800 and shows the divider. Status 0 sets 0x400 and hides
            // it.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataServiceBoxStatusNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: a fudou amount of 20 sets 0x200, selecting the fudou text. An amount of 0
            // or less sets 0x100, selecting the diamond text.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataOfferFudouRewardAmountPositive) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // A null list leaves the string null, which counts as empty, so the tag is hidden.
                if (workManagerDataTagList != null) {
                    // read workManagerData.tagList.toString()
                    workManagerDataTagListToString = workManagerDataTagList.toString();
                }
                // read workManagerData.serviceBoxStatus != 0 ? View.VISIBLE : View.GONE
                dividerVisibility = workManagerDataServiceBoxStatusNotZero ? View.VISIBLE : View.GONE;
                // read workManagerData.offerFudouRewardAmount > 0 ? R.drawable.icon_task_item_dou : R.drawable.icon_buy_leads_zuan
                rewardTextDrawable = AppCompatResources.getDrawable(rewardText.getContext(), workManagerDataOfferFudouRewardAmountPositive ? R.drawable.icon_task_item_dou : R.drawable.icon_buy_leads_zuan);
                // read ("共计完成：") + (workManagerData.completedOrderNumber) + ("单")
                completedOrderText = completedOrderCountText + ("单");
                // read workManagerData.tagList.toString() == null
                workManagerDataTagListToStringNull = workManagerDataTagListToString == null;
            // Selects whether the "[]" comparison at 0x1000 runs, and it runs only when a string
            // exists.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListToStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String rewardTextValue = null;
        // Diamond text is built only on the non-positive fudou side. Example: diamond 50 gives the
        // service_money_m string followed by "50".
        if ((dirtyFlags & 0x100L) != 0) {
                // read workManagerData.offerDiamondRewardAmount
                int workManagerDataOfferDiamondRewardAmount = workManagerData != null ? workManagerData.getOfferDiamondRewardAmount() : 0;
                rewardTextValue = rewardText.getResources().getString(R.string.service_money_m) + workManagerDataOfferDiamondRewardAmount;
        }
        boolean workManagerDataTagListEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
                if (workManagerDataTagListToString != null) {
                    // read workManagerData.tagList.toString().equals("[]")
                    workManagerDataTagListEmpty = workManagerDataTagListToString.equals("[]");
                }
        }
        String fudouRewardText = null;
        // Example: fudou 20 gives the service_money_m string followed by "20". Built only when bit
        // 0x200 is set.
        if ((dirtyFlags & 0x200L) != 0) {
                fudouRewardText = rewardText.getResources().getString(R.string.service_money_m) + workManagerDataOfferFudouRewardAmount;
        }
        boolean workManagerDataTagListNotNull = false;
        // Read only under the non-null data bit, because a null data object cannot supply a list.
        if ((dirtyFlags & 0x80L) != 0) {
                // read workManagerData.tagList != null
                workManagerDataTagListNotNull = workManagerDataTagList != null;
        }

        int tagTextVisibility = 0;
        // Merges both sides of each test. Null data forces not-null to false, and a null string
        // forces empty to true.
        if ((dirtyFlags & 0x3L) != 0) {
                workManagerDataTagListNotNull = workManagerDataNotNull ? workManagerDataTagListNotNull : false;
                // fudou reward when positive, diamond reward otherwise
                rewardTextValue = workManagerDataOfferFudouRewardAmountPositive ? fudouRewardText : rewardTextValue;
                workManagerDataTagListEmpty = workManagerDataTagListToStringNull ? true : workManagerDataTagListEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // An empty list prints "[]", so it sets 0x20 and hides the tag. A list of "A" and "B"
            // sets 0x10 and shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // hide the tag when the list is missing or empty
                tagTextVisibility = workManagerDataTagListEmpty ? View.GONE : View.VISIBLE;
        }

        boolean workManagerDataTagListHasItems = false;
        // Size is checked only on the non-null list side (0x20000). Otherwise the value stays
        // false.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read workManagerData.tagList.size() > 0
                workManagerDataTagListHasItems = (workManagerDataTagList != null ? workManagerDataTagList.size() : 0) > 0;
        }

        // Bit 0x8 is set only for a list with at least one item, which guards the get(0) below.
        if ((dirtyFlags & 0x3L) != 0) {
                workManagerDataTagListHasItems = workManagerDataTagListNotNull ? workManagerDataTagListHasItems : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListHasItems) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        String workManagerDataTagList0 = null;
        // Example: a list of "A" and "B" gives the tag text "A". Other items are not shown.
        if ((dirtyFlags & 0x8L) != 0) {
                if (workManagerDataTagList != null) {
                    // read workManagerData.tagList.get(0)
                    workManagerDataTagList0 = workManagerDataTagList.get(0);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read first tag or ""
                String tagTextValue = workManagerDataTagListHasItems ? workManagerDataTagList0 : "";

            TextViewBindingAdapter.setText(this.tagText, tagTextValue);
            this.tagText.setVisibility(tagTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, workManagerDataCreateTime);
            TextViewBindingAdapter.setText(this.completedText, completedOrderText);
            // The icon and the text are both chosen by the same fudou test, so they always match:
            // the dou icon with the fudou amount, or the zuan icon with the diamond amount.
            TextViewBindingAdapter.setDrawableLeft(this.rewardText, rewardTextDrawable);
            TextViewBindingAdapter.setText(this.rewardText, rewardTextValue);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.contentView, workManagerDataContent);
            TextViewBindingAdapter.setText(this.titleView, workManagerDataTitle);
            TextViewBindingAdapter.setText(this.nameView, workManagerDataWordStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

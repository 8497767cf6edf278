/*
 * Binds a report-handling screen's views to seven inputs: tab index, handled flag, state report,
 * count, report reason, report status and a status bean. Each setter stores its value, sets one
 * bit in a shared dirty mask and requests a rebind. executeBindings later takes and clears that
 * mask, works out texts and visibilities only for the dirty inputs, and writes only to the views
 * those inputs feed. The status bean is also registered as an observable in local slot 0, so its
 * own property changes come back through onFieldChange and set bits without a setter call. The
 * constructor ends with invalidateAll so the first pass fills every bound view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.ReportReason;
import com.lansarix.lord.bean.response.ReportStatusBean;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.utils.BadgeDrawables;

import java.util.List;

@SuppressWarnings("unchecked")
public class ActivityReportHandlingBindingImpl extends ActivityReportHandlingBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, placed in slots 32 to 38 of the bindings
     * array; the constructor reads slots 0 to 31 for the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lansarix.lord.R.id.topbar, 32);
        sViewsWithIds.put(com.lansarix.lord.R.id.tv_look, 33);
        sViewsWithIds.put(com.lansarix.lord.R.id.tv_content, 34);
        sViewsWithIds.put(com.lansarix.lord.R.id.cb_switch, 35);
        sViewsWithIds.put(com.lansarix.lord.R.id.gv_media, 36);
        sViewsWithIds.put(com.lansarix.lord.R.id.ll_state_view, 37);
        sViewsWithIds.put(com.lansarix.lord.R.id.forward_view, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 is status, 0x2 tab index, 0x4 handled, 0x8 state report, 0x10 count, 0x20 report
     * reason, 0x40 report status, 0x80 the status bean's field 148, and 0x100 invalidate-all;
     * higher bits are set only inside executeBindings to record derived branches. Starts at -1
     * (all bits) until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array whose indices match the casts
     * in the private constructor.
     */
    public ActivityReportHandlingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable slots; only slot 0, the status
     * bean, is used.
     */
    private ActivityReportHandlingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[35]
            , (com.lansarix.lord.customview.ForwardView) bindings[38]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[36]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[37]
            , (com.lansarix.common.customview.Topbar) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view's tag is cleared once the view is captured, and setRootTag then ties the
        // root to this binding.
        this.nineGridSecondary.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutLeft.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTop.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        // 0x100 is part of every mask tested in executeBindings, so the first pass computes and
        // writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or observed field change until the next executeBindings zeroes the
     * mask.
     */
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
     * Routes a numeric variable id to its typed setter and returns false for an id this layout
     * does not use. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (169 == variableId) {
            setTabIndex((Integer) variable);
        }
        else if (98 == variableId) {
            setHandled((Boolean) variable);
        }
        else if (13 == variableId) {
            setStateReport((StateReportBean) variable);
        }
        else if (35 == variableId) {
            setCount((Integer) variable);
        }
        else if (222 == variableId) {
            setReportReason((ReportReason) variable);
        }
        else if (190 == variableId) {
            setReportStatus((ReportStatusBean) variable);
        }
        else if (179 == variableId) {
            setStatus((StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, set the input's bit under the lock, notify
     * listeners of the property id, then request a rebind. The lock keeps each bit update atomic
     * against executeBindings clearing the mask.
     */
    @Override
    public void setTabIndex(@Nullable Integer TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setHandled(@Nullable Boolean Handled) {
        this.handled = Handled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setStateReport(@Nullable StateReportBean StateReport) {
        this.stateReport = StateReport;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setReportReason(@Nullable ReportReason ReportReason) {
        this.reportReason = ReportReason;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setReportStatus(@Nullable ReportStatusBean ReportStatus) {
        this.reportStatus = ReportStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one first moves the slot-0 observable registration to the new
     * bean, so later property changes on that bean reach onFieldChange.
     */
    @Override
    public void setStatus(@Nullable StatusBean Status) {
        updateRegistration(0, Status);
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return UpdateStatusFlags((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, the same as replacing the bean. Field id 148 sets only 0x80, which
     * refreshes just the read-count text. Any other field id returns false and causes no rebind.
     */
    private boolean UpdateStatusFlags(StatusBean StatusFlags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works on a single consistent set of
        // values.
        Integer tabIndex = this.tabIndex;
        Boolean handled = this.handled;
        StateReportBean stateReport = this.stateReport;
        Integer count = this.count;
        ReportReason reportReason = this.reportReason;
        ReportStatusBean reportStatus = this.reportStatus;
        StatusBean status = this.status;

        // Mask 0x102 is the tab-index bit or invalidate-all. safeUnbox turns null into 0, so a
        // null tab counts as not 1 and layoutTop stays visible (0). A tab index of 1 gives 8,
        // which is GONE.
        long tabIndexDirty = dirtyFlags & 0x102L;
        int goneVisibility = 8;
        int tabIndexVisibility;
        if (tabIndexDirty != 0L) {
            // visible on every tab but the first
            boolean notFirstTab = ViewDataBinding.safeUnbox(tabIndex) != 1;
            if (tabIndexDirty != 0L) {
                dirtyFlags |= notFirstTab ? 16777216L : 8388608L;
            }
            tabIndexVisibility = notFirstTab ? 0 : 8;
        } else {
            tabIndexVisibility = 0;
        }

        // A null handled value unboxes to false. In that case textTop gets 8 (GONE), and it
        // becomes visible only when handled is true.
        long handledDirty = dirtyFlags & 0x104L;
        int handledVisibility;
        if (handledDirty != 0L) {
            boolean isHandled = ViewDataBinding.safeUnbox(handled);
            if (handledDirty != 0L) {
                if (isHandled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            handledVisibility = isHandled ? 0 : 8;
        } else {
            handledVisibility = 0;
        }

        String stateReportSelfie;
        String stateReportContent;
        String stateReportPersonNickname;
        // The avatar, content and nickname are read only when the state report or invalidate-all
        // bit is set and the bean is non-null; otherwise they are null.
        if ((dirtyFlags & 0x108L) != 0L && stateReport != null) {
            stateReportSelfie = stateReport.getSelfie();
            stateReportContent = stateReport.getContent();
            stateReportPersonNickname = stateReport.getPerson_nickname();
        } else {
            stateReportSelfie = null;
            stateReportContent = null;
            stateReportPersonNickname = null;
        }

        boolean countIsTwo;
        boolean countIsThree;
        // Mask 0x154 covers count plus handled and report status, because the count-is-two result
        // is later combined with the report type and count-is-three with handled. A null count
        // unboxes to 0, so neither test holds.
        if ((dirtyFlags & 0x154L) != 0L) {
            int countValue = ViewDataBinding.safeUnbox(count);
            long countTwoDirty = dirtyFlags & 0x150L;
            if (countTwoDirty != 0L) {
                countIsTwo = countValue == 2;
                if (countTwoDirty != 0L) {
                    // Bit 1024 (0x400), recorded when count is 2, gates the report-type read
                    // further down, so the type is looked at only in that case.
                    dirtyFlags |= countIsTwo ? 1024L : 512L;
                }
            } else {
                countIsTwo = false;
            }
            long countThreeDirty = dirtyFlags & 0x114L;
            if (countThreeDirty != 0L) {
                countIsThree = countValue == 3;
                if (countThreeDirty != 0L) {
                    // Bit 0x4000000, recorded when count is 3, gates the handled check used for
                    // the count-three views.
                    dirtyFlags |= countIsThree ? 67108864L : 33554432L;
                }
            } else {
                countIsThree = false;
            }
        } else {
            countIsThree = false;
            countIsTwo = false;
        }

        long reportReasonDirty = dirtyFlags & 0x120L;
        String reportReasonText;
        String reportReasonComment;
        int reasonTextVisibility;
        int imageUrlVisibility;
        int reportReasonVisibility;
        int commentVisibility;
        // A null reason hides the whole section (mboundView19 and mboundView20) and its three
        // sub-parts. For example, a reason with text, a null comment and a null image list shows
        // the text rows and hides the comment rows and the image grid. An empty image list still
        // counts as present.
        if (reportReasonDirty != 0L) {
            boolean hasReportReason = reportReason != null;
            if (reportReasonDirty != 0L) {
                dirtyFlags |= hasReportReason ? 4194304L : 2097152L;
            }
            List<String> reportReasonImageUrl;
            if (reportReason != null) {
                reportReasonText = reportReason.getText();
                reportReasonComment = reportReason.getComment();
                reportReasonImageUrl = reportReason.getImageUrl();
            } else {
                reportReasonImageUrl = null;
                reportReasonText = null;
                reportReasonComment = null;
            }
            reportReasonVisibility = hasReportReason ? 0 : 8;
            boolean hasText = reportReasonText != null;
            boolean hasComment = reportReasonComment != null;
            boolean hasImageUrl = reportReasonImageUrl != null;
            if ((dirtyFlags & 0x120L) != 0L) {
                dirtyFlags |= hasText ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x120L) != 0L) {
                dirtyFlags |= hasComment ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x120L) != 0L) {
                dirtyFlags |= hasImageUrl ? 65536L : 32768L;
            }
            imageUrlVisibility = hasImageUrl ? 0 : 8;
            reasonTextVisibility = hasText ? 0 : 8;
            commentVisibility = hasComment ? 0 : 8;
        } else {
            reasonTextVisibility = 0;
            reportReasonText = null;
            imageUrlVisibility = 0;
            reportReasonVisibility = 0;
            reportReasonComment = null;
            commentVisibility = 0;
        }

        boolean hasStatus;
        int addressVisibility;
        String statusTotalReadNum;
        String statusAvatarUrl;
        String addressDetail;
        String statusNickname;
        String priceText;
        int feedTextVisibility;
        Drawable crownDrawable;
        String productName;
        int productVisibility;
        String productImgUrl;
        // Mask 0x189 is status, field 148, state report or invalidate-all; each inner branch
        // narrows this to the bits its values need.
        if ((dirtyFlags & 0x189L) != 0L) {
            // hasStatus is needed for state-report changes (0x8) as well, because the state
            // report's create time is shown only when a status is present.
            if ((dirtyFlags & 0x109L) != 0L) {
                hasStatus = status != null;
                if ((dirtyFlags & 0x101L) != 0L) {
                    // Bit 16384 (0x4000), set when status is non-null, gates reading the status
                    // create time below.
                    dirtyFlags |= hasStatus ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x109L) != 0L) {
                    // Bit 0x100000000, set when status is non-null, gates reading the state
                    // report's create time below.
                    dirtyFlags |= hasStatus ? 4294967296L : 2147483648L;
                }
            } else {
                hasStatus = false;
            }
            long statusDirty = dirtyFlags & 0x101L;
            if (statusDirty != 0L) {
                StatusProduct statusRecProduct;
                StatusContent statusFeedContent;
                String statusSelfie;
                int statusIsLeader;
                int statusIsManager;
                String statusUid;
                if (status != null) {
                    statusIsLeader = status.getIsLeader();
                    statusNickname = status.getNickname();
                    statusRecProduct = status.getRecProduct();
                    statusIsManager = status.getIs_manager();
                    statusUid = status.getUid();
                    statusFeedContent = status.getStatusFeedContent();
                    statusSelfie = status.getSelfie();
                } else {
                    // A null status gives 0 for both role ints and null for every other field, so
                    // the product, feed and address derived below are all null.
                    statusIsManager = 0;
                    statusUid = null;
                    statusIsLeader = 0;
                    statusNickname = null;
                    statusRecProduct = null;
                    statusFeedContent = null;
                    statusSelfie = null;
                }
                String productPrice;
                if (statusRecProduct != null) {
                    productPrice = statusRecProduct.getProduct_price();
                    productName = statusRecProduct.getProduct_name();
                    productImgUrl = statusRecProduct.getProduct_img_url();
                } else {
                    productName = null;
                    productImgUrl = null;
                    productPrice = null;
                }
                boolean hasProduct = statusRecProduct != null;
                // The crown drawable is chosen from the uid and the two role ints, and the result
                // is placed on imageLeft.
                crownDrawable = BadgeDrawables.getCrownDrawableByUid(statusUid, statusIsLeader, statusIsManager);
                statusAvatarUrl = ImageUrlUtils.getImageUrl(statusSelfie);
                if (statusDirty != 0L) {
                    dirtyFlags |= hasProduct ? 268435456L : 134217728L;
                }
                String feedText;
                AddressInfo feedAddress;
                if (statusFeedContent != null) {
                    feedText = statusFeedContent.getText();
                    feedAddress = statusFeedContent.getStatusFeedAddress();
                } else {
                    feedText = null;
                    feedAddress = null;
                }
                // The price text is the R.string.dollar resource followed by the product price.
                // For example, a price of "12" gives that resource text followed by 12. The
                // resource is looked up through mboundView10.
                priceText = mboundView10.getResources().getString(com.lansarix.lord.R.string.dollar) + productPrice;
                productVisibility = hasProduct ? 0 : 8;
                // TextUtils.isEmpty treats null and "" alike, so missing feed content, a null text
                // or an empty text all hide mboundView6. The address detail works the same way for
                // mboundView11.
                boolean feedTextEmpty = TextUtils.isEmpty(feedText);
                if (feedAddress != null) {
                    addressDetail = feedAddress.getDetail();
                } else {
                    addressDetail = null;
                }
                boolean hasFeedText = !feedTextEmpty;
                boolean addressDetailEmpty = TextUtils.isEmpty(addressDetail);
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= hasFeedText ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= addressDetailEmpty ? 1073741824L : 536870912L;
                }
                feedTextVisibility = hasFeedText ? 0 : 8;
                addressVisibility = addressDetailEmpty ? 8 : 0;
            } else {
                priceText = null;
                productVisibility = 0;
                feedTextVisibility = 0;
                statusAvatarUrl = null;
                addressDetail = null;
                addressVisibility = 0;
                crownDrawable = null;
                statusNickname = null;
                productName = null;
                productImgUrl = null;
            }
            // The read count uses mask 0x181, so a field-148 change alone re-reads it without
            // recomputing the rest of the status values.
            if ((dirtyFlags & 0x181L) != 0L && status != null) {
                statusTotalReadNum = status.getTotalReadNum();
            } else {
                statusTotalReadNum = null;
            }
        } else {
            statusAvatarUrl = null;
            crownDrawable = null;
            productImgUrl = null;
            productVisibility = 0;
            addressDetail = null;
            priceText = null;
            hasStatus = false;
            productName = null;
            feedTextVisibility = 0;
            statusNickname = null;
            addressVisibility = 0;
            statusTotalReadNum = null;
        }

        boolean notHandled;
        // notHandled is worked out only when count is 3; otherwise it stays false. That default is
        // harmless because showCountThree also requires count 3.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            boolean handledValue = ViewDataBinding.safeUnbox(handled);
            if ((dirtyFlags & 0x104L) != 0L) {
                if (handledValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            notHandled = !handledValue;
        } else {
            notHandled = false;
        }
        String stateReportCreateTime;
        // The state report's time is read only when status is non-null (bit 0x100000000) and the
        // state report exists.
        if ((dirtyFlags & 0x100000000L) != 0L && stateReport != null) {
            stateReportCreateTime = stateReport.getCreate_time();
        } else {
            stateReportCreateTime = null;
        }
        String statusCreateTime = (dirtyFlags & 0x4000L) != 0L && status != null ? status.getCreateTime() : null;
        boolean reportTypeIsThree;
        // The report type is read only when count is 2. A null report status gives type 0, so the
        // type-3 test fails.
        if ((dirtyFlags & 0x400L) != 0L) {
            int reportStatusType;
            if (reportStatus != null) {
                reportStatusType = reportStatus.getType();
            } else {
                reportStatusType = 0;
            }
            reportTypeIsThree = reportStatusType == 3;
        } else {
            reportTypeIsThree = false;
        }
        long countTwoDirty = dirtyFlags & 0x150L;
        int countTwoVisibility;
        if (countTwoDirty != 0L) {
            // mboundView12 and mboundView13 are visible only when count is 2 and the report type
            // is 3. For example, count 2 with type 1 gives 8 (GONE).
            boolean showCountTwo = countIsTwo && reportTypeIsThree;
            if (countTwoDirty != 0L) {
                dirtyFlags |= showCountTwo ? 17179869184L : 8589934592L;
            }
            countTwoVisibility = showCountTwo ? 0 : 8;
        } else {
            countTwoVisibility = 0;
        }
        // The left text gets the status create time when a status exists and "" when it is null.
        // It is null when status is not dirty, and in that case it is not written.
        String statusCreateTimeText = (dirtyFlags & 0x101L) != 0L ? hasStatus ? statusCreateTime : "" : null;
        long countThreeDirty = dirtyFlags & 0x114L;
        int countThreeVisibility;
        if (countThreeDirty != 0L) {
            // mboundView29 and mboundView30 are visible when count is 3 and the report is not
            // handled. Count 3 with handled true hides them.
            boolean showCountThree = countIsThree && notHandled;
            if (countThreeDirty != 0L) {
                dirtyFlags |= showCountThree ? 262144L : 131072L;
            }
            countThreeVisibility = showCountThree ? 0 : goneVisibility;
        } else {
            countThreeVisibility = 0;
        }
        // textRight shows the state report's create time only while status is non-null; with a
        // null status it gets "" even if the report has a time. Because the mask is 0x109, a
        // change to either status or the state report rewrites it.
        long stateReportTimeDirty = dirtyFlags & 0x109L;
        if (stateReportTimeDirty != 0L) {
            if (!hasStatus) {
                stateReportCreateTime = "";
            }
        } else {
            stateReportCreateTime = null;
        }

        // Each write block tests the same mask as the values it uses, so defaults from branches
        // that did not run are never applied.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.nineGridSecondary.setVisibility(imageUrlVisibility);
            this.mboundView19.setVisibility(reportReasonVisibility);
            this.mboundView20.setVisibility(reportReasonVisibility);
            this.mboundView21.setVisibility(reasonTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, reportReasonText);
            this.mboundView22.setVisibility(reasonTextVisibility);
            this.mboundView23.setVisibility(imageUrlVisibility);
            this.mboundView24.setVisibility(imageUrlVisibility);
            this.mboundView26.setVisibility(commentVisibility);
            this.mboundView27.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, reportReasonComment);
            this.mboundView28.setVisibility(commentVisibility);
        }
        // All views that depend only on status: crown, avatar, product image, product block,
        // price, address, nickname, feed row, product name and the left time.
        if ((dirtyFlags & 0x101L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, crownDrawable);
            ImageView statusAvatarView = this.imageRight;
            ImageBindingAdapters.loadBorderedCircleImage(statusAvatarView, statusAvatarUrl, statusAvatarView.getResources().getDimension(com.lansarix.lord.R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadImage(this.imageBottom, productImgUrl);
            this.layoutMiddle.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, priceText);
            TextViewBindingAdapter.setText(this.mboundView11, addressDetail);
            this.mboundView11.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, statusNickname);
            this.mboundView6.setVisibility(feedTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, productName);
            TextViewBindingAdapter.setText(this.textLeft, statusCreateTimeText);
        }
        // The state report's avatar is loaded with the same border-width dimension as the status
        // avatar.
        if ((dirtyFlags & 0x108L) != 0L) {
            ImageView stateReportAvatarView = this.imageTop;
            ImageBindingAdapters.loadBorderedCircleImage(stateReportAvatarView, stateReportSelfie, stateReportAvatarView.getResources().getDimension(com.lansarix.lord.R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.mboundView16, stateReportPersonNickname);
            TextViewBindingAdapter.setText(this.mboundView17, stateReportContent);
        }
        if ((0x102L & dirtyFlags) != 0L) {
            this.layoutTop.setVisibility(tabIndexVisibility);
        }
        // Rewritten when count, report status or invalidate-all changes, matching the inputs of
        // countTwoVisibility.
        if ((dirtyFlags & 0x150L) != 0L) {
            this.mboundView12.setVisibility(countTwoVisibility);
            this.mboundView13.setVisibility(countTwoVisibility);
        }
        // Rewritten when count, handled or invalidate-all changes, matching the inputs of
        // countThreeVisibility.
        if ((dirtyFlags & 0x114L) != 0L) {
            this.mboundView29.setVisibility(countThreeVisibility);
            this.mboundView30.setVisibility(countThreeVisibility);
        }
        // Also runs on a bare field-148 change of the status bean.
        if ((0x181L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, statusTotalReadNum);
        }
        // Only textTop depends on the handled flag alone.
        if ((dirtyFlags & 0x104L) != 0L) {
            this.textTop.setVisibility(handledVisibility);
        }
        if (stateReportTimeDirty != 0L) {
            TextViewBindingAdapter.setText(this.textRight, stateReportCreateTime);
        }
    }
}

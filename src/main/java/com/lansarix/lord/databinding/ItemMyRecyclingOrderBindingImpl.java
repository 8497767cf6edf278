/*
 * Binds one recycling-order row: order number, status, thumbnail, order time, area, address and an
 * appointment time line, plus four flag views whose visibility follows the order's cert count and
 * reward state. Dirty bit 0x1 tracks the appointment time, 0x2 the order bean and 0x4 a full
 * invalidate, so mask 0x5 guards the appointment line and mask 0x6 guards everything read from the
 * bean. Each setter stores its value, sets its bit and requests a rebind. executeBindings then
 * reads and clears the flags and rewrites only the views whose mask matched. Nothing inside the
 * bean is observed, so an edited bean must be set again before it is redrawn.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.common.glide.ImageLoader;

public class ItemMyRecyclingOrderBindingImpl extends ItemMyRecyclingOrderBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: each of the twelve slots holds a bound view, so mapBindings
        // gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvOrderSn;
    @NonNull
    private final android.widget.TextView tvOrderStatus;
    @NonNull
    private final android.widget.ImageView ivThumbnail;
    @NonNull
    private final android.widget.TextView tvOrderTime;
    @NonNull
    private final android.widget.TextView tvAppointmentTime;
    @NonNull
    private final android.widget.TextView tvArea;
    @NonNull
    private final android.widget.TextView tvDetailAddress;

    public ItemMyRecyclingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyRecyclingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false. Slots 8 to 11
        // go to the base class's four flag views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvOrderSn = (android.widget.TextView) bindings[1];
        this.tvOrderSn.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[2];
        this.tvOrderStatus.setTag(null);
        this.ivThumbnail = (android.widget.ImageView) bindings[3];
        this.ivThumbnail.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[4];
        this.tvOrderTime.setTag(null);
        this.tvAppointmentTime = (android.widget.TextView) bindings[5];
        this.tvAppointmentTime.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[6];
        this.tvArea.setTag(null);
        this.tvDetailAddress = (android.widget.TextView) bindings[7];
        this.tvDetailAddress.setTag(null);
        // The base class's flag views carry binding tags too, so they are cleared along with the
        // private views.
        this.tvCert.setTag(null);
        this.tvRewardStatus.setTag(null);
        this.tvRewardNotice.setTag(null);
        this.tvReceiveFlag.setTag(null);
        setRootTag(root);
        // The first bind runs with both variables null. The text views get their format strings
        // filled with null arguments, and among the flag views only tvReceiveFlag shows, because
        // the reward state and cert count are both 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 58 sets the appointment time and 19 sets the order bean; any other id returns false.
        if (58 == variableId) {
            setAppointmentTime((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setOrderBean((com.lansarix.lord.bean.MyRecyclingOrderBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.lansarix.lord.bean.MyRecyclingOrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAppointmentTime(@Nullable java.lang.String AppointmentTime) {
        this.mAppointmentTime = AppointmentTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appointmentTime = mAppointmentTime;
        MyRecyclingOrderBean orderBean = mOrderBean;
        String appointmentTimeText = null;
        String orderSn = null;
        String orderStatusStr = null;
        String thumbnail = null;
        String orderTimeText = null;
        String areaText = null;
        String detailAddressText = null;
        int canReceiveReward = 0;
        boolean canReceiveRewardZero = false;
        int certOneVisibility = 0;
        int certTwoVisibility = 0;
        int rewardOneVisibility = 0;
        int receiveFlagVisibility = 0;

        // Runs on mask 0x5, which means a new time or a full invalidate, and leaves the bean's
        // views alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read @string/appointment_time
            appointmentTimeText = tvAppointmentTime.getResources().getString(R.string.appointment_time, appointmentTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            int canReceiveCertNumber = 0;
            String attribution = null;
            String detail = null;
            String createTime = null;

                // With a null bean each value keeps its default: text stays null and the count and
                // reward stay 0. The formatted strings below are still built, with null arguments.
                if (orderBean != null) {
                    canReceiveCertNumber = orderBean.getCanReceiveCertNumber();
                    attribution = orderBean.getAttribution();
                    orderSn = orderBean.getOrderSn();
                    detail = orderBean.getDetail();
                    canReceiveReward = orderBean.getCanReceiveReward();
                    orderStatusStr = orderBean.getOrderStatusStr();
                    thumbnail = orderBean.getThumbnail();
                    createTime = orderBean.getCreateTime();
                }

            // Cert count 1 shows tvRewardStatus and count 2 shows tvCert; any other count, such as
            // 0 or 3, hides both.
            boolean canReceiveCertOne = canReceiveCertNumber == 1;
            boolean canReceiveCertTwo = canReceiveCertNumber == 2;
            // read @string/area_m
            areaText = tvArea.getResources().getString(R.string.area_m, attribution);
            // read @string/recycling_order_detail_address
            detailAddressText = tvDetailAddress.getResources().getString(R.string.recycling_order_detail_address, detail);
            // Reward 0 feeds the receive-flag decision below, while reward 1 alone shows
            // tvRewardNotice.
            canReceiveRewardZero = canReceiveReward == 0;
            boolean canReceiveRewardOne = canReceiveReward == 1;
            // read @string/order_time
            orderTimeText = tvOrderTime.getResources().getString(R.string.order_time, createTime);

            if((dirtyFlags & 0x6L) != 0) {
                if(canReceiveCertOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(canReceiveCertTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x80, set here for a non-zero reward, is read by the receive-flag step below, so
            // that step must stay after this block.
            if((dirtyFlags & 0x6L) != 0) {
                if(canReceiveRewardZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(canReceiveRewardOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            certOneVisibility = canReceiveCertOne ? (View.VISIBLE) : (View.GONE);
            certTwoVisibility = canReceiveCertTwo ? (View.VISIBLE) : (View.GONE);
            rewardOneVisibility = canReceiveRewardOne ? (View.VISIBLE) : (View.GONE);
        }

        // the receive flag is shown when the reward state is 0 or 2
        boolean canReceiveRewardZeroOrTwo = (dirtyFlags & 0x80L) != 0 && canReceiveReward == 2;
        if ((dirtyFlags & 0x6L) != 0) {
            if (canReceiveRewardZero) {
                canReceiveRewardZeroOrTwo = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(canReceiveRewardZeroOrTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            receiveFlagVisibility = canReceiveRewardZeroOrTwo ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderSn, orderSn);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusStr);
            // On each bean rebind, the placeholder drawable is fetched through AppCompatResources
            // from the thumbnail view's own context and passed together with the thumbnail URL and
            // 6.0F.
            ImageLoader.loadWithPlaceholder(this.ivThumbnail, thumbnail, 6.0F, AppCompatResources.getDrawable(this.ivThumbnail.getContext(), R.drawable.default_store));
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
            TextViewBindingAdapter.setText(this.tvArea, areaText);
            TextViewBindingAdapter.setText(this.tvDetailAddress, detailAddressText);
            // tvCert follows cert count 2 and tvRewardStatus follows count 1; tvRewardNotice
            // follows reward 1, and tvReceiveFlag follows the result above.
            this.tvCert.setVisibility(certTwoVisibility);
            this.tvRewardStatus.setVisibility(certOneVisibility);
            this.tvRewardNotice.setVisibility(rewardOneVisibility);
            this.tvReceiveFlag.setVisibility(receiveFlagVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written separately under mask 0x5, so changing only the appointment time leaves the
            // bean-driven views untouched.
            TextViewBindingAdapter.setText(this.tvAppointmentTime, appointmentTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AssetResponse and an Integer index to the order-detail layout, filling in the order,
 * shipping, return and recipient fields and showing or hiding those sections. Each setter stores
 * its value, sets its own bit in mDirtyFlags (0x1 for the index, 0x2 for the asset) and requests a
 * rebind, and invalidateAll sets 0x4 for the fixed labels. executeBindings takes and clears the
 * flags under the lock and then writes views in three groups: asset-dependent views under mask
 * 0x6, labels under 0x4, and the status pair under 0x7. The constructor fills a 38-slot view array
 * through mapBindings, and the slot numbers in sViewsWithIds must match the casts that follow.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AssetResponse;
import com.lansarix.lord.bean.response.Shipping;
import com.lansarix.lord.utils.OrderStatusUtil;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry gives a view id the slot it takes in the bindings array; slots 25 to 37 here
        // must agree with the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.layout_topbar, 25);
        sViewsWithIds.put(R.id.tv_copy, 26);
        sViewsWithIds.put(R.id.rv_product, 27);
        sViewsWithIds.put(R.id.tv_original_amount, 28);
        sViewsWithIds.put(R.id.tv_total_amount, 29);
        sViewsWithIds.put(R.id.layout_logistics_company_delivery, 30);
        sViewsWithIds.put(R.id.tv_copy_logistics_orderid_delivery, 31);
        sViewsWithIds.put(R.id.layout_logistics_company_return, 32);
        sViewsWithIds.put(R.id.tv_copy_logistics_orderid_return, 33);
        sViewsWithIds.put(R.id.layout_button, 34);
        sViewsWithIds.put(R.id.tv_white, 35);
        sViewsWithIds.put(R.id.tv_gary, 36);
        sViewsWithIds.put(R.id.tv_green, 37);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView orderIdLabel;
    @NonNull
    private final TextView orderIdText;
    @NonNull
    private final TextView createTimeLabel;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final RelativeLayout layoutShipping;
    @NonNull
    private final TextView logisticsCompanyLabel;
    @NonNull
    private final TextView logisticsCompanyText;
    @NonNull
    private final TextView logisticsOrderIdLabel;
    @NonNull
    private final TextView assetValueText;
    @NonNull
    private final RelativeLayout layoutReturn;
    @NonNull
    private final TextView returnCompanyLabel;
    @NonNull
    private final TextView returnCompanyText;
    @NonNull
    private final TextView returnOrderIdLabel;
    @NonNull
    private final TextView assetAmountText;
    @NonNull
    private final LinearLayout layoutRecipient;
    @NonNull
    private final TextView recipientPhoneText;
    @NonNull
    private final TextView recipientAddressText;
    @NonNull
    private final TextView totalAmountLabel;
    @NonNull
    private final TextView totalPaymentLabel;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length and must exceed the highest slot used, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[32]
            , (Topbar) bindings[25]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[35]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so the
        // view's tag is free for app code.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.orderIdLabel = (TextView) bindings[11];
        this.orderIdLabel.setTag(null);
        this.orderIdText = (TextView) bindings[12];
        this.orderIdText.setTag(null);
        this.createTimeLabel = (TextView) bindings[13];
        this.createTimeLabel.setTag(null);
        this.createTimeText = (TextView) bindings[14];
        this.createTimeText.setTag(null);
        this.layoutShipping = (RelativeLayout) bindings[15];
        this.layoutShipping.setTag(null);
        this.logisticsCompanyLabel = (TextView) bindings[16];
        this.logisticsCompanyLabel.setTag(null);
        this.logisticsCompanyText = (TextView) bindings[17];
        this.logisticsCompanyText.setTag(null);
        this.logisticsOrderIdLabel = (TextView) bindings[18];
        this.logisticsOrderIdLabel.setTag(null);
        this.assetValueText = (TextView) bindings[2];
        this.assetValueText.setTag(null);
        this.layoutReturn = (RelativeLayout) bindings[20];
        this.layoutReturn.setTag(null);
        this.returnCompanyLabel = (TextView) bindings[21];
        this.returnCompanyLabel.setTag(null);
        this.returnCompanyText = (TextView) bindings[22];
        this.returnCompanyText.setTag(null);
        this.returnOrderIdLabel = (TextView) bindings[23];
        this.returnOrderIdLabel.setTag(null);
        this.assetAmountText = (TextView) bindings[3];
        this.assetAmountText.setTag(null);
        this.layoutRecipient = (LinearLayout) bindings[4];
        this.layoutRecipient.setTag(null);
        this.recipientPhoneText = (TextView) bindings[6];
        this.recipientPhoneText.setTag(null);
        this.recipientAddressText = (TextView) bindings[7];
        this.recipientAddressText.setTag(null);
        this.totalAmountLabel = (TextView) bindings[8];
        this.totalAmountLabel.setTag(null);
        this.totalPaymentLabel = (TextView) bindings[9];
        this.totalPaymentLabel.setTag(null);
        // These three are fields of the parent binding that the super call has already assigned,
        // so only their tags are cleared here.
        this.returnOrderIdText.setTag(null);
        this.logisticsOrderIdText.setTag(null);
        this.recipientNameText.setTag(null);
        setRootTag(root);
        // The first bind runs from here, because invalidateAll sets 0x4, and that bit passes every
        // mask that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it still refreshes every view: 0x4 & 0x6 and 0x4 & 0x7 are
                // both non-zero, so all three write groups run.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (173 == variableId) {
            // The cast throws ClassCastException if the object is not an Integer.
            setAssetIndex((java.lang.Integer) variable);
        }
        else if (179 == variableId) {
            setAsset((AssetResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsset(@Nullable AssetResponse Asset) {
        // The asset is not registered for change events, so edits made inside the same object
        // appear only after setAsset is called again or the binding is invalidated.
        this.asset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setAssetIndex(@Nullable java.lang.Integer AssetIndex) {
        this.assetIndex = AssetIndex;
        synchronized(this) {
            // Bit 0x1 alone passes only the 0x7 check, so changing just the index rewrites the two
            // status views and leaves the asset-dependent views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer assetIndex = this.assetIndex;
        AssetResponse asset = this.asset;
        String logisticsShippingId = null;
        Shipping returnShipping = null;
        boolean assetNotNull;
        Shipping shipping;
        String ofAmount;
        String amountTextValue;
        String logisticsShippingCompany;
        String recipientAddressValue;
        String logisticsReturnId;
        String statusHint;
        String logisticsReturnCompany;
        String orderId;
        String createTime;
        String recipientPhone;
        String recipientNameValue;
        String statusText;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null index into 0 before the status helpers see it.
            int assetIndexValue = ViewDataBinding.safeUnbox(assetIndex);
            statusHint = OrderStatusUtil.getStatusHint(asset, assetIndexValue);
            statusText = OrderStatusUtil.getStatusText(asset, assetIndexValue);
            if ((dirtyFlags & 0x6L) != 0) {
                // The bits set here record which branch was taken; 0x400, 0x4000 and 0x10000 are
                // read below to gate the amount, shipping and return checks.
                assetNotNull = asset != null;
                if (assetNotNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                if (asset != null) {
                    ofAmount = asset.getOf_amount();
                    returnShipping = asset.getReturn_shipping();
                    shipping = asset.getShipping();
                    orderId = asset.getOrder_id();
                }
                else {
                    ofAmount = null;
                    orderId = null;
                    returnShipping = null;
                    shipping = null;
                }
                // String concatenation turns a null amount into the text null after the colon, as
                // happens when the asset is null.
                amountTextValue = amountText.getResources().getString(R.string.fudou) + ":" + ofAmount;
                if (returnShipping != null) {
                    logisticsReturnId = returnShipping.getLogistics_return_id();
                    logisticsReturnCompany = returnShipping.getLogistics_return_company();
                }
                else {
                    logisticsReturnId = null;
                    logisticsReturnCompany = null;
                }
                String recipientName;
                String recipientAddress;
                if (shipping != null) {
                    logisticsShippingCompany = shipping.getLogistics_shipping_company();
                    createTime = shipping.getCreate_time();
                    recipientPhone = shipping.getRecipient_phone();
                    recipientAddress = shipping.getRecipient_address();
                    recipientName = shipping.getRecipient_name();
                    logisticsShippingId = shipping.getLogistics_shipping_id();
                }
                else {
                    // logisticsShippingId is not set in this branch; it keeps the null it was
                    // given when declared.
                    recipientAddress = null;
                    recipientName = null;
                    logisticsShippingCompany = null;
                    createTime = null;
                    recipientPhone = null;
                }
                recipientAddressValue = recipientAddressText.getResources().getString(R.string.receiving_address) + ":" + recipientAddress;
                recipientNameValue = recipientNameText.getResources().getString(R.string.addressee) + ":" + recipientName;
            }
            else {
                // With only the index bit set, these values are never shown, because every write
                // that uses them is also gated by 0x6.
                logisticsShippingId = null;
                recipientAddressValue = null;
                recipientNameValue = null;
                ofAmount = null;
                amountTextValue = null;
                orderId = null;
                createTime = null;
                recipientPhone = null;
                logisticsShippingCompany = null;
                logisticsReturnId = null;
                shipping = null;
                assetNotNull = false;
                logisticsReturnCompany = null;
            }
        }
        else {
            logisticsShippingId = null;
            recipientAddressValue = null;
            recipientNameValue = null;
            ofAmount = null;
            amountTextValue = null;
            orderId = null;
            logisticsReturnCompany = null;
            statusText = null;
            createTime = null;
            recipientPhone = null;
            logisticsShippingCompany = null;
            logisticsReturnId = null;
            statusHint = null;
            shipping = null;
            assetNotNull = false;
        }

        // Each flag needs both its branch bit and a present value; for a null asset 0x10000 is
        // never set, so hasReturnShipping is false.
        boolean hasReturnShipping = (dirtyFlags & 0x10000L) != 0 && returnShipping != null;
        boolean hasOfAmount = (dirtyFlags & 0x400L) != 0 && isNonZeroAmount(ofAmount);
        boolean hasShipping = (dirtyFlags & 0x4000L) != 0 && shipping != null;

        int amountVisibility;
        int recipientVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // everything depends on a non-null asset
            if (!assetNotNull) {
                hasOfAmount = false;
            }
            if (!assetNotNull) {
                hasShipping = false;
            }
            if (!assetNotNull) {
                hasReturnShipping = false;
            }
            // 0x1000 and 0x10 are read just below to decide whether the shipping and return ids
            // are checked at all.
            if (hasOfAmount) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            if (hasShipping) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
            }
            if (hasReturnShipping) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // The amount line is shown only for a non-zero numeric amount: "12.5" shows it, while
            // "0.00" or null hide it.
            amountVisibility = hasOfAmount ? View.VISIBLE : View.GONE;
            recipientVisibility = hasShipping ? View.VISIBLE : View.GONE;
        }
        else {
            // 0 has the same value as View.VISIBLE, but these defaults are reached only when the
            // 0x6 write group is skipped.
            amountVisibility = 0;
            recipientVisibility = 0;
            hasReturnShipping = false;
            hasShipping = false;
        }

        // Each logistics block needs its shipping object and a non-empty id; a shipping object
        // with id "" still leaves layoutShipping GONE.
        boolean hasShippingId = (dirtyFlags & 0x1000L) != 0 && !TextUtils.isEmpty(logisticsShippingId);
        boolean hasReturnId = (dirtyFlags & 0x10L) != 0 && !TextUtils.isEmpty(logisticsReturnId);

        int returnVisibility;
        int shippingVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // If a parent shipping object is missing, any id check above is overridden, so a block
            // is never shown without its source object.
            if (!hasReturnShipping) {
                hasReturnId = false;
            }
            if (!hasShipping) {
                hasShippingId = false;
            }
            if (hasReturnId) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if (hasShippingId) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            returnVisibility = hasReturnId ? View.VISIBLE : View.GONE;
            shippingVisibility = hasShippingId ? View.VISIBLE : View.GONE;
        }
        else {
            returnVisibility = 0;
            shippingVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setText through the adapter takes a null value, which is what reaches these views
            // when the asset is null.
            TextViewBindingAdapter.setText(this.amountText, amountTextValue);
            this.amountText.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.orderIdText, orderId);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            this.layoutShipping.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.logisticsCompanyText, logisticsShippingCompany);
            this.layoutReturn.setVisibility(returnVisibility);
            TextViewBindingAdapter.setText(this.returnCompanyText, logisticsReturnCompany);
            this.layoutRecipient.setVisibility(recipientVisibility);
            TextViewBindingAdapter.setText(this.recipientPhoneText, recipientPhone);
            TextViewBindingAdapter.setText(this.recipientAddressText, recipientAddressValue);
            TextViewBindingAdapter.setText(this.returnOrderIdText, logisticsReturnId);
            TextViewBindingAdapter.setText(this.logisticsOrderIdText, logisticsShippingId);
            TextViewBindingAdapter.setText(this.recipientNameText, recipientNameValue);
        }
        // Only invalidateAll sets 0x4, so these resource strings plus ":" are written once per
        // invalidation and not on ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdLabel, this.orderIdLabel.getResources().getString(R.string.order_id) + ":");
            TextViewBindingAdapter.setText(this.createTimeLabel, this.createTimeLabel.getResources().getString(R.string.create_time) + ":");
            TextViewBindingAdapter.setText(this.logisticsCompanyLabel, this.logisticsCompanyLabel.getResources().getString(R.string.logistics_company_delivery) + ":");
            TextViewBindingAdapter.setText(this.logisticsOrderIdLabel, this.logisticsOrderIdLabel.getResources().getString(R.string.logistics_orderid_delivery) + ":");
            TextViewBindingAdapter.setText(this.returnCompanyLabel, this.returnCompanyLabel.getResources().getString(R.string.logistics_company_return) + ":");
            TextViewBindingAdapter.setText(this.returnOrderIdLabel, this.returnOrderIdLabel.getResources().getString(R.string.logistics_orderid_return) + ":");
            TextViewBindingAdapter.setText(this.totalAmountLabel, this.totalAmountLabel.getResources().getString(R.string.order_total_amount) + ":");
            TextViewBindingAdapter.setText(this.totalPaymentLabel, this.totalPaymentLabel.getResources().getString(R.string.total_payment) + ":");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The status text and hint depend on both the asset and the index, so any of the three
            // bits refreshes them.
            TextViewBindingAdapter.setText(this.assetValueText, statusText);
            TextViewBindingAdapter.setText(this.assetAmountText, statusHint);
        }
    }
    /**
     * Null, unparsable text and any value equal to zero give false: "-0" parses to -0.0, which
     * compares equal to 0.0, so it counts as zero.
     */
    private static boolean isNonZeroAmount(String amount) {
        if (amount == null) {
            return false;
        }
        try {
            return Double.parseDouble(amount) != 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

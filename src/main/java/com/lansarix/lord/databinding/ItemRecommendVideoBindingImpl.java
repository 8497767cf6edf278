/*
 * Binds one RecommendRankBean into a recommended-video card: a cover image, a tip card, tip and
 * reason texts, and the fudou and diamonds totals. setRecommendRankBean observes the bean and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings recomputes every value when either bit is
 * present (mask 0x3), so each update rewrites all views. Only a whole-bean change notification
 * (field id 0) from the observed bean schedules a refresh.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemRecommendVideoBindingImpl extends ItemRecommendVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // layout_pic has no binding expression and is found by id into slot 7, becoming picLayout.
        VIEW_IDS.put(R.id.layout_pic, 7);
    }
    // views
    @NonNull
    private final ImageView cover;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView fudouText;
    @NonNull
    private final TextView diamondsText;

    public ItemRecommendVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 from tagged views plus slot 7 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private ItemRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by setRecommendRankBean to observe the bean at slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.cardMain.setTag(null);
        this.cardPic.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[4];
        this.reasonText.setTag(null);
        this.fudouText = (android.widget.TextView) bindings[5];
        this.fudouText.setTag(null);
        this.diamondsText = (android.widget.TextView) bindings[6];
        this.diamondsText.setTag(null);
        setRootTag(root);
        // The all-ones initializer of dirtyFlags has already run by this point, so invalidateAll
        // replaces it with 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first pass fills every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is accepted. Every other id returns false.
        if (179 == variableId) {
            setRecommendRankBean((com.lansarix.lord.bean.response.RecommendRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendRankBean(@Nullable com.lansarix.lord.bean.response.RecommendRankBean RecommendRankBean) {
        // Observing the bean lets its field-0 notifications reach onFieldChange. Registering a new
        // bean replaces the listener on the old one.
        updateRegistration(0, RecommendRankBean);
        this.mRecommendRank = RecommendRankBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRankBeanChanged((com.lansarix.lord.bean.response.RecommendRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onRankBeanChanged(com.lansarix.lord.bean.response.RecommendRankBean RankBean, int fieldId) {
        // Notifications for any specific property id return false and leave the views unchanged
        // until the setter or invalidateAll runs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while the views are being written stay in the field and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int picVisibility = 0;
        long totalDiamondsNum = 0;
        java.lang.String recommendTip = null;
        java.lang.String totalFudou = null;
        java.lang.String recommendReason = null;
        com.lansarix.lord.bean.response.RecommendRankBean recommendRank = this.mRecommendRank;
        java.lang.String totalDiamondsNumToString = null;
        long totalFudouNum = 0;
        java.lang.String image = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null bean leaves both totals at 0, so both texts read "0". The tip
                // stays null, so the picture card is hidden.
                if (recommendRank != null) {
                    // read recommendRank.getTotalDiamondsNum()
                    totalDiamondsNum = recommendRank.getTotalDiamondsNum();
                    // read recommendRank.getRecommendReason()
                    recommendReason = recommendRank.getRecommendReason();
                    // read recommendRank.getTotalFudouNum()
                    totalFudouNum = recommendRank.getTotalFudouNum();
                    // read recommendRank.getRecommendTip()
                    recommendTip = recommendRank.getRecommendTip();
                    // read recommendRank.getImage()
                    image = recommendRank.getImage();
                }


                // read String.valueOf(totalDiamondsNum)
                totalDiamondsNumToString = String.valueOf(totalDiamondsNum);
                // read String.valueOf(totalFudouNum)
                totalFudou = String.valueOf(totalFudouNum);


                // read TextUtils.isEmpty(recommendTip)
                boolean recommendTipIsEmpty = TextUtils.isEmpty(recommendTip);
            // 0x8 and 0x4 only record the result of the tip test within this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendTipIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(recommendTip) ? 8 : 0
                picVisibility = (recommendTipIsEmpty) ? (8) : (0);
        }
        // The cover falls back to default_recommend_of when the image path cannot be shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardPic.setVisibility(picVisibility);
            com.lansarix.lord.image.ImageBindingAdapters.loadRecommendImage(this.cover, image, getDrawableFromResource(cover, R.drawable.default_recommend_of));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, recommendTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, recommendReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fudouText, totalFudou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsText, totalDiamondsNumToString);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

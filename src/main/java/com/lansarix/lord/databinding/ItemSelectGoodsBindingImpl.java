/*
 * Fills a goods row from a SelectGoodsBean and a selected flag: a green or grey status icon, the
 * product image from the first imgInfo entry, the name, content and price texts, and a price block
 * shown only when the price is non-empty. setSelected sets bit 0x1, setGoodsBean sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits, then recomputes only the
 * groups whose mask matches: 0x9 for the icon and 0xc for the bean-driven views. No bean fields
 * are observed, so edits inside the bean reach the views only when setGoodsBean is called again.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.customview.SquareImageView;

import java.util.List;

public class ItemSelectGoodsBindingImpl extends ItemSelectGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_right is found by its id rather than a tag and lands at index 7 of the eight-slot
        // array.
        sViewsWithIds.put(R.id.layout_right, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSelectGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; the array indexes map to the parameters
        // as status icon 1, image 2, price block 5, right panel 7, content 4, price 6 and name 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SquareImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.ivStatus.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.layoutPrice.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both the 0x9 and the 0xc masks, so a full rebind refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // Ids 44, 173 and 179 route to the selected flag, the position and the goods bean; any
        // other id returns false, and a value of the wrong type fails its cast.
        if (44 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (173 == variableId) {
            setPosition((Integer) variable);
        }
        else if (179 == variableId) {
            setGoodsBean((SelectGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    public void setGoodsBean(@Nullable SelectGoodsBean GoodsBean) {
        this.goodsBean = GoodsBean;
        synchronized(this) {
            // Only bit 0x4 is marked, so replacing the bean leaves the status icon alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Only bit 0x1 is marked, so a selection change redraws just the status icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset in one locked step, so a setter call made during the
            // bind schedules another pass.
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        String xmlGoodsBeanImgUrl = null;
        String goodsBeanPrice = null;
        SelectGoodsBean.ImgInfoBean goodsBeanFirstImgInfo = null;
        String tvContentGoodsBeanContent = null;
        String goodsBeanThirdGoodsName = null;
        SelectGoodsBean goodsBean = this.goodsBean;
        boolean selectedSafeUnbox = false;
        List<SelectGoodsBean.ImgInfoBean> goodsBeanImgInfo = null;
        int layoutPriceVisibility = 0;
        boolean hasPrice = false;
        boolean goodsBeanPriceIsEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {


                // read safeUnbox(selected)
                selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null selected into false, so a null flag shows the grey icon.
                if(selectedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every text stays null, the price included, so the price block
                // is hidden and the image gets getImageUrl(null).
                if (goodsBean != null) {
                    // read goodsBean.content
                    tvContentGoodsBeanContent = goodsBean.getContent();
                    // read goodsBean.price
                    goodsBeanPrice = goodsBean.getPrice();
                    // read goodsBean.thirdGoodsName
                    goodsBeanThirdGoodsName = goodsBean.getThirdGoodsName();
                    // read goodsBean.imgInfo
                    goodsBeanImgInfo = goodsBean.getImgInfo();
                }


                // read android.text.TextUtils.isEmpty(goodsBean.price)
                goodsBeanPriceIsEmpty = TextUtils.isEmpty(goodsBeanPrice);


                // read goodsBean.imgInfo.get(0), null when the list is missing or empty
                goodsBeanFirstImgInfo = getFromList(goodsBeanImgInfo, 0);


                // read !android.text.TextUtils.isEmpty(goodsBean.price)
                hasPrice = !goodsBeanPriceIsEmpty;
            // Example: a price of "" or null makes isEmpty true and hasPrice false, so the block
            // becomes INVISIBLE and still takes up space; a price of "9.90" makes it VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(hasPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !android.text.TextUtils.isEmpty(goodsBean.price) ? View.VISIBLE : View.INVISIBLE
                layoutPriceVisibility = (hasPrice) ? View.VISIBLE : View.INVISIBLE;


            // A missing or empty image list leaves the URL null.
            if (goodsBeanFirstImgInfo != null) {
                // read goodsBean.imgInfo.get(0).imgUrl
                xmlGoodsBeanImgUrl = goodsBeanFirstImgInfo.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageView
                        view = ivStatus;
                        Drawable
                        drawable = selectedSafeUnbox ? getDrawableFromResource(view, R.drawable.icon_green) : getDrawableFromResource(view, R.drawable.icon_gray);

            ImageViewBindingAdapter.setImageDrawable(view, drawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The raw URL is converted by ImageUrlUtils.getImageUrl just before loading.
            ImageBindingAdapters.loadFeedImage(this.ivGoodsImage, ImageUrlUtils.getImageUrl(xmlGoodsBeanImgUrl));
            // The visibility and all three texts sit under 0xc, so a change to the selected flag
            // alone does not touch them.
            this.layoutPrice.setVisibility(layoutPriceVisibility);
            TextViewBindingAdapter.setText(this.tvContent, tvContentGoodsBeanContent);
            TextViewBindingAdapter.setText(this.tvPrice, goodsBeanPrice);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsBeanThirdGoodsName);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

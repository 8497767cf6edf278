/*
 * Binds one block-list entry to a row that shows a circular avatar and a nickname. setBlock stores
 * the entry, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits, then writes the image address and the nickname into the views. The constructor looks
 * up the views and calls invalidateAll, so the first pass fills the row even if no entry is ever
 * set. The methods read and write mDirtyFlags only while holding the lock on this object.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemLordGentlemanBlockBindingImpl extends ItemLordGentlemanBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_chat is registered by id, at slot 3 of the four-slot array that mapBindings
        // fills; slots 0 to 2 hold the views this class keeps itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView chatImage;
    @NonNull
    private final android.widget.TextView nicknameText;

    public ItemLordGentlemanBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLordGentlemanBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the iv_chat view) goes to the parent constructor, and slots 0 to 2 become the
        // private root, image and text fields. The avatar is loaded into slot 1 (chatImage), not
        // into slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatImage = (android.widget.ImageView) bindings[1];
        this.chatImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings writes both views; with no
        // entry set, the nickname text and the image address derive from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone means rebind everything, and the 0x3
                // mask in executeBindings catches it.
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
        // Only variable id 179 belongs to this layout. Any other id returns false and changes
        // nothing, and a value that is not a BlockListBean throws ClassCastException at the cast.
        if (179 == variableId) {
            setBlock((com.lansarix.lord.bean.response.LordGentlemanBean.BlockListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable com.lansarix.lord.bean.response.LordGentlemanBean.BlockListBean Block) {
        this.mBlock = Block;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll while recording that the entry changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass; its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockImageBlockGentlemanFromJavaLangStringOrImagesUrlsJavaLangObject = null;
        com.lansarix.lord.bean.response.LordGentlemanBean.BlockListBean block = mBlock;
        java.lang.String blockNickname = null;
        java.lang.String blockSelfie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves nickname and selfie null, and the null selfie is still
                // passed to ImageUrlUtils.getImageUrl.
                if (block != null) {
                    // read block.nickname
                    blockNickname = block.getNickname();
                    // read block.selfie
                    blockSelfie = block.getSelfie();
                }


                // read ImageUrlUtils.getImageUrl(block.selfie)
                blockImageBlockGentlemanFromJavaLangStringOrImagesUrlsJavaLangObject = ImageUrlUtils.getImageUrl(blockSelfie);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views depend on the same bits, so they are always written together; the image
            // adapter gets the fixed trailing arguments 0.0f, 0 and null.
            ImageBindingAdapters.loadBorderedCircleImage(this.chatImage, blockImageBlockGentlemanFromJavaLangStringOrImagesUrlsJavaLangObject, 0.0f, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, blockNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}

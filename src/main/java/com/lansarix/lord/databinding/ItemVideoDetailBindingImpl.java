/*
 * Binds a TerritoryVideoBean to the video-detail item: the crown badge, the bordered avatar, the
 * nickname, the create time and whether the description block is shown. setVideo and whole-bean
 * notifications set flag 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, and when either bit is set it recomputes every value from the bean. The
 * thumbnail, content and switch views are located by id and exposed to callers but get no values
 * from this binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemVideoDetailBindingImpl extends ItemVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id lookups cover slots 6 to 10. Slots 0 to 5 are bound views located through their
        // binding tags.
        sViewsWithIds.put(R.id.layout_head, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
        sViewsWithIds.put(R.id.layout_thumb, 9);
        sViewsWithIds.put(R.id.iv_thumb, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.LinearLayout layoutDescription;

    public ItemVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the observed video.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the views this class writes to, once mapBindings has found
        // them.
        this.ivBadge.setTag(null);
        this.ivHead.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.layoutDescription = (android.widget.LinearLayout) bindings[5];
        this.layoutDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 lies inside the 0x3 mask tested in executeBindings, so a full
                // invalidation recomputes every value from mVideo.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 179 is the generated id of this layout's video variable
            case 179 :
                setVideo((TerritoryVideoBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((TerritoryVideoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (the whole bean) marks the binding dirty. Notifications for single properties
     * return false, so edits such as a new createTime alone do not update the views.
     */
    private boolean onChangeVideo(TerritoryVideoBean object, int fieldId) {
        switch (fieldId) {
            // 0 means the whole bean changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setVideo(@Nullable TerritoryVideoBean Video) {
        // Moves the change listener to the new bean before storing it, so a replaced video no
        // longer triggers onChangeVideo.
        updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that property 179 changed. The views refresh in the
        // scheduled executeBindings pass.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int videoIsLeader = 0;
        java.lang.String videoCreateTime = null;
        boolean androidTextIsEmpty = false;
        android.graphics.drawable.Drawable fromLeaderBadge = null;
        java.lang.String videoNickname = null;
        java.lang.String videoSelfie = null;
        com.lansarix.lord.bean.response.TerritoryVideoBean video = mVideo;
        boolean emptyCreateTime = false;
        long videoUid = 0;
        java.lang.String videoVideoDescribe = null;
        java.lang.String videoSelfieUrl = null;
        int accessVideoDescribe = 0;
        java.lang.String createTimeAndroidTextEmptyEmptyCreateTime = null;
        int videoIs_manager = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // One test covers both sources of work. For example, setVideo alone leaves 0x1,
        // invalidateAll alone leaves 0x2, and either one enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null video every read is skipped. The local defaults stay: uid 0,
                // isLeader 0, is_manager 0, and null strings.
                if (video != null) {
                    // read video.isLeader
                    videoIsLeader = video.getIsLeader();
                    // read video.nickname
                    videoNickname = video.getNickname();
                    // read video.is_manager
                    videoIs_manager = video.getIs_manager();
                    // read video.videoDescribe
                    videoVideoDescribe = video.getVideoDescribe();
                    // read video.uid
                    videoUid = video.getUid();
                    // read video.createTime
                    videoCreateTime = video.getCreateTime();
                    // read video.selfie
                    videoSelfie = video.getSelfie();
                }
        
                // read android.text.TextUtils.isEmpty(video.videoDescribe)
                androidTextIsEmpty = android.text.TextUtils.isEmpty(videoVideoDescribe);
                // read BadgeDrawables.getUserCrownDrawable(video.uid, video.isLeader, video.is_manager)
                fromLeaderBadge = BadgeDrawables.getUserCrownDrawable(videoUid, videoIsLeader, videoIs_manager);
                // read video.createTime == null
                emptyCreateTime = (videoCreateTime) == (null);
                // read ImageUrlUtils.getImageUrl(video.selfie)
                videoSelfieUrl = ImageUrlUtils.getImageUrl(videoSelfie);
        
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= emptyCreateTime ? 0x8L : 0x4L;
                }
        
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= androidTextIsEmpty ? 0x10L : 0x20L;
                }
            // read (video.createTime == null) ? "" : video.createTime
            createTimeAndroidTextEmptyEmptyCreateTime = ((emptyCreateTime) ? ("") : (videoCreateTime));
                // read android.text.TextUtils.isEmpty(video.videoDescribe) ? View.GONE : View.VISIBLE
            accessVideoDescribe = ((androidTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is whatever BadgeDrawables.getUserCrownDrawable returns for uid,
            // isLeader and is_manager. With a null video it is called with zeros.
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, fromLeaderBadge);
            // The border width is read from R.dimen.circle_avatar_border_width in pixels.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivHead, videoSelfieUrl, this.ivHead.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvNickname, videoNickname);
            // A null createTime is turned into "" before binding. Any other string, including an
            // empty one, is shown as given.
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeAndroidTextEmptyEmptyCreateTime);
            // TextUtils.isEmpty treats both null and "" as empty, which gives GONE. A description
            // of a single space counts as not empty and stays VISIBLE.
            this.layoutDescription.setVisibility(accessVideoDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}

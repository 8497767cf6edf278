/*
 * Holds a list of grid items, an attached data object and a source type, and opens the image
 * preview from a nine-grid view. previewImages writes each grid cell's size and window position
 * onto the matching item, so the preview receives the on-screen bounds of every image. It then
 * turns the data object's type into a number and hands the items, data, index and types to
 * ActivityRouter. createImageView builds the cell views with center-crop scaling and a placeholder
 * color.
 */
package com.lansarix.lord.widget.imagegrid;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.lord.widget.ninegridview.preview.NineGridItemWrapperView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.io.Serializable;
import java.util.ArrayList;

public class NineGridPreviewHelper {

    private ArrayList<NineGridItem> items;
    private Serializable data;
    private int sourceType;

    public NineGridPreviewHelper(ArrayList<NineGridItem> items, Serializable data, int sourceType) {
        this.items = items;
        this.data = data;
        this.sourceType = sourceType;
    }

    public ArrayList<NineGridItem> getItems() {
        return items;
    }

    /**
     * Measures the items passed in, not the helper's own list; current is handed to the preview
     * unchanged.
     */
    public void previewImages(Context context, NineGridViewGroup nineGridView, int current, ArrayList<NineGridItem> items) {
        View childView;
        for (int i = 0; i < items.size(); i++) {
            NineGridItem imageInfo = items.get(i);
            // Items past the grid's capacity reuse the last cell's bounds; e.g. with max size 9
            // and 12 items, items 9 to 11 all take child 8's geometry.
            if (i < nineGridView.getMaxSize()) {
                childView = nineGridView.getChildAt(i);
            } else {
                childView = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }
            //获取每个View在屏幕上的位置所用
            imageInfo.nineGridViewItemWidth = childView.getWidth();
            imageInfo.nineGridViewItemHeight = childView.getHeight();
            int[] positions = new int[2];
            // Coordinates are relative to the window, not the screen, and size is 0 if the cell
            // has not been laid out.
            childView.getLocationInWindow(positions);
            imageInfo.nineGridViewItemX = positions[0];
            imageInfo.nineGridViewItemY = positions[1];
        }

        // The geometry is written onto the items even when there is no data, but the preview is
        // opened only when data is present.
        if (this.data == null) {
            return;
        }

        // Stays 0 when the data is none of the three bean types; the router still receives it.
        int dataType = 0;
        if (this.data instanceof StatusBean) {
            dataType = 1;
        } else if (this.data instanceof FeedBean) {
            dataType = 2;
        } else if (this.data instanceof StoryBean) {
            dataType = 3;
        }
        ActivityRouter.openPreview(context, items, this.data, current, sourceType, dataType);
    }


    public ImageView createImageView(Context mContext) {
        NineGridItemWrapperView imageView = new NineGridItemWrapperView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The color resource is shown as a placeholder until an image is loaded into the cell.
        imageView.setImageResource(R.color.ic_default_bg_color);
        return imageView;
    }


}

/*
 * Passes the items, data and source type to NineGridPreviewHelper unchanged, so every item and
 * preview behaviour comes from that superclass.
 */
package com.lansarix.lord.widget.grid.adapter;

import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 九宫格适配器：提供条目并在点击时打开图片/视频预览
 */
public class NineGridAdapter extends NineGridPreviewHelper {

    public NineGridAdapter(ArrayList<NineGridItem> items, Serializable data, int sourceType) {
        super(items, data, sourceType);
    }
}

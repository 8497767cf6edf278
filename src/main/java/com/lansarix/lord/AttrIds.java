package com.lansarix.lord;

/**
 * Attribute sets of custom views read with obtainStyledAttributes; the index of each attribute is
 * its place here (values/attrs_lord_views.xml, app_attrs.xml).
 */
public final class AttrIds {
    /** 0 maxHeight */
    public static final int[] MAX_HEIGHT_SCROLL_VIEW = R.styleable.MaxHeightScrollView;
    /** 0 centerColor, 1 ringColor, 2 maxTime, 3 progressColor, 4 strokeWidth (same as RecordStartView) */
    public static final int[] NEW_RECORD_START_VIEW = R.styleable.RecordStartView;
    /** 0 color, 1 coreColor, 2 coreImage, 3 coreRadius, 4 maxWidth, 5 speed, 6 width */
    public static final int[] DIFFUSE_VIEW = R.styleable.DiffuseView;

    private AttrIds() {
    }
}

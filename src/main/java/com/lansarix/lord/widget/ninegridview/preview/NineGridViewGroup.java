/*
 * Lays out image thumbnails as a grid of at most maxSize cells. setAdapter reads items from a
 * NineGridPreviewHelper, trims them to maxSize and derives row and column counts. It then adds or
 * removes ImageView children to match and requests layout. onMeasure sizes the cells from those
 * counts, and onLayout places each child and asks the shared static ImageLoader to show its
 * thumbnailUrl. Until setAdapter has stored items, measuring keeps the default size and layout
 * does nothing.
 */
package com.lansarix.lord.widget.ninegridview.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewGroup extends ViewGroup {
    /**
     * Both counts are set only in setAdapter; onLayout divides by columnCount, so layout relies on
     * setAdapter having run first.
     */
    private int columnCount;    //列数
    private int rowCount;    //行数

    /**
     * 图片的长宽
     */
    private int itemWidth;
    /**
     * Every cell shares this width and height, computed in onMeasure and read by onLayout.
     */
    private int itemHeight;

    /**
     * The list currently shown, already trimmed to maxSize. It stays null until the first
     * successful setAdapter, and that decides whether children are built from scratch or resized.
     */
    private List<NineGridItem> items;

    /**
     * 预览适配器
     */
    private NineGridPreviewHelper adapter;

    /**
     * 单张图片时的大小
     */
    private int singleImageSize = 300;

    /**
     * 单张图片时候显示图像的宽高比
     */
    private float singleImageRatio = 1.5f;

    /**
     * 最多显示图片数量
     */
    private int maxSize = 9;

    /**
     * Static, so one loader serves every grid instance. While it is null, onLayout still positions
     * children but loads no images.
     */
    private static ImageLoader imageLoader;

    /**
     * 水平和垂直间距
     */
    private int gridSpacing = 3;

    /**
     * 布局模式，为1且共四张图时按两行两列排列
     */
    private int mode = 0;

    /**
     * 是否为搜索结果中的九宫格
     */
    private boolean search;

    private List<ImageView> imageViews;

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        NineGridViewGroup.imageLoader = imageLoader;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public NineGridViewGroup(Context context) {
        this(context, null);
    }

    public NineGridViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        // Defaults are in dp and are converted to pixels before the XML attributes are read, so
        // any attribute value overrides them. For example, at density 2 the default spacing of 3
        // becomes 6 px.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, displayMetrics);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, displayMetrics);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridViewGroup);
        gridSpacing = (int) a.getDimension(R.styleable.NineGridViewGroup_grid_spacing, gridSpacing);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridViewGroup_single_image_size, singleImageSize);
        singleImageRatio = a.getFloat(R.styleable.NineGridViewGroup_single_image_ratio, singleImageRatio);
        maxSize = a.getInt(R.styleable.NineGridViewGroup_max_size, maxSize);
        mode = a.getInt(R.styleable.NineGridViewGroup_mode, mode);
        a.recycle();
        imageViews = new ArrayList<>();
    }

    /**
     * Cell i goes to row i / columnCount and column i % columnCount. With 3 columns, item 4 lands
     * at row 1, column 1, with left = paddingLeft + itemWidth + gridSpacing. Images are requested
     * again on every layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (items == null) {
            return;
        }
        int len = items.size();
        for (int i = 0; i < len; i++) {
            ImageView childrenView = (ImageView) getChildAt(i);

            int rowNum = i / columnCount;
            int columnNum = i % columnCount;

            int left = getPaddingLeft() + columnNum * (itemWidth + gridSpacing);
            int top = getPaddingTop() + rowNum * (itemHeight + gridSpacing);
            int right = left + itemWidth;
            int bottom = top + itemHeight;

            childrenView.layout(left, top, right, bottom);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), childrenView, items.get(i).thumbnailUrl);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = 0;
        if (items == null) return;
        int size = items.size();
        if (size > 0) {
            if (size == 1) {
                itemWidth = items.get(0).imageViewWidth;
                itemHeight = items.get(0).imageViewHeight;

                // With no stored size, width is min(singleImageSize, widthSize) and height follows
                // from the ratio, capped at singleImageSize. With a size of 600, a width of 1000
                // and a ratio of 1.5, the cell is 600x400. A ratio of 0.5 would give a height of
                // 1200, which is scaled by 0.5 to 300x600.
                if (itemWidth == 0) {
                    itemWidth = singleImageSize <= widthSize
                            ? singleImageSize
                            : widthSize;
                    itemHeight = (int) (itemWidth / singleImageRatio);
                    if (itemHeight > singleImageSize) {
                        float scale = singleImageSize * 1.0f / itemHeight;
                        itemWidth *= scale;
                        itemHeight = singleImageSize;
                    }
                } else {
                    // The stored size only picks the orientation. A wide image gets the width rule
                    // with a ratio-based height; a tall or square image gets height
                    // singleImageSize and three quarters of that as width.
                    if (itemWidth > itemHeight) {
                        itemWidth = singleImageSize <= widthSize
                                ? singleImageSize
                                : widthSize;
                        itemHeight = (int) (itemWidth / singleImageRatio);
                    } else {
                        itemHeight = singleImageSize;
                        itemWidth = (int) (itemHeight * 0.75);
                    }
                }
            } else {
                // Several images share square cells a third of the inner width after two gaps,
                // even in the 2x2 mode; for example, a width of 960 with a spacing of 6 gives 316.
                itemHeight = (widthSize - 2 * gridSpacing) / 3;
                itemWidth = itemHeight;
            }
            // The total size is the cells, plus the gaps between them, plus padding.
            measureWidth = itemWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            measureHeight = itemHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public void setAdapter(@NonNull NineGridPreviewHelper adapter) {
        this.adapter = adapter;
        List<NineGridItem> items = adapter.getItems();
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        int size = items.size();
        // A maxSize of zero or less disables trimming. subList returns a view of the adapter's
        // list rather than a copy.
        if (maxSize > 0) {
            if (size > maxSize) {
                items = items.subList(0, maxSize);
                size = items.size();
            }
        }
        // Rows are the ceiling of size / 3, so 5 items need 2 rows. There are 3 columns unless
        // only one image is shown, and mode 1 turns exactly 4 images into 2x2.
        rowCount = size / 3;
        rowCount = rowCount + (size % 3 == 0 ? 0 : 1);
        columnCount = size == 1 ? 1 : 3;
        if (mode == 1) {
            if (size == 4) {
                rowCount = 2;
                columnCount = 2;
            }
        }
        // Later calls keep the existing children for shared positions, removing extras from the
        // end or appending new ones. If createImageView yields null, the method returns early and
        // leaves items unchanged.
        if (this.items == null) {
            for (int i = 0; i < size; i++) {
                ImageView imageView = createImageView(i);
                if (imageView == null) {
                    return;
                }
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = this.items.size();
            if (oldViewCount > size) {
                removeViews(size, oldViewCount - size);
            } else if (oldViewCount < size) {
                for (int i = oldViewCount; i < size; i++) {
                    ImageView imageView = createImageView(i);
                    if (imageView == null) {
                        return;
                    }
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }

        // When the adapter has more items than fit, the last visible child is told how many are
        // hidden; with 12 items and a maximum of 9, child 8 gets 3.
        final int allSize = adapter.getItems().size();
        if (allSize > maxSize) {
            View view = getChildAt(maxSize - 1);
            if (view instanceof NineGridItemWrapperView) {
                NineGridItemWrapperView nineWrapperView = (NineGridItemWrapperView) view;
                nineWrapperView.setMoreNum(adapter.getItems().size() - maxSize);
            }
        }
        updateItemStates(items);
        this.items = items;
        requestLayout();
    }

    /**
     * Loops over the given list's length but reads the isVideo and isViolation flags from the
     * adapter's full list at the same index.
     */
    public void updateItemStates(List<NineGridItem> items) {
        for (int i = 0; i < items.size(); i++) {
            View view = getChildAt(i);
            if (view instanceof NineGridItemWrapperView) {
                ((NineGridItemWrapperView) view).setItemState(adapter.getItems().get(i).isVideo, adapter.getItems().get(i).isViolation);
            }
        }
    }

    /**
     * Uses the stored items, so it needs a prior setAdapter.
     */
    public void updateItemStates() {
        for (int i = 0; i < items.size(); i++) {
            View view = getChildAt(i);
            if (view instanceof NineGridItemWrapperView) {
                ((NineGridItemWrapperView) view).setItemState((adapter.getItems().get(i).isVideo),(adapter.getItems().get(i).isViolation));
            }
        }
    }

    /**
     * These setters only store values; maxSize and mode take effect at the next setAdapter. A
     * spacing set here is used directly as pixels, with no dp conversion.
     */
    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Marks a grid shown in search results.
     */
    public void setSearch(boolean search) {
        this.search = search;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public interface ImageLoader {
        void displayImage(Context context, ImageView imageView, String url);

        Bitmap loadBitmap(String url);
    }

    /**
     * Reuses an ImageView from imageViews at this position when one exists. Otherwise the adapter
     * creates one whose click opens the preview at this position over the adapter's full,
     * untrimmed list.
     */
    private ImageView createImageView(int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            imageView = adapter.createImageView(getContext());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.previewImages(getContext(), NineGridViewGroup.this, position,
                            adapter.getItems());
                }
            });
        }
        return imageView;
    }
}

package com.evvarel.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Spacing decoration for a vertical GridLayoutManager only; header and footer views get no offsets
 * and no painted dividers.
 */
class GridLayoutManagerDivider : RecyclerView.ItemDecoration() {
    private var dividerPaint: Paint = Paint()
    private var headerViews: ArrayList<View> = arrayListOf()
    private var footerViews: ArrayList<View> = arrayListOf()
    private var verticalSpacing: Int = 0
    private var horizontalSpacing: Int = 0
    private var simpleMode: Boolean = false


    /**
     * Offsets split each gap between the two neighbours so every row and column loses the same
     * total space. With verticalSpacing 30 and 3 rows, the bottoms are 20, 10, 0 and the tops are
     * 0, 10, 20. Each inner gap sums to 30 and each row loses 20.
     */
    private fun getOffsetsRect(position: Int, spanCount: Int, itemCount: Int): Rect {
        val rect = Rect()
        val rowCount = getRowCount(spanCount, itemCount)
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        // A single row keeps no vertical spacing at all.
        if (isFirstRow(position, spanCount) && isLastRow(position, spanCount, itemCount)) {
            top = 0
            bottom = 0
        } else if (isFirstRow(position, spanCount)) {
            top = 0
            bottom = (verticalSpacing * ((rowCount - 1f) / rowCount)).roundToInt()
        } else if (isLastRow(position, spanCount, itemCount)) {
            top = (verticalSpacing * ((rowCount - 1f) / rowCount)).roundToInt()
            bottom = 0
        } else {
            // A 0-based row index, e.g. position 4 with spanCount 3 is row 1.
            val divideRoundUp = divideRoundUp(position, spanCount) - 1f
            top = (verticalSpacing * (divideRoundUp / rowCount)).roundToInt()
            bottom = (verticalSpacing * ((rowCount - 1f - divideRoundUp) / rowCount)).roundToInt()
        }

        if (isFirstColumn(position, spanCount) && isLastColumn(position, spanCount, itemCount)) {
            left = 0
            right = 0
        } else if (isFirstColumn(position, spanCount)) {
            left = 0
            right = (horizontalSpacing * ((spanCount - 1f) / spanCount)).roundToInt()
        } else if (isLastColumn(position, spanCount, itemCount)) {
            left = (horizontalSpacing * ((spanCount - 1f) / spanCount)).roundToInt()
            right = 0
        } else {
            // A 0-based column index; this mirrors the row split across spanCount.
            val columnIndex = getColumnIndex(position, spanCount) - 1f
            left = (horizontalSpacing * (columnIndex / spanCount)).roundToInt()
            right = (horizontalSpacing * ((spanCount - 1f - columnIndex) / spanCount)).roundToInt()
        }
        rect.set(left, top, right, bottom)
        return rect
    }

    /**
     * Ceiling of itemCount / spanCount, e.g. 7 items in 3 spans give 3 rows. Zero items still
     * count as one row, so the fractions above never divide by zero.
     */
    private fun getRowCount(spanCount: Int, itemCount: Int): Int {
        return if (itemCount <= spanCount) {
            1
        } else if (itemCount % spanCount != 0) {
            itemCount / spanCount + 1
        } else {
            itemCount / spanCount
        }
    }

    private fun isFirstColumn(position: Int, spanCount: Int): Boolean {
        // With 1-based positions, column one is where the remainder is 1.
        return spanCount == 1 || position % spanCount == 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager !is GridLayoutManager || (parent.layoutManager as GridLayoutManager).orientation != GridLayoutManager.VERTICAL) {
            throw IllegalArgumentException("GridLayoutManagerDivider can only use with vertical GridLayoutManager")
        }
        if (isHeaderView(view) || isFooterView(view)) {
            // Sets all four sides to 0.
            outRect[0, 0, 0] = 0
        } else {
            val itemCount = state.itemCount - headerViews.size - footerViews.size
            val spanCount = getSpanCountOf(parent)
            // Positions here are 1-based and exclude headers: the first data item is 1 whatever
            // the header count.
            val adapterPosition = parent.getChildLayoutPosition(view) + 1 - headerViews.size
            if (simpleMode) {
                outRect.set(getSimpleOffsetsRect(adapterPosition, spanCount, itemCount))
            } else {
                outRect.set(getOffsetsRect(adapterPosition, spanCount, itemCount))
            }
            // The first row was decorated while it was the only row, so it got no bottom offset;
            // once a second row appears, its items are re-notified after 50 ms so their offsets
            // are computed again.
            if (itemCount == spanCount + 1 && adapterPosition == itemCount) {
                parent.postDelayed({
                    for (it in headerViews.size until headerViews.size + spanCount) {
                        parent.adapter?.notifyItemChanged(it)
                    }
                }, 50)
            }
        }
    }

    /**
     * onDraw paints beneath the items, so dividers only show inside the offset areas.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (simpleMode) {
            drawSimpleDividers(canvas, parent)
        } else {
            drawDividers(canvas, parent, state)
        }
    }

    /**
     * Each child paints a full spacing band on all four sides. Neighbouring bands overlap in the
     * gaps.
     */
    private fun drawSimpleDividers(canvas: Canvas, parent: RecyclerView) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            //跳过HeaderView和FooterView
            if (isHeaderView(child) || isFooterView(child)) {
                continue
            }
            //绘制左边
            canvas.drawRect(
                child.left.toFloat() - horizontalSpacing,
                child.top.toFloat() - verticalSpacing,
                child.left.toFloat(),
                child.bottom.toFloat() + verticalSpacing,
                dividerPaint
            )
            //绘制顶部
            canvas.drawRect(
                child.left.toFloat() - horizontalSpacing,
                child.top.toFloat() - verticalSpacing,
                child.right.toFloat() + horizontalSpacing,
                child.top.toFloat(),
                dividerPaint
            )
            //绘制右边
            canvas.drawRect(
                child.right.toFloat(),
                child.top.toFloat() - verticalSpacing,
                child.right.toFloat() + horizontalSpacing,
                child.bottom.toFloat() + verticalSpacing,
                dividerPaint
            )
            //绘制底部
            canvas.drawRect(
                child.left.toFloat() - horizontalSpacing,
                child.bottom.toFloat(),
                child.right.toFloat() + horizontalSpacing,
                child.bottom.toFloat() + verticalSpacing,
                dividerPaint
            )
        }
    }

    /**
     * True for every position after the last full row boundary. With 7 items and spanCount 3 only
     * position 7 qualifies; with 6 items positions 4 to 6 do.
     */
    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        return if (itemCount > spanCount) {
            if (itemCount % spanCount == 0) {
                position > (itemCount / spanCount - 1) * spanCount
            } else {
                position > itemCount / spanCount * spanCount
            }
        } else true
    }

    /**
     * 向上取整（等价于ceil())
     */
    private fun divideRoundUp(dividend: Int, divisor: Int): Int {
        return if (dividend % divisor == 0) {
            dividend / divisor
        } else {
            dividend / divisor + 1
        }
    }

    /**
     * A view also counts as a header when one of its direct children is a registered header;
     * deeper descendants are not searched.
     */
    private fun isHeaderView(view: View): Boolean {
        if (headerViews.contains(view)) {
            return true
        }
        if (view is ViewGroup) {
            for (it in 0 until view.childCount) {
                if (headerViews.contains(view.getChildAt(it))) {
                    return true
                }
            }
        }
        return false
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            //跳过HeaderView和FooterView
            if (isHeaderView(child) || isFooterView(child)) {
                continue
            }

            // These values are recomputed per child from the current state, so they match what
            // getItemOffsets used for the same layout.
            val itemCount = state.itemCount - headerViews.size - footerViews.size
            val spanCount = getSpanCountOf(parent)
            val adapterPosition = parent.getChildLayoutPosition(child) + 1 - headerViews.size
            val offsetsRect = getOffsetsRect(adapterPosition, spanCount, itemCount)

            //绘制左边
            canvas.drawRect(
                (child.left - offsetsRect.left).toFloat(),
                (child.top - offsetsRect.top).toFloat(),
                child.left.toFloat(),
                (child.bottom + offsetsRect.bottom).toFloat(),
                dividerPaint
            )
            //绘制右边
            canvas.drawRect(
                child.right.toFloat(),
                (child.top - offsetsRect.top).toFloat(),
                (child.right + offsetsRect.right).toFloat(),
                (child.bottom + offsetsRect.bottom).toFloat(),
                dividerPaint
            )
            //绘制顶部
            canvas.drawRect(
                (child.left - offsetsRect.left).toFloat(),
                (child.top - offsetsRect.top).toFloat(),
                (child.right + offsetsRect.right).toFloat(),
                child.top.toFloat(),
                dividerPaint
            )
            //绘制底部
            if (!isLastRow(adapterPosition, spanCount, itemCount)) {
                //若是最后一行则不绘制底部线
                canvas.drawRect(
                    (child.left - offsetsRect.left).toFloat(),
                    child.bottom.toFloat(),
                    (child.right + offsetsRect.right).toFloat(),
                    (child.bottom + verticalSpacing).toFloat(),
                    dividerPaint
                )
            }

        }
    }


    /**
     * Simple mode also puts a full spacing on the outer edges. With verticalSpacing 30 and 3 rows,
     * the tops are 30, 20, 10 and the bottoms are 10, 20, 30. Each inner gap is still 30, and
     * every row loses 40.
     */
    private fun getSimpleOffsetsRect(arrayPosition: Int, spanCount: Int, itemCount: Int): Rect {
        val rect = Rect()
        val rowCount = getRowCount(spanCount, itemCount)

        val left: Int
        val right: Int
        val top: Int
        val bottom: Int

        if (isFirstRow(arrayPosition, spanCount) && isLastRow(
                arrayPosition,
                spanCount,
                itemCount
            )
        ) {
            top = verticalSpacing
            bottom = verticalSpacing
        } else if (isFirstRow(arrayPosition, spanCount)) {
            top = verticalSpacing
            bottom = (verticalSpacing * (1f / rowCount)).roundToInt()
        } else if (isLastRow(arrayPosition, spanCount, itemCount)) {
            top = (verticalSpacing * (1f / rowCount)).roundToInt()
            bottom = verticalSpacing
        } else {
            // The 1-based row number, unlike the 0-based index in getOffsetsRect.
            val divideRoundUp = divideRoundUp(arrayPosition, spanCount)
            top = (verticalSpacing * ((rowCount + 1f - divideRoundUp) / rowCount)).roundToInt()
            bottom = (verticalSpacing * (divideRoundUp.toFloat() / rowCount)).roundToInt()
        }

        if (isFirstColumn(arrayPosition, spanCount) && isLastColumn(
                arrayPosition,
                spanCount,
                itemCount
            )
        ) {
            left = horizontalSpacing
            right = horizontalSpacing
        } else if (isFirstColumn(arrayPosition, spanCount)) {
            left = horizontalSpacing
            right = (horizontalSpacing * (1f / spanCount)).roundToInt()
        } else if (isLastColumn(arrayPosition, spanCount, itemCount)) {
            left = (horizontalSpacing * (1f / spanCount)).roundToInt()
            right = horizontalSpacing
        } else {
            val columnIndex = getColumnIndex(arrayPosition, spanCount)
            left =
                (horizontalSpacing * ((spanCount + 1f - columnIndex) / spanCount)).roundToInt()
            right = (horizontalSpacing * (columnIndex.toFloat() / spanCount)).roundToInt()
        }
        rect.set(left, top, right, bottom)
        return rect
    }

    /**
     * The last item of a short final row counts as last column only when checkLastItem is true.
     */
    private fun isLastColumn(
        position: Int,
        spanCount: Int,
        itemCount: Int,
        checkLastItem: Boolean = false
    ): Boolean {
        return spanCount == 1 || (position % spanCount == 0) ||
                (position == itemCount && checkLastItem)
    }

    /**
     * A 1-based column: position 6 with spanCount 3 gives 3, position 7 gives 1.
     */
    private fun getColumnIndex(position: Int, spanCount: Int): Int {
        val divisor = position % spanCount
        return if (divisor == 0) spanCount else divisor
    }

    /**
     * The cast throws if the layout manager is not a GridLayoutManager; onDraw reaches this
     * without the check in getItemOffsets.
     */
    private fun getSpanCountOf(parent: RecyclerView): Int {
        return (parent.layoutManager as GridLayoutManager).spanCount
    }


    /**
     * Same rule as isHeaderView, applied to the footer list.
     */
    private fun isFooterView(child: View): Boolean {
        if (footerViews.contains(child)) {
            return true
        }
        if (child is ViewGroup) {
            for (it in 0 until child.childCount) {
                if (footerViews.contains(child.getChildAt(it))) {
                    return true
                }
            }
        }
        return false
    }

    private fun isFirstRow(position: Int, spanCount: Int): Boolean {
        return position <= spanCount
    }

}

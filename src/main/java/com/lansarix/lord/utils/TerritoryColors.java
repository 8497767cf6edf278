/*
 * Supplies territory fill and border colors, each resolved once from resources when the class is
 * loaded. A tile's palette index comes from its coordinates, so tiles with an equal x + y share a
 * color.
 */
package com.lansarix.lord.utils;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

public class TerritoryColors {

    /**
     * The shallow and deep arrays are parallel: entry i of each forms one palette pair, so both
     * need six entries to match the % 6 below.
     */
    private static final int[] shallowColors = new int[]{
            ResourceUtils.getColor(R.color.territory_shallow1),
            ResourceUtils.getColor(R.color.territory_shallow2),
            ResourceUtils.getColor(R.color.territory_shallow3),
            ResourceUtils.getColor(R.color.territory_shallow4),
            ResourceUtils.getColor(R.color.territory_shallow5),
            ResourceUtils.getColor(R.color.territory_shallow6)
    };

    private static final int[] deepColors = new int[]{
            ResourceUtils.getColor(R.color.territory_deep1),
            ResourceUtils.getColor(R.color.territory_deep2),
            ResourceUtils.getColor(R.color.territory_deep3),
            ResourceUtils.getColor(R.color.territory_deep4),
            ResourceUtils.getColor(R.color.territory_deep5),
            ResourceUtils.getColor(R.color.territory_deep6)
    };
    public static final int shadowColor = ResourceUtils.getColor(R.color.territory_shadow);
    public static final int shadowBorderColor = ResourceUtils.getColor(R.color.territory_shadow_border);
    public static final int sellingColor = ResourceUtils.getColor(R.color.territory_selling);

    /**
     * 根据 (x+y) % 6 选取领地颜色
     *
     * @return 2 长度的颜色数组, 分别为浅色与深色
     */
    public static int[] getColors(int x, int y) {
        // For x = 4 and y = 3 the index is 7 % 6 = 1, the second pair. x + y must be non-negative,
        // because Java's % keeps the sign and a negative index throws.
        return new int[]{shallowColors[(x + y) % 6], deepColors[(x + y) % 6]};
    }

    /**
     * 获取待售领地的颜色
     *
     * @param selling true 出售中, 使用出售颜色; false 使用阴影颜色
     * @return 2 长度的颜色数组, 分别为中心颜色与深色
     */
    public static int[] getColorsForSelling(int x, int y, boolean selling) {
        // Only the fill changes with selling; the deep color still follows the tile's (x + y) % 6
        // index.
        return new int[]{selling ? sellingColor : shadowColor, deepColors[(x + y) % 6]};
    }

    public static int[] getShadowColors() {
        return new int[]{shadowColor, shadowBorderColor};
    }

}

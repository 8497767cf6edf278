/*
 * Identifies a map tile by x and y; equals and hashCode both compare only the id string from
 * getId, so equal coordinates match in hash sets and maps.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class SpaceBean {
    private int tile_x;
    private int tile_y;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (obj == null) return false;
        if (obj instanceof SpaceBean) {
            if (!TextUtils.isEmpty(getId()))
                return getId().equals(((SpaceBean) obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    /**
     * Tile (3, 12) gives "3_12" and (31, 2) gives "31_2"; the separator keeps them apart.
     */
    public String getId() {
        return tile_x + "_" + tile_y;
    }

    public int getTile_x() {
        return tile_x;
    }

    public int getTile_y() {
        return tile_y;
    }

    public void setTile_x(int tile_x) {
        this.tile_x = tile_x;
    }

    public void setTile_y(int tile_y) {
        this.tile_y = tile_y;
    }
}

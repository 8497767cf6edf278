// Stand-in for the region selector library's RegionLevel (library sources absent from the tree): how many levels to pick.
package com.obrotra.regionselector;

public enum RegionLevel {
    LEVEL_THREE(3), LEVEL_FOUR(4);

    public final int depth;

    RegionLevel(int depth) { this.depth = depth; }
}

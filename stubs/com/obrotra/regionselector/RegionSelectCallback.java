// Stand-in for the region selector library's RegionSelectCallback: supplies each level's entries.
package com.obrotra.regionselector;

import java.util.List;

public interface RegionSelectCallback {
    List<Region> getProvinces();

    List<Region> onProvinceSelected(Region item);

    List<Region> onCitySelected(Region item);

    List<Region> onDistrictSelected(Region item);

    void onTownSelected(Region item);
}

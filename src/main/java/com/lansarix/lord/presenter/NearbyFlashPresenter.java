/*
 * Ties NearbyFlashSnapActivity to BasePresenter2 and adds no behaviour of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.activity.NearbyFlashSnapActivity;

public class NearbyFlashPresenter extends BasePresenter2<NearbyFlashSnapActivity> {

    public NearbyFlashPresenter(NearbyFlashSnapActivity ui) {
        super(ui);
    }
}

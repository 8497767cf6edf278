package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.PerfectSelfieFragment;

/**
 * Holds only the fragment reference and issues no requests.
 */
public class PerfectSelfiePresenter extends BasePresenter<PerfectSelfieFragment> {

    public PerfectSelfiePresenter(PerfectSelfieFragment perfectSelfieFragment) {
        super(perfectSelfieFragment);
    }
}

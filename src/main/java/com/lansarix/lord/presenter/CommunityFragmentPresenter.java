/*
 * Links CommunityFragment to the base presenter machinery and adds no requests of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.CommunityFragment;

public class CommunityFragmentPresenter extends BasePresenter<CommunityFragment> {

    public CommunityFragmentPresenter(CommunityFragment ui) {
        super(ui);
    }
}

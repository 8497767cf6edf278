/*
 * Binds TerritoryTicketFragment to the base presenter and adds no requests of its own.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.fragment.TerritoryTicketFragment;

public class TerritoryTicketFragmentPresenter extends BasePresenter<TerritoryTicketFragment> {

    public TerritoryTicketFragmentPresenter(TerritoryTicketFragment ui) {
        super(ui);
    }
}

/*
 * Callbacks for page selection, reset and change, carrying positions and flags.
 */
package com.lansarix.lord.utils.tiptok;

public interface PageEventListener {
    void onPageSelected(boolean isBottom, int position);

    void onPageReset();

    void onPageChanged(int position, boolean show);
}

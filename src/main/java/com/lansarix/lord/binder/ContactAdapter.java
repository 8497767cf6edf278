/*
 * Subclasses the MultiType adapter without adding anything, so it behaves exactly like its parent.
 */
package com.lansarix.lord.binder;

import me.drakeet.multitype.MultiTypeAdapter;

public class ContactAdapter extends MultiTypeAdapter {
}

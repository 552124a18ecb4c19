/*
 * Holds help entries as plain objects, copied one by one from the given HelpItem list into a new
 * list that getItems returns directly.
 */
package com.evrivel.android.iplocation.domain.help;

import java.util.ArrayList;
import java.util.List;

public class HelpContent {
	private List<Object> items;

	public HelpContent(boolean isLocalized, List<HelpItem> localHelpItems) {
		items = new ArrayList<>();
		for (Object object : localHelpItems) {
			items.add(object);
		}
	}

	public List<Object> getItems() {
		return items;
	}
}

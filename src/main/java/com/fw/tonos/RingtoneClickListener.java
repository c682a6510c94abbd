/*
 * Click listener tied to one adapter row: it passes the clicked view to the ItemSelector, then
 * records that row's position as the adapter's selectedIndex.
 */
package com.fw.tonos;

import android.view.View;

import com.fw.tonos.ui.ItemSelector;

@SuppressWarnings("FieldCanBeLocal")
class RingtoneClickListener implements View.OnClickListener {
	private final ItemSelector itemSelector;
	final RingtoneAdapter owner;
	private final int position;

	RingtoneClickListener(RingtoneAdapter owner, ItemSelector itemSelector, int position) {
		super();
		this.owner = owner;
		this.itemSelector = itemSelector;
		this.position = position;
	}

	public void onClick(View view) {
		itemSelector.select(view);
		// The position is fixed at construction, so it must match the row this listener is
		// attached to.
		owner.selectedIndex = position;
	}
}

package com.fw.tonos.ui;

/**
 * Receives the option chosen in an {@link ItemSelector}, with its place in the list and its id.
 */
public interface OptionsMenuListener {
    /**
     * position is the row's index in add order; actionId is that option's own id.
     */
    public void onOptionSelected(ItemSelector selector, int position, int actionId);
}

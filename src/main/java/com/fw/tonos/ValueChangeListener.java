/*
 * Callback with one method reporting a changed value as an id and its new value, both strings.
 */
package com.fw.tonos;

interface ValueChangeListener {

	public void onValueChanged(String id,String value);
}

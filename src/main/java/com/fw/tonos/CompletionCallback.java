/*
 * Callback with a single no-argument method signalling that some work has finished.
 */
package com.fw.tonos;

interface CompletionCallback {
	public void onComplete();
}

/*
 * Empty final class with no members; it holds no code or state.
 */
package com.fw.tonos;

public final class ResourceStubs {
	
}

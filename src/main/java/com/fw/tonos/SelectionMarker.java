/*
 * Marker interface with no methods, so implementers have nothing to provide.
 */
package com.fw.tonos;

interface SelectionMarker {

}

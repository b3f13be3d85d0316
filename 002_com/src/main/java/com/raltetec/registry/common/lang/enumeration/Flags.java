/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.raltetec.registry.common.lang.enumeration;

public interface Flags {

}

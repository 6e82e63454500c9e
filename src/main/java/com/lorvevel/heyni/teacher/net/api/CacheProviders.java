/*
 * Declares no members; it serves only as a type name.
 */
package com.lorvevel.heyni.teacher.net.api;

public interface CacheProviders {
}

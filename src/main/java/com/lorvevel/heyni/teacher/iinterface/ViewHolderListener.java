/*
 * Empty interface that declares no methods, usable only as a type marker.
 */
package com.lorvevel.heyni.teacher.iinterface;

public interface ViewHolderListener {
}

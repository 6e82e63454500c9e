/*
 * Callback that receives the granted permission names, or the denied ones, as non-null arrays.
 */
package com.lorvevel.heyni.teacher.grantor;

import android.support.annotation.NonNull;

public interface PermissionListener {

    void permissionGranted(@NonNull String[] permissions);

    void permissionDenied(@NonNull String[] permissions);
}

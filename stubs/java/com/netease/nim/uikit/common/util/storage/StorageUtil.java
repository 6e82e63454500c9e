package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

/**
 * Stand-in for the NetEase IM UIKit's StorageUtil: where files of each StorageType are written
 * (a folder per type under the app's external files dir, or its cache dir when there is none)
 * and whether there is room to write one.
 */
public class StorageUtil {

    private StorageUtil() {
    }

    public static boolean hasEnoughSpaceForWrite(Context context, StorageType fileType, boolean tip) {
        File dir = getDirectory(context, fileType);
        boolean enough = dir.getUsableSpace() >= fileType.neededBytes;
        if (!enough && tip) {
            Toast.makeText(context, "Not enough storage space", Toast.LENGTH_SHORT).show();
        }
        return enough;
    }

    public static String getWritePath(Context context, String fileName, StorageType fileType) {
        return new File(getDirectory(context, fileType), fileName).getAbsolutePath();
    }

    private static File getDirectory(Context context, StorageType fileType) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, fileType.folder);
        dir.mkdirs();
        return dir;
    }
}

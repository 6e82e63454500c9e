package com.netease.nim.uikit.common.util.storage;

/**
 * Stand-in for the NetEase IM UIKit's StorageType: kinds of files, each with its folder under the
 * app's storage and the free space a write of that kind needs.
 */
public enum StorageType {

    TYPE_VIDEO("video", 20L * 1024 * 1024),
    TYPE_TEMP("temp", 5L * 1024 * 1024);

    final String folder;
    final long neededBytes;

    StorageType(String folder, long neededBytes) {
        this.folder = folder;
        this.neededBytes = neededBytes;
    }
}

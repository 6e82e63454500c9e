/*
 * Describes one image by its dimensions, name, path, size, MIME type and the time it was added.
 * Two items count as equal when their paths match ignoring case and their add times match.
 */
package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1073983116640794877L;
    public int width;
    public int height;
    public String name;         //图片的名字
    public String path;         //图片的路径
    public long size;           //图片的大小
    public String mimeType;     //图片的类型
    public long addTime;        //图片被添加的时间

    /**
     * 判断两个图片对象是否相等
     */
    @Override
    public boolean equals(Object o) {
        // Example: paths /a/B.jpg and /a/b.jpg with the same addTime are equal. An argument of
        // another type throws a ClassCastException here, which is printed, and Object.equals then
        // decides the result, giving false.
        try {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches equals: the path ignoring case, and addTime.
        return (path == null ? 0 : path.toLowerCase().hashCode()) * 31 + (int) (addTime ^ (addTime >>> 32));
    }
}

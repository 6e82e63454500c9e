package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;

/**
 * relation_path and both thumbnails are server-relative paths starting with /uploads, not full
 * URLs.
 */
public class ImageUploadData implements Serializable {

    /**
     * id : 640
     * uploadable_id : ZH0M29Y7O
     * uploadable_type : teachers
     * file_type : image
     * filename : 19F2BLV_image1000046564.png
     * file_size : 4197171
     * file_ext : png
     * width : 750
     * height : 750
     * is_public : 0
     * relation_path : /uploads/teachers/ZH0M29Y7O/19F2BLV_image1000046564.png
     * small_thumb : /uploads/teachers/ZH0M29Y7O/thumbnails/19F2BLV_image1000046564.png_small_thumb.png
     * medium_thumb : /uploads/teachers/ZH0M29Y7O/thumbnails/19F2BLV_image1000046564.png_medium_thumb.png
     * created_at : 2016-12-16 20:42:17
     * updated_at : 2019-04-19 10:28:18
     */

    public long id;
    public String uploadable_id;
    public String uploadable_type;
    public String file_type;
    public String filename;
    /**
     * int caps at 2147483647; the sample holds 4197171.
     */
    public int file_size;
    public String file_ext;
    public int width;
    public int height;
    /**
     * is_public is an int flag rather than a boolean; the sample holds 0.
     */
    public int is_public;
    public String relation_path;
    public String small_thumb;
    public String medium_thumb;
    public String created_at;
    public String updated_at;
}

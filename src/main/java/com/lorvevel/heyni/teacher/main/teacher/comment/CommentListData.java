/*
 * Holds the comment-list response: the comments, rating tags, a comment count and an overall star
 * value. Both nested beans report an adapter type constant, so they can share one multi-type list.
 */
package com.lorvevel.heyni.teacher.main.teacher.comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommentListData {

    public List<CommentBean> comment;
    public List<TagsBean> tags;
    public int comment_num;
    public double stars;

    /**
     * One received comment; label_text is drawn as tag chips and other_content as the body text.
     */
    public static class CommentBean implements MultiItemEntity {

        public String created_at;
        public String student_name;
        public String content;
        public String logo;
        public double stars;
        public List<String> label_text;
        public String other_content;

        @Override
        public int getItemType() {
            return CommentListAdapter.TYPE_CONTENT;
        }
    }

    /**
     * A rated tag, drawn as a name plus a star rating out of 5.
     */
    public static class TagsBean implements MultiItemEntity {

        public String name;
        public String id;
        public double stars;

        @Override
        public int getItemType() {
            return CommentListAdapter.TYPE_TAG;
        }
    }
}

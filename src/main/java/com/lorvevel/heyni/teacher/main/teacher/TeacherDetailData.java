/*
 * Holds a teacher's details as public fields with no logic: id and name parts, school, location,
 * teaching language, price, rating, online state, and the latest review in the nested CommentBean.
 * An instance holds only what its filler sets; unset numbers stay 0, and unset strings and comment
 * stay null.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import java.util.List;

public class TeacherDetailData {

  public String id;

  //' 教师名字',
  public String name;

  public String desc;

  public int sex;

  public String cert;

  //' 学校名',
  public String school;

  //' 教师位置',
  public String location;

  //' 中文说明',
  public String zh_type_txt;

  public String intro_url;

  public int intro_type;

  //' 授课语言',
  public String language;

  public String lesson;

  //单位价格',
  public int unit_price;

  public String accid;

  public String brief_profile;

  public String profile;

  public String first_name;

  public String last_name;

  //' 授课时长',
  public int time_total;

  //'上课状态',
  public int online_state;

  //教师最新评价',
  public CommentBean comment;

  public String upcoming_class;

  public float comment_num;

  //' 徽章',
  public int medal;

  //' 星级评分',
  public float star;

  public String hobby; //兴趣


  /**
   * The latest review on the teacher: its author, star count, time, logo and text.
   */
  public static class CommentBean {
    public String created_at;
    public int stars;
    public long teacher_id;
    public String student_name;
    public String other_content;
    public String logo;
    /**
     * The review's text as a list of pieces. It is null unless set, so readers should check it
     * before iterating.
     */
    public List<String> content;
  }
}

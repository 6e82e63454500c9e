/*
 * A plain data holder with public fields and no behaviour: mostly String values, some paired with
 * a matching _text field, plus lists of CommonBean entries. Nested static classes each carry an
 * int id and a String name. Nothing here checks or links the fields, so callers must handle null
 * Strings, null lists and zero ints themselves.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import java.util.ArrayList;
import java.util.List;

public class TeacherProfileData {

    public String id;
    public String teacher_id;
    public String phone_number;
    public String online_time;
    public String zh_type;
    public String industry_id;
    public String zh_type_text;
    public String industry;
    public String school;
    public String education;
    public String hobby_ids;
    public String hobby_cert;
    public String birthplace;
    public String residence;
    public String lessons;
    public String lesson_ids;
    public String teacher_cert_text;
    public String education_text;
    public String hobby_text;
    /**
     * teacher_cert_state, putonghua_state and putonghua_type are ints, so they read as 0 when
     * never set, while the String fields read as null.
     */
    public int teacher_cert_state;
    public String teacher_cert_name;
    public String teacher_cert_region;
    public String wechat;
    public String intro_url;
    public int putonghua_state;
    public String putonghua_text;
    public int putonghua_type;
    public String source_type;
    public String source_type_text;
    public String introduction;
    public String online_time_text;
    public String languages;
    public String language_ids;
    public String teaching_experience;
    public String teaching_experience_text;
    public String foreign_teaching_experience;
    public String foreign_teaching_experience_text;


    /**
     * These lists are declared as ArrayList, so only an ArrayList can be assigned to them; the
     * education, hobby and zh_type lists below accept any List.
     */
    public ArrayList<CommonBean> source_type_list;
    public ArrayList<CommonBean> putonghua_type_list;
    public ArrayList<CommonBean> putonghua_state_list;
    public ArrayList<CommonBean> teacher_cert_state_list;

    public ArrayList<CommonBean> online_time_list;
    public ArrayList<CommonBean> teaching_experience_list;
    public ArrayList<CommonBean> foreign_teaching_experience_list;


    public List<CommonBean> education_list;
    public List<CommonBean> hobby_list;

    public List<CommonBean> zh_type_list;



    /**
     * Every nested bean has the same two fields; the list fields above are typed with CommonBean,
     * not with these classes.
     */
    public static class SourceTypeListBean {

        public int id;
        public String name;

    }


    public static class OnlineTimeListBean {

        public int id;
        public String name;


    }

    public static class ForeignTeachingExperienceListBean {

        public int id;
        public String name;


    }

    public static class TeachingExperienceListBean {

        public int id;
        public String name;

    }

    public static class PutonghuaTypeListBean {

        public int id;
        public String name;

    }

    public static class PutonghuaStateListBean {

        public int id;
        public String name;

    }

    public static class TeacherCertStateListBean {

        public int id;
        public String name;

    }

    public static class ZhTypeListBean {

        public int id;
        public String name;

    }

    public static class HobbyListBean {

        public int id;
        public String name;

    }

    public static class EducationListBean {

        public int id;
        public String name;

    }
}

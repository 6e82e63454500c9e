/*
 * Holds a payload whose public fields mirror the keys of the sample JSON above: a type string, one
 * more-link block, one H5 block, a list of subtitle key/value pairs and a list of banners. The
 * nested classes are plain field holders with no logic.
 */
package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {
    /**
     * index_type : subtitle 视频界面 banner 广告  more  系统消息
     * index_subtitle : [{"key":"...","value":"..."}]
     * index_banner : [{"id":1,"name":"...","link_url":"http://www.banner.example/page.html","img_url":"https://picsum.photos/600/400?random=6461571578254242"}]
     * index_more : {"text":"...","link_url":"http://www.more.example/page.html","link_desc":"https://picsum.photos/600/400?random=1092001578254242"}
     * index_h5 : {"desc":"...","link_url":"http://www.more.example/page.html"}
     */

    public String index_type;
    public IndexMoreBean index_more;
    public IndexH5Bean index_h5;
    public List<IndexSubtitleBean> index_subtitle;
    public List<IndexBannerBean> index_banner;

    /**
     * One key/value text pair from the index_subtitle array.
     */
    public static class IndexSubtitleBean {
        /**
         * key : 奈及利亚约鲁巴族
         * value : 美国纽约州立大学艺术学士
         */

        public String key;
        public String value;
    }

    /**
     * One banner from index_banner, with a numeric id, a name, a target link and an image address.
     */
    public static class IndexBannerBean {
        /**
         * id : 1
         * name : ...
         * link_url : http://www.banner.example/page.html
         * img_url : https://picsum.photos/600/400?random=6461571578254242
         */

        public int id;
        public String name;
        public String link_url;
        public String img_url;
    }

    /**
     * The single index_more object: a text plus link_url and link_desc, both URLs in the sample.
     */
    public static class IndexMoreBean {
        /**
         * text : ...
         * link_url : http://www.more.example/page.html
         * link_desc : https://picsum.photos/600/400?random=1092001578254242
         */

        public String text;
        public String link_url;
        public String link_desc;
    }

    /**
     * The single index_h5 object: a description and a link.
     */
    public static class IndexH5Bean {
        /**
         * desc : ...
         * link_url : http://www.more.example/page.html
         */

        public String desc;
        public String link_url;
    }
}

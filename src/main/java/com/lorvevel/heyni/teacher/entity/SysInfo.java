/*
 * Holds a technicals_mobile string and a list wrapper whose dispatch array is a set of name and
 * mark_name pairs; in the sample above each mark_name is a single letter.
 */
package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;
import java.util.List;

public class SysInfo implements Serializable{

    /**
     * list : {"dispatch":[{"name":"中质宽延","mark_name":"s"},{"name":"LGZ-857R","mark_name":"a"},{"name":"KPGSE-B6","mark_name":"i"},{"name":"KPGSE-A5","mark_name":"j"},{"name":"APR-6916K","mark_name":"z"},{"name":"APG-7S32C","mark_name":"y"},{"name":"WGS-1254","mark_name":"x"},{"name":"APR-6638B","mark_name":"w"},{"name":"APV-6240ABC","mark_name":"o"},{"name":"APLP-7120A","mark_name":"k"},{"name":"APR-6158D","mark_name":"m"},{"name":"BN-61U+","mark_name":"n"},{"name":"强度预算","mark_name":"l"},{"name":"APR-6045G","mark_name":"q"},{"name":"KGSE-B6","mark_name":"p"},{"name":"APDC-6012","mark_name":"h"},{"name":"APLP-6120","mark_name":"g"},{"name":"APPB-6025PB","mark_name":"u"},{"name":"APB-Matrix+","mark_name":"t"},{"name":"APV-6045E","mark_name":"v"},{"name":"APTN-6003+(S)","mark_name":"f"},{"name":"APV-6420C","mark_name":"d"},{"name":"KGSE-A5","mark_name":"e"},{"name":"APMT-1202W","mark_name":"r"},{"name":"KEG-L8","mark_name":"c"},{"name":"APR-6238D","mark_name":"b"}]}
     */

    public String technicals_mobile;
    public ListEntity list;
    /**
     * Wraps the list object of the payload; its only field is the dispatch array.
     */
    public static class ListEntity {
        public List<DispatchEntity> dispatch;

        /**
         * One dispatch entry: a name paired with its mark_name.
         */
        public static class DispatchEntity implements Serializable {
            /**
             * name : 中质宽延
             * mark_name : s
             */

            public String name;
            public String mark_name;
        }
    }
}

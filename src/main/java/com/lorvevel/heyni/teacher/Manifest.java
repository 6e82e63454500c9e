/*
 * Holds the app's custom permission names as string constants, grouped in a nested permission
 * class so code can reference them without repeating literals.
 */
package com.lorvevel.heyni.teacher;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    
    public final static class permission {
        public final static String MIPUSH_RECEIVE = "com.lorvevel.heyni.teacher.permission.MIPUSH_RECEIVE";
        public final static String RECEIVE_MSG = "com.lorvevel.heyni.teacher.permission.RECEIVE_MSG";
        public final static String teacher = "getui.permission.GetuiService.com.xbyp.heyni.teacher";
    }
}

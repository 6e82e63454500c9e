/*
 * Plain holder for a list entry's display name and its boxed Long id, which may be null.
 */
package com.lorvevel.heyni.teacher.entity;

/**
 * 地区选择列表的一项（省、市或县/区）
 */
public class RegionModel {
    private Long id;
    private String name;

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

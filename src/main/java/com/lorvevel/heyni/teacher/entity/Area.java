/*
 * ORMLite mapping for the area table: id is the primary key and pid holds the parent record's id.
 * Only id and name have getters.
 */
package com.lorvevel.heyni.teacher.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 县/区表
 */
@DatabaseTable(tableName = "area")
public class Area {
    @DatabaseField(columnName = "id", id = true)
    private int id;
    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "pid")
    private long pid;//上级id

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

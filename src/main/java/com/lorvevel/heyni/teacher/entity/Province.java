/*
 * ORMLite mapping for the province table, with id as the primary key and a name. Unlike city and
 * area, it has no parent column.
 */
package com.lorvevel.heyni.teacher.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 省表
 */
@DatabaseTable(tableName = "province")
public class Province {
    @DatabaseField(columnName = "id", id = true)
    private int id;
    @DatabaseField(columnName = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

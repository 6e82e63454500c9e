/*
 * Reads the region tables filled by the database helper and turns each row into a RegionModel
 * holding only an id and a name, for picking a province, then a city, then a county. One shared
 * instance fetches the three DAOs once in its constructor, and each load queries one table,
 * filtering cities and areas by their pid column. Each load returns an empty list when nothing
 * matches and null when the query throws a SQLException.
 */
package com.lorvevel.heyni.teacher.dbutils;

import com.j256.ormlite.dao.Dao;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.entity.Area;
import com.lorvevel.heyni.teacher.entity.City;
import com.lorvevel.heyni.teacher.entity.Province;
import com.lorvevel.heyni.teacher.entity.RegionModel;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择DB操作
 */
public class RegionSelectDBUtil {
    /**
     * 本类日志TAG
     */
    private static final String TAG = LogUtil.makeLogTag(RegionSelectDBUtil.class);

    /**
     * 本类单例
     */
    private static RegionSelectDBUtil instance;

    private GApplication application = GApplication.getInstance();
    private Dao<Province, Integer> provinceDao;
    private Dao<City, Integer> cityDao;
    private Dao<Area, Integer> areaDao;

    /**
     * 构造函数
     */
    public RegionSelectDBUtil() {
        // If a getDao call throws, the failure is only logged, and that DAO and any after it stay
        // null for the life of the singleton.
        try {
            provinceDao = application.getDbHelper().getDao(Province.class);
            cityDao = application.getDbHelper().getDao(City.class);
            areaDao = application.getDbHelper().getDao(Area.class);
        } catch (SQLException e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 获取单例方法
     */
    public static synchronized RegionSelectDBUtil getInstance() {
        // Synchronized so that concurrent first calls build one instance and fetch the DAOs once.
        if (instance == null) {
            instance = new RegionSelectDBUtil();
        }
        return instance;
    }

    /**
     * 加载省列表
     *
     * @return
     */
    public List<RegionModel> loadProvinceList() {
        List<RegionModel> result = null;
        try {
            // The list exists before the query runs, so an empty table yields an empty list; a
            // SQLException replaces it with null below.
            result = new ArrayList<RegionModel>();
            List<Province> list = provinceDao.queryBuilder().query();
            if (list != null && list.size() > 0) {
                for (Province item : list) {
                    RegionModel region = new RegionModel();
                    region.setId(Long.valueOf(item.getId()));
                    region.setName(item.getName());
                    result.add(region);
                }
            }
        } catch (SQLException e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
            // null tells the caller that the query failed, as opposed to an empty list, which
            // means no rows.
            result = null;
        }
        return result;
    }

    /**
     * 加载市列表
     *
     * @param provinceId
     * @return
     */
    public List<RegionModel> loadCityList(Long provinceId) {
        List<RegionModel> result = null;
        try {
            result = new ArrayList<RegionModel>();
            // pid holds the parent id written by insertRegions, so loadCityList(11L) returns every
            // city whose province has id 11.
            List<City> list = cityDao.queryBuilder().where().eq("pid", provinceId).query();
            if (list != null && list.size() > 0) {
                for (City item : list) {
                    RegionModel region = new RegionModel();
                    region.setId(Long.valueOf(item.getId()));
                    region.setName(item.getName());
                    result.add(region);
                }
            }
        } catch (SQLException e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
            result = null;
        }
        return result;
    }

    /**
     * 加载县/区列表
     *
     * @param cityId
     * @return
     */
    public List<RegionModel> loadCountyList(Long cityId) {
        List<RegionModel> result = null;
        try {
            result = new ArrayList<RegionModel>();
            // Same pattern against the area table: only rows whose pid equals cityId are returned.
            List<Area> list = areaDao.queryBuilder().where().eq("pid", cityId).query();
            if (list != null && list.size() > 0) {
                for (Area item : list) {
                    RegionModel region = new RegionModel();
                    region.setId(Long.valueOf(item.getId()));
                    region.setName(item.getName());
                    result.add(region);
                }
            }
        } catch (SQLException e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
            result = null;
        }
        return result;
    }

}

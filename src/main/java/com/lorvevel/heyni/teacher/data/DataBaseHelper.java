/*
 * Opens the app's SQLite database through OrmLite. On first creation it builds the province, city
 * and area tables and fills them from a bundled CSV resource, then runs the upgrade step that
 * creates the user table. Callers share one instance from getHelper and ask it for DAOs, which
 * getDao caches per class name so repeated lookups return the same object.
 */
package com.lorvevel.heyni.teacher.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.Area;
import com.lorvevel.heyni.teacher.entity.City;
import com.lorvevel.heyni.teacher.entity.Province;
import com.lorvevel.heyni.teacher.entity.User;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库Helper
 */
public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "android_zhisheng.db";

    /**
     * 数据库版本号
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Created by the first getHelper call; the context of that first call is the one kept, and
     * contexts passed later are ignored.
     */
    private static DataBaseHelper helper = null;
    private static final AtomicInteger usageCounter = new AtomicInteger(0);

    /**
     * 缓存Dao集合
     */
    private Map<String, Dao> daos = new HashMap<String, Dao>();


    public static final String DATABASE_PATH = "/data/lists/%s/databases/";

    /**
     * 本类日志TAG
     */
    private static final String TAG = LogUtil.makeLogTag(DataBaseHelper.class);

    private final Context context;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls create a single shared helper.
     */
    public static synchronized DataBaseHelper getHelper(Context context) {
        if (helper == null) {
            helper = new DataBaseHelper(context);
        }
        usageCounter.incrementAndGet();
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Province.class);
            TableUtils.createTable(connectionSource, City.class);
            TableUtils.createTable(connectionSource, Area.class);
            insertRegions(db);
        } catch (SQLException | IOException e) {
            // A failure is only logged, so onCreate still finishes and onUpgrade below still runs;
            // rows from insertRegions are rolled back by its own transaction.
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
        // Passing 0 as the old version routes a fresh database through the upgrade steps. While
        // DATABASE_VERSION is 1 the framework never calls onUpgrade itself, so this call is what
        // creates the user table.
        onUpgrade(db, connectionSource, 0, DATABASE_VERSION);
    }

    /**
     * Fills the province, city and area tables from res/raw/regions.csv (id,parent id,name per
     * line): a parent of 86 is a province, a province's child a city, any other region an area.
     */
    private void insertRegions(SQLiteDatabase db) throws IOException {
        // Maps each id already read to the table it went into. Example: rows 11,86,A then
        // 1101,11,B then 110101,1101,C go to province, city and area in turn. A row whose parent
        // has not been read yet falls to area, so parents must come before their children in the
        // file.
        Map<String, String> tables = new HashMap<String, String>();
        // All inserts share one transaction: an exception before setTransactionSuccessful makes
        // endTransaction roll every row back.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.regions), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 3 keeps any further commas inside the name; a line with fewer than
                // two commas throws an ArrayIndexOutOfBoundsException.
                String[] f = line.split(",", 3);
                String table = "86".equals(f[1]) ? "province" : "province".equals(tables.get(f[1])) ? "city" : "area";
                tables.put(f[0], table);
                if ("province".equals(table)) {
                    db.execSQL("INSERT INTO province (id, name) VALUES (?, ?)", new Object[]{f[0], f[2]});
                } else {
                    // Only the table name is concatenated, and it can only be city or area here;
                    // the values are bound as arguments.
                    db.execSQL("INSERT INTO " + table + " (id, name, pid) VALUES (?, ?, ?)", new Object[]{f[0], f[2], f[1]});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 创建数据库表
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Any old version below 2, including the 0 passed by onCreate, creates the user table;
            // the broad catch logs and swallows a failure.
            if (oldVersion < 2) {
                TableUtils.createTable(connectionSource, User.class);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * returns the cached DAO for the class, creating it on first use
     */
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        // DAOs are keyed by simple class name, so two classes with the same simple name in
        // different packages would share one cache entry.
        String className = clazz.getSimpleName();
        Dao dao = null;
        if (!daos.containsKey(className)) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        } else {
            dao = daos.get(className);
        }
        return dao;
    }

    /**
     * close any connections to database
     */
    @Override
    public void close() {
        super.close();
        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
        }
    }
}

/*
 * Opens one SQLite database on first use and hands out helper objects that read and write it.
 * Every helper call goes through database(), which builds the SQLiteOpenHelper for the current
 * application instance and returns a writable database. GroupDiscussionDbHelper stores groups made
 * on this device. AddressDbHelper stores each group's creator and later renames members. Neither
 * table has a key, so keeping rows unique is left to the write methods.
 */
package com.torlanex.jlongg.db.datacenter.dataoperations;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.db.datacenter.entity.JgjAddrList;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.GroupDiscussionInfo;

/**
 * The app's local database (SQLite, "jlongg.db"): the groups (班组) made on this device and their
 * address book.
 */
public class DBFactory {
    /**
     * The context the helper was built for. It is compared by identity with
     * UclientApplication.getInstance(), so a new helper is made on the first call or whenever that
     * instance differs.
     */
    private static Context context;
    private static SQLiteOpenHelper openHelper;

    /** The helper of the database of the running app. */
    private static synchronized SQLiteDatabase database() {
        if (context != UclientApplication.getInstance()) {
            context = UclientApplication.getInstance();
            // Version 1. onCreate runs when the file is first opened, and raising the version
            // would run onUpgrade, which changes nothing.
            openHelper = new SQLiteOpenHelper(context, "jlongg.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // There is no primary key or unique constraint. One row per group_id holds
                    // only because insertByManualCreate deletes before it inserts.
                    db.execSQL("CREATE TABLE group_discussion (group_id TEXT, local_group_id TEXT, group_name TEXT,"
                            + " pro_id TEXT, local_pro_id TEXT, pro_name TEXT, class_type TEXT, create_uid TEXT,"
                            + " sort_time INTEGER, create_time INTEGER, is_closed INTEGER)");
                    // There is no key here either, so each insert adds a row even for a uid and
                    // group already stored.
                    db.execSQL("CREATE TABLE address (group_id TEXT, class_type TEXT, uid TEXT, real_name TEXT,"
                            + " head_pic TEXT, is_creater INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // SQLiteOpenHelper keeps the opened database, so repeated calls return the same open
        // connection rather than reopening the file.
        return openHelper.getWritableDatabase();
    }

    /**
     * A fresh stateless helper each time; all of them share the one database.
     */
    public static GroupDiscussionDbHelper getGroupDiscussionDbHelper() {
        return new GroupDiscussionDbHelper();
    }

    public static AddressDbHelper getAddressDbHelper() {
        return new AddressDbHelper();
    }

    /** The groups (班组 chats). */
    public static class GroupDiscussionDbHelper {

        /** A new group of the signed-in user, to be filled in. */
        public GroupDiscussionInfo loadEmptyGroup() {
            GroupDiscussionInfo info = new GroupDiscussionInfo();
            // Only the creator is filled in; the caller sets the rest before storing it.
            info.setCreate_uid(UclientApplication.getUid());
            return info;
        }

        /** Stores a group made on this device (replacing a stored one of the same group_id). */
        public void insertByManualCreate(boolean isClosed, GroupDiscussionInfo info) {
            ContentValues values = new ContentValues();
            values.put("group_id", info.getGroup_id());
            values.put("local_group_id", info.getLocal_group_id());
            values.put("group_name", info.getGroup_name());
            values.put("pro_id", info.getPro_id());
            values.put("local_pro_id", info.getLocal_pro_id());
            values.put("pro_name", info.getPro_name());
            values.put("class_type", info.getClass_type());
            values.put("create_uid", info.getCreate_uid());
            values.put("sort_time", info.getSort_time());
            values.put("create_time", info.getCreate_time());
            // SQLite has no boolean type, so the flag is stored as 1 or 0.
            values.put("is_closed", isClosed ? 1 : 0);
            SQLiteDatabase db = database();
            // Deleting first and then inserting means a group stored again replaces its old row
            // instead of adding a second one.
            db.delete("group_discussion", "group_id = ?", new String[]{String.valueOf(info.getGroup_id())});
            db.insert("group_discussion", null, values);
        }
    }

    /** The members of the groups. */
    public static class AddressDbHelper {

        /** Adds the signed-in user, as its creator, to the group's members. */
        public void insertCreaterAddr(String groupId, String classType) {
            ContentValues values = new ContentValues();
            values.put("group_id", groupId);
            values.put("class_type", classType);
            values.put("uid", UclientApplication.getUid());
            // The name and picture come from SPUtils under "USERNAME" and "HEAD_IMAGE", with ""
            // passed as the default.
            values.put("real_name", SPUtils.get("USERNAME", "").toString());
            values.put("head_pic", SPUtils.get("HEAD_IMAGE", "").toString());
            values.put("is_creater", 1);
            database().insert("address", null, values);
        }

        /** The stored member of this uid, or null. */
        public JgjAddrList loadByLocalUid(String uid) {
            // The limit "1" returns at most one row. A uid stored in several groups yields
            // whichever row SQLite returns first. try-with-resources closes the cursor even when
            // reading fails.
            try (Cursor cursor = database().query("address", new String[]{"uid", "real_name", "head_pic"},
                    "uid = ?", new String[]{String.valueOf(uid)}, null, null, null, "1")) {
                // The column indexes follow the projection order: uid, real_name, head_pic.
                return cursor.moveToFirst() ? new JgjAddrList(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
            }
        }

        /** Sets the name and picture of the member uid, in one group or (groupId null) in every group. */
        public void modifyAddrName(String groupId, String uid, String realName, String headPic) {
            ContentValues values = new ContentValues();
            values.put("real_name", realName);
            values.put("head_pic", headPic);
            // A null groupId renames the uid's rows in every group; otherwise only its row in that
            // group changes.
            if (groupId == null) {
                database().update("address", values, "uid = ?", new String[]{uid});
            } else {
                database().update("address", values, "uid = ? AND group_id = ?", new String[]{uid, groupId});
            }
        }
    }
}

/*
 * Stores favorite channels per TV in a Room database and reads them back. Writes go through
 * InsertFavoriteTask. The two lookups run hand-built queries synchronously on the calling thread,
 * map each row into a FavoriteChannel, and always close the cursor and release the query. The
 * database lives in a static field, so each new repository rebuilds it and every instance shares
 * the latest one; a repository must be constructed before any lookup.
 */
package app.favorites;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberio.RokuTVFree.AppDatabaseRoom;

import java.util.ArrayList;
import java.util.List;

public class FavoriteRepository {


    /**
     * Shared by all instances and replaced by each constructor call, so earlier instances end up
     * using the database built last.
     */
    public static AppDatabaseRoom database;

    public FavoriteRepository(Context context) {
        database = Room.databaseBuilder(context,AppDatabaseRoom.class,"rokutvfree_db").build();
    }

    /**
     * Fills a FavoriteChannel without uid, extra1 or extra2 and leaves the insert to
     * InsertFavoriteTask, so the new row may not be readable yet when this method returns.
     */
    public void saveFavorite(String tvName,String channelId,
                             String channelName,int favIndex,int channelNum){
        FavoriteChannel favoriteChannel = new FavoriteChannel();
        favoriteChannel.tvName = tvName;
        favoriteChannel.channelId = channelId;
        favoriteChannel.channelName = channelName;
        favoriteChannel.channelNum = channelNum;
        favoriteChannel.favIndex = favIndex;
        new InsertFavoriteTask(this,favoriteChannel).execute();
    }

    /**
     * Returns the first row matching this TV name and slot index, or null when no row matches.
     */
    public FavoriteChannel findFavorite(String tvName,int favIndex){
        FavoriteChannel favoriteChannel = null;
        FavoriteChannelDao favoriteChannelDao =  database.getFavoriteDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  *  FROM FavoriteChannelsTb WHERE tv_name = ? and fav_index = ? LIMIT 1", 2);
        // A null name binds SQL NULL, and tv_name = NULL matches no row, so a null name always
        // yields null here.
        if (tvName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tvName);
        }
        // The second placeholder takes the slot index as an integer.
        query.bindLong(2, favIndex);
        // Room check that this query is not issued inside a suspending transaction.
        favoriteChannelDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(favoriteChannelDao.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the table lacks that column, before
            // any row is read.
            int uidColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int tvNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_name");
            int channelIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int favIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav_index");
            int channelNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int channelNumColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_num");
            int extra1ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra1");
            int extra2ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra2");
            // LIMIT 1 together with the break means at most one row is ever mapped.
            while (cursor.moveToNext()) {

                favoriteChannel = new FavoriteChannel();
                favoriteChannel.uid = cursor.getInt(uidColumnIndex);
                favoriteChannel.tvName = cursor.getString(tvNameColumnIndex);
                favoriteChannel.channelId = cursor.getString(channelIdColumnIndex);
                favoriteChannel.favIndex = cursor.getInt(favIndexColumnIndex);
                favoriteChannel.channelName = cursor.getString(channelNameColumnIndex);
                favoriteChannel.channelNum = cursor.getInt(channelNumColumnIndex);
                favoriteChannel.extra1 = cursor.getString(extra1ColumnIndex);
                favoriteChannel.extra2 = cursor.getString(extra2ColumnIndex);
                break;
            }
        } finally {
            // Runs on success and on exceptions, so the cursor is always closed and the pooled
            // query object is always returned.
            cursor.close();
            query.release();
        }
        return favoriteChannel;
    }

    /**
     * Returns every favorite for this TV name, sorted by fav_index ascending. With no match, or
     * with a null name, the list is empty rather than null; if a column is missing the exception
     * propagates instead.
     */
    public List<FavoriteChannel> findFavorites(String tvName){
        List<FavoriteChannel> favorites = null;
        FavoriteChannelDao favoriteChannelDao =  database.getFavoriteDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteChannelsTb where tv_name = ? order by fav_index", 1);
        if (tvName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tvName);
        }
        favoriteChannelDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(favoriteChannelDao.database, query, false, null);

        try {
            int uidColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int tvNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_name");
            int channelIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int favIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav_index");
            int channelNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int channelNumColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_num");
            int extra1ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra1");
            int extra2ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra2");
            // Sized to the row count; for example, three matching rows give capacity 3, filled
            // with three entries in slot order.
            favorites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {

                FavoriteChannel  favoriteChannel = new FavoriteChannel();
                favoriteChannel.uid = cursor.getInt(uidColumnIndex);
                favoriteChannel.tvName = cursor.getString(tvNameColumnIndex);
                favoriteChannel.channelId = cursor.getString(channelIdColumnIndex);
                favoriteChannel.favIndex = cursor.getInt(favIndexColumnIndex);
                favoriteChannel.channelName = cursor.getString(channelNameColumnIndex);
                favoriteChannel.channelNum = cursor.getInt(channelNumColumnIndex);
                favoriteChannel.extra1 = cursor.getString(extra1ColumnIndex);
                favoriteChannel.extra2 = cursor.getString(extra2ColumnIndex);
                favorites.add(favoriteChannel);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return favorites;
    }

}

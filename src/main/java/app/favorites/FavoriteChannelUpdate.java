/*
 * Overwrites every column of the favourite channel row whose uid matches the entity's uid. Indexes
 * 1 to 8 set the columns in the query's order, and index 9 supplies the uid used in the WHERE
 * clause.
 */
package app.favorites;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FavoriteChannelUpdate extends EntityDeletionOrUpdateAdapter {

    public FavoriteChannelUpdate(FavoriteChannelDao favoriteChannelDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // uid is both set and matched on the same value, so the key itself does not change. When
        // no row has that uid, nothing is updated.
        return "UPDATE OR ABORT `FavoriteChannelsTb` SET `uid` = ?,`tv_name` = ?,`channel_id` = ?,`fav_index` = ?,`channel_name` = ?,`channel_num` = ?,`extra1` = ?,`extra2` = ? WHERE `uid` = ?";
    }

    public void bind(SupportSQLiteStatement statement, Object item) {
        FavoriteChannel favoriteChannel = (FavoriteChannel) item;
        // Index 1 sets uid. The indexes that follow must keep the column order of the SET list.
        statement.bindLong(1, favoriteChannel.uid);
        String tvName = favoriteChannel.tvName;
        // Each string field is bound as NULL when absent, so null clears that column in the stored
        // row.
        if (tvName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tvName);
        }
        String channelId = favoriteChannel.channelId;
        if (channelId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, channelId);
        }
        statement.bindLong(4, favoriteChannel.favIndex);
        String channelName = favoriteChannel.channelName;
        if (channelName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, channelName);
        }
        statement.bindLong(6, favoriteChannel.channelNum);
        String extra1 = favoriteChannel.extra1;
        if (extra1 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, extra1);
        }
        String extra2 = favoriteChannel.extra2;
        if (extra2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, extra2);
        }
        // The uid is bound a second time here, for the WHERE placeholder. Without it the ninth
        // parameter would stay unbound.
        statement.bindLong(9, favoriteChannel.uid);
    }
}

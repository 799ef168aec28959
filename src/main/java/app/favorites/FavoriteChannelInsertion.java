package app.favorites;

import c.v.b_2;

public class FavoriteChannelInsertion extends b_2 {

    public FavoriteChannelInsertion(FavoriteChannelDao favoriteChannelDao, c.v.r database) {
        super(database);
    }

    @Override // c.v.b_2
    public String b() {
        // nullif(?, 0) turns a uid of 0 into NULL. OR ABORT makes a constraint violation abort
        // this statement.
        return "INSERT OR ABORT INTO `FavoriteChannelsTb` (`uid`,`tv_name`,`channel_id`,`fav_index`,`channel_name`,`channel_num`,`extra1`,`extra2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void a(c.x.a.f.i_2 statement, Object item) {
        FavoriteChannel favoriteChannel = (FavoriteChannel) item;
        statement.a.bindLong(1, favoriteChannel.uid);
        String str = favoriteChannel.tvName;
        if (str == null) {
            statement.a.bindNull(2);
        } else {
            statement.a.bindString(2, str);
        }
        String str2 = favoriteChannel.channelId;
        if (str2 == null) {
            statement.a.bindNull(3);
        } else {
            statement.a.bindString(3, str2);
        }
        statement.a.bindLong(4, favoriteChannel.favIndex);
        String str3 = favoriteChannel.channelName;
        if (str3 == null) {
            statement.a.bindNull(5);
        } else {
            statement.a.bindString(5, str3);
        }
        statement.a.bindLong(6, favoriteChannel.channelNum);
        String str4 = favoriteChannel.extra1;
        if (str4 == null) {
            statement.a.bindNull(7);
        } else {
            statement.a.bindString(7, str4);
        }
        String str5 = favoriteChannel.extra2;
        if (str5 == null) {
            statement.a.bindNull(8);
        } else {
            statement.a.bindString(8, str5);
        }
    }
}

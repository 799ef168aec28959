package app.favorites;

import c.v.b_2;

/**
 * Holds one insert and one update adapter on the same database. The background tasks reach both
 * through these fields.
 */
public final class FavoriteChannelDao {
    public final c.v.r database;
    public final b_2<FavoriteChannel> insertionAdapter;
    public final FavoriteChannelUpdate updateAdapter;

    public FavoriteChannelDao(c.v.r database) {
        this.database = database;
        this.insertionAdapter = new FavoriteChannelInsertion(this, database);
        this.updateAdapter = new FavoriteChannelUpdate(this, database);
    }
}

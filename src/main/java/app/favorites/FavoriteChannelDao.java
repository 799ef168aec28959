/*
 * Holds a Room database together with the insert and update adapters for favourite channels. Both
 * adapters are built on that same database, and callers use it to wrap their writes in
 * transactions.
 */
package app.favorites;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class FavoriteChannelDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavoriteChannel> insertionAdapter;
    public final FavoriteChannelUpdate updateAdapter;

    public FavoriteChannelDao(RoomDatabase database) {
        this.database = database;
        // The insertion adapter writes a new row. The update adapter rewrites an existing row
        // matched by uid.
        this.insertionAdapter = new FavoriteChannelInsertion(this, database);
        this.updateAdapter = new FavoriteChannelUpdate(this, database);
    }
}

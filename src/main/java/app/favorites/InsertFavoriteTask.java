package app.favorites;

import android.os.AsyncTask;

public class InsertFavoriteTask extends AsyncTask<Void, Void, Void> {
    public final FavoriteChannel item;

    public InsertFavoriteTask(FavoriteRepository favoriteRepository, FavoriteChannel favoriteChannel) {
        this.item = favoriteChannel;
    }

    @Override
    public Void doInBackground(Void... params) {
        FavoriteChannelDao dao = FavoriteRepository.database.getFavoriteDao();
        // endTransaction() sits in the finally, so it runs even when the insert throws. setTransactionSuccessful() is reached only
        // after a successful insert.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(item);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}

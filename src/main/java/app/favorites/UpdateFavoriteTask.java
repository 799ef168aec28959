package app.favorites;

import android.os.AsyncTask;

public class UpdateFavoriteTask extends AsyncTask<Void, Void, Void> {
    public final FavoriteChannel item;

    public UpdateFavoriteTask(FavoriteRepository favoriteRepository, FavoriteChannel favoriteChannel) {
        this.item = favoriteChannel;
    }

    @Override
    public Void doInBackground(Void... params) {
        FavoriteChannelDao dao = FavoriteRepository.database.getFavoriteDao();
        // endTransaction() sits in the finally, so it runs even when the update throws. setTransactionSuccessful() is reached only
        // after the update succeeds.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(item);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}

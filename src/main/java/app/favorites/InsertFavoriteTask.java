package app.favorites;

import android.os.AsyncTask;

import c.v.b_2;

public class InsertFavoriteTask extends AsyncTask<Void, Void, Void> {
    public final FavoriteChannel item;

    public InsertFavoriteTask(FavoriteRepository favoriteRepository, FavoriteChannel favoriteChannel) {
        this.item = favoriteChannel;
    }

    @Override
    public Void doInBackground(Void... voidArr) {
        FavoriteChannelDao dao = FavoriteRepository.database.favoriteChannelDao();
        FavoriteChannel item = this.item;
        // e() sits in the finally, so it runs even when the insert throws. h() is reached only
        // after a successful insert.
        dao.database.b();
        dao.database.c();
        try {
            b_2<FavoriteChannel> adapter = dao.insertionAdapter;
            c.x.a.f.i_2 statement = adapter.a();
            try {
                adapter.a(statement, item);
                statement.b.executeInsert();
            } catch (Throwable e) {
                // On failure the statement is handed back to the adapter before the error is
                // rethrown.
                adapter.a(statement);
                throw e;
            }
            // The flag is cleared only when the statement is the adapter's cached one.
            if (statement == adapter.c_4) {
                adapter.a.set(false);
            }
            dao.database.h();
        } finally {
            dao.database.e();
        }
        return null;
    }
}

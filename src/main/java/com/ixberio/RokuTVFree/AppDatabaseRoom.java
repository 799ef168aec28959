/*
 * Room database base class exposing one accessor for the favorite-channel DAO.
 */
package com.ixberio.RokuTVFree;

import androidx.room.RoomDatabase;

import app.favorites.FavoriteChannelDao;

public abstract class AppDatabaseRoom extends RoomDatabase {

    public abstract FavoriteChannelDao getFavoriteDao();

}

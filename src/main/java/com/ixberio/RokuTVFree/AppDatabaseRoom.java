package com.ixberio.RokuTVFree;

import c.v.r;

import app.favorites.FavoriteChannelDao;

public abstract class AppDatabaseRoom extends r {

    /**
     * Subclasses supply the favorites DAO; AppDatabaseRoom_Impl creates it lazily, once per
     * database instance.
     */
    public abstract FavoriteChannelDao getFavoriteDao();

}

/*
 * Abstract database, built on u_2, that exposes a SoundMixDao.
 */
package com.caldazo.player.database;

import P.u_2;

import dao.SoundMixDao;

public abstract class AppDatabase extends u_2 {
  public abstract SoundMixDao getDao();
}

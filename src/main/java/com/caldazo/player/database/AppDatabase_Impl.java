/*
 * Concrete AppDatabase: builds its helper from the passed configuration and an open callback, and
 * lazily creates one SoundMixDaoImpl that every getDao caller shares.
 */
package com.caldazo.player.database;

import P.e_2;
import P.p_2;
import P.x_2;

import Q.b_2;

import S.h_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.SoundMixDao;
import dao.SoundMixDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {

  private volatile SoundMixDaoImpl _soundMixDao;

  @Override
  protected final h_2 f(e_2 configuration) {
    // The two fixed strings go to x_2 unchanged, together with an open delegate bound to this
    // database.
    final x_2 _openCallback = new x_2(configuration, new AppDatabaseOpenDelegate(this), "37ea22c95c11b0888f3aa7d93430eef1", "5690d59ab86fd5155484f5a3d6f07f77");
    final S.e_2 _sqlBuilder = S.f_2.a(configuration.b);
    _sqlBuilder.c(configuration.c);
    _sqlBuilder.b(_openCallback);
    final S.f_2 _helperConfig = _sqlBuilder.a();
    final h_2 _helper = configuration.a.a(_helperConfig);
    return _helper;
  }

  @Override
  protected final p_2 e() {
    final HashMap _foreignKeys = new HashMap<>(0);
    final HashMap _indicesSet = new HashMap<>(0);
    return new p_2(this, _foreignKeys, _indicesSet, "SoundMixed");
  }

  @Override
  protected final Map n() {
    // SoundMixDao is registered with an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(SoundMixDao.class, Collections.emptyList());
    return _typeConverters;
  }

  @Override
  public final List h() {
    return Arrays.asList(new b_2[0]);
  }

  @Override
  public final Set m() {
    return new HashSet<>();
  }

  @Override
  public final SoundMixDao getDao() {
    // The volatile read skips locking once the DAO exists. The null recheck inside synchronized
    // stops two threads that both saw null from each creating a separate instance.
    if (this._soundMixDao != null) {
      return this._soundMixDao;
    } else {
      synchronized(this) {
        if(this._soundMixDao == null) {
          this._soundMixDao = new SoundMixDaoImpl(this);
        }
        return this._soundMixDao;
      }
    }
  }
}

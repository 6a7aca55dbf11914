/*
 * Declares the database's two DAO accessors and keeps one lazily built, process-wide instance,
 * created from the application context under the name "appDatabase". getInstance is synchronized,
 * so concurrent first calls build it only once.
 */
package com.lanletec.core.data.room;

import android.content.Context;

import h2.v_2;
import h2.w_2;

import dao.FavoriteDao;
import dao.RewardedPictureDao;

public abstract class AppDatabase extends w_2 {

	public static AppDatabase instance;

	public abstract RewardedPictureDao rewardedPictureDao();

	public abstract FavoriteDao pictureDao();

	public static synchronized AppDatabase getInstance(Context context) {
		if (instance == null) {
			instance = v_2
					.a(
							context.getApplicationContext(),
							AppDatabase.class,
							"appDatabase")
					.b();
		}
		return instance;
	}

}

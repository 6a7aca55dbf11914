/*
 * Declares the step from schema 1 to 2. migrate passes one CREATE TABLE IF NOT EXISTS statement
 * for rewarded_picture to db, leaving the other tables untouched.
 */
package migration;

import i2.b_2;

/**
 * Version 1 held only the favorites; version 2 adds the unlocked pictures and keeps every row.
 */
public class PictureDatabaseMigration extends b_2 {

    public PictureDatabaseMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(k2.a_2 db) {
        db.n("CREATE TABLE IF NOT EXISTS `rewarded_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture_id` INTEGER NOT NULL)");
    }
}

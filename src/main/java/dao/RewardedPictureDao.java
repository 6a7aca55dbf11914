/*
 * Declares storage for unlocked picture ids: add one id, or read every row back.
 */
package dao;

import java.util.List;

import app.model.Size;

/**
 * The pictures unlocked by a rewarded ad, stored in table rewarded_picture.
 */
public interface RewardedPictureDao {

    void insert(int pictureId);

    /** Each row as a Size: width is the row id, height the picture id. */
    List<Size> getAll();
}

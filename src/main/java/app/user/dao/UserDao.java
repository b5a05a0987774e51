/*
 * Declares the User table operations Room implements: insert replacing any conflicting row, fetch
 * or delete by uid, and a batch update returning how many rows changed.
 */
package app.user.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cylarix.loseweight.entity.model.User;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * The returned long is the row id of the written row; REPLACE means a uniqueness conflict
     * removes the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(User user);

    @Query("SELECT * FROM User WHERE uid = :uid")
    User query(String uid);

    @Query("DELETE FROM User WHERE uid = :uid")
    void delete(String uid);

    @Update
    public int updateUsers(List<User> users);

}

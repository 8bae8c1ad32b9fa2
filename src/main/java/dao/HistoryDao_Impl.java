package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** As Room 2.7 generates it for HistoryDao. */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;

    public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

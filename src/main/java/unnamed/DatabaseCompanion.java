/*
 * Process-wide singleton: getInstance returns the shared CyviRixDatabase and builds and
 * initializes CyviRixDatabase_Impl at most once, under this companion's lock.
 */
package unnamed;

import android.content.Context;

import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.data.database.CyviRixDatabase_Impl;

/** CyviRixDatabase's companion: the one database of the process, opened on first use. */
public final class DatabaseCompanion {
    public static final String DATABASE_NAME = "cyvirix_database";

    public final CyviRixDatabase getInstance(Context context) {
        // This first check takes no lock, so once the instance is set, later calls return it
        // directly.
        CyviRixDatabase instance = CyviRixDatabase.INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            // This second check inside the lock means a thread that waited while another built the
            // database takes that instance and does not build a second one.
            if (CyviRixDatabase.INSTANCE == null) {
                CyviRixDatabase_Impl database = new CyviRixDatabase_Impl();
                // The application context is passed, not the caller's, so the process-wide
                // instance keeps no shorter-lived context; the migrations run in order from 1→2 to
                // 4→5.
                database.init(context.getApplicationContext(), DATABASE_NAME, CyviRixDatabase.MIGRATION_1_2,
                    CyviRixDatabase.MIGRATION_2_3, CyviRixDatabase.MIGRATION_3_4, CyviRixDatabase.MIGRATION_4_5);
                CyviRixDatabase.INSTANCE = database;
            }
            return CyviRixDatabase.INSTANCE;
        }
    }
}

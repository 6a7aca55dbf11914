// Stand-in for androidx.room.migration.AutoMigrationSpec (shrunk i2.a_2): a marker type.
package i2;

/**
 * Declares no onPostMigrate, unlike Room's AutoMigrationSpec, which has it as a default no-op.
 */
public interface a_2 {
}

// Stand-in for androidx.room.migration.Migration (shrunk i2.b_2): moves a database from
// startVersion to endVersion.
package i2;

public abstract class b_2 {

    public final int startVersion;
    public final int endVersion;

    public b_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(k2.a_2 db);
}

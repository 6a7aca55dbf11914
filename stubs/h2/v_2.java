// Stand-in for androidx.room.Room (shrunk h2.v_2; a = databaseBuilder) and RoomDatabase.Builder
// (b = build): build() makes the generated <Database>_Impl and opens it lazily on first use.
package h2;

import android.content.Context;

public class v_2 {

    public static <T extends w_2> Builder<T> a(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static class Builder<T extends w_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            // Uses the binary name, so a nested database class looks for Outer$Db_Impl; Room takes
            // the canonical name with dots turned to underscores.
            String implName = klass.getName() + "_Impl";
            T database;
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". "
                        + klass.getSimpleName() + "_Impl does not exist");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to create an instance of " + implName, e);
            }
            database.init(new g_2(context, name));
            return database;
        }
    }
}

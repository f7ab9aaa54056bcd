/*
 * Supplies the StorIOSQLite binding by fetching a SQLiteOpenHelper from helperProvider and passing
 * it to DatabaseModule.createStorIO.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideStorIOFactory implements Factory<StorIOSQLite> {
  private final DatabaseModule module;

  private final Provider<SQLiteOpenHelper> helperProvider;

  public ProvideStorIOFactory(DatabaseModule module, Provider<SQLiteOpenHelper> helperProvider) {  
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public StorIOSQLite get() {  
    // The helper is resolved before createStorIO runs, and since createStorIO builds a new
    // instance each time, every get() returns a separate StorIOSQLite; a null would raise
    // NullPointerException.
    return checkNotNull(
        module.createStorIO(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(DatabaseModule module, Provider<SQLiteOpenHelper> helperProvider) {  
    return new ProvideStorIOFactory(module, helperProvider);
  }
}

/*
 * Supplies the SQLiteOpenHelper binding by handing the Context from its provider to
 * DatabaseModule.createHelper.
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSqliteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Null arguments are checked only with Java assertions enabled.
   */
  public ProvideSqliteOpenHelperFactory(DatabaseModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {  
    // createHelper constructs a new DatabaseHelper each time, so every get() returns a distinct
    // helper object; a null would raise NullPointerException.
    return checkNotNull(
        module.createHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(DatabaseModule module, Provider<Context> contextProvider) {  
    return new ProvideSqliteOpenHelperFactory(module, contextProvider);
  }
}

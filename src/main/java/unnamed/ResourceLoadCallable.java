/*
 * Holds a key, context, options and flag so a resource load can run later, for example on an
 * executor; each call passes the same four stored values to ResourceLoader.load and returns its
 * result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {

  public final String key;
  public final Context context;

  public final LoadOptions options;

  public final int flag;

  public ResourceLoadCallable(String key, Context context, LoadOptions options, int flag) {
    this.key = key;
    this.context = context;
    this.options = options;
    this.flag = flag;
  }

  @Override
  public Object call() throws Exception {
    return ResourceLoader.load(key, context, options, flag);
  }

}

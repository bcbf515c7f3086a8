/*
 * A BaseLoader with a shared DEFAULT instance built from new LoaderOptions.
 */
package unnamed;

public final class DefaultLoader extends BaseLoader {

  public static final DefaultLoader DEFAULT = new DefaultLoader(new LoaderOptions());

  public DefaultLoader(LoaderOptions loaderOptions) {
    super(loaderOptions);
  }
}

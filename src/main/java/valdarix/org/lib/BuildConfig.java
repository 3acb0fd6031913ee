package valdarix.org.lib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "valdarix.org.lib";
  public static final String BUILD_TYPE = "release";
}

package kr.com.zalvonix.voicediary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "kr.com.zalvonix.voicediary";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10103;
  public static final String VERSION_NAME = "1.0.3";
}

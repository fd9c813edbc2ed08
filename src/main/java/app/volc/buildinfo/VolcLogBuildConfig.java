package app.volc.buildinfo;

// 火山日志配置
public final class VolcLogBuildConfig {
  /**
   * 调试标志
   */
  public static final boolean DEBUG = false;
  /**
   * 库包名
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.bytertc.volcbaselog";
  /**
   * 构建类型
   */
  public static final String BUILD_TYPE = "release";
}

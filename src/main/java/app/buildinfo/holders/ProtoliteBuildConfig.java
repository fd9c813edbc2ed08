package app.buildinfo.holders;

// ProtoLite配置持有类
public final class ProtoliteBuildConfig {
  /**
   * 库版本名称
   */
  public static final String VERSION_NAME = "1.0";
  /**
   * 库版本号
   */
  public static final int VERSION_CODE = 1;
  /**
   * 库包名
   */
  public static final String LIBRARY_PACKAGE_NAME = "firebase.com.protolitewrapper";
  /**
   * 默认后缀
   */
  public static final String DEFAULT_SUFFIX = "";
  /**
   * 构建类型
   */
  public static final String BUILD_TYPE = "release";
  /**
   * 调试状态，默认为关闭
   */
  public static final boolean DEBUG = false;
}

package app.utils.sentinels;

// 工具类持有者U
public final class UtilityHolderU {

  /** 私有构造函数防止实例化 */
  private UtilityHolderU() {}
}

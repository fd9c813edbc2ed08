package app.utils.holders;

// 不可实例化的空类
public final class UtilityHolderD {

  /**
   * 私有构造函数
   */
  private UtilityHolderD() {}
}

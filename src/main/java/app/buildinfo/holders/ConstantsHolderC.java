package app.buildinfo.holders;

// 不可实例化的空类
public final class ConstantsHolderC {

  /**
   * 私有构造函数
   */
  private ConstantsHolderC() {}
}

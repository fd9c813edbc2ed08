package app.util.stubs;

// 无操作助手类
public final class NoOpHelper {
  
  /**
   * 无操作静默方法
   */
  public static void doNothing() {
    // 静默处理
  }
}

package com.branono.memeshorts.home.ui.fragment;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

/**
 * com.branono.memeshorts.home.ui.fragment.RewardFragment 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class RewardFragment__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link RewardFragment} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // Non-RewardFragment targets and null fall through untouched.
        if (target instanceof RewardFragment) {
            RewardFragment source = (RewardFragment) target;
            // All proxies are consulted, and whichever returns the last non-null service wins. An
            // empty list leaves the field as it was.
            for (AutowiredParser autowiredProxy : TheRouter.getParserList()) {
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.parse("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.branono.memeshorts.home.ui.fragment.RewardFragment", "userInfoService", false,"No desc."));
                    if (userInfoService != null) {source.userInfoService = userInfoService; }
                }catch (Exception e) {
                    // A failing proxy is swallowed here and the loop moves on. The stack trace is
                    // printed only when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }

            }
        }
    }
}

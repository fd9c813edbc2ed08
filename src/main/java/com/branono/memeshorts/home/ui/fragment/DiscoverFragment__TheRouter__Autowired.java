package com.branono.memeshorts.home.ui.fragment;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

/**
 * com.branono.memeshorts.home.ui.fragment.DiscoverFragment 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class DiscoverFragment__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link DiscoverFragment} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // Other targets and null are ignored.
        if (target instanceof DiscoverFragment) {
            DiscoverFragment source = (DiscoverFragment) target;
            // Each proxy is asked in turn, and the last non-null service is the one kept. An empty
            // proxy list leaves the field unchanged.
            for (AutowiredParser autowiredProxy : TheRouter.getParserList()) {
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.parse("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.branono.memeshorts.home.ui.fragment.DiscoverFragment", "userInfoService", false,"No desc."));
                    if (userInfoService != null) {source.userinfoService = userInfoService; }
                }catch (Exception e) {
                    // Exceptions, including a failed cast, are swallowed so later proxies still
                    // get their turn. The trace appears only when TheRouter.isDebug() is true.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }

            }
        }
    }
}

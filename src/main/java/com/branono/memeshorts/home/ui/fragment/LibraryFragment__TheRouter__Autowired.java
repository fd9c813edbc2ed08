/*
 * Fills the userInfoService field of a LibraryFragment. Every AutowiredParser from
 * TheRouter.getParserList() is asked, in list order, to parse an IUserinfoService under the key
 * "userInfoService". A non-null answer is written straight into the field, so when several parsers
 * answer, the last one in the list wins. A parser that throws is skipped.
 */
package com.branono.memeshorts.home.ui.fragment;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

/**
 * com.branono.memeshorts.home.ui.fragment.LibraryFragment 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class LibraryFragment__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link LibraryFragment} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // Anything else, null included, falls through and nothing is injected.
        if (target instanceof LibraryFragment) {
            LibraryFragment source = (LibraryFragment) target;
            for (AutowiredParser autowiredProxy : TheRouter.getParserList()) {
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.parse("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.branono.memeshorts.home.ui.fragment.LibraryFragment", "userInfoService", false,"No desc."));
                    // A null result leaves the field untouched, so a later parser with no answer
                    // cannot clear a value set by an earlier one.
                    if (userInfoService != null) {source.userInfoService = userInfoService; }
                }catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }

            }
        }
    }
}

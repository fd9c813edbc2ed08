/*
 * Injects two services into an EpisodeRechargeDialog: an IGooglePayService into googlePayService
 * and an IUserinfoService into userInfoService. Each item from j_2.l() is asked for both, payment
 * service first, through its a method with the target and a b naming the key. The two requests sit
 * in separate try blocks, so one failing does not block the other. Across items, the last non-null
 * answer for each field wins.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IGooglePayService;
import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.j_2;
import com.therouter.router.b;

import t3.a_2;

/**
 * com.jalveria.videos.memeshorts.playet.ui.dialog.EpisodeRechargeDialog 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class EpisodeRechargeDialog__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link EpisodeRechargeDialog} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // A target of another type, or null, leaves the call with nothing to do.
        if (target instanceof EpisodeRechargeDialog) {
            EpisodeRechargeDialog source = (EpisodeRechargeDialog) target;
            for (a_2 autowiredProxy : j_2.l()) {
                try {
                    @SuppressWarnings("unchecked")
                    IGooglePayService googlePayService = (IGooglePayService) autowiredProxy.a("com.branono.memeshorts.common.contract.IGooglePayService",
                            source, new b("com.branono.memeshorts.common.contract.IGooglePayService", "googlePayService",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.dialog.EpisodeRechargeDialog", "googlePayService", false,"No desc."));
                    // A null from an item is skipped, so googlePayService keeps any value an
                    // earlier item supplied.
                    if (googlePayService != null) {source.googlePayService = googlePayService; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.a("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new b("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.dialog.EpisodeRechargeDialog", "userInfoService", false,"No desc."));
                    if (userInfoService != null) {source.userInfoService = userInfoService; }
                }catch (Exception e) {
                    // Failures are printed only when j_2.u() returns true and are otherwise
                    // dropped silently.
                    if (j_2.u()) e.printStackTrace();
                }

            }
        }
    }
}

/*
 * Sets the googlePayService and userInfoService fields of a LimitChargeDialog by offering each
 * key, payment service first, to every item j_2.l() yields. Each answer is cast to the field's
 * interface type. A null answer is skipped and a non-null one replaces the field, so the last item
 * that answers decides the value. A throw in one key's block, a ClassCastException included, does
 * not stop the other key or the remaining items.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IGooglePayService;
import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.j_2;
import com.therouter.router.b;

import t3.a_2;

/**
 * com.jalveria.videos.memeshorts.playet.ui.dialog.LimitChargeDialog 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class LimitChargeDialog__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link LimitChargeDialog} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // Any other target type, null included, returns without touching anything.
        if (target instanceof LimitChargeDialog) {
            LimitChargeDialog source = (LimitChargeDialog) target;
            for (a_2 autowiredProxy : j_2.l()) {
                try {
                    @SuppressWarnings("unchecked")
                    IGooglePayService googlePayService = (IGooglePayService) autowiredProxy.a("com.branono.memeshorts.common.contract.IGooglePayService",
                            source, new b("com.branono.memeshorts.common.contract.IGooglePayService", "googlePayService",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.dialog.LimitChargeDialog", "googlePayService", false,"No desc."));
                    // If no item answers, googlePayService keeps whatever the dialog held before
                    // this call.
                    if (googlePayService != null) {source.googlePayService = googlePayService; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.a("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new b("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.dialog.LimitChargeDialog", "userInfoService", false,"No desc."));
                    // The key string and the field name written here both read userInfoService.
                    if (userInfoService != null) {source.userInfoService = userInfoService; }
                }catch (Exception e) {
                    // The stack trace appears only when j_2.u() returns true.
                    if (j_2.u()) e.printStackTrace();
                }

            }
        }
    }
}

/*
 * Injects seven values into an EllatiaActivity: a Boolean showSeries, an IUserinfoService, four
 * Integer keys and a String bookName, stored in t, n, o_3, p, r, s and q in that order. Each item
 * that j_2.l() yields is called through a with a type name, the target and a b describing the key,
 * once per key and always in the same order. Every key has its own try block, so a throwing call
 * or failed cast costs only that key for that item. Across items, the last non-null result for a
 * key is kept.
 */
package com.jalveria.videos.memeshorts.playet.ui.activity;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.j_2;
import com.therouter.router.b;

import t3.a_2;

/**
 * com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity 自动注入的中间类
 * <p>
 * 请不要手动修改此文件<p>
 */
@Keep
public class EllatiaActivity__TheRouter__Autowired {

    /**
     * APT生成的注解信息 for developer, just ignore it
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    /**
     * APT生成的注解版本 for developer, just ignore it
     */
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    /**
     * 为 {@link EllatiaActivity} 对象注入自动注入的属性
     * @param target 目标对象
     */
    public static void autowiredInject(Object target) {
        // Anything that is not a EllatiaActivity, null included, is ignored.
        if (target instanceof EllatiaActivity) {
            EllatiaActivity source = (EllatiaActivity) target;
            // For example, if the first item returns 5 for bookId and the second returns null, o_3
            // ends as 5. If the second returned 7, it would end as 7.
            for (a_2 autowiredProxy : j_2.l()) {
                try {
                    @SuppressWarnings("unchecked")
                    Boolean showSeries = (Boolean) autowiredProxy.a("boolean",
                    source, new b("boolean", "showSeries",
                    0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "showSeries", false,"No desc."));
                    // Null means no value for this key, and the field keeps what it held before,
                    // including a value set by an earlier item.
                    if (showSeries != null) {source.t = showSeries; }
                }catch (Exception e) {
                    // The trace is printed only when j_2.u() returns true; otherwise the failure
                    // is silent and the next key is tried.
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    IUserinfoService userInfoService = (IUserinfoService) autowiredProxy.a("com.branono.memeshorts.common.contract.IUserinfoService",
                            source, new b("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "userInfoService", false,"No desc."));
                    // Object types are requested by their fully qualified interface name, while
                    // the int keys below use the bare primitive name.
                    if (userInfoService != null) {source.n = userInfoService; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    Integer bookId = (Integer) autowiredProxy.a("int",
                            source, new b("int", "bookId",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "bookId", false,"No desc."));
                    // The key is requested as "int" but the answer is cast to Integer, so a null
                    // can be filtered out before it reaches o_3.
                    if (bookId != null) {source.o_3 = bookId; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    Integer chapterId = (Integer) autowiredProxy.a("int",
                            source, new b("int", "chapterId",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "chapterId", false,"No desc."));
                    if (chapterId != null) {source.p = chapterId; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    Integer episodeCount = (Integer) autowiredProxy.a("int",
                            source, new b("int", "episodeCount",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "episodeCount", false,"No desc."));
                    if (episodeCount != null) {source.r = episodeCount; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    Integer fromRecommend = (Integer) autowiredProxy.a("int",
                            source, new b("int", "fromRecommend",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "fromRecommend", false,"No desc."));
                    // fromRecommend is cast to Integer like the other int keys, so a value of
                    // another type makes the cast throw, and that is swallowed below.
                    if (fromRecommend != null) {source.s = fromRecommend; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }
                try {
                    @SuppressWarnings("unchecked")
                    String bookName = (String) autowiredProxy.a("java.lang.String",
                            source, new b("java.lang.String", "bookName",
                            0, "", "com.jalveria.videos.memeshorts.playet.ui.activity.EllatiaActivity", "bookName", false,"No desc."));
                    // bookName is the only key requested as java.lang.String. This block ends the
                    // pass for one item, and the loop then moves to the next item.
                    if (bookName != null) {source.q = bookName; }
                }catch (Exception e) {
                    if (j_2.u()) e.printStackTrace();
                }

            }
        }
    }
}

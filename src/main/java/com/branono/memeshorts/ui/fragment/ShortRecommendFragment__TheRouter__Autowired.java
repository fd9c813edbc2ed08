/*
 * Sets the iUserinfoService field of a ShortRecommendFragment from the results of each element of
 * j_2.l(), keyed by the IUserinfoService class name and a b descriptor for that field. A later
 * non-null result replaces an earlier one.
 */
package com.branono.memeshorts.ui.fragment;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.j_2;
import com.therouter.router.b;

import java.util.Iterator;

import t3.a_2;

@Keep
public class ShortRecommendFragment__TheRouter__Autowired {
    public static final String TAG = "Created by sampledev, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object instance) {
        if (instance instanceof ShortRecommendFragment) {
            ShortRecommendFragment t = (ShortRecommendFragment) instance;
            Iterator<a_2> it = j_2.l().iterator();
            while (it.hasNext()) {
                a_2 interceptor = it.next();
                try {
                    // If a result is not an IUserinfoService, the cast throws ClassCastException,
                    // which the catch below handles, and the loop moves to the next element.
                    IUserinfoService result = (IUserinfoService) interceptor.a("com.branono.memeshorts.common.contract.IUserinfoService", t, new b("com.branono.memeshorts.common.contract.IUserinfoService", "iUserinfoService", 0, "", "com.branono.memeshorts.ui.fragment.ShortRecommendFragment", "iUserinfoService", false, "No desc."));
                    // Skipping null means an element that returns nothing never clears a value set
                    // earlier.
                    if (result != null) {
                        t.iUserinfoService = result;
                    }
                } catch (Exception ex) {
                    if (j_2.u()) ex.printStackTrace();
                }
            }
        }
    }
}

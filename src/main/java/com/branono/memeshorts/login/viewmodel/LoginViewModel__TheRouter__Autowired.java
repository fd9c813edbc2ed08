/*
 * Fills the userInfoService field of a LoginViewModel by passing each element of j_2.l(), in
 * iteration order, the IUserinfoService class name, the view model and a b descriptor naming that
 * field. Each non-null result overwrites the field, so the last non-null answer wins.
 */
package com.branono.memeshorts.login.viewmodel;

import androidx.annotation.Keep;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.j_2;
import com.therouter.router.b;

import java.util.Iterator;

import t3.a_2;

@Keep
public class LoginViewModel__TheRouter__Autowired {
    public static final String TAG = "Created by sampledev, and APT Version is 1.2.2.";
    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object instance) {
        // Objects of any other type are ignored, so the call does nothing for them.
        if (instance instanceof LoginViewModel) {
            LoginViewModel t = (LoginViewModel) instance;
            Iterator<a_2> it = j_2.l().iterator();
            while (it.hasNext()) {
                a_2 interceptor = it.next();
                try {
                    IUserinfoService result = (IUserinfoService) interceptor.a("com.branono.memeshorts.common.contract.IUserinfoService", t, new b("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.login.viewmodel.LoginViewModel", "userInfoService", false, "No desc."));
                    if (result != null) {
                        t.userInfoService = result;
                    }
                } catch (Exception ex) {
                    // Swallowing the exception lets the remaining elements still be asked; the
                    // stack trace is printed only when j_2.u() returns true.
                    if (j_2.u()) ex.printStackTrace();
                }
            }
        }
    }
}

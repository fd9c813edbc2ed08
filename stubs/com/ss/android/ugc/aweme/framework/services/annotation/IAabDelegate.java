// Stand-in for the ByteDance service hub's com.ss.android.ugc.aweme.framework.services.annotation.IAabDelegate
// (not served): a delegate that hands out the service implementations of a module.
package com.ss.android.ugc.aweme.framework.services.annotation;

import java.util.List;

public interface IAabDelegate {
    Object getService();

    List<Object> getServices();
}

// Stand-in for the TikTok Business SDK's view hierarchy helper (not served; the project's edp copies
// name it ViewInfoHelper): describes a page's view tree for page_show events.
package com.tiktok.appevents.edp;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

class ViewInfoHelper {

    /** The view's class and children, down to maxDepth levels; null once the view is gone. */
    static JSONObject getComponents(WeakReference<View> root, int maxDepth) throws JSONException {
        View view = root.get();
        return view == null ? null : describe(view, maxDepth);
    }

    /** How many levels the view tree has; 0 once the view is gone. */
    static int countDepth(WeakReference<View> root, WeakReference<?> activity) {
        View view = root.get();
        return view == null ? 0 : depth(view);
    }

    private static JSONObject describe(View view, int levels) throws JSONException {
        JSONObject node = new JSONObject();
        node.put("class", view.getClass().getSimpleName());
        if (view instanceof ViewGroup && levels > 1) {
            ViewGroup group = (ViewGroup) view;
            JSONArray children = new JSONArray();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(describe(group.getChildAt(i), levels - 1));
            }
            node.put("children", children);
        }
        return node;
    }

    private static int depth(View view) {
        int deepest = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                deepest = Math.max(deepest, depth(group.getChildAt(i)));
            }
        }
        return deepest + 1;
    }
}

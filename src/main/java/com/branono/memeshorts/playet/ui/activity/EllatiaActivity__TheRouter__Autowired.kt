/*
 * Copies route parameters and service instances into an EllatiaActivity by asking each parser
 * registered with TheRouter for the value of each field. For every parser the fields are requested
 * in a fixed order, each twice: first with an empty second argument to AutowiredItem, then with
 * the field name in that position. A non-null result overwrites the field, so a later request, or
 * a later parser in the list, replaces an earlier value. A failure in one request is caught so the
 * remaining requests still run.
 */
package com.branono.memeshorts.playet.ui.activity

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object EllatiaActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    /**
     * Does nothing unless obj is a EllatiaActivity. Fields are set only from non-null parse
     * results, so a field no parser fills keeps its value.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // The is check smart-casts obj, so target needs no explicit cast.
        if (obj is EllatiaActivity) {
            val target: EllatiaActivity = obj
            val injectItems = TheRouter.parserList
            // Every parser in this list gets a chance to supply every field: with two parsers A
            // and B that both return a bookId, B's value remains, and if B returns null, A's value
            // stays.
            for (item in injectItems) {
                // Each request has its own try, so a parser throwing for one field does not stop
                // the remaining fields or parsers; only Exception is caught, so an Error still
                // propagates.
                try {
                    // The first argument repeats the requested type as a string; the AutowiredItem
                    // carries an empty second argument, the owning class name and the field name
                    // adService, with false and an empty description.
                    item.parse<IAdService>("com.branono.memeshorts.common.contract.IAdService",target,
                        AutowiredItem("com.branono.memeshorts.common.contract.IAdService", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "adService", false, ""))?.let {
                        target.adService = it
                    }
                } catch (e: Exception) {
                    // Outside debug mode the exception is dropped silently and the field keeps
                    // whatever it held before.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // The same field is asked for again with adService as the second argument;
                    // because this runs after the empty-key request, a non-null result here wins
                    // over it.
                    item.parse<IAdService>("com.branono.memeshorts.common.contract.IAdService",target,
                        AutowiredItem("com.branono.memeshorts.common.contract.IAdService", "adService", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "adService", false, "No desc."))?.let {
                        target.adService = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // userInfoService follows the same two-step pattern as adService, typed as
                    // IUserinfoService.
                    item.parse<IUserinfoService>("com.branono.memeshorts.common.contract.IUserinfoService",target,
                        AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "userInfoService", false, ""))?.let {
                        target.userInfoService = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<IUserinfoService>("com.branono.memeshorts.common.contract.IUserinfoService",target,
                        AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "userInfoService", false, "No desc."))?.let {
                        target.userInfoService = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // showSeries repeats the pair of requests with kotlin.Boolean as the type
                    // string.
                    item.parse<Boolean>("kotlin.Boolean",target,
                        AutowiredItem("kotlin.Boolean", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "showSeries", false, ""))?.let {
                        target.showSeries = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Boolean>("kotlin.Boolean",target,
                        AutowiredItem("kotlin.Boolean", "showSeries", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "showSeries", false, "No desc."))?.let {
                        target.showSeries = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // The four Int fields are first all requested with empty keys, and only then
                    // with their names from the bookId request onward; each field's empty request
                    // still comes before its named one, so a named result still overrides.
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "bookId", false, ""))?.let {
                        target.bookId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "chapterId", false, ""))?.let {
                        target.chapterId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "episodeCount", false, ""))?.let {
                        target.episodeCount = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "fromRecommend", false, ""))?.let {
                        target.fromRecommend = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Example: if this parser yields 12 for the empty-key bookId request and 34
                    // here, bookId ends as 34; if this call returns null, 12 stays.
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "bookId", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "bookId", false, "No desc."))?.let {
                        target.bookId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "chapterId", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "chapterId", false, "No desc."))?.let {
                        target.chapterId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "episodeCount", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "episodeCount", false, "No desc."))?.let {
                        target.episodeCount = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    item.parse<Int>("kotlin.Int",target,
                        AutowiredItem("kotlin.Int", "fromRecommend", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "fromRecommend", false, "No desc."))?.let {
                        target.fromRecommend = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // bookName is the last field handled and the only String one; it uses the same
                    // empty-then-named pair.
                    item.parse<String>("kotlin.String",target,
                        AutowiredItem("kotlin.String", "", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "bookName", false, ""))?.let {
                        target.bookName = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // After this the loop moves to the next parser, which may overwrite any field
                    // set so far.
                    item.parse<String>("kotlin.String",target,
                        AutowiredItem("kotlin.String", "bookName", 0, "", "com.branono.memeshorts.playet.ui.activity.EllatiaActivity", "bookName", false, "No desc."))?.let {
                        target.bookName = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}

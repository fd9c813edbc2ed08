/*
 * Groups two nullable lists, both of FeaturedBean, that stay null until assigned.
 */
package com.branono.memeshorts.home.model.bean

class FollowData {
    // 推荐
    var recommend: List<FeaturedBean>? = null

    // 关注
    var follow: List<FeaturedBean>? = null
}

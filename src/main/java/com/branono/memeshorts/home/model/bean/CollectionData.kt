package com.branono.memeshorts.home.model.bean

// 收藏或推荐列表
data class CollectionData(
    val follow: List<Follow>,
    val recommend: List<Follow>
)

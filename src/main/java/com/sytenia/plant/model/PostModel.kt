package com.sytenia.plant.model

import java.io.Serializable

/**
 * 社区帖子数据类
 */
data class PostModel(
    val uid: String,
    val avatarRes: Int,
    val nickname: String,
    val content: String,
    val time: String,
    var isLike: Boolean,
    var num: Int,
    var isBlocked: Boolean
) : Serializable

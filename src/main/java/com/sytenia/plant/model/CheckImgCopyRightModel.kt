package com.sytenia.plant.model

import java.io.Serializable

/**
 * 检查图片版权
 * @property position Int 所在父itemadapter 中的position
 * @property imgCopyRights List<ImgCopyRight>
 */
data class CheckImgCopyRightModel(
    val position: Int,
    val imgCopyRights: List<ImgCopyRight>
) : Serializable

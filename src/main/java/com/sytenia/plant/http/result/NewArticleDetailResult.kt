package com.sytenia.plant.http.result

import com.sytenia.plant.model.ArticleDetailModel
import java.io.Serializable

/**
 * @CalssName NewArticleDetailResult
 * @Description 文章详情结构体（新）
 */
data class NewArticleDetailResult(
    val title : String,//文章标题
    val desc : String,//文章描述
    val img : String?,//文章大图
    val tag : String?,//文章标签
    val inContent : List<ArticleDetailModel>
):Serializable

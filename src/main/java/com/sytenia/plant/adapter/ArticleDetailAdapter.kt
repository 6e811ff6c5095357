/*
 * Shows an article as a list of sections, each with its own item type. convert dispatches on
 * itemType to one bindTemplate method per type. Each method sets the section title and fills the
 * nested RecyclerView rcv_content with a linear layout and a template adapter built over that
 * section's content. Each bind creates a new nested adapter and layout manager, so content never
 * carries over between rows.
 */
package com.sytenia.plant.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.ArticleDetailItemModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.widget.SpaceItemDecoration

class ArticleDetailAdapter(data: MutableList<ArticleDetailItemModel>) :
    BaseMultiItemQuickAdapter<ArticleDetailItemModel, BaseViewHolder>(data) {

    /**
     * Types 1 to 3, 5 and 6 share the text layout and type 4 uses the image layout. convert's
     * dispatch must stay in step with these registrations.
     */
    init {
        addItemType(1, R.layout.item_article_content_txt)
        addItemType(2, R.layout.item_article_content_txt)
        addItemType(3, R.layout.item_article_content_txt)
        addItemType(4, R.layout.item_article_content_img)
        addItemType(5, R.layout.item_article_content_txt)
        addItemType(6, R.layout.item_article_content_txt)

    }

    override fun convert(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        // A type that has no branch of its own is drawn like type 1, with its title and a
        // TemplateOneAdapter.
        when (item.itemType) {
            1 -> bindTemplateOne(holder, item)
            2 -> bindTemplateTwo(holder, item)
            3 -> bindTemplateThree(holder, item)
            4 -> bindTemplateFour(holder, item)
            5 -> bindTemplateFive(holder, item)
            6 -> bindTemplateSix(holder, item)
            else -> bindTemplateOne(holder, item)
        }
    }

    private fun bindTemplateOne(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        holder.setText(R.id.tv_title, item.title)
        val adapter = TemplateOneAdapter(item.content)
        holder.getView<RecyclerView>(R.id.rcv_content).run {
            // The first bind adds a 12dp SpaceItemDecoration; each bind sets a fresh
            // LinearLayoutManager and a new nested adapter for this item's content.
            if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
            layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
            this.adapter = adapter
        }
    }

    private fun bindTemplateTwo(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        holder.setText(R.id.tv_title, item.title)
        // Template two and template five receive a new mutable copy of content, so changes those
        // adapters make to their list do not reach the model. Templates one, three and six get
        // item.content itself.
        val adapter = TemplateTwoAdapter(item.content.toMutableList())
        holder.getView<RecyclerView>(R.id.rcv_content).run {
            if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
            layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
            this.adapter = adapter
        }
    }

    private fun bindTemplateThree(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        holder.setText(R.id.tv_title, item.title)
        val adapter = TemplateThreeAdapter(item.content)
        holder.getView<RecyclerView>(R.id.rcv_content).run {
            if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
            layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
            this.adapter = adapter
        }
    }

    private fun bindTemplateFour(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        // The image section sets no title. When showUrl is null the binder does nothing, and the
        // nested list keeps whatever it already held.
        item.showUrl?.let { content ->
            val adapter = TemplateFourAdapter(content)
            holder.getView<RecyclerView>(R.id.rcv_content).run {
                if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
                layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
                this.adapter = adapter
            }
        }
    }

    private fun bindTemplateFive(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        holder.setText(R.id.tv_title, item.title)
        val adapter = TemplateFiveAdapter(item.content.toMutableList())
        holder.getView<RecyclerView>(R.id.rcv_content).run {
            if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
            layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
            this.adapter = adapter
        }
    }
    private fun bindTemplateSix(holder: BaseViewHolder, item: ArticleDetailItemModel) {
        // Type 6 hides the title view and renders its content with the same TemplateOneAdapter as
        // type 1.
        holder.setGone(R.id.tv_title, true)
        val adapter = TemplateOneAdapter(item.content)
        holder.getView<RecyclerView>(R.id.rcv_content).run {
            if (this.itemDecorationCount == 0) this.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0))
            layoutManager = LinearLayoutManager(this@ArticleDetailAdapter.context)
            this.adapter = adapter
        }
    }
}

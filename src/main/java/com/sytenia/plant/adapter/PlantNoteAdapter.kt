/*
 * Renders a timeline of plant notes, using one of three layouts chosen by view type. Each bind
 * first compares the note's createTime with the previous item in data to decide whether the day
 * separator and the date node show. It then fills the views specific to that type. Normal notes
 * show one image. DIY and health notes show a three-column image grid. Health notes also attach
 * disease rectangles to their pictures and show a sick or healthy banner. Notes are grouped under
 * one date only when same-day notes sit next to each other in data.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.model.PlantNote
import com.sytenia.plant.util.GlideUtils2
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * View types TYPE_NORMAL, TYPE_DIY and TYPE_HEALTH pick the normal, DIY and health layouts; any
 * other type has no layout registered here.
 */
class PlantNoteAdapter(data: MutableList<PlantNote>) : BaseMultiItemQuickAdapter<PlantNote, BaseViewHolder>(data) {

    init {
        addItemType(PlantNote.TYPE_NORMAL, R.layout.item_note_normal)
        addItemType(PlantNote.TYPE_DIY, R.layout.item_note_diy)
        addItemType(PlantNote.TYPE_HEALTH, R.layout.item_note_health)
    }

    override fun convert(holder: BaseViewHolder, item: PlantNote) {
        // The gap and header line are hidden for the first item and for any item on the same
        // calendar day as the item before it, so a separator appears only where the day changes.
        holder.setGone(R.id.view_node_gap, isHideGap(item))
        holder.setGone(R.id.line_header, isHideGap(item))
        // Node and date are hidden only when the previous item shares the day. Example: for notes
        // at 09:00 and 18:00 on one day and one note the next day, items 0 and 2 show their dates,
        // and only item 2 gets a separator.
        holder.setGone(R.id.iv_node, isHideNode(item))
        holder.setGone(R.id.tv_date, isHideNode(item))
        holder.setText(R.id.tv_date, formatTimestampToDate(item.createTime))
        holder.setText(R.id.tv_time, formatTimestampToTime(item.createTime))
        when (holder.itemViewType) {
            PlantNote.TYPE_NORMAL -> {
                holder.setText(R.id.tv_title, item.title)
                // Visibility depends on pics, while the loaded image is the first entry of
                // showPics, or an empty string when showPics is null or empty.
                holder.setGone(R.id.iv_img, !(item.pics != null && item.pics.isNotEmpty()))
                val iv_img = holder.getView<ImageView>(R.id.iv_img)
                if (!item.showPics.isNullOrEmpty()) {
                    GlideUtils2.loadImage(context, item.showPics!![0], iv_img)
                } else {
                    GlideUtils2.loadImage(context, "", iv_img)
                }
            }
            PlantNote.TYPE_DIY -> {
                holder.setText(R.id.tv_content, item.desc)
                holder.setGone(R.id.rcv_img, item.pics == null || item.pics.isEmpty())
                if (!item.showPics.isNullOrEmpty()) {
                    val view = holder.getView<RecyclerView>(R.id.rcv_img)
                    // A new three-column grid and NoteImageAdapter over showPics are attached on
                    // each bind, replacing whatever a recycled holder had.
                    view.setLayoutManager(GridLayoutManager(context, 3))
                    view.setAdapter(NoteImageAdapter(item.showPics!!))
                }
            }
            PlantNote.TYPE_HEALTH -> {
                holder.setText(R.id.tv_title, item.title)
                holder.setGone(R.id.rcv_img, item.pics == null || item.pics.isEmpty())
                if (!item.showPics.isNullOrEmpty()) {
                    val list = ArrayList<DiagnoseImgModel>()
                    // i is the index of the current picture in showPics and is matched against
                    // each result's imageIndex.
                    var i = 0
                    for (pic in item.showPics!!) {

                        val imgModel = DiagnoseImgModel(pic, null)
                        // Rectangles are attached only for sick notes. When several results share
                        // an imageIndex, the last match wins. Example: results with imageIndex 1
                        // mark only the second picture.
                        if ("Sick".equals(item.desc, ignoreCase = true)) {
                            if (item.plantDiseasePicture?.result != null) {
                                for (picModel in item.plantDiseasePicture.result) {
                                    if (picModel.imageIndex == i) {
                                        imgModel.rectangleLocation = picModel.location
                                    }
                                }
                            }
                        }

                        list.add(imgModel)

                        // The grid and an adapter over the list built so far are set on every
                        // pass, so after the last pass the adapter covers all pictures.
                        val rcv_img_health = holder.getView<RecyclerView>(R.id.rcv_img)
                        rcv_img_health.setLayoutManager(GridLayoutManager(context, 3))
                        rcv_img_health.setAdapter(NoteHealthImageAdapter(list))
                        i++
                    }
                }
                val tv_status = holder.getView<TextView>(R.id.tv_status)
                // Any other desc, including null, takes the healthy branch, because the comparison
                // with "Sick" ignores case and is false for null.
                if ("Sick".equals(item.desc, ignoreCase = true)) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_diagnose_sick)
                    tv_status.highlight(
                        "Your plant looks sick!", Triple(
                            "sick", R.color.color_ff3d3d, null
                        )
                    )
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_leaf)
                    tv_status.highlight(
                        "Your plant looks healthy!", Triple(
                            "healthy", R.color.color_theme, null
                        )
                    )
                }
            }
        }
    }

    //隐藏node和时间
    private fun isHideNode(item: PlantNote): Boolean {
        // Looks up the item's position in data and compares its day with the entry one position
        // earlier. Position 0 never hides.
        return getItemPosition(item) != 0 && isSameDay(
            data.get(getItemPosition(item)).createTime,
            data[getItemPosition(item) - 1].createTime
        )
    }

    //隐藏分割线头日期
    private fun isHideGap(item: PlantNote): Boolean {
        // Same-day rule as isHideNode, except that position 0 always hides the separator.
        return getItemPosition(item) == 0 || (getItemPosition(item) > 0 && isSameDay(
            data.get(getItemPosition(item)).createTime,
            data[getItemPosition(item) - 1].createTime
        ))
    }

    /**
     * Dates are compared in the device's default zone, so 23:30 and 00:10 the next morning count
     * as different days although they are 40 minutes apart.
     */
    private fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        // 将时间戳转换为 ZonedDateTime
        val zone = ZoneId.systemDefault()
        val dateTime1 = Instant.ofEpochMilli(timestamp1).atZone(zone)
        val dateTime2 = Instant.ofEpochMilli(timestamp2).atZone(zone)
        // 比较年、月、日
        return dateTime1.toLocalDate() == dateTime2.toLocalDate()
    }

    fun formatTimestampToDate(timestamp: Long): String {
        val zone = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp).atZone(zone)
        // English abbreviated month, two-digit day, a comma with no space, then the four-digit
        // year, independent of the device language.
        val formatter = DateTimeFormatter.ofPattern("MMM dd,yyyy", Locale.ENGLISH)
        return dateTime.format(formatter)
    }

    fun formatTimestampToTime(timestamp: Long): String {
        val zone = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp).atZone(zone)
        // 24-hour clock, so 5:05 pm formats as 17:05.
        val formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
        return dateTime.format(formatter)
    }
}

/*
 * Formats millisecond times as date strings, checks whether a timestamp in seconds falls within
 * the last week, month or year, and returns the default time zone ID. millis2String gets its
 * formatter from getSafeDateFormat, which keeps one SimpleDateFormat per pattern for each thread,
 * so no formatter instance is shared between threads.
 */
package com.sytenia.plant.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * 默认日期格式
     */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd"
    /**
     * Each thread starts with its own empty map, which fills lazily as patterns are requested.
     */
    private val SDF_THREAD_LOCAL =
        object : ThreadLocal<Map<String, SimpleDateFormat>>() {
            override fun initialValue(): Map<String, SimpleDateFormat> {
                return HashMap()
            }
        }

    /**
     * 毫秒转日期字符串
     *
     * @param mills 毫秒
     * @param defaultPattern 日期格式
     */
    fun millis2String(mills: Long, defaultPattern: String = DEFAULT_PATTERN): String {
        return getSafeDateFormat(defaultPattern).format(Date(mills))
    }

    private fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        // The cast holds because initialValue always returns a HashMap.
        val sdfMap = SDF_THREAD_LOCAL.get() as HashMap<String, SimpleDateFormat>
        var format = sdfMap[pattern]
        if (format == null) {
            // Locale.ENGLISH keeps month and day names in English whatever the device language.
            // The formatter uses the default time zone.
            format = SimpleDateFormat(pattern, Locale.ENGLISH)
            sdfMap[pattern] = format
        }
        return format
    }

    /**
     * 判断时间戳是否在时间段内
     * @param timestamp 时间戳（秒）
     * @param period 有效时间段 week/month/year
     * @return 是否在区间内
     */
    fun isWithinPeriod(timestamp: Long, period: String): Boolean {
        // currentTime is moved back by the period to become the window start. A future timestamp
        // also counts as within, and an unknown period returns false.
        val currentTime = Calendar.getInstance()
        // For example, with "week", a timestamp from three days ago is after the point one week
        // back, so the method returns true.
        val endTime = Calendar.getInstance()

        // 将时间戳转换为Calendar对象
        endTime.timeInMillis = timestamp * 1000

        // 根据指定的时间段计算开始时间
        when (period) {
            "week" -> currentTime.add(Calendar.WEEK_OF_YEAR, -1) // 减去1周
            "month" -> currentTime.add(Calendar.MONTH, -1)        // 减去1个月
            "year" -> currentTime.add(Calendar.YEAR, -1)          // 减去1年
            else -> return false  // 无效的时间段
        }

        // 判断时间戳是否在指定的时间段内
        return endTime.after(currentTime)
    }

    /**
     * 获取时区ID
     */
    fun getTimeZone(): String {
        return TimeZone.getDefault().id // 获取时区ID
    }
}

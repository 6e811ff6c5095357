/*
 * Defines the key strings for stored preferences as top-level constants, each equal to its own
 * constant name. A key must stay unique and unchanged, since changing its value leaves data saved
 * under the old key unread.
 */
package com.sytenia.plant.util.sp

// 新手指南 id
const val K_GUIDE: String = "K_GUIDE"
// 订阅列表
const val K_SUBSCRIPTION_LIST: String = "K_SUBSCRIPTION_LIST"
// 是否知道拍照须知
const val K_CAMERA_GUIDE: String = "K_CAMERA_GUIDE"
const val K_KEY_LIST: String = "K_KEY_LIST"
// 诊断页使用次数
const val K_DIAGNOSE_COUNT: String = "K_DIAGNOSE_COUNT"
// 识别页使用次数
const val K_IDENTIFY_COUNT: String = "K_IDENTIFY_COUNT"
// 首次进入诊断页
const val K_FIRST_GO_DIAGNOSIS: String = "K_FIRST_GO_DIAGNOSIS"
// 完成问诊流程
const val K_FINISH_QUESTION: String = "K_FINISH_QUESTION"
// 用户信息
const val K_USER = "K_USER"
// 最常种植内容
const val K_MOST_CARE = "K_MOST_CARE"
// 进入新手指南子页
const val K_GUIDE_SUB_PAGE = "K_GUIDE_SUB_PAGE"
// 搜索记录
const val K_SEARCH_HISTORY = "K_SEARCH_HISTORY"
// 进入首页子页
const val K_HOME_SUB_PAGE = "K_HOME_SUB_PAGE"
// 快照记录
const val K_SNAP_HISTORY = "K_SNAP_HISTORY"
// 配置
const val K_CONFIG = "K_CONFIG"
// 渠道
const val K_CHANNEL = "K_CHANNEL"
const val K_PTOKEN_LIST = "K_PTOKEN_LIST"

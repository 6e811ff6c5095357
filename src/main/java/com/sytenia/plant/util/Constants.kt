/*
 * Holds the app's shared fixed values, grouped into nested singleton objects so callers write
 * Constants.Group.NAME: integer request codes, integer entrance codes, and several groups of
 * string keys. Nothing here holds state or runs logic. Every member is a const val, which Kotlin
 * inlines into each use site at compile time, so a changed value only reaches code that is
 * recompiled. Callers compare the values themselves, not the constant names: integers must match
 * by number and strings by their exact text.
 */
package com.sytenia.plant.util

/**
 * Only a namespace with no members of its own; each nested object can be imported and referenced
 * on its own.
 */
object Constants {
    /**
     * Every code here is below 65536. That matters if they are passed as activity request codes,
     * since androidx FragmentActivity rejects request codes that use more than the lower 16 bits.
     */
    object RequestCode {
        const val MY_PLANT_IDENTIFY_DIAGNOSE = 1824
        /**
         * Holds the same value as MY_PLANT_IDENTIFY_DIAGNOSE (1824), so a check against either
         * constant also matches a result that was sent with the other one.
         */
        const val IDENTIFY_DIAGNOSE = 1824
        /**
         * The remaining codes are all distinct from each other and from 1824, so a new code should
         * take a value not already listed in this object.
         */
        const val SELECT_GALLERY = 1283
        const val PLANT_DETAIL_DIAGNOSE_HISTORY = 2004
        const val DIAGNOSE_SUBSCRIPTION = 5092
        const val REPOTTING_SUBSCRIPTION = 2412
        const val PLANT_DETAIL_SETTING = 2009
    }

    /**
     * Fifteen distinct integers that together cover 1 through 15 with no gaps, declared out of
     * numeric order: APP_START is 10 and SETTING is 11. The next free value is 16. Reusing a
     * number would make two entrances indistinguishable to any code that compares them.
     */
    object SUBEntranceCode{
        const val GUIDANCE = 1
        const val APP_START = 10
        const val FORYOU_BANNER = 2
        const val FORYOU_DIAGNOSIS = 3
        const val FORYOU_REPOTTING = 7
        const val DIAGNOSE_DIAGNOSIS = 4
        const val MY_PLANT_DIAGNOSIS = 6
        const val CAMERA_DIAGNOSIS = 5
        const val MY_PLANT_REPOTTING = 8
        const val COUNT_OVER = 9
        const val SETTING = 11
        const val DIAGNOSE_EXPERT = 12
        const val MY_PLANT_EXPERT = 13
        const val PASSIVE_DIAGNOSIS = 14
        const val DIAGNOSIS_HISTORY_COVER = 15
    }

    /**
     * Eleven string keys whose values are their constant names in lower case; for example,
     * NEW_USER_INDEX holds "new_user_index". String equality is case-sensitive, so text compared
     * against these must match exactly.
     */
    object OdSe {
        const val NORMAL_INDEX = "normal_index"
        const val INDEX_CLICK_BANNER = "index_click_banner"
        const val ME_INDEX = "me_index"
        const val NEW_USER_INDEX = "new_user_index"
        const val PASSIVITY_DISEASE = "passivity_disease"
        const val INITIATIVE_DISEASE = "initiative_disease"
        const val EXPERT_HELP = "expert_help"
        const val IDENT_LIMIT = "ident_limit"
        const val DIAGNOSIS_LIMIT = "diagnosis_limit"
        const val CARE_PAGE_BANNER = "care_page_banner"
        const val REPOT = "repot"
    }

    //LogKey
    object LogKey {
        /**
         * Both values are their constant names in lower case. Being const strings, they can be
         * used wherever Kotlin requires a compile-time constant, such as annotation arguments.
         */
        const val EVENT_LOGIN_USER = "event_login_user"
        const val EVENT_REGISTER_USER = "event_register_user"
    }

    //FirebaseEventKey
    object FirebaseEventKey {
        /**
         * Event name strings. If they are logged through Firebase Analytics, that service accepts
         * names of at most 40 characters, made of letters, digits and underscores and starting
         * with a letter. For example, "diagnosis_maskpage_unlimitedaccess_click" is exactly 40.
         * Names are case-sensitive there, so an edited value is counted as a separate event.
         */
        const val SPLASH_VIEW = "splash_view"
        const val TAB_HOME_CLICK = "tab_home_click"
        const val TAB_CAMERA_CLICK = "tab_camera_click"
        const val TAB_DIAGNOSE_CLICK = "tab_diagnose_click"
        const val TAB_MY_PLANTS_CLICK = "tab_my_plants_click"
        const val TAB_SEARCH_CLICK = "tab_search_click"
        const val TAKE_PHOTO_VIEW = "take_photo_view"
        /**
         * Permission prompts are tracked as triples of popup, allow and rejected keys. The same
         * pattern repeats for the tutorial camera, the tutorial album and, further down,
         * notifications.
         */
        const val IDENT_CAMERA_PERMISSION_POPUP = "ident_camera_permission_popup"
        const val IDENT_CAMERA_PERMISSION_ALLOW = "ident_camera_permission_allow"
        const val IDENT_CAMERA_PERMISSION_REJECTED = "ident_camera_permission_rejected"
        /**
         * Keys starting with TUTO_ keep the tuto_ prefix in their values too, so a prefix match on
         * the text selects the whole family.
         */
        const val TUTO_SPLASH_VIEW = "tuto_splash_view"
        const val TUTO_CAMERA_PERMISSION_POPUP = "tuto_camera_permission_popup"
        const val TUTO_CAMERA_PERMISSION_ALLOW = "tuto_camera_permission_allow"
        const val TUTO_CAMERA_PERMISSION_REJECTED = "tuto_camera_permission_rejected"
        const val TUTO_SHOW_PHOTO_TIPS_POPUP = "tuto_show_photo_tips_popup"
        const val TUTO_PHOTO_TIPS_CLOSE_CLICK = "tuto_photo_tips_close_click"
        const val TUTO_IDENT_CAMERA_PAGE_VIEW_F_SELECTION = "tuto_ident_camera_page_view_f_selection"
        const val TUTO_IDENT_CAMERA_PAGE_VIEW_F_SAMPLE = "tuto_ident_camera_page_view_f_sample"
        const val TUTO_CLICK_IDENT_ALBUM_CLICK = "tuto_click_ident_album_click"
        const val TUTO_IDENT_CAMERA_SHUTTER_CLICK = "tuto_ident_camera_shutter_click"
        const val TUTO_SAMPLE_PLANT_SCAN_SKIP_CLICK = "tuto_sample_plant_scan_skip_click"
        const val TUTO_IDENT_ALBUM_PERMISSION_POPUP = "tuto_ident_album_permission_popup"
        const val TUTO_IDENT_ALBUM_PERMISSION_ALLOW = "tuto_ident_album_permission_allow"
        const val TUTO_IDENT_ALBUM_PERMISSION_REJECTED = "tuto_ident_album_permission_rejected"
        const val TUTO_MY_PLANTS_SCAN_ANIM_PAGE_VIEW = "tuto_my_plants_scan_anim_page_view"
        const val TUTO_SAMPLE_PLANT_SCAN_ANIM_PAGE_VIEW = "tuto_sample_plant_scan_anim_page_view"
        const val TUTO_SAMPLE_PLANT_IDENT_BUTTON_CLICK = "tuto_sample_plant_ident_button_click"
        const val TUTO_SAMPLE_PLANT_SCAN_PAGE_VIEW = "tuto_sample_plant_scan_page_view"
        const val TUTO_SAMPLE_PLANT_DETAIL_PAGE_VIEW = "tuto_sample_plant_detail_page_view"
        const val START_PLANT_IDENTIFICATION = "start_plant_identification"
        const val PLANT_IDENTIFICATION_RESULT = "plant_identification_result"
        const val TUTO_SCAN_SELECTION_PAGE_VIEW = "tuto_scan_selection_page_view"
        const val TUTO_SCAN_SELECTION_TRY_NOW_CLICK = "tuto_scan_selection_try_now_click"
        const val TUTO_SCAN_SELECTION_SKIP_CLICK = "tuto_scan_selection_skip_click"
        const val TUTO_SCAN_SELECTION_IDENT_MY_PLANTS_CLICK = "tuto_scan_selection_ident_my_plants_click"
        const val TUTO_SAMPLE_DETAIL_CLOSE_CLICK = "tuto_sample_detail_close_click"
        const val TUTO_SAMPLE_DETAIL_IDENT_MY_PLANTS_CLICK = "tuto_sample_detail_ident_my_plants_click"
        const val TUTO_MY_PLANTS_DETAIL_PAGE_VIEW = "tuto_my_plants_detail_page_view"
        const val TUTO_MY_PLANTS_DETAIL_ADD_PLANT_CLICK = "tuto_my_plants_detail_add_plant_click"
        const val TUTO_MY_PLANTS_DETAIL_CLOSE_CLICK = "tuto_my_plants_detail_close_click"
        const val TUTO_MY_PLANTS_DETAIL_DIAGNOSE_CARD_CLICK = "tuto_my_plants_detail_diagnose_card_click"
        /**
         * "login" and "sign_up" are also the values of Firebase Analytics' predefined
         * FirebaseAnalytics.Event.LOGIN and SIGN_UP. If logged there, these count as those
         * standard events rather than as custom ones.
         */
        const val LOGIN = "login"
        const val SIGN_UP = "sign_up"
        const val SEARCH_PLANT = "search_plant"
        const val PLANT_DETAIL_PAGE_VIEW = "plant_detail_page_view"
        const val PLANT_DETAIL_PAGE_CLOSE = "plant_detail_page_close"
        const val PLANT_DETAIL_TOP_IMAGES_SWIPE = "plant_detail_top_images_swipe"
        const val DIAGNOSIS_BY_GALLERY = "diagnosis_by_gallery"
        const val DIAGNOSIS_BY_SNAP = "diagnosis_by_snap"
        /**
         * The xx in this value is literal text. Nothing in this object substitutes anything into
         * it.
         */
        const val PLANT_DETAIL_XX_PAGE_CLICK = "plant_detail_xx_page_click"
        const val PLANT_DETAIL_FISRTPIC_SHOW = "plant_detail_fisrtpic_show"
        const val CONNECTION_TOAST = "connection_toast"
        const val TUTO_MY_PLANTS_SCAN_ANIM_CLOSE_CLICK = "tuto_my_plants_scan_anim_close_click"
        const val PLANT_DETAIL_DIAGNOSIS_CLICK = "plant_detail_diagnosis_click"
        const val REPOT_SNAP = "repot_snap"
        const val REPOT_UNLOCK = "repot_unlock"
        const val REPOT_RESULT = "repot_result"
        const val TUTO_SAMPLE_PLANT_SCAN_ANIM_CLOSE_CLICK = "tuto_sample_plant_scan_anim_close_click"
        const val PLANT_DETAIL_SNOOZE_COMPLETE = "plant_detail_snooze_complete"
        const val PLANT_DETAIL_SNOOZE_CLICK = "plant_detail_snooze_click"
        const val PLANT_DETAIL_COMPLETE = "plant_detail_complete"
        const val PLANT_DETAIL_SETTING_CLICK = "plant_detail_setting_click"
        const val PLANT_DETAIL_SETTING_WATER_CLICK = "plant_detail_setting_water_click"
        const val PLANT_DETAIL_SETTING_WATER_CHANGE = "plant_detail_setting_water_change"
        const val PLANT_DETAIL_SETTING_FERTILIZER_CLICK = "plant_detail_setting_fertilizer_click"
        const val PLANT_DETAIL_SETTING_FERTILIZER_CHANGE = "plant_detail_setting_fertilizer_change"
        const val PLANT_DETAIL_SETTING_NAME_CLICK = "plant_detail_setting_name_click"
        const val PLANT_DETAIL_SETTING_NAME_CHANGE = "plant_detail_setting_name_change"
        const val PLANT_DETAIL_DIAGNOSIS_RESULT = "plant_detail_diagnosis_result"
        const val PLANT_DETAIL_DIAGNOSIS_UNLOCK_CLICK = "plant_detail_diagnosis_unlock_click"
        const val PROACTIVE_START_DIAGNOSIS = "proactive_start_diagnosis"
        const val PROACTIVE_DIAGNOSIS_RESULT = "proactive_diagnosis_result"
        const val PROACTIVE_DIAGNOSIS_RESULT_UNLOCK_CLICK = "proactive_diagnosis_result_unlock_click"
        /**
         * These SUB_ keys are Strings, unrelated by type to the Int codes in SUBEntranceCode, so
         * one cannot be passed where the other is expected.
         */
        const val SUB_PAGE_SHOW = "sub_page_show"
        const val SUB_PURCHASE = "sub_purchase"
        const val SUB_PURCHASE_SUCCESS = "sub_purchase_success"
        const val PF_PLANT_IDENT = "pf_plant_ident"
        const val PF_PLANT_DIAGNOSIS = "pf_plant_diagnosis"
        const val PF_PLANT_REPOT = "pf_plant_repot"
        const val PF_TAKE_PHOTO = "pf_take_photo"
        /**
         * Unlike most values here, this pair and the REPOTTOOL_VIEWED_REPORT pair below contain a
         * capital V. The value is therefore not simply the lower-cased constant name; copy the
         * value itself when matching it.
         */
        const val DIAGNOSIS_VIEWED_REPORT_TIME = "diagnosis_Viewed_report_time"
        const val DIAGNOSIS_VIEWED_REPORT = "diagnosis_Viewed_report"
        const val DIAGNOSIS_SCAN_ANIM_CLOSE_CLICK = "diagnosis_scan_anim_close_click"
        const val NEW_COMMENT_CLICK = "new_comment_click"
        const val NEW_COMMENT_SHOW = "new_comment_show"
        const val NEW_QUESTION_CLICK = "new_question_click"
        const val NEW_QUESTION_SHOW = "new_question_show"
        const val NEW_MEDIA_CLICK = "new_media_click"
        const val NEW_MEDIA_SHOW = "new_media_show"
        const val NEW_BRAND_CLICK = "new_brand_click"
        const val NEW_BRAND_SHOW = "new_brand_show"
        /**
         * Several features pair a show key with one or more click keys. For example,
         * NEW_IDENTIFY_SHOW goes with its yes/no and continue clicks, and NEW_CARE_SHOW follows
         * the same three-key shape.
         */
        const val NEW_IDENTIFY_YESNO_CLICK = "new_identify_yesno_click"
        const val NEW_IDENTIFY_CONTINUE_CLICK = "new_identify_continue_click"
        const val NEW_IDENTIFY_SHOW = "new_identify_show"
        const val NEW_CARE_YESNO_CLICK = "new_care_yesno_click"
        const val NEW_CARE_CONTINUE_CLICK = "new_care_continue_click"
        const val NEW_CARE_SHOW = "new_care_show"
        const val DIAGNOSIS_QUESTION_CLICK = "diagnosis_question_click"
        const val DIAGNOSIS_QUESTION_SHOW = "diagnosis_question_show"
        const val DIAGNOSIS_MASKPAGE_BACK_CLICK = "diagnosis_maskpage_back_click"
        const val DIAGNOSIS_MASKPAGE_UNLIMITEDACCESS_CLICK = "diagnosis_maskpage_unlimitedaccess_click"
        const val DIAGNOSIS_MASKPAGE_FREEONCE_CLICK = "diagnosis_maskpage_freeonce_click"
        /**
         * The REPOTTOOL keys mirror the DIAGNOSIS report and mask-page keys one for one, with the
         * same suffixes and the same capital V. A naming change to one set leaves the two sets out
         * of step.
         */
        const val REPOTTOOL_VIEWED_REPORT_TIME = "repottool_Viewed_report_time"
        const val REPOTTOOL_VIEWED_REPORT = "repottool_Viewed_report"
        const val REPOTTOOL_MASKPAGE_BACK_CLICK = "repottool_maskpage_back_click"
        const val REPOTTOOL_MASKPAGE_UNLIMITEDACCESS_CLICK = "repottool_maskpage_unlimitedaccess_click"
        const val REPOTTOOL_MASKPAGE_FREEONCE_CLICK = "repottool_maskpage_freeonce_click"
        const val SEARCH_RESULT = "search_result"
        const val SEARCH_RESULT_CLICK = "search_result_click"
        const val IDENT_BY_ALBUM = "ident_by_album"
        const val IDENT_BY_SNAP = "ident_by_snap"
        const val NETWORK_CONNECTION_STATUS = "network_connection_status"
        const val EXPERT_HELP_SEND_FORM = "expert_help_send_form"
        const val EXPERT_HELP_POP_ONETIME_CLICK = "expert_help_pop_onetime_click"
        const val D_PAGE_DGNOW_CLICK = "d_page_dgnow_click"
        const val D_PAGE_CPARTICLE_CLICK = "d_page_cparticle_click"
        const val D_PAGE_EXPERT_CLICK = "d_page_expert_click"
        const val CARE_PAGE_LIGHT_METER_CLICK = "care_page_light_meter_click"
        const val CARE_PAGE_CARE_ARTICLE_CLICK = "care_page_care_article_click"
        const val CARE_PAGE_DIAGNOSE_CLICK = "care_page_diagnose_click"
        const val CARE_PAGE_EXPERT_CLICK = "care_page_expert_click"
        const val CARE_PAGE_REPOT_CLICK = "care_page_repot_click"
        const val IDENT_SCAN_ANIM_PAGE_VIEW = "ident_scan_anim_page_view"
        const val IDENT_SCAN_ANIM_CLOSE_CLICK = "ident_scan_anim_close_click"
        const val DIAGNOSIS_SCAN_ANIM_PAGE_VIEW = "diagnosis_scan_anim_page_view"
        const val FORYOU_PLANTCARE = "foryou_plantcare"
        /**
         * Values from here through the ORGANICGUIDE feedback keys keep mixed case (plantHacks,
         * organicGuide), and "clink" appears wherever the constant name has CLINK. The constant
         * name alone is not a reliable guide to the exact text.
         */
        const val FORYOU_PLANTCARE101_CLINK = "foryou_plantcare101_clink"
        const val FORYOU_PLANTCARE101_CLICK_MORE = "foryou_plantcare101_click_more"
        const val FORYOU_PLANTHACKS_CLINK_ARTICLE = "foryou_plantHacks_clink_article"
        const val FORYOU_PLANTHACKS_IN_ARTICLE = "foryou_plantHacks_in_article"
        const val FORYOU_ORGANICGUIDE_CLICK_ARTICLE = "foryou_organicGuide_click_article"
        const val FORYOU_ORGANICGUIDE_CLICK_TAG = "foryou_organicGuide_click_tag"
        const val FORYOU_ORGANICGUIDE_IN_ARTICLE = "foryou_organicGuide_in_article"
        const val PLANTHACK_FEEDBACK_LIKE_CLICK = "planthack_feedback_like_click"
        const val PLANTHACK_FEEDBACK_DISLIKE_CLICK = "planthack_feedback_dislike_click"
        const val ORGANICGUIDE_FEEDBACK_LIKE_CLICK = "organicGuide_feedback_like_click"
        const val ORGANICGUIDE_FEEDBACK_DISLIKE_CLICK = "organicGuide_feedback_dislike_click"
        const val FORYOU_PAGE_HEATHCHECK_CLICK = "foryou_page_heathcheck_click"
        const val FORYOU_PAGE_LIGHT_METER_CLICK = "foryou_page_light_meter_click"
        const val FORYOU_PAGE_REPOT_CLICK = "foryou_page_repot_click"
        const val ADD_PLANT = "add_plant"
        const val MYPLANTS_API = "myplants_api"
        const val MP_PAGE_LIST_ADD_PLANT = "mp_page_list_add_plant"
        const val MP_PAGE_SCHEDULE_CLICK = "mp_page_schedule_click"
        const val MP_PAGE_SCHEDULE_TODAY_CLICK = "mp_page_schedule_today_click"
        const val MP_PAGE_SCHEDULE_UPCOMING_CLICK = "mp_page_schedule_upcoming_click"
        const val SCHEDULE_COMPLETE = "schedule_complete"
        const val SCHEDULE_ALL_CLICK = "schedule_all_click"
        const val SCHEDULE_ALL_COMPLETE = "schedule_all_complete"
        const val CARE_SUBS_BANNER_CLICK = "care_subs_banner_click"
        const val MP_PAGE_SUBS_BANNER_CLICK = "mp_page_subs_banner_click"
        const val SEARCH_CLICK = "search_click"
        /**
         * The value keeps a capital T in Trending and ends in timestam, letter for letter as the
         * constant name. The next key shares the capital T.
         */
        const val SEARCH_PLANT_TRENDING_VIEW_TIMESTAM = "search_plant_Trending_view_timestam"
        const val SEARCH_PLANT_TRENDING_CLICK = "search_plant_Trending_click"
        /**
         * Notification permission follows the popup, allow and rejected triple seen earlier,
         * listed here in a different order. Declaration order has no effect on const values or on
         * how they compare.
         */
        const val NOTIFICATION_REJECTED = "notification_rejected"
        const val NOTIFICATION_ALLOW = "notification_allow"
        const val NOTIFICATION_PERMISSION_POPUP = "notification_permission_popup"
        /**
         * As with PLANT_DETAIL_XX_PAGE_CLICK, the xx here is literal text.
         */
        const val PLANT_CATEGORY_XX_CLICK = "plant_category_xx_click"
        /**
         * These two keys name one category directly in their values. Another category would need
         * its own constants, since nothing here builds these strings from parts.
         */
        const val PLANT_CATEGORY_SUCCULENTS_LIST = "plant_category_succulents_list"
        const val PLANT_CATEGORY_SUCCULENTS_LIST_CLICK = "plant_category_succulents_list_click"
    }
}

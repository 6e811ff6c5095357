/*
 * Groups thirty string values, one per named entry, into a single immutable record that callers
 * read by property name.
 */
package com.sytenia.plant.model

/**
 * Every parameter is a non-null read-only String, so building one needs all thirty values and none
 * can be reassigned later. As a data class, equals, hashCode and copy() cover every field.
 */
data class WebUrlBean (
    val newbie_guide: String,
    val my_Level: String,
    val invite_friends: String,
    val my_detail: String,
    val system_message: String,
    val about_me: String,
    val invite_reg_url: String,
    val invite_share_menu: String,
    val online_custom_service: String,
    val vip_url: String,
    val notice_url: String,
    val turntable_url: String,
    val user_withdrawal: String,
    val user_feedback: String,
    val user_fee: String,
    val my_guardian: String,
    val guardian_list: String,
    val sign_in: String,
    val guardian_privilege: String,
    val recharge_agreement: String,
    val help_url: String,
    val guardian_content_url: String,
    val music_url: String,
    val ranking_host_url: String,
    val task_url: String,
    val live_share_url: String,
    val private_clause_url: String,
    val user_clause_url: String,
    val binding_bank_url: String,
    val withdraw_url: String
)

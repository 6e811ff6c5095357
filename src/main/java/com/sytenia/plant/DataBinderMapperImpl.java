/*
 * Turns an inflated layout's root view into its matching ViewDataBinding subclass, and answers the
 * data binding runtime's reverse lookups, so that each of the 97 layouts known here gets its own
 * binding type. A call to getDataBinder first maps the Android resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a compact local constant from 1 to 97. It then checks the root
 * view's tag against the exact string expected for that layout before constructing the binding.
 * getLayoutId runs the other way, from a tag string back to the resource id, using the
 * InnerLayoutIdLookup table. The constants, both lookup tables and the switch cases all describe
 * the same set of layouts and must be kept in step, because each lookup depends on the others
 * agreeing.
 */
package com.sytenia.plant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.databinding.ActivityAboutBindingImpl;
import com.sytenia.plant.databinding.ActivityAlbumBindingImpl;
import com.sytenia.plant.databinding.ActivityArticleDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityCameraBindingImpl;
import com.sytenia.plant.databinding.ActivityCheckRepottingBindingImpl;
import com.sytenia.plant.databinding.ActivityCommonProblemDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityCommonProblemsBindingImpl;
import com.sytenia.plant.databinding.ActivityDiagnoseDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityDiagnoseHistoryBindingImpl;
import com.sytenia.plant.databinding.ActivityExpertHelpBindingImpl;
import com.sytenia.plant.databinding.ActivityFeedbackBindingImpl;
import com.sytenia.plant.databinding.ActivityFragmentContainerBindingImpl;
import com.sytenia.plant.databinding.ActivityGuideIdentifyBindingImpl;
import com.sytenia.plant.databinding.ActivityHomeBindingImpl;
import com.sytenia.plant.databinding.ActivityIntroductionBindingImpl;
import com.sytenia.plant.databinding.ActivityLightMeterBindingImpl;
import com.sytenia.plant.databinding.ActivityMyPlantDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityOrganicDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityPestDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityPlantCareBindingImpl;
import com.sytenia.plant.databinding.ActivityPlantDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityPlantSettingBindingImpl;
import com.sytenia.plant.databinding.ActivityPotDetailBindingImpl;
import com.sytenia.plant.databinding.ActivityProtocolBindingImpl;
import com.sytenia.plant.databinding.ActivityQuestionBindingImpl;
import com.sytenia.plant.databinding.ActivityRepottingHistoryBindingImpl;
import com.sytenia.plant.databinding.ActivityScheduleBindingImpl;
import com.sytenia.plant.databinding.ActivitySearchBindingImpl;
import com.sytenia.plant.databinding.ActivitySettingBindingImpl;
import com.sytenia.plant.databinding.ActivitySplashBindingImpl;
import com.sytenia.plant.databinding.ActivitySubscription2BindingImpl;
import com.sytenia.plant.databinding.ActivitySubscription3BindingImpl;
import com.sytenia.plant.databinding.ActivitySubscription4BindingImpl;
import com.sytenia.plant.databinding.ActivitySubscription5BindingImpl;
import com.sytenia.plant.databinding.ActivitySubscriptionBindingImpl;
import com.sytenia.plant.databinding.ActivityTempBindingImpl;
import com.sytenia.plant.databinding.DialogAddPlantBindingImpl;
import com.sytenia.plant.databinding.DialogCalendarBindingImpl;
import com.sytenia.plant.databinding.DialogDiagnoseQuestionBindingImpl;
import com.sytenia.plant.databinding.DialogFrequencyConfigBindingImpl;
import com.sytenia.plant.databinding.DialogMoreBindingImpl;
import com.sytenia.plant.databinding.DialogPayForExpertBindingImpl;
import com.sytenia.plant.databinding.DialogPlantDetailBindingImpl;
import com.sytenia.plant.databinding.DialogSelectRegionBindingImpl;
import com.sytenia.plant.databinding.DialogSettingScheduleBindingImpl;
import com.sytenia.plant.databinding.DialogSnoozeBindingImpl;
import com.sytenia.plant.databinding.FragmentDiagnoseBindingImpl;
import com.sytenia.plant.databinding.FragmentForYouBindingImpl;
import com.sytenia.plant.databinding.FragmentMoreBindingImpl;
import com.sytenia.plant.databinding.FragmentMyGardenBindingImpl;
import com.sytenia.plant.databinding.FragmentMyPlantsBindingImpl;
import com.sytenia.plant.databinding.FragmentPestInfoBindingImpl;
import com.sytenia.plant.databinding.FragmentPlantDetailCareBindingImpl;
import com.sytenia.plant.databinding.FragmentPlantDetailDsnBindingImpl;
import com.sytenia.plant.databinding.FragmentSearchBindingImpl;
import com.sytenia.plant.databinding.FragmentSnapHistoryBindingImpl;
import com.sytenia.plant.databinding.FragmentTodayBindingImpl;
import com.sytenia.plant.databinding.FragmentUpcomingBindingImpl;
import com.sytenia.plant.databinding.ItemDetailTabBindingImpl;
import com.sytenia.plant.databinding.ItemHomeTabBindingImpl;
import com.sytenia.plant.databinding.ItemIntroductionBindingImpl;
import com.sytenia.plant.databinding.ItemPlantDetailTabBindingImpl;
import com.sytenia.plant.databinding.ItemTimeBindingImpl;
import com.sytenia.plant.databinding.ItemWaterBindingImpl;
import com.sytenia.plant.databinding.LayoutAnswer1BindingImpl;
import com.sytenia.plant.databinding.LayoutAnswer2BindingImpl;
import com.sytenia.plant.databinding.LayoutAnswer3BindingImpl;
import com.sytenia.plant.databinding.LayoutArticleFooterBindingImpl;
import com.sytenia.plant.databinding.LayoutArticleHeaderBindingImpl;
import com.sytenia.plant.databinding.LayoutCommonEmptyBindingImpl;
import com.sytenia.plant.databinding.LayoutDiagnoseQ1BindingImpl;
import com.sytenia.plant.databinding.LayoutDiagnoseQ2BindingImpl;
import com.sytenia.plant.databinding.LayoutFullScreenBindingImpl;
import com.sytenia.plant.databinding.LayoutGuideIdentifyCoverBindingImpl;
import com.sytenia.plant.databinding.LayoutHomeEmptyBindingImpl;
import com.sytenia.plant.databinding.LayoutHomeFooterBindingImpl;
import com.sytenia.plant.databinding.LayoutHomeHeaderBindingImpl;
import com.sytenia.plant.databinding.LayoutIdentifyLoadingBindingImpl;
import com.sytenia.plant.databinding.LayoutIdentifyPermissionBindingImpl;
import com.sytenia.plant.databinding.LayoutIdentifyResultBindingImpl;
import com.sytenia.plant.databinding.LayoutLoadingBindingImpl;
import com.sytenia.plant.databinding.LayoutMostCareBindingImpl;
import com.sytenia.plant.databinding.LayoutMyPlantDetailHeaderBindingImpl;
import com.sytenia.plant.databinding.LayoutPhBindingImpl;
import com.sytenia.plant.databinding.LayoutPlantDetailHeaderBindingImpl;
import com.sytenia.plant.databinding.LayoutPlantPickHeaderBindingImpl;
import com.sytenia.plant.databinding.LayoutPointerBindingImpl;
import com.sytenia.plant.databinding.LayoutQuestion1BindingImpl;
import com.sytenia.plant.databinding.LayoutQuestion2BindingImpl;
import com.sytenia.plant.databinding.LayoutQuestion3BindingImpl;
import com.sytenia.plant.databinding.LayoutQuestionEndBindingImpl;
import com.sytenia.plant.databinding.LayoutQuestionStartBindingImpl;
import com.sytenia.plant.databinding.LayoutSearchEmptyBindingImpl;
import com.sytenia.plant.databinding.LayoutSnapTipsBindingImpl;
import com.sytenia.plant.databinding.LayoutTodayEmptyBindingImpl;
import com.sytenia.plant.databinding.LayoutTripleImageBindingImpl;
import com.sytenia.plant.databinding.ViewHorizontalCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime calls with a layout id
 * and a root view. All state is static and filled during class initialization, so every instance
 * shares the same tables and no instance state exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact local ids for each layout, numbered from 1 upward in the same order as the lookup puts
   * and the switch cases. Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of ours". Any new constant must be
   * positive and must not repeat an existing value.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Follows the same pattern as the constant above: one int per layout, one step higher than the
   * previous one, used only as a switch label and a lookup value.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCAMERA = 4;

  private static final int LAYOUT_ACTIVITYCHECKREPOTTING = 5;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEMS = 7;

  private static final int LAYOUT_ACTIVITYDIAGNOSEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDIAGNOSEHISTORY = 9;

  private static final int LAYOUT_ACTIVITYEXPERTHELP = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 12;

  private static final int LAYOUT_ACTIVITYGUIDEIDENTIFY = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 15;

  private static final int LAYOUT_ACTIVITYLIGHTMETER = 16;

  private static final int LAYOUT_ACTIVITYMYPLANTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYORGANICDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPESTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPLANTCARE = 20;

  private static final int LAYOUT_ACTIVITYPLANTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYPLANTSETTING = 22;

  private static final int LAYOUT_ACTIVITYPOTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 24;

  private static final int LAYOUT_ACTIVITYQUESTION = 25;

  private static final int LAYOUT_ACTIVITYREPOTTINGHISTORY = 26;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  /**
   * The plain subscription layout gets 31 and its numbered variants 2 to 5 get 32 to 35, so each
   * of the five subscription screens has its own case and binding class even though their names
   * share a prefix.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 31;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION2 = 32;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION3 = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION4 = 34;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION5 = 35;

  /**
   * Value 36 closes the activity_ block, which runs from 1 to 36; the dialog_ layouts continue
   * from 37.
   */
  private static final int LAYOUT_ACTIVITYTEMP = 36;

  /**
   * The dialog_ layouts take values 37 to 46, continuing the single sequence instead of starting a
   * new numbering, because all constants share one switch and must not collide.
   */
  private static final int LAYOUT_DIALOGADDPLANT = 37;

  private static final int LAYOUT_DIALOGCALENDAR = 38;

  private static final int LAYOUT_DIALOGDIAGNOSEQUESTION = 39;

  private static final int LAYOUT_DIALOGFREQUENCYCONFIG = 40;

  private static final int LAYOUT_DIALOGMORE = 41;

  private static final int LAYOUT_DIALOGPAYFOREXPERT = 42;

  private static final int LAYOUT_DIALOGPLANTDETAIL = 43;

  private static final int LAYOUT_DIALOGSELECTREGION = 44;

  private static final int LAYOUT_DIALOGSETTINGSCHEDULE = 45;

  private static final int LAYOUT_DIALOGSNOOZE = 46;

  /**
   * The fragment_ layouts occupy 47 to 58.
   */
  private static final int LAYOUT_FRAGMENTDIAGNOSE = 47;

  private static final int LAYOUT_FRAGMENTFORYOU = 48;

  private static final int LAYOUT_FRAGMENTMORE = 49;

  private static final int LAYOUT_FRAGMENTMYGARDEN = 50;

  private static final int LAYOUT_FRAGMENTMYPLANTS = 51;

  private static final int LAYOUT_FRAGMENTPESTINFO = 52;

  private static final int LAYOUT_FRAGMENTPLANTDETAILCARE = 53;

  private static final int LAYOUT_FRAGMENTPLANTDETAILDSN = 54;

  private static final int LAYOUT_FRAGMENTSEARCH = 55;

  private static final int LAYOUT_FRAGMENTSNAPHISTORY = 56;

  private static final int LAYOUT_FRAGMENTTODAY = 57;

  private static final int LAYOUT_FRAGMENTUPCOMING = 58;

  /**
   * The item_ layouts occupy 59 to 64.
   */
  private static final int LAYOUT_ITEMDETAILTAB = 59;

  private static final int LAYOUT_ITEMHOMETAB = 60;

  private static final int LAYOUT_ITEMINTRODUCTION = 61;

  private static final int LAYOUT_ITEMPLANTDETAILTAB = 62;

  private static final int LAYOUT_ITEMTIME = 63;

  private static final int LAYOUT_ITEMWATER = 64;

  /**
   * The layout_ prefixed files occupy 65 to 96, the largest block. Their constants read
   * LAYOUT_LAYOUT... because the prefix is added to a name that already starts with "layout".
   */
  private static final int LAYOUT_LAYOUTANSWER1 = 65;

  private static final int LAYOUT_LAYOUTANSWER2 = 66;

  private static final int LAYOUT_LAYOUTANSWER3 = 67;

  private static final int LAYOUT_LAYOUTARTICLEFOOTER = 68;

  private static final int LAYOUT_LAYOUTARTICLEHEADER = 69;

  private static final int LAYOUT_LAYOUTCOMMONEMPTY = 70;

  private static final int LAYOUT_LAYOUTDIAGNOSEQ1 = 71;

  private static final int LAYOUT_LAYOUTDIAGNOSEQ2 = 72;

  private static final int LAYOUT_LAYOUTFULLSCREEN = 73;

  private static final int LAYOUT_LAYOUTGUIDEIDENTIFYCOVER = 74;

  private static final int LAYOUT_LAYOUTHOMEEMPTY = 75;

  private static final int LAYOUT_LAYOUTHOMEFOOTER = 76;

  private static final int LAYOUT_LAYOUTHOMEHEADER = 77;

  private static final int LAYOUT_LAYOUTIDENTIFYLOADING = 78;

  private static final int LAYOUT_LAYOUTIDENTIFYPERMISSION = 79;

  private static final int LAYOUT_LAYOUTIDENTIFYRESULT = 80;

  private static final int LAYOUT_LAYOUTLOADING = 81;

  private static final int LAYOUT_LAYOUTMOSTCARE = 82;

  private static final int LAYOUT_LAYOUTMYPLANTDETAILHEADER = 83;

  /**
   * Value 84 belongs to the two-letter layout_ph file; it is handled exactly like the longer
   * names, with its own case and binding class.
   */
  private static final int LAYOUT_LAYOUTPH = 84;

  private static final int LAYOUT_LAYOUTPLANTDETAILHEADER = 85;

  private static final int LAYOUT_LAYOUTPLANTPICKHEADER = 86;

  private static final int LAYOUT_LAYOUTPOINTER = 87;

  private static final int LAYOUT_LAYOUTQUESTION1 = 88;

  private static final int LAYOUT_LAYOUTQUESTION2 = 89;

  private static final int LAYOUT_LAYOUTQUESTION3 = 90;

  private static final int LAYOUT_LAYOUTQUESTIONEND = 91;

  private static final int LAYOUT_LAYOUTQUESTIONSTART = 92;

  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 93;

  private static final int LAYOUT_LAYOUTSNAPTIPS = 94;

  private static final int LAYOUT_LAYOUTTODAYEMPTY = 95;

  private static final int LAYOUT_LAYOUTTRIPLEIMAGE = 96;

  /**
   * Value 97 is the highest and last; it equals the capacity passed to both lookup tables and the
   * number of switch cases in the single-view getDataBinder.
   */
  private static final int LAYOUT_VIEWHORIZONTALCALENDAR = 97;

  /**
   * Maps each resource id from R.layout, which is a large number assigned by the resource build,
   * to the compact constant above, so the switch in getDataBinder can branch on small known
   * labels. The initial capacity of 97 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put uses a distinct R.layout id as its key; if two layouts ever resolved to the same
    // key, the later put would overwrite the earlier one and that layout would get the wrong
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_repotting, LAYOUT_ACTIVITYCHECKREPOTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem_detail, LAYOUT_ACTIVITYCOMMONPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problems, LAYOUT_ACTIVITYCOMMONPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose_detail, LAYOUT_ACTIVITYDIAGNOSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose_history, LAYOUT_ACTIVITYDIAGNOSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_help, LAYOUT_ACTIVITYEXPERTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_identify, LAYOUT_ACTIVITYGUIDEIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_meter, LAYOUT_ACTIVITYLIGHTMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_plant_detail, LAYOUT_ACTIVITYMYPLANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organic_detail, LAYOUT_ACTIVITYORGANICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pest_detail, LAYOUT_ACTIVITYPESTDETAIL);
    // Keys here are resource ids, not names, so activity_plant_care and activity_plant_detail stay
    // separate entries even though their constants differ by one (20 and 21).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_care, LAYOUT_ACTIVITYPLANTCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_detail, LAYOUT_ACTIVITYPLANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_setting, LAYOUT_ACTIVITYPLANTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pot_detail, LAYOUT_ACTIVITYPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repotting_history, LAYOUT_ACTIVITYREPOTTINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // The five subscription layouts map to 31 through 35 in order; keeping these pairs aligned
    // with the constants matters, because swapping two values here would send a view to another
    // screen's binding constructor, which would then reject the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription2, LAYOUT_ACTIVITYSUBSCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription3, LAYOUT_ACTIVITYSUBSCRIPTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription4, LAYOUT_ACTIVITYSUBSCRIPTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription5, LAYOUT_ACTIVITYSUBSCRIPTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp, LAYOUT_ACTIVITYTEMP);
    // From here the dialog layouts are registered; the key on the left and the constant on the
    // right must name the same layout, or the tag check in the switch will throw for a correctly
    // inflated view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_plant, LAYOUT_DIALOGADDPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diagnose_question, LAYOUT_DIALOGDIAGNOSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frequency_config, LAYOUT_DIALOGFREQUENCYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_for_expert, LAYOUT_DIALOGPAYFOREXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plant_detail, LAYOUT_DIALOGPLANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_region, LAYOUT_DIALOGSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_schedule, LAYOUT_DIALOGSETTINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_snooze, LAYOUT_DIALOGSNOOZE);
    // Fragment layouts start here and run through fragment_upcoming.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnose, LAYOUT_FRAGMENTDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_garden, LAYOUT_FRAGMENTMYGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_plants, LAYOUT_FRAGMENTMYPLANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pest_info, LAYOUT_FRAGMENTPESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_detail_care, LAYOUT_FRAGMENTPLANTDETAILCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_detail_dsn, LAYOUT_FRAGMENTPLANTDETAILDSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap_history, LAYOUT_FRAGMENTSNAPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_tab, LAYOUT_ITEMDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduction, LAYOUT_ITEMINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plant_detail_tab, LAYOUT_ITEMPLANTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water, LAYOUT_ITEMWATER);
    // The layout_ block starts here; layout_answer1 through layout_answer3 each need their own
    // entry because each has its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer1, LAYOUT_LAYOUTANSWER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer2, LAYOUT_LAYOUTANSWER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer3, LAYOUT_LAYOUTANSWER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_footer, LAYOUT_LAYOUTARTICLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_header, LAYOUT_LAYOUTARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_empty, LAYOUT_LAYOUTCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diagnose_q1, LAYOUT_LAYOUTDIAGNOSEQ1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diagnose_q2, LAYOUT_LAYOUTDIAGNOSEQ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen, LAYOUT_LAYOUTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_identify_cover, LAYOUT_LAYOUTGUIDEIDENTIFYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_empty, LAYOUT_LAYOUTHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_footer, LAYOUT_LAYOUTHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header, LAYOUT_LAYOUTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identify_loading, LAYOUT_LAYOUTIDENTIFYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identify_permission, LAYOUT_LAYOUTIDENTIFYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_identify_result, LAYOUT_LAYOUTIDENTIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_most_care, LAYOUT_LAYOUTMOSTCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_plant_detail_header, LAYOUT_LAYOUTMYPLANTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ph, LAYOUT_LAYOUTPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plant_detail_header, LAYOUT_LAYOUTPLANTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plant_pick_header, LAYOUT_LAYOUTPLANTPICKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pointer, LAYOUT_LAYOUTPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question1, LAYOUT_LAYOUTQUESTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question2, LAYOUT_LAYOUTQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question3, LAYOUT_LAYOUTQUESTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_end, LAYOUT_LAYOUTQUESTIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_start, LAYOUT_LAYOUTQUESTIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snap_tips, LAYOUT_LAYOUTSNAPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_today_empty, LAYOUT_LAYOUTTODAYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_triple_image, LAYOUT_LAYOUTTRIPLEIMAGE);
    // The last of the 97 puts. A layout added here without a matching switch case would pass the
    // greater-than-zero check in getDataBinder and then fall out of the switch to return null
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_calendar, LAYOUT_VIEWHORIZONTALCALENDAR);
  }

  /**
   * Builds the binding for a layout with a single root view. The result comes from two lookups in
   * order: resource id to compact id, then compact id to the tag check and constructor. It returns
   * null for layouts not listed here, throws when a listed layout's view has no tag or the wrong
   * tag, and otherwise returns a new binding object on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0. For example,
    // R.layout.activity_home yields 14, while an id from some other module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this table skip the tag check entirely and reach the final return null, so
    // foreign ids never cause an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; it is typed as Object
      // because View.getTag can hold any value.
      final Object tag = view.getTag();
      // A recognized layout whose root view carries no tag cannot be checked against its expected
      // string, so the method fails with a RuntimeException instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so no case falls through to the
      // next one. Each test puts the string literal first and calls equals on it; a tag that is
      // not a String, or a String that differs by even one character, fails the test.
      switch(localizedLayoutId) {
        // Worked case: layout id R.layout.activity_about gives 1, the tag must be exactly
        // "layout/activity_about_0", and the view is then wrapped in ActivityAboutBindingImpl
        // together with the caller's component.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The component and view are passed through unchanged; the binding constructor
            // receives them as given and owns how they are used from then on.
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag that is present but does not match reaches this throw, and the message includes
          // the received tag through string concatenation, so a non-String tag shows its toString
          // value.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        // The article detail screen follows the same pattern: compact id 3, tag with its own
        // layout name, then a dedicated binding class.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKREPOTTING: {
          if ("layout/activity_check_repotting_0".equals(tag)) {
            return new ActivityCheckRepottingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_repotting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROBLEMDETAIL: {
          if ("layout/activity_common_problem_detail_0".equals(tag)) {
            return new ActivityCommonProblemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_problem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROBLEMS: {
          if ("layout/activity_common_problems_0".equals(tag)) {
            return new ActivityCommonProblemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_problems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSEDETAIL: {
          if ("layout/activity_diagnose_detail_0".equals(tag)) {
            return new ActivityDiagnoseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnose_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSEHISTORY: {
          if ("layout/activity_diagnose_history_0".equals(tag)) {
            return new ActivityDiagnoseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnose_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTHELP: {
          if ("layout/activity_expert_help_0".equals(tag)) {
            return new ActivityExpertHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Compact id 12; this layout's tag embeds "fragment_container", but it is still matched as
        // an activity_ layout because the comparison is against the whole exact string.
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEIDENTIFY: {
          if ("layout/activity_guide_identify_0".equals(tag)) {
            return new ActivityGuideIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_identify is invalid. Received: " + tag);
        }
        // Worked case: the home screen's resource id maps to 14, and only the exact tag
        // "layout/activity_home_0" produces ActivityHomeBindingImpl; a tag such as
        // "layout/activity_home_1" would reach the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHTMETER: {
          if ("layout/activity_light_meter_0".equals(tag)) {
            return new ActivityLightMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light_meter is invalid. Received: " + tag);
        }
        // The "my plant detail" and plain "plant detail" activities use different compact ids (17
        // and 21) and different tags, so their bindings cannot be mixed up even though one name
        // contains the other.
        case  LAYOUT_ACTIVITYMYPLANTDETAIL: {
          if ("layout/activity_my_plant_detail_0".equals(tag)) {
            return new ActivityMyPlantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_plant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANICDETAIL: {
          if ("layout/activity_organic_detail_0".equals(tag)) {
            return new ActivityOrganicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPESTDETAIL: {
          if ("layout/activity_pest_detail_0".equals(tag)) {
            return new ActivityPestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTCARE: {
          if ("layout/activity_plant_care_0".equals(tag)) {
            return new ActivityPlantCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_care is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTDETAIL: {
          if ("layout/activity_plant_detail_0".equals(tag)) {
            return new ActivityPlantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTSETTING: {
          if ("layout/activity_plant_setting_0".equals(tag)) {
            return new ActivityPlantSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOTDETAIL: {
          if ("layout/activity_pot_detail_0".equals(tag)) {
            return new ActivityPotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPOTTINGHISTORY: {
          if ("layout/activity_repotting_history_0".equals(tag)) {
            return new ActivityRepottingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repotting_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The plain subscription case expects "layout/activity_subscription_0"; because equals
        // compares whole strings, a view tagged for activity_subscription2 will not match here and
        // will throw instead.
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        // The numbered subscription variants 2 to 5 each have their own case, and each tag keeps
        // the digit inside the layout name.
        case  LAYOUT_ACTIVITYSUBSCRIPTION2: {
          if ("layout/activity_subscription2_0".equals(tag)) {
            return new ActivitySubscription2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION3: {
          if ("layout/activity_subscription3_0".equals(tag)) {
            return new ActivitySubscription3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION4: {
          if ("layout/activity_subscription4_0".equals(tag)) {
            return new ActivitySubscription4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION5: {
          if ("layout/activity_subscription5_0".equals(tag)) {
            return new ActivitySubscription5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription5 is invalid. Received: " + tag);
        }
        // Compact id 36, the last activity_ case, before the dialog_ cases start.
        case  LAYOUT_ACTIVITYTEMP: {
          if ("layout/activity_temp_0".equals(tag)) {
            return new ActivityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
        }
        // The dialog_ cases run from 37 to 46 and follow the same test-then-construct pattern,
        // each with a tag built from its own layout name.
        case  LAYOUT_DIALOGADDPLANT: {
          if ("layout/dialog_add_plant_0".equals(tag)) {
            return new DialogAddPlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAGNOSEQUESTION: {
          if ("layout/dialog_diagnose_question_0".equals(tag)) {
            return new DialogDiagnoseQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diagnose_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREQUENCYCONFIG: {
          if ("layout/dialog_frequency_config_0".equals(tag)) {
            return new DialogFrequencyConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frequency_config is invalid. Received: " + tag);
        }
        // The short name dialog_more is matched against the full tag string, so it cannot collide
        // with fragment_more at 49, which has a different tag and binding class.
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFOREXPERT: {
          if ("layout/dialog_pay_for_expert_0".equals(tag)) {
            return new DialogPayForExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_for_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANTDETAIL: {
          if ("layout/dialog_plant_detail_0".equals(tag)) {
            return new DialogPlantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTREGION: {
          if ("layout/dialog_select_region_0".equals(tag)) {
            return new DialogSelectRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_region is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSCHEDULE: {
          if ("layout/dialog_setting_schedule_0".equals(tag)) {
            return new DialogSettingScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSNOOZE: {
          if ("layout/dialog_snooze_0".equals(tag)) {
            return new DialogSnoozeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_snooze is invalid. Received: " + tag);
        }
        // The fragment_ cases run from 47 to 58; the tag check is the same for fragments as for
        // activities and dialogs, since the mapper only sees the root view and its tag.
        case  LAYOUT_FRAGMENTDIAGNOSE: {
          if ("layout/fragment_diagnose_0".equals(tag)) {
            return new FragmentDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORYOU: {
          if ("layout/fragment_for_you_0".equals(tag)) {
            return new FragmentForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGARDEN: {
          if ("layout/fragment_my_garden_0".equals(tag)) {
            return new FragmentMyGardenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_garden is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLANTS: {
          if ("layout/fragment_my_plants_0".equals(tag)) {
            return new FragmentMyPlantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_plants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPESTINFO: {
          if ("layout/fragment_pest_info_0".equals(tag)) {
            return new FragmentPestInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pest_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTDETAILCARE: {
          if ("layout/fragment_plant_detail_care_0".equals(tag)) {
            return new FragmentPlantDetailCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_detail_care is invalid. Received: " + tag);
        }
        // The dsn suffix is part of both the resource name and the tag, and it must match exactly
        // for FragmentPlantDetailDsnBindingImpl to be built.
        case  LAYOUT_FRAGMENTPLANTDETAILDSN: {
          if ("layout/fragment_plant_detail_dsn_0".equals(tag)) {
            return new FragmentPlantDetailDsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_detail_dsn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPHISTORY: {
          if ("layout/fragment_snap_history_0".equals(tag)) {
            return new FragmentSnapHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        // The item_ cases run from 59 to 64; each call builds a new binding object for the given
        // view.
        case  LAYOUT_ITEMDETAILTAB: {
          if ("layout/item_detail_tab_0".equals(tag)) {
            return new ItemDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCTION: {
          if ("layout/item_introduction_0".equals(tag)) {
            return new ItemIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTDETAILTAB: {
          if ("layout/item_plant_detail_tab_0".equals(tag)) {
            return new ItemPlantDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATER: {
          if ("layout/item_water_0".equals(tag)) {
            return new ItemWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water is invalid. Received: " + tag);
        }
        // The layout_ cases run from 65 to 96 and follow the same exact-tag rule as all the
        // others.
        case  LAYOUT_LAYOUTANSWER1: {
          if ("layout/layout_answer1_0".equals(tag)) {
            return new LayoutAnswer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWER2: {
          if ("layout/layout_answer2_0".equals(tag)) {
            return new LayoutAnswer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWER3: {
          if ("layout/layout_answer3_0".equals(tag)) {
            return new LayoutAnswer3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARTICLEFOOTER: {
          if ("layout/layout_article_footer_0".equals(tag)) {
            return new LayoutArticleFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_article_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARTICLEHEADER: {
          if ("layout/layout_article_header_0".equals(tag)) {
            return new LayoutArticleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_article_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONEMPTY: {
          if ("layout/layout_common_empty_0".equals(tag)) {
            return new LayoutCommonEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_empty is invalid. Received: " + tag);
        }
        // The two diagnose question layouts q1 and q2 are separate cases at 71 and 72, each with
        // its own tag and binding type.
        case  LAYOUT_LAYOUTDIAGNOSEQ1: {
          if ("layout/layout_diagnose_q1_0".equals(tag)) {
            return new LayoutDiagnoseQ1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diagnose_q1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIAGNOSEQ2: {
          if ("layout/layout_diagnose_q2_0".equals(tag)) {
            return new LayoutDiagnoseQ2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diagnose_q2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLSCREEN: {
          if ("layout/layout_full_screen_0".equals(tag)) {
            return new LayoutFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEIDENTIFYCOVER: {
          if ("layout/layout_guide_identify_cover_0".equals(tag)) {
            return new LayoutGuideIdentifyCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_identify_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEMPTY: {
          if ("layout/layout_home_empty_0".equals(tag)) {
            return new LayoutHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFOOTER: {
          if ("layout/layout_home_footer_0".equals(tag)) {
            return new LayoutHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEADER: {
          if ("layout/layout_home_header_0".equals(tag)) {
            return new LayoutHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDENTIFYLOADING: {
          if ("layout/layout_identify_loading_0".equals(tag)) {
            return new LayoutIdentifyLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_identify_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDENTIFYPERMISSION: {
          if ("layout/layout_identify_permission_0".equals(tag)) {
            return new LayoutIdentifyPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_identify_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDENTIFYRESULT: {
          if ("layout/layout_identify_result_0".equals(tag)) {
            return new LayoutIdentifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_identify_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOSTCARE: {
          if ("layout/layout_most_care_0".equals(tag)) {
            return new LayoutMostCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_most_care is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYPLANTDETAILHEADER: {
          if ("layout/layout_my_plant_detail_header_0".equals(tag)) {
            return new LayoutMyPlantDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_plant_detail_header is invalid. Received: " + tag);
        }
        // The layout_ph case, compact id 84, expects "layout/layout_ph_0".
        case  LAYOUT_LAYOUTPH: {
          if ("layout/layout_ph_0".equals(tag)) {
            return new LayoutPhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLANTDETAILHEADER: {
          if ("layout/layout_plant_detail_header_0".equals(tag)) {
            return new LayoutPlantDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plant_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLANTPICKHEADER: {
          if ("layout/layout_plant_pick_header_0".equals(tag)) {
            return new LayoutPlantPickHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plant_pick_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTER: {
          if ("layout/layout_pointer_0".equals(tag)) {
            return new LayoutPointerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pointer is invalid. Received: " + tag);
        }
        // The three question layouts, at 88, 89 and 90, each carry their own number in their tag,
        // which keeps them distinct from layout_answer1 through layout_answer3 at 65 to 67.
        case  LAYOUT_LAYOUTQUESTION1: {
          if ("layout/layout_question1_0".equals(tag)) {
            return new LayoutQuestion1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTION2: {
          if ("layout/layout_question2_0".equals(tag)) {
            return new LayoutQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTION3: {
          if ("layout/layout_question3_0".equals(tag)) {
            return new LayoutQuestion3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONEND: {
          if ("layout/layout_question_end_0".equals(tag)) {
            return new LayoutQuestionEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONSTART: {
          if ("layout/layout_question_start_0".equals(tag)) {
            return new LayoutQuestionStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_start is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHEMPTY: {
          if ("layout/layout_search_empty_0".equals(tag)) {
            return new LayoutSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNAPTIPS: {
          if ("layout/layout_snap_tips_0".equals(tag)) {
            return new LayoutSnapTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snap_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODAYEMPTY: {
          if ("layout/layout_today_empty_0".equals(tag)) {
            return new LayoutTodayEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIPLEIMAGE: {
          if ("layout/layout_triple_image_0".equals(tag)) {
            return new LayoutTripleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_triple_image is invalid. Received: " + tag);
        }
        // The final case, compact id 97. The switch has no default label, so a compact id with no
        // matching case would leave the switch and reach the return null below.
        case  LAYOUT_VIEWHORIZONTALCALENDAR: {
          if ("layout/view_horizontal_calendar_0".equals(tag)) {
            return new ViewHorizontalCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a compact id has
    // no case; a matching case never gets here, because it returns or throws first.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It uses the same resource-id lookup but
   * reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload; an unknown id gives 0 and leads
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is checked; tags on any later views in the array are never read.
      final Object tag = views[0].getTag();
      // A recognized layout with an untagged first view still throws here, even though no case
      // below could return a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for any of the 97 known layouts with a tagged first
      // view, control passes straight through to return null.
      switch(localizedLayoutId) {
      }
    }
    // The only value this overload ever returns; every path that does not throw ends here.
    return null;
  }

  /**
   * The reverse direction: from a tag string such as "layout/activity_home_0" back to
   * R.layout.activity_home, using the map in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, so the lookup below is only called
    // with a non-null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is built on this first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and the check maps it to 0 before unboxing, which would
    // otherwise throw a NullPointerException. Zero therefore means "unknown tag", the same as a
    // missing entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name using InnerBrLookup. With the two entries
   * defined, 0 gives "_all", 1 gives "viewModel", and any other id gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup; later calls read the same shared SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted besides this one. A new ArrayList is built on each call,
   * so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the androidx class has the same simple name,
    // DataBinderMapperImpl, as this class, which would otherwise be referred to instead. A new
    // instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding properties in its own nested class, so the table is
   * built on the first use of sKeys and not before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below; keys are the numeric ids that convertBrIdToString
     * receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel"; no other id is registered, so every other number converts to
      // null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Mirror of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string instead of resource id, and its values
   * are R.layout ids, not the compact 1 to 97 constants. It is initialized only when getLayoutId
   * first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 97 is a starting capacity for the HashMap, not a limit; the map holds all 97 puts and
     * grows if more are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Each key must be the same string that the matching switch case compares against; for
      // example "layout/activity_about_0" here and in the ActivityAbout case. If the two strings
      // differ, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_about_0", com.sytenia.plant.R.layout.activity_about);
      sKeys.put("layout/activity_album_0", com.sytenia.plant.R.layout.activity_album);
      sKeys.put("layout/activity_article_detail_0", com.sytenia.plant.R.layout.activity_article_detail);
      sKeys.put("layout/activity_camera_0", com.sytenia.plant.R.layout.activity_camera);
      sKeys.put("layout/activity_check_repotting_0", com.sytenia.plant.R.layout.activity_check_repotting);
      sKeys.put("layout/activity_common_problem_detail_0", com.sytenia.plant.R.layout.activity_common_problem_detail);
      sKeys.put("layout/activity_common_problems_0", com.sytenia.plant.R.layout.activity_common_problems);
      sKeys.put("layout/activity_diagnose_detail_0", com.sytenia.plant.R.layout.activity_diagnose_detail);
      sKeys.put("layout/activity_diagnose_history_0", com.sytenia.plant.R.layout.activity_diagnose_history);
      sKeys.put("layout/activity_expert_help_0", com.sytenia.plant.R.layout.activity_expert_help);
      sKeys.put("layout/activity_feedback_0", com.sytenia.plant.R.layout.activity_feedback);
      sKeys.put("layout/activity_fragment_container_0", com.sytenia.plant.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_guide_identify_0", com.sytenia.plant.R.layout.activity_guide_identify);
      sKeys.put("layout/activity_home_0", com.sytenia.plant.R.layout.activity_home);
      sKeys.put("layout/activity_introduction_0", com.sytenia.plant.R.layout.activity_introduction);
      sKeys.put("layout/activity_light_meter_0", com.sytenia.plant.R.layout.activity_light_meter);
      sKeys.put("layout/activity_my_plant_detail_0", com.sytenia.plant.R.layout.activity_my_plant_detail);
      sKeys.put("layout/activity_organic_detail_0", com.sytenia.plant.R.layout.activity_organic_detail);
      sKeys.put("layout/activity_pest_detail_0", com.sytenia.plant.R.layout.activity_pest_detail);
      sKeys.put("layout/activity_plant_care_0", com.sytenia.plant.R.layout.activity_plant_care);
      // This entry maps back to R.layout.activity_plant_detail, which INTERNAL_LAYOUT_ID_LOOKUP in
      // turn maps to compact id 21, so a round trip from tag to resource id to case stays
      // consistent.
      sKeys.put("layout/activity_plant_detail_0", com.sytenia.plant.R.layout.activity_plant_detail);
      sKeys.put("layout/activity_plant_setting_0", com.sytenia.plant.R.layout.activity_plant_setting);
      sKeys.put("layout/activity_pot_detail_0", com.sytenia.plant.R.layout.activity_pot_detail);
      sKeys.put("layout/activity_protocol_0", com.sytenia.plant.R.layout.activity_protocol);
      sKeys.put("layout/activity_question_0", com.sytenia.plant.R.layout.activity_question);
      sKeys.put("layout/activity_repotting_history_0", com.sytenia.plant.R.layout.activity_repotting_history);
      sKeys.put("layout/activity_schedule_0", com.sytenia.plant.R.layout.activity_schedule);
      sKeys.put("layout/activity_search_0", com.sytenia.plant.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.sytenia.plant.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sytenia.plant.R.layout.activity_splash);
      // The five subscription tags are separate keys, so getLayoutId resolves each numbered
      // variant to its own resource id.
      sKeys.put("layout/activity_subscription_0", com.sytenia.plant.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription2_0", com.sytenia.plant.R.layout.activity_subscription2);
      sKeys.put("layout/activity_subscription3_0", com.sytenia.plant.R.layout.activity_subscription3);
      sKeys.put("layout/activity_subscription4_0", com.sytenia.plant.R.layout.activity_subscription4);
      sKeys.put("layout/activity_subscription5_0", com.sytenia.plant.R.layout.activity_subscription5);
      sKeys.put("layout/activity_temp_0", com.sytenia.plant.R.layout.activity_temp);
      sKeys.put("layout/dialog_add_plant_0", com.sytenia.plant.R.layout.dialog_add_plant);
      sKeys.put("layout/dialog_calendar_0", com.sytenia.plant.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_diagnose_question_0", com.sytenia.plant.R.layout.dialog_diagnose_question);
      sKeys.put("layout/dialog_frequency_config_0", com.sytenia.plant.R.layout.dialog_frequency_config);
      sKeys.put("layout/dialog_more_0", com.sytenia.plant.R.layout.dialog_more);
      sKeys.put("layout/dialog_pay_for_expert_0", com.sytenia.plant.R.layout.dialog_pay_for_expert);
      sKeys.put("layout/dialog_plant_detail_0", com.sytenia.plant.R.layout.dialog_plant_detail);
      sKeys.put("layout/dialog_select_region_0", com.sytenia.plant.R.layout.dialog_select_region);
      sKeys.put("layout/dialog_setting_schedule_0", com.sytenia.plant.R.layout.dialog_setting_schedule);
      sKeys.put("layout/dialog_snooze_0", com.sytenia.plant.R.layout.dialog_snooze);
      sKeys.put("layout/fragment_diagnose_0", com.sytenia.plant.R.layout.fragment_diagnose);
      sKeys.put("layout/fragment_for_you_0", com.sytenia.plant.R.layout.fragment_for_you);
      sKeys.put("layout/fragment_more_0", com.sytenia.plant.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_garden_0", com.sytenia.plant.R.layout.fragment_my_garden);
      sKeys.put("layout/fragment_my_plants_0", com.sytenia.plant.R.layout.fragment_my_plants);
      sKeys.put("layout/fragment_pest_info_0", com.sytenia.plant.R.layout.fragment_pest_info);
      sKeys.put("layout/fragment_plant_detail_care_0", com.sytenia.plant.R.layout.fragment_plant_detail_care);
      sKeys.put("layout/fragment_plant_detail_dsn_0", com.sytenia.plant.R.layout.fragment_plant_detail_dsn);
      sKeys.put("layout/fragment_search_0", com.sytenia.plant.R.layout.fragment_search);
      sKeys.put("layout/fragment_snap_history_0", com.sytenia.plant.R.layout.fragment_snap_history);
      sKeys.put("layout/fragment_today_0", com.sytenia.plant.R.layout.fragment_today);
      sKeys.put("layout/fragment_upcoming_0", com.sytenia.plant.R.layout.fragment_upcoming);
      sKeys.put("layout/item_detail_tab_0", com.sytenia.plant.R.layout.item_detail_tab);
      sKeys.put("layout/item_home_tab_0", com.sytenia.plant.R.layout.item_home_tab);
      sKeys.put("layout/item_introduction_0", com.sytenia.plant.R.layout.item_introduction);
      sKeys.put("layout/item_plant_detail_tab_0", com.sytenia.plant.R.layout.item_plant_detail_tab);
      sKeys.put("layout/item_time_0", com.sytenia.plant.R.layout.item_time);
      sKeys.put("layout/item_water_0", com.sytenia.plant.R.layout.item_water);
      sKeys.put("layout/layout_answer1_0", com.sytenia.plant.R.layout.layout_answer1);
      sKeys.put("layout/layout_answer2_0", com.sytenia.plant.R.layout.layout_answer2);
      sKeys.put("layout/layout_answer3_0", com.sytenia.plant.R.layout.layout_answer3);
      sKeys.put("layout/layout_article_footer_0", com.sytenia.plant.R.layout.layout_article_footer);
      sKeys.put("layout/layout_article_header_0", com.sytenia.plant.R.layout.layout_article_header);
      sKeys.put("layout/layout_common_empty_0", com.sytenia.plant.R.layout.layout_common_empty);
      // Tags for diagnose q1 and q2 differ only in their digit; HashMap compares whole strings, so
      // each resolves to its own layout.
      sKeys.put("layout/layout_diagnose_q1_0", com.sytenia.plant.R.layout.layout_diagnose_q1);
      sKeys.put("layout/layout_diagnose_q2_0", com.sytenia.plant.R.layout.layout_diagnose_q2);
      sKeys.put("layout/layout_full_screen_0", com.sytenia.plant.R.layout.layout_full_screen);
      sKeys.put("layout/layout_guide_identify_cover_0", com.sytenia.plant.R.layout.layout_guide_identify_cover);
      sKeys.put("layout/layout_home_empty_0", com.sytenia.plant.R.layout.layout_home_empty);
      sKeys.put("layout/layout_home_footer_0", com.sytenia.plant.R.layout.layout_home_footer);
      sKeys.put("layout/layout_home_header_0", com.sytenia.plant.R.layout.layout_home_header);
      sKeys.put("layout/layout_identify_loading_0", com.sytenia.plant.R.layout.layout_identify_loading);
      sKeys.put("layout/layout_identify_permission_0", com.sytenia.plant.R.layout.layout_identify_permission);
      sKeys.put("layout/layout_identify_result_0", com.sytenia.plant.R.layout.layout_identify_result);
      sKeys.put("layout/layout_loading_0", com.sytenia.plant.R.layout.layout_loading);
      sKeys.put("layout/layout_most_care_0", com.sytenia.plant.R.layout.layout_most_care);
      sKeys.put("layout/layout_my_plant_detail_header_0", com.sytenia.plant.R.layout.layout_my_plant_detail_header);
      sKeys.put("layout/layout_ph_0", com.sytenia.plant.R.layout.layout_ph);
      sKeys.put("layout/layout_plant_detail_header_0", com.sytenia.plant.R.layout.layout_plant_detail_header);
      sKeys.put("layout/layout_plant_pick_header_0", com.sytenia.plant.R.layout.layout_plant_pick_header);
      sKeys.put("layout/layout_pointer_0", com.sytenia.plant.R.layout.layout_pointer);
      sKeys.put("layout/layout_question1_0", com.sytenia.plant.R.layout.layout_question1);
      sKeys.put("layout/layout_question2_0", com.sytenia.plant.R.layout.layout_question2);
      sKeys.put("layout/layout_question3_0", com.sytenia.plant.R.layout.layout_question3);
      sKeys.put("layout/layout_question_end_0", com.sytenia.plant.R.layout.layout_question_end);
      sKeys.put("layout/layout_question_start_0", com.sytenia.plant.R.layout.layout_question_start);
      sKeys.put("layout/layout_search_empty_0", com.sytenia.plant.R.layout.layout_search_empty);
      sKeys.put("layout/layout_snap_tips_0", com.sytenia.plant.R.layout.layout_snap_tips);
      sKeys.put("layout/layout_today_empty_0", com.sytenia.plant.R.layout.layout_today_empty);
      sKeys.put("layout/layout_triple_image_0", com.sytenia.plant.R.layout.layout_triple_image);
      // The last of 97 entries, in the same order as the constants, the first lookup table and the
      // switch; a layout added anywhere must also be added here, or getLayoutId returns 0 for its
      // tag.
      sKeys.put("layout/view_horizontal_calendar_0", com.sytenia.plant.R.layout.view_horizontal_calendar);
    }
  }
}

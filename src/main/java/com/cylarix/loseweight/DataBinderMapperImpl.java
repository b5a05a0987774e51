/*
 * Maps this module's data-binding layouts in both directions: from a layout resource id and an
 * inflated root view to the matching binding object, from a root tag string back to a layout
 * resource id, and from a small binding-variable id to its name. Resource ids are first turned
 * into compact local ids 1 to 79 through INTERNAL_LAYOUT_ID_LOOKUP, and those local ids drive two
 * switch blocks in getDataBinder that check the view's tag before building a binding.
 * InnerLayoutIdLookup serves getLayoutId and InnerBrLookup serves convertBrIdToString. Layouts not
 * listed here give null or 0, and collectDependencies names three further mappers for other
 * modules.
 */
package com.cylarix.loseweight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.databinding.ActivityCourseDetailBindingImpl;
import com.cylarix.loseweight.databinding.ActivityDiscountBindingImpl;
import com.cylarix.loseweight.databinding.ActivityFavoriteBindingImpl;
import com.cylarix.loseweight.databinding.ActivityGuideBindingImpl;
import com.cylarix.loseweight.databinding.ActivityMainBindingImpl;
import com.cylarix.loseweight.databinding.ActivityMeasurementBindingImpl;
import com.cylarix.loseweight.databinding.ActivityModifierBindingImpl;
import com.cylarix.loseweight.databinding.ActivityPlanReadyBindingImpl;
import com.cylarix.loseweight.databinding.ActivityProfileBindingImpl;
import com.cylarix.loseweight.databinding.ActivityRemindersBindingImpl;
import com.cylarix.loseweight.databinding.ActivitySettingsBindingImpl;
import com.cylarix.loseweight.databinding.ActivitySplashBindingImpl;
import com.cylarix.loseweight.databinding.ActivitySubTimer1BindingImpl;
import com.cylarix.loseweight.databinding.ActivitySubTimerBindingImpl;
import com.cylarix.loseweight.databinding.ActivitySubscription1BindingImpl;
import com.cylarix.loseweight.databinding.ActivitySubscription2BindingImpl;
import com.cylarix.loseweight.databinding.ActivitySubscriptionBindingImpl;
import com.cylarix.loseweight.databinding.ActivityWelcomeBindingImpl;
import com.cylarix.loseweight.databinding.ActivityWorkoutBindingImpl;
import com.cylarix.loseweight.databinding.ActivityWorkoutEndBindingImpl;
import com.cylarix.loseweight.databinding.DialogAlertBindingImpl;
import com.cylarix.loseweight.databinding.DialogExitBindingImpl;
import com.cylarix.loseweight.databinding.DialogExplanationBindingImpl;
import com.cylarix.loseweight.databinding.DialogInjuryAreasBindingImpl;
import com.cylarix.loseweight.databinding.DialogLeaveReasonBindingImpl;
import com.cylarix.loseweight.databinding.DialogLeaveWorkoutBindingImpl;
import com.cylarix.loseweight.databinding.DialogLimitOffBindingImpl;
import com.cylarix.loseweight.databinding.DialogUnlockCourseBindingImpl;
import com.cylarix.loseweight.databinding.DialogUnlockFailedBindingImpl;
import com.cylarix.loseweight.databinding.DialogUpgradeBindingImpl;
import com.cylarix.loseweight.databinding.DialogWeightBindingImpl;
import com.cylarix.loseweight.databinding.DialogWeightNumBindingImpl;
import com.cylarix.loseweight.databinding.FragmentAgeBindingImpl;
import com.cylarix.loseweight.databinding.FragmentAreasFocusedBindingImpl;
import com.cylarix.loseweight.databinding.FragmentBodyTypeBindingImpl;
import com.cylarix.loseweight.databinding.FragmentGuideAnimBindingImpl;
import com.cylarix.loseweight.databinding.FragmentHeightBindingImpl;
import com.cylarix.loseweight.databinding.FragmentHomeBindingImpl;
import com.cylarix.loseweight.databinding.FragmentMoreQuesBindingImpl;
import com.cylarix.loseweight.databinding.FragmentReportBindingImpl;
import com.cylarix.loseweight.databinding.FragmentSingleAnsBindingImpl;
import com.cylarix.loseweight.databinding.FragmentVideoBindingImpl;
import com.cylarix.loseweight.databinding.FragmentWeightBindingImpl;
import com.cylarix.loseweight.databinding.FragmentWorkoutBindingImpl;
import com.cylarix.loseweight.databinding.ItemActionsBindingImpl;
import com.cylarix.loseweight.databinding.ItemCommentBindingImpl;
import com.cylarix.loseweight.databinding.ItemDailyTaskBindingImpl;
import com.cylarix.loseweight.databinding.ItemEquipmentBindingImpl;
import com.cylarix.loseweight.databinding.ItemFavoriteBindingImpl;
import com.cylarix.loseweight.databinding.ItemInjuryAreasBindingImpl;
import com.cylarix.loseweight.databinding.ItemMuscleBindingImpl;
import com.cylarix.loseweight.databinding.ItemPrivilege1BindingImpl;
import com.cylarix.loseweight.databinding.ItemPrivilegeBindingImpl;
import com.cylarix.loseweight.databinding.ItemProfileBindingImpl;
import com.cylarix.loseweight.databinding.ItemProgramProcessBindingImpl;
import com.cylarix.loseweight.databinding.ItemSingleAnsBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutBiggerBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutFastBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutInnerBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutPagerBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutRemindBindingImpl;
import com.cylarix.loseweight.databinding.ItemWorkoutSmallerBindingImpl;
import com.cylarix.loseweight.databinding.LayoutActionLoadBindingImpl;
import com.cylarix.loseweight.databinding.LayoutActionLoadBindingLandImpl;
import com.cylarix.loseweight.databinding.LayoutAreasFemaleBindingImpl;
import com.cylarix.loseweight.databinding.LayoutAreasFocused1BindingImpl;
import com.cylarix.loseweight.databinding.LayoutAreasFocusedBindingImpl;
import com.cylarix.loseweight.databinding.LayoutAreasMaleBindingImpl;
import com.cylarix.loseweight.databinding.LayoutLoadIssueBindingImpl;
import com.cylarix.loseweight.databinding.LayoutLoadIssueBindingLandImpl;
import com.cylarix.loseweight.databinding.LayoutLoadingBindingImpl;
import com.cylarix.loseweight.databinding.LayoutPersonalProgramBindingImpl;
import com.cylarix.loseweight.databinding.LayoutPreapreBindingImpl;
import com.cylarix.loseweight.databinding.LayoutRelaxBindingImpl;
import com.cylarix.loseweight.databinding.LayoutReportHeaderBindingImpl;
import com.cylarix.loseweight.databinding.LayoutReportWeightBindingImpl;
import com.cylarix.loseweight.databinding.LayoutReportWorkoutBindingImpl;
import com.cylarix.loseweight.databinding.LayoutTitleBarBindingImpl;
import com.cylarix.loseweight.databinding.LayoutWeightViewBindingImpl;
import com.cylarix.loseweight.databinding.PopupMediaControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled once by static initializers when the
 * class loads, so all instances share the same lookups and creating several instances adds no
 * per-instance state. The overridden methods are final, so a subclass cannot change how a layout
 * id, tag or variable id is resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0 is
   * therefore kept to mean "not a layout of this module". The ids are dense and follow the layout
   * names in sorted order, with the activity layouts taking 1 to 20.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 2;

  private static final int LAYOUT_ACTIVITYFAVORITE = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMEASUREMENT = 6;

  private static final int LAYOUT_ACTIVITYMODIFIER = 7;

  private static final int LAYOUT_ACTIVITYPLANREADY = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYREMINDERS = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSUBTIMER = 13;

  /**
   * Numbered 14 so that it sits between activity_sub_timer at 13 and activity_subscription at 15;
   * the suffixed names sort right after their base names, which is why each numbered variant comes
   * directly after its base name.
   */
  private static final int LAYOUT_ACTIVITYSUBTIMER1 = 14;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 15;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION1 = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION2 = 17;

  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  private static final int LAYOUT_ACTIVITYWORKOUT = 19;

  private static final int LAYOUT_ACTIVITYWORKOUTEND = 20;

  /**
   * Ids 21 to 32 are the dialog layouts. Each of them has exactly one accepted tag in
   * getDataBinder, so a view tagged with any other string for these ids ends in
   * IllegalArgumentException rather than null.
   */
  private static final int LAYOUT_DIALOGALERT = 21;

  private static final int LAYOUT_DIALOGEXIT = 22;

  private static final int LAYOUT_DIALOGEXPLANATION = 23;

  private static final int LAYOUT_DIALOGINJURYAREAS = 24;

  private static final int LAYOUT_DIALOGLEAVEREASON = 25;

  private static final int LAYOUT_DIALOGLEAVEWORKOUT = 26;

  private static final int LAYOUT_DIALOGLIMITOFF = 27;

  private static final int LAYOUT_DIALOGUNLOCKCOURSE = 28;

  private static final int LAYOUT_DIALOGUNLOCKFAILED = 29;

  private static final int LAYOUT_DIALOGUPGRADE = 30;

  private static final int LAYOUT_DIALOGWEIGHT = 31;

  private static final int LAYOUT_DIALOGWEIGHTNUM = 32;

  /**
   * Ids 33 to 44 are the fragment layouts, still inside the range 1 to 50 that the first switch in
   * getDataBinder handles.
   */
  private static final int LAYOUT_FRAGMENTAGE = 33;

  private static final int LAYOUT_FRAGMENTAREASFOCUSED = 34;

  private static final int LAYOUT_FRAGMENTBODYTYPE = 35;

  private static final int LAYOUT_FRAGMENTGUIDEANIM = 36;

  private static final int LAYOUT_FRAGMENTHEIGHT = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTMOREQUES = 39;

  private static final int LAYOUT_FRAGMENTREPORT = 40;

  private static final int LAYOUT_FRAGMENTSINGLEANS = 41;

  private static final int LAYOUT_FRAGMENTVIDEO = 42;

  private static final int LAYOUT_FRAGMENTWEIGHT = 43;

  private static final int LAYOUT_FRAGMENTWORKOUT = 44;

  /**
   * Ids 45 to 63 are the item layouts. They straddle the boundary between the two switch blocks:
   * 45 to 50 are matched in the first block and 51 to 63 in the second.
   */
  private static final int LAYOUT_ITEMACTIONS = 45;

  private static final int LAYOUT_ITEMCOMMENT = 46;

  private static final int LAYOUT_ITEMDAILYTASK = 47;

  private static final int LAYOUT_ITEMEQUIPMENT = 48;

  private static final int LAYOUT_ITEMFAVORITE = 49;

  /**
   * Value 50 is the last id handled by the first switch in getDataBinder, and the second block
   * starts at ids above 50. A renumbering that moves an id across this boundary must also move its
   * case into the other switch, or the id would fall through both blocks and getDataBinder would
   * return null.
   */
  private static final int LAYOUT_ITEMINJURYAREAS = 50;

  /**
   * Value 51 is the first id served only by the second block of getDataBinder. The first block
   * still reads and null-checks the tag for it, finds no matching case, and falls through.
   */
  private static final int LAYOUT_ITEMMUSCLE = 51;

  private static final int LAYOUT_ITEMPRIVILEGE = 52;

  private static final int LAYOUT_ITEMPRIVILEGE1 = 53;

  private static final int LAYOUT_ITEMPROFILE = 54;

  private static final int LAYOUT_ITEMPROGRAMPROCESS = 55;

  private static final int LAYOUT_ITEMSINGLEANS = 56;

  private static final int LAYOUT_ITEMWORKOUT = 57;

  private static final int LAYOUT_ITEMWORKOUTBIGGER = 58;

  private static final int LAYOUT_ITEMWORKOUTFAST = 59;

  private static final int LAYOUT_ITEMWORKOUTINNER = 60;

  private static final int LAYOUT_ITEMWORKOUTPAGER = 61;

  private static final int LAYOUT_ITEMWORKOUTREMIND = 62;

  private static final int LAYOUT_ITEMWORKOUTSMALLER = 63;

  /**
   * Ids 64 to 79 are the plain layout files and the popup. Both 64 and 69 accept two tag variants,
   * a default one and a landscape one, and each variant builds a different binding class.
   */
  private static final int LAYOUT_LAYOUTACTIONLOAD = 64;

  private static final int LAYOUT_LAYOUTAREASFEMALE = 65;

  private static final int LAYOUT_LAYOUTAREASFOCUSED = 66;

  private static final int LAYOUT_LAYOUTAREASFOCUSED1 = 67;

  private static final int LAYOUT_LAYOUTAREASMALE = 68;

  /**
   * Like id 64, this id accepts a portrait tag and a landscape tag, but the order of the checks in
   * its case is reversed. Because both checks are exact string matches, the order does not change
   * which class is built.
   */
  private static final int LAYOUT_LAYOUTLOADISSUE = 69;

  private static final int LAYOUT_LAYOUTLOADING = 70;

  private static final int LAYOUT_LAYOUTPERSONALPROGRAM = 71;

  private static final int LAYOUT_LAYOUTPREAPRE = 72;

  private static final int LAYOUT_LAYOUTRELAX = 73;

  private static final int LAYOUT_LAYOUTREPORTHEADER = 74;

  private static final int LAYOUT_LAYOUTREPORTWEIGHT = 75;

  private static final int LAYOUT_LAYOUTREPORTWORKOUT = 76;

  private static final int LAYOUT_LAYOUTTITLEBAR = 77;

  private static final int LAYOUT_LAYOUTWEIGHTVIEW = 78;

  /**
   * Value 79 is the highest local id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP,
   * so adding a layout means adding a constant, a put in the static block, a case in the second
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_POPUPMEDIACONTROLLER = 79;

  /**
   * Keyed by the R.layout resource ids of this module and valued by the local constants above. The
   * capacity of 79 matches the 79 puts below, so the table is filled without growing. Its lookups
   * return 0 for any key that was never put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs one resource id with its local constant. A layout left out of this block gets
    // 0 from the lookup, and getDataBinder returns null for it even if a case for it exists below.
    // If two layouts shared a resource id, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement, LAYOUT_ACTIVITYMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modifier, LAYOUT_ACTIVITYMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_ready, LAYOUT_ACTIVITYPLANREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminders, LAYOUT_ACTIVITYREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_timer, LAYOUT_ACTIVITYSUBTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_timer1, LAYOUT_ACTIVITYSUBTIMER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription1, LAYOUT_ACTIVITYSUBSCRIPTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription2, LAYOUT_ACTIVITYSUBSCRIPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout, LAYOUT_ACTIVITYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_end, LAYOUT_ACTIVITYWORKOUTEND);
    // The dialog layouts start here at local id 21. The order of the puts does not matter for the
    // lookup; it only mirrors the numbering of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explanation, LAYOUT_DIALOGEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_injury_areas, LAYOUT_DIALOGINJURYAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_reason, LAYOUT_DIALOGLEAVEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_workout, LAYOUT_DIALOGLEAVEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit_off, LAYOUT_DIALOGLIMITOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_course, LAYOUT_DIALOGUNLOCKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_failed, LAYOUT_DIALOGUNLOCKFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_num, LAYOUT_DIALOGWEIGHTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_age, LAYOUT_FRAGMENTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areas_focused, LAYOUT_FRAGMENTAREASFOCUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_type, LAYOUT_FRAGMENTBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_anim, LAYOUT_FRAGMENTGUIDEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_ques, LAYOUT_FRAGMENTMOREQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_ans, LAYOUT_FRAGMENTSINGLEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    // The first item layout, id 45. From here to item_injury_areas at 50 the puts feed the first
    // switch, and the rest feed the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actions, LAYOUT_ITEMACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment, LAYOUT_ITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_injury_areas, LAYOUT_ITEMINJURYAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_muscle, LAYOUT_ITEMMUSCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privilege, LAYOUT_ITEMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privilege1, LAYOUT_ITEMPRIVILEGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_process, LAYOUT_ITEMPROGRAMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_ans, LAYOUT_ITEMSINGLEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout, LAYOUT_ITEMWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_bigger, LAYOUT_ITEMWORKOUTBIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_fast, LAYOUT_ITEMWORKOUTFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_inner, LAYOUT_ITEMWORKOUTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_pager, LAYOUT_ITEMWORKOUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_remind, LAYOUT_ITEMWORKOUTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_smaller, LAYOUT_ITEMWORKOUTSMALLER);
    // There is only one put for layout_action_load, even though two binding classes exist for it.
    // The landscape and default files share this one resource id, and the switch case tells them
    // apart by the root view's tag instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_load, LAYOUT_LAYOUTACTIONLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_areas_female, LAYOUT_LAYOUTAREASFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_areas_focused, LAYOUT_LAYOUTAREASFOCUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_areas_focused1, LAYOUT_LAYOUTAREASFOCUSED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_areas_male, LAYOUT_LAYOUTAREASMALE);
    // Same pattern as layout_action_load: one resource id for both orientation variants, with the
    // choice made later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_issue, LAYOUT_LAYOUTLOADISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_program, LAYOUT_LAYOUTPERSONALPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preapre, LAYOUT_LAYOUTPREAPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relax, LAYOUT_LAYOUTRELAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_header, LAYOUT_LAYOUTREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_weight, LAYOUT_LAYOUTREPORTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_workout, LAYOUT_LAYOUTREPORTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weight_view, LAYOUT_LAYOUTWEIGHTVIEW);
    // The last of the 79 entries, so the table holds exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_media_controller, LAYOUT_POPUPMEDIACONTROLLER);
  }

  /**
   * Resolves one root view to a binding in three steps: translate the resource id to a local id,
   * require a tag on the view, then pick the binding class whose expected tag string equals that
   * tag. It returns null only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known id
   * with a missing tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module or from a layout without binding yields 0 here, which
    // skips both blocks below and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // True for every local id from 1 to 79, so the tag check below applies to all known layouts,
    // including those served only by the second block.
    if(localizedLayoutId > 0) {
      // The root tag is the only thing that ties the inflated view to a concrete binding class. It
      // is compared as an Object, so a tag that is not a String never equals the expected literal
      // and falls through to the throw.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant, so this
      // fails fast instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases only for local ids 1 to 50. For ids 51 to 79 no case matches,
      // control leaves the switch without returning, and the second block handles the id.
      switch(localizedLayoutId) {
        // Worked trace: the resource id of activity_course_detail maps to local id 1, the view tag
        // "layout/activity_course_detail_0" matches, and a new ActivityCourseDetailBindingImpl is
        // built over that view with the given component.
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // The expected tag is the folder, a slash, the layout name and the suffix _0. The
          // literal comes first in the equals call, so the comparison cannot throw on an
          // unexpected tag type.
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          // Reached when the layout is known but its root carries some other tag, for example
          // "layout-land/activity_course_detail_0", which this layout does not accept. The
          // received tag is put into the message through string concatenation.
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNT: {
          if ("layout/activity_discount_0".equals(tag)) {
            return new ActivityDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Local id 5. Only the default tag is accepted; the class built is
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREMENT: {
          if ("layout/activity_measurement_0".equals(tag)) {
            return new ActivityMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFIER: {
          if ("layout/activity_modifier_0".equals(tag)) {
            return new ActivityModifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANREADY: {
          if ("layout/activity_plan_ready_0".equals(tag)) {
            return new ActivityPlanReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERS: {
          if ("layout/activity_reminders_0".equals(tag)) {
            return new ActivityRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTIMER: {
          if ("layout/activity_sub_timer_0".equals(tag)) {
            return new ActivitySubTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_timer is invalid. Received: " + tag);
        }
        // Local id 14 expects "layout/activity_sub_timer1_0". A view tagged
        // "layout/activity_sub_timer_0" under this id throws, even though that string is valid for
        // id 13, because each case checks only its own literal.
        case  LAYOUT_ACTIVITYSUBTIMER1: {
          if ("layout/activity_sub_timer1_0".equals(tag)) {
            return new ActivitySubTimer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_timer1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION1: {
          if ("layout/activity_subscription1_0".equals(tag)) {
            return new ActivitySubscription1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION2: {
          if ("layout/activity_subscription2_0".equals(tag)) {
            return new ActivitySubscription2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUT: {
          if ("layout/activity_workout_0".equals(tag)) {
            return new ActivityWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTEND: {
          if ("layout/activity_workout_end_0".equals(tag)) {
            return new ActivityWorkoutEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_end is invalid. Received: " + tag);
        }
        // First dialog case, id 21. A view tagged "layout/dialog_alert_0" gets a
        // DialogAlertBindingImpl; any other tag string under this resource id throws.
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLANATION: {
          if ("layout/dialog_explanation_0".equals(tag)) {
            return new DialogExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINJURYAREAS: {
          if ("layout/dialog_injury_areas_0".equals(tag)) {
            return new DialogInjuryAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_injury_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVEREASON: {
          if ("layout/dialog_leave_reason_0".equals(tag)) {
            return new DialogLeaveReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVEWORKOUT: {
          if ("layout/dialog_leave_workout_0".equals(tag)) {
            return new DialogLeaveWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIMITOFF: {
          if ("layout/dialog_limit_off_0".equals(tag)) {
            return new DialogLimitOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limit_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKCOURSE: {
          if ("layout/dialog_unlock_course_0".equals(tag)) {
            return new DialogUnlockCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKFAILED: {
          if ("layout/dialog_unlock_failed_0".equals(tag)) {
            return new DialogUnlockFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIGHT: {
          if ("layout/dialog_weight_0".equals(tag)) {
            return new DialogWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
        }
        // Last dialog case, id 32. Its tag "layout/dialog_weight_num_0" differs from id 31's
        // "layout/dialog_weight_0" only by the extra word, so the two never cross-match.
        case  LAYOUT_DIALOGWEIGHTNUM: {
          if ("layout/dialog_weight_num_0".equals(tag)) {
            return new DialogWeightNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight_num is invalid. Received: " + tag);
        }
        // Fragment cases start at id 33 and run to 44, and each returns or throws, so none of them
        // reaches the second block.
        case  LAYOUT_FRAGMENTAGE: {
          if ("layout/fragment_age_0".equals(tag)) {
            return new FragmentAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREASFOCUSED: {
          if ("layout/fragment_areas_focused_0".equals(tag)) {
            return new FragmentAreasFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_areas_focused is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTYPE: {
          if ("layout/fragment_body_type_0".equals(tag)) {
            return new FragmentBodyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEANIM: {
          if ("layout/fragment_guide_anim_0".equals(tag)) {
            return new FragmentGuideAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREQUES: {
          if ("layout/fragment_more_ques_0".equals(tag)) {
            return new FragmentMoreQuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEANS: {
          if ("layout/fragment_single_ans_0".equals(tag)) {
            return new FragmentSingleAnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_ans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new FragmentWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
        // The item cases in this first switch cover ids 45 to 50 only; the remaining item layouts
        // are matched in the second block.
        case  LAYOUT_ITEMACTIONS: {
          if ("layout/item_actions_0".equals(tag)) {
            return new ItemActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYTASK: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENT: {
          if ("layout/item_equipment_0".equals(tag)) {
            return new ItemEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        // Last case of the first switch, id 50. Every case from 1 to 50 either returns or throws,
        // so only ids 51 to 79 ever reach the code after this switch.
        case  LAYOUT_ITEMINJURYAREAS: {
          if ("layout/item_injury_areas_0".equals(tag)) {
            return new ItemInjuryAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_injury_areas is invalid. Received: " + tag);
        }
      }
    }
    // Reached with an id of 0 or an id from 51 to 79. The test rejects 0 and lets 51 to 79
    // through. Example: item_muscle maps to 51, passes the first tag check, finds no case above,
    // and enters here.
    if(localizedLayoutId > 50) {
      // The tag is read and null-checked again for this block. For ids above 50 the first block
      // has already thrown on a null tag, so this check cannot fail for them.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases for local ids 51 to 79 only, which matches the range this block
      // admits.
      switch(localizedLayoutId) {
        // Worked trace: the item_muscle resource id maps to local id 51, and the tag
        // "layout/item_muscle_0" then yields an ItemMuscleBindingImpl.
        case  LAYOUT_ITEMMUSCLE: {
          if ("layout/item_muscle_0".equals(tag)) {
            return new ItemMuscleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_muscle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVILEGE: {
          if ("layout/item_privilege_0".equals(tag)) {
            return new ItemPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVILEGE1: {
          if ("layout/item_privilege1_0".equals(tag)) {
            return new ItemPrivilege1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privilege1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMPROCESS: {
          if ("layout/item_program_process_0".equals(tag)) {
            return new ItemProgramProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEANS: {
          if ("layout/item_single_ans_0".equals(tag)) {
            return new ItemSingleAnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_ans is invalid. Received: " + tag);
        }
        // Id 57. The tag "layout/item_workout_0" must match exactly, so a view tagged for
        // item_workout_bigger (58) or item_workout_fast (59) is not accepted here, even though
        // their names start the same way.
        case  LAYOUT_ITEMWORKOUT: {
          if ("layout/item_workout_0".equals(tag)) {
            return new ItemWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTBIGGER: {
          if ("layout/item_workout_bigger_0".equals(tag)) {
            return new ItemWorkoutBiggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_bigger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTFAST: {
          if ("layout/item_workout_fast_0".equals(tag)) {
            return new ItemWorkoutFastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTINNER: {
          if ("layout/item_workout_inner_0".equals(tag)) {
            return new ItemWorkoutInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTPAGER: {
          if ("layout/item_workout_pager_0".equals(tag)) {
            return new ItemWorkoutPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTREMIND: {
          if ("layout/item_workout_remind_0".equals(tag)) {
            return new ItemWorkoutRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTSMALLER: {
          if ("layout/item_workout_smaller_0".equals(tag)) {
            return new ItemWorkoutSmallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_smaller is invalid. Received: " + tag);
        }
        // This layout has two binding classes sharing one resource id, and the tag decides between
        // them. A view tagged "layout-land/layout_action_load_0" gets the landscape class, and one
        // tagged "layout/layout_action_load_0" gets the default class.
        case  LAYOUT_LAYOUTACTIONLOAD: {
          if ("layout-land/layout_action_load_0".equals(tag)) {
            return new LayoutActionLoadBindingLandImpl(component, view);
          }
          // The default-folder check. It runs after the landscape check, but the two literals are
          // distinct, so at most one can match a given tag.
          if ("layout/layout_action_load_0".equals(tag)) {
            return new LayoutActionLoadBindingImpl(component, view);
          }
          // Thrown only when the tag matches neither orientation literal, such as a tag naming
          // another layout or a tag that is not a String.
          throw new IllegalArgumentException("The tag for layout_action_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAREASFEMALE: {
          if ("layout/layout_areas_female_0".equals(tag)) {
            return new LayoutAreasFemaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_areas_female is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAREASFOCUSED: {
          if ("layout/layout_areas_focused_0".equals(tag)) {
            return new LayoutAreasFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_areas_focused is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAREASFOCUSED1: {
          if ("layout/layout_areas_focused1_0".equals(tag)) {
            return new LayoutAreasFocused1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_areas_focused1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAREASMALE: {
          if ("layout/layout_areas_male_0".equals(tag)) {
            return new LayoutAreasMaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_areas_male is invalid. Received: " + tag);
        }
        // The same two-variant dispatch as id 64, with the default check first. Both variants come
        // from the same resource id, so a landscape root and a portrait root of this layout arrive
        // here through the same switch case.
        case  LAYOUT_LAYOUTLOADISSUE: {
          if ("layout/layout_load_issue_0".equals(tag)) {
            return new LayoutLoadIssueBindingImpl(component, view);
          }
          // Builds LayoutLoadIssueBindingLandImpl for the landscape tag; that class is a separate
          // binding type from the default one.
          if ("layout-land/layout_load_issue_0".equals(tag)) {
            return new LayoutLoadIssueBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALPROGRAM: {
          if ("layout/layout_personal_program_0".equals(tag)) {
            return new LayoutPersonalProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_program is invalid. Received: " + tag);
        }
        // Id 72. The tag literal uses the layout name exactly as written, so the check needs
        // "layout/layout_preapre_0".
        case  LAYOUT_LAYOUTPREAPRE: {
          if ("layout/layout_preapre_0".equals(tag)) {
            return new LayoutPreapreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preapre is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELAX: {
          if ("layout/layout_relax_0".equals(tag)) {
            return new LayoutRelaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relax is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTHEADER: {
          if ("layout/layout_report_header_0".equals(tag)) {
            return new LayoutReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTWEIGHT: {
          if ("layout/layout_report_weight_0".equals(tag)) {
            return new LayoutReportWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTWORKOUT: {
          if ("layout/layout_report_workout_0".equals(tag)) {
            return new LayoutReportWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEIGHTVIEW: {
          if ("layout/layout_weight_view_0".equals(tag)) {
            return new LayoutWeightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weight_view is invalid. Received: " + tag);
        }
        // The last case, id 79. After it, every local id from 1 to 79 has a case in one of the two
        // switches.
        case  LAYOUT_POPUPMEDIACONTROLLER: {
          if ("layout/popup_media_controller_0".equals(tag)) {
            return new PopupMediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_media_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing lets a caller try the other mappers, such as those listed by
    // collectDependencies.
    return null;
  }

  /**
   * Multi-root variant: it takes an array of root views for one layout. After its input checks it
   * returns null for every input, so none of this module's layouts gets a binding through this
   * method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown resource id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. A missing tag on a known layout still throws
      // RuntimeException, the same way the single-view method does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known layouts with a tagged first root as well as for unknown layouts, so the
    // result is null in both cases.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, backed by
   * InnerLayoutIdLookup. The result is 0 when the tag is null or not listed.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted; returning 0 matches the not-found result
    // below.
    if (tag == null) {
      return 0;
    }
    // An exact-match HashMap lookup, so a tag string with a different folder prefix or suffix
    // misses and yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer is turned into 0 instead of being unboxed, which would throw
    // NullPointerException. Both "layout-land/layout_load_issue_0" and
    // "layout/layout_load_issue_0" return the same resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 8 have names; any
   * other id returns null because SparseArray.get returns null for missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: id 2 gives "isKgCm", and id 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call naming three other mappers: the base adapters library's
   * mapper and two mappers from other modules. The data binding runtime can consult these for
   * layouts this class returns null or 0 for.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a new mapper instance, so repeated calls do not share mapper objects through
    // this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravavel.ads.DataBinderMapperImpl());
    result.add(new com.cylarix.loseweight.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by their integer ids, used only by convertBrIdToString in this
   * class.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine puts below, for ids 0 to 8.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the "_all" entry, kept apart from the eight named variables at ids 1 to 8. The
      // names are in sorted order, so each id follows from its name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bodyType");
      sKeys.put(2, "isKgCm");
      sKeys.put(3, "message");
      sKeys.put(4, "negative");
      sKeys.put(5, "neutral");
      sKeys.put(6, "positive");
      sKeys.put(7, "title");
      sKeys.put(8, "unit");
    }
  }

  /**
   * Maps every accepted root tag string to its layout resource id, giving the reverse of the tag
   * checks in getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * There are 81 entries: one for each of the 79 layouts plus a second, landscape entry for
     * layout_action_load and for layout_load_issue. The capacity of 81 is the entry count, not a
     * sized-up HashMap capacity, so the map may still resize as it fills under its load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key repeats the exact literal that getDataBinder compares against. A key that differs
      // from that literal would let getLayoutId resolve a tag that getDataBinder then rejects, or
      // the other way round.
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measurement_0", R.layout.activity_measurement);
      sKeys.put("layout/activity_modifier_0", R.layout.activity_modifier);
      sKeys.put("layout/activity_plan_ready_0", R.layout.activity_plan_ready);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_reminders_0", R.layout.activity_reminders);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_timer_0", R.layout.activity_sub_timer);
      sKeys.put("layout/activity_sub_timer1_0", R.layout.activity_sub_timer1);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription1_0", R.layout.activity_subscription1);
      sKeys.put("layout/activity_subscription2_0", R.layout.activity_subscription2);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_workout_0", R.layout.activity_workout);
      sKeys.put("layout/activity_workout_end_0", R.layout.activity_workout_end);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_explanation_0", R.layout.dialog_explanation);
      sKeys.put("layout/dialog_injury_areas_0", R.layout.dialog_injury_areas);
      sKeys.put("layout/dialog_leave_reason_0", R.layout.dialog_leave_reason);
      sKeys.put("layout/dialog_leave_workout_0", R.layout.dialog_leave_workout);
      sKeys.put("layout/dialog_limit_off_0", R.layout.dialog_limit_off);
      sKeys.put("layout/dialog_unlock_course_0", R.layout.dialog_unlock_course);
      sKeys.put("layout/dialog_unlock_failed_0", R.layout.dialog_unlock_failed);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_weight_0", R.layout.dialog_weight);
      sKeys.put("layout/dialog_weight_num_0", R.layout.dialog_weight_num);
      sKeys.put("layout/fragment_age_0", R.layout.fragment_age);
      sKeys.put("layout/fragment_areas_focused_0", R.layout.fragment_areas_focused);
      sKeys.put("layout/fragment_body_type_0", R.layout.fragment_body_type);
      sKeys.put("layout/fragment_guide_anim_0", R.layout.fragment_guide_anim);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more_ques_0", R.layout.fragment_more_ques);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_single_ans_0", R.layout.fragment_single_ans);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_weight_0", R.layout.fragment_weight);
      sKeys.put("layout/fragment_workout_0", R.layout.fragment_workout);
      sKeys.put("layout/item_actions_0", R.layout.item_actions);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_equipment_0", R.layout.item_equipment);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_injury_areas_0", R.layout.item_injury_areas);
      sKeys.put("layout/item_muscle_0", R.layout.item_muscle);
      sKeys.put("layout/item_privilege_0", R.layout.item_privilege);
      sKeys.put("layout/item_privilege1_0", R.layout.item_privilege1);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_program_process_0", R.layout.item_program_process);
      sKeys.put("layout/item_single_ans_0", R.layout.item_single_ans);
      sKeys.put("layout/item_workout_0", R.layout.item_workout);
      sKeys.put("layout/item_workout_bigger_0", R.layout.item_workout_bigger);
      sKeys.put("layout/item_workout_fast_0", R.layout.item_workout_fast);
      sKeys.put("layout/item_workout_inner_0", R.layout.item_workout_inner);
      sKeys.put("layout/item_workout_pager_0", R.layout.item_workout_pager);
      sKeys.put("layout/item_workout_remind_0", R.layout.item_workout_remind);
      sKeys.put("layout/item_workout_smaller_0", R.layout.item_workout_smaller);
      // The landscape tag and the default tag on the next line both map to the one resource id for
      // layout_action_load, which is why INTERNAL_LAYOUT_ID_LOOKUP holds only one entry for it.
      sKeys.put("layout-land/layout_action_load_0", R.layout.layout_action_load);
      sKeys.put("layout/layout_action_load_0", R.layout.layout_action_load);
      sKeys.put("layout/layout_areas_female_0", R.layout.layout_areas_female);
      sKeys.put("layout/layout_areas_focused_0", R.layout.layout_areas_focused);
      sKeys.put("layout/layout_areas_focused1_0", R.layout.layout_areas_focused1);
      sKeys.put("layout/layout_areas_male_0", R.layout.layout_areas_male);
      // The first of the two tags for layout_load_issue. Here the default entry comes first, but
      // the order of puts has no effect on a HashMap lookup.
      sKeys.put("layout/layout_load_issue_0", R.layout.layout_load_issue);
      // The second key for the same resource id as the previous line; since the key strings
      // differ, neither put overwrites the other.
      sKeys.put("layout-land/layout_load_issue_0", R.layout.layout_load_issue);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_personal_program_0", R.layout.layout_personal_program);
      sKeys.put("layout/layout_preapre_0", R.layout.layout_preapre);
      sKeys.put("layout/layout_relax_0", R.layout.layout_relax);
      sKeys.put("layout/layout_report_header_0", R.layout.layout_report_header);
      sKeys.put("layout/layout_report_weight_0", R.layout.layout_report_weight);
      sKeys.put("layout/layout_report_workout_0", R.layout.layout_report_workout);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_weight_view_0", R.layout.layout_weight_view);
      // The last entry, for popup_media_controller. It pairs with local id 79 in the forward table
      // through the shared resource id.
      sKeys.put("layout/popup_media_controller_0", R.layout.popup_media_controller);
    }
  }
}

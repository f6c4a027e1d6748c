/*
 * Turns the root view, or set of root views, of an inflated data-bound layout into the matching
 * ViewDataBinding subclass, and answers the reverse lookups a DataBinderMapper must provide. A
 * layout resource id first goes through layoutCodes to a small local code. A switch on that code
 * then checks the root view's tag against the exact string expected for that layout, and only on a
 * match builds the binding; otherwise it throws. InnerLayoutIdLookup maps those same tag strings
 * back to layout ids for getLayoutId, and InnerBrLookup maps binding-variable ids to names for
 * convertBrIdToString. All tables are filled in static initializers and are only read by the
 * methods here.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.language.translator.app.free.voice.translation.databinding.ActivityMainBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentCameraBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentConversationBackupBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentConversationBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentHelpBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentProcessBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentProfileBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentSettingsBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentVoiceBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogAskWatchAdBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionAddBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionSelectBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogMainMenuBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogThemeSelectionBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentAboutBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCollectionBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentConversationBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentFavouriteBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHelpBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHistoryBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHomeBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentLanguageBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentListBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObOneBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObThreeBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObTwoBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProfileBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentResultBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSettingsBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentShareBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentTranslateBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentViewBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentVoiceBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerCardBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemBannerRecyclerviewBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCameraConversationBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCameraOptionsBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCollectionEmptyViewBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCollectionResultBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemDialogAskContentBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemDialogMainHeaderBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemDialogMainMenuBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemEmptyViewBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemFragmentProfileCardBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemGeneralBannerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHomeBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHomeOptionsBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHomeTranslateBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHomeWordBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageDividerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageItemBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageSelectedItemBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemLanguageSeparatorBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemListItemBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemNativeAdPosterBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemPosterBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemPosterCardBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemPosterLargeBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultDividerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultErrorBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultProgressBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultSourceBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultTargetBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemSearchEmptyViewBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareBannerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareDividerBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareFirstBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareHandleBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemSharePosterBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemShareSecondBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemVoiceConversationBindingImpl;
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemVoiceOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers from the shared static tables.
 * Each public method is final and reads those tables without writing to them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 77 in the alphabetical order of the layout names. They start at 1
   * because layoutCodes.get returns 0 for an id it does not hold, and getDataBinder treats 0 as
   * "not one of these layouts". Each code must stay unique and positive, or a layout would reach
   * the wrong case or be skipped.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Codes 2 to 9 cover the content_fragment_ layouts, and code 1 is the only activity_ layout in
   * the table.
   */
  private static final int LAYOUT_CONTENTFRAGMENTCAMERA = 2;

  private static final int LAYOUT_CONTENTFRAGMENTCONVERSATION = 3;

  private static final int LAYOUT_CONTENTFRAGMENTCONVERSATIONBACKUP = 4;

  private static final int LAYOUT_CONTENTFRAGMENTHELP = 5;

  private static final int LAYOUT_CONTENTFRAGMENTPROCESS = 6;

  private static final int LAYOUT_CONTENTFRAGMENTPROFILE = 7;

  private static final int LAYOUT_CONTENTFRAGMENTSETTINGS = 8;

  private static final int LAYOUT_CONTENTFRAGMENTVOICE = 9;

  /**
   * Codes 10 to 14 cover the dialog_ layouts, and each takes the single-view binding constructor.
   */
  private static final int LAYOUT_DIALOGASKWATCHAD = 10;

  private static final int LAYOUT_DIALOGCOLLECTIONADD = 11;

  private static final int LAYOUT_DIALOGCOLLECTIONSELECT = 12;

  private static final int LAYOUT_DIALOGMAINMENU = 13;

  private static final int LAYOUT_DIALOGTHEMESELECTION = 14;

  /**
   * Codes 15 to 36 cover the fragment_ layouts. Like every code here, each is paired with one
   * layoutCodes entry, one case in the single-view switch and one InnerLayoutIdLookup tag.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 15;

  private static final int LAYOUT_FRAGMENTCAMERA = 16;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 17;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 18;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 19;

  private static final int LAYOUT_FRAGMENTHELP = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTLIST = 24;

  private static final int LAYOUT_FRAGMENTOBONE = 25;

  /**
   * fragment_ob_three gets 26 and fragment_ob_two gets 27 because codes follow the alphabetical
   * order of names, not any order the names themselves suggest.
   */
  private static final int LAYOUT_FRAGMENTOBTHREE = 26;

  private static final int LAYOUT_FRAGMENTOBTWO = 27;

  private static final int LAYOUT_FRAGMENTPROCESS = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTRESULT = 30;

  private static final int LAYOUT_FRAGMENTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTSHARE = 32;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 33;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 34;

  private static final int LAYOUT_FRAGMENTVIEW = 35;

  private static final int LAYOUT_FRAGMENTVOICE = 36;

  /**
   * Codes 37 to 77 cover the item_ layouts. Thirteen of them are also handled by the View[]
   * overload of getDataBinder.
   */
  private static final int LAYOUT_ITEMBANNER = 37;

  private static final int LAYOUT_ITEMBANNERCARD = 38;

  private static final int LAYOUT_ITEMBANNERRECYCLERVIEW = 39;

  /**
   * item_camera_conversation is the first of the 13 layouts whose binding class is built from a
   * View array rather than from a single view.
   */
  private static final int LAYOUT_ITEMCAMERACONVERSATION = 40;

  private static final int LAYOUT_ITEMCAMERAOPTIONS = 41;

  private static final int LAYOUT_ITEMCOLLECTIONEMPTYVIEW = 42;

  private static final int LAYOUT_ITEMCOLLECTIONRESULT = 43;

  private static final int LAYOUT_ITEMDIALOGASKCONTENT = 44;

  private static final int LAYOUT_ITEMDIALOGMAINHEADER = 45;

  private static final int LAYOUT_ITEMDIALOGMAINMENU = 46;

  private static final int LAYOUT_ITEMEMPTYVIEW = 47;

  private static final int LAYOUT_ITEMFRAGMENTPROFILECARD = 48;

  private static final int LAYOUT_ITEMGENERALBANNER = 49;

  private static final int LAYOUT_ITEMHISTORYRESULT = 50;

  private static final int LAYOUT_ITEMHOME = 51;

  private static final int LAYOUT_ITEMHOMEOPTIONS = 52;

  private static final int LAYOUT_ITEMHOMETRANSLATE = 53;

  private static final int LAYOUT_ITEMHOMEWORD = 54;

  private static final int LAYOUT_ITEMLANGUAGEDIVIDER = 55;

  private static final int LAYOUT_ITEMLANGUAGEITEM = 56;

  private static final int LAYOUT_ITEMLANGUAGESELECTEDITEM = 57;

  private static final int LAYOUT_ITEMLANGUAGESEPARATOR = 58;

  private static final int LAYOUT_ITEMLISTITEM = 59;

  private static final int LAYOUT_ITEMNATIVEADPOSTER = 60;

  private static final int LAYOUT_ITEMPOSTER = 61;

  private static final int LAYOUT_ITEMPOSTERCARD = 62;

  private static final int LAYOUT_ITEMPOSTERLARGE = 63;

  /**
   * Codes 64 to 69 are a run of consecutive layouts (the five item_result_ layouts and
   * item_search_empty_view), and all of them take the array constructor.
   */
  private static final int LAYOUT_ITEMRESULTDIVIDER = 64;

  private static final int LAYOUT_ITEMRESULTERROR = 65;

  private static final int LAYOUT_ITEMRESULTPROGRESS = 66;

  private static final int LAYOUT_ITEMRESULTSOURCE = 67;

  private static final int LAYOUT_ITEMRESULTTARGET = 68;

  private static final int LAYOUT_ITEMSEARCHEMPTYVIEW = 69;

  private static final int LAYOUT_ITEMSHAREBANNER = 70;

  private static final int LAYOUT_ITEMSHAREDIVIDER = 71;

  private static final int LAYOUT_ITEMSHAREFIRST = 72;

  private static final int LAYOUT_ITEMSHAREHANDLE = 73;

  private static final int LAYOUT_ITEMSHAREPOSTER = 74;

  private static final int LAYOUT_ITEMSHARESECOND = 75;

  private static final int LAYOUT_ITEMVOICECONVERSATION = 76;

  /**
   * The highest code equals the layout count, 77, which is also the capacity given to layoutCodes
   * and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMVOICEOPTIONS = 77;

  /**
   * Maps each R.layout id to its local code and is sized for exactly the 77 entries put below. It
   * is public and static, so all instances read the one table. A get on an id that was never put
   * returns 0, which is why no code uses 0.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(77);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. The
    // switches use the compact local codes as case labels, so this block is the only place that
    // ties resource ids to those codes.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.content_fragment_camera, LAYOUT_CONTENTFRAGMENTCAMERA);
    layoutCodes.put(R.layout.content_fragment_conversation, LAYOUT_CONTENTFRAGMENTCONVERSATION);
    layoutCodes.put(R.layout.content_fragment_conversation_backup, LAYOUT_CONTENTFRAGMENTCONVERSATIONBACKUP);
    layoutCodes.put(R.layout.content_fragment_help, LAYOUT_CONTENTFRAGMENTHELP);
    layoutCodes.put(R.layout.content_fragment_process, LAYOUT_CONTENTFRAGMENTPROCESS);
    layoutCodes.put(R.layout.content_fragment_profile, LAYOUT_CONTENTFRAGMENTPROFILE);
    layoutCodes.put(R.layout.content_fragment_settings, LAYOUT_CONTENTFRAGMENTSETTINGS);
    layoutCodes.put(R.layout.content_fragment_voice, LAYOUT_CONTENTFRAGMENTVOICE);
    layoutCodes.put(R.layout.dialog_ask_watch_ad, LAYOUT_DIALOGASKWATCHAD);
    layoutCodes.put(R.layout.dialog_collection_add, LAYOUT_DIALOGCOLLECTIONADD);
    layoutCodes.put(R.layout.dialog_collection_select, LAYOUT_DIALOGCOLLECTIONSELECT);
    layoutCodes.put(R.layout.dialog_main_menu, LAYOUT_DIALOGMAINMENU);
    layoutCodes.put(R.layout.dialog_theme_selection, LAYOUT_DIALOGTHEMESELECTION);
    layoutCodes.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutCodes.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    layoutCodes.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    layoutCodes.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    layoutCodes.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    layoutCodes.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutCodes.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    layoutCodes.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutCodes.put(R.layout.fragment_ob_one, LAYOUT_FRAGMENTOBONE);
    layoutCodes.put(R.layout.fragment_ob_three, LAYOUT_FRAGMENTOBTHREE);
    layoutCodes.put(R.layout.fragment_ob_two, LAYOUT_FRAGMENTOBTWO);
    layoutCodes.put(R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
    layoutCodes.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutCodes.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    layoutCodes.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutCodes.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    layoutCodes.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    layoutCodes.put(R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    layoutCodes.put(R.layout.fragment_view, LAYOUT_FRAGMENTVIEW);
    layoutCodes.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    layoutCodes.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    layoutCodes.put(R.layout.item_banner_card, LAYOUT_ITEMBANNERCARD);
    layoutCodes.put(R.layout.item_banner_recyclerview, LAYOUT_ITEMBANNERRECYCLERVIEW);
    layoutCodes.put(R.layout.item_camera_conversation, LAYOUT_ITEMCAMERACONVERSATION);
    layoutCodes.put(R.layout.item_camera_options, LAYOUT_ITEMCAMERAOPTIONS);
    layoutCodes.put(R.layout.item_collection_empty_view, LAYOUT_ITEMCOLLECTIONEMPTYVIEW);
    layoutCodes.put(R.layout.item_collection_result, LAYOUT_ITEMCOLLECTIONRESULT);
    layoutCodes.put(R.layout.item_dialog_ask_content, LAYOUT_ITEMDIALOGASKCONTENT);
    layoutCodes.put(R.layout.item_dialog_main_header, LAYOUT_ITEMDIALOGMAINHEADER);
    layoutCodes.put(R.layout.item_dialog_main_menu, LAYOUT_ITEMDIALOGMAINMENU);
    layoutCodes.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    layoutCodes.put(R.layout.item_fragment_profile_card, LAYOUT_ITEMFRAGMENTPROFILECARD);
    layoutCodes.put(R.layout.item_general_banner, LAYOUT_ITEMGENERALBANNER);
    layoutCodes.put(R.layout.item_history_result, LAYOUT_ITEMHISTORYRESULT);
    layoutCodes.put(R.layout.item_home, LAYOUT_ITEMHOME);
    layoutCodes.put(R.layout.item_home_options, LAYOUT_ITEMHOMEOPTIONS);
    layoutCodes.put(R.layout.item_home_translate, LAYOUT_ITEMHOMETRANSLATE);
    layoutCodes.put(R.layout.item_home_word, LAYOUT_ITEMHOMEWORD);
    layoutCodes.put(R.layout.item_language_divider, LAYOUT_ITEMLANGUAGEDIVIDER);
    layoutCodes.put(R.layout.item_language_item, LAYOUT_ITEMLANGUAGEITEM);
    layoutCodes.put(R.layout.item_language_selected_item, LAYOUT_ITEMLANGUAGESELECTEDITEM);
    layoutCodes.put(R.layout.item_language_separator, LAYOUT_ITEMLANGUAGESEPARATOR);
    layoutCodes.put(R.layout.item_list_item, LAYOUT_ITEMLISTITEM);
    layoutCodes.put(R.layout.item_native_ad_poster, LAYOUT_ITEMNATIVEADPOSTER);
    layoutCodes.put(R.layout.item_poster, LAYOUT_ITEMPOSTER);
    layoutCodes.put(R.layout.item_poster_card, LAYOUT_ITEMPOSTERCARD);
    layoutCodes.put(R.layout.item_poster_large, LAYOUT_ITEMPOSTERLARGE);
    layoutCodes.put(R.layout.item_result_divider, LAYOUT_ITEMRESULTDIVIDER);
    layoutCodes.put(R.layout.item_result_error, LAYOUT_ITEMRESULTERROR);
    layoutCodes.put(R.layout.item_result_progress, LAYOUT_ITEMRESULTPROGRESS);
    layoutCodes.put(R.layout.item_result_source, LAYOUT_ITEMRESULTSOURCE);
    layoutCodes.put(R.layout.item_result_target, LAYOUT_ITEMRESULTTARGET);
    layoutCodes.put(R.layout.item_search_empty_view, LAYOUT_ITEMSEARCHEMPTYVIEW);
    layoutCodes.put(R.layout.item_share_banner, LAYOUT_ITEMSHAREBANNER);
    layoutCodes.put(R.layout.item_share_divider, LAYOUT_ITEMSHAREDIVIDER);
    layoutCodes.put(R.layout.item_share_first, LAYOUT_ITEMSHAREFIRST);
    layoutCodes.put(R.layout.item_share_handle, LAYOUT_ITEMSHAREHANDLE);
    layoutCodes.put(R.layout.item_share_poster, LAYOUT_ITEMSHAREPOSTER);
    layoutCodes.put(R.layout.item_share_second, LAYOUT_ITEMSHARESECOND);
    layoutCodes.put(R.layout.item_voice_conversation, LAYOUT_ITEMVOICECONVERSATION);
    // Last entry. A layout missing from this block makes both getDataBinder overloads return null
    // for it, even if it has a switch case.
    layoutCodes.put(R.layout.item_voice_options, LAYOUT_ITEMVOICEOPTIONS);
  }

  /**
   * Binds a layout inflated with a single root view. If layoutId is not in layoutCodes it returns
   * null. For a known layout it returns a new binding when the root's tag equals the expected
   * string, and throws when the tag is missing or different. Example: R.layout.fragment_home maps
   * to code 22, and a root tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is absent, since the ids stored in the table map to codes 1 to
    // 77.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only known layouts reach the tag check, so an unknown layout whose root has no tag returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so a tag that is not a String never matches and
      // ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws a plain
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 77 has a case here, and every case either returns or throws. So a
      // code found in layoutCodes never falls through to the final return.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. The tag must equal the exact string for that layout,
        // the same string stored as a key in InnerLayoutIdLookup, or an IllegalArgumentException
        // names the layout and the tag actually received.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on every call, and this mapper keeps no reference to
            // it.
            return new ActivityMainBindingImpl(view, component);
          }
          // Reached when the tag is non-null but different. For example, a root tagged
          // "layout/item_home_0" passed with R.layout.activity_main ends here.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTCAMERA: {
          if ("layout/content_fragment_camera_0".equals(tag)) {
            return new ContentFragmentCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTCONVERSATION: {
          if ("layout/content_fragment_conversation_0".equals(tag)) {
            return new ContentFragmentConversationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTCONVERSATIONBACKUP: {
          if ("layout/content_fragment_conversation_backup_0".equals(tag)) {
            return new ContentFragmentConversationBackupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_conversation_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTHELP: {
          if ("layout/content_fragment_help_0".equals(tag)) {
            return new ContentFragmentHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTPROCESS: {
          if ("layout/content_fragment_process_0".equals(tag)) {
            return new ContentFragmentProcessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTPROFILE: {
          if ("layout/content_fragment_profile_0".equals(tag)) {
            return new ContentFragmentProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTSETTINGS: {
          if ("layout/content_fragment_settings_0".equals(tag)) {
            return new ContentFragmentSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTVOICE: {
          if ("layout/content_fragment_voice_0".equals(tag)) {
            return new ContentFragmentVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for content_fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKWATCHAD: {
          if ("layout/dialog_ask_watch_ad_0".equals(tag)) {
            return new DialogAskWatchAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_watch_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTIONADD: {
          if ("layout/dialog_collection_add_0".equals(tag)) {
            return new DialogCollectionAddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_collection_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTIONSELECT: {
          if ("layout/dialog_collection_select_0".equals(tag)) {
            return new DialogCollectionSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_collection_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINMENU: {
          if ("layout/dialog_main_menu_0".equals(tag)) {
            return new DialogMainMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMESELECTION: {
          if ("layout/dialog_theme_selection_0".equals(tag)) {
            return new DialogThemeSelectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBONE: {
          if ("layout/fragment_ob_one_0".equals(tag)) {
            return new FragmentObOneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBTHREE: {
          if ("layout/fragment_ob_three_0".equals(tag)) {
            return new FragmentObThreeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBTWO: {
          if ("layout/fragment_ob_two_0".equals(tag)) {
            return new FragmentObTwoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESS: {
          if ("layout/fragment_process_0".equals(tag)) {
            return new FragmentProcessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEW: {
          if ("layout/fragment_view_0".equals(tag)) {
            return new FragmentViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERCARD: {
          if ("layout/item_banner_card_0".equals(tag)) {
            return new ItemBannerCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERRECYCLERVIEW: {
          if ("layout/item_banner_recyclerview_0".equals(tag)) {
            return new ItemBannerRecyclerviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERACONVERSATION: {
          if ("layout/item_camera_conversation_0".equals(tag)) {
            // This binding class takes a View array, so the single root is wrapped in a
            // one-element array. The same wrapping is used for all 13 layouts that the View[]
            // overload also handles.
            return new ItemCameraConversationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_camera_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAOPTIONS: {
          if ("layout/item_camera_options_0".equals(tag)) {
            return new ItemCameraOptionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_camera_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONEMPTYVIEW: {
          if ("layout/item_collection_empty_view_0".equals(tag)) {
            // item_collection_empty_view uses the single-view constructor, unlike item_empty_view
            // and item_search_empty_view, which take the array form.
            return new ItemCollectionEmptyViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_collection_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONRESULT: {
          if ("layout/item_collection_result_0".equals(tag)) {
            return new ItemCollectionResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_collection_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGASKCONTENT: {
          if ("layout/item_dialog_ask_content_0".equals(tag)) {
            return new ItemDialogAskContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_dialog_ask_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMAINHEADER: {
          if ("layout/item_dialog_main_header_0".equals(tag)) {
            return new ItemDialogMainHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_dialog_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMAINMENU: {
          if ("layout/item_dialog_main_menu_0".equals(tag)) {
            return new ItemDialogMainMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_dialog_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            // Wrapped in a one-element array, matching its case in the View[] overload.
            return new ItemEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTPROFILECARD: {
          if ("layout/item_fragment_profile_card_0".equals(tag)) {
            return new ItemFragmentProfileCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_fragment_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALBANNER: {
          if ("layout/item_general_banner_0".equals(tag)) {
            return new ItemGeneralBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_general_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRESULT: {
          if ("layout/item_history_result_0".equals(tag)) {
            return new ItemHistoryResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_history_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPTIONS: {
          if ("layout/item_home_options_0".equals(tag)) {
            // item_home_options, item_home_translate and item_home_word all take the array form,
            // while item_home above takes the single view.
            return new ItemHomeOptionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRANSLATE: {
          if ("layout/item_home_translate_0".equals(tag)) {
            return new ItemHomeTranslateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORD: {
          if ("layout/item_home_word_0".equals(tag)) {
            return new ItemHomeWordBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEDIVIDER: {
          if ("layout/item_language_divider_0".equals(tag)) {
            // The four item_language_ layouts, codes 55 to 58, all take the single-view
            // constructor.
            return new ItemLanguageDividerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEITEM: {
          if ("layout/item_language_item_0".equals(tag)) {
            return new ItemLanguageItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTEDITEM: {
          if ("layout/item_language_selected_item_0".equals(tag)) {
            return new ItemLanguageSelectedItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESEPARATOR: {
          if ("layout/item_language_separator_0".equals(tag)) {
            return new ItemLanguageSeparatorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTITEM: {
          if ("layout/item_list_item_0".equals(tag)) {
            return new ItemListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADPOSTER: {
          if ("layout/item_native_ad_poster_0".equals(tag)) {
            return new ItemNativeAdPosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_native_ad_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTER: {
          if ("layout/item_poster_0".equals(tag)) {
            return new ItemPosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERCARD: {
          if ("layout/item_poster_card_0".equals(tag)) {
            return new ItemPosterCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poster_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERLARGE: {
          if ("layout/item_poster_large_0".equals(tag)) {
            return new ItemPosterLargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poster_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTDIVIDER: {
          if ("layout/item_result_divider_0".equals(tag)) {
            // The array constructors take the component first and the views second, the reverse of
            // the single-view constructors' (view, component) order.
            return new ItemResultDividerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_result_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTERROR: {
          if ("layout/item_result_error_0".equals(tag)) {
            return new ItemResultErrorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_result_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTPROGRESS: {
          if ("layout/item_result_progress_0".equals(tag)) {
            return new ItemResultProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_result_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTSOURCE: {
          if ("layout/item_result_source_0".equals(tag)) {
            return new ItemResultSourceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_result_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTTARGET: {
          if ("layout/item_result_target_0".equals(tag)) {
            return new ItemResultTargetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_result_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEMPTYVIEW: {
          if ("layout/item_search_empty_view_0".equals(tag)) {
            return new ItemSearchEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_search_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREBANNER: {
          if ("layout/item_share_banner_0".equals(tag)) {
            // item_share_banner takes the single-view constructor even though item_share_divider
            // next to it takes the array form. The constructor shape has to be checked layout by
            // layout when editing these cases.
            return new ItemShareBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDIVIDER: {
          if ("layout/item_share_divider_0".equals(tag)) {
            // Wrapped array form, which must stay in step with this layout's case in the View[]
            // overload.
            return new ItemShareDividerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_share_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREFIRST: {
          if ("layout/item_share_first_0".equals(tag)) {
            return new ItemShareFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREHANDLE: {
          if ("layout/item_share_handle_0".equals(tag)) {
            return new ItemShareHandleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREPOSTER: {
          if ("layout/item_share_poster_0".equals(tag)) {
            return new ItemSharePosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARESECOND: {
          if ("layout/item_share_second_0".equals(tag)) {
            return new ItemShareSecondBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_share_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECONVERSATION: {
          if ("layout/item_voice_conversation_0".equals(tag)) {
            // The last layout in this switch that uses the array form.
            return new ItemVoiceConversationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_voice_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEOPTIONS: {
          if ("layout/item_voice_options_0".equals(tag)) {
            // Final case; code 77 is the largest local code.
            return new ItemVoiceOptionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_voice_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutCodes, since every listed code returns or
    // throws above.
    return null;
  }

  /**
   * Binds a layout whose binding is built from several root views. Only the 13 layouts whose
   * constructors take a View array have cases here. Any other known layout, such as activity_main
   * with code 1, falls out of the switch and gets null rather than an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not in this mapper.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag throws even if it has no case in this switch.
        // For example, activity_main with an untagged views[0] throws here instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Thirteen cases in ascending code order: 40, 47, 52, 53, 54, 64 to 69, 71 and 76. These are
      // exactly the layouts the single-view overload wraps in new View[]{view}.
      switch(localizedLayoutId) {
        // Uses the same tag string as the single-view case for this layout, so one root tag is
        // valid for both entry points.
        case  LAYOUT_ITEMCAMERACONVERSATION: {
          if ("layout/item_camera_conversation_0".equals(tag)) {
            // The caller's array reference is passed to the binding as it is, with no copy made
            // here.
            return new ItemCameraConversationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_camera_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new ItemEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPTIONS: {
          if ("layout/item_home_options_0".equals(tag)) {
            return new ItemHomeOptionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRANSLATE: {
          if ("layout/item_home_translate_0".equals(tag)) {
            return new ItemHomeTranslateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORD: {
          if ("layout/item_home_word_0".equals(tag)) {
            return new ItemHomeWordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTDIVIDER: {
          if ("layout/item_result_divider_0".equals(tag)) {
            return new ItemResultDividerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_result_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTERROR: {
          if ("layout/item_result_error_0".equals(tag)) {
            return new ItemResultErrorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_result_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTPROGRESS: {
          if ("layout/item_result_progress_0".equals(tag)) {
            return new ItemResultProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_result_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTSOURCE: {
          if ("layout/item_result_source_0".equals(tag)) {
            return new ItemResultSourceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_result_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTTARGET: {
          if ("layout/item_result_target_0".equals(tag)) {
            return new ItemResultTargetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_result_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEMPTYVIEW: {
          if ("layout/item_search_empty_view_0".equals(tag)) {
            return new ItemSearchEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDIVIDER: {
          if ("layout/item_share_divider_0".equals(tag)) {
            return new ItemShareDividerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_share_divider is invalid. Received: " + tag);
        }
        // Last of the array cases; known codes not listed here fall through to null.
        case  LAYOUT_ITEMVOICECONVERSATION: {
          if ("layout/item_voice_conversation_0".equals(tag)) {
            return new ItemVoiceConversationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_voice_conversation is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts that have no array case.
    return null;
  }

  /**
   * Looks up a root view tag and returns its R.layout id through InnerLayoutIdLookup. A null tag,
   * or any tag not in the table, returns 0, so 0 is the "not found" answer, as it is for
   * layoutCodes. For example, "layout/item_home_0" returns R.layout.item_home.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a miss gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0 here because unboxing null into the int return value would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 25 have names. Any
   * other id, including a negative one, yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is returned as found, so a missing id passes null straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two other mappers this one declares as dependencies: the base adapters mapper and
   * the mapper in com.skydoves.bindables. A new list holding new mapper instances is built on
   * every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable id to variable name, filled once when this nested class is
   * first used. The ids are dense from 0 to 25 and follow the ASCII order of the names, with
   * "_all" first. The capacity of 26 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is a real entry, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "available");
      sKeys.put(3, "bitmap");
      sKeys.put(4, "buttonEnable");
      sKeys.put(5, "count");
      sKeys.put(6, "ct");
      sKeys.put(7, "favourite");
      sKeys.put(8, "idle");
      sKeys.put(9, "isPremium");
      sKeys.put(10, "isResultEmpty");
      sKeys.put(11, "item");
      // "languageSupport" comes before "languages" because uppercase S sorts before lowercase s in
      // ASCII.
      sKeys.put(12, "languageSupport");
      sKeys.put(13, "languages");
      sKeys.put(14, "message");
      sKeys.put(15, "names");
      sKeys.put(16, "offlineSupported");
      sKeys.put(17, "source");
      sKeys.put(18, "sourceName");
      sKeys.put(19, "submitted");
      sKeys.put(20, "target");
      sKeys.put(21, "targetName");
      sKeys.put(22, "text");
      sKeys.put(23, "translate");
      sKeys.put(24, "translation");
      // The highest id is 25, so convertBrIdToString(26) returns null.
      sKeys.put(25, "vm");
    }
  }

  /**
   * Static table from root view tag string to R.layout id, the reverse of the tag checks in
   * getDataBinder. Every tag compared in a getDataBinder case is a key here. So a tag accepted
   * there resolves here to the layout id that leads back to the same case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 77 for 77 entries. HashMap rounds this up to 128 buckets with a resize threshold of
     * 96 at the default load factor, so filling the table never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Keys are the exact strings getDataBinder compares with equals. Changing a tag string means
      // changing it both here and in its switch case or cases.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/content_fragment_camera_0", R.layout.content_fragment_camera);
      sKeys.put("layout/content_fragment_conversation_0", R.layout.content_fragment_conversation);
      sKeys.put("layout/content_fragment_conversation_backup_0", R.layout.content_fragment_conversation_backup);
      sKeys.put("layout/content_fragment_help_0", R.layout.content_fragment_help);
      sKeys.put("layout/content_fragment_process_0", R.layout.content_fragment_process);
      sKeys.put("layout/content_fragment_profile_0", R.layout.content_fragment_profile);
      sKeys.put("layout/content_fragment_settings_0", R.layout.content_fragment_settings);
      sKeys.put("layout/content_fragment_voice_0", R.layout.content_fragment_voice);
      sKeys.put("layout/dialog_ask_watch_ad_0", R.layout.dialog_ask_watch_ad);
      sKeys.put("layout/dialog_collection_add_0", R.layout.dialog_collection_add);
      sKeys.put("layout/dialog_collection_select_0", R.layout.dialog_collection_select);
      sKeys.put("layout/dialog_main_menu_0", R.layout.dialog_main_menu);
      sKeys.put("layout/dialog_theme_selection_0", R.layout.dialog_theme_selection);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_ob_one_0", R.layout.fragment_ob_one);
      sKeys.put("layout/fragment_ob_three_0", R.layout.fragment_ob_three);
      sKeys.put("layout/fragment_ob_two_0", R.layout.fragment_ob_two);
      sKeys.put("layout/fragment_process_0", R.layout.fragment_process);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_translate_0", R.layout.fragment_translate);
      sKeys.put("layout/fragment_view_0", R.layout.fragment_view);
      sKeys.put("layout/fragment_voice_0", R.layout.fragment_voice);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_card_0", R.layout.item_banner_card);
      sKeys.put("layout/item_banner_recyclerview_0", R.layout.item_banner_recyclerview);
      sKeys.put("layout/item_camera_conversation_0", R.layout.item_camera_conversation);
      sKeys.put("layout/item_camera_options_0", R.layout.item_camera_options);
      sKeys.put("layout/item_collection_empty_view_0", R.layout.item_collection_empty_view);
      sKeys.put("layout/item_collection_result_0", R.layout.item_collection_result);
      sKeys.put("layout/item_dialog_ask_content_0", R.layout.item_dialog_ask_content);
      sKeys.put("layout/item_dialog_main_header_0", R.layout.item_dialog_main_header);
      sKeys.put("layout/item_dialog_main_menu_0", R.layout.item_dialog_main_menu);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_fragment_profile_card_0", R.layout.item_fragment_profile_card);
      sKeys.put("layout/item_general_banner_0", R.layout.item_general_banner);
      sKeys.put("layout/item_history_result_0", R.layout.item_history_result);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_options_0", R.layout.item_home_options);
      sKeys.put("layout/item_home_translate_0", R.layout.item_home_translate);
      sKeys.put("layout/item_home_word_0", R.layout.item_home_word);
      sKeys.put("layout/item_language_divider_0", R.layout.item_language_divider);
      sKeys.put("layout/item_language_item_0", R.layout.item_language_item);
      sKeys.put("layout/item_language_selected_item_0", R.layout.item_language_selected_item);
      sKeys.put("layout/item_language_separator_0", R.layout.item_language_separator);
      sKeys.put("layout/item_list_item_0", R.layout.item_list_item);
      sKeys.put("layout/item_native_ad_poster_0", R.layout.item_native_ad_poster);
      sKeys.put("layout/item_poster_0", R.layout.item_poster);
      sKeys.put("layout/item_poster_card_0", R.layout.item_poster_card);
      sKeys.put("layout/item_poster_large_0", R.layout.item_poster_large);
      sKeys.put("layout/item_result_divider_0", R.layout.item_result_divider);
      sKeys.put("layout/item_result_error_0", R.layout.item_result_error);
      sKeys.put("layout/item_result_progress_0", R.layout.item_result_progress);
      sKeys.put("layout/item_result_source_0", R.layout.item_result_source);
      sKeys.put("layout/item_result_target_0", R.layout.item_result_target);
      sKeys.put("layout/item_search_empty_view_0", R.layout.item_search_empty_view);
      sKeys.put("layout/item_share_banner_0", R.layout.item_share_banner);
      sKeys.put("layout/item_share_divider_0", R.layout.item_share_divider);
      sKeys.put("layout/item_share_first_0", R.layout.item_share_first);
      sKeys.put("layout/item_share_handle_0", R.layout.item_share_handle);
      sKeys.put("layout/item_share_poster_0", R.layout.item_share_poster);
      sKeys.put("layout/item_share_second_0", R.layout.item_share_second);
      sKeys.put("layout/item_voice_conversation_0", R.layout.item_voice_conversation);
      // Last of the 77 entries; a tag left out of this table makes getLayoutId return 0 for it.
      sKeys.put("layout/item_voice_options_0", R.layout.item_voice_options);
    }
  }
}

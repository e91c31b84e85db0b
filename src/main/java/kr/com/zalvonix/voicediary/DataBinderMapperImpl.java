/*
 * Links each layout resource of the app to its generated binding class for the data binding
 * library. A static SparseIntArray turns an app layout id into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then builds the binding or throws. getLayoutId goes the other way,
 * from tag string to layout id, through a HashMap. convertBrIdToString turns BR ids back into
 * property names. collectDependencies returns the base adapters mapper as this mapper's one
 * dependency.
 */
package kr.com.zalvonix.voicediary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.com.zalvonix.voicediary.databinding.ActivityLockBindingImpl;
import kr.com.zalvonix.voicediary.databinding.BottomSheetMemoListItemBindingImpl;
import kr.com.zalvonix.voicediary.databinding.DeleteAskDialogFragmentBindingImpl;
import kr.com.zalvonix.voicediary.databinding.Diary100daysItemViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.FragmentMemoListBindingImpl;
import kr.com.zalvonix.voicediary.databinding.GratitudeJournalItemViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.LinearAdViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.ListFragmentAdItemBindingImpl;
import kr.com.zalvonix.voicediary.databinding.ListFragmentMemoItemBindingImpl;
import kr.com.zalvonix.voicediary.databinding.MainFragmentBindingImpl;
import kr.com.zalvonix.voicediary.databinding.MenuCheckboxItemViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.MenuMoreItemViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.ProgressDialogFragmentBindingImpl;
import kr.com.zalvonix.voicediary.databinding.RequiredPermissionDialogFragmentBindingImpl;
import kr.com.zalvonix.voicediary.databinding.SettingsAlarmItemViewBindingImpl;
import kr.com.zalvonix.voicediary.databinding.SpeechFragmentBindingImpl;
import kr.com.zalvonix.voicediary.databinding.TagListItemViewBindingImpl;

/**
 * Holds no instance state; the methods only read the static tables below, which are filled once
 * when their classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYLOCK = 1;

  private static final int LAYOUT_BOTTOMSHEETMEMOLISTITEM = 2;

  private static final int LAYOUT_DELETEASKDIALOGFRAGMENT = 3;

  private static final int LAYOUT_DIARY100DAYSITEMVIEW = 4;

  private static final int LAYOUT_FRAGMENTMEMOLIST = 5;

  private static final int LAYOUT_GRATITUDEJOURNALITEMVIEW = 6;

  private static final int LAYOUT_LINEARADVIEW = 7;

  private static final int LAYOUT_LISTFRAGMENTADITEM = 8;

  private static final int LAYOUT_LISTFRAGMENTMEMOITEM = 9;

  private static final int LAYOUT_MAINFRAGMENT = 10;

  private static final int LAYOUT_MENUCHECKBOXITEMVIEW = 11;

  private static final int LAYOUT_MENUMOREITEMVIEW = 12;

  private static final int LAYOUT_PROGRESSDIALOGFRAGMENT = 13;

  private static final int LAYOUT_REQUIREDPERMISSIONDIALOGFRAGMENT = 14;

  private static final int LAYOUT_SETTINGSALARMITEMVIEW = 15;

  private static final int LAYOUT_SPEECHFRAGMENT = 16;

  private static final int LAYOUT_TAGLISTITEMVIEW = 17;

  /**
   * Initial capacity 17 matches the seventeen puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout added here also needs its own constant, a switch case with its tag string, and an
    // entry in InnerLayoutIdLookup, or the lookups in the two directions stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.bottom_sheet_memo_list_item, LAYOUT_BOTTOMSHEETMEMOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.delete_ask_dialog_fragment, LAYOUT_DELETEASKDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.diary_100days_item_view, LAYOUT_DIARY100DAYSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.fragment_memo_list, LAYOUT_FRAGMENTMEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.gratitude_journal_item_view, LAYOUT_GRATITUDEJOURNALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.linear_ad_view, LAYOUT_LINEARADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.list_fragment_ad_item, LAYOUT_LISTFRAGMENTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.list_fragment_memo_item, LAYOUT_LISTFRAGMENTMEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.menu_checkbox_item_view, LAYOUT_MENUCHECKBOXITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.menu_more_item_view, LAYOUT_MENUMOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.progress_dialog_fragment, LAYOUT_PROGRESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.required_permission_dialog_fragment, LAYOUT_REQUIREDPERMISSIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.settings_alarm_item_view, LAYOUT_SETTINGSALARMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.speech_fragment, LAYOUT_SPEECHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.com.zalvonix.voicediary.R.layout.tag_list_item_view, LAYOUT_TAGLISTITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts not in the table never
      // need a tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.main_fragment maps to 10, and a tag of "layout/main_fragment_0" builds a
      // MainFragmentBindingImpl; any other tag throws IllegalArgumentException naming the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCK: {
          // equals is called on the string literal, so a tag that is not a String compares false
          // and reaches the throw, without any ClassCastException.
          if ("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMEMOLISTITEM: {
          if ("layout/bottom_sheet_memo_list_item_0".equals(tag)) {
            return new BottomSheetMemoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_memo_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEASKDIALOGFRAGMENT: {
          if ("layout/delete_ask_dialog_fragment_0".equals(tag)) {
            return new DeleteAskDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_ask_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARY100DAYSITEMVIEW: {
          if ("layout/diary_100days_item_view_0".equals(tag)) {
            return new Diary100daysItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_100days_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMOLIST: {
          if ("layout/fragment_memo_list_0".equals(tag)) {
            return new FragmentMemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GRATITUDEJOURNALITEMVIEW: {
          if ("layout/gratitude_journal_item_view_0".equals(tag)) {
            return new GratitudeJournalItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gratitude_journal_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEARADVIEW: {
          if ("layout/linear_ad_view_0".equals(tag)) {
            return new LinearAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTADITEM: {
          if ("layout/list_fragment_ad_item_0".equals(tag)) {
            return new ListFragmentAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTMEMOITEM: {
          if ("layout/list_fragment_memo_item_0".equals(tag)) {
            return new ListFragmentMemoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_memo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCHECKBOXITEMVIEW: {
          if ("layout/menu_checkbox_item_view_0".equals(tag)) {
            return new MenuCheckboxItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_checkbox_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMOREITEMVIEW: {
          if ("layout/menu_more_item_view_0".equals(tag)) {
            return new MenuMoreItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_more_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGFRAGMENT: {
          if ("layout/progress_dialog_fragment_0".equals(tag)) {
            return new ProgressDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREDPERMISSIONDIALOGFRAGMENT: {
          if ("layout/required_permission_dialog_fragment_0".equals(tag)) {
            return new RequiredPermissionDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for required_permission_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSALARMITEMVIEW: {
          if ("layout/settings_alarm_item_view_0".equals(tag)) {
            return new SettingsAlarmItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_alarm_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEECHFRAGMENT: {
          if ("layout/speech_fragment_0".equals(tag)) {
            return new SpeechFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speech_fragment is invalid. Received: " + tag);
        }
        // Every value the table can return, 1 through 17, has a case, so the switch needs no
        // default.
        case  LAYOUT_TAGLISTITEMVIEW: {
          if ("layout/tag_list_item_view_0".equals(tag)) {
            return new TagListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_list_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout still throws when that tag is
      // missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check; unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has one entry, the mapper from the base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when this class is first used, by the JVM's
   * lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * These ids match the constants in BR; changing one side without the other would give wrong
     * property names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasDiaries");
      sKeys.put(2, "isOnFingerPrint");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Another lazily initialized holder; its keys are the same tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry for each mapped layout, mirroring INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Example: "layout/activity_lock_0" maps to R.layout.activity_lock, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, LAYOUT_ACTIVITYLOCK.
      sKeys.put("layout/activity_lock_0", kr.com.zalvonix.voicediary.R.layout.activity_lock);
      sKeys.put("layout/bottom_sheet_memo_list_item_0", kr.com.zalvonix.voicediary.R.layout.bottom_sheet_memo_list_item);
      sKeys.put("layout/delete_ask_dialog_fragment_0", kr.com.zalvonix.voicediary.R.layout.delete_ask_dialog_fragment);
      sKeys.put("layout/diary_100days_item_view_0", kr.com.zalvonix.voicediary.R.layout.diary_100days_item_view);
      sKeys.put("layout/fragment_memo_list_0", kr.com.zalvonix.voicediary.R.layout.fragment_memo_list);
      sKeys.put("layout/gratitude_journal_item_view_0", kr.com.zalvonix.voicediary.R.layout.gratitude_journal_item_view);
      sKeys.put("layout/linear_ad_view_0", kr.com.zalvonix.voicediary.R.layout.linear_ad_view);
      sKeys.put("layout/list_fragment_ad_item_0", kr.com.zalvonix.voicediary.R.layout.list_fragment_ad_item);
      sKeys.put("layout/list_fragment_memo_item_0", kr.com.zalvonix.voicediary.R.layout.list_fragment_memo_item);
      sKeys.put("layout/main_fragment_0", kr.com.zalvonix.voicediary.R.layout.main_fragment);
      sKeys.put("layout/menu_checkbox_item_view_0", kr.com.zalvonix.voicediary.R.layout.menu_checkbox_item_view);
      sKeys.put("layout/menu_more_item_view_0", kr.com.zalvonix.voicediary.R.layout.menu_more_item_view);
      sKeys.put("layout/progress_dialog_fragment_0", kr.com.zalvonix.voicediary.R.layout.progress_dialog_fragment);
      sKeys.put("layout/required_permission_dialog_fragment_0", kr.com.zalvonix.voicediary.R.layout.required_permission_dialog_fragment);
      sKeys.put("layout/settings_alarm_item_view_0", kr.com.zalvonix.voicediary.R.layout.settings_alarm_item_view);
      sKeys.put("layout/speech_fragment_0", kr.com.zalvonix.voicediary.R.layout.speech_fragment);
      // Each tag ends in "_0", the only variant that getDataBinder accepts for its layout.
      sKeys.put("layout/tag_list_item_view_0", kr.com.zalvonix.voicediary.R.layout.tag_list_item_view);
    }
  }
}

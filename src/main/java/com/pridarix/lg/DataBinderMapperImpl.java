/*
 * Creates data-binding objects for this module's 22 layouts. getDataBinder turns an R.layout id
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * matching "layout/<name>_0" string, and builds that layout's binding class. getLayoutId runs the
 * reverse path from a tag to an R.layout id, and convertBrIdToString maps the ids in BR back to
 * names. The lookup tables and the switch must list the same layouts, and collectDependencies adds
 * the base adapters mapper.
 */
package com.pridarix.lg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarix.lg.databinding.ActivityAdditionalBindingImpl;
import com.pridarix.lg.databinding.ActivityAuthBindingImpl;
import com.pridarix.lg.databinding.ActivityAuthDisplayBindingImpl;
import com.pridarix.lg.databinding.ActivityAuthSettingBindingImpl;
import com.pridarix.lg.databinding.ActivityBiometricBindingImpl;
import com.pridarix.lg.databinding.ActivityGuideBindingImpl;
import com.pridarix.lg.databinding.ActivityIdBindingImpl;
import com.pridarix.lg.databinding.ActivityLockPatternBindingImpl;
import com.pridarix.lg.databinding.ActivityMenuBindingImpl;
import com.pridarix.lg.databinding.ActivityOtpBindingImpl;
import com.pridarix.lg.databinding.ActivityPinBindingImpl;
import com.pridarix.lg.databinding.ActivityRegBindingImpl;
import com.pridarix.lg.databinding.ActivitySplashBindingImpl;
import com.pridarix.lg.databinding.ActivityUpdateBindingImpl;
import com.pridarix.lg.databinding.ActivityVerifyBindingImpl;
import com.pridarix.lg.databinding.ActivityVersionBindingImpl;
import com.pridarix.lg.databinding.DialogSelectAuthBindingImpl;
import com.pridarix.lg.databinding.DialogSingleButtonBindingImpl;
import com.pridarix.lg.databinding.DialogTwoButtonBindingImpl;
import com.pridarix.lg.databinding.FragmentGuideItemBindingImpl;
import com.pridarix.lg.databinding.LayoutTitleBindingImpl;
import com.pridarix.lg.databinding.LayoutTitleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout has three entries that must agree: its constant here, a put in each static table,
 * and a case in the single-view getDataBinder. Adding a layout to only some of them leads to a
 * null binding or an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats anything not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDITIONAL = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYAUTHDISPLAY = 3;

  private static final int LAYOUT_ACTIVITYAUTHSETTING = 4;

  private static final int LAYOUT_ACTIVITYBIOMETRIC = 5;

  private static final int LAYOUT_ACTIVITYGUIDE = 6;

  private static final int LAYOUT_ACTIVITYID = 7;

  private static final int LAYOUT_ACTIVITYLOCKPATTERN = 8;

  private static final int LAYOUT_ACTIVITYMENU = 9;

  private static final int LAYOUT_ACTIVITYOTP = 10;

  private static final int LAYOUT_ACTIVITYPIN = 11;

  private static final int LAYOUT_ACTIVITYREG = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYUPDATE = 14;

  private static final int LAYOUT_ACTIVITYVERIFY = 15;

  private static final int LAYOUT_ACTIVITYVERSION = 16;

  private static final int LAYOUT_DIALOGSELECTAUTH = 17;

  private static final int LAYOUT_DIALOGSINGLEBUTTON = 18;

  private static final int LAYOUT_DIALOGTWOBUTTON = 19;

  private static final int LAYOUT_FRAGMENTGUIDEITEM = 20;

  private static final int LAYOUT_LAYOUTTITLE = 21;

  private static final int LAYOUT_LAYOUTTITLETEXT = 22;

  /**
   * The initial capacity of 22 matches the number of puts below. SparseIntArray grows on its own
   * if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are R.layout resource ids and values are the local constants above. For example,
    // R.layout.activity_pin maps to 11 (LAYOUT_ACTIVITYPIN), which the switch in getDataBinder
    // then selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional, LAYOUT_ACTIVITYADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_display, LAYOUT_ACTIVITYAUTHDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_setting, LAYOUT_ACTIVITYAUTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric, LAYOUT_ACTIVITYBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id, LAYOUT_ACTIVITYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_pattern, LAYOUT_ACTIVITYLOCKPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_auth, LAYOUT_DIALOGSELECTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_item, LAYOUT_FRAGMENTGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_text, LAYOUT_LAYOUTTITLETEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so a view with no tag fails only when
      // its layout id is known.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException, before any
        // tag string is compared.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string and either returns a new binding or
      // throws. No case falls through, and none returns null.
      switch(localizedLayoutId) {
        // The tag has to equal the string exactly; the suffix _0 and the "layout/" prefix are part
        // of the match. Any other tag, even a valid tag of another layout, raises
        // IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTIVITYADDITIONAL: {
          if("layout/activity_additional_0".equals(tag)) {
            return new ActivityAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHDISPLAY: {
          if("layout/activity_auth_display_0".equals(tag)) {
            return new ActivityAuthDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHSETTING: {
          if("layout/activity_auth_setting_0".equals(tag)) {
            return new ActivityAuthSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIOMETRIC: {
          if("layout/activity_biometric_0".equals(tag)) {
            return new ActivityBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYID: {
          if("layout/activity_id_0".equals(tag)) {
            return new ActivityIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKPATTERN: {
          if("layout/activity_lock_pattern_0".equals(tag)) {
            return new ActivityLockPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        // Trace for layout activity_pin: lookup gives 11, the tag must be "layout/activity_pin_0",
        // and the result is a new ActivityPinBindingImpl built on the same component and view.
        case  LAYOUT_ACTIVITYPIN: {
          if("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAUTH: {
          if("layout/dialog_select_auth_0".equals(tag)) {
            return new DialogSelectAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEBUTTON: {
          if("layout/dialog_single_button_0".equals(tag)) {
            return new DialogSingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEITEM: {
          if("layout/fragment_guide_item_0".equals(tag)) {
            return new FragmentGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        // This is the last case, so a local id of 22 ends the switch. The switch has no default
        // branch because the lookup only produces 1 to 22.
        case  LAYOUT_LAYOUTTITLETEXT: {
          if("layout/layout_title_text_0".equals(tag)) {
            return new LayoutTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_text is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // error on that element.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view variant. Only the tag of the first view is
    // checked for null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still reaches return
      // null. An untagged first view of a known layout still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/activity_pin_0" gives
    // R.layout.activity_pin. A tag that is not in the table returns 0, the same value as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the ids 0 to 6 from BR are in the table; any other id returns null from the
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one dependency, so its capacity is 1. The mapper added is the one
    // from the base adapters library, which is separate from this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys, because a Java class initializes on first use.
   */
  private static class InnerBrLookup {
    /**
     * The numbers must match the constants in BR: 0 is _all and 6 is viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "back");
      sKeys.put(3, "listener");
      sKeys.put(4, "menu");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * This table is filled on the first call to getLayoutId that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 22 becomes a table of 32 with a resize threshold of 24, so the 22
     * entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same tag string that getDataBinder requires for that layout. Changing a
      // string on only one side breaks the match in both directions.
      sKeys.put("layout/activity_additional_0", R.layout.activity_additional);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auth_display_0", R.layout.activity_auth_display);
      sKeys.put("layout/activity_auth_setting_0", R.layout.activity_auth_setting);
      sKeys.put("layout/activity_biometric_0", R.layout.activity_biometric);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_id_0", R.layout.activity_id);
      sKeys.put("layout/activity_lock_pattern_0", R.layout.activity_lock_pattern);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/dialog_select_auth_0", R.layout.dialog_select_auth);
      sKeys.put("layout/dialog_single_button_0", R.layout.dialog_single_button);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/fragment_guide_item_0", R.layout.fragment_guide_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title_text_0", R.layout.layout_title_text);
    }
  }
}

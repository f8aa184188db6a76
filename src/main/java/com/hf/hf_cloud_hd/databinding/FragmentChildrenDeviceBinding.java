/*
 * Gives callers typed, non-null references to the views of the fragment_children_device layout.
 * Callers either use one of the inflate methods, which inflate the layout, or pass an
 * already-inflated root to bind. Both routes end in bind, which looks up each required child by id
 * and casts it to its declared type. If a child is absent, bind throws a NullPointerException
 * naming the first id it could not find. Only bind calls the private constructor, so every field
 * of a returned instance has passed that check, and the references never change after
 * construction.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.william.widget.RoundImageView;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentChildrenDeviceBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind. getRoot returns it, and it is also stored a
   * second time as equipConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are final and are assigned only in the constructor. The
   * constructor is reachable only from bind, which rejects any null lookup, so the non-null
   * annotations hold for every instance.
   */
  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final LinearLayoutCompat cycleLayoutView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final EditTextField editSearchText;

  /**
   * Unlike the other public fields, this one is not found by id; bind stores the root view itself
   * here. Changes to it therefore affect the whole layout, exactly as getRoot() would.
   */
  @NonNull
  public final ConstraintLayout equipConstraint;

  @NonNull
  public final AppCompatTextView equipDotIdText;

  @NonNull
  public final RoundImageView equipIconImageView;

  @NonNull
  public final AppCompatTextView equipNameTextView;

  @NonNull
  public final AppCompatTextView equipTimeTextView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayoutCompat gasLayoutView;

  @NonNull
  public final AppCompatTextView gasNameTextView;

  @NonNull
  public final LinearLayoutCompat gpsLayoutView;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayoutCompat iconLayoutView;

  @NonNull
  public final LinearLayoutCompat iphoneLayoutView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LinearLayoutCompat modeLayoutView;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup without a
   * type mismatch; view1 works the same way.
   */
  @NonNull
  public final View modeLayoutViewLine;

  @NonNull
  public final AppCompatTextView modeNameTextView;

  @NonNull
  public final LinearLayoutCompat nameLayoutView;

  @NonNull
  public final LinearLayoutCompat numLayoutView;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final AppCompatTextView poiAddressText;

  @NonNull
  public final ConstraintLayout rightLayoutApp;

  @NonNull
  public final AppCompatTextView setAddressTextView;

  @NonNull
  public final AppCompatTextView setCycleTextView;

  @NonNull
  public final AppCompatTextView setGpsTextView;

  @NonNull
  public final AppCompatTextView setMineTextView;

  @NonNull
  public final AppCompatTextView setModeTextView;

  @NonNull
  public final AppCompatTextView setSlaveNumText;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView text1Title;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after every reference has been checked. The
   * parameter order must match the argument order in bind's constructor call, because many
   * parameters share a type and a swap would compile without error.
   */
  private FragmentChildrenDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImageView, @NonNull LinearLayoutCompat cycleLayoutView,
      @NonNull AppCompatImageView deleteImageView, @NonNull RecyclerView deviceListRecycler,
      @NonNull EditTextField editSearchText, @NonNull ConstraintLayout equipConstraint,
      @NonNull AppCompatTextView equipDotIdText, @NonNull RoundImageView equipIconImageView,
      @NonNull AppCompatTextView equipNameTextView, @NonNull AppCompatTextView equipTimeTextView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayoutCompat gasLayoutView,
      @NonNull AppCompatTextView gasNameTextView, @NonNull LinearLayoutCompat gpsLayoutView,
      @NonNull LinearLayout groupCheckFail, @NonNull ClassicsHeader header,
      @NonNull LinearLayoutCompat iconLayoutView, @NonNull LinearLayoutCompat iphoneLayoutView,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layout5, @NonNull ConstraintLayout leftLayout,
      @NonNull LinearLayoutCompat modeLayoutView, @NonNull View modeLayoutViewLine,
      @NonNull AppCompatTextView modeNameTextView, @NonNull LinearLayoutCompat nameLayoutView,
      @NonNull LinearLayoutCompat numLayoutView, @NonNull TextView onClickRefresh,
      @NonNull AppCompatTextView poiAddressText, @NonNull ConstraintLayout rightLayoutApp,
      @NonNull AppCompatTextView setAddressTextView, @NonNull AppCompatTextView setCycleTextView,
      @NonNull AppCompatTextView setGpsTextView, @NonNull AppCompatTextView setMineTextView,
      @NonNull AppCompatTextView setModeTextView, @NonNull AppCompatTextView setSlaveNumText,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView text1Title,
      @NonNull AppCompatTextView textFail, @NonNull AppCompatTextView titleView1,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    // Only assignments follow; no lookups, listeners or view changes happen here, so building a
    // binding has no side effects on the views.
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.cycleLayoutView = cycleLayoutView;
    this.deleteImageView = deleteImageView;
    this.deviceListRecycler = deviceListRecycler;
    this.editSearchText = editSearchText;
    this.equipConstraint = equipConstraint;
    this.equipDotIdText = equipDotIdText;
    this.equipIconImageView = equipIconImageView;
    this.equipNameTextView = equipNameTextView;
    this.equipTimeTextView = equipTimeTextView;
    this.footer = footer;
    this.gasLayoutView = gasLayoutView;
    this.gasNameTextView = gasNameTextView;
    this.gpsLayoutView = gpsLayoutView;
    this.groupCheckFail = groupCheckFail;
    this.header = header;
    this.iconLayoutView = iconLayoutView;
    this.iphoneLayoutView = iphoneLayoutView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.leftLayout = leftLayout;
    this.modeLayoutView = modeLayoutView;
    this.modeLayoutViewLine = modeLayoutViewLine;
    this.modeNameTextView = modeNameTextView;
    this.nameLayoutView = nameLayoutView;
    this.numLayoutView = numLayoutView;
    this.onClickRefresh = onClickRefresh;
    this.poiAddressText = poiAddressText;
    this.rightLayoutApp = rightLayoutApp;
    this.setAddressTextView = setAddressTextView;
    this.setCycleTextView = setCycleTextView;
    this.setGpsTextView = setGpsTextView;
    this.setMineTextView = setMineTextView;
    this.setModeTextView = setModeTextView;
    this.setSlaveNumText = setSlaveNumText;
    this.smartRefresh = smartRefresh;
    this.text1Title = text1Title;
    this.textFail = textFail;
    this.titleView1 = titleView1;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the inflated root when an inflate method
   * was used. This is the view a fragment would return from its view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, the inflater cannot build layout
   * parameters for the root, so the root element's layout attributes are not applied until some
   * container adds it.
   */
  @NonNull
  public static FragmentChildrenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it;
    // attaching stays off here. With attaching on, LayoutInflater returns the parent instead of
    // the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_children_device, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. When it is false, a null parent is allowed and the root is returned
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate route is used, validation happens only in bind, so a layout missing a
    // required id fails here with the same exception.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one a fragment received in its
   * view-created callback. ViewBindings.findChildViewById searches the descendants of rootView,
   * returns null when no child has the id, and its generic result is cast to each local's declared
   * type. A view with the right id but an incompatible class therefore throws ClassCastException
   * at that assignment rather than the missing-id exception.
   */
  @NonNull
  public static FragmentChildrenDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and can be reported after
    // the block.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks straight to the
    // error code after the block, and the only normal exit is the return at its end.
    missingId: {
      // Each step stores the id before the lookup, so after a break, id always holds the id that
      // was missing. Lookups run in this fixed order, so when several views are absent only the
      // first one in this sequence is reported.
      id = R.id.add_image_view;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.cycle_layout_view;
      LinearLayoutCompat cycleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cycleLayoutView == null) {
        break missingId;
      }

      id = R.id.delete_image_view;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.device_list_recycler;
      RecyclerView deviceListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRecycler == null) {
        break missingId;
      }

      id = R.id.edit_search_text;
      EditTextField editSearchText = ViewBindings.findChildViewById(rootView, id);
      if (editSearchText == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root itself is cast. If rootView is not a
      // ConstraintLayout, a ClassCastException is thrown at this point, as long as the five
      // lookups above succeeded.
      ConstraintLayout equipConstraint = (ConstraintLayout) rootView;

      id = R.id.equip_dot_id_text;
      AppCompatTextView equipDotIdText = ViewBindings.findChildViewById(rootView, id);
      if (equipDotIdText == null) {
        break missingId;
      }

      id = R.id.equip_icon_image_view;
      RoundImageView equipIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (equipIconImageView == null) {
        break missingId;
      }

      id = R.id.equip_name_text_view;
      AppCompatTextView equipNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipNameTextView == null) {
        break missingId;
      }

      id = R.id.equip_time_text_view;
      AppCompatTextView equipTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipTimeTextView == null) {
        break missingId;
      }

      // The footer and header lookups run independently of smartRefresh. Each is required to exist
      // somewhere under the root, but their placement inside the refresh layout is not checked.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gas_layout_view;
      LinearLayoutCompat gasLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (gasLayoutView == null) {
        break missingId;
      }

      id = R.id.gas_name_text_view;
      AppCompatTextView gasNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gasNameTextView == null) {
        break missingId;
      }

      id = R.id.gps_layout_view;
      LinearLayoutCompat gpsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayoutView == null) {
        break missingId;
      }

      // groupCheckFail is typed as a framework LinearLayout, unlike the many LinearLayoutCompat
      // fields. Changing either side requires the layout element and this declared type to stay
      // compatible.
      id = R.id.group_check_fail;
      LinearLayout groupCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckFail == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_layout_view;
      LinearLayoutCompat iconLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutView == null) {
        break missingId;
      }

      id = R.id.iphone_layout_view;
      LinearLayoutCompat iphoneLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iphoneLayoutView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayoutCompat layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.mode_layout_view;
      LinearLayoutCompat modeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (modeLayoutView == null) {
        break missingId;
      }

      id = R.id.mode_layout_view_line;
      View modeLayoutViewLine = ViewBindings.findChildViewById(rootView, id);
      if (modeLayoutViewLine == null) {
        break missingId;
      }

      id = R.id.mode_name_text_view;
      AppCompatTextView modeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeNameTextView == null) {
        break missingId;
      }

      id = R.id.name_layout_view;
      LinearLayoutCompat nameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nameLayoutView == null) {
        break missingId;
      }

      id = R.id.num_layout_view;
      LinearLayoutCompat numLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (numLayoutView == null) {
        break missingId;
      }

      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
        break missingId;
      }

      id = R.id.poi_address_text;
      AppCompatTextView poiAddressText = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressText == null) {
        break missingId;
      }

      id = R.id.right_layout_app;
      ConstraintLayout rightLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutApp == null) {
        break missingId;
      }

      id = R.id.set_address_text_view;
      AppCompatTextView setAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (setAddressTextView == null) {
        break missingId;
      }

      id = R.id.set_cycle_text_view;
      AppCompatTextView setCycleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setCycleTextView == null) {
        break missingId;
      }

      id = R.id.set_gps_text_view;
      AppCompatTextView setGpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (setGpsTextView == null) {
        break missingId;
      }

      id = R.id.set_mine_text_view;
      AppCompatTextView setMineTextView = ViewBindings.findChildViewById(rootView, id);
      if (setMineTextView == null) {
        break missingId;
      }

      id = R.id.set_mode_text_view;
      AppCompatTextView setModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (setModeTextView == null) {
        break missingId;
      }

      id = R.id.set_slave_num_text;
      AppCompatTextView setSlaveNumText = ViewBindings.findChildViewById(rootView, id);
      if (setSlaveNumText == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The refresh container is required like every other view. A layout variant that omits it
      // fails in bind, even if the calling code never touches smartRefresh.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text1_title;
      AppCompatTextView text1Title = ViewBindings.findChildViewById(rootView, id);
      if (text1Title == null) {
        break missingId;
      }

      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }

      id = R.id.title_view1;
      AppCompatTextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup in the sequence; a missing view1 is reported only when every earlier id was
      // found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter; this cannot fail, because the same cast already succeeded for
      // equipConstraint.
      return new FragmentChildrenDeviceBinding((ConstraintLayout) rootView, addImageView,
          cycleLayoutView, deleteImageView, deviceListRecycler, editSearchText, equipConstraint,
          equipDotIdText, equipIconImageView, equipNameTextView, equipTimeTextView, footer,
          gasLayoutView, gasNameTextView, gpsLayoutView, groupCheckFail, header, iconLayoutView,
          iphoneLayoutView, layout1, layout2, layout3, layout4, layout5, leftLayout,
          modeLayoutView, modeLayoutViewLine, modeNameTextView, nameLayoutView, numLayoutView,
          onClickRefresh, poiAddressText, rightLayoutApp, setAddressTextView, setCycleTextView,
          setGpsTextView, setMineTextView, setModeTextView, setSlaveNumText, smartRefresh,
          text1Title, textFail, titleView1, topLayout, view1);
    }
    // id still holds the value set just before the failed lookup. For example, if the footer view
    // is absent, the earlier lookups succeed, id is set to R.id.footer, and the lookup returns
    // null. getResourceName then yields a name of the form package:id/footer, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a partly filled object, so no
    // caller ever sees a null field. Code that must tolerate an incomplete layout has to catch
    // this exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

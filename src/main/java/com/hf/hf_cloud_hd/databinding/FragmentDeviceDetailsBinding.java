/*
 * Binds the fragment_device_details layout to typed view references. inflate builds the view tree
 * without letting the inflater attach it, optionally adds it to a parent, and passes the root to
 * bind. bind looks up 39 descendants by id in alphabetical order and takes the root itself as
 * deviceConstraint. It then either returns a binding whose final fields hold every view, or throws
 * a NullPointerException naming the first id it could not find. Callers reach views through the
 * public fields and the layout root through getRoot.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zw.mvpbase.util.EditTextField;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDeviceDetailsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot; bind sets deviceConstraint to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addTimeTextView;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final AppCompatTextView authorizationIdTextView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatTextView coefficientTextView;

  @NonNull
  public final AppCompatTextView cycleOneText;

  @NonNull
  public final AppCompatTextView cycleTwoText;

  @NonNull
  public final AppCompatImageView deleteImageView;

  /**
   * Filled from the root itself rather than from a lookup, so changing it changes the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout deviceConstraint;

  @NonNull
  public final RecyclerView deviceListRecycler;

  /**
   * bind requires the view with id edit_search_text to be an EditTextField. A plain EditText with
   * that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextField editSearchText;

  @NonNull
  public final LinearLayoutCompat iconLayoutView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat nameLayoutView;

  @NonNull
  public final LinearLayoutCompat oneLayoutView;

  @NonNull
  public final AppCompatImageView paiImageView;

  @NonNull
  public final AppCompatTextView rangeTextView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AppCompatTextView setAddressTextView;

  @NonNull
  public final AppCompatTextView setCycleTextView;

  @NonNull
  public final AppCompatTextView setGpsTextView;

  /**
   * The view with id set_img_bg must be a CircleImageView, from the circleimageview library; any
   * other class fails the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView setImgBg;

  @NonNull
  public final AppCompatTextView setModeTextView;

  @NonNull
  public final AppCompatTextView setNameTextView;

  @NonNull
  public final AppCompatTextView setSlaveNumText;

  @NonNull
  public final AppCompatTextView tabTextView;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayoutCompat twoLayoutView;

  @NonNull
  public final LinearLayoutCompat unitAlarmLayout;

  @NonNull
  public final AppCompatTextView unitAlarmModeText;

  @NonNull
  public final AppCompatTextView unitEquipmentTextView;

  @NonNull
  public final AppCompatTextView unitOnlineTextView;

  @NonNull
  public final AppCompatTextView unitTimeTextView;

  /**
   * Typed as plain View, so any view class carrying the id view1 satisfies bind; only a missing id
   * fails.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayoutCompat viewGoneLayout;

  @NonNull
  public final LinearLayoutCompat xLayoutView;

  /**
   * Parameter order matches the field order and the argument order in bind's return. Adding a view
   * means updating all three together, or arguments of the same type can be swapped silently.
   */
  private FragmentDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addTimeTextView, @NonNull LinearLayoutCompat addressLayout,
      @NonNull AppCompatTextView authorizationIdTextView, @NonNull AppCompatImageView backImageView,
      @NonNull AppCompatTextView coefficientTextView, @NonNull AppCompatTextView cycleOneText,
      @NonNull AppCompatTextView cycleTwoText, @NonNull AppCompatImageView deleteImageView,
      @NonNull ConstraintLayout deviceConstraint, @NonNull RecyclerView deviceListRecycler,
      @NonNull EditTextField editSearchText, @NonNull LinearLayoutCompat iconLayoutView,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat nameLayoutView, @NonNull LinearLayoutCompat oneLayoutView,
      @NonNull AppCompatImageView paiImageView, @NonNull AppCompatTextView rangeTextView,
      @NonNull ConstraintLayout rightLayout, @NonNull AppCompatTextView setAddressTextView,
      @NonNull AppCompatTextView setCycleTextView, @NonNull AppCompatTextView setGpsTextView,
      @NonNull CircleImageView setImgBg, @NonNull AppCompatTextView setModeTextView,
      @NonNull AppCompatTextView setNameTextView, @NonNull AppCompatTextView setSlaveNumText,
      @NonNull AppCompatTextView tabTextView, @NonNull AppCompatTextView titleView1,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayoutCompat twoLayoutView,
      @NonNull LinearLayoutCompat unitAlarmLayout, @NonNull AppCompatTextView unitAlarmModeText,
      @NonNull AppCompatTextView unitEquipmentTextView, @NonNull AppCompatTextView unitOnlineTextView,
      @NonNull AppCompatTextView unitTimeTextView, @NonNull View view1,
      @NonNull LinearLayoutCompat viewGoneLayout, @NonNull LinearLayoutCompat xLayoutView) {
    this.rootView = rootView;
    this.addTimeTextView = addTimeTextView;
    this.addressLayout = addressLayout;
    this.authorizationIdTextView = authorizationIdTextView;
    this.backImageView = backImageView;
    this.coefficientTextView = coefficientTextView;
    this.cycleOneText = cycleOneText;
    this.cycleTwoText = cycleTwoText;
    this.deleteImageView = deleteImageView;
    this.deviceConstraint = deviceConstraint;
    this.deviceListRecycler = deviceListRecycler;
    this.editSearchText = editSearchText;
    this.iconLayoutView = iconLayoutView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.nameLayoutView = nameLayoutView;
    this.oneLayoutView = oneLayoutView;
    this.paiImageView = paiImageView;
    this.rangeTextView = rangeTextView;
    this.rightLayout = rightLayout;
    this.setAddressTextView = setAddressTextView;
    this.setCycleTextView = setCycleTextView;
    this.setGpsTextView = setGpsTextView;
    this.setImgBg = setImgBg;
    this.setModeTextView = setModeTextView;
    this.setNameTextView = setNameTextView;
    this.setSlaveNumText = setSlaveNumText;
    this.tabTextView = tabTextView;
    this.titleView1 = titleView1;
    this.topLayout = topLayout;
    this.twoLayoutView = twoLayoutView;
    this.unitAlarmLayout = unitAlarmLayout;
    this.unitAlarmModeText = unitAlarmModeText;
    this.unitEquipmentTextView = unitEquipmentTextView;
    this.unitOnlineTextView = unitOnlineTextView;
    this.unitTimeTextView = unitTimeTextView;
    this.view1 = view1;
    this.viewGoneLayout = viewGoneLayout;
    this.xLayoutView = xLayoutView;
  }

  /**
   * Covariant return: callers get the ConstraintLayout without a cast, while ViewBinding users see
   * a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The root then
   * has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_details, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException; callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, for example one from inflate or one a fragment
   * inflated itself. rootView must be a ConstraintLayout that contains every id listed below.
   */
  @NonNull
  public static FragmentDeviceDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
    int id;
    // Every step first writes its id, then searches, then breaks out on null. Only the first
    // missing view is reported even if several are absent, and the checks run alphabetically. So
    // if both pai_image_view and view1 are missing, the message names pai_image_view.
    missingId: {
      id = R.id.add_time_text_view;
      // findChildViewById searches the children of rootView, not rootView itself. The returned
      // view is cast to the local's type on assignment, so a wrong class throws ClassCastException
      // instead of breaking out.
      AppCompatTextView addTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTextView == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.authorization_id_text_view;
      AppCompatTextView authorizationIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorizationIdTextView == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.coefficient_text_view;
      AppCompatTextView coefficientTextView = ViewBindings.findChildViewById(rootView, id);
      if (coefficientTextView == null) {
        break missingId;
      }

      id = R.id.cycle_one_text;
      AppCompatTextView cycleOneText = ViewBindings.findChildViewById(rootView, id);
      if (cycleOneText == null) {
        break missingId;
      }

      id = R.id.cycle_two_text;
      AppCompatTextView cycleTwoText = ViewBindings.findChildViewById(rootView, id);
      if (cycleTwoText == null) {
        break missingId;
      }

      id = R.id.delete_image_view;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      // No lookup or null check for the root. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, but only after the eight earlier lookups have succeeded.
      ConstraintLayout deviceConstraint = (ConstraintLayout) rootView;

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

      id = R.id.icon_layout_view;
      LinearLayoutCompat iconLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutView == null) {
        break missingId;
      }

      // layout1 through layout4 are looked up separately by their own ids, and each must be
      // present; the numbering implies no ordering in the code.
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

      id = R.id.name_layout_view;
      LinearLayoutCompat nameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nameLayoutView == null) {
        break missingId;
      }

      id = R.id.one_layout_view;
      LinearLayoutCompat oneLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (oneLayoutView == null) {
        break missingId;
      }

      id = R.id.pai_image_view;
      AppCompatImageView paiImageView = ViewBindings.findChildViewById(rootView, id);
      if (paiImageView == null) {
        break missingId;
      }

      id = R.id.range_text_view;
      AppCompatTextView rangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

      // A nested ConstraintLayout inside the root, found by the same descendant search; topLayout
      // is found the same way further down.
      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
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

      id = R.id.set_img_bg;
      CircleImageView setImgBg = ViewBindings.findChildViewById(rootView, id);
      if (setImgBg == null) {
        break missingId;
      }

      id = R.id.set_mode_text_view;
      AppCompatTextView setModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (setModeTextView == null) {
        break missingId;
      }

      id = R.id.set_name_text_view;
      AppCompatTextView setNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (setNameTextView == null) {
        break missingId;
      }

      id = R.id.set_slave_num_text;
      AppCompatTextView setSlaveNumText = ViewBindings.findChildViewById(rootView, id);
      if (setSlaveNumText == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      AppCompatTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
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

      id = R.id.two_layout_view;
      LinearLayoutCompat twoLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (twoLayoutView == null) {
        break missingId;
      }

      id = R.id.unit_alarm_layout;
      LinearLayoutCompat unitAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitAlarmLayout == null) {
        break missingId;
      }

      id = R.id.unit_alarm_mode_text;
      AppCompatTextView unitAlarmModeText = ViewBindings.findChildViewById(rootView, id);
      if (unitAlarmModeText == null) {
        break missingId;
      }

      id = R.id.unit_equipment_text_view;
      AppCompatTextView unitEquipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitEquipmentTextView == null) {
        break missingId;
      }

      id = R.id.unit_online_text_view;
      AppCompatTextView unitOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitOnlineTextView == null) {
        break missingId;
      }

      id = R.id.unit_time_text_view;
      AppCompatTextView unitTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTimeTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      // The lookup returns whatever view has this id, with no class narrower than View required.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_gone_layout;
      LinearLayoutCompat viewGoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGoneLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 39 lookups returned non-null views of the
      // expected classes.
      id = R.id.x_layout_view;
      LinearLayoutCompat xLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (xLayoutView == null) {
        break missingId;
      }

      // Casts rootView again for the root field. This cannot fail at this point, because the same
      // cast already succeeded when deviceConstraint was set.
      return new FragmentDeviceDetailsBinding((ConstraintLayout) rootView, addTimeTextView,
          addressLayout, authorizationIdTextView, backImageView, coefficientTextView,
          cycleOneText, cycleTwoText, deleteImageView, deviceConstraint, deviceListRecycler,
          editSearchText, iconLayoutView, layout1, layout2, layout3, layout4, nameLayoutView,
          oneLayoutView, paiImageView, rangeTextView, rightLayout, setAddressTextView,
          setCycleTextView, setGpsTextView, setImgBg, setModeTextView, setNameTextView,
          setSlaveNumText, tabTextView, titleView1, topLayout, twoLayoutView, unitAlarmLayout,
          unitAlarmModeText, unitEquipmentTextView, unitOnlineTextView, unitTimeTextView, view1,
          viewGoneLayout, xLayoutView);
    }
    // id still holds the value set just before the failed search. getResourceName turns it into a
    // package-qualified name, such as one ending in id/view_gone_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; callers never get back a
    // null binding or a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, named access to the views of the fragment_portable_details_item layout, so callers
 * do not have to search by id again. Either inflate overload builds the view tree and passes its
 * root to bind. Callers that already hold an inflated view call bind directly. bind looks up each
 * required child by id in a fixed order and passes all of them to the private constructor. The
 * root must be a ConstraintLayout and every required child must exist under it, or bind throws
 * before any binding exists. Every reference is final, so a binding stays tied to the one view
 * tree it was built from.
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

public final class FragmentPortableDetailsItemBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. bind also passes this same
   * object in as itemConstraint, so both references point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authorizationTextView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatTextView cycleOneText;

  @NonNull
  public final AppCompatTextView cycleTwoText;

  @NonNull
  public final AppCompatTextView deviceDotText;

  /**
   * Only the RecyclerView reference is stored. Nothing in this class sets an adapter or a layout
   * manager, so the code that uses the binding must do that itself.
   */
  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final AppCompatTextView gasTextView;

  @NonNull
  public final LinearLayoutCompat gpsLayoutView;

  @NonNull
  public final LinearLayoutCompat iconLayoutView;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so itemConstraint
   * and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final AppCompatTextView modeTextView;

  @NonNull
  public final LinearLayoutCompat nameLayoutView;

  @NonNull
  public final AppCompatTextView rangeTextView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AppCompatTextView setAddressTextView;

  @NonNull
  public final AppCompatTextView setGpsTextView;

  @NonNull
  public final AppCompatTextView setNameTextView;

  @NonNull
  public final AppCompatTextView setSlaveNumText;

  @NonNull
  public final AppCompatTextView signalText;

  @NonNull
  public final AppCompatTextView tabTextView;

  @NonNull
  public final AppCompatTextView timeViewText;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayoutCompat twoLayoutView;

  @NonNull
  public final LinearLayoutCompat unitAlarmLayout;

  @NonNull
  public final LinearLayoutCompat unitCoeffLayout;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only stores the references.
   */
  private FragmentPortableDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authorizationTextView, @NonNull AppCompatImageView backImageView,
      @NonNull AppCompatTextView cycleOneText, @NonNull AppCompatTextView cycleTwoText,
      @NonNull AppCompatTextView deviceDotText, @NonNull RecyclerView deviceListRecycler,
      @NonNull AppCompatTextView gasTextView, @NonNull LinearLayoutCompat gpsLayoutView,
      @NonNull LinearLayoutCompat iconLayoutView, @NonNull ConstraintLayout itemConstraint,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayoutCompat layout4, @NonNull ConstraintLayout leftLayout,
      @NonNull AppCompatTextView modeTextView, @NonNull LinearLayoutCompat nameLayoutView,
      @NonNull AppCompatTextView rangeTextView, @NonNull ConstraintLayout rightLayout,
      @NonNull AppCompatTextView setAddressTextView, @NonNull AppCompatTextView setGpsTextView,
      @NonNull AppCompatTextView setNameTextView, @NonNull AppCompatTextView setSlaveNumText,
      @NonNull AppCompatTextView signalText, @NonNull AppCompatTextView tabTextView,
      @NonNull AppCompatTextView timeViewText, @NonNull AppCompatTextView titleView1,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayoutCompat twoLayoutView,
      @NonNull LinearLayoutCompat unitAlarmLayout, @NonNull LinearLayoutCompat unitCoeffLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.authorizationTextView = authorizationTextView;
    this.backImageView = backImageView;
    this.cycleOneText = cycleOneText;
    this.cycleTwoText = cycleTwoText;
    this.deviceDotText = deviceDotText;
    this.deviceListRecycler = deviceListRecycler;
    this.gasTextView = gasTextView;
    this.gpsLayoutView = gpsLayoutView;
    this.iconLayoutView = iconLayoutView;
    this.itemConstraint = itemConstraint;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.leftLayout = leftLayout;
    this.modeTextView = modeTextView;
    this.nameLayoutView = nameLayoutView;
    this.rangeTextView = rangeTextView;
    this.rightLayout = rightLayout;
    this.setAddressTextView = setAddressTextView;
    this.setGpsTextView = setGpsTextView;
    this.setNameTextView = setNameTextView;
    this.setSlaveNumText = setSlaveNumText;
    this.signalText = signalText;
    this.tabTextView = tabTextView;
    this.timeViewText = timeViewText;
    this.titleView1 = titleView1;
    this.topLayout = topLayout;
    this.twoLayoutView = twoLayoutView;
    this.unitAlarmLayout = unitAlarmLayout;
    this.unitCoeffLayout = unitCoeffLayout;
    this.view1 = view1;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind cast it
   * to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to resolve the root's layout
   * attributes. Use this overload when the caller will add the view to a container itself.
   */
  @NonNull
  public static FragmentPortableDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build layout parameters for the root.
    // Attachment is always false here and done by hand below, because inflating with attachment
    // would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_portable_details_item, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method lets a view inflated elsewhere be wrapped. rootView must be a ConstraintLayout
   * that holds every required id under it, or the method throws instead of returning.
   */
  @NonNull
  public static FragmentPortableDetailsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order written and stop at the first null, so only the first missing view
    // is reported. For example, if both layout3 and view1 were absent, the message would name
    // layout3 and view1 would never be searched for.
    missingId: {
      id = R.id.authorization_text_view;
      // The lookup searches below rootView for the id. If a view of another class holds that id,
      // the assignment to the typed local fails with a ClassCastException rather than being
      // reported as missing.
      AppCompatTextView authorizationTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorizationTextView == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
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

      id = R.id.device_dot_text;
      AppCompatTextView deviceDotText = ViewBindings.findChildViewById(rootView, id);
      if (deviceDotText == null) {
        break missingId;
      }

      id = R.id.device_list_recycler;
      RecyclerView deviceListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRecycler == null) {
        break missingId;
      }

      id = R.id.gas_text_view;
      AppCompatTextView gasTextView = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView == null) {
        break missingId;
      }

      id = R.id.gps_layout_view;
      LinearLayoutCompat gpsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayoutView == null) {
        break missingId;
      }

      id = R.id.icon_layout_view;
      LinearLayoutCompat iconLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutView == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws a ClassCastException only after the nine earlier lookups succeed. If one of those
      // lookups failed first, the NullPointerException for its id is thrown instead.
      ConstraintLayout itemConstraint = (ConstraintLayout) rootView;

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.mode_text_view;
      AppCompatTextView modeTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeTextView == null) {
        break missingId;
      }

      id = R.id.name_layout_view;
      LinearLayoutCompat nameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nameLayoutView == null) {
        break missingId;
      }

      id = R.id.range_text_view;
      AppCompatTextView rangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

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

      id = R.id.set_gps_text_view;
      AppCompatTextView setGpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (setGpsTextView == null) {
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

      id = R.id.signal_text;
      AppCompatTextView signalText = ViewBindings.findChildViewById(rootView, id);
      if (signalText == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      AppCompatTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      id = R.id.time_view_text;
      AppCompatTextView timeViewText = ViewBindings.findChildViewById(rootView, id);
      if (timeViewText == null) {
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

      id = R.id.unit_coeff_layout;
      LinearLayoutCompat unitCoeffLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitCoeffLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as any View, so a view of any class carrying this id passes the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 30 id lookups have succeeded. The root is cast again for the
      // constructor's first argument and is also passed as itemConstraint through the local from
      // the earlier cast.
      return new FragmentPortableDetailsItemBinding((ConstraintLayout) rootView,
          authorizationTextView, backImageView, cycleOneText, cycleTwoText, deviceDotText,
          deviceListRecycler, gasTextView, gpsLayoutView, iconLayoutView, itemConstraint, layout1,
          layout3, layout4, leftLayout, modeTextView, nameLayoutView, rangeTextView, rightLayout,
          setAddressTextView, setGpsTextView, setNameTextView, setSlaveNumText, signalText,
          tabTextView, timeViewText, titleView1, topLayout, twoLayoutView, unitAlarmLayout,
          unitCoeffLayout, view1);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the missing view. getResourceName gives it in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with null fields, keeps the @NonNull promise on
    // every field. It signals that the layout and this class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

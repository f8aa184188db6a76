/*
 * Holds typed references to the views of the fragment_home layout, so callers read fields instead
 * of calling findViewById. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child id in a fixed order and wraps the two nested sections, layout1
 * and layout3, in HomeTopViewLayoutBinding. It calls the private constructor only after every
 * lookup has succeeded. If any lookup returns null, bind stops there and throws an exception
 * naming that id, so a binding that is returned has every public field filled.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.scrollview.ScrollLayout;
import com.mapbox.maps.MapView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object bind received, cast to ConstraintLayout,
   * and it is the only view here that is not found by id.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView addTimeTextView;

  public final AppCompatTextView addressAllText;

  public final AppCompatImageView closeShowView;

  public final ViewPager2 eqGestureViewPager;

  public final FrameLayout frameMsgLayout;

  public final AppCompatTextView gasTextView;

  public final AppCompatTextView homeAddressTextView;

  public final RecyclerView homeMineRecyclerView;

  public final AppCompatTextView homeNameTextView;

  public final ViewPager2 homeViewPager;

  public final AppCompatTextView isReadTextNum;

  /**
   * Held as a nested binding rather than a view. bind finds the view with id layout1 and wraps it
   * with HomeTopViewLayoutBinding.bind, so the views inside that section are reached through this
   * object.
   */
  public final HomeTopViewLayoutBinding layout1;

  public final ConstraintLayout layout2;

  /**
   * A second HomeTopViewLayoutBinding of the same type as layout1, built over the view with id
   * layout3, so the two sections expose the same set of fields.
   */
  public final HomeTopViewLayoutBinding layout3;

  public final LinearLayoutCompat layout4;

  public final LinearLayoutCompat layout5;

  public final LinearLayoutCompat layout6;

  public final LinearLayoutCompat layout8;

  public final MapView mapView;

  public final AppCompatImageView msgTabView;

  public final AppCompatImageView msgTabView2;

  public final ConstraintLayout rightMsgLayout;

  public final ScrollLayout scrollDownLayout;

  public final ScrollLayout scrollDownLayout2;

  public final AppCompatTextView setCycleTextView;

  public final AppCompatTextView setGpsTextView;

  public final AppCompatTextView setMineTextView;

  public final AppCompatTextView setModeTextView;

  public final TabLayout tabLayoutView;

  public final AppCompatTextView textFoot;

  public final AppCompatTextView typeNameText;

  public final View view1;

  public final View view2;

  /**
   * Filled from the id view_4, not view4. Renaming that layout id means changing the lookup in
   * bind, not this field.
   */
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed. The constructor stores the references without checking them again.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addTimeTextView, @NonNull AppCompatTextView addressAllText,
      @NonNull AppCompatImageView closeShowView, @NonNull ViewPager2 eqGestureViewPager,
      @NonNull FrameLayout frameMsgLayout, @NonNull AppCompatTextView gasTextView,
      @NonNull AppCompatTextView homeAddressTextView, @NonNull RecyclerView homeMineRecyclerView,
      @NonNull AppCompatTextView homeNameTextView, @NonNull ViewPager2 homeViewPager,
      @NonNull AppCompatTextView isReadTextNum, @NonNull HomeTopViewLayoutBinding layout1,
      @NonNull ConstraintLayout layout2, @NonNull HomeTopViewLayoutBinding layout3,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull LinearLayoutCompat layout8,
      @NonNull MapView mapView, @NonNull AppCompatImageView msgTabView,
      @NonNull AppCompatImageView msgTabView2, @NonNull ConstraintLayout rightMsgLayout,
      @NonNull ScrollLayout scrollDownLayout, @NonNull ScrollLayout scrollDownLayout2,
      @NonNull AppCompatTextView setCycleTextView, @NonNull AppCompatTextView setGpsTextView,
      @NonNull AppCompatTextView setMineTextView, @NonNull AppCompatTextView setModeTextView,
      @NonNull TabLayout tabLayoutView, @NonNull AppCompatTextView textFoot,
      @NonNull AppCompatTextView typeNameText, @NonNull View view1, @NonNull View view2,
      @NonNull View view4) {
    this.rootView = rootView;
    this.addTimeTextView = addTimeTextView;
    this.addressAllText = addressAllText;
    this.closeShowView = closeShowView;
    this.eqGestureViewPager = eqGestureViewPager;
    this.frameMsgLayout = frameMsgLayout;
    this.gasTextView = gasTextView;
    this.homeAddressTextView = homeAddressTextView;
    this.homeMineRecyclerView = homeMineRecyclerView;
    this.homeNameTextView = homeNameTextView;
    this.homeViewPager = homeViewPager;
    this.isReadTextNum = isReadTextNum;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout8 = layout8;
    this.mapView = mapView;
    this.msgTabView = msgTabView;
    this.msgTabView2 = msgTabView2;
    this.rightMsgLayout = rightMsgLayout;
    this.scrollDownLayout = scrollDownLayout;
    this.scrollDownLayout2 = scrollDownLayout2;
    this.setCycleTextView = setCycleTextView;
    this.setGpsTextView = setGpsTextView;
    this.setMineTextView = setMineTextView;
    this.setModeTextView = setModeTextView;
    this.tabLayoutView = tabLayoutView;
    this.textFoot = textFoot;
    this.typeNameText = typeNameText;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from the
    // parent's type. attachToRoot stays false and attaching is done by hand below, because
    // inflating with attachToRoot true would return the parent and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent may only be true when parent is non-null; with a null parent the addView call
    // below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when the block is left early it names the
    // view that was not found.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error code after
    // the block, while success returns from inside it, so the code after the block runs only on a
    // missing view.
    missingId: {
      id = R.id.add_time_text_view;
      // findChildViewById is generic, and the declared type of the local picks the cast. A view
      // with this id but an unrelated class therefore throws ClassCastException at this assignment
      // instead of yielding null.
      AppCompatTextView addTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTextView == null) {
        break missingId;
      }

      id = R.id.address_all_text;
      AppCompatTextView addressAllText = ViewBindings.findChildViewById(rootView, id);
      if (addressAllText == null) {
        break missingId;
      }

      id = R.id.close_show_view;
      AppCompatImageView closeShowView = ViewBindings.findChildViewById(rootView, id);
      if (closeShowView == null) {
        break missingId;
      }

      id = R.id.eq_gesture_view_pager;
      ViewPager2 eqGestureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eqGestureViewPager == null) {
        break missingId;
      }

      id = R.id.frame_msg_layout;
      FrameLayout frameMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMsgLayout == null) {
        break missingId;
      }

      id = R.id.gas_text_view;
      AppCompatTextView gasTextView = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView == null) {
        break missingId;
      }

      id = R.id.home_address_text_view;
      AppCompatTextView homeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTextView == null) {
        break missingId;
      }

      id = R.id.home_mine_recycler_view;
      RecyclerView homeMineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMineRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_name_text_view;
      AppCompatTextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.is_read_text_num;
      AppCompatTextView isReadTextNum = ViewBindings.findChildViewById(rootView, id);
      if (isReadTextNum == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Looked up as a plain View because the binding stores a wrapper rather than the view. The
      // null check must come before the wrap, since the wrapper is built from this view.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The wrapper is built before the later ids are checked. If layout1 is present but, for
      // example, map_view is missing, this nested binding is created and then dropped when bind
      // throws.
      HomeTopViewLayoutBinding binding_layout1 = HomeTopViewLayoutBinding.bind(layout1);

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      HomeTopViewLayoutBinding binding_layout3 = HomeTopViewLayoutBinding.bind(layout3);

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

      id = R.id.layout6;
      LinearLayoutCompat layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout8;
      LinearLayoutCompat layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map view is only located and stored here; nothing in bind starts or configures it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.msg_tab_view;
      AppCompatImageView msgTabView = ViewBindings.findChildViewById(rootView, id);
      if (msgTabView == null) {
        break missingId;
      }

      id = R.id.msg_tab_view2;
      AppCompatImageView msgTabView2 = ViewBindings.findChildViewById(rootView, id);
      if (msgTabView2 == null) {
        break missingId;
      }

      id = R.id.right_msg_layout;
      ConstraintLayout rightMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMsgLayout == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout2;
      ScrollLayout scrollDownLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout2 == null) {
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

      id = R.id.tab_layout_view;
      TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      id = R.id.text_foot;
      AppCompatTextView textFoot = ViewBindings.findChildViewById(rootView, id);
      if (textFoot == null) {
        break missingId;
      }

      id = R.id.type_name_text;
      AppCompatTextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. A missing view_4 is reported only when all earlier ids were found, since the
      // checks run in this order and stop at the first failure.
      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      // binding_layout1 and binding_layout3 fill the constructor's nested-binding parameters.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addTimeTextView, addressAllText,
          closeShowView, eqGestureViewPager, frameMsgLayout, gasTextView, homeAddressTextView,
          homeMineRecyclerView, homeNameTextView, homeViewPager, isReadTextNum, binding_layout1,
          layout2, binding_layout3, layout4, layout5, layout6, layout8, mapView, msgTabView,
          msgTabView2, rightMsgLayout, scrollDownLayout, scrollDownLayout2, setCycleTextView,
          setGpsTextView, setMineTextView, setModeTextView, tabLayoutView, textFoot, typeNameText,
          view1, view2, view4);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry. When
    // the first lookup fails, for example, the message ends in id/add_time_text_view. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_chart_set layout to typed references so callers can reach its child views
 * without repeated lookups. The two inflate methods create the view tree and pass its root to
 * bind. bind finds each required child by id, wraps the nested titleView in an ItemTableBinding,
 * and hands everything to the private constructor. The fields are final and set once, so each
 * binding instance matches exactly one inflated tree. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so every public field is non-null once
 * construction succeeds.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView;
import com.hf.hf_cloud_hd.view.WaveView;
import com.mapbox.maps.MapView;
import com.zw.mvpbase.util.EditTextField;
import com.zw.mvpbase.util.SwitchButton;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private and
 * bind performs all the checks before calling it.
 */
public final class FragmentChartSetBinding implements ViewBinding {
  /**
   * Holds the same object as chartSetView, because bind passes the root view, cast to
   * ConstraintLayout, into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom1;

  @NonNull
  public final LinearLayoutCompat bottom2;

  /**
   * The layout root itself rather than a looked-up child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout chartSetView;

  @NonNull
  public final AppCompatTextView deviceTextView;

  @NonNull
  public final LinearLayoutCompat deviceViewClick;

  @NonNull
  public final WaveView homeWaveView;

  @NonNull
  public final HorizontalBarChart horizontalChart;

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
  public final LinearLayoutCompat left1;

  /**
   * Declared as plain View, so the layout may use any view class for this id without a cast
   * failing in bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView lineTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LineChart mLineChartView;

  @NonNull
  public final PieChart mPieChartView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayoutCompat numLayoutCompat;

  @NonNull
  public final AppCompatTextView numTextView;

  @NonNull
  public final AppCompatEditText numberViewText;

  @NonNull
  public final ConstraintLayout planeLayout;

  @NonNull
  public final ConstraintLayout rightLayoutApp;

  @NonNull
  public final EditTextField setMineTextView;

  @NonNull
  public final AppCompatTextView slaveNumTextView;

  @NonNull
  public final AppCompatTextView slaveTextView;

  @NonNull
  public final LinearLayoutCompat slaveViewClick;

  @NonNull
  public final SwitchButton switchBtnView;

  @NonNull
  public final LinearLayoutCompat tableLayout;

  @NonNull
  public final AutoPollRecyclerView tableView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleValue;

  /**
   * A nested binding rather than a View: bind looks up the titleView container and builds an
   * ItemTableBinding from it, so its children are reached through this field's own members.
   */
  @NonNull
  public final ItemTableBinding titleView;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final LinearLayoutCompat typeLayout;

  @NonNull
  public final AppCompatTextView typeTextView;

  /**
   * Like line1, lineView and lineView1, this field is typed as plain View, so bind accepts
   * whatever view class the layout declares for it.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayoutCompat viewOne;

  /**
   * Stores the references as given, without null checks; bind has already ensured that none are
   * missing before it calls this constructor.
   */
  private FragmentChartSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottom1, @NonNull LinearLayoutCompat bottom2,
      @NonNull ConstraintLayout chartSetView, @NonNull AppCompatTextView deviceTextView,
      @NonNull LinearLayoutCompat deviceViewClick, @NonNull WaveView homeWaveView,
      @NonNull HorizontalBarChart horizontalChart, @NonNull LinearLayoutCompat iphoneLayoutView,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat left1, @NonNull View line1, @NonNull AppCompatTextView lineTextView,
      @NonNull View lineView, @NonNull View lineView1, @NonNull LineChart mLineChartView,
      @NonNull PieChart mPieChartView, @NonNull MapView mapView,
      @NonNull LinearLayoutCompat numLayoutCompat, @NonNull AppCompatTextView numTextView,
      @NonNull AppCompatEditText numberViewText, @NonNull ConstraintLayout planeLayout,
      @NonNull ConstraintLayout rightLayoutApp, @NonNull EditTextField setMineTextView,
      @NonNull AppCompatTextView slaveNumTextView, @NonNull AppCompatTextView slaveTextView,
      @NonNull LinearLayoutCompat slaveViewClick, @NonNull SwitchButton switchBtnView,
      @NonNull LinearLayoutCompat tableLayout, @NonNull AutoPollRecyclerView tableView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleValue,
      @NonNull ItemTableBinding titleView, @NonNull AppCompatTextView titleView1,
      @NonNull LinearLayoutCompat typeLayout, @NonNull AppCompatTextView typeTextView,
      @NonNull View view1, @NonNull View view2, @NonNull LinearLayoutCompat viewOne) {
    // Each assignment pairs a parameter with the field of the same name. Many parameters share a
    // type, so a swapped argument in bind would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.chartSetView = chartSetView;
    this.deviceTextView = deviceTextView;
    this.deviceViewClick = deviceViewClick;
    this.homeWaveView = homeWaveView;
    this.horizontalChart = horizontalChart;
    this.iphoneLayoutView = iphoneLayoutView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.left1 = left1;
    this.line1 = line1;
    this.lineTextView = lineTextView;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.mLineChartView = mLineChartView;
    this.mPieChartView = mPieChartView;
    this.mapView = mapView;
    this.numLayoutCompat = numLayoutCompat;
    this.numTextView = numTextView;
    this.numberViewText = numberViewText;
    this.planeLayout = planeLayout;
    this.rightLayoutApp = rightLayoutApp;
    this.setMineTextView = setMineTextView;
    this.slaveNumTextView = slaveNumTextView;
    this.slaveTextView = slaveTextView;
    this.slaveViewClick = slaveViewClick;
    this.switchBtnView = switchBtnView;
    this.tableLayout = tableLayout;
    this.tableView = tableView;
    this.titleLayout = titleLayout;
    this.titleValue = titleValue;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.typeLayout = typeLayout;
    this.typeTextView = typeTextView;
    this.view1 = view1;
    this.view2 = view2;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object stored in chartSetView, for use as the
    // fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentChartSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to generate
    // LayoutParams from; the caller must attach the root and give it parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
    // instead of the parent. The parent is still passed so the root gets LayoutParams generated
    // from it. Attachment is done separately below, which keeps root pointing at the inflated view
    // in both cases.
    View root = inflater.inflate(R.layout.fragment_chart_set, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, since the root is added directly
      // to it here.
      parent.addView(root);
    }
    // Every child lookup and the missing-view check happen in bind, so both inflate paths and
    // direct bind calls share the same validation.
    return bind(root);
  }

  @NonNull
  public static FragmentChartSetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Before each lookup, id is set to the id being looked up, so after a break it names the first
    // view that was not found. Lookups run in declaration order, and the first missing view stops
    // the search. For example, if bottom1 exists but bottom2 does not, the block exits with id
    // equal to R.id.bottom2.
    missingId: {
      id = R.id.bottom1;
      // findChildViewById searches the descendants of rootView by id and returns null when no view
      // has that id. The generic result is cast to the declared type on assignment, so a view of
      // the wrong class fails with ClassCastException rather than reaching the missing-view path.
      LinearLayoutCompat bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom2;
      LinearLayoutCompat bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. If the root is not a
      // ConstraintLayout, this cast throws after only bottom1 and bottom2 have been checked.
      ConstraintLayout chartSetView = (ConstraintLayout) rootView;

      id = R.id.device_text_view;
      AppCompatTextView deviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextView == null) {
        break missingId;
      }

      id = R.id.device_view_click;
      LinearLayoutCompat deviceViewClick = ViewBindings.findChildViewById(rootView, id);
      if (deviceViewClick == null) {
        break missingId;
      }

      id = R.id.home_wave_view;
      WaveView homeWaveView = ViewBindings.findChildViewById(rootView, id);
      if (homeWaveView == null) {
        break missingId;
      }

      id = R.id.horizontal_chart;
      HorizontalBarChart horizontalChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChart == null) {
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

      id = R.id.left1;
      LinearLayoutCompat left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_text_view;
      AppCompatTextView lineTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineTextView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.m_line_chart_view;
      LineChart mLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartView == null) {
        break missingId;
      }

      id = R.id.m_pie_chart_view;
      PieChart mPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.num_layout_compat;
      LinearLayoutCompat numLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (numLayoutCompat == null) {
        break missingId;
      }

      id = R.id.num_text_view;
      AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.number_view_text;
      AppCompatEditText numberViewText = ViewBindings.findChildViewById(rootView, id);
      if (numberViewText == null) {
        break missingId;
      }

      id = R.id.plane_layout;
      ConstraintLayout planeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_app;
      ConstraintLayout rightLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutApp == null) {
        break missingId;
      }

      id = R.id.set_mine_text_view;
      EditTextField setMineTextView = ViewBindings.findChildViewById(rootView, id);
      if (setMineTextView == null) {
        break missingId;
      }

      id = R.id.slave_num_text_view;
      AppCompatTextView slaveNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumTextView == null) {
        break missingId;
      }

      id = R.id.slave_text_view;
      AppCompatTextView slaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (slaveTextView == null) {
        break missingId;
      }

      id = R.id.slave_view_click;
      LinearLayoutCompat slaveViewClick = ViewBindings.findChildViewById(rootView, id);
      if (slaveViewClick == null) {
        break missingId;
      }

      id = R.id.switch_btn_view;
      SwitchButton switchBtnView = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayoutCompat tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.table_view;
      AutoPollRecyclerView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_value;
      AppCompatTextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View because it is only a container here; its children are resolved
      // by the nested binding on the next line.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // ItemTableBinding.bind does its own work on this subtree. Whatever it throws propagates
      // straight out of this method and is not reported through the missingId path.
      ItemTableBinding binding_titleView = ItemTableBinding.bind(titleView);

      id = R.id.title_view1;
      AppCompatTextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayoutCompat typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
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

      id = R.id.view_one;
      // This is the last lookup. Reaching the return below means all required children were found.
      LinearLayoutCompat viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is passed twice, once as the stored root and once as chartSetView. The argument
      // order must match the constructor's parameter list exactly, because same-typed neighbours
      // would not be caught by the compiler.
      return new FragmentChartSetBinding((ConstraintLayout) rootView, bottom1, bottom2,
          chartSetView, deviceTextView, deviceViewClick, homeWaveView, horizontalChart,
          iphoneLayoutView, layout1, layout2, layout3, layout4, left1, line1, lineTextView,
          lineView, lineView1, mLineChartView, mPieChartView, mapView, numLayoutCompat, numTextView,
          numberViewText, planeLayout, rightLayoutApp, setMineTextView, slaveNumTextView,
          slaveTextView, slaveViewClick, switchBtnView, tableLayout, tableView, titleLayout,
          titleValue, binding_titleView, titleView1, typeLayout, typeTextView, view1, view2,
          viewOne);
    }
    // Reached only through a break, so id holds the resource id of the missing view.
    // getResourceName yields the qualified package:type/entry form, for example an entry ending in
    // id/view2 when view2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields. The
    // message carries the resource name resolved above to identify which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

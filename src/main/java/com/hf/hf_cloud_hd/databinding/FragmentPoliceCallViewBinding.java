/*
 * Holds direct references to every view that bind requires in the fragment_police_call_view
 * layout, so callers reach them through typed fields instead of repeated id lookups. Data moves
 * one way: inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required id under that root and, only when all are found, passes them to the
 * private constructor. The object keeps no other state, its fields never change, and they point
 * into the inflated tree. If any listed id is absent, bind throws instead of returning a partly
 * filled binding.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.NonScrollRecyclerView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. The public final
 * fields are the per-view handles, and none is null, because the only constructor is reached after
 * bind has checked every lookup.
 */
public final class FragmentPoliceCallViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind also stores this same
   * object in policeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView dotIdText1;

  @NonNull
  public final AppCompatTextView dotIdText2;

  @NonNull
  public final AppCompatTextView dotIdText3;

  @NonNull
  public final AppCompatTextView dotIdText4;

  @NonNull
  public final AppCompatTextView gasTextView1;

  @NonNull
  public final AppCompatTextView gasTextView2;

  @NonNull
  public final AppCompatTextView gasTextView3;

  @NonNull
  public final AppCompatTextView gasTextView4;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final AppCompatTextView modelTextView1;

  @NonNull
  public final AppCompatTextView modelTextView2;

  @NonNull
  public final AppCompatTextView modelTextView3;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout policeLayout;

  @NonNull
  public final AppCompatTextView secondaryProgressTextView;

  @NonNull
  public final AppCompatTextView slaveTextView1;

  @NonNull
  public final AppCompatTextView slaveTextView2;

  @NonNull
  public final AppCompatTextView slaveTextView3;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView textProgressText;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView timeTextView1;

  @NonNull
  public final AppCompatTextView timeTextView2;

  @NonNull
  public final AppCompatTextView timeTextView3;

  /**
   * Typed as ContentLoadingProgressBar, so callers use the progress bar API on this field, not
   * text setters.
   */
  @NonNull
  public final ContentLoadingProgressBar todayNumCountText;

  /**
   * Typed as the app's NonScrollRecyclerView, so bind needs that class, or a subclass of it, under
   * this id.
   */
  @NonNull
  public final NonScrollRecyclerView todayNumRecyclerView;

  @NonNull
  public final AppCompatTextView todayNumText1;

  @NonNull
  public final AppCompatTextView todayNumText2;

  @NonNull
  public final AppCompatTextView todayNumText3;

  @NonNull
  public final AppCompatTextView todayNumText4;

  @NonNull
  public final AppCompatTextView todayPercentageTextView;

  @NonNull
  public final AppCompatTextView todayPoliceTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This is an AppCompatTextView while view2 and view3 are plain View, so only this one offers
   * text methods without a cast.
   */
  @NonNull
  public final AppCompatTextView view1;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; callers must cast for
   * anything beyond the View API.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, directly or through inflate. Arguments arrive in
   * field declaration order and are stored unchanged, with no further null checks, since bind has
   * already rejected missing views.
   */
  private FragmentPoliceCallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView dotIdText1,
      @NonNull AppCompatTextView dotIdText2, @NonNull AppCompatTextView dotIdText3,
      @NonNull AppCompatTextView dotIdText4, @NonNull AppCompatTextView gasTextView1,
      @NonNull AppCompatTextView gasTextView2, @NonNull AppCompatTextView gasTextView3,
      @NonNull AppCompatTextView gasTextView4, @NonNull AppCompatImageView image1,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull AppCompatTextView modelTextView1,
      @NonNull AppCompatTextView modelTextView2, @NonNull AppCompatTextView modelTextView3,
      @NonNull ConstraintLayout policeLayout,
      @NonNull AppCompatTextView secondaryProgressTextView,
      @NonNull AppCompatTextView slaveTextView1, @NonNull AppCompatTextView slaveTextView2,
      @NonNull AppCompatTextView slaveTextView3, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView textProgressText, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView timeTextView1, @NonNull AppCompatTextView timeTextView2,
      @NonNull AppCompatTextView timeTextView3,
      @NonNull ContentLoadingProgressBar todayNumCountText,
      @NonNull NonScrollRecyclerView todayNumRecyclerView,
      @NonNull AppCompatTextView todayNumText1, @NonNull AppCompatTextView todayNumText2,
      @NonNull AppCompatTextView todayNumText3, @NonNull AppCompatTextView todayNumText4,
      @NonNull AppCompatTextView todayPercentageTextView,
      @NonNull AppCompatTextView todayPoliceTextView, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.dotIdText1 = dotIdText1;
    this.dotIdText2 = dotIdText2;
    this.dotIdText3 = dotIdText3;
    this.dotIdText4 = dotIdText4;
    this.gasTextView1 = gasTextView1;
    this.gasTextView2 = gasTextView2;
    this.gasTextView3 = gasTextView3;
    this.gasTextView4 = gasTextView4;
    this.image1 = image1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.modelTextView1 = modelTextView1;
    this.modelTextView2 = modelTextView2;
    this.modelTextView3 = modelTextView3;
    this.policeLayout = policeLayout;
    this.secondaryProgressTextView = secondaryProgressTextView;
    this.slaveTextView1 = slaveTextView1;
    this.slaveTextView2 = slaveTextView2;
    this.slaveTextView3 = slaveTextView3;
    this.text1 = text1;
    this.textProgressText = textProgressText;
    this.textView1 = textView1;
    this.timeTextView1 = timeTextView1;
    this.timeTextView2 = timeTextView2;
    this.timeTextView3 = timeTextView3;
    this.todayNumCountText = todayNumCountText;
    this.todayNumRecyclerView = todayNumRecyclerView;
    this.todayNumText1 = todayNumText1;
    this.todayNumText2 = todayNumText2;
    this.todayNumText3 = todayNumText3;
    this.todayNumText4 = todayNumText4;
    this.todayPercentageTextView = todayPercentageTextView;
    this.todayPoliceTextView = todayPoliceTextView;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentPoliceCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliceCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so that inflate returns
    // the layout's own root rather than the parent; bind needs that root. A non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_police_call_view, parent, false);
    // Attaching is done by hand here. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing id throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a ConstraintLayout because it is cast below. With a
   * different root class, the cast fails with a ClassCastException once the lookups before it
   * succeed.
   */
  @NonNull
  public static FragmentPoliceCallViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found, which
    // the message after the block reports.
    int id;
    // Labeled block used as a single failure exit: every failed lookup breaks out to the throw
    // below, and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. With two ids missing,
      // only the earlier one in this sequence appears in the exception.
      id = R.id.constraint1;
      // findChildViewById is generic, so the target type comes from this assignment. If the view
      // under the id is of another class, the failure is a ClassCastException here, not the
      // missing-id exception.
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.dot_id_text1;
      AppCompatTextView dotIdText1 = ViewBindings.findChildViewById(rootView, id);
      if (dotIdText1 == null) {
        break missingId;
      }

      id = R.id.dot_id_text2;
      AppCompatTextView dotIdText2 = ViewBindings.findChildViewById(rootView, id);
      if (dotIdText2 == null) {
        break missingId;
      }

      id = R.id.dot_id_text3;
      AppCompatTextView dotIdText3 = ViewBindings.findChildViewById(rootView, id);
      if (dotIdText3 == null) {
        break missingId;
      }

      id = R.id.dot_id_text4;
      AppCompatTextView dotIdText4 = ViewBindings.findChildViewById(rootView, id);
      if (dotIdText4 == null) {
        break missingId;
      }

      id = R.id.gas_text_view1;
      AppCompatTextView gasTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView1 == null) {
        break missingId;
      }

      id = R.id.gas_text_view2;
      AppCompatTextView gasTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView2 == null) {
        break missingId;
      }

      id = R.id.gas_text_view3;
      AppCompatTextView gasTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView3 == null) {
        break missingId;
      }

      id = R.id.gas_text_view4;
      AppCompatTextView gasTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (gasTextView4 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.model_text_view1;
      AppCompatTextView modelTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView1 == null) {
        break missingId;
      }

      id = R.id.model_text_view2;
      AppCompatTextView modelTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView2 == null) {
        break missingId;
      }

      id = R.id.model_text_view3;
      AppCompatTextView modelTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView3 == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, so this step cannot break out of the block; it sits
      // in field order between the model and secondary progress views.
      ConstraintLayout policeLayout = (ConstraintLayout) rootView;

      id = R.id.secondaryProgress_text_view;
      AppCompatTextView secondaryProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressTextView == null) {
        break missingId;
      }

      id = R.id.slave_text_view1;
      AppCompatTextView slaveTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (slaveTextView1 == null) {
        break missingId;
      }

      id = R.id.slave_text_view2;
      AppCompatTextView slaveTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (slaveTextView2 == null) {
        break missingId;
      }

      id = R.id.slave_text_view3;
      AppCompatTextView slaveTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (slaveTextView3 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_progress_text;
      AppCompatTextView textProgressText = ViewBindings.findChildViewById(rootView, id);
      if (textProgressText == null) {
        break missingId;
      }

      id = R.id.text_view1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.time_text_view1;
      AppCompatTextView timeTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView1 == null) {
        break missingId;
      }

      id = R.id.time_text_view2;
      AppCompatTextView timeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView2 == null) {
        break missingId;
      }

      id = R.id.time_text_view3;
      AppCompatTextView timeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView3 == null) {
        break missingId;
      }

      id = R.id.today_num_count_text;
      ContentLoadingProgressBar todayNumCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayNumCountText == null) {
        break missingId;
      }

      id = R.id.today_num_recycler_view;
      NonScrollRecyclerView todayNumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayNumRecyclerView == null) {
        break missingId;
      }

      id = R.id.today_num_text_1;
      AppCompatTextView todayNumText1 = ViewBindings.findChildViewById(rootView, id);
      if (todayNumText1 == null) {
        break missingId;
      }

      id = R.id.today_num_text_2;
      AppCompatTextView todayNumText2 = ViewBindings.findChildViewById(rootView, id);
      if (todayNumText2 == null) {
        break missingId;
      }

      id = R.id.today_num_text_3;
      AppCompatTextView todayNumText3 = ViewBindings.findChildViewById(rootView, id);
      if (todayNumText3 == null) {
        break missingId;
      }

      id = R.id.today_num_text_4;
      AppCompatTextView todayNumText4 = ViewBindings.findChildViewById(rootView, id);
      if (todayNumText4 == null) {
        break missingId;
      }

      id = R.id.today_percentage_text_view;
      AppCompatTextView todayPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPercentageTextView == null) {
        break missingId;
      }

      id = R.id.today_police_text_view;
      AppCompatTextView todayPoliceTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPoliceTextView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Plain View targets, so any view class under view2 and view3 passes; only an absent id
      // makes these two fail.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView field, the same object already held in policeLayout.
      return new FragmentPoliceCallViewBinding((ConstraintLayout) rootView, constraint1,
          dotIdText1, dotIdText2, dotIdText3, dotIdText4, gasTextView1, gasTextView2, gasTextView3,
          gasTextView4, image1, layout1, layout2, layout3, modelTextView1, modelTextView2,
          modelTextView3, policeLayout, secondaryProgressTextView, slaveTextView1, slaveTextView2,
          slaveTextView3, text1, textProgressText, textView1, timeTextView1, timeTextView2,
          timeTextView3, todayNumCountText, todayNumRecyclerView, todayNumText1, todayNumText2,
          todayNumText3, todayNumText4, todayPercentageTextView, todayPoliceTextView, topLayout,
          view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the layout id rather than a number. It throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // must catch that type; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_children_device2 layout by holding one final
 * reference per required view. Callers obtain an instance through inflate, which inflates the
 * layout and optionally attaches it to a parent, or through bind when the view tree already
 * exists. bind looks up each required id in a fixed order and returns a fully populated binding
 * only if every view is present. The first missing id stops the lookups and raises a
 * NullPointerException naming that id. The fields never change afterwards, and getRoot hands back
 * the inflated root, which is also stored as equipConstraint.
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

/**
 * The private constructor means instances come only from bind, directly or through inflate, so a
 * binding never exists with any field left null.
 */
public final class FragmentChildrenDevice2Binding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout, so a layout whose root is another
   * class fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final LinearLayoutCompat cycleLayoutView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  /**
   * bind assigns the lookup result to this declared type, so the view with this id must be an
   * EditTextField or a subclass, otherwise the implicit cast throws ClassCastException.
   */
  @NonNull
  public final EditTextField editSearchText;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and rootView are the
   * same object.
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

  /**
   * Looked up among the root's descendants independently of header and smartRefresh, so where
   * these views sit in the hierarchy does not matter to bind.
   */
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

  /**
   * Every layoutN field is required in the same way as the named views; removing any of these ids
   * from the layout makes bind throw.
   */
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
  public final LinearLayoutCompat layout8;

  @NonNull
  public final LinearLayoutCompat layout9;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LinearLayoutCompat modeLayoutView;

  /**
   * Declared as plain View, so any view class may carry this id without a cast failure.
   */
  @NonNull
  public final View modeLayoutViewLine;

  @NonNull
  public final AppCompatTextView modeNameTextView;

  @NonNull
  public final LinearLayoutCompat nameLayoutView;

  @NonNull
  public final LinearLayoutCompat numLayoutView;

  /**
   * Typed as TextView rather than AppCompatTextView; the lookup only needs the inflated view to be
   * this class or a subclass.
   */
  @NonNull
  public final TextView onClickRefresh;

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

  /**
   * Holds the refresh container from the SmartRefreshLayout library; it is bound like every other
   * field, with no extra setup here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatImageView tabImageView;

  @NonNull
  public final LinearLayoutCompat tabLayoutView;

  @NonNull
  public final AppCompatTextView tabTextView;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Last id checked in bind, so it is named in the error only when every earlier lookup succeeded.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments are positional and many share a type, for example layout1 through layout9, so
   * swapping two of them at the call in bind would compile and silently bind the wrong views.
   */
  private FragmentChildrenDevice2Binding(@NonNull ConstraintLayout rootView,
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
      @NonNull LinearLayoutCompat layout5, @NonNull LinearLayoutCompat layout8,
      @NonNull LinearLayoutCompat layout9, @NonNull ConstraintLayout leftLayout,
      @NonNull LinearLayoutCompat modeLayoutView, @NonNull View modeLayoutViewLine,
      @NonNull AppCompatTextView modeNameTextView, @NonNull LinearLayoutCompat nameLayoutView,
      @NonNull LinearLayoutCompat numLayoutView, @NonNull TextView onClickRefresh,
      @NonNull ConstraintLayout rightLayoutApp, @NonNull AppCompatTextView setAddressTextView,
      @NonNull AppCompatTextView setCycleTextView, @NonNull AppCompatTextView setGpsTextView,
      @NonNull AppCompatTextView setMineTextView, @NonNull AppCompatTextView setModeTextView,
      @NonNull AppCompatTextView setSlaveNumText, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull AppCompatImageView tabImageView, @NonNull LinearLayoutCompat tabLayoutView,
      @NonNull AppCompatTextView tabTextView, @NonNull AppCompatTextView textFail,
      @NonNull AppCompatTextView titleView1, @NonNull ConstraintLayout topLayout,
      @NonNull View view1) {
    // Each assignment copies one argument into its final field; nothing is validated here because
    // bind has already checked every value for null.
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
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.leftLayout = leftLayout;
    this.modeLayoutView = modeLayoutView;
    this.modeLayoutViewLine = modeLayoutViewLine;
    this.modeNameTextView = modeNameTextView;
    this.nameLayoutView = nameLayoutView;
    this.numLayoutView = numLayoutView;
    this.onClickRefresh = onClickRefresh;
    this.rightLayoutApp = rightLayoutApp;
    this.setAddressTextView = setAddressTextView;
    this.setCycleTextView = setCycleTextView;
    this.setGpsTextView = setGpsTextView;
    this.setMineTextView = setMineTextView;
    this.setModeTextView = setModeTextView;
    this.setSlaveNumText = setSlaveNumText;
    this.smartRefresh = smartRefresh;
    this.tabImageView = tabImageView;
    this.tabLayoutView = tabLayoutView;
    this.tabTextView = tabTextView;
    this.textFail = textFail;
    this.titleView1 = titleView1;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  /**
   * Part of the ViewBinding contract, so callers can use the root as the fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root every time; calling it repeatedly does not inflate anything new.
    return rootView;
  }

  /**
   * Convenience form for callers that will place the view themselves.
   */
  @NonNull
  public static FragmentChildrenDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout attributes,
    // so the caller must supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is added
   * to it directly.
   */
  @NonNull
  public static FragmentChildrenDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; parent is used only to
    // build matching LayoutParams, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_children_device2, parent, false);
    // Attaching happens before bind, but bind searches from root downward, so the lookups succeed
    // whether or not the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout and a ConstraintLayout, since it is cast twice
   * below. Lookups run in declaration order, so when several ids are missing the error names the
   * first one checked; for example, if both footer and header are absent, the message names
   * footer.
   */
  @NonNull
  public static FragmentChildrenDevice2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // break missingId skips the return at the end of the block and jumps to the error code after
    // it, with id still holding the id that was just searched for.
    missingId: {
      // id is reassigned before every lookup so the error path always reports the view that
      // failed, not an earlier one.
      id = R.id.add_image_view;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees rather
      // than rootView itself, and returns null when nothing matches.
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

      // The root is taken directly by cast instead of being searched for, because the child search
      // would not match the root's own id; id is left unchanged since this step cannot fail.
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

      // SmartRefreshLayout widgets are found the same way as platform views; only the id and
      // declared class matter here.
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

      // These lookups follow the field order, which decides the reported id when more than one is
      // missing.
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

      id = R.id.layout8;
      LinearLayoutCompat layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout9;
      LinearLayoutCompat layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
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

      // Assigned to a plain View, so no class check applies beyond the view existing.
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

      // The view with this id may be any TextView subclass, matching the field's declared type.
      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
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

      // Checked after the header and footer lookups, so a layout missing all three reports footer.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_image_view;
      AppCompatImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      LinearLayoutCompat tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      AppCompatTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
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

      // Final lookup; reaching the code after this check means every looked-up view was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The same rootView is cast again here for the root field, so rootView and equipConstraint
      // refer to one object.
      return new FragmentChildrenDevice2Binding((ConstraintLayout) rootView, addImageView,
          cycleLayoutView, deleteImageView, deviceListRecycler, editSearchText, equipConstraint,
          equipDotIdText, equipIconImageView, equipNameTextView, equipTimeTextView, footer,
          gasLayoutView, gasNameTextView, gpsLayoutView, groupCheckFail, header, iconLayoutView,
          iphoneLayoutView, layout1, layout2, layout3, layout4, layout5, layout8, layout9,
          leftLayout, modeLayoutView, modeLayoutViewLine, modeNameTextView, nameLayoutView,
          numLayoutView, onClickRefresh, rightLayoutApp, setAddressTextView, setCycleTextView,
          setGpsTextView, setMineTextView, setModeTextView, setSlaveNumText, smartRefresh,
          tabImageView, tabLayoutView, tabTextView, textFail, titleView1, topLayout, view1);
    }
    // getResourceName returns the full package:type/entry form, so a missing footer would read
    // like "com.hf.hf_cloud_hd:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_msg layout to typed fields: several text views, an image view, a
 * RecyclerView, and a SmartRefreshLayout with a classic header and footer. inflate creates the
 * view tree and passes the root to bind. bind resolves each child by ID in a fixed order, reuses
 * the root itself as messageConstraint, and constructs the binding only after every lookup
 * succeeds. The object then holds fixed references and adds no behavior, so callers read the
 * fields directly and use getRoot for the view to display.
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

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * Same object as messageConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allClearTextView;

  @NonNull
  public final AppCompatTextView allReadTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  /**
   * Looked up by ID from rootView like the other children, so bind fails if the layout has no view
   * with the footer ID.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * In bind this is the root itself, not a view found by ID.
   */
  @NonNull
  public final ConstraintLayout messageConstraint;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView textFail;

  /**
   * Uses the same R.id.tv_submit as the monitor item binding but is typed AppCompatTextView here.
   * Each binding expects the type its own layout declares, and a different type would fail with
   * ClassCastException when assigned.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allClearTextView, @NonNull AppCompatTextView allReadTextView,
      @NonNull AppCompatTextView cancelTextView, @NonNull AppCompatImageView deleteImageView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout groupCheckFail,
      @NonNull ClassicsHeader header, @NonNull LinearLayoutCompat layout1,
      @NonNull ConstraintLayout messageConstraint, @NonNull RecyclerView msgRecyclerView,
      @NonNull TextView onClickRefresh, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull AppCompatTextView textFail, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.allClearTextView = allClearTextView;
    this.allReadTextView = allReadTextView;
    this.cancelTextView = cancelTextView;
    this.deleteImageView = deleteImageView;
    this.footer = footer;
    this.groupCheckFail = groupCheckFail;
    this.header = header;
    this.layout1 = layout1;
    this.messageConstraint = messageConstraint;
    this.msgRecyclerView = msgRecyclerView;
    this.onClickRefresh = onClickRefresh;
    this.smartRefresh = smartRefresh;
    this.textFail = textFail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so addView below is the only way the root gets
    // attached. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error can name it.
    int id;
    // If a child is not under rootView, findChildViewById returns null and the block exits with id
    // set to that child's ID. For example, a layout without on_click_refresh reaches the throw
    // with id equal to R.id.on_click_refresh, after the nine earlier lookups and the root cast
    // have passed.
    missingId: {
      id = R.id.all_clear_text_view;
      AppCompatTextView allClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (allClearTextView == null) {
        break missingId;
      }

      id = R.id.all_read_text_view;
      AppCompatTextView allReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (allReadTextView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.delete_image_view;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not the
      // missing-view message, and only after the first eight children were found.
      ConstraintLayout messageConstraint = (ConstraintLayout) rootView;

      id = R.id.msg_recycler_view;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as
      // messageConstraint.
      return new FragmentMsgBinding((ConstraintLayout) rootView, allClearTextView, allReadTextView,
          cancelTextView, deleteImageView, footer, groupCheckFail, header, layout1,
          messageConstraint, msgRecyclerView, onClickRefresh, smartRefresh, textFail, tvSubmit);
    }
    // Reached only through a break. The exception message carries the full resource name of the
    // missing view, so it can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the twenty-two views of the fragment_my layout so callers do not need
 * their own lookups. Callers use either inflate, which builds the view tree from the layout and
 * passes its root to bind, or bind on a tree that already exists. bind finds each view by ID in a
 * fixed order and stops at the first one it cannot find. Only when every lookup succeeds does it
 * build the object through the private constructor. The root must be a ConstraintLayout, and every
 * field is final and set once, so a binding stays tied to the one tree it was made from.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can get the layout's top-level
 * view through getRoot.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is non-null, because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final ImageView ivModular1;

  @NonNull
  public final ImageView ivModular2;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAdvert;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llUserLogoff;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ConstraintLayout svClContainer;

  @NonNull
  public final ScrollView svContainer;

  /**
   * Declared as the framework Switch, so the view with this ID must be a Switch or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchAdvert;

  @NonNull
  public final TextView tvAlipayInfo;

  @NonNull
  public final TextView tvAlipayTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVerifyInfo;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final TextView tvVersion;

  /**
   * The four fields typed as plain View accept a view of any class with these IDs, since nothing
   * in bind narrows their type.
   */
  @NonNull
  public final View viewAlipay;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewMyInfo;

  @NonNull
  public final View viewVerify;

  /**
   * Within this class only bind calls this constructor, and only after all twenty-two lookups have
   * returned non-null views.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModular1,
      @NonNull ImageView ivModular2, @NonNull ImageView ivUser, @NonNull LinearLayout llAdvert,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llUserLogoff, @NonNull RelativeLayout rlTitle,
      @NonNull ConstraintLayout svClContainer, @NonNull ScrollView svContainer,
      @NonNull Switch switchAdvert, @NonNull TextView tvAlipayInfo, @NonNull TextView tvAlipayTip,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvVerifyInfo,
      @NonNull TextView tvVerifyTip, @NonNull TextView tvVersion, @NonNull View viewAlipay,
      @NonNull View viewLogout, @NonNull View viewMyInfo, @NonNull View viewVerify) {
    this.rootView = rootView;
    this.ivModular1 = ivModular1;
    this.ivModular2 = ivModular2;
    this.ivUser = ivUser;
    this.llAdvert = llAdvert;
    this.llFeedback = llFeedback;
    this.llUpgrade = llUpgrade;
    this.llUserLogoff = llUserLogoff;
    this.rlTitle = rlTitle;
    this.svClContainer = svClContainer;
    this.svContainer = svContainer;
    this.switchAdvert = switchAdvert;
    this.tvAlipayInfo = tvAlipayInfo;
    this.tvAlipayTip = tvAlipayTip;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvVerifyTip = tvVerifyTip;
    this.tvVersion = tvVersion;
    this.viewAlipay = viewAlipay;
    this.viewLogout = viewLogout;
    this.viewMyInfo = viewMyInfo;
    this.viewVerify = viewVerify;
  }

  /**
   * Returns the same root view that bind was given, typed as ConstraintLayout because bind casts
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to produce
   * LayoutParams from, and the root is left detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent rather than the inflated root, and bind needs the layout's own root. The parent
    // is still used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Adding the root here gives the same placement as inflating with attachToRoot set, while
      // keeping root as the view handed to bind.
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a matching ID anywhere in the tree
   * passes. When two views share an ID, whichever view findViewById returns first is bound.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it,
    // skipping construction. Normal flow never reaches that code, because the block ends in a
    // return.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // earliest, for example iv_modular1 before view_verify.
      id = R.id.iv_modular1;
      ImageView ivModular1 = rootView.findViewById(id);
      if (ivModular1 == null) {
        break missingId;
      }

      // If iv_modular1 is found but iv_modular2 is not, the break leaves id set to
      // R.id.iv_modular2 and the remaining twenty lookups are never tried.
      id = R.id.iv_modular2;
      ImageView ivModular2 = rootView.findViewById(id);
      if (ivModular2 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      LinearLayout llAdvert = rootView.findViewById(id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_user_logoff;
      LinearLayout llUserLogoff = rootView.findViewById(id);
      if (llUserLogoff == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_cl_container;
      ConstraintLayout svClContainer = rootView.findViewById(id);
      if (svClContainer == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.switch_advert;
      Switch switchAdvert = rootView.findViewById(id);
      if (switchAdvert == null) {
        break missingId;
      }

      id = R.id.tv_alipay_info;
      TextView tvAlipayInfo = rootView.findViewById(id);
      if (tvAlipayInfo == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tip;
      TextView tvAlipayTip = rootView.findViewById(id);
      if (tvAlipayTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = rootView.findViewById(id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = rootView.findViewById(id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      View viewAlipay = rootView.findViewById(id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = rootView.findViewById(id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_my_info;
      View viewMyInfo = rootView.findViewById(id);
      if (viewMyInfo == null) {
        break missingId;
      }

      id = R.id.view_verify;
      View viewVerify = rootView.findViewById(id);
      if (viewVerify == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, even though every lookup passed.
      return new FragmentMyBinding((ConstraintLayout) rootView, ivModular1, ivModular2, ivUser,
          llAdvert, llFeedback, llUpgrade, llUserLogoff, rlTitle, svClContainer, svContainer,
          switchAdvert, tvAlipayInfo, tvAlipayTip, tvUserName, tvUserPhone, tvVerifyInfo,
          tvVerifyTip, tvVersion, viewAlipay, viewLogout, viewMyInfo, viewVerify);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps R.layout.activity_auth, whose root is a NestedScrollView, to thirty typed view references.
 * These include edit fields, image views, linear and relative layouts, dividers and a Guideline.
 * Both inflate overloads inflate the layout and delegate to bind, which is also usable on a view
 * tree that already exists. Bind resolves every ID under the root one after another and stops at
 * the first one missing, throwing an exception that names it. Only a fully resolved set reaches
 * the private constructor, so every public field of a returned binding refers to a view.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clTextInfo;

  @NonNull
  public final View dividerSub1;

  @NonNull
  public final View dividerSub2;

  @NonNull
  public final View dividerSub4;

  @NonNull
  public final View dividerSub5;

  @NonNull
  public final View dividerSub6;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etLegal;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llIdBack;

  @NonNull
  public final LinearLayout llIdFront;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final View viewBack;

  /**
   * Takes thirty-one arguments whose order must match the single call in bind. Swapping two
   * parameters of the same type, such as two EditText values, would compile and silently cross the
   * fields.
   */
  private ActivityAuthBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clTextInfo, @NonNull View dividerSub1, @NonNull View dividerSub2,
      @NonNull View dividerSub4, @NonNull View dividerSub5, @NonNull View dividerSub6,
      @NonNull EditText etAddress, @NonNull EditText etBrand, @NonNull EditText etCode,
      @NonNull EditText etContact, @NonNull EditText etLegal, @NonNull EditText etTelephone,
      @NonNull Guideline guideline, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront,
      @NonNull ImageView ivLicense, @NonNull LinearLayout llIdBack,
      @NonNull LinearLayout llIdFront, @NonNull LinearLayout llLicense,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvBrand, @NonNull TextView tvCode,
      @NonNull TextView tvContact, @NonNull TextView tvLegal, @NonNull TextView tvLogin,
      @NonNull TextView tvTelephone, @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clTextInfo = clTextInfo;
    this.dividerSub1 = dividerSub1;
    this.dividerSub2 = dividerSub2;
    this.dividerSub4 = dividerSub4;
    this.dividerSub5 = dividerSub5;
    this.dividerSub6 = dividerSub6;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etCode = etCode;
    this.etContact = etContact;
    this.etLegal = etLegal;
    this.etTelephone = etTelephone;
    this.guideline = guideline;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivLicense = ivLicense;
    this.llIdBack = llIdBack;
    this.llIdFront = llIdFront;
    this.llLicense = llLicense;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvLegal = tvLegal;
    this.tvLogin = tvLogin;
    this.tvTelephone = tvTelephone;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent. The root is returned unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false in every case, so the result is the layout root rather than the
    // parent. The optional addView attaches it afterwards, and a null parent combined with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, from btn_next through view_back. If several IDs are
    // absent, only the first of them in this order is reported, because the break leaves the
    // labelled block at once.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_text_info;
      // FindViewById searches the root and all of its descendants, so nested containers such as
      // this ConstraintLayout and the views inside it resolve from the same root.
      ConstraintLayout clTextInfo = rootView.findViewById(id);
      if (clTextInfo == null) {
        break missingId;
      }

      id = R.id.divider_sub1;
      View dividerSub1 = rootView.findViewById(id);
      if (dividerSub1 == null) {
        break missingId;
      }

      id = R.id.divider_sub2;
      View dividerSub2 = rootView.findViewById(id);
      if (dividerSub2 == null) {
        break missingId;
      }

      id = R.id.divider_sub4;
      View dividerSub4 = rootView.findViewById(id);
      if (dividerSub4 == null) {
        break missingId;
      }

      id = R.id.divider_sub5;
      View dividerSub5 = rootView.findViewById(id);
      if (dividerSub5 == null) {
        break missingId;
      }

      id = R.id.divider_sub6;
      View dividerSub6 = rootView.findViewById(id);
      if (dividerSub6 == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_brand;
      EditText etBrand = rootView.findViewById(id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_legal;
      EditText etLegal = rootView.findViewById(id);
      if (etLegal == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = rootView.findViewById(id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The result is cast to the declared type on assignment. Any other class with the guideline
      // ID makes bind throw ClassCastException instead of reporting a missing view.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = rootView.findViewById(id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = rootView.findViewById(id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_id_back;
      LinearLayout llIdBack = rootView.findViewById(id);
      if (llIdBack == null) {
        break missingId;
      }

      id = R.id.ll_id_front;
      LinearLayout llIdFront = rootView.findViewById(id);
      if (llIdFront == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // R.id values are app-wide ints, and IDs such as rl_title and view_back are looked up by
      // other bindings as well. Only the tree under rootView is searched, and if two views there
      // share an ID, the first one findViewById meets is returned.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      TextView tvLegal = rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView. Binding a different
      // view type fails here with ClassCastException after all lookups have passed.
      return new ActivityAuthBinding((NestedScrollView) rootView, btnNext, clTextInfo,
          dividerSub1, dividerSub2, dividerSub4, dividerSub5, dividerSub6, etAddress, etBrand,
          etCode, etContact, etLegal, etTelephone, guideline, ivIdBack, ivIdFront, ivLicense,
          llIdBack, llIdFront, llLicense, rlBottom, rlTitle, tvAddress, tvBrand, tvCode, tvContact,
          tvLegal, tvLogin, tvTelephone, viewBack);
    }
    // getResourceName turns the int ID into a readable name such as com.tornetec.qcwe:id/btn_next for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

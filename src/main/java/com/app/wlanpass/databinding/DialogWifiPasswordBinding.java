/*
 * Holds the four views of the dialog_wifi_password layout and provides static inflate and bind
 * factories for it. Those views are a name label, a password input and two text views used as
 * cancel and OK actions. The factories without a component add DataBindingUtil's default
 * component, then pass the dialog_wifi_password layout id to inflateInternal or to the base bind.
 * No bindable variables are declared, so callers set the label and read the input through the
 * public fields directly.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;

public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  /**
   * Like the other view fields, set once by the constructor and never reassigned, so a reference
   * taken after binding stays valid for this binding's life.
   */
  @NonNull
  public final TextView wifiDialogCancel;

  @NonNull
  public final TextView wifiDialogOk;

  @NonNull
  public final TextView wifiName;

  /**
   * An EditText rather than a TextView, so the typed password is read from this field's current
   * text.
   */
  @NonNull
  public final EditText wifiPassword;

  /**
   * Parameters arrive as cancel, OK, name, password; the subclass passes them from its view array
   * in that order, so a change here must be mirrored there.
   */
  protected DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wifiDialogCancel, TextView wifiDialogOk, TextView wifiName, EditText wifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiDialogCancel = wifiDialogCancel;
    this.wifiDialogOk = wifiDialogOk;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is the one every attached inflation funnels into, with the dialog
    // layout id fixed.
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, null, false, component);
  }

  public static DialogWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWifiPasswordBinding)bind(component, view, R.layout.dialog_wifi_password);
  }
}

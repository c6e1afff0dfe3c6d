/*
 * Declares the typed view handles of the about screen layout and the static factories that produce
 * them. The inflate and bind overloads without a component argument fetch the default data-binding
 * component and forward to their deprecated twins, which pass R.layout.activity_about to the
 * ViewDataBinding helpers. Those helpers build the concrete subclass, whose constructor fills
 * every final field through the protected constructor here. The handles cover the app icon, name
 * and version views plus three included bindings: a title bar and two list items.
 */
package com.app.wlanpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wlanpass.R;
import com.zenronix.commonlib.databinding.NormalListItemBinding;
import com.zenronix.commonlib.databinding.TitleBarLayoutBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityAboutAppIcon;
    @NonNull
    public final TextView activityAboutAppName;
    @NonNull
    public final TextView activityAboutAppVersion;
    @NonNull
    public final TitleBarLayoutBinding activityAboutTitleBar;
    @NonNull
    public final NormalListItemBinding privacyPolicy;
    @NonNull
    public final NormalListItemBinding serviceAgreement;

    /**
     * localFieldCount counts the observed local fields. The implementation passes 3, one for each included
     * binding.
     */
    protected ActivityAboutBinding(Object bindingComponent, View view, int localFieldCount, ImageView activityAboutAppIcon, TextView activityAboutAppName, TextView activityAboutAppVersion, TitleBarLayoutBinding activityAboutTitleBar, NormalListItemBinding privacyPolicy, NormalListItemBinding serviceAgreement) {
        // The base class keeps the root view, the component and the size of its table of observed
        // local fields.
        super(bindingComponent, view, localFieldCount);
        this.activityAboutAppIcon = activityAboutAppIcon;
        this.activityAboutAppName = activityAboutAppName;
        this.activityAboutAppVersion = activityAboutAppVersion;
        this.activityAboutTitleBar = activityAboutTitleBar;
        this.privacyPolicy = privacyPolicy;
        this.serviceAgreement = serviceAgreement;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null parent and attachToRoot true the inflated root is added to viewGroup;
        // otherwise the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root is created detached and gets no layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from activity_about and
        // casts it to this type.
        return (ActivityAboutBinding) bind(bindingComponent, view, R.layout.activity_about);
    }
}

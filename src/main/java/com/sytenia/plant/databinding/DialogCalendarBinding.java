/*
 * Declares typed references for the dialog_calendar layout: a HorizontalCalendarView, a close
 * image, an apply text and a title text. It also declares static factories that create or attach
 * the binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those either inflate the layout
 * through inflateInternal or wrap an existing view through bind, and cast the result to
 * DialogCalendarBinding.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.widget.HorizontalCalendarView;

/**
 * This class holds all View Bindings.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalCalendarView calendarView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvApply;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The four views are stored as final fields in parameter order calendarView, ivClose, tvApply,
     * tvTitle, so callers of this constructor must keep that order.
     */
    protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalCalendarView calendarView, AppCompatImageView ivClose, AppCompatTextView tvApply
        , AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.ivClose = ivClose;
        this.tvApply = tvApply;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach choice are forwarded as given, and the layout ID is always
        // dialog_calendar.
        return androidx.databinding.ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and without attaching, so the caller places the
        // returned root.
        return androidx.databinding.ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_calendar, null, false, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogCalendarBinding bind(@NonNull View view) {
        // The default component is supplied, and the view is expected to be a dialog_calendar
        // root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is cast to this type.
        return (DialogCalendarBinding)bind(bindingComponent, view, com.sytenia.plant.R.layout.dialog_calendar);
    }
}

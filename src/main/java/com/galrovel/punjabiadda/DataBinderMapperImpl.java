package com.galrovel.punjabiadda;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrovel.punjabiadda.databinding.ContentMainBindingImpl;
import com.galrovel.punjabiadda.databinding.ToolbarAllBindingImpl;

/**
 * The app's layouts with data binding, each to its binding class, as the data-binding compiler
 * would write it. A layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.content_main: return new ContentMainBindingImpl(component, view);
            case R.layout.toolbar_all: return new ToolbarAllBindingImpl(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

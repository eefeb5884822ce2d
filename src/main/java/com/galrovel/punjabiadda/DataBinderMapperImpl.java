/*
 * Maps each of the app's data-binding layouts to its generated binding class, and each root tag
 * back to its layout. The androidx.databinding mapper registers an instance of this class. The two
 * lookups work as a pair: getLayoutId turns a root view's tag into a layout ID, and getDataBinder
 * turns that ID and the view into a binding. A layout added to one switch must be added to the
 * other, or its tag resolves to 0 or its ID to null. No BR names and no layouts with several root
 * views are mapped.
 */
package com.galrovel.punjabiadda;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrovel.punjabiadda.databinding.ArticleDetailFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.ArticleListingFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.BlogFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.CartFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.CollectionFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.ContentMainBindingImpl;
import com.galrovel.punjabiadda.databinding.CustomDesignsFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.FragmentHomepageSliderBindingImpl;
import com.galrovel.punjabiadda.databinding.FragmentProductBindingImpl;
import com.galrovel.punjabiadda.databinding.HomepageNewFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.SignInFragmentBindingImpl;
import com.galrovel.punjabiadda.databinding.ToolbarAllBindingImpl;

/**
 * The app's layouts with data binding, each to its binding class, as the data-binding compiler
 * would write it. A layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case wraps the already inflated root view in its binding class, so the view must
        // come from the layout named in that case. Any other ID, such as a layout without data
        // binding, returns null.
        switch (layoutId) {
            case R.layout.article_detail_fragment: return new ArticleDetailFragmentBindingImpl(component, view);
            case R.layout.article_listing_fragment: return new ArticleListingFragmentBindingImpl(component, view);
            case R.layout.blog_fragment: return new BlogFragmentBindingImpl(component, view);
            case R.layout.cart_fragment: return new CartFragmentBindingImpl(component, view);
            case R.layout.collection_fragment: return new CollectionFragmentBindingImpl(component, view);
            case R.layout.content_main: return new ContentMainBindingImpl(component, view);
            case R.layout.custom_designs_fragment: return new CustomDesignsFragmentBindingImpl(component, view);
            case R.layout.fragment_homepage_slider: return new FragmentHomepageSliderBindingImpl(component, view);
            case R.layout.fragment_product: return new FragmentProductBindingImpl(component, view);
            case R.layout.homepage_new_fragment: return new HomepageNewFragmentBindingImpl(component, view);
            case R.layout.sign_in_fragment: return new SignInFragmentBindingImpl(component, view);
            case R.layout.toolbar_all: return new ToolbarAllBindingImpl(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null for every ID, because none of these layouts is bound from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A root view without a tag is not a binding layout. Android never gives 0 to a resource,
        // so 0 serves as "not found".
        if (tag == null) {
            return 0;
        }
        // The tag must match exactly. For example, "layout/cart_fragment_0" gives
        // R.layout.cart_fragment, and any other text falls through to 0.
        switch (tag) {
            case "layout/article_detail_fragment_0": return R.layout.article_detail_fragment;
            case "layout/article_listing_fragment_0": return R.layout.article_listing_fragment;
            case "layout/blog_fragment_0": return R.layout.blog_fragment;
            case "layout/cart_fragment_0": return R.layout.cart_fragment;
            case "layout/collection_fragment_0": return R.layout.collection_fragment;
            case "layout/content_main_0": return R.layout.content_main;
            case "layout/custom_designs_fragment_0": return R.layout.custom_designs_fragment;
            case "layout/fragment_homepage_slider_0": return R.layout.fragment_homepage_slider;
            case "layout/fragment_product_0": return R.layout.fragment_product;
            case "layout/homepage_new_fragment_0": return R.layout.homepage_new_fragment;
            case "layout/sign_in_fragment_0": return R.layout.sign_in_fragment;
            case "layout/toolbar_all_0": return R.layout.toolbar_all;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for every ID, because no BR ID is given a name here.
        return null;
    }
}

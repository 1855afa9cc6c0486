/*
 * Finds the five views that LivestockFragment marks with @BindView in the given root view, assigns
 * them to its fields, and clears them again in unbind.
 */
package com.co.evrabex.module.fragment.livestock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

/**
 * 自动生成
 */
public class LivestockFragment_ViewBinding implements Unbinder {
    private LivestockFragment target;

    public LivestockFragment_ViewBinding(LivestockFragment target, View source) {
        this.target = target;


        // The findRequired lookups throw if an id is missing from the layout, naming the quoted
        // field in the message; the typed variant also checks the view's class.
        target.livestockRv = Utils.findRequiredViewAsType(source, R.id.livestockRv, "field 'livestockRv'", RecyclerView.class);
        target.livestockSearch = Utils.findRequiredView(source, R.id.livestockSearch, "field 'livestockSearch'");
        target.mHeaderView = Utils.findRequiredView(source, R.id.livestockInclude, "field 'mHeaderView'");
        target.livestockFilter = Utils.findRequiredView(source, R.id.livestockFilter, "field 'livestockFilter'");
        target.livestockRefresh = Utils.findRequiredViewAsType(source, R.id.livestockRefresh, "field 'livestockRefresh'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        LivestockFragment target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Dropping these references keeps the fragment from holding its old view hierarchy once
        // the views are gone.
        target.livestockRv = null;
        target.livestockSearch = null;
        target.mHeaderView = null;
        target.livestockFilter = null;
        target.livestockRefresh = null;

    }
}

/*
 * Binds SimpleShopCardFragment's two view fields by resource id when constructed and clears them
 * in unbind. unbind may run once; a second call throws IllegalStateException.
 */
package com.pj.project.module.shop.fragment.simplecard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleShopCardFragment_ViewBinding implements Unbinder {
    private SimpleShopCardFragment target;

    @UiThread
    public SimpleShopCardFragment_ViewBinding(SimpleShopCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type, and the quoted
        // field name appears in that error.
        target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'xrvShop'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleShopCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind hit the check above.
        this.target = null;

        target.xrvShop = null;
        target.srlRefreshLayout = null;
    }
}

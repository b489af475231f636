/*
 * Gives the disconnect window layout its binding. A static table maps the six view ids to slots 1
 * to 6. The public constructor has mapBindings fill a 7-slot array, and the private one casts the
 * slots into the base class fields and keeps the root CardView from slot 0. Nothing is bound from
 * data, so the dirty-flag cycle (invalidateAll, requestRebind, executeBindings) only sets and
 * clears one bit.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendedex.dubaivpn.R;

public class DisconnectWindowLayoutBindingImpl extends DisconnectWindowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root CardView. A new id takes the next slot, and the size 7 passed to
        // mapBindings must then grow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_val, 1);
        sViewsWithIds.put(R.id.disconnect_native_ad, 2);
        sViewsWithIds.put(R.id.native_ad_refresh, 3);
        sViewsWithIds.put(R.id.native_ad_refresh_applovin, 4);
        sViewsWithIds.put(R.id.btn_cncl, 5);
        sViewsWithIds.put(R.id.btn_dscnt, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DisconnectWindowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DisconnectWindowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters. For example, btnCncl comes
        // first and is read from slot 5, the slot of R.id.btn_cncl.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.ads.NativeAdLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

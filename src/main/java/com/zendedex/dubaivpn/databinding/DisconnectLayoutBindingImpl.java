/*
 * Holds the views of the disconnect screen layout as typed fields. A static table gives each view
 * id a slot number. The public constructor has mapBindings fill a 23-slot array from the inflated
 * tree, and the private one casts each slot into the base class's fields and keeps the root
 * ScrollView. No variables or observable fields are bound, so rebinding is only bookkeeping:
 * invalidateAll sets a dirty bit and schedules a rebind, and executeBindings just clears that bit.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendedex.dubaivpn.R;

public class DisconnectLayoutBindingImpl extends DisconnectLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view (bindings[0]), so listed ids use slots 1 to 22. A new
        // id needs the next free slot, and the array size passed to mapBindings must then grow to
        // match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_disconnected, 1);
        sViewsWithIds.put(R.id.toolbar_back_button, 2);
        sViewsWithIds.put(R.id.circleView_disconnect, 3);
        sViewsWithIds.put(R.id.disconnected_county, 4);
        sViewsWithIds.put(R.id.duration_heading_disconnect, 5);
        sViewsWithIds.put(R.id.Duration, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.animationView, 8);
        sViewsWithIds.put(R.id.star_1, 9);
        sViewsWithIds.put(R.id.star_2, 10);
        sViewsWithIds.put(R.id.star_3, 11);
        sViewsWithIds.put(R.id.star_4, 12);
        sViewsWithIds.put(R.id.star_5, 13);
        sViewsWithIds.put(R.id.download_text, 14);
        sViewsWithIds.put(R.id.view_hor, 15);
        sViewsWithIds.put(R.id.view_ver, 16);
        sViewsWithIds.put(R.id.upload_text, 17);
        sViewsWithIds.put(R.id.disconnected_download, 18);
        sViewsWithIds.put(R.id.disconnected_upload, 19);
        sViewsWithIds.put(R.id.connection_ad_native, 20);
        sViewsWithIds.put(R.id.disconnect_native, 21);
        sViewsWithIds.put(R.id.disconnect_ad, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DisconnectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and stores each view whose id appears in sViewsWithIds
        // at that id's slot. The size 23 is the 22 listed ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DisconnectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts must follow the base
        // constructor's parameter order, not slot order. For example, bindings[6] is the
        // Chronometer registered under R.id.Duration, and it comes first.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried from inflation, so the tag no longer marks the view once
        // it has a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups on the same view return
        // this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables to track separately. This
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, so resetting the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The field initializer runs before the constructor body, and
     * invalidateAll in that body then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

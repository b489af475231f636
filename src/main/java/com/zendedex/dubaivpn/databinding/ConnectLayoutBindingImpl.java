/*
 * Concrete binding for connect_layout. It walks the inflated tree once, puts each view that has an
 * id into an array slot, and passes those entries to the parent constructor as typed fields. The
 * layout binds no variables or expressions, so the dirty flags only record that a rebind was
 * requested, and executeBindings clears them. Construction ends with setRootTag and invalidateAll,
 * so the root carries this binding and a first binding pass is scheduled.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendedex.dubaivpn.R;

public class ConnectLayoutBindingImpl extends ConnectLayoutBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to merge.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 belongs to the
        // root, so the ids take 1 through 22, and the highest of these fits in the 23-slot array
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_connected, 1);
        sViewsWithIds.put(R.id.toolbar_back_button, 2);
        sViewsWithIds.put(R.id.circleView_disconnect, 3);
        sViewsWithIds.put(R.id.connected_county, 4);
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
        sViewsWithIds.put(R.id.connected_download, 18);
        sViewsWithIds.put(R.id.connected_upload, 19);
        sViewsWithIds.put(R.id.connection_ad_native, 20);
        sViewsWithIds.put(R.id.connect_native, 21);
        sViewsWithIds.put(R.id.connect_ad, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts at -1L, with all bits set, so the binding counts as dirty until invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ConnectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 entries of sViewsWithIds, so this count must grow
        // whenever an id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ConnectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, Duration
        // comes from slot 6, where R.id.Duration was put, and toolbarConnected comes from slot 1.
        // The leading 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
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
        // Clears the tag the ScrollView root carried during inflation, now that mapBindings has
        // used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's monitor, so a flag set here is
        // seen by hasPendingBindings and cleared by executeBindings without a race.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
